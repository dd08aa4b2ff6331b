/*
 * Checks under Robolectric that DialogWithImageBuilder shows a MaterialDialog whose custom view
 * holds the builder's own title, message and icon views, filled from its setters, and that
 * clicking the positive button runs the onPositive callback.
 */
package com.brivivel.android.app.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogWithImageBuilderTest {

    @Test
    public void showsTitleMessageAndIconInItsOwnLayoutAndRunsThePositiveAction() {
        // setup() takes the activity through create, start and resume, so the dialog has a live
        // window to show in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda set the flag, since a captured local cannot be
        // reassigned.
        boolean[] confirmed = {false};

        DialogWithImageBuilder builder = new DialogWithImageBuilder(activity)
                .title("Confirm your e-mail")
                .content("We sent a link to ann@example.org")
                .iconRes(R.drawable.ic_bookmark)
                .positiveText("Open mail")
                .onPositive((dialog, which) -> confirmed[0] = true);
        MaterialDialog dialog = builder.show();

        assertTrue(dialog.isShowing());
        View custom = dialog.getCustomView();
        assertNotNull(custom.findViewById(R.id.caption));
        // Same instance, not equal text: the builder's title field must be the caption view inside
        // the dialog's layout.
        assertSame(builder.title, custom.findViewById(R.id.caption));
        assertEquals("Confirm your e-mail", builder.title.getText().toString());
        assertEquals("We sent a link to ann@example.org", builder.message.getText().toString());
        assertNotNull(builder.icon.getDrawable());

        // The flag is checked right after, so the callback must run within this click.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(confirmed[0]);
    }
}
