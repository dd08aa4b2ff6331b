/*
 * On any throwable, calls logout on the social network library's network captured at construction.
 * The throwable itself is never inspected.
 */
package app.settings.actions;

import com.androidsocialnetworks.lib.SocialNetwork;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class SocialNetworkLogoutAction implements Action1<Throwable> {
    private final SocialNetwork network;

    @Override
    public void call(Throwable throwable) {
        network.logout();
    }
}
