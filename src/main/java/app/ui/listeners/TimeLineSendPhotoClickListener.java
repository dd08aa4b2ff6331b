package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.TimeLineFragment_ViewBinding;

public class TimeLineSendPhotoClickListener extends DebouncingClickListener {

    public final TimeLineFragment fragment;

    public TimeLineSendPhotoClickListener(TimeLineFragment_ViewBinding viewBinding, TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.sendPhoto();
    }
}
