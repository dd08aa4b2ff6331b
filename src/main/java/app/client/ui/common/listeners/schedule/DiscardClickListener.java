package app.client.ui.common.listeners.schedule;

import android.view.View;

import c.a.b_2;

import com.brivivel.android.app.fragments.schedule.RecommendedSessionFragment;
import com.brivivel.android.app.fragments.schedule.RecommendedSessionFragment_ViewBinding;

public class DiscardClickListener extends b_2 {
    public final RecommendedSessionFragment fragment;

    public DiscardClickListener(RecommendedSessionFragment_ViewBinding viewBinding, RecommendedSessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        fragment.onDiscardClick();
    }
}
