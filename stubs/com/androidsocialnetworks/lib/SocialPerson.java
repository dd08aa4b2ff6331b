// Stand-in for the AndroidSocialNetworks library (com.androidsocialnetworks.lib, no artifact), written from the app's callers.
package com.androidsocialnetworks.lib;

/** The user as a social network describes them. */
public class SocialPerson {
    public String id;
    public String name;
    public String firstName;
    public String lastName;
    public String company;
    public String position;
    public String avatarURL;
    public String profileURL;

    public SocialPerson() {
    }

    /** A copy of the given person. */
    public SocialPerson(SocialPerson other) {
        id = other.id;
        name = other.name;
        firstName = other.firstName;
        lastName = other.lastName;
        company = other.company;
        position = other.position;
        avatarURL = other.avatarURL;
        profileURL = other.profileURL;
    }

    @Override
    public String toString() {
        return "SocialPerson{id='" + id + "', name='" + name + "', profileURL='" + profileURL
                + "', avatarURL='" + avatarURL + "'}";
    }
}
