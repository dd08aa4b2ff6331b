/*
 * Builds avatar images for people of several model types. A Builder collects a picture URL and
 * name parts from one of its forItem overloads. into then shows an initials placeholder and, when
 * there is a URL, has Picasso load the picture over it. initials picks the placeholder's letters
 * and colorFor hashes all name parts into a fixed palette, so equal name parts always give the
 * same colour. An optional Cache, keyed weakly by an owner, lets a rebound view reuse one
 * InitialsDrawable, which set updates in place.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads a person's picture into an image view. While the picture loads, or when the person has none, a
 * placeholder shows the person's initials on a circle whose colour is derived from the name.
 * <pre>
 * AvatarLoader.with(context).forItem(attendee).resize(size).into(imageView);
 * </pre>
 */
public final class AvatarLoader {

    /**
     * colorFor picks an entry by index from a hash, so adding, removing or reordering entries
     * changes the colour of every person.
     */
    private static final int[] PLACEHOLDER_COLORS = {
            0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF9575CD, 0xFF7986CB, 0xFF64B5F6, 0xFF4FC3F7,
            0xFF4DD0E1, 0xFF4DB6AC, 0xFF81C784, 0xFFAED581, 0xFFFFB74D, 0xFFFF8A65, 0xFFA1887F,
            0xFF90A4AE
    };

    private AvatarLoader() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Keeps one placeholder drawable per owner (e.g. a recycler view holder), so that rebinding a holder reuses
     * its placeholder instead of creating a new one each time.
     */
    public static final class Cache {
        /**
         * Because of the weak keys, an entry is dropped once its owner is no longer strongly
         * reachable, so the cache does not keep holders alive.
         */
        final Map<Object, InitialsDrawable> placeholders = new WeakHashMap<>();
    }

    public static final class Builder {

        private final Context context;
        /**
         * These are set together by person(). A later forItem call overwrites them, while a
         * forItem call with null leaves earlier values in place.
         */
        private String url;
        private String name;
        private String firstName;
        private String lastName;
        /**
         * Zero until resize is called, which makes into fit the picture to the view instead of
         * resizing it.
         */
        private int size;
        private Cache cache;
        private Object cacheOwner;

        Builder(Context context) {
            this.context = context;
        }

        public Builder forItem(ChatParticipant participant) {
            if (participant != null) {
                person(participant.icon(), participant.name(), participant.firstName(), participant.lastName());
            }
            return this;
        }

        public Builder forItem(Badge badge) {
            // A badge without attrs is handled like a null badge: nothing is set.
            final BadgeAttributes attrs = badge == null ? null : badge.attrs();
            if (attrs != null) {
                person(attrs.icon(), attrs.name(), attrs.firstName(), attrs.lastName());
            }
            return this;
        }

        public Builder forItem(Attendee attendee) {
            return forItem(attendee == null ? null : attendee.badge());
        }

        public Builder forItem(Speaker speaker) {
            if (speaker != null) {
                // A speaker has no full name here, so initials come only from first and last name.
                // Without a photo, url is null and only the placeholder is shown.
                person(speaker.photo() == null ? null : speaker.photo().getURL(),
                        null, speaker.firstName(), speaker.lastName());
            }
            return this;
        }

        public Builder forItem(LeaderboardAttendee attendee) {
            if (attendee != null) {
                person(attendee.icon(), attendee.name(), attendee.firstName(), attendee.lastName());
            }
            return this;
        }

        private void person(String url, String name, String firstName, String lastName) {
            // An empty URL is stored as null, so into shows just the placeholder instead of asking
            // Picasso to load it.
            this.url = TextUtils.isEmpty(url) ? null : url;
            this.name = name;
            this.firstName = firstName;
            this.lastName = lastName;
        }

        /** Size in pixels of the (square) picture and placeholder. */
        public Builder resize(int size) {
            this.size = size;
            return this;
        }

        /** Reuses the placeholder kept for the owner in the cache. */
        public Builder placeholderCache(Cache cache, Object owner) {
            this.cache = cache;
            this.cacheOwner = owner;
            return this;
        }

        /** The initials placeholder of the person. */
        public Drawable placeholder() {
            final String initials = initials(name, firstName, lastName);
            final int color = colorFor(initials, name, firstName, lastName);
            InitialsDrawable drawable = null;
            // The cache is read and written only when both a cache and an owner are given;
            // otherwise each call creates a new drawable.
            if (cache != null && cacheOwner != null) {
                drawable = cache.placeholders.get(cacheOwner);
            }
            if (drawable == null) {
                drawable = new InitialsDrawable();
                if (cache != null && cacheOwner != null) {
                    cache.placeholders.put(cacheOwner, drawable);
                }
            }
            // This also runs on a reused drawable, so a recycled owner shows the current person's
            // initials, colour and size.
            drawable.set(initials, color, size);
            return drawable;
        }

        /** Shows the placeholder in the view and loads the picture (if any) over it. */
        public void into(ImageView imageView) {
            final Picasso picasso = Picasso.with(context);
            final Drawable placeholder = placeholder();
            if (url == null) {
                // Cancelling stops an earlier load for this view, e.g. a recycled row that showed
                // someone with a picture, from finishing later and covering the placeholder.
                picasso.cancelRequest(imageView);
                imageView.setImageDrawable(placeholder);
                return;
            }
            RequestCreator request = picasso.load(url)
                    .placeholder(placeholder)
                    .error(placeholder);
            // With a size, the picture is cropped to a size by size square. Without one, fit()
            // waits for the view's measured size.
            if (size > 0) {
                request = request.resize(size, size).centerCrop();
            } else {
                request = request.fit().centerCrop();
            }
            request.into(imageView);
        }
    }

    /**
     * Rules in order: the first letters of the first and last name; else the first letters of the
     * first and last word of name; else the last name's first letter; else empty. E.g. " ana " and
     * "ruiz" give "AR", and name "Mary Ann Lee" gives "ML". Whole code points are appended, so a
     * character outside the BMP is not split.
     */
    static String initials(String name, String firstName, String lastName) {
        final StringBuilder result = new StringBuilder(2);
        // The trimmed value is checked too, so a first name of only spaces falls through to the
        // next rule. A first name without a last name gives a single letter, and name is not used.
        if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(firstName.trim())) {
            result.appendCodePoint(firstName.trim().codePointAt(0));
            if (!TextUtils.isEmpty(lastName) && !TextUtils.isEmpty(lastName.trim())) {
                result.appendCodePoint(lastName.trim().codePointAt(0));
            }
        } else if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(name.trim())) {
            // After trim, splitting on runs of whitespace leaves a non-empty first word, so
            // codePointAt(0) is safe.
            final String[] words = name.trim().split("\\s+");
            result.appendCodePoint(words[0].codePointAt(0));
            if (words.length > 1) {
                result.appendCodePoint(words[words.length - 1].codePointAt(0));
            }
        } else if (!TextUtils.isEmpty(lastName) && !TextUtils.isEmpty(lastName.trim())) {
            result.appendCodePoint(lastName.trim().codePointAt(0));
        }
        // Upper-cases using the device's default locale.
        return result.toString().toUpperCase(Locale.getDefault());
    }

    /**
     * Joins the parts with "|" and treats null as empty. E.g. first name "Ana", last name "Ruiz",
     * no name and initials "AR" give "Ana|Ruiz||AR".
     */
    static int colorFor(String initials, String name, String firstName, String lastName) {
        final String key = (firstName == null ? "" : firstName) + "|" + (lastName == null ? "" : lastName)
                + "|" + (name == null ? "" : name) + "|" + initials;
        // The mask clears the sign bit, so a negative hashCode still gives an index from 0 to 14.
        return PLACEHOLDER_COLORS[(key.hashCode() & 0x7fffffff) % PLACEHOLDER_COLORS.length];
    }

    /**
     * A filled circle with up to two letters in its middle.
     */
    static final class InitialsDrawable extends Drawable {

        private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect textBounds = new Rect();
        private String text = "";
        private int size = -1;

        InitialsDrawable() {
            circlePaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(Color.WHITE);
            textPaint.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        void set(String text, int color, int size) {
            this.text = text == null ? "" : text;
            // A size of zero or less becomes -1, which Drawable reads as having no intrinsic size,
            // so the view's bounds decide.
            this.size = size > 0 ? size : -1;
            circlePaint.setColor(color);
            invalidateSelf();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            final Rect bounds = getBounds();
            // The circle fits the shorter side of the bounds; empty bounds draw nothing.
            final float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            if (radius <= 0) {
                return;
            }
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circlePaint);
            if (!text.isEmpty()) {
                // The text is 0.8 of the radius, e.g. a 48 px avatar has radius 24 and text size
                // 19.2.
                textPaint.setTextSize(radius * 0.8f);
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                // drawText positions the baseline. Subtracting the text bounds' centre, which lies
                // above the baseline, puts the glyphs' middle on the circle's centre.
                canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - textBounds.exactCenterY(), textPaint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha goes to both paints, so the circle and the letters fade together.
            circlePaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            circlePaint.setColorFilter(colorFilter);
            textPaint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            // The area outside the circle stays transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
