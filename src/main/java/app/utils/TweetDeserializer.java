/*
 * Jackson deserializer that turns a JSON value into a twitter4j Status. It reads the value as a
 * tree, writes that tree back out as a string and hands the string to TwitterObjectFactory.
 */
package app.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

import twitter4j.Status;
import twitter4j.TwitterException;
import twitter4j.TwitterObjectFactory;

public final class TweetDeserializer extends JsonDeserializer {
    @Override
    public Object deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        TreeNode node = parser.readValueAsTree();
        String jsonString = node.toString();
        
        try {
            Status status = TwitterObjectFactory.createStatus(jsonString);
            return status;
        } catch (TwitterException e) {
            // Twitter parse failures are wrapped in IOException, since that is the checked type
            // deserialize is declared to throw.
            throw new IOException(e);
        }
    }
}
