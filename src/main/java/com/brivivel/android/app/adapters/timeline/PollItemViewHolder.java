/*
 * Renders a quick poll card on the timeline in one of three states (question, thanks or results)
 * and submits the user's vote. bindView and animateTo both go through bindInternal, which reads
 * the entry's state, shows the matching containers and fills the option buttons, reusing buttons
 * from a pool between binds. The checked option is kept in selected and also written to the
 * adapter's custom store under POLL plus the poll id, so a rebound question card brings the choice
 * back. submit checks network, login and ban status, then votes through the adapter's rpcApi,
 * reloads the poll and passes the updated item to the container. Option indices are 0-based in the
 * views and 1-based in server requests and in entry.voted and entry.stat.
 */
package com.brivivel.android.app.adapters.timeline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.PollOptionButton;
import com.brivivel.android.app.widget.ProgressBrivivelButton;

import java.util.HashMap;

import rx.Observable;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;

public class PollItemViewHolder extends TimelineViewHolder {

    /**
     * Store key prefix for the 0-based option the user checked but has not yet submitted; the poll
     * id is appended.
     */
    public final static String POLL = "poll:";
    /**
     * Store key prefix for the time a vote was made on a non-public poll; the poll id is appended.
     */
    public final static String PREFIX = "showCongratsFor:";
    /**
     * Option letters by 0-based position; its length of 26 also sets the button pool size.
     */
    public final static char[] LETTERS = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ").toCharArray();

    @NonNull
    public final LayoutInflater inflater;
    @NonNull
    public final Pools.Pool<PollOptionButton> optionButtonsPool;

    /**
     * 0-based index of the checked option, or -1 when none is checked; submit returns early while
     * it is negative.
     */
    public int selected = -1;
    public QuickPollTimeLineItem pollItem;
    public TextView questionTV;
    public TextView timeTV;
    public ProgressBrivivelButton vSubmitButton;
    public ViewGroup vPollOptionsGroup;
    public View vQuestionContainer;
    public TextView vYourVoteTV;
    public TextView vTotalVotesTV;
    public View vVoteInfoBar;
    public View vThanksContainer;

    public PollItemViewHolder(@NonNull BaseSocialContentAdapter adapter, @NonNull ViewGroup parent) {
        // createView runs before this constructor body, so it makes its own inflater; the inflater
        // field is set afterwards and is used to inflate option buttons.
        super(adapter, createView(LayoutInflater.from(parent.getContext()), parent));
        // Keeps at most 26 released option buttons for reuse on later binds of this holder.
        optionButtonsPool = new Pools.SimplePool<>(LETTERS.length);
        inflater = LayoutInflater.from(parent.getContext());
    }

    /**
     * Passes animated as true, so in the results state the current option buttons are rebound in
     * place instead of being swapped out.
     */
    public void animateTo(@NonNull QuickPollTimeLineItem timeLineItem) {
        bindInternal(timeLineItem.entry, true);
    }

    @Override
    public void bindView(TimeLineItem timeLineItem, Context context) {
        // Stored because submit later votes on this item.
        pollItem = (QuickPollTimeLineItem) timeLineItem;
        final QuickPollEntry entry = pollItem.entry;
        bindInternal(entry, false);
    }

    /**
     * QUESTION rebuilds the options, clears the selection, then restores any choice that was not
     * submitted; THANKS only swaps containers; every other state rebuilds or rebinds the options
     * with tallies and shows the vote info bar.
     */
    private void bindInternal(@NonNull QuickPollEntry entry, boolean animated) {
        if (entry.getState() == QuickPollEntry.State.QUESTION) {
            bindPollItem(entry, vPollOptionsGroup);
            // Reset before the restore because the holder may still hold the selection of a poll
            // it showed earlier.
            selected = -1;
            vSubmitButton.setEnabled(false);
            final Integer selectedAnswer =
                    (Integer) getBaseSocialContentAdapter().getCustomStore().get(POLL + entry.id);
            if (selectedAnswer != null) {
                selected = selectedAnswer;
                ((PollOptionButton) vPollOptionsGroup.getChildAt(selectedAnswer)).setChecked(true);
                vSubmitButton.setEnabled(true);
            }
            switchToQuestionState();
        } else if (entry.getState() == QuickPollEntry.State.THANKS) {
            switchToThanksState();
        } else {
            if (animated) {
                rebindOptionsGroup(entry);
            } else {
                bindPollItem(entry, vPollOptionsGroup);
            }

            final int totalVotesCount = entry.votes;
            // entry.voted is 1-based and 0 means no vote, so voted 2 shows LETTERS[1], which is B.
            if (entry.voted > 0) {
                vYourVoteTV.setText(String.format(
                        itemView.getContext().getString(R.string.your_vote),
                        LETTERS[entry.voted - 1]));
                vYourVoteTV.setVisibility(View.VISIBLE);
            } else {
                vYourVoteTV.setVisibility(View.GONE);
            }
            // The plural resource picks its wording from the count and also formats the count into
            // the text.
            vTotalVotesTV.setText(itemView.getContext().getResources().
                    getQuantityString(R.plurals.votes, totalVotesCount, totalVotesCount));
            switchToResultsState();
        }
    }

    /**
     * Puts every current child back in the pool before clearing the group, then takes one button
     * per option and inflates a new one only when the pool is empty.
     */
    private void bindOptionsGroup(@NonNull QuickPollEntry entry, @NonNull ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            final PollOptionButton v = (PollOptionButton) viewGroup.getChildAt(i);
            optionButtonsPool.release(v);
        }
        viewGroup.removeAllViews();
        for (int i = 0; i < entry.options.size(); i++) {
            PollOptionButton v = optionButtonsPool.acquire();
            if (v == null) {
                v = createPollOptionView();
            }
            bindPollOptionView(v, entry, i);
            viewGroup.addView(v);
        }
    }

    /**
     * Fills the question text and relative time, then rebuilds the option buttons.
     */
    private void bindPollItem(@NonNull QuickPollEntry entry, @NonNull ViewGroup viewGroup) {
        questionTV.setText(entry.question);
        timeTV.setText(TimeUtils.getRelativeTimeSpanString(entry.getTimeStamp().getTime(),
                itemView.getContext()));
        bindOptionsGroup(entry, viewGroup);
    }

    private void bindPollOptionView(@NonNull final PollOptionButton optionButton, @NonNull final QuickPollEntry entry, final int position) {
        // The tag holds the 0-based position; pollOptionClicked reads it back as selected.
        optionButton.setTag(position);
        // Clears a check mark that a recycled button may still carry.
        optionButton.setChecked(false);
        optionButton.setText(entry.options.get(position));
        if (entry.getState() == QuickPollEntry.State.RESULT) {
            final int totalVotes = entry.votes;
            optionButton.setLetter(String.valueOf(LETTERS[position]) + ".");
            Integer count;
            // stat is keyed by the 1-based server ordinal. Multiplying before dividing keeps small
            // shares: 1 vote of 3 gives 100*1/3 = 33 in integer math. With no votes or no count
            // the bar shows 0.
            if (totalVotes > 0 && ((count = entry.stat.get(convertIndexToServer(position))) != null)) {
                optionButton.setProgress(100 * count / totalVotes);
            } else {
                optionButton.setProgress(0);
            }
            optionButton.setResultState();
        } else {
            optionButton.setOnClickListener(v -> {
                // Clears all buttons first so that only the clicked one ends up checked.
                uncheckAll();
                pollOptionClicked(v, entry);
            });
            optionButton.setQuestionState();
        }
    }

    /**
     * Guards run in order: network, completed profile login, ban status, then a selection. The
     * first three show a prompt and stop; a missing selection just returns. The card is dimmed
     * while the request runs.
     */
    public void submit() {
        final Context context = getBaseSocialContentAdapter().getContext();
        if (!Utils.isNetworkAvailable(context)) {
            Utils.showAlert(context, context.getString(R.string.alert), context.getString(R.string.no_internet_connection), null);
            return;
        }

        final FlowUtils flowUtils = getBaseSocialContentAdapter().mFlowUtils;
        FlowUtils.LoginAction loginAction = flowUtils.userProfileLoginAction();

        if (!FlowUtils.loginComplete(loginAction)) {
            FlowUtils.showCreateProfileFragment(FlowUtils.resolveLoginAction(loginAction), getSocialAdapterContainer().getBaseActivity());
            return;
        }

        if (flowUtils.isUserAttendeeBaned()) {
            FlowUtils.showBannedDialog(context);
            return;
        }

        if (selected < 0) {
            return;
        }

        setVotingState(true);

        // Results are observed on the main thread because the handlers below change views and show
        // dialogs.
        vote(pollItem, selected).observeOn(AndroidSchedulers.mainThread())
                .map(quickPollTimeLineItem -> {
                    // For a non-public poll the vote time is saved under PREFIX plus the id and
                    // copied into votedAt.
                    if (!quickPollTimeLineItem.entry.isPublic) {
                        long timeStamp = System.currentTimeMillis();
                        getBaseSocialContentAdapter().getCustomStore().put(PREFIX + quickPollTimeLineItem.entry.id, timeStamp);
                        quickPollTimeLineItem.entry.votedAt = timeStamp;
                    }
                    return quickPollTimeLineItem;
                })
                .materialize()
                .subscribe(quickPollTimeLineItemNotification -> {
                            // materialize turns an error into a notification, so this handler sees
                            // both success and failure and restores the card in both cases; the
                            // throwable handler only logs.
                            setVotingState(false);

                            if (quickPollTimeLineItemNotification.isOnError()) {
                                Utils.showAlert(getBaseSocialContentAdapter().getContext(),
                                        null,
                                        getBaseSocialContentAdapter().getContext().getString(R.string.couldnt_proceed_now_error_message),
                                        null);
                            } else if (quickPollTimeLineItemNotification.isOnNext()) {
                                Logbook.CAPTAIN_LOG.logPollVote();
                                QuickPollTimeLineItem item = quickPollTimeLineItemNotification.getValue();
                                // Gives the refreshed item, together with this holder, to the
                                // container.
                                getSocialAdapterContainer().notifyPollUpdated(this, item);
                            }
                        },
                        throwable -> Timber.e(throwable,
                                "Error while voting"));
    }

    /**
     * Because attachToRoot is true, the layout is added to the content container from
     * getContentContainer, and that container is the view returned.
     */
    public static View createView(@NonNull LayoutInflater inflater,
                                  @NonNull ViewGroup parent) {
        return inflater.inflate(R.layout.timeline_poll_item, getContentContainer(parent), true);
    }

    /**
     * Sends the 1-based ordinal. Once the vote call succeeds it reloads the poll through the
     * container and reconciles the result with the 0-based pos.
     */
    private Observable<QuickPollTimeLineItem> vote(@NonNull QuickPollTimeLineItem item, int pos) {
        final int optionOrdinal = convertIndexToServer(pos);
        return getBaseSocialContentAdapter().rpcApi
                .vote(item.id, optionOrdinal)
                .doOnSuccess(voteId -> Timber.d("Submitted quick poll item %d for %s", new Object[]{optionOrdinal, item.id}))
                .flatMapObservable(voteId -> getSocialAdapterContainer().updatePoll(item.id))
                .map(remoteData -> checkIfUpdated(remoteData, pos));
    }

    /**
     * If the server's voted (1-based) does not match selectedVote + 1, the vote is written into
     * the entry: voted, votedAt, one more count for that option and one more total. For example,
     * selectedVote 1 with server voted 0 sets voted to 2, stat[2] from 0 to 1 and votes up by one.
     * When they match, remoteData is returned as it came.
     */
    @SuppressLint("UseSparseArrays")
    public static QuickPollTimeLineItem checkIfUpdated(QuickPollTimeLineItem remoteData, int selectedVote) {
        QuickPollEntry item = remoteData.entry;
        if (Boolean.valueOf(item.voted - 1 != selectedVote)) {
            item.voted = convertIndexToServer(selectedVote);
            item.votedAt = System.currentTimeMillis();
            if (item.stat == null) {
                item.stat = new HashMap<>();
            }
            Integer currentStat = item.stat.get(item.voted);
            if (currentStat == null) {
                currentStat = 0;
            }
            item.stat.put(item.voted, currentStat + 1);
            item.votes++;
        }
        return remoteData;
    }

    /*
    * Converts 0-based index to 1-based for server request
    * */
    public static int convertIndexToServer(int i) {
        return i + 1;
    }

    /*
    * Converts 1-based answer id from server to 0-based
    * */
    public static int convertIndexFromServer(int i) {
        return i - 1;
    }

    /**
     * attachToRoot is false, so the caller chooses when to add the button to the group.
     */
    private PollOptionButton createPollOptionView() {
        final ViewGroup parent = vPollOptionsGroup;
        return (PollOptionButton) inflater.inflate(
                R.layout.adapter_item_poll_option, parent, false);
    }

    private void pollOptionClicked(@NonNull View v, @NonNull QuickPollEntry entry) {
        // The tag was set in bindPollOptionView.
        selected = (int) v.getTag();
        ((PollOptionButton) v).setChecked(true);
        vSubmitButton.setEnabled(true);
        // Saved so that a later question-state bind restores this choice.
        getBaseSocialContentAdapter().getCustomStore().put(POLL + entry.id, selected);
    }

    /**
     * Rebinds the existing buttons by position and leaves the pool alone; this assumes the group
     * already has one button per option from an earlier bind.
     */
    private void rebindOptionsGroup(@NonNull QuickPollEntry item) {
        ViewGroup viewGroup = vPollOptionsGroup;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            PollOptionButton pollOptionButton = (PollOptionButton) viewGroup.getChildAt(i);
            bindPollOptionView(pollOptionButton, item, i);
        }
    }

    /**
     * true means a vote is in progress: options and submit stop taking clicks, the options,
     * question and time drop to half alpha, and the loader shows. false undoes all of it.
     */
    private void setVotingState(boolean enabled) {
        final float alpha = enabled ? 0.5f : 1f;
        for (int i = 0; i < vPollOptionsGroup.getChildCount(); i++) {
            vPollOptionsGroup.getChildAt(i).setClickable(!enabled);
            vPollOptionsGroup.getChildAt(i).setAlpha(alpha);
        }
        questionTV.setAlpha(alpha);
        timeTV.setAlpha(alpha);
        vSubmitButton.setClickable(!enabled);
        vSubmitButton.showLoader(enabled);
    }

    private void switchToQuestionState() {
        vVoteInfoBar.setVisibility(View.GONE);
        vPollOptionsGroup.setVisibility(View.VISIBLE);
        vSubmitButton.setVisibility(View.VISIBLE);
        vThanksContainer.setVisibility(View.GONE);
        vQuestionContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Only these two containers change; the other views keep whatever visibility the earlier state
     * gave them.
     */
    private void switchToThanksState() {
        vQuestionContainer.setVisibility(View.GONE);
        vThanksContainer.setVisibility(View.VISIBLE);
    }

    private void switchToResultsState() {
        vThanksContainer.setVisibility(View.GONE);
        vQuestionContainer.setVisibility(View.VISIBLE);
        vVoteInfoBar.setVisibility(View.VISIBLE);
        vSubmitButton.setVisibility(View.GONE);
    }

    private void uncheckAll() {
        for (int i = 0; i < vPollOptionsGroup.getChildCount(); i++) {
            PollOptionButton button = (PollOptionButton) vPollOptionsGroup.getChildAt(i);
            button.setChecked(false);
        }
    }
}
