package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.ProgressLayout;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import twitter4j.StatusUpdate;
import twitter4j.TwitterFactory;

/**
 * Writes a tweet (or a reply to a tweet).
 */
public class NewTweetFragment extends BaseAppFragment {

    public static final String ARG_TEXT = "text";
    public static final String ARG_REPLY_TO = "reply_to";
    public static final int MAX_LENGTH = 280;

    public EditText mMessage;
    public TextView mCharLeftTextView;
    public ProgressLayout mProgressLayout;

    public long replyTo;

    public static NewTweetFragment newInstance(String text, long replyTo) {
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        args.putLong(ARG_REPLY_TO, replyTo);
        NewTweetFragment fragment = new NewTweetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_tweet;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.new_tweet);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        replyTo = getArguments() != null ? getArguments().getLong(ARG_REPLY_TO) : 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        mMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mCharLeftTextView.setText(String.valueOf(MAX_LENGTH - s.length()));
                getActivity().invalidateOptionsMenu();
            }
        });
        if (savedInstanceState == null && getArguments() != null) {
            mMessage.setText(getArguments().getString(ARG_TEXT));
            mMessage.setSelection(mMessage.length());
        }
        Utils.requestFocusAndKeyboard(mMessage, true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_send, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem send = menu.findItem(R.id.action_send);
        if (send != null && mMessage != null) {
            int length = mMessage.getText().toString().trim().length();
            send.setEnabled(length > 0 && length <= MAX_LENGTH);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_send) {
            sendTweet();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void sendTweet() {
        String text = mMessage.getText().toString().trim();
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        Utils.hideKeyboard(getActivity(), mMessage);
        unsubscribeOnDestroyView(Observable.fromCallable(() -> {
            StatusUpdate update = new StatusUpdate(text);
            if (replyTo > 0) {
                update.setInReplyToStatusId(replyTo);
            }
            return TwitterFactory.getSingleton().updateStatus(update);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> closeFragment(), error -> {
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    Utils.userError(getActivity(), error, getString(R.string.could_not_proceed_at_the_moment_error),
                            "Tweet failed");
                }));
    }
}
