package app.fragments.profile.listeners;

import android.view.View;

import c.a.b_2;

import com.brivivel.android.app.fragments.profile.AbstractCredentialsModifyFragment;
import com.brivivel.android.app.fragments.profile.AbstractCredentialsModifyFragment_ViewBinding;

public class SubmitClickListener extends b_2 {
    public final AbstractCredentialsModifyFragment fragment;

    public SubmitClickListener(AbstractCredentialsModifyFragment_ViewBinding target, AbstractCredentialsModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View p0) {
        fragment.onSubmitClick();
    }
}
