/*
 * Starts intents on behalf of a fragment, so results come back to the fragment rather than the
 * activity. Fragment swaps inherited from the base class still run on the fragment's base
 * activity.
 */
package app.navigation;

import android.content.Intent;
import android.os.Bundle;

import com.brivivel.android.app.fragments.base.BaseAppFragment;

public class FragmentContextSwitcher extends BaseContextSwitcher {

    public final BaseAppFragment fragment;

    public FragmentContextSwitcher(final BaseAppFragment fragment) {
        super(fragment.getBaseActivity());
        this.fragment = fragment;
    }

    @Override
    public void launch(final Integer requestCode, final Intent intent, final Bundle bundle) {
        // Null means a plain start; any non-null code, including 0, asks for a result.
        if (requestCode != null) {
            fragment.startActivityForResult(intent, requestCode, bundle);
        } else {
            fragment.startActivity(intent, bundle);
        }
    }
}
