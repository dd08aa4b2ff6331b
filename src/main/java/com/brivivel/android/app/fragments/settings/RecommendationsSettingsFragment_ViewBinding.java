/*
 * Binds four views from an inflated layout onto a RecommendationsSettingsFragment and clears them
 * again. The constructor looks up each view by id and type and fails if any is missing or has the
 * wrong class. unbind drops the references and can succeed only once per binding.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.guide.CustomMultilineCollapsingToolbarLayout;

public class RecommendationsSettingsFragment_ViewBinding implements Unbinder {
  public RecommendationsSettingsFragment target;

  public RecommendationsSettingsFragment_ViewBinding(RecommendationsSettingsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has a different type, so the layout must contain all four ids.
    target.vSessionsSwitch = Utils.findRequiredViewAsType(source, R.id.sessions_switch, "field 'vSessionsSwitch'", SwitchCompat.class);
    target.vNetworkingSwitch = Utils.findRequiredViewAsType(source, R.id.networking_switch, "field 'vNetworkingSwitch'", SwitchCompat.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The collapsing layout is looked up by the title id.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.title, "field 'collapsingToolbarLayout'", CustomMultilineCollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    RecommendationsSettingsFragment target = this.target;
    // A second unbind throws rather than doing nothing, because the first call sets target to null
    // just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vSessionsSwitch = null;
    target.vNetworkingSwitch = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
  }
}
