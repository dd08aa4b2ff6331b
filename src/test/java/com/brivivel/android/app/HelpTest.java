/*
 * Checks the "Powered by" footer's demo request flow for a logged-in user whose profile is
 * verified on the backend. After login the footer opens RequestDemoFragment, whose email and name
 * fields come prefilled from that profile. An invalid email is rejected with a field error, and a
 * valid one with notes posts a request that the backend stores and that closes the screen.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brivivel.android.app.fragments.RequestDemoFragment;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "Powered by" in the drawer: a demo request, prefilled from the user's profile. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    /**
     * Closes the test's screens so the next test starts fresh.
     */
    @After
    public void settle() {
        AppDriver.closeScreens();
    }

    @Test
    public void aDemoIsRequestedFromThePoweredByFooterOnceTheEmailIsValid() {
        // Registers a verified account on the backend first, so the login below succeeds and the
        // form has a profile to prefill from.
        AppDriver.verifiedProfile("demo-asker@example.org", "Dora");
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, "demo-asker@example.org", "demo1234");
        // The footer is awaited because it appears only after the screen has settled following
        // login.
        AppDriver.waitFor("the footer", () -> main.findViewById(R.id.text_powered_by_brivivel).getVisibility() == android.view.View.VISIBLE);
        Activity demo = AppDriver.click(main, R.id.footer_container);
        assertTrue(AppDriver.content(demo) instanceof RequestDemoFragment);
        FloatLabelEditText email = demo.findViewById(R.id.email_edit_text);
        assertEquals("demo-asker@example.org", email.getText().toString());
        assertTrue(AppDriver.shows(demo, "Dora Test"));

        // An address without "@" and a domain must be refused locally: the error lands on the
        // inner EditText and nothing is sent.
        AppDriver.type(email, "dora-at-example");
        AppDriver.tap(demo.findViewById(R.id.request_demo_button));
        assertEquals(demo.getString(R.string.email_is_invalid), email.getEditText().getError().toString());
        // Lets any posted work from the refused tap finish before the field is retyped.
        AppDriver.idle();

        AppDriver.type(email, "dora@example.org");
        AppDriver.type(demo.findViewById(R.id.notes_edit_text), "For 300 guests");
        AppDriver.tap(demo.findViewById(R.id.request_demo_button));
        // A successful send finishes the activity, so isFinishing signals that the request reached
        // the backend.
        AppDriver.waitFor("the request", demo::isFinishing);
        // The last entry of demoRequests is the request this test just posted.
        ObjectNode request = AppDriver.startBackend().store.demoRequests.get(AppDriver.startBackend().store.demoRequests.size() - 1);
        // Joining the three fields with "|" checks name, email and notes in one assertion with a
        // readable failure.
        assertEquals("Dora Test|dora@example.org|For 300 guests", request.get("name").asText() + "|"
                + request.get("email").asText() + "|" + request.get("notes").asText());
    }
}
