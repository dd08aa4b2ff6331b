/*
 * One stateless shared instance that dismisses the clicked dialog for any button; it behaves
 * exactly like DismissClickListener.
 */
package app.utils;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {

    public static final DismissOnClickListener INSTANCE = new DismissOnClickListener();

    private DismissOnClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
