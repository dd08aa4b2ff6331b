/*
 * Maps each incoming integer, whose value is ignored, to the result of
 * SocialManagerUtils.requestPersonObservable for the network captured at construction. It calls
 * that method anew for every integer.
 */
package app.settings.actions;

import com.androidsocialnetworks.lib.SocialNetwork;
import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;

import lombok.RequiredArgsConstructor;
import rx.Observable;
import rx.functions.Func1;

@RequiredArgsConstructor
public final class SocialPersonRequestFunc implements Func1<Integer, Observable<SocialPerson>> {
    private final SocialNetwork network;

    @Override
    public Observable<SocialPerson> call(Integer integer) {
        return SocialManagerUtils.requestPersonObservable(network);
    }
}
