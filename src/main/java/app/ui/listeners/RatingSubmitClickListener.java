/*
 * Sends taps on the rating submit control to the fragment's submit handler.
 */
package app.ui.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.RatingFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class RatingSubmitClickListener extends DebouncingOnClickListener {
    public final RatingFragment fragment;

    public RatingSubmitClickListener(RatingFragment_ViewBinding viewBinding, RatingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Taps are debounced by the base class, which helps keep repeated presses from submitting
     * twice in one burst.
     */
    @Override
    public void doClick(View view) {
        fragment.onSubmit();
    }
}
