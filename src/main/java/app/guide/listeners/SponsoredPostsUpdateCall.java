/*
 * Stateless Rx function, shared through one static instance, that hands each adapter update
 * request to the sponsored posts fragment to ignore and then returns null.
 */
package app.guide.listeners;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment;

import rx.functions.Func1;

public final class SponsoredPostsUpdateCall implements Func1<BaseSocialContentAdapter.UpdateRequest,Void> {
    public static final SponsoredPostsUpdateCall instance = new SponsoredPostsUpdateCall();

    /**
     * The private constructor keeps instance as the only object of this class.
     */
    private SponsoredPostsUpdateCall() {

    }

    @Override
    public Void call(BaseSocialContentAdapter.UpdateRequest updateRequest) {
        SponsoredPostsFragment.ignoreUpdateRequest(updateRequest);
        return null;
    }
}
