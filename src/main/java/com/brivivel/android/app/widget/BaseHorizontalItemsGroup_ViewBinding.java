/*
 * Wires a BaseHorizontalItemsGroup's view fields to its children. The constructor finds the title,
 * list and see-all views by id under the source view and writes them into the target's public
 * fields. unbind nulls those fields and drops the target.
 */
package com.brivivel.android.app.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class BaseHorizontalItemsGroup_ViewBinding implements Unbinder {
  public BaseHorizontalItemsGroup target;

  public BaseHorizontalItemsGroup_ViewBinding(BaseHorizontalItemsGroup target) {
    // The target itself serves as the root for the view lookup.
    this(target, target);
  }

  public BaseHorizontalItemsGroup_ViewBinding(BaseHorizontalItemsGroup target, View source) {
    this.target = target;

    // Fails when the id is missing or the view has the wrong type; the quoted field name appears
    // in the error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.seeAllView = Utils.findRequiredViewAsType(source, R.id.see_all, "field 'seeAllView'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseHorizontalItemsGroup target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.seeAllView = null;
  }
}
