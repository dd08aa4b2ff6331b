package app.navigation;

import com.brivivel.android.app.ui.navigation.AndroidContextSwitcher;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.brivivel.android.app.ui.navigation.SwitcherParams;

/**
 * Switches to the given {@link ContentParams}
 * using the given {@link AndroidContextSwitcher}.
 */
public interface ContentSwitch<Params extends ContentParams> {

  /**
   * Switches to the given {@link ContentParams}.
   *
   * @param switcherParams is the parameters of the screen which should be shown.
   * @param switcher       is the android context switcher.
   */
  void switchTo(SwitcherParams<Params> switcherParams, AndroidContextSwitcher switcher);

}
