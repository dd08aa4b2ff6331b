/*
 * Navigation params for a session screen. They hold the session and its id as separate values.
 */
package com.brivivel.android.app.ui.navigation.params;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SessionParams implements ContentParams {
    @Nullable
    public abstract Session session();

    public abstract String sessionId();

    public static SessionParams create(Session session) {
        // create reads session.id(), so it needs a non-null session even though the session
        // accessor is marked nullable.
        return new AutoValue_SessionParams(session, session.id());
    }
}
