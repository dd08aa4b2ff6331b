package app.client.ui.common.listeners.schedule;

import android.view.View;

import c.a.b_2;

import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment_ViewBinding;

public class FabClickListener extends b_2 {
    public final SchedulePagerFragment fragment;

    public FabClickListener(SchedulePagerFragment_ViewBinding viewBinding, SchedulePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        fragment.onFabClick();
    }
}
