/*
 * Adds the recommendations pager, its dots indicator, their container and the scroll view to the
 * base session fragment's bindings, and reads two spacing dimensions into int fields. The base
 * binding runs first through super, so base fields exist before these are set. On unbind only the
 * four view fields are cleared; the two dimension values stay on the fragment, and then the base
 * binding clears its own fields.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.RecyclerViewDotsIndicator;
import butterknife.internal.Utils;

public class SessionFragment_ViewBinding extends BaseSessionFragment_ViewBinding {
  public SessionFragment target;

  public SessionFragment_ViewBinding(SessionFragment target, View source) {
    super(target, source);

    this.target = target;

    target.vSessionRecommendationsPager = Utils.findRequiredViewAsType(source, R.id.session_recommendations_pager, "field 'vSessionRecommendationsPager'", RecyclerView.class);
    target.vIndicator = Utils.findRequiredViewAsType(source, R.id.session_recommendations_pager_dots_indicator, "field 'vIndicator'", RecyclerViewDotsIndicator.class);
    target.vSessionRecommendationsContainer = Utils.findRequiredViewAsType(source, R.id.session_recommendations_container, "field 'vSessionRecommendationsContainer'", LinearLayout.class);
    target.vScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'vScrollView'", NestedScrollView.class);

    // Resources come from the source view's context, so the dimensions match its current
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Each dimension is converted once to whole pixels for the current density, so 8 dp becomes 24
    // px at density 3. getDimensionPixelSize rounds the value and keeps any non-zero size at least
    // 1 px.
    target.recommendationsPagerLeftRightPadding = res.getDimensionPixelSize(R.dimen.margin_small);
    target.dBetweenRecommendationsMargin = res.getDimensionPixelSize(R.dimen.margin_extra_small);
  }

  @Override
  public void unbind() {
    SessionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vSessionRecommendationsPager = null;
    target.vIndicator = null;
    target.vSessionRecommendationsContainer = null;
    target.vScrollView = null;

    super.unbind();
  }
}
