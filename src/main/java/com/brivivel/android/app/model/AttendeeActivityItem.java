package com.brivivel.android.app.model;

/**
 * An entry of an attendee's activity stream (stories about likes, mentions, replies).
 */
public interface AttendeeActivityItem {
}
