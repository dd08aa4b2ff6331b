/*
 * Checks the news and Twitter features, both hosted by a PagerFragment whose tabs are one feed or
 * query each. page reads a tab's view through the pager adapter, and clickRow clicks a visible
 * list row by its text and follows the screen it opens. Twitter actions run through the shared
 * TWITTER network, and a signed-in user is set through SocialNetworkManager.testPerson. The tweets
 * helper reads the resulting state back by searching. signOut resets both after each test, so a
 * test without a signed-in user really has none.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.androidsocialnetworks.lib.SocialPerson;
import com.androidsocialnetworks.lib.impl.TwitterSocialNetwork;
import com.brivivel.android.app.fragments.guide.NewTweetFragment;
import com.brivivel.android.app.fragments.guide.NewsDetailsFragment;
import com.brivivel.android.app.fragments.guide.PagerFragment;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import social.callbacks.TweetsCallback;
import twitter4j.Query;
import twitter4j.Status;

/** The news (RSS) and Twitter feed jobs, each from the app's start against the backend and social-network stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class NewsTwitterTest {

    /**
     * Static so the tests, the tweets helper and signOut all use one network instance and
     * therefore see the same state.
     */
    static final TwitterSocialNetwork TWITTER = new SocialNetworkManager().getTwitterSocialNetwork();

    @After
    public void signOut() {
        // Clearing testPerson and logging out keep a signed-in user from carrying over into the
        // next test.
        AppDriver.closeScreens();
        SocialNetworkManager.testPerson = null;
        TWITTER.logout();
    }

    /** The view of the feature's page at the position (the pager keeps the page next to the shown one). */
    static View page(Activity screen, int position) {
        ViewPager pager = screen.findViewById(R.id.pager);
        // instantiateItem returns the fragment already held for that position, and its root view
        // is the page.
        return ((Fragment) ((PagerFragment) AppDriver.content(screen)).pagerAdapter.instantiateItem(pager, position)).getView();
    }

    /** Clicks the list's row that shows the text and follows what it opens. */
    static Activity clickRow(Activity screen, View page, String text) {
        ListView list = page.findViewById(R.id.list);
        // Only rows currently laid out are searched, so the row must be visible without scrolling.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.find(list.getChildAt(i), text) != null) {
                // Child indexes count from the first visible row, so the adapter position adds
                // getFirstVisiblePosition.
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
                return AppDriver.follow(screen);
            }
        }
        // The failure lists the page's texts so a missing row can be diagnosed from the message.
        throw new AssertionError("no row '" + text + "': " + AppDriver.texts(page));
    }

    /** The tweets of the Twitter stand-in that hold the words, as the signed-in person sees them. */
    static List<Status> tweets(String words) {
        List<Status> found = new ArrayList<>();
        // The list returned holds whatever the callback added by the time requestSearch returns.
        TWITTER.requestSearch(new Query(words), new TweetsCallback() {
            @Override
            public void onTweets(int socialNetworkId, List<Status> tweets) {
                found.addAll(tweets);
            }

            @Override
            public void onError(int socialNetworkId, String requestId, String errorMessage, Object data) {
                // A search error fails the test with the network's message.
                throw new AssertionError(errorMessage);
            }
        });
        return found;
    }

    /**
     * Builds the user who is set as testPerson before actions that need a Twitter login.
     */
    static SocialPerson tom() {
        SocialPerson tom = new SocialPerson();
        tom.id = "tw-4712";
        tom.name = "Tom Tweets";
        tom.profileURL = "https://twitter.com/tomtweets";
        return tom;
    }

    /** Writes the text into the new tweet and sends it with the screen's send action. */
    static void send(Activity compose, String text) {
        assertTrue(AppDriver.content(compose) instanceof NewTweetFragment);
        AppDriver.type(compose.findViewById(R.id.message_edit_text), text);
        // clickMenuItem fires the send action as the options menu would, and idling lets the send
        // run.
        shadowOf(compose).clickMenuItem(R.id.action_send);
        AppDriver.idle();
    }

    @Test
    public void theNewsFeedListsItsArticlesAndOpensOne() {
        Activity news = AppDriver.openFeature("ev-summit", "News");
        assertTrue(AppDriver.content(news) instanceof PagerFragment);
        // Title and summary are both awaited, so the row is fully bound before it is clicked.
        AppDriver.waitFor("the feed's articles", () -> AppDriver.shows(page(news, 0), "Keynote slides are online")
                && AppDriver.shows(page(news, 0), "Registration opens in the foyer at 08:30."));
        assertTrue(AppDriver.shows(news.findViewById(R.id.tab_layout), "Summit blog"));

        Activity article = clickRow(news, page(news, 0), "Doors open at 08:30");
        assertTrue(AppDriver.content(article) instanceof NewsDetailsFragment);
        assertTrue(AppDriver.shows(article, "Doors open at 08:30"));
        WebView web = article.findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Registration opens in the foyer of Elbe Hall at 08:30."));
        // The article HTML is loaded with the article's link as base URL.
        assertEquals("https://nordlicht.example/summit/news/doors", shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
    }

    @Test
    public void aFeedWithoutArticlesSaysSo() {
        Activity news = AppDriver.openFeature("ev-summit", "News");
        // The tab label's parent is the tab view that takes the click.
        AppDriver.tap(((View) AppDriver.find(news.findViewById(R.id.tab_layout), "Press").getParent())); // the tab
        AppDriver.idle();
        assertEquals(1, ((ViewPager) news.findViewById(R.id.pager)).getCurrentItem());
        AppDriver.waitFor("the empty feed", () -> AppDriver.shows(page(news, 1), news.getString(R.string.news_empty)));
        // The empty message is per page: the second feed is empty while the first must still show
        // articles.
        assertFalse(AppDriver.shows(page(news, 0), news.getString(R.string.news_empty)));
    }

    @Test
    public void aTweetOfTheFeedIsRetweetedLikedAndAnswered() {
        Activity twitter = AppDriver.openFeature("ev-summit", "Twitter");
        assertTrue(AppDriver.content(twitter) instanceof PagerFragment);
        AppDriver.waitFor("the tweets of the query", () -> AppDriver.shows(page(twitter, 0), "Slides of Reactive Android are up, thanks for coming! #BrivivelSummit")
                && AppDriver.shows(page(twitter, 0), "Anna Berg"));
        // A name from the event's other data must not appear among the tweets of the query.
        assertFalse(AppDriver.shows(page(twitter, 0), "Harbour Labs"));

        Activity tweet = clickRow(twitter, page(twitter, 0), "Ben Okafor");
        assertTrue(AppDriver.content(tweet) instanceof TweetDetailsFragment);
        assertTrue(AppDriver.shows(tweet, "Bremen") && AppDriver.shows(tweet, "Twitter Web App"));

        // Retweet and like need a signed-in user, so testPerson is set just before them.
        SocialNetworkManager.testPerson = tom();
        AppDriver.click(tweet, R.id.retweet);
        AppDriver.click(tweet, R.id.star);
        assertTrue(tweet.findViewById(R.id.retweet).isSelected() && tweet.findViewById(R.id.star).isSelected());
        // Searching reads the state back from the network, showing that the taps reached it and
        // not only the buttons.
        Status slides = tweets("Slides of Reactive Android").get(0);
        assertTrue(slides.isRetweeted() && slides.isFavorited());
        assertEquals(1, slides.getRetweetCount());

        send(AppDriver.click(tweet, R.id.reply), "@benokafor Great talk!");
        Status reply = tweets("@benokafor great talk").get(0);
        assertEquals("tomtweets", reply.getUser().getScreenName());
        // The source is HTML around the client name, so the regex strips tags to compare the plain
        // name.
        assertEquals("Brivivel Events", reply.getSource().replaceAll("<[^>]*>", ""));
    }

    @Test
    public void aNewTweetFromTheFeedStartsWithItsQuery() {
        Activity twitter = AppDriver.openFeature("ev-summit", "Twitter");
        AppDriver.waitFor("the tweets", () -> AppDriver.shows(page(twitter, 0), "Ben Okafor"));

        SocialNetworkManager.testPerson = tom();
        assertTrue(((Toolbar) twitter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_new_tweet, 0));
        Activity compose = AppDriver.follow(twitter);
        // A new tweet from the feed starts with the feed's query and a trailing space, ready for
        // the message.
        assertEquals("#BrivivelSummit ", ((EditText) compose.findViewById(R.id.message_edit_text)).getText().toString());
        send(compose, "#BrivivelSummit See you at the panel");
        AppDriver.waitFor("the tweet", compose::isFinishing);
        assertEquals("Tom Tweets", tweets("see you at the panel").get(0).getUser().getName());
    }

    @Test
    public void aQueryWithoutTweetsSaysSoAndATweetWithoutTwitterLoginFailsAndStays() {
        Activity twitter = AppDriver.openFeature("ev-summit", "Twitter");
        // The second page's query has no tweets, so only that page shows the empty message.
        AppDriver.waitFor("the empty query", () -> AppDriver.shows(page(twitter, 1), twitter.getString(R.string.tweets_empty)));
        assertFalse(AppDriver.shows(page(twitter, 0), twitter.getString(R.string.tweets_empty)));

        // no person signs in to Twitter
        assertTrue(((Toolbar) twitter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_new_tweet, 0));
        Activity compose = AppDriver.follow(twitter);
        // With no testPerson set the send fails: an error dialog appears, the screen stays open
        // with its text, and no tweet is stored.
        send(compose, "#BrivivelSummit Who has a charger?");
        AppDriver.waitFor("the error", () -> AppDriver.dialogTexts().contains(compose.getString(R.string.could_not_proceed_at_the_moment_error)));
        assertFalse(compose.isFinishing());
        assertEquals("#BrivivelSummit Who has a charger?", ((EditText) compose.findViewById(R.id.message_edit_text)).getText().toString());
        assertTrue(tweets("charger").isEmpty());
    }
}
