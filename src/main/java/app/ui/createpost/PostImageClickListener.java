/*
 * Sends debounced clicks on a post's image view to the post fragment's image click handler.
 */
package app.ui.createpost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.create_post.BasePostFragment;
import com.brivivel.android.app.fragments.create_post.BasePostFragment_ViewBinding;

public class PostImageClickListener extends DebouncingOnClickListener {

    private final BasePostFragment postFragment;

    /**
     * The binding argument is not stored; only the fragment is called on click.
     */
    public PostImageClickListener(BasePostFragment_ViewBinding binding, BasePostFragment postFragment) {
        super();
        this.postFragment = postFragment;
    }

    @Override
    public void doClick(View v) {

        postFragment.onImageClick();
    }
}
