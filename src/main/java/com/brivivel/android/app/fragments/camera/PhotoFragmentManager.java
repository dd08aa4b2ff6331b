/*
 * Lets a fragment ask its host to show another fragment with arguments.
 */
package com.brivivel.android.app.fragments.camera;

import android.os.Bundle;

public interface PhotoFragmentManager {

    enum FragmentType {
        CAMERA, CROP
    }

    void switchFragment(FragmentType type, Bundle params);

}
