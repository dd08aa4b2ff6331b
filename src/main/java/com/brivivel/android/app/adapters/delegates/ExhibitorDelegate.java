/*
 * Shows Exhibitor items as rows with a round logo, the company name and the booth, plus a bookmark
 * part handled by BaseFollowableDelegate. The factory methods decide whether bookmarking is
 * allowed and which controller handles it. bindItem fills the texts, loads the icon with Picasso
 * into a GuideCircleIconTarget, and then calls bindBookmark.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.GuideCircleIconTarget;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

public class ExhibitorDelegate extends
    BaseFollowableDelegate<Exhibitor, ExhibitorDelegate.ExhibitorViewHolder> {

    public final Context context;

    /**
     * The plain form passes no controller and disables bookmarking.
     */
    public static ExhibitorDelegate create(Context context) {
        return new ExhibitorDelegate(context, false, null);
    }

    public static ExhibitorDelegate create(Context context, FollowBookmarkController
        followController, boolean withBookmark) {
        // The arguments are reordered to fit the constructor, with withBookmark before the
        // controller.
        return new ExhibitorDelegate(context, withBookmark, followController);
    }

    public ExhibitorDelegate(Context context, boolean withBookmarkAllowed,
                              FollowBookmarkController controller) {
        super(Exhibitor.class, controller, withBookmarkAllowed);
        this.context = context;
    }

    @Override
    public void bindItem(ExhibitorViewHolder holder, Exhibitor item) {
        // The name view is filled from company(), not from a separate name field.
        Utils.setValueOrHide(item.company(), holder.name, false);
        Utils.setValueOrHide(item.booth(), holder.booth, false);

        String iconUrl = item.getIconUrl();
        // The same drawable serves as the placeholder while loading and as the error image when
        // the load fails.
        Picasso.with(context).load(iconUrl)
            .placeholder(R.drawable.placeholder_organization).error(R.drawable.placeholder_organization)
            .into(new GuideCircleIconTarget(holder.photoImageView));

        // Bookmark binding runs last, after the row's content is set.
        bindBookmark(holder, item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ExhibitorViewHolder(LayoutInflater.from(context)
            .inflate(R.layout.adapter_item_exhibitor, parent, false));
    }

    /**
     * Its three view fields are assigned by ExhibitorDelegate$ExhibitorViewHolder_ViewBinding,
     * which looks them up by id.
     */
    static class ExhibitorViewHolder extends BaseFollowableViewHolder {

        public RoundedImageView photoImageView;
        public TextView name;
        public TextView booth;

        public ExhibitorViewHolder(View view) {
        super(view);
    }
    }
}
