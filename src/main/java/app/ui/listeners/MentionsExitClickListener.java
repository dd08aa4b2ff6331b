package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.MentionsFragment_ViewBinding;

public class MentionsExitClickListener extends DebouncingClickListener {
    public final MentionsFragment fragment;

    public MentionsExitClickListener(MentionsFragment_ViewBinding viewBinding, MentionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onExitClick();
    }
}
