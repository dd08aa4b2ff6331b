package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.utils.IntentUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guide content jobs (speakers, sponsors, exhibitors, about pages...), each from the app's start against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @After
    public void settle() {
        AppDriver.idle();
    }

    /** Opens the summit from the app's start and the feature with the name from its drawer. */
    static Activity openSummitFeature(String name) {
        AppDriver.launch();
        Activity event = AppDriver.follow(AppDriver.start(IntentUtils.createOpenEventIntent(
                RuntimeEnvironment.getApplication(), "brivivel-builder-demo", "ev-summit")));
        AppDriver.waitFor("the feature in the drawer", () -> AppDriver.shows(event.findViewById(R.id.navigation_view), name));
        return AppDriver.clickText(event, event.findViewById(R.id.navigation_view), name);
    }

    /** The activity that the last click asked the system for (a mail, dialer or browser app). */
    static Intent started() {
        AppDriver.idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aSpeakerIsMailedCalledAndFollowedOnTwitterFromTheDetails() {
        Activity speakers = openSummitFeature("Speakers");
        assertTrue(AppDriver.content(speakers) instanceof SpeakersFragment);
        AppDriver.waitFor("the speakers", () -> AppDriver.shows(speakers, "Anna Berg") && AppDriver.shows(speakers, "Ben Okafor"));

        Activity anna = AppDriver.clickText(speakers, "Anna Berg");
        assertTrue(AppDriver.content(anna) instanceof SpeakerDetailsFragment);
        assertTrue(AppDriver.shows(anna, "CTO") && AppDriver.shows(anna, "Opening keynote"));

        anna.findViewById(R.id.guide_email_layout).performClick();
        Intent mail = started();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("anna@nordlicht.example", mail.getData().getSchemeSpecificPart());
        anna.findViewById(R.id.guide_phone_layout).performClick();
        assertEquals("+49 40 555 0101", started().getData().getSchemeSpecificPart());
        anna.findViewById(R.id.attendee_twitter).performClick();
        assertEquals("https://twitter.com/annaberg", started().getDataString());
    }
}
