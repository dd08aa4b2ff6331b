/*
 * Provides event-card rows on top of BaseEventCardDelegate, which decides what to show from
 * providers that, given the list and a position, return the EventCard and whether it is featured.
 * This class only supplies the card layout and the choice of constructor.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.EventCard;

import java.util.List;

import rx.functions.Func2;

public class EventCardDelegate extends BaseEventCardDelegate {

	public EventCardDelegate(Context context,
							 boolean dontRoundCorners,
							 Func2<List<Object>,Integer, Boolean> isFeaturedProvider,
							 Func2<List<Object>, Integer, EventCard> eventProvider) {

		// The short form supplies a date provider that answers false for every position.
		this(context,
			dontRoundCorners,
			isFeaturedProvider,
			eventProvider,
			(objects,index)->false);
	}

	public EventCardDelegate(Context context,
							 boolean dontRoundCorners,
							 Func2<List<Object>,Integer, Boolean> isFeaturedProvider,
							 Func2<List<Object>, Integer, EventCard> eventProvider,
							 Func2<List<Object>, Integer, Boolean> dateProvider) {

		// The super call takes eventProvider before isFeaturedProvider, the reverse of this
		// constructor's parameter order.
		super(context, dontRoundCorners, eventProvider, isFeaturedProvider, dateProvider);
	}

	@Override
	public EventViewHolder onCreateViewHolder(ViewGroup parent) {
		// Uses the context held by the base class; attachToRoot is false because RecyclerView adds
		// the view itself.
		return new EventViewHolder(LayoutInflater.from(context)
			.inflate(R.layout.adapter_item_event_card, parent, false));
	}

}
