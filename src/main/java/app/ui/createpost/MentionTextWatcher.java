/*
 * Watches a post fragment's text and opens a mentions picker when an '@' is typed at the very
 * start of the text or right after a space or newline.
 */
package app.ui.createpost;

import android.text.Editable;
import android.text.TextWatcher;

import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.create_post.BasePostFragment;
import timber.log.Timber;

public class MentionTextWatcher implements TextWatcher {

    private final BasePostFragment postFragment;

    public MentionTextWatcher(BasePostFragment postFragment) {
        this.postFragment = postFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Timber.d("onTextChanged: " + s + ", start: " + start + ", before: " + before + ", count: " + count);

        // count > 0 means characters were inserted, and charAt(start) is the first of them. For
        // example, typing '@' after "hi " gives start 3 and count 1.
        if (s.length() > 0 && count > 0 && s.charAt(start) == '@') {
            // start == 0 is tested first, so charAt(start - 1) never reads index -1.
            if (start == 0 || (s.charAt(start - 1) == ' ' || s.charAt(start - 1) == '\n')) {
                postFragment.mIsOpeningMentionsFragment = true;

                MentionsFragment mentionsFragment =
                        MentionsFragment.newInstance(postFragment.getTitle(postFragment.getActivity()));

                // The post fragment is set as the target with request code 1 before the mentions
                // fragment is shown.
                mentionsFragment.setTargetFragment(postFragment, 1);

                postFragment.getBaseActivity().switchInnerFragment(mentionsFragment);
            }
        }
    }
}
