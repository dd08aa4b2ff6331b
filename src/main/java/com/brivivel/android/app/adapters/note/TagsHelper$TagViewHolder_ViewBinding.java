/*
 * Binds the three views of a tag row onto a TagViewHolder's fields by resource id, and clears them
 * on unbind. The constructor looks up each view in the source view and fails if a view is absent
 * or has the wrong type.
 */
package com.brivivel.android.app.adapters.note;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TagsHelper$TagViewHolder_ViewBinding implements Unbinder {
  public TagsHelper.TagViewHolder target;

  public TagsHelper$TagViewHolder_ViewBinding(TagsHelper.TagViewHolder target, View source) {
    this.target = target;

    target.tagText = Utils.findRequiredViewAsType(source, R.id.tag_text, "field 'tagText'", TextView.class);
    target.tagIcon = Utils.findRequiredViewAsType(source, R.id.tag_icon, "field 'tagIcon'", RoundedImageView.class);
    target.tagTracksContainer = Utils.findRequiredViewAsType(source, R.id.tag_session_tracks_container, "field 'tagTracksContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TagsHelper.TagViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagText = null;
    target.tagIcon = null;
    target.tagTracksContainer = null;
  }
}
