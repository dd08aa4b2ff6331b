/*
 * Builds a dialog around the given custom layout and shows it immediately on construction. The
 * window is sized to the width and height declared on the layout's root, and its background is
 * made transparent.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.afollestad.materialdialogs.MaterialDialog;

public class WrapContentDialog extends MaterialDialog {

    public WrapContentDialog(Context context, int contentLayoutId) {
        super(new Builder(context)
                .customView(contentLayoutId, false));

        // A separate detached inflation reads the root's declared size. Passing a FrameLayout
        // parent with attachToRoot false makes the root's layout params get created without
        // attaching it.
        View contentLayout = LayoutInflater.from(getContext())
                .inflate(contentLayoutId, new FrameLayout(context), false);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = contentLayout.getLayoutParams().width;
        params.height = contentLayout.getLayoutParams().height;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        show();
    }

}
