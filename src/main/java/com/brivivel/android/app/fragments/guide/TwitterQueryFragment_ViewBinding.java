/*
 * Binds TwitterQueryFragment's empty-state text and an item click listener on its list, on top of
 * BaseQueryFragment_ViewBinding, which binds first and unbinds last.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseQueryFragment_ViewBinding;

import app.guide.listeners.TwitterQueryItemClickListener;

public class TwitterQueryFragment_ViewBinding extends BaseQueryFragment_ViewBinding {
  public TwitterQueryFragment target;

  public View listView;

  public TwitterQueryFragment_ViewBinding(final TwitterQueryFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyTextView'", TextView.class);
    // The list has no fragment field; only its item clicks are bound, and the view is kept in
    // listView so unbind can remove the listener. The view is cast to AdapterView, so an id that
    // points at another view type throws ClassCastException.
    view = Utils.findRequiredView(source, R.id.list, "method 'onItemClick'");
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new TwitterQueryItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    TwitterQueryFragment target = this.target;
    // A second unbind throws here, before touching the list or the superclass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyTextView = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;

    super.unbind();
  }
}
