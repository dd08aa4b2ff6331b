/*
 * Looks up the title, see-all and list views of a feature list card by their layout ids and writes
 * them into the holder's public fields. unbind clears those fields and may run only once per
 * binding.
 */
package com.brivivel.android.app.adapters.features.delegates;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class AbstractFeaturesListDelegate$FeatureListViewHolder_ViewBinding implements Unbinder {
  public AbstractFeaturesListDelegate.FeatureListViewHolder target;

  public AbstractFeaturesListDelegate$FeatureListViewHolder_ViewBinding(
      AbstractFeaturesListDelegate.FeatureListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the layout must contain all three views.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleView'", TextView.class);
    target.seeAllView = Utils.findRequiredViewAsType(source, R.id.text_see_all, "field 'seeAllView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AbstractFeaturesListDelegate.FeatureListViewHolder target = this.target;
    // A second unbind call throws instead of passing silently, because target is set to null just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.seeAllView = null;
    target.recyclerView = null;
  }
}
