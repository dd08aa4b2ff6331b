/*
 * Builds a MaterialDialog whose body is a custom layout holding an icon, a caption and a message.
 * It does this by wrapping a MaterialDialog.Builder and keeping references to the three inflated
 * views. The icon, title and content setters write straight into those views, and the other
 * chaining methods forward their argument to the wrapped builder and return this, so calls can be
 * mixed in any order. build or show ends the chain by delegating to the wrapped builder, which
 * produces the dialog around the custom view already filled in.
 */
package com.brivivel.android.app.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.StackingBehavior;
import com.afollestad.materialdialogs.Theme;
import com.brivivel.android.app.R;

import java.text.NumberFormat;

/**
 * Similar to {@link com.afollestad.materialdialogs.MaterialDialog.Builder},
 * but shows a custom view with an icon, a title and a message.
 */
public class DialogWithImageBuilder {

    /**
     * Used to resolve formatted strings and color resources for the custom views; stored exactly
     * as passed in.
     */
    public final Context context;
    /**
     * Holds every dialog setting except the custom view's own text and image; it is public, so
     * callers can reach builder options that this class does not forward.
     */
    public final MaterialDialog.Builder wrappedBuilder;
    /**
     * The three view fields are public, so callers can adjust them beyond what the setters offer,
     * for example visibility or text size.
     */
    public final ImageView icon;
    public final TextView title;
    public final TextView message;

    /**
     * The inflated layout must contain an ImageView with id icon and TextViews with ids caption
     * and message. A missing id leaves the field null, so the matching setter then throws
     * NullPointerException, and a view of another type fails the cast here.
     */
    public DialogWithImageBuilder(Context context) {
        this.context = context;
        this.wrappedBuilder = new MaterialDialog.Builder(context);

        // Inflating with a null parent means the root element's layout attributes are not resolved
        // against any container; placing the view is left to the dialog's custom view handling.
        final View layout = LayoutInflater.from(context).inflate(R.layout.dialog_alert_with_image, null);
        // false is the wrap-in-scroll-view flag, so the layout is added without an extra
        // ScrollView around it.
        wrappedBuilder.customView(layout, false);

        icon = (ImageView) layout.findViewById(R.id.icon);
        title = (TextView) layout.findViewById(R.id.caption);
        message = (TextView) layout.findViewById(R.id.message);
    }

    public DialogWithImageBuilder autoDismiss(boolean dismiss) {
        wrappedBuilder.autoDismiss(dismiss);
        return this;
    }

    public DialogWithImageBuilder backgroundColor(int color) {
        wrappedBuilder.backgroundColor(color);
        return this;
    }

    public DialogWithImageBuilder backgroundColorAttr(int colorAttr) {
        wrappedBuilder.backgroundColorAttr(colorAttr);
        return this;
    }

    public DialogWithImageBuilder backgroundColorRes(int res) {
        wrappedBuilder.backgroundColorRes(res);
        return this;
    }

    public DialogWithImageBuilder btnSelector(int resid) {
        wrappedBuilder.btnSelector(resid);
        return this;
    }

    public DialogWithImageBuilder btnSelector(int resid, DialogAction stackedIfAbove) {
        wrappedBuilder.btnSelector(resid, stackedIfAbove);
        return this;
    }

    public DialogWithImageBuilder btnSelectorStacked(int resid) {
        wrappedBuilder.btnSelectorStacked(resid);
        return this;
    }

    public DialogWithImageBuilder btnStackedGravity(GravityEnum gravity) {
        wrappedBuilder.btnStackedGravity(gravity);
        return this;
    }

    /**
     * Returns the dialog without displaying it. The dialog's body is the single layout inflated in
     * the constructor.
     */
    public MaterialDialog build() {
        return wrappedBuilder.build();
    }

    public DialogWithImageBuilder buttonRippleColor(int color) {
        wrappedBuilder.buttonRippleColor(color);
        return this;
    }

    public DialogWithImageBuilder buttonRippleColorAttr(int colorAttr) {
        wrappedBuilder.buttonRippleColorAttr(colorAttr);
        return this;
    }

    public DialogWithImageBuilder buttonRippleColorRes(int res) {
        wrappedBuilder.buttonRippleColorRes(res);
        return this;
    }

    public DialogWithImageBuilder buttonsGravity(GravityEnum gravity) {
        wrappedBuilder.buttonsGravity(gravity);
        return this;
    }

    public DialogWithImageBuilder callback(MaterialDialog.ButtonCallback callback) {
        wrappedBuilder.callback(callback);
        return this;
    }

    /**
     * Governs cancellation by the back key and by touching outside; canceledOnTouchOutside below
     * controls only the outside touch.
     */
    public DialogWithImageBuilder cancelable(boolean cancelable) {
        wrappedBuilder.cancelable(cancelable);
        return this;
    }

    public DialogWithImageBuilder cancelListener(DialogInterface.OnCancelListener listener) {
        wrappedBuilder.cancelListener(listener);
        return this;
    }

    public DialogWithImageBuilder canceledOnTouchOutside(boolean cancelable) {
        wrappedBuilder.canceledOnTouchOutside(cancelable);
        return this;
    }

    /**
     * isChecked sets the checkbox's starting state, and the listener receives each later change.
     */
    public DialogWithImageBuilder checkBoxPrompt(CharSequence text, boolean isChecked, CompoundButton.OnCheckedChangeListener listener) {
        wrappedBuilder.checkBoxPrompt(text, isChecked, listener);
        return this;
    }

    public DialogWithImageBuilder checkBoxPromptRes(int res, boolean isChecked, CompoundButton.OnCheckedChangeListener listener) {
        wrappedBuilder.checkBoxPromptRes(res, isChecked, listener);
        return this;
    }

    /**
     * res is a string resource id resolved by TextView.setText(int); an int that is not a string
     * resource fails with Resources.NotFoundException.
     */
    public DialogWithImageBuilder content(int res) {
        message.setText(res);
        return this;
    }

    /**
     * The arguments fill the placeholders of the string resource. For example, a resource "%1$d
     * files" with argument 3 sets the message to "3 files".
     */
    public DialogWithImageBuilder content(int res, Object... formatArgs) {
        //this may throw an exception if wrong formatArgs are provided
        message.setText(context.getString(res, formatArgs));
        return this;
    }

    /**
     * Accepts any CharSequence, so styled text such as a Spanned keeps its spans; TextView treats
     * null as empty text.
     */
    public DialogWithImageBuilder content(CharSequence text) {
        message.setText(text);
        return this;
    }

    /**
     * color is an ARGB value, not a resource id; a resource id passed here is read as an ARGB
     * number and yields an unrelated color, so use contentColorRes for resources.
     */
    public DialogWithImageBuilder contentColor(int color) {
        message.setTextColor(color);
        return this;
    }

    /**
     * Resolves the resource to an ARGB value through ContextCompat, which applies the context's
     * theme where the platform supports themed colors.
     */
    public DialogWithImageBuilder contentColorRes(int res) {
        message.setTextColor(ContextCompat.getColor(context, res));
        return this;
    }

    /**
     * Extra spacing is fixed at 0, so line height depends only on the multiplier: 1.5 gives lines
     * one and a half times the font's normal spacing, and 1.0 restores the default.
     */
    public DialogWithImageBuilder contentLineSpacing(float multiplier) {
        message.setLineSpacing(0f, multiplier);
        return this;
    }

    public DialogWithImageBuilder dismissListener(DialogInterface.OnDismissListener listener) {
        wrappedBuilder.dismissListener(listener);
        return this;
    }

    /**
     * The drawable is shown as given; null clears the icon.
     */
    public DialogWithImageBuilder icon(Drawable drawable) {
        icon.setImageDrawable(drawable);
        return this;
    }

    /**
     * resId must be a drawable resource; ImageView loads it synchronously on the calling thread.
     */
    public DialogWithImageBuilder iconRes(int resId) {
        icon.setImageResource(resId);
        return this;
    }

    public DialogWithImageBuilder keyListener(DialogInterface.OnKeyListener listener) {
        wrappedBuilder.keyListener(listener);
        return this;
    }

    /**
     * Each button color comes in four forms that all go to the wrapped builder: a raw ARGB int, a
     * ColorStateList for per-state colors, a theme attribute and a color resource id.
     */
    public DialogWithImageBuilder negativeColor(int color) {
        wrappedBuilder.negativeColor(color);
        return this;
    }

    public DialogWithImageBuilder negativeColor(ColorStateList colorStateList) {
        wrappedBuilder.negativeColor(colorStateList);
        return this;
    }

    public DialogWithImageBuilder negativeColorAttr(int colorAttr) {
        wrappedBuilder.negativeColorAttr(colorAttr);
        return this;
    }

    public DialogWithImageBuilder negativeColorRes(int colorRes) {
        wrappedBuilder.negativeColorRes(colorRes);
        return this;
    }

    public DialogWithImageBuilder negativeFocus(boolean yes) {
        wrappedBuilder.negativeFocus(yes);
        return this;
    }

    public DialogWithImageBuilder negativeText(int res) {
        wrappedBuilder.negativeText(res);
        return this;
    }

    public DialogWithImageBuilder negativeText(CharSequence text) {
        wrappedBuilder.negativeText(text);
        return this;
    }

    public DialogWithImageBuilder neutralColor(int color) {
        wrappedBuilder.neutralColor(color);
        return this;
    }

    public DialogWithImageBuilder neutralColor(ColorStateList colorStateList) {
        wrappedBuilder.neutralColor(colorStateList);
        return this;
    }

    public DialogWithImageBuilder neutralColorAttr(int colorAttr) {
        wrappedBuilder.neutralColorAttr(colorAttr);
        return this;
    }

    public DialogWithImageBuilder neutralColorRes(int colorRes) {
        wrappedBuilder.neutralColorRes(colorRes);
        return this;
    }

    public DialogWithImageBuilder neutralFocus(boolean yes) {
        wrappedBuilder.neutralFocus(yes);
        return this;
    }

    public DialogWithImageBuilder neutralText(int res) {
        wrappedBuilder.neutralText(res);
        return this;
    }

    public DialogWithImageBuilder neutralText(CharSequence text) {
        wrappedBuilder.neutralText(text);
        return this;
    }

    /**
     * The callback runs for whichever button is pressed, alongside any per-button callbacks set
     * below.
     */
    public DialogWithImageBuilder onAny(MaterialDialog.SingleButtonCallback callback) {
        wrappedBuilder.onAny(callback);
        return this;
    }

    public DialogWithImageBuilder onNegative(MaterialDialog.SingleButtonCallback callback) {
        wrappedBuilder.onNegative(callback);
        return this;
    }

    public DialogWithImageBuilder onNeutral(MaterialDialog.SingleButtonCallback callback) {
        wrappedBuilder.onNeutral(callback);
        return this;
    }

    public DialogWithImageBuilder onPositive(MaterialDialog.SingleButtonCallback callback) {
        wrappedBuilder.onPositive(callback);
        return this;
    }

    public DialogWithImageBuilder positiveColor(int color) {
        wrappedBuilder.positiveColor(color);
        return this;
    }

    public DialogWithImageBuilder positiveColor(ColorStateList colorStateList) {
        wrappedBuilder.positiveColor(colorStateList);
        return this;
    }

    public DialogWithImageBuilder positiveColorAttr(int colorAttr) {
        wrappedBuilder.positiveColorAttr(colorAttr);
        return this;
    }

    public DialogWithImageBuilder positiveColorRes(int colorRes) {
        wrappedBuilder.positiveColorRes(colorRes);
        return this;
    }

    public DialogWithImageBuilder positiveFocus(boolean yes) {
        wrappedBuilder.positiveFocus(yes);
        return this;
    }

    public DialogWithImageBuilder positiveText(int res) {
        wrappedBuilder.positiveText(res);
        return this;
    }

    public DialogWithImageBuilder positiveText(CharSequence text) {
        wrappedBuilder.positiveText(text);
        return this;
    }

    public DialogWithImageBuilder progress(boolean indeterminate, int max) {
        wrappedBuilder.progress(indeterminate, max);
        return this;
    }

    public DialogWithImageBuilder progress(boolean indeterminate, int max, boolean showMinMax) {
        wrappedBuilder.progress(indeterminate, max, showMinMax);
        return this;
    }

    public DialogWithImageBuilder progressIndeterminateStyle(boolean horizontal) {
        wrappedBuilder.progressIndeterminateStyle(horizontal);
        return this;
    }

    public DialogWithImageBuilder progressNumberFormat(String format) {
        wrappedBuilder.progressNumberFormat(format);
        return this;
    }

    public DialogWithImageBuilder progressPercentFormat(NumberFormat format) {
        wrappedBuilder.progressPercentFormat(format);
        return this;
    }

    /**
     * Builds and displays the dialog in one step. Call either build or show, and only once per
     * instance, because each attaches the single inflated layout and an Android view can belong to
     * only one parent.
     */
    public MaterialDialog show() {
        return wrappedBuilder.show();
    }

    public DialogWithImageBuilder showListener(DialogInterface.OnShowListener listener) {
        wrappedBuilder.showListener(listener);
        return this;
    }

    public DialogWithImageBuilder stackingBehavior(StackingBehavior behavior) {
        wrappedBuilder.stackingBehavior(behavior);
        return this;
    }

    public DialogWithImageBuilder tag(Object tag) {
        wrappedBuilder.tag(tag);
        return this;
    }

    public DialogWithImageBuilder theme(Theme theme) {
        wrappedBuilder.theme(theme);
        return this;
    }

    /**
     * text is a string resource id resolved by TextView.setText(int). The text goes into the
     * caption view, not into the wrapped builder's own title.
     */
    public DialogWithImageBuilder title(int text) {
        title.setText(text);
        return this;
    }

    public DialogWithImageBuilder title(CharSequence text) {
        title.setText(text);
        return this;
    }

    /**
     * Takes an ARGB color for the caption view; titleColorRes takes a resource id instead.
     */
    public DialogWithImageBuilder titleColor(int color) {
        title.setTextColor(color);
        return this;
    }

    public DialogWithImageBuilder titleColorRes(int res) {
        title.setTextColor(ContextCompat.getColor(context, res));
        return this;
    }

    /**
     * Affects only what the wrapped builder draws; the custom icon, caption and message views are
     * left untouched.
     */
    public DialogWithImageBuilder widgetColor(int color) {
        wrappedBuilder.widgetColor(color);
        return this;
    }

    public DialogWithImageBuilder widgetColorAttr(int colorAttr) {
        wrappedBuilder.widgetColorAttr(colorAttr);
        return this;
    }

    public DialogWithImageBuilder widgetColorRes(int colorRes) {
        wrappedBuilder.widgetColorRes(colorRes);
        return this;
    }
}
