/*
 * Extracts the owner field from each timeline like and returns it as a plain Object. A null like
 * throws NullPointerException.
 */
package app.timeline.transforms;

import com.brivivel.android.app.model.timeline.TimelineDetails;

import rx.functions.Func1;

public final class LikeOwnerFunc implements Func1<TimelineDetails.Like, Object> {
    public static final LikeOwnerFunc INSTANCE = new LikeOwnerFunc();

    private LikeOwnerFunc() {}

    @Override
    public Object call(TimelineDetails.Like like) {
        return like.owner;
    }
}
