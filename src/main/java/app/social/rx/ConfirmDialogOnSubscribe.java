package app.social.rx;

import android.content.Context;

import androidx.appcompat.app.AlertController;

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
        final Action1<Boolean> unsubscribedSafeOnNext = result -> {
            if (subscriber.isUnsubscribed()) return;
            subscriber.onNext(result);
            if (subscriber.isUnsubscribed()) return;
            subscriber.onCompleted();
        };
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // title and message are written straight into the builder's params
        final AlertController.a_2 params = builder.a;
        params.f = title;
        params.h = message;
        builder.a(context.getString(R.string.yes), (d, which) -> unsubscribedSafeOnNext.call(true));
        builder.a(android.R.string.no, (d, which) -> unsubscribedSafeOnNext.call(false));
        builder.a(d -> unsubscribedSafeOnNext.call(false));
        builder.a().show();
    }
}
