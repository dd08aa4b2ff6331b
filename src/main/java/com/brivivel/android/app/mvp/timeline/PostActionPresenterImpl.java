/*
 * Turns post actions on one SocialContentWrapper into network calls or local effects, and reports
 * each outcome to the attached view through withView. The order is fixed: init supplies the
 * content, then subscribeToView creates innerSubscription. Each network request is added to
 * innerSubscription, so it ends when the caller's CompositeSubscription is cleared. Most actions
 * first pass through ifConnected, which shows a no-connection alert instead of running them when
 * the network is down. copyText and the unauthorized complaint skip that check.
 */
package com.brivivel.android.app.mvp.timeline;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.model.briefcase.ContentHideBriefcase;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;

import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

public class PostActionPresenterImpl extends BasePresenter<PostActionPresenter.View> implements PostActionPresenter {
    /**
     * The post every action works on. init sets it, and bindInnerSubscription refuses to attach
     * while it is null.
     */
    public SocialContentWrapper content;
    public final RpcApi rpcApi;
    public final AppMetadataHelper metadataHelper;
    public final Context context;
    public final BriefcaseHelper briefcaseHelper;
    /**
     * Child of the view's CompositeSubscription, created again on each bind. It stays null until
     * then, so actions that add requests to it need the presenter attached first.
     */
    public CompositeSubscription innerSubscription;

    public PostActionPresenterImpl(Context context, RpcApi rpcApi,
                                   AppMetadataHelper metadataHelper, BriefcaseHelper briefcaseHelper) {
        this.context = context;
        this.rpcApi = rpcApi;
        this.metadataHelper = metadataHelper;
        this.briefcaseHelper = briefcaseHelper;
    }

    @Override
    public void comment() {
        ifConnected(() ->
            withView(PostActionPresenter.View::onPostComment)
        );
    }

    @Override
    public void toggleLike() {
        ifConnected(() -> {
            Completable observable;
            // The request follows the cached liked flag, not the server: a liked post sends
            // unlike, any other sends like.
            if (content.isLiked()) {
                observable = rpcApi.unlike(content.getId());
            } else {
                observable = rpcApi.like(content.getId());
            }

            // Results are observed on the main thread, so the content and the view are only
            // touched there.
            innerSubscription.add(
                observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        () -> {
                            Logbook.CAPTAIN_LOG.logAddLike();
                            // The flag flips only after the server call succeeds, so a failed
                            // request leaves it unchanged. For example, liked=true leads to
                            // unlike; on success liked becomes false and onPostLike reports it.
                            content.like(!content.isLiked());
                            withView(PostActionPresenter.View::onPostLike);
                        },
                        (e) -> withView(
                            (v) -> v.onError(context.getString(R.string.network_error), e.getMessage()))
                    )
            );
        });
    }

    @Override
    public void copyText() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label comes from a string resource. The copied text is whatever the wrapper's
        // getText returns.
        ClipData clip = ClipData.newPlainText(context.getString(R.string.copy_text), content.getText());
        clipboard.setPrimaryClip(clip);
        withView(PostActionPresenter.View::onCopyText);
    }

    @Override
    public void savePhoto() {
        ifConnected(() -> {
            // Connectivity was checked before the download call, and onSavePhoto is reported once
            // that call returns.
            Utils.downloadImgFileUrl(this.content.getDownloadUrl(), context, metadataHelper);
            withView(PostActionPresenter.View::onSavePhoto);
        });
    }

    @Override
    public void remove() {
        ifConnected(() -> innerSubscription.add(
                rpcApi.contentRemove(content.getId())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(() -> {
                    // Only the local wrapper is marked hidden. On failure the view gets the
                    // can_not_hide message and the content is left as it was.
                    content.hide();
                    withView(PostActionPresenter.View::onPostRemoved);
                },
                (e) -> withView(v -> v.onError(context.getString(R.string.error),
                    context.getString(R.string.can_not_hide)))
            ))
        );
    }

    @Override
    public void complain(boolean auth) {
        // Signed-in users report the post to the server; everyone else only records it locally.
        if (auth) {
            complainAuthorized();
        } else {
            complainUnauthorized();
        }
    }

    private void complainAuthorized() {
        ifConnected(() ->
            innerSubscription.add(
                rpcApi.contentMarkInappropriate(content.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        () -> withView(PostActionPresenter.View::onComplain),
                        (e) -> withView(v -> v.onError(context.getString(R.string.error),
                            context.getString(R.string.unknown_error)))
                    )
            )
        );
    }

    private void complainUnauthorized() {
        // Saves a ContentHideBriefcase keyed by the post id and reports onComplain at once, with
        // no network check and no request.
        briefcaseHelper.save(ContentHideBriefcase.create(content.getId()));
        withView(PostActionPresenter.View::onComplain);
    }

    /**
     * Runs the action only when Utils reports a network. Otherwise it shows the alert and
     * no_internet_connection strings on the view, and the action is dropped, not queued.
     */
    private void ifConnected(Action0 action) {
        if (Utils.isNetworkAvailable(context)) {
            action.call();
        } else {
            withView(
                (view) -> view.onError(
                    context.getString(R.string.alert),
                    context.getString(R.string.no_internet_connection)
                )
            );
        }
    }


    @Override
    public void init(SocialContentWrapper content) {
        this.content = content;
    }

    @Override
    public void subscribeToView(PostActionPresenter.View view, CompositeSubscription compositeSubscription) {
        bindInnerSubscription(compositeSubscription);
    }

    /**
     * Throws IllegalStateException when init has not set content, so init must come first. Each
     * call replaces innerSubscription with a new one added to compositeSubscription; the earlier
     * one stays in that set.
     */
    public void bindInnerSubscription(CompositeSubscription compositeSubscription) {
        if (content == null) {
            throw new IllegalStateException("Call init() before attaching presenter.");
        }

        innerSubscription = new CompositeSubscription();
        compositeSubscription.add(innerSubscription);
    }
}
