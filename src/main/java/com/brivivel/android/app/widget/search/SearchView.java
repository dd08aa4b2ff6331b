/*
 * Provides a search bar overlay built from an inflated layout that holds an edit field, a clear
 * button and a back button, and opens or closes it with a circular reveal centred on a stored
 * start point. Opening and closing each set searchOpened first, so repeated calls are ignored
 * until the state flips. Typed text goes through onQueryChanged, which fades the clear button in
 * or out and forwards the query; an editor action submits non-empty text and hides the keyboard.
 * Listener classes outside this class reach the private steps through the static entry points at
 * the end, and onMeasure recomputes the edit field's side margins from the button widths on every
 * pass.
 */
package com.brivivel.android.app.widget.search;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.widget.search.reveal.ViewAnimationUtils;

import com.brivivel.android.app.widget.listeners.CloseRevealListener;
import com.brivivel.android.app.widget.listeners.DisableContextMenuCallback;
import com.brivivel.android.app.widget.listeners.FadeInListener;
import com.brivivel.android.app.widget.listeners.FadeOutListener;
import com.brivivel.android.app.widget.listeners.AnchorLayoutListener;
import com.brivivel.android.app.widget.listeners.OpenRevealListener;
import com.brivivel.android.app.widget.listeners.SearchTextWatcher;

public class SearchView extends FrameLayout implements View.OnClickListener  {
    public EditText searchEditText;
    public ImageButton backButton;
    public ImageButton searchClearButton;
    public View rootView;

    /**
     * Window coordinates of the reveal centre, with x shifted to the anchor's horizontal midpoint
     * by saveRevealStartLocation. Both stay zero until an anchor is recorded, and isViewAnchored
     * treats a zero in either slot as not anchored.
     */
    public int[] revealStartLocation = {0, 0};
    /**
     * Set before the open animation starts and cleared before the close animation starts, so it
     * reflects the requested state rather than what is on screen; dispatchKeyEvent relies on it to
     * intercept Back.
     */
    public boolean searchOpened;

    public OnSearchQueryListener queryListener;
    public OnSearchAppearanceListener appearanceListener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView must run before applyStyle because the style setters write to the edit field
        // and buttons that initView looks up.
        initView(context);
        applyStyle(context, attrs, defStyleAttr);
    }

    public boolean isSearchOpened() {
        return searchOpened;
    }

    public void setAppearanceListener(OnSearchAppearanceListener appearanceListener) {
        this.appearanceListener = appearanceListener;
    }

    public void setQueryListener(OnSearchQueryListener queryListener) {
        this.queryListener = queryListener;
    }

    public void setButtonsColor(int color) {
        searchClearButton.setColorFilter(color);
        backButton.setColorFilter(color);
    }

    public CharSequence getSearchPhrase() {
        return searchEditText.getText();
    }

    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Margins are set after super.onMeasure so the buttons already have measured widths; the
        // edit field is then measured again at the container's exact size so the new margins count
        // in this same pass.
        updateSearchViewMargins();
        int containerWidth = getMeasuredWidth();
        int containerHeight = getMeasuredHeight();

        measureChildWithMargins(searchEditText,
                MeasureSpec.makeMeasureSpec(containerWidth, MeasureSpec.EXACTLY), 0,
                MeasureSpec.makeMeasureSpec(containerHeight, MeasureSpec.EXACTLY), 0);
    }

    @Override public void onClick(View v) {
        if (v.equals(searchClearButton)) {
            clearSearch();
        }
        else if (v.equals(backButton)) {
            // Always hides the keyboard; the circular reveal runs only when a start location was
            // recorded, otherwise the layout is hidden at once.
            closeSearchView(true, isViewAnchored());
        }
    }

    /**
     * Can be called before initView has assigned rootView, hence the null check; once inflated,
     * the inner layout is made transparent so only this view's background shows.
     */
    @Override public void setBackground(Drawable background) {
        super.setBackground(background);
        if (rootView != null) {
            rootView.setBackgroundColor(0);
        }
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event) {
        // Back while open is consumed and routed through the back button, so a listener installed
        // with setBackButtonListener receives it instead of the default close.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && this.isSearchOpened()) {
            backButton.performClick();

            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void applyStyle(Context context, AttributeSet attrs, int defStyle) {
        // Each attribute is applied only when present, so the inflated layout's own values stand
        // for the rest.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchView, defStyle, 0);

        if (a.hasValue(R.styleable.SearchView_android_textColor)) {
            setTextColor(a.getColor(R.styleable.SearchView_android_textColor, Color.TRANSPARENT));
        }
        if (a.hasValue(R.styleable.SearchView_android_textColorHint)) {
            setHintTextColor(a.getColor(R.styleable.SearchView_android_textColorHint, Color.TRANSPARENT));
        }
        if (a.hasValue(R.styleable.SearchView_android_hint)) {
            setHint(a.getString(R.styleable.SearchView_android_hint));
        }
        if (a.hasValue(R.styleable.SearchView_closeIcon)) {
            setClearIcon(a.getDrawable(R.styleable.SearchView_closeIcon));
        }
        if (a.hasValue(R.styleable.SearchView_backIcon)) {
            setBackIcon(a.getDrawable(R.styleable.SearchView_backIcon));
        }
        if (a.hasValue(R.styleable.SearchView_searchBackground)) {
            setSearchViewBackground(a.getDrawable(R.styleable.SearchView_searchBackground));
        }
        if (a.hasValue(R.styleable.SearchView_buttonsColor)) {
            int buttonsColor = a.getColor(R.styleable.SearchView_buttonsColor, Color.BLACK);
            setButtonsColor(buttonsColor);
        }

        // The TypedArray must not be read after recycling.
        a.recycle();
    }

    private void initView(Context context) {
        // With attachToRoot true, inflate returns this view, so the inner layout has to be looked
        // up by id next.
        rootView = LayoutInflater.from(context).inflate(R.layout.widget_search, this, true);
        rootView = rootView.findViewById(R.id.search_view_layout);
        // Mirrors setBackground: a background already set on this view, for example from XML,
        // makes the inner layout transparent.
        if (getBackground() != null) {
            rootView.setBackgroundColor(0);
        }

        searchEditText = (EditText) rootView.findViewById(R.id.search_view_edit_text);
        initSearchEdit();

        searchClearButton = (ImageButton) rootView.findViewById(R.id.search_view_clear_button);
        searchClearButton.setOnClickListener(this);

        backButton = (ImageButton) rootView.findViewById(R.id.search_view_back_button);
        backButton.setOnClickListener(this);
    }

    private void initSearchEdit() {
        // Any editor action, whatever its actionId, submits the query and is reported as consumed.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            onQuerySubmit();
            return true;
        });

        searchEditText.addTextChangedListener(new SearchTextWatcher(this));

        disableContextMenu();
    }

    private void onQuerySubmit() {
        final CharSequence query = searchEditText.getText();

        // Empty text is ignored, so the keyboard stays up and onStartSearch does not fire.
        if (!TextUtils.isEmpty(query)) {
            hideKeyboard();
            notifyStartSearch(query.toString());
        }
    }

    private void onQueryChanged(CharSequence query) {
        Animator animator;
        // createButtonAnimator returns an empty animator when the button already has the target
        // visibility, so typing further characters does not restart the fade.
        if (TextUtils.isEmpty(query)) {
            animator = createButtonAnimator(searchClearButton, View.INVISIBLE);
        }
        else {
            animator = createButtonAnimator(searchClearButton, View.VISIBLE);
        }
        animator.start();

        // Forwarded on every change, including a change to empty text.
        notifySearchQueryChanged(query.toString());
    }

    private void updateSearchViewMargins() {
        // A back button that is INVISIBLE still takes space yet yields a zero left margin, so the
        // text field extends under it; the right margin always reserves the clear button's width,
        // even while that button is hidden.
        final int leftMarginInPixels = backButton.getVisibility() == View.VISIBLE ?
                backButton.getMeasuredWidth() : 0;

        final FrameLayout.LayoutParams containerLayoutParams =
                (LayoutParams) searchEditText.getLayoutParams();

        // The params are changed without requestLayout; onMeasure calls this right before
        // measuring the edit field, so the values apply in the same pass.
        containerLayoutParams.leftMargin = leftMarginInPixels;
        containerLayoutParams.rightMargin = searchClearButton.getMeasuredWidth();
    }

    private void disableContextMenu() {
        searchEditText.setCustomSelectionActionModeCallback(new DisableContextMenuCallback(this));
    }

    private Animator createButtonAnimator(ImageButton button, int visibility) {
        final Animator animator;
        if (button.getVisibility() == visibility) {
            animator = AnimationUtils.emptyAnimation();
        }
        else if (visibility == View.VISIBLE) {
            animator = AnimationUtils.fadeIn(button);
            animator.addListener(new FadeInListener(this, button));
        }
        else {
            animator = AnimationUtils.fadeOut(button);
            animator.addListener(new FadeOutListener(this, button));
        }
        return animator;
    }

    private boolean isViewAnchored() {
        // Example: after saveRevealStartLocation on an anchor at window position (300, 40) with
        // width 48, the array holds (324, 40) and this returns true; an anchor at x or y of zero
        // counts as not anchored.
        return revealStartLocation[0] != 0 && revealStartLocation[1] != 0;
    }

    public void setSearchViewBackground(int color) {
        searchEditText.setBackgroundColor(color);
    }

    public void setBackButtonListener(OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public void anchorToMenuItem(Activity activity, MenuItem menuItem) {
        // Registers a global layout listener to locate the anchor instead of reading its position
        // now.
        findMenuItemLocation(activity, menuItem);
        menuItem.setOnMenuItemClickListener(item -> {
            // The item is hidden only while openSearchView runs; the reveal animation runs
            // asynchronously, so the item is visible again before the animation finishes.
            menuItem.setVisible(false);
            openSearchView();
            menuItem.setVisible(true);

            return true;
        });
    }

    private void findMenuItemLocation(Activity activity, MenuItem menuItem) {
        final ViewTreeObserver observer = getViewTreeObserver();
        // addOnGlobalLayoutListener throws on a dead observer, so in that case the anchor is not
        // located and reveals keep the previous start location.
        if (!observer.isAlive()) {
            return;
        }
        observer.addOnGlobalLayoutListener(new AnchorLayoutListener(this, activity,
                menuItem, observer));
    }

    public void showBackButton(boolean show) {
        if (show) {
            backButton.setVisibility(View.VISIBLE);
        }
        else {
            // INVISIBLE rather than GONE; requestLayout leads to onMeasure, which drops the left
            // margin whenever the button is not VISIBLE.
            backButton.setVisibility(View.INVISIBLE);
        }

        requestLayout();
    }

    public void setInputType(int type) {
        searchEditText.setInputType(type);
    }

    public void selectAll() {
        searchEditText.selectAll();
    }

    public void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    }

    public void openSearchView() {
        openSearchView(true, true);
    }

    public void openSearchView(boolean animate, boolean focusKeyboard) {
        // The flag is set before any animation starts, so a second open during the reveal is also
        // ignored.
        if (searchOpened) {
            return;
        }
        searchOpened = true;
        rootView.setVisibility(VISIBLE);

        if (animate) {
            animateSearchOpen(focusKeyboard);
        }
        else {
            // Focus is requested only when focusKeyboard is set, but showKeyboard is called either
            // way, and the opened notification fires at once.
            if (focusKeyboard) {
                searchEditText.requestFocus();
            }
            showKeyboard();
            notifySearchViewOpened();
        }
    }

    public void closeSearchView(boolean hideKeyboard) {
        closeSearchView(hideKeyboard, true);
    }

    public void closeSearchView(boolean hideKeyboard, boolean animate) {
        if (!searchOpened) {
            return;
        }
        // Cleared before the animation starts, so an open call during the closing reveal is
        // accepted.
        searchOpened = false;

        if (animate) {
            animateSearchClose(hideKeyboard);
        }
        else {
            hideSearchView(hideKeyboard);
        }
    }

    private void hideSearchView(boolean hideKeyboard) {
        notifySearchViewClosed();
        // INVISIBLE keeps the layout's size, so rootView.getWidth() still gives the reveal radius
        // on the next open.
        rootView.setVisibility(View.INVISIBLE);
        if (hideKeyboard) {
            hideKeyboard();
        }
    }

    public void clearSearch() {
        // Triggers the registered text watcher like any other edit.
        searchEditText.setText("");
    }

    private void notifySearchViewOpened() {
        if (appearanceListener != null) {
            appearanceListener.onSearchOpened();
        }
    }

    private void notifySearchViewClosed() {
        if (appearanceListener != null) {
            appearanceListener.onSearchClosed();
        }
    }

    private void notifyStartSearch(String query) {
        if (queryListener != null) {
            queryListener.onStartSearch(query);
        }
    }

    private void notifySearchQueryChanged(String query) {
        if (queryListener != null) {
            queryListener.onSearchQueryChanged(query);
        }
    }

    private void animateSearchOpen(boolean focus) {
        // The radius grows from 0 to the layout width around revealStartLocation; with no recorded
        // anchor the centre is the top-left corner (0, 0).
        final Animator animator = ViewAnimationUtils.createCircularReveal(rootView,
                revealStartLocation[0], revealStartLocation[1], 0, rootView.getWidth());

        animator.addListener(new OpenRevealListener(this, focus));
        animator.start();
    }

    private void animateSearchClose(boolean hideKeyboard) {
        // Mirror of the open reveal, shrinking from the layout width to 0; the hideKeyboard choice
        // is handed to the listener.
        final Animator animator = ViewAnimationUtils.createCircularReveal(rootView,
                revealStartLocation[0], revealStartLocation[1], rootView.getWidth(), 0);

        animator.addListener(new CloseRevealListener(this, hideKeyboard));
        animator.start();
    }

    private void saveRevealStartLocation(View anchor) {
        if (anchor != null) {
            // Writes the anchor's top-left window position into the array in place, then moves x
            // to the anchor's centre while y stays at its top edge; a null anchor leaves the
            // previous location unchanged.
            anchor.getLocationInWindow(revealStartLocation);
            revealStartLocation[0] += anchor.getWidth() / 2;
        }
    }

    public final void setSearchViewBackground(Drawable drawable) {
        searchEditText.setBackground(drawable);
    }

    public final void setTextColor(int color) {
        searchEditText.setTextColor(color);
    }

    public final void setHintTextColor(int color) {
        searchEditText.setHintTextColor(color);
    }

    public final void setClearIcon(Drawable drawable) {
        searchClearButton.setImageDrawable(drawable);
    }

    public final void setBackIcon(Drawable drawable) {
        backButton.setImageDrawable(drawable);
    }

    public void setClearIcon(int resource) {
        searchClearButton.setImageResource(resource);
    }

    public void setBackIcon(int resource) {
        backButton.setImageResource(resource);
    }

    public final void setHint(CharSequence hint) {
        searchEditText.setHint(hint);
    }

    public final void setText(CharSequence text) {
        searchEditText.setText(text);
    }

    // Entry points used by the listener classes, which live outside this class.
    public static void handleQueryChanged(SearchView view, CharSequence query) {
        view.onQueryChanged(query);
    }

    public static void storeRevealStartLocation(SearchView view, View anchor) {
        view.saveRevealStartLocation(anchor);
    }

    public static void dispatchSearchViewOpened(SearchView view) {
        view.notifySearchViewOpened();
    }

    /**
     * Same steps in the same order as hideSearchView: notify, hide the layout, then optionally
     * hide the keyboard; searchOpened is not changed here.
     */
    public static void dispatchSearchViewHidden(SearchView view, boolean hideKeyboard) {
        view.notifySearchViewClosed();
        view.rootView.setVisibility(View.INVISIBLE);
        if (hideKeyboard) {
            view.hideKeyboard();
        }
    }
}
