package com.brivivel.android.app.mvp.post;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * The attendees who liked a timeline post or photo.
 */
public interface LikesListPresenter extends Presenter<LikesListPresenter.View> {

    /**
     * userAttendeeId may be null when there is no user attendee. The hide flags come from the hub
     * settings.
     */
    interface View {
        void showLikes(List<Attendee> attendees, String userAttendeeId,
                       boolean hideCompany, boolean hidePosition);

        void setLoading(boolean loading);

        void showError(Throwable error);
    }

    /**
     * @param threadId the post or photo whose likes are shown
     * @param isPhoto  whether the content is a photo
     */
    void init(String threadId, boolean isPhoto);

    /**
     * Loads the likes again. The latest load replaces any earlier one still running.
     */
    void refresh();
}
