/*
 * Renders Speaker items as rows with name, position, company and a round avatar, plus the
 * follow/bookmark handling inherited from BaseFollowableDelegate. bindItem calls bindBookmark and
 * then the static bindSpeakerView, which other code can also call with its own holder and cache.
 * One AvatarLoader.Cache lives per delegate and is shared by every row it binds.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.makeramen.roundedimageview.RoundedImageView;

public class SpeakerDelegate extends BaseFollowableDelegate<Speaker, SpeakerDelegate.SpeakerViewHolder> {

    public final Context context;
    /**
     * Shared across all rows of this delegate and handed to the loader as a placeholder cache.
     */
    public final AvatarLoader.Cache avatarCache = new AvatarLoader.Cache();

    public SpeakerDelegate(Context context,
                           @Nullable FollowBookmarkController controller,
                           boolean showBookmark) {
        super(Speaker.class, controller, showBookmark);
        this.context = context;
    }

    public SpeakerViewHolder createViewHolder(ViewGroup parent) {
        return new SpeakerDelegate.SpeakerViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.adapter_item_speaker, parent, false));
    }

    public static void bindSpeakerView(SpeakerViewHolder recyclerViewHolder,
                                  Speaker speaker,
                                  Context context,
                                  AvatarLoader.Cache avatarCache) {
        // trim removes the space left by an empty part, e.g. first name "Ann" with an empty last
        // name gives "Ann" rather than "Ann ".
        String name = String.format("%s %s", speaker.firstName(), speaker.lastName()).trim();
        Utils.setValueOrHide(name, recyclerViewHolder.name, false);
        Utils.setValueOrHide(speaker.position(), recyclerViewHolder.position, false);
        Utils.setValueOrHide(speaker.company(), recyclerViewHolder.company, false);

        AvatarLoader.Builder builder = AvatarLoader.with(context).forItem(speaker);
        // The cache is optional for callers of this static method; with null the loader runs
        // without a placeholder cache.
        if(avatarCache != null) {
            builder = builder.placeholderCache(avatarCache, recyclerViewHolder);
        }
        // Resizes to dAvatarSize, which the view binding read from icon_large_size.
        builder.resize(recyclerViewHolder.dAvatarSize)
                .into(recyclerViewHolder.photoImageView);
    }

    public void bindViewHolder(SpeakerViewHolder recyclerViewHolder, Speaker object) {
        bindBookmark(recyclerViewHolder, object);
        bindSpeakerView(recyclerViewHolder, object, context, avatarCache);
    }

    /**
     * No controller and the bookmark hidden.
     */
    public static SpeakerDelegate create(Context context) {
        return new SpeakerDelegate(context, null, false);
    }

    public static SpeakerDelegate create(Context context,
                             @Nullable FollowBookmarkController controller,
                             boolean showBookmark) {
        return new SpeakerDelegate(context, controller, showBookmark);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    public void bindItem(SpeakerViewHolder holder, Speaker session) {
        bindViewHolder(holder, session);
    }

    public static class SpeakerViewHolder extends BaseFollowableViewHolder {

        public RoundedImageView photoImageView;
        public TextView name;
        public TextView position;
        public TextView company;

        public int dAvatarSize;

        public SpeakerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
