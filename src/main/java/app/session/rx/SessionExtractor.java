/*
 * Maps a device session ids response to its session string, as one shared stateless function; a
 * null response throws NullPointerException.
 */
package app.session.rx;

import com.brivivel.android.app.model.DeviceSessionIdsResponse;

import io.reactivex.functions.Function;

public final class SessionExtractor implements Function<DeviceSessionIdsResponse, String> {

  public static final SessionExtractor INSTANCE = new SessionExtractor();

  private SessionExtractor() {
  }

  @Override
  public final String apply(DeviceSessionIdsResponse response) {
    return response.session;
  }
}
