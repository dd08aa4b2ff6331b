// Stand-in for the AndroidSocialNetworks library (com.androidsocialnetworks.lib, no artifact), written from the app's callers.
package com.androidsocialnetworks.lib;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import social.callbacks.LoginSuccessCallback;
import social.callbacks.SocialActionCallback;
import social.callbacks.SocialCallback;
import social.callbacks.SocialPersonCallback;
import social.callbacks.base.SocialErrorCallback;

/**
 * One social network. The stand-in talks to no server: a network is not connected until requestLogin is called;
 * the login then signs in the person given to {@link SocialNetworkManager#testPerson} at once (the listener is
 * called before requestLogin returns, on the caller's thread, which is the main thread in the app), or reports the
 * sign-in as cancelled when no person is given. The network keeps an access token, whose text is the person's id,
 * until logout. Login state and friends are kept per network id for the whole process (the library kept them in
 * shared preferences). The current person is a copy of the signed-in person. Requests answer the listener passed
 * in, or else the one set with the setOn...Listener methods; the first argument of every answer is {@link #getID()}.
 */
public abstract class SocialNetwork {

    public static final String REQUEST_LOGIN = "SocialNetwork.REQUEST_LOGIN";
    public static final String REQUEST_GET_CURRENT_PERSON = "SocialNetwork.REQUEST_GET_CURRENT_PERSON";
    public static final String REQUEST_CHECK_IS_FRIEND = "SocialNetwork.REQUEST_CHECK_IS_FRIEND";
    public static final String REQUEST_ADD_FRIEND = "SocialNetwork.REQUEST_ADD_FRIEND";

    private static final Map<Integer, AccessToken> TOKENS = new HashMap<>();
    private static final Map<Integer, SocialPerson> PEOPLE = new HashMap<>();
    private static final Map<Integer, Set<String>> FRIENDS = new HashMap<>();

    private LoginSuccessCallback loginListener;
    private SocialPersonCallback currentPersonListener;

    public abstract int getID();

    public boolean isConnected() {
        return getAccessToken() != null;
    }

    /** The token of the login, null when not connected. */
    public AccessToken getAccessToken() {
        synchronized (TOKENS) {
            return TOKENS.get(getID());
        }
    }

    public void logout() {
        synchronized (TOKENS) {
            TOKENS.remove(getID());
        }
    }

    public void requestLogin() {
        requestLogin(null);
    }

    public void requestLogin(LoginSuccessCallback listener) {
        final LoginSuccessCallback target = listener != null ? listener : loginListener;
        final SocialPerson person = SocialNetworkManager.testPerson;
        if (person == null) {
            if (target != null) {
                target.onError(getID(), REQUEST_LOGIN, "Sign-in cancelled", null);
            }
            return;
        }
        synchronized (TOKENS) {
            TOKENS.put(getID(), new AccessToken(person.id, UUID.randomUUID().toString()));
            PEOPLE.put(getID(), new SocialPerson(person));
        }
        if (target != null) {
            target.onLoginSuccess(getID());
        }
    }

    public void requestCurrentPerson() {
        requestCurrentPerson(null);
    }

    public void requestCurrentPerson(SocialPersonCallback listener) {
        final SocialPersonCallback target = listener != null ? listener : currentPersonListener;
        if (target == null || failIfNotConnected(target, REQUEST_GET_CURRENT_PERSON)) {
            return;
        }
        final SocialPerson person;
        synchronized (TOKENS) {
            person = new SocialPerson(PEOPLE.get(getID()));
        }
        target.onRequestSocialPersonSuccess(getID(), person);
    }

    /** Answers whether the user was added as a friend with requestAddFriend. */
    public void requestCheckIsFriend(String userId, SocialCallback listener) {
        if (listener == null || failIfNotConnected(listener, REQUEST_CHECK_IS_FRIEND)) {
            return;
        }
        final boolean isFriend;
        synchronized (FRIENDS) {
            isFriend = FRIENDS.containsKey(getID()) && FRIENDS.get(getID()).contains(userId);
        }
        listener.onResult(getID(), userId, isFriend);
    }

    public void requestAddFriend(String userId, SocialActionCallback listener) {
        if (listener != null && failIfNotConnected(listener, REQUEST_ADD_FRIEND)) {
            return;
        }
        synchronized (FRIENDS) {
            Set<String> friends = FRIENDS.get(getID());
            if (friends == null) {
                friends = new HashSet<>();
                FRIENDS.put(getID(), friends);
            }
            friends.add(userId);
        }
        if (listener != null) {
            listener.onSuccess(getID(), userId);
        }
    }

    /** Requests are answered at once, so there is nothing left to cancel. */
    public void cancelLoginRequest() {
    }

    /** Requests are answered at once, so there is nothing left to cancel. */
    public void cancelGetCurrentSocialPersonRequest() {
    }

    public void setOnLoginCompleteListener(LoginSuccessCallback listener) {
        loginListener = listener;
    }

    public void setOnRequestCurrentPersonCompleteListener(SocialPersonCallback listener) {
        currentPersonListener = listener;
    }

    /** The person signed in to the network (a copy kept from the login), null when not connected. */
    protected SocialPerson signedInPerson() {
        synchronized (TOKENS) {
            return isConnected() ? PEOPLE.get(getID()) : null;
        }
    }

    protected boolean failIfNotConnected(SocialErrorCallback listener, String requestId) {
        if (isConnected()) {
            return false;
        }
        listener.onError(getID(), requestId, "not logged in", null);
        return true;
    }
}
