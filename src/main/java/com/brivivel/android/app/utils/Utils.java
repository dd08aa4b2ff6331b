package com.brivivel.android.app.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Pair;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.androidsocialnetworks.lib.SocialPerson;
import com.androidsocialnetworks.lib.impl.FacebookSocialNetwork;
import com.androidsocialnetworks.lib.impl.LinkedInSocialNetwork;
import com.androidsocialnetworks.lib.impl.TwitterSocialNetwork;
import com.brivivel.android.app.R;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.clans.fab.FloatingActionButton;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import org.apmem.tools.layouts.FlowLayout;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;
import timber.log.Timber;
import com.brivivel.android.app.widget.notification.CounterDrawableWrapper;
import com.brivivel.android.app.widget.notification.CounterConfig;

/**
 * The app's grab-bag of static helpers: views and text, colours, device facts, events, social networks,
 * downloads and a few hashes.
 */
public class Utils {

    /**
     * Used for hashing and Base64 decoding. Changing it changes every hash sent to the backend.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * One preferences key per event id. A new prefix would lose every stored opening time.
     */
    private static final String EVENT_OPENED_KEY_PREFIX = "event_opened_";
    /**
     * E.g. ("a1", "e2") gives "a1/e2". A null part becomes the text "null".
     */
    private static final String APP_EVENT_KEY_SEPARATOR = "/";
    @ColorInt
    private static final int DEFAULT_BACKGROUND_COLOR = Color.WHITE;
    @ColorInt
    private static final int DEFAULT_FOREGROUND_COLOR = -14315539;

    /** Placeholders of contact data that a CMS web link may carry, with the profile field each stands for. */
    private static final String[] CONTACT_PLACEHOLDERS = {
            "id", "name", "first_name", "last_name", "email", "phone", "company", "position", "website", "address"
    };

    private Utils() {
    }

    // ---------------------------------------------------------------------------------------------------------
    // Null and empty values

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String nullIfEmptyString(String text) {
        return TextUtils.isEmpty(text) ? null : text;
    }

    /** The list, or an empty list for null. */
    public static <T> List<T> emptyIfNull(List<T> list) {
        // The empty list is immutable; adding to the result throws when the argument was null.
        return list == null ? Collections.<T>emptyList() : list;
    }

    /** A new list of the non-null items (empty for a null list). */
    public static <T> List<T> filterNotNull(Collection<T> items) {
        final List<T> result = new ArrayList<>(items == null ? 0 : items.size());
        if (items != null) {
            for (T item : items) {
                if (item != null) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /** The value of the getter, or null when a null is met on the way (a.b().c()). */
    public static <T> T nullSafe(Func0<T> getter) {
        return nullSafe(getter, null);
    }

    /** The value of the getter, or the default when a null is met on the way or the value is null. */
    public static <T> T nullSafe(Func0<T> getter, T defaultValue) {
        try {
            // Any NullPointerException inside the getter counts, even one thrown deep inside a
            // called method. A null value also falls back to the default.
            final T value = getter.call();
            return value != null ? value : defaultValue;
        } catch (NullPointerException e) {
            return defaultValue;
        }
    }

    /** The value of the getter, or the default when the getter fails. */
    public static <T> T errorSafeResult(Func0<T> getter, T defaultValue) {
        try {
            return getter.call();
        } catch (Exception e) {
            Timber.w(e, "falling back to %s", defaultValue);
            return defaultValue;
        }
    }

    /** Orders items by a key taken from each (nulls first). */
    public static <T, C extends Comparable<? super C>> Comparator<T> compareBy(final Func1<? super T, ? extends C> key) {
        return (lhs, rhs) -> {
            // The key is computed twice per comparison, so it should be cheap and give the same
            // result each time.
            final C left = key.call(lhs);
            final C right = key.call(rhs);
            if (left == null) {
                return right == null ? 0 : -1;
            }
            if (right == null) {
                return 1;
            }
            return left.compareTo(right);
        };
    }

    /** The ButterKnife cast of a listener parameter (kept here for the generated listener classes). */
    public static <T> T castParam(Object value, String from, int fromPosition, String to, int toPosition, Class<T> cls) {
        return butterknife.internal.Utils.castParam(value, from, fromPosition, to, toPosition, cls);
    }

    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Key of the state of one app stage (app + event) in the global state. */
    public static String extractAppEventKey(String first, String second) {
        return first + APP_EVENT_KEY_SEPARATOR + second;
    }

    // ---------------------------------------------------------------------------------------------------------
    // Views and text

    /** Shows the value in the view, or hides the view when the value is empty or hiding is asked for. */
    public static void setValueOrHide(CharSequence value, TextView view, boolean hide) {
        if (hide || TextUtils.isEmpty(value)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(value);
            view.setVisibility(View.VISIBLE);
        }
    }

    /** Puts the value into the view unless the view already holds a text. */
    public static void setValueIfEmpty(String value, TextView view) {
        if (view != null && TextUtils.isEmpty(view.getText()) && !TextUtils.isEmpty(value)) {
            view.setText(value);
        }
    }

    public static void hideView(View view, boolean hide) {
        view.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public static void setViewHeight(View view, int height) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet in a layout has no params. It gets full width, and setLayoutParams asks
        // for a new layout.
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /** Focuses the view and shows (or hides) the soft keyboard for it. */
    public static void requestFocusAndKeyboard(View view, boolean showKeyboard) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        final InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (showKeyboard) {
            // SHOW_IMPLICIT lets the system decline when the user did not ask for input.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Applies the span to the first occurrence of the part in the view's text. */
    public static Spannable textSpan(TextView view, String part, Object span) {
        final Spannable spannable = textSpan(view.getText(), part, span);
        view.setText(spannable);
        return spannable;
    }

    /**
     * Applies the span to the first occurrence of the part in the text; a Spannable text is changed in place,
     * another text is copied into a new one.
     */
    public static Spannable textSpan(CharSequence text, String part, Object span) {
        // When the text is already Spannable it is changed in place, so other holders of that text
        // see the span too.
        final Spannable spannable = text instanceof Spannable
                ? (Spannable) text
                : new SpannableString(text == null ? "" : text);
        if (!TextUtils.isEmpty(part)) {
            // Only the first occurrence is marked. The match is case-sensitive.
            final int start = spannable.toString().indexOf(part);
            if (start >= 0) {
                // EXCLUSIVE_EXCLUSIVE: text inserted at either edge stays outside the span.
                spannable.setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /** The text in the colour. */
    public static Spannable textTint(String text, @ColorInt int color) {
        final Spannable spannable = new SpannableString(text == null ? "" : text);
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /** Colours the part of the view's text. */
    public static Spannable textTint(TextView view, String part, @ColorInt int color) {
        return textSpan(view, part, new ForegroundColorSpan(color));
    }

    /** Shows the "no results for ..." text when a search with a query found nothing, hides it otherwise. */
    public static void setEmptyPlaceholderForSearch(int itemCount, CharSequence query, TextView emptyView) {
        if (emptyView == null) {
            return;
        }
        if (itemCount == 0 && !TextUtils.isEmpty(query)) {
            emptyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_search_empty, 0, 0);
            emptyView.setText(emptyView.getContext().getString(R.string.no_results_found_for_s, query));
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /** A simple message dialog with an OK button; the listener (if any) hears when it goes away. */
    public static void showAlert(Context context, String title, String message,
                                 DialogInterface.OnDismissListener onDismissListener) {
        if (context == null) {
            return;
        }
        // Dialogs on a finishing activity fail with a window token error, so none is shown.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (onDismissListener != null) {
            builder.setOnDismissListener(onDismissListener);
        }
        builder.show();
    }

    /**
     * Logs the error and tells the user: the explanation of an {@link ExplainedException}, "no internet connection"
     * when offline, the given message otherwise.
     */
    public static void userError(Context context, Throwable error, String message, String logMessage) {
        Timber.e(error, logMessage);
        if (context == null) {
            return;
        }
        final String text;
        // A server-supplied explanation wins. Offline is checked only when there is none.
        if (error instanceof ExplainedException && !TextUtils.isEmpty(error.getMessage())) {
            text = error.getMessage();
        } else if (!isNetworkAvailable(context)) {
            text = context.getString(R.string.no_internet_connection);
        } else {
            text = message;
        }
        showAlert(context, null, text, null);
    }

    /** HTML page around a CMS text, styled like the app (readable text, pictures fit the width). */
    public static String createStyledHtml(Context context, String content) {
        final int textColor = ContextCompat.getColor(context, R.color.darth_vader);
        final int linkColor = ContextCompat.getColor(context, R.color.ocean_blue);
        // The content is inserted as HTML, not escaped.
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"/>"
                + "<meta charset=\"utf-8\"/>"
                + "<style type=\"text/css\">"
                + "body{margin:0;padding:16px;font-family:sans-serif;font-size:16px;line-height:1.4;"
                + "color:" + cssColor(textColor) + ";word-wrap:break-word;}"
                + "a{color:" + cssColor(linkColor) + ";}"
                + "img,video,iframe{max-width:100%;height:auto;}"
                + "table{max-width:100%;}"
                + "</style></head><body>"
                + (content == null ? "" : content)
                + "</body></html>";
    }

    private static String cssColor(@ColorInt int color) {
        // Locale.US keeps "." as the decimal sign CSS needs. E.g. alpha 128 gives "0.50".
        return String.format(Locale.US, "rgba(%d,%d,%d,%.2f)",
                Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255f);
    }

    // ---------------------------------------------------------------------------------------------------------
    // Drawables and colours

    /** A copy of the drawable tinted with the colour (null for null). */
    public static Drawable tintedDrawable(Drawable drawable, @ColorInt int color) {
        if (drawable == null) {
            return null;
        }
        // mutate() keeps the tint off other drawables sharing this resource's state. The result
        // may be a wrapper rather than the argument.
        final Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        // SRC_IN keeps the drawable's shape and replaces its colours with the tint.
        DrawableCompat.setTintMode(wrapped, PorterDuff.Mode.SRC_IN);
        return wrapped;
    }

    public static Drawable tintedDrawable(Context context, @DrawableRes int drawableRes, @ColorInt int color) {
        return tintedDrawable(ContextCompat.getDrawable(context, drawableRes), color);
    }

    /** Shows the image of the view in the one colour. */
    public static void setImageViewOverrideColor(ImageView imageView, @ColorInt int color) {
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /** The colour with its alpha multiplied by the factor (0..1). */
    @ColorInt
    public static int applyAlphaToColor(@ColorInt int color, float alphaFactor) {
        // The factor is clamped to 0..1. E.g. 0xFF336699 with 0.3 gives alpha round(255 * 0.3) =
        // 77 = 0x4D, so 0x4D336699.
        final int alpha = Math.round(Color.alpha(color) * Math.max(0f, Math.min(1f, alphaFactor)));
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    public static void setFabColor(FloatingActionButton fab, @ColorInt int color) {
        fab.setColorNormal(color);
        fab.setColorPressed(ColorUtils.darkerColor(color));
        fab.setColorRipple(applyAlphaToColor(Color.WHITE, 0.3f));
    }

    /** The colours of the pull-to-refresh spinner. */
    @ColorRes
    public static int[] getAppearanceColors() {
        return new int[]{
                R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red
        };
    }

    /** The configured background colour of the app, white when none (or no valid one) is set. */
    @ColorInt
    public static int getBackgroundColor(Context context, Appearance appearance) {
        return parseColor(appearance == null ? null : appearance.customBG(), DEFAULT_BACKGROUND_COLOR);
    }

    /** The configured foreground (accent) colour of the app, the app's blue when none (or no valid one) is set. */
    @ColorInt
    public static int getForegroundColor(Appearance appearance) {
        return parseColor(appearance == null ? null : appearance.customFG(), DEFAULT_FOREGROUND_COLOR);
    }

    private static int parseColor(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            Timber.w("invalid colour %s", color);
            return defaultColor;
        }
    }

    /** The average colour of the picture. */
    @ColorInt
    public static int getAverageColor(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return Color.TRANSPARENT;
        }
        // Averaging a 16 x 16 scaled copy (256 pixels) instead of the whole picture keeps this
        // cheap.
        final Bitmap sample = Bitmap.createScaledBitmap(bitmap, 16, 16, true);
        long a = 0, r = 0, g = 0, b = 0;
        final int[] pixels = new int[16 * 16];
        sample.getPixels(pixels, 0, 16, 0, 0, 16, 16);
        // Channels are averaged separately without alpha weighting, so colours of transparent
        // pixels count as well. Sums of 256 values of at most 255 fit easily.
        for (int pixel : pixels) {
            a += Color.alpha(pixel);
            r += Color.red(pixel);
            g += Color.green(pixel);
            b += Color.blue(pixel);
        }
        // createScaledBitmap may return the argument itself at 16 x 16; the caller's bitmap must
        // not be recycled.
        if (sample != bitmap) {
            sample.recycle();
        }
        final int n = pixels.length;
        return Color.argb((int) (a / n), (int) (r / n), (int) (g / n), (int) (b / n));
    }

    /** The drawable drawn into a bitmap of its intrinsic size (1x1 when it has none). */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // The drawable's own bitmap is returned, not a copy.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, hence at least 1 pixel.
        final int width = Math.max(1, drawable.getIntrinsicWidth());
        final int height = Math.max(1, drawable.getIntrinsicHeight());
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // This changes the drawable's own bounds.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** The "hamburger" icon that opens the navigation drawer; it takes a tint as its colour. */
    public static CounterDrawableWrapper getNavigationDrawerIcon(Context context) {
        return new CounterDrawableWrapper(new NavigationDrawerIcon(context),
                CounterConfig.create(context, (AttributeSet) null), Gravity.TOP | Gravity.RIGHT);
    }

    private static final class NavigationDrawerIcon extends DrawerArrowDrawable {
        NavigationDrawerIcon(Context context) {
            super(context);
        }

        @Override
        public void setTintList(ColorStateList tint) {
            // DrawerArrowDrawable draws in its paint colour, so a tint becomes that colour. Only
            // the default colour is used; a null tint leaves the colour as it is.
            if (tint != null) {
                setColor(tint.getDefaultColor());
            }
        }
    }

    /** The icon of a leaderboard place: gold, silver and bronze for the first three. */
    @DrawableRes
    public static int getPlaceIconRes(int place) {
        // Places count from 1. Any other value, including 0, gets the plain icon.
        switch (place) {
            case 1:
                return R.drawable.ic_leaderboard_place_gold;
            case 2:
                return R.drawable.ic_leaderboard_place_silver;
            case 3:
                return R.drawable.ic_leaderboard_place_bronze;
            default:
                return R.drawable.ic_leaderboard_place;
        }
    }

    // ---------------------------------------------------------------------------------------------------------
    // Device

    public static boolean isAtLeastL() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isAtLeastM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static int dipToPixels(Context context, float dip) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics()));
    }

    /** Width (x) and height (y) of the display area available to the app, in pixels. */
    public static Point getDisplaySize(Context context) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** Width (x) and height (y) of the screen the activity is shown on, in pixels. */
    public static Point getScreenSize(Activity activity) {
        final Point size = new Point();
        final WindowManager windowManager = activity.getWindowManager();
        //noinspection deprecation
        windowManager.getDefaultDisplay().getSize(size);
        return size;
    }

    public static int getStatusBarHeight(Context context) {
        // Looked up by name in the platform's resources. 0 when the platform has no such
        // dimension.
        final int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean isNetworkAvailable(Context context) {
        final ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        //noinspection deprecation
        final NetworkInfo info = manager.getActiveNetworkInfo();
        //noinspection deprecation
        return info != null && info.isConnected();
    }

    /** Whether all the permissions are granted. */
    public static boolean permissionGranted(Context context, String... permissions) {
        // With no permissions given the answer is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------------------------------------------------
    // Events, sessions, people

    /** Notes that the event was opened now (for {@link #sortEventsByLRU}). */
    public static void eventOpened(String eventId, SharedPreferences preferences) {
        preferences.edit().putLong(EVENT_OPENED_KEY_PREFIX + eventId, System.currentTimeMillis()).apply();
    }

    /** Sorts the events, most recently opened first; events never opened keep their order at the end. */
    public static void sortEventsByLRU(List<Event> events, final SharedPreferences preferences) {
        // Times are read once per event rather than once per comparison. Never-opened events get
        // 0. Events sharing an id share one entry.
        final Map<String, Long> openedAt = new LinkedHashMap<>();
        for (Event event : events) {
            openedAt.put(event.id(), preferences.getLong(EVENT_OPENED_KEY_PREFIX + event.id(), 0L));
        }
        // Descending by time (rhs before lhs). The list is sorted in place. Collections.sort is
        // stable, so events with equal times, including all never-opened ones, keep their order.
        Collections.sort(events, (lhs, rhs) -> Long.compare(openedAt.get(rhs.id()), openedAt.get(lhs.id())));
    }

    /** Whether the event card matches a search query (name, venue or address; empty query matches all). */
    public static boolean match(String query, EventCard card) {
        if (TextUtils.isEmpty(query) || TextUtils.isEmpty(query.trim())) {
            return true;
        }
        if (card == null) {
            return false;
        }
        final String q = query.trim().toLowerCase(Locale.getDefault());
        // Both sides are lower-cased with the default locale.
        return contains(card.name(), q) || contains(card.venue(), q) || contains(card.address(), q);
    }

    private static boolean contains(String text, String lowerCaseQuery) {
        return text != null && text.toLowerCase(Locale.getDefault()).contains(lowerCaseQuery);
    }

    /** The colours of the session's tracks. */
    public static int[] getSessionTracksColors(Context context, Session session) {
        final List<Track> tracks = emptyIfNull(session.getTrackList(context));
        // Colours are in the order of the session's tracks.
        final int[] colors = new int[tracks.size()];
        for (int i = 0; i < tracks.size(); i++) {
            colors[i] = tracks.get(i).parseColor();
        }
        return colors;
    }

    /** Fills the layout with one coloured label per track of the session; hides it when there is none. */
    public static void bindSessionTracks(Session session, FlowLayout layout) {
        // Old labels are removed first, so binding a reused layout again does not add them twice.
        layout.removeAllViews();
        final Context context = layout.getContext();
        final List<Track> tracks = session == null ? Collections.<Track>emptyList()
                : emptyIfNull(session.getTrackList(context));
        final int horizontalPadding = dipToPixels(context, 8);
        final int verticalPadding = dipToPixels(context, 2);
        final int margin = dipToPixels(context, 4);
        for (Track track : tracks) {
            // Untitled tracks get no label. A session with only such tracks hides the layout.
            if (TextUtils.isEmpty(track.title())) {
                continue;
            }
            final GradientDrawable background = new GradientDrawable();
            background.setColor(track.parseColor());
            background.setCornerRadius(dipToPixels(context, 4));

            final TextView label = new TextView(context);
            label.setText(track.title());
            label.setTextColor(Color.WHITE);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            label.setBackground(background);

            final FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, margin, margin);
            layout.addView(label, params);
        }
        layout.setVisibility(layout.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }

    /** The booths (with their maps) of the interactive maps of the app that link to the item. */
    public static List<Pair<Booth, InteractiveMap>> findAttachedMaps(String itemId, AppStageConfig config) {
        final List<Pair<Booth, InteractiveMap>> result = new ArrayList<>();
        if (itemId == null || config == null || config.data() == null) {
            return result;
        }
        for (InteractiveMapFeature feature : config.data().getFeaturesByClass(InteractiveMapFeature.class)) {
            for (InteractiveMap map : emptyIfNull(feature.maps())) {
                for (Booth booth : emptyIfNull(map.booths())) {
                    // One pair per linking booth, so an item linked on several booths or maps
                    // gives several pairs.
                    if (emptyIfNull(booth.links()).contains(itemId)) {
                        result.add(Pair.create(booth, map));
                    }
                }
            }
        }
        return result;
    }

    /** "Position, Company" of a person as far as the hub shows them (either may be left out). */
    public static String getAttendeeCompanyPosition(Context context, String company, String position, HubSettings settings) {
        // Without hub settings nothing is hidden. E.g. position and company both shown give
        // "position, company".
        final boolean showCompany = !TextUtils.isEmpty(company) && (settings == null || !settings.hideProfileCompany);
        final boolean showPosition = !TextUtils.isEmpty(position) && (settings == null || !settings.hideProfilePosition);
        if (showPosition && showCompany) {
            return position + ", " + company;
        }
        if (showPosition) {
            return position;
        }
        return showCompany ? company : "";
    }

    public static String getAttendeeCompanyPosition(Context context, Badge badge, HubSettings settings) {
        final BadgeAttributes attrs = badge == null ? null : badge.attrs();
        if (attrs == null) {
            return "";
        }
        return getAttendeeCompanyPosition(context, attrs.company(), attrs.position(), settings);
    }

    /** Whether the web link has contact placeholders ("{email}", "{first_name}", ...) to fill in. */
    public static boolean areFeaturePlaceholdersPresent(Uri uri) {
        if (uri == null) {
            return false;
        }
        final String text = uri.toString();
        for (String key : CONTACT_PLACEHOLDERS) {
            // Plain braces must match exactly; the encoded form matches in any case ("%7b",
            // "%7B").
            if (indexOfPlaceholder(text, key) >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The web link with its contact placeholders ("{email}", also written URL-encoded as "%7Bemail%7D") replaced
     * by the URL-encoded values of the user's profile; unknown values become empty.
     */
    public static Uri replaceUrlParamsWithContactInfo(Profile profile, Uri uri) {
        // The uri must not be null; only the profile may be.
        String text = uri.toString();
        final BadgeAttributes attrs = profile == null || profile.badge() == null ? null : profile.badge().attrs();
        for (String key : CONTACT_PLACEHOLDERS) {
            // Values are URL-encoded, so a value with spaces or "&" cannot break the link. A
            // missing value becomes empty.
            final String value = Uri.encode(nullToEmpty(contactValue(profile, attrs, key)));
            text = text.replace("{" + key + "}", value)
                    .replaceAll("(?i)%7B" + key + "%7D", value.replace("$", "\\$"));
        }
        return Uri.parse(text);
    }

    private static int indexOfPlaceholder(String text, String key) {
        final int plain = text.indexOf("{" + key + "}");
        if (plain >= 0) {
            return plain;
        }
        // Both sides are lower-cased so "%7B" and "%7b" are found alike.
        return text.toLowerCase(Locale.US).indexOf(("%7b" + key + "%7d").toLowerCase(Locale.US));
    }

    private static String contactValue(Profile profile, BadgeAttributes attrs, String key) {
        // The id comes from the profile, so it is filled in even without badge attributes.
        if ("id".equals(key)) {
            return profile == null ? null : profile.id();
        }
        if (attrs == null) {
            return null;
        }
        switch (key) {
            case "name":
                return attrs.name();
            case "first_name":
                return attrs.firstName();
            case "last_name":
                return attrs.lastName();
            case "email":
                return attrs.email();
            case "phone":
                return attrs.phone();
            case "company":
                return attrs.company();
            case "position":
                return attrs.position();
            case "website":
                return attrs.website();
            case "address":
                return attrs.address();
            default:
                return null;
        }
    }

    private static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    // ---------------------------------------------------------------------------------------------------------
    // Social networks

    /** The display name of a social network given by its Brivivel name ("facebook", "twitter", "linkedin"). */
    public static String getSocialNetworkName(String socialNetwork) {
        if (socialNetwork == null) {
            return "";
        }
        switch (socialNetwork.toLowerCase(Locale.US)) {
            case "facebook":
                return "Facebook";
            case "twitter":
                return "Twitter";
            case "linkedin":
                return "LinkedIn";
            default:
                // Other names are shown with a capital first letter: "instagram" gives
                // "Instagram". An empty name stays empty.
                return socialNetwork.isEmpty() ? socialNetwork
                        : socialNetwork.substring(0, 1).toUpperCase(Locale.US) + socialNetwork.substring(1);
        }
    }

    /**
     * A link that opens the profile: full links are kept ("www." gets "https://"), a bare user name becomes the
     * profile address on the network ("@" of Twitter names dropped).
     */
    public static String getValidSocialNetworkLink(SocialNetwork network, String link) {
        if (TextUtils.isEmpty(link)) {
            return link;
        }
        final String value = link.trim();
        final String lower = value.toLowerCase(Locale.US);
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return value;
        }
        // ".com\/" catches links whose slashes are still JSON-escaped.
        if (lower.startsWith("www.") || lower.contains(".com/") || lower.contains(".com\\/")) {
            return "https://" + value;
        }
        final String name = value.startsWith("@") ? value.substring(1) : value;
        switch (network) {
            case facebook:
                return "https://www.facebook.com/" + name;
            case twitter:
                return "https://twitter.com/" + name;
            case linkedin:
                return "https://www.linkedin.com/in/" + name;
            default:
                return "https://" + value;
        }
    }

    /** The library's network object for a Brivivel social network. */
    public static com.androidsocialnetworks.lib.SocialNetwork getSocialNetworkByBrivivelSn(
            SocialNetworkManager manager, SocialNetwork network) {
        switch (network) {
            case facebook:
                return manager.getFacebookSocialNetwork();
            case twitter:
                return manager.getTwitterSocialNetwork();
            case linkedin:
                return manager.getLinkedInSocialNetwork();
            default:
                throw new IllegalArgumentException("Unsupported social network " + network);
        }
    }

    private static SocialNetwork getBrivivelSn(com.androidsocialnetworks.lib.SocialNetwork network) {
        final int id = network.getID();
        // Networks other than these three give null, which profileConnectAndFill turns into an
        // error.
        if (id == FacebookSocialNetwork.ID) {
            return SocialNetwork.facebook;
        } else if (id == TwitterSocialNetwork.ID) {
            return SocialNetwork.twitter;
        } else if (id == LinkedInSocialNetwork.ID) {
            return SocialNetwork.linkedin;
        }
        return null;
    }

    /**
     * Links the social network account the user is logged in with to the user's profile ("profile.connect" with
     * the network's access token), stores what the network tells about the person as the profile setting
     * "&lt;network&gt;_metadata" (JSON: id, name, first_name, last_name, profileURL, avatarURL; read back when
     * the profile shows the account) and gives the updated profile.
     */
    public static Observable<Profile> profileConnectAndFill(final SocialPerson person,
                                                            final com.androidsocialnetworks.lib.SocialNetwork network,
                                                            final RpcApi rpcApi,
                                                            final ObjectMapper mapper) {
        final SocialNetwork socialNetwork = getBrivivelSn(network);
        if (socialNetwork == null) {
            return Observable.error(new IllegalArgumentException("Unknown social network " + network.getID()));
        }
        final String metadata;
        // Serialised before any request, so a JSON failure sends nothing to the backend.
        try {
            metadata = mapper.writeValueAsString(socialMetadata(person));
        } catch (JsonProcessingException e) {
            return Observable.error(e);
        }
        // Without an access token null is sent.
        final String token = network.getAccessToken() == null ? null : network.getAccessToken().token;
        // The steps run in order: connect, then store the metadata, then read the profile again so
        // it carries both.
        return rpcApi.profileConnect(socialNetwork, token)
                .toObservable()
                .flatMap(connected -> rpcApi.profileSettings(socialNetwork.name() + "_metadata", metadata).toObservable())
                .flatMap(saved -> rpcApi.myProfile().toObservable());
    }

    private static Map<String, String> socialMetadata(SocialPerson person) {
        final Map<String, String> metadata = new LinkedHashMap<>();
        metadata.put("id", person.id);
        metadata.put("name", person.name);
        final String name = person.name == null ? "" : person.name.trim();
        // Split at the last space: "Mary Ann Smith" gives first "Mary Ann", last "Smith". A single
        // word leaves the last name empty.
        final int space = name.lastIndexOf(' ');
        metadata.put("first_name", space > 0 ? name.substring(0, space) : name);
        metadata.put("last_name", space > 0 ? name.substring(space + 1) : "");
        metadata.put("profileURL", person.profileURL);
        metadata.put("avatarURL", person.avatarURL);
        return metadata;
    }

    // ---------------------------------------------------------------------------------------------------------
    // Images and downloads

    /**
     * Loads the image into the view when subscribed (on the main thread); emits once it is shown, fails when it
     * could not be loaded. Unsubscribing cancels the load.
     */
    public static Observable<Void> loadTimelineImageObservable(final Context context, final Uri uri, final ImageView imageView) {
        return Observable.unsafeCreate(subscriber -> {
            final Picasso picasso = Picasso.with(context);
            // Cancellation is registered before the load starts, so an early unsubscribe also
            // cancels it.
            subscriber.add(Subscriptions.create(() -> picasso.cancelRequest(imageView)));
            // fit() delays the load until the view has its size.
            picasso.load(uri)
                    .fit()
                    .centerInside()
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            // Callbacks after an unsubscribe are dropped. The single item is null,
                            // as Void allows.
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onNext(null);
                                subscriber.onCompleted();
                            }
                        }

                        @Override
                        public void onError() {
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onError(new IllegalStateException("Image not loaded: " + uri));
                            }
                        }
                    });
        });
    }

    /** Downloads the file into the Downloads folder with the system download manager. */
    public static void downloadFileUrl(String url, String fileName, Context context) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final String mimeType = mimeTypeOf(url);
        // The name is both the notification title and the file's path under Downloads.
        final String name = TextUtils.isEmpty(fileName) ? URLUtil.guessFileName(url, null, mimeType) : fileName;
        enqueueDownload(context, url, name, mimeType, Environment.DIRECTORY_DOWNLOADS, name);
    }

    /** Downloads the file of a CMS file item into the Downloads folder. */
    public static void downloadFileItem(FileItem fileItem, Context context) {
        String name = fileItem.name();
        final String guessed = URLUtil.guessFileName(fileItem.url(), null, mimeTypeOf(fileItem.url()));
        if (TextUtils.isEmpty(name)) {
            name = guessed;
        } else if (!name.contains(".") && guessed.contains(".")) {
            // A name without an extension borrows the one guessed from the URL: "Agenda" with
            // "agenda.pdf" gives "Agenda.pdf".
            name = name + guessed.substring(guessed.lastIndexOf('.'));
        }
        // Characters not allowed in file names become "_".
        downloadFileUrl(fileItem.url(), name.replaceAll("[\\\\/:*?\"<>|]", "_"), context);
    }

    /** Saves the picture into Pictures/&lt;app name&gt; with the system download manager. */
    public static void downloadImgFileUrl(String url, Context context, AppMetadataHelper metadataHelper) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final String mimeType = mimeTypeOf(url);
        // "image/jpeg" only helps guess the file extension. The request still gets the MIME type
        // from the URL, or none.
        final String fileName = URLUtil.guessFileName(url, null, mimeType != null ? mimeType : "image/jpeg");
        String folder = metadataHelper == null ? null : metadataHelper.getApplicationName();
        // The app name becomes a subfolder of Pictures, made safe for a path. Without it the file
        // goes straight into Pictures.
        folder = TextUtils.isEmpty(folder) ? "" : folder.replaceAll("[\\\\/:*?\"<>|]", "_") + "/";
        enqueueDownload(context, url, fileName, mimeType, Environment.DIRECTORY_PICTURES, folder + fileName);
    }

    private static void enqueueDownload(Context context, String url, String title, String mimeType,
                                        String directory, String subPath) {
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            Timber.w("no download manager, can't download %s", url);
            return;
        }
        // Bad URLs and destination folders that cannot be created throw RuntimeExceptions here;
        // the user gets a generic alert instead of a crash.
        try {
            final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                    .setTitle(title)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(directory, subPath);
            if (mimeType != null) {
                request.setMimeType(mimeType);
            }
            //noinspection deprecation
            request.allowScanningByMediaScanner();
            manager.enqueue(request);
            Toast.makeText(context, title, Toast.LENGTH_SHORT).show();
        } catch (RuntimeException e) {
            Timber.e(e, "download of %s failed", url);
            showAlert(context, null, context.getString(R.string.unknown_error), null);
        }
    }

    private static String mimeTypeOf(String url) {
        final String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        // The extension is lower-cased because MimeTypeMap lookups are case-sensitive. Unknown
        // extensions give null.
        return TextUtils.isEmpty(extension) ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.US));
    }

    // ---------------------------------------------------------------------------------------------------------
    // Hashes

    /** The hash of an event access code that is sent to the backend: SHA-256 of its UTF-8 bytes, lower-case hex. */
    public static String hashAccessCode(String code) {
        // The code must not be null. The result is 64 hex characters.
        return hex(digest("SHA-256", code));
    }

    /**
     * The value of the x-kitapps-application-signature header for the signature key: SHA-1 of the key's UTF-8
     * bytes, lower-case hex.
     */
    public static String sign(String key) {
        // Null for a null key, otherwise 40 hex characters.
        return key == null ? null : hex(digest("SHA-1", key));
    }

    /**
     * Reads the bundled hub snapshot asset. The app's encryption of that asset is not known; a plain JSON text
     * (starting with '{' or '[') is taken as it is, anything else is taken as Base64 of the UTF-8 JSON.
     */
    public static String decrypt(String text) {
        if (text == null) {
            return null;
        }
        // Surrounding whitespace is dropped before the check. Base64.decode throws
        // IllegalArgumentException on text that is not Base64.
        final String trimmed = text.trim();
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
            return trimmed;
        }
        return new String(Base64.decode(trimmed, Base64.DEFAULT), UTF_8);
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // SHA-1 and SHA-256 are required on every Java platform, so this is not expected in
            // practice.
            throw new IllegalStateException(algorithm + " not available", e);
        }
    }

    private static String hex(byte[] bytes) {
        final StringBuilder result = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The masks undo sign extension of negative bytes: 0xAB (-85) gives "ab". forDigit
            // yields lower-case hex.
            result.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return result.toString();
    }
}
