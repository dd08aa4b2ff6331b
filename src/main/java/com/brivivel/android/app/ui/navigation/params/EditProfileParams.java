/*
 * Holds one completeProfile flag: complete() sets it to true and edit() sets it to false.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EditProfileParams implements ContentParams {
    public abstract boolean completeProfile();

    /**
     * Both named factories go through this method, so setup added here applies to both.
     */
    public static EditProfileParams create(boolean completeProfile) {
        return new AutoValue_EditProfileParams(completeProfile);
    }

    public static EditProfileParams complete() {
        return create(true);
    }

    public static EditProfileParams edit() {
        return create(false);
    }
}
