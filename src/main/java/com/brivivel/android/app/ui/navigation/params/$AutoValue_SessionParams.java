/*
 * Holds an optional Session and a required sessionId string. Only sessionId is checked for null,
 * so equals and hashCode treat a null session as a legal value. Two instances with null sessions
 * and the same id are equal.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Session;

public abstract class $AutoValue_SessionParams extends SessionParams {

  public final Session session;
  public final String sessionId;

  public $AutoValue_SessionParams(
      Session session,
      String sessionId) {
    // The session is assigned before the id check. If the check throws, the constructor never
    // returns an object, so this order has no visible effect.
    this.session = session;
    if (sessionId == null) {
      throw new NullPointerException("Null sessionId");
    }
    this.sessionId = sessionId;
  }

  @Override
  public Session session() {
    return session;
  }

  @Override
  public String sessionId() {
    return sessionId;
  }

  @Override
  public String toString() {
    return "SessionParams{"
        + "session=" + session + ", "
        + "sessionId=" + sessionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SessionParams) {
      SessionParams that = (SessionParams) o;
      return ((this.session == null) ? (that.session() == null) : this.session.equals(that.session()))
           && (this.sessionId.equals(that.sessionId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (session == null) ? 0 : this.session.hashCode();
    h *= 1000003;
    h ^= this.sessionId.hashCode();
    return h;
  }

}
