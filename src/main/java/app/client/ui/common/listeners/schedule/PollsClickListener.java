package app.client.ui.common.listeners.schedule;

import android.view.View;

import c.a.b_2;

import com.brivivel.android.app.fragments.schedule.BaseSessionFragment;
import com.brivivel.android.app.fragments.schedule.BaseSessionFragment_ViewBinding;

public class PollsClickListener extends b_2 {

    public final BaseSessionFragment fragment;

    public PollsClickListener(BaseSessionFragment_ViewBinding viewBinding, BaseSessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        fragment.onPollsClick();
    }
}
