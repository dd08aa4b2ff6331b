/*
 * Two small generic helpers, one that appends items to a persistent dexx list and one that runs an
 * action on a value and returns that value.
 */
package com.brivivel.android.app.utils;

import com.github.andrewoma.dexx.collection.List;

import rx.functions.Action1;

public class FunctionalUtils {

	public static <T> List<T> appendAll(List<T> list, Iterable<T> newItems) {
		// append returns a new list, so result is reassigned on each step; with no new items the
		// input list itself is returned.
		List<T> result = list;
		for (T newItem : newItems) {
			result = result.append(newItem);
		}
		return result;
	}

	/**
	 * Returns the same item after action has run on it, which lets a value be set up inside an
	 * expression.
	 */
	public static <T> T apply(T item, Action1<T> action) {
		action.call(item);
		return item;
	}
}
