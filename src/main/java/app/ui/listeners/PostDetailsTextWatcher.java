/*
 * Sends each edit in the post details input to the fragment as the current text.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment_ViewBinding;

public class PostDetailsTextWatcher implements TextWatcher {
    public final PostDetailsFragment fragment;

    public PostDetailsTextWatcher(PostDetailsFragment_ViewBinding viewBinding, PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // start, before and count are dropped; the fragment sees only the new text.
        fragment.onTextChanged(s);
    }

    /**
     * Left empty because all handling happens in onTextChanged; the interface requires this method
     * and beforeTextChanged to exist.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
