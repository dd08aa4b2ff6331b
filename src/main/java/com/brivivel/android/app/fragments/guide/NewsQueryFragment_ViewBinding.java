/*
 * Binds a NewsQueryFragment on top of the base query bindings: it looks up the empty-state text
 * view and attaches item-click handling to the list. unbind undoes both before the base bindings
 * are cleared.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseQueryFragment_ViewBinding;

import app.guide.listeners.NewsQueryItemClickListener;

public class NewsQueryFragment_ViewBinding extends BaseQueryFragment_ViewBinding {
  public NewsQueryFragment target;

  public View listView;

  public NewsQueryFragment_ViewBinding(final NewsQueryFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyTextView'", TextView.class);
    View view;
    // The list id is required, so a layout without it throws during binding rather than leaving
    // clicks unhandled.
    view = Utils.findRequiredView(source, R.id.list, "method 'onItemClick'");
    // The list is kept in a field so unbind can detach the listener from the same view after the
    // fragment's own fields are gone.
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new NewsQueryItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    NewsQueryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail at the check above.
    this.target = null;

    target.mEmptyTextView = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;

    super.unbind();
  }
}
