/*
 * Renders Place items as rows with a name, an address and a map pin whose icon depends on the
 * place's group; the bookmark part is left to BaseFollowableDelegate. The two create methods
 * differ only in whether a bookmark controller is passed and bookmarking is included. bindItem
 * fills the row, then calls bindBookmark.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

public class PlaceDelegate extends BaseFollowableDelegate<Place, PlaceDelegate.PlaceViewHolder> {

    public final Context context;

    public static PlaceDelegate create(Context context) {
        // No controller, and bookmarking is off.
        return new PlaceDelegate(context, null, false);
    }

    public static PlaceDelegate create(Context context, FollowBookmarkController followBookmarkController, boolean withBookmark) {
        return new PlaceDelegate(context, followBookmarkController, withBookmark);
    }

    public PlaceDelegate(Context context, FollowBookmarkController bookmarkController, boolean isBookmarkIncluded) {
        super(Place.class, bookmarkController, isBookmarkIncluded);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new PlaceViewHolder(LayoutInflater.from(context)
            .inflate(R.layout.adapter_item_place, parent, false));
    }

    @Override
    public void bindItem(PlaceViewHolder holder, Place item) {
        Utils.setValueOrHide(item.name(), holder.nameTextView, false);
        Utils.setValueOrHide(item.address(), holder.addressTextView, false);
        // getGroupIcon must return a drawable resource id, since getDrawable resolves it; an
        // unknown id throws Resources.NotFoundException.
        holder.mapPin.setImageDrawable(context.getResources().getDrawable(item.getGroupIcon()));


        // The bookmark is bound after the place's own views.
        bindBookmark(holder, item);
    }

    /**
     * The view fields are filled by PlaceDelegate$PlaceViewHolder_ViewBinding through id lookups.
     */
    static class PlaceViewHolder extends BaseFollowableViewHolder {
        public TextView nameTextView;
        public TextView addressTextView;
        public ImageView mapPin;

        public PlaceViewHolder(View view) {
            super(view);
        }
    }
}
