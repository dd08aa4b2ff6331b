/*
 * Single shared, stateless dialog listener: the click handler dismisses the dialog it fires in and
 * ignores which button was pressed.
 */
package app.utils;

import android.content.DialogInterface;

/**
 * An onClick listener for dismissing dialogs.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener INSTANCE = new DismissClickListener();

    private DismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
