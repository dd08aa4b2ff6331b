/*
 * Forwards clicks on its view to the rating dialog's gotItClicked, through ButterKnife's
 * debouncing listener, which drops a click that follows another too closely.
 */
package app.widget.listeners;

import android.view.View;

import com.brivivel.android.app.widget.RatingDialog;
import com.brivivel.android.app.widget.RatingDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class GotItClickListener extends DebouncingOnClickListener {
    public final RatingDialog dialog;

    public GotItClickListener(RatingDialog_ViewBinding viewBinding, RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.gotItClicked();
    }
}
