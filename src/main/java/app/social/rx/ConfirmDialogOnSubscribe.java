/*
 * Shows a yes/no alert dialog when subscribed and turns the user's choice into one Boolean
 * emission followed by completion. The yes button emits true, while the no button and cancelling
 * the dialog both emit false.
 */
package app.social.rx;

import android.content.Context;

import com.tkac.confotzn9q.R;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import androidx.appcompat.app.AlertDialog;

public final class ConfirmDialogOnSubscribe implements Observable.OnSubscribe<Boolean> {

    public final Context context;
    public final String title;
    public final String message;

    public ConfirmDialogOnSubscribe(Context context, String title, String message) {
        this.context = context;
        this.title = title;
        this.message = message;
    }

    @Override
    public void call(Subscriber<? super Boolean> subscriber) {
        // All three listeners share this action, so nothing is emitted or completed once the
        // subscriber has unsubscribed, for example when a button is pressed after disposal.
        final Action1<Boolean> unsubscribedSafeOnNext = result -> {
            if (subscriber.isUnsubscribed()) return;
            subscriber.onNext(result);
            if (subscriber.isUnsubscribed()) return;
            subscriber.onCompleted();
        };
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // title and message
        builder.setTitle(title);
        builder.setMessage(message);
        // The yes label comes from the app's resources, while the no label uses the platform
        // string.
        builder.setPositiveButton(context.getString(R.string.yes), (d, which) -> unsubscribedSafeOnNext.call(true));
        builder.setNegativeButton(android.R.string.no, (d, which) -> unsubscribedSafeOnNext.call(false));
        builder.setOnCancelListener(d -> unsubscribedSafeOnNext.call(false));
        // Subscription builds and shows the dialog directly, so it has to happen on the Android
        // main thread.
        builder.create().show();
    }
}
