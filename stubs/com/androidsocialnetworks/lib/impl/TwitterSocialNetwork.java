// Stand-in for the AndroidSocialNetworks library (com.androidsocialnetworks.lib, no artifact), written from the app's callers.
package com.androidsocialnetworks.lib.impl;

import com.androidsocialnetworks.lib.SocialNetwork;
import com.androidsocialnetworks.lib.SocialPerson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import social.callbacks.ProgressCallback;
import social.callbacks.SocialCallback;
import social.callbacks.TweetsCallback;
import twitter4j.JSONObject;
import twitter4j.Query;
import twitter4j.Status;
import twitter4j.TwitterException;
import twitter4j.TwitterObjectFactory;

/**
 * Twitter. Besides the login of every network, the stand-in keeps the network's tweets for the whole process (three
 * public tweets at the start, newest first) and answers the Twitter requests of the app from them: a search (no
 * login needed, as with the app's own key) finds the tweets that hold every word of the query; a post, a retweet and
 * a like are made as the signed-in person, and a tweet is retweeted or liked once a person. The app gets the tweets
 * as twitter4j statuses read from the JSON of Twitter's API, with retweeted/favorited as the signed-in person sees them.
 */
public class TwitterSocialNetwork extends SocialNetwork {
    public static final int ID = 1;

    public static final String REQUEST_SEARCH = "TwitterSocialNetwork.REQUEST_SEARCH";
    public static final String REQUEST_POST_MESSAGE = "SocialNetwork.REQUEST_POST_MESSAGE";
    public static final String REQUEST_RETWEET = "TwitterSocialNetwork.REQUEST_RETWEET";
    public static final String REQUEST_LIKE = "TwitterSocialNetwork.REQUEST_LIKE";

    private static final String WEB_SOURCE = "<a href=\"https://twitter.com\" rel=\"nofollow\">Twitter Web App</a>";
    private static final String APP_SOURCE = "<a href=\"https://nordlicht.example/app\" rel=\"nofollow\">Brivivel Events</a>";

    /** Newest first. */
    private static final List<Tweet> TWEETS = new ArrayList<>();
    private static long lastId = 1_200_000_000_000_000_000L;

    static {
        publish(user("annaberg", "Anna Berg", "Hamburg", "https://nordlicht.example"), WEB_SOURCE, 180,
                "Looking forward to opening the #BrivivelSummit tomorrow!");
        publish(user("harbourlabs", "Harbour Labs", "Hamburg", null), WEB_SOURCE, 60,
                "We are at stand A1 all day. Come and say hi #hamburg");
        publish(user("benokafor", "Ben Okafor", "Bremen", null), WEB_SOURCE, 20,
                "Slides of Reactive Android are up, thanks for coming! #BrivivelSummit");
    }

    private static final class Tweet {
        final long id;
        final String text;
        final Date createdAt;
        final JSONObject user;
        final String source;
        final Set<String> retweetedBy = new HashSet<>();
        final Set<String> likedBy = new HashSet<>();

        Tweet(long id, String text, Date createdAt, JSONObject user, String source) {
            this.id = id;
            this.text = text;
            this.createdAt = createdAt;
            this.user = user;
            this.source = source;
        }
    }

    @Override
    public int getID() {
        return ID;
    }

    /** The tweets (newest first) that hold every word of the query, older than its max id when it has one. */
    public void requestSearch(Query query, TweetsCallback listener) {
        List<Status> found = new ArrayList<>();
        SocialPerson person = signedInPerson();
        try {
            synchronized (TWEETS) {
                for (Tweet tweet : TWEETS) {
                    if ((query.getMaxId() <= 0 || tweet.id <= query.getMaxId()) && matches(tweet, query.getQuery())
                            && (query.getCount() <= 0 || found.size() < query.getCount())) {
                        found.add(status(tweet, person));
                    }
                }
            }
        } catch (TwitterException e) {
            listener.onError(getID(), REQUEST_SEARCH, e.getMessage(), null);
            return;
        }
        listener.onTweets(getID(), found);
    }

    /** Tweets the message as the signed-in person; the listener hears the network's id when done. */
    public void requestPostMessage(String message, ProgressCallback listener) {
        if (failIfNotConnected(listener, REQUEST_POST_MESSAGE)) {
            return;
        }
        SocialPerson person = signedInPerson();
        String screenName = person.profileURL != null ? person.profileURL.replaceAll(".*/", "") : person.id;
        publish(user(screenName, person.name, null, null).put("id_str", person.id)
                .put("profile_image_url_https", person.avatarURL), APP_SOURCE, 0, message);
        listener.onProgress(getID());
    }

    /** Retweets the tweet as the signed-in person; the listener hears (network id, tweet id, true). */
    public void requestRetweet(long tweetId, SocialCallback listener) {
        mark(tweetId, REQUEST_RETWEET, true, "You have already retweeted this Tweet.", listener);
    }

    /** Likes the tweet as the signed-in person; the listener hears (network id, tweet id, true). */
    public void requestLike(long tweetId, SocialCallback listener) {
        mark(tweetId, REQUEST_LIKE, false, "You have already favorited this status.", listener);
    }

    private void mark(long tweetId, String request, boolean retweet, String again, SocialCallback listener) {
        if (failIfNotConnected(listener, request)) {
            return;
        }
        String personId = signedInPerson().id;
        String error;
        synchronized (TWEETS) {
            Tweet tweet = find(tweetId);
            error = tweet == null ? "No status found with that ID."
                    : (retweet ? tweet.retweetedBy : tweet.likedBy).add(personId) ? null : again;
        }
        if (error != null) {
            listener.onError(getID(), request, error, null);
        } else {
            listener.onResult(getID(), String.valueOf(tweetId), true);
        }
    }

    private static Tweet find(long id) {
        for (Tweet tweet : TWEETS) {
            if (tweet.id == id) {
                return tweet;
            }
        }
        return null;
    }

    private static boolean matches(Tweet tweet, String query) {
        String text = tweet.text.toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private static void publish(JSONObject user, String source, int minutesAgo, String text) {
        synchronized (TWEETS) {
            TWEETS.add(0, new Tweet(++lastId, text, new Date(System.currentTimeMillis() - minutesAgo * 60_000L), user, source));
        }
    }

    private static JSONObject user(String screenName, String name, String location, String url) {
        return new JSONObject().put("screen_name", screenName).put("name", name).put("location", location).put("url", url);
    }

    /** The tweet as twitter4j reads it from Twitter's JSON. */
    private static Status status(Tweet tweet, SocialPerson viewer) throws TwitterException {
        SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        JSONObject json = new JSONObject()
                .put("id", tweet.id)
                .put("id_str", String.valueOf(tweet.id))
                .put("text", tweet.text)
                .put("created_at", format.format(tweet.createdAt))
                .put("source", tweet.source)
                .put("retweet_count", tweet.retweetedBy.size())
                .put("favorite_count", tweet.likedBy.size())
                .put("retweeted", viewer != null && tweet.retweetedBy.contains(viewer.id))
                .put("favorited", viewer != null && tweet.likedBy.contains(viewer.id))
                .put("user", tweet.user);
        return TwitterObjectFactory.createStatus(json.toString());
    }
}
