/*
 * Lets the user pick an attendee to mention. Every change to the text field, which starts as "@",
 * goes to MentionAttendeesPresenter.loadAttendee, and the presenter answers through showAttendees,
 * showLoadingError, mentionAttendee and closeView. A click on a row goes back to the presenter as
 * attendeeClicked. When the presenter then calls mentionAttendee, the attendee is given to the
 * target fragment if it is a BasePostFragment, and the screen closes with the keyboard hidden. The
 * presenter is attached only between onStart and onStop.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.create_post.BasePostFragment;
import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the attendee to mention in a post: the "@name" typed so far is looked up and a click on an attendee
 * hands it to the post screen that opened this one (its target fragment).
 */
public class MentionsFragment extends BaseAppFragment implements AppStageInjectable, MentionAttendeesPresenter.View {

    /**
     * Argument key for the toolbar title given to newInstance.
     */
    public static final String ARG_TITLE = "title";

    public MentionAttendeesPresenter presenter;

    public EditText mention;
    public RecyclerView recyclerView;

    /**
     * AttendeesAdapter is an inner, non-static class because its rows read this fragment's
     * showCompany and showPosition flags and call its presenter.
     */
    public final AttendeesAdapter adapter = new AttendeesAdapter();

    /**
     * Both flags are true until setAttendeesSettings applies the hub settings. They are read while
     * rows bind, so changing them needs a rebind.
     */
    public boolean showCompany = true;
    public boolean showPosition = true;

    public static MentionsFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        MentionsFragment fragment = new MentionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mentions;
    }

    @Override
    public String getTitle(Context context) {
        // A fragment created without arguments has a null title.
        return getArguments() != null ? getArguments().getString(ARG_TITLE) : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The "@" is set and the cursor placed after it before the watcher is added, so this
        // initial text starts no lookup. The first query goes out on the first edit; for example,
        // typing "j" sends "@j".
        mention.setText("@");
        mention.setSelection(mention.length());
        mention.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole field text, including the leading "@", goes to the presenter on every
                // edit. If the user deletes the "@", text without it is sent.
                presenter.loadAttendee(s.toString());
            }
        });
        Utils.requestFocusAndKeyboard(mention, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    public void onExitClick() {
        presenter.closeClicked();
    }

    public void setAttendeesSettings(HubSettings settings) {
        // Inverts the hub's hide flags and rebinds every row, so position and company appear or
        // vanish without a new query.
        showCompany = !settings.hideProfileCompany;
        showPosition = !settings.hideProfilePosition;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAttendees(List<AttendeeStripped> attendees) {
        adapter.setItems(attendees);
    }

    @Override
    public void showLoadingError() {
        Toast.makeText(getContext(), R.string.loading_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void mentionAttendee(AttendeeStripped attendee) {
        // The post screen must be set as the target fragment. If the target is missing or of
        // another type the attendee is dropped, but the screen still closes.
        Fragment target = getTargetFragment();
        if (target instanceof BasePostFragment) {
            ((BasePostFragment) target).addMention(attendee);
        }
        closeView();
    }

    @Override
    public void closeView() {
        // The keyboard is hidden through the mention field, which holds the focus, before the
        // fragment closes.
        Utils.hideKeyboard(getActivity(), mention);
        closeFragment();
    }

    /** The attendees found for the typed name. */
    public class AttendeesAdapter extends RecyclerView.Adapter<AttendeesAdapter.ViewHolder> {

        public final List<AttendeeStripped> items = new ArrayList<>();

        public void setItems(List<AttendeeStripped> attendees) {
            items.clear();
            items.addAll(attendees);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_item_attendee, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            AttendeeStripped attendee = items.get(position);
            holder.name.setText(attendee.name());
            // When a field is switched off it is passed as null, so that row field takes the same
            // path as a missing value.
            Utils.setValueOrHide(showPosition ? attendee.position() : null, holder.position, false);
            Utils.setValueOrHide(showCompany ? attendee.company() : null, holder.company, false);
            // Attendees without an icon URL get the placeholder avatar, which also replaces any
            // photo left behind by a recycled row.
            if (!TextUtils.isEmpty(attendee.icon())) {
                Picasso.with(holder.itemView.getContext()).load(attendee.icon()).into(holder.photo);
            } else {
                holder.photo.setImageResource(R.drawable.ic_avatar_placeholder);
            }
            // The click goes to the presenter rather than straight to mentionAttendee.
            holder.itemView.setOnClickListener(v -> presenter.attendeeClicked(attendee));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final ImageView photo;
            public final TextView name;
            public final TextView position;
            public final TextView company;

            public ViewHolder(View itemView) {
                super(itemView);
                photo = itemView.findViewById(R.id.photo_image_view);
                name = itemView.findViewById(R.id.name);
                position = itemView.findViewById(R.id.position);
                company = itemView.findViewById(R.id.company);
            }
        }
    }
}
