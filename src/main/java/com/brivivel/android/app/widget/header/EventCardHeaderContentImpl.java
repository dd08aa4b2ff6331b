/*
 * Derives header content from a single EventCard, where a cover image takes priority over the
 * card's header type. With a cover, the header is reported as banner, with a 2:1 cover image and
 * empty text. With a banner header and no cover, the banner image is used at the default ratio and
 * the text is still empty. Otherwise the headline, location and date come from the card's name,
 * venue and date span.
 */
package com.brivivel.android.app.widget.header;

import android.content.Context;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.image.Image;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;

public class EventCardHeaderContentImpl extends AbstractHeaderContent {
    /**
     * Hides the inherited context field; both hold the application context.
     */
    public final Context context;
    public final EventCard card;

    public EventCardHeaderContentImpl(Context context,
                                      EventCard card,
                                      AppearanceSettings.Colors colors) {
        super(context, colors);
        this.context = context.getApplicationContext();
        this.card = card;
    }

    private Image getBannerImage() {
        // Also used when the header type is not banner, so getImageUrl then still returns the
        // banner's URL.
        return hasCover() ? card.cover() : card.banner();
    }

    private boolean hasBanner() {
        return card.header() == Appearance.HeaderType.banner;
    }

    private boolean hasCover() {
        return card.cover() != null;
    }

    @Override
    public String getDate() {
        // Returns an empty string, not null, when a cover or banner header hides the text;
        // otherwise it formats the span from the start and end dates.
        return hasCover() || hasBanner() ? "" : TimeUtils.getDateSpan(context, card.startDate(), card.endDate());
    }

    @Override
    public Appearance.HeaderType getHeaderType() {
        return hasCover() ? Appearance.HeaderType.banner : card.header();
    }

    @Override
    public String getHeadline() {
        return hasCover() || hasBanner() ? "" : card.name();
    }

    @Override
    public String getIconUrl() {
        // Utils.nullSafe is given null as its fallback for cards without a usable icon.
        return Utils.nullSafe(() -> card.icon().getURL(), null);
    }

    @Override
    public int getImageHeightRatio() {
        // A cover uses 2:1 instead of the inherited 8:3; for example, a width of 800 gives a
        // height of 400.
        return hasCover() ? 1 : super.getImageHeightRatio();
    }

    @Override
    public String getImageUrl() {
        return Utils.nullSafe(() -> getBannerImage().getURL(), null);
    }

    @Override
    public int getImageWidthRatio() {
        return hasCover() ? 2 : super.getImageWidthRatio();
    }

    @Override
    public String getLocation() {
        return hasCover() || hasBanner() ? "" : card.venue();
    }
}
