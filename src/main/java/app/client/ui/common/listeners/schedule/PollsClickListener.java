/*
 * Butter Knife debounced click listener that calls the session fragment's onPollsClick; the view
 * binding argument is accepted but not kept.
 */
package app.client.ui.common.listeners.schedule;

import android.view.View;

import com.brivivel.android.app.fragments.schedule.BaseSessionFragment;
import com.brivivel.android.app.fragments.schedule.BaseSessionFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class PollsClickListener extends DebouncingOnClickListener {

    public final BaseSessionFragment fragment;

    public PollsClickListener(BaseSessionFragment_ViewBinding viewBinding, BaseSessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onPollsClick();
    }
}
