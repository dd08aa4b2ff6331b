/*
 * Shows one Twitter status, passed as a serialized argument, with its author's name and photo,
 * text, time, location, website and source, plus retweet and like indicators. Reply opens
 * NewTweetFragment with an @mention already filled in. Retweet and like first log in through the
 * social network library's Twitter network and then run the action through runAction, which ties
 * the subscription to the view and observes on the main thread. Tapping marks the icon selected at
 * once, and on an error both icons are reset from the Status.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.androidsocialnetworks.lib.impl.TwitterSocialNetwork;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.squareup.picasso.Picasso;

import app.guide.listeners.TweetCheckedFunc;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;
import twitter4j.Status;
import twitter4j.User;

/**
 * A tweet of a Twitter feature with its author; the user can reply to it, retweet it and like it (logged in to
 * Twitter through the social network library).
 */
public class TweetDetailsFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * newInstance stores the Status under this key and onCreate reads it back.
     */
    public static final String ARG_TWEET = "tweet";

    public AppSettingsProvider appSettingsProvider;

    public TextView mTweetText;
    public TextView mTime;
    public ImageView mRetweet;
    public ImageView mStar;
    public TextView mLocation;
    public TextView mWebSite;
    public ImageView mIcon;
    public TextView mUsername;
    public TextView mSource;

    public Status tweet;

    /**
     * Each fragment instance has its own manager; the Twitter network used for login and for the
     * actions comes from it.
     */
    public final SocialNetworkManager socialNetworkManager = new SocialNetworkManager();

    public static TweetDetailsFragment newInstance(Status tweet) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TWEET, tweet);
        TweetDetailsFragment fragment = new TweetDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The result of a retweet or like: logged, passed on. */
    public static Boolean handleActionResult(Boolean done) {
        Timber.d("Tweet action done: %s", done);
        return done;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tweet_details;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.tweet);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only instances created through newInstance carry this argument; without it,
        // getArguments() returns null.
        tweet = (Status) getArguments().getSerializable(ARG_TWEET);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        User user = tweet.getUser();
        mUsername.setText(user.getName());
        mTweetText.setText(tweet.getText());
        // The date and time are formatted for the device's locale and time settings.
        mTime.setText(DateUtils.formatDateTime(getContext(), tweet.getCreatedAt().getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        Utils.setValueOrHide(user.getLocation(), mLocation, false);
        Utils.setValueOrHide(user.getURL(), mWebSite, false);
        String source = tweet.getSource();
        // The source is treated as HTML and reduced to its plain text; an empty or null source
        // passes null, and setValueOrHide decides what the view shows.
        Utils.setValueOrHide(TextUtils.isEmpty(source) ? null : Html.fromHtml(source).toString(), mSource, false);
        // The photo is loaded only when a URL is present; otherwise mIcon keeps whatever the
        // layout gave it.
        if (!TextUtils.isEmpty(user.getBiggerProfileImageURLHttps())) {
            Picasso.with(getContext()).load(user.getBiggerProfileImageURLHttps()).into(mIcon);
        }
        // Both indicators start from the flags stored in the Status.
        mRetweet.setSelected(tweet.isRetweeted());
        mStar.setSelected(tweet.isFavorited());
    }

    public void onReplyClick() {
        // For the screen name "example" the new tweet starts as "@example "; the trailing space
        // lets the user type straight after the mention.
        getBaseActivity().switchContent(NewTweetFragment.newInstance("@" + tweet.getUser().getScreenName() + " "));
    }

    public void onRetweetClick() {
        // The icon is marked selected before the request, and nothing here clears it on success.
        mRetweet.setSelected(true);
        TwitterSocialNetwork twitter = socialNetworkManager.getTwitterSocialNetwork();
        // The retweet runs only after the login emits; the emitted id is ignored.
        runAction(SocialManagerUtils.loginObservable(twitter)
                .flatMap(id -> SocialManagerUtils.retweetObservable(twitter, tweet.getId())));
    }

    public void onStarClick() {
        mStar.setSelected(true);
        TwitterSocialNetwork twitter = socialNetworkManager.getTwitterSocialNetwork();
        runAction(SocialManagerUtils.loginObservable(twitter)
                .flatMap(id -> SocialManagerUtils.likeObservable(twitter, tweet.getId())));
    }

    /**
     * Each result passes through TweetCheckedFunc and is delivered on the main thread. Successful
     * results are not acted on, and errors go to onActionError.
     */
    public void runAction(Observable<Boolean> action) {
        unsubscribeOnDestroyView(action
                .map(value -> (Boolean) TweetCheckedFunc.INSTANCE.call(value))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> {
                }, this::onActionError));
    }

    /**
     * Both icons are set back to the flags of the Status passed in, and then the generic
     * could-not-proceed message is shown.
     */
    public void onActionError(Throwable error) {
        mRetweet.setSelected(tweet.isRetweeted());
        mStar.setSelected(tweet.isFavorited());
        Utils.userError(getActivity(), error, getString(R.string.could_not_proceed_at_the_moment_error), "Tweet action failed");
    }
}
