/*
 * Extends the content holder binding with a post's message container, message text and expandable
 * panel. A click on the show-more view calls onShowMoreClick. The constructor calls super first,
 * so inherited fields are bound before these. unbind clears this level's fields and listener, then
 * calls super.unbind.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.InteractiveMessageContainer;

public class PostViewHolder_ViewBinding extends ContentViewHolder_ViewBinding {
  public PostViewHolder target;

  public View view7f090156;

  @UiThread
  public PostViewHolder_ViewBinding(final PostViewHolder target, View source) {
    super(target, source);

    // Kept as its own field, typed as PostViewHolder, so this level can clear the post-specific
    // fields.
    this.target = target;

    View view;
    target.messageContainer = Utils.findRequiredViewAsType(source, R.id.message_interactive_container, "field 'messageContainer'", InteractiveMessageContainer.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'message'", TextView.class);
    target.expandablePanel = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandablePanel'", ExpandablePanel.class);
    view = Utils.findRequiredView(source, R.id.expandable_layout_show_more, "method 'onShowMoreClick'");
    view7f090156 = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onShowMoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageContainer = null;
    target.message = null;
    target.expandablePanel = null;

    view7f090156.setOnClickListener(null);
    view7f090156 = null;

    // Runs last, so the inherited bindings are cleared only after this level's.
    super.unbind();
  }
}
