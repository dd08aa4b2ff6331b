/*
 * Lists the user's login sessions from profile updates, with the current device first. Views are
 * found by id in onViewCreated, and each profile update passes through bindProfile into
 * SessionsAdapter. Every non-current row has a logout button that calls logoutSession.
 * logoutSession asks rpcApi to end that session's token, replaces the list with the response, and
 * reloads the profile. The logout-all button asks for confirmation, then calls logoutFromAll.
 * rpcApi, userProfileProvider and logoutFromAll are inherited from BaseLogoutFragment.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.ProfileSession;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The devices the user is logged in with: each other device can be logged out, or all of them at once.
 */
public class DevicesManageFragment extends BaseLogoutFragment {

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public View logoutAllButton;

    /**
     * Created with the fragment, so the same adapter and its last session list are reattached if
     * the view is recreated.
     */
    public final SessionsAdapter adapter = new SessionsAdapter();

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_devices_manage;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.manage_devices);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.toolbar);
        recyclerView = view.findViewById(R.id.recycler_view);
        logoutAllButton = view.findViewById(R.id.logout_all);

        toolbar.setTitle(getTitle(getContext()));
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Only the positive button calls logoutFromAll; cancel just closes the dialog.
        logoutAllButton.setOnClickListener(v -> new MaterialDialog.Builder(getActivity())
                .content(R.string.logout_all_devices_question)
                .positiveText(R.string.logout)
                .negativeText(android.R.string.cancel)
                .onPositive((dialog, which) -> logoutFromAll())
                .show());

        unsubscribeOnDestroyView(userProfileProvider.profileUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindProfile));
    }

    public void bindProfile(Profile profile) {
        // A null profile passes null sessions to the adapter instead of keeping the old list.
        adapter.setSessions(profile != null ? profile.activeSessions() : null);
    }

    public void logoutSession(ProfileSession session) {
        // The list is replaced from the response right away. The profile reload that follows can
        // then bind the sessions again through profileUpdates. A failure shows a user error and
        // leaves the list unchanged.
        unsubscribeOnDestroyView(rpcApi.logoutFrom(session.token())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    adapter.setSessions(response.items);
                    userProfileProvider.reload();
                }, error -> Utils.userError(getActivity(), error,
                        getString(R.string.could_not_proceed_at_the_moment_error), "Device logout failed")));
    }

    /** The sessions of the user (the current device first). */
    public class SessionsAdapter extends RecyclerView.Adapter<SessionsAdapter.ViewHolder> {

        public final List<ProfileSession> sessions = new ArrayList<>();

        /**
         * Current sessions are inserted at index 0 and the others are appended in order. For
         * example, [A, B(current), C] becomes [B, A, C]. If several sessions were current, the
         * last of them would end up first. The whole list is redrawn each time.
         */
        public void setSessions(List<ProfileSession> newSessions) {
            sessions.clear();
            for (ProfileSession session : Utils.emptyIfNull(newSessions)) {
                if (session.current()) {
                    sessions.add(0, session);
                } else {
                    sessions.add(session);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return sessions.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_item_device_session, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ProfileSession session = sessions.get(position);
            holder.name.setText(session.name());
            // The details line shows "this device" for the current session. Otherwise it shows the
            // relative time of latestActivity, or the platform when no activity time is set.
            holder.details.setText(session.current()
                    ? getString(R.string.this_device)
                    : session.latestActivity() != null
                    ? DateUtils.getRelativeTimeSpanString(session.latestActivity().getTime())
                    : session.platform());
            // The current device's row hides its logout button, although the listener below is
            // still attached.
            holder.logout.setVisibility(session.current() ? View.GONE : View.VISIBLE);
            // Set again on every bind, so a recycled holder always logs out the session it now
            // shows.
            holder.logout.setOnClickListener(v -> logoutSession(session));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final TextView name;
            public final TextView details;
            public final View logout;

            public ViewHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.name);
                details = itemView.findViewById(R.id.details);
                logout = itemView.findViewById(R.id.logout);
            }
        }
    }
}
