package com.brivivel.android.app.providers.retroapi;

import com.brivivel.android.app.providers.retroapi.management.session.DefaultSessionUpdater;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Whether a call needs a session, and what its answer does to the stored session. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RPCSession {
    /**
     * A method with the annotation but no value needs a session.
     */
    boolean value() default true;

    /**
     * The default updater clears the session only on the invalid-session error.
     */
    Class sessionUpdater() default DefaultSessionUpdater.class;
}
