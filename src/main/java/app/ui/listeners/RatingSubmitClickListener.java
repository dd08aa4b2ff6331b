package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.RatingFragment_ViewBinding;

public class RatingSubmitClickListener extends DebouncingClickListener {
    public final RatingFragment fragment;

    public RatingSubmitClickListener(RatingFragment_ViewBinding viewBinding, RatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onSubmit();
    }
}
