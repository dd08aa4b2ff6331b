/*
 * Combiner that returns the hub settings from its first input and ignores the second, so another
 * stream can be joined without changing the settings.
 */
package app.timeline.rx;

import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Func2;

public final class HubSettingsSelector implements Func2<HubSettings, Object, HubSettings> {

  public static final HubSettingsSelector INSTANCE = new HubSettingsSelector();

  private HubSettingsSelector() {
  }


  @Override
  public final HubSettings call(HubSettings hubSettings, Object other) {
    return hubSettings;
  }
}
