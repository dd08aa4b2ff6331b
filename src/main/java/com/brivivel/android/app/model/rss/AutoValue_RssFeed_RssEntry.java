/*
 * Makes an RSS entry Parcelable so it can be written to an Android Parcel and rebuilt from one.
 * writeToParcel and createFromParcel must handle the fields in the same order: title, link,
 * author, published date, content, snippet and image URL. Author, date and image URL may be null.
 * Each of them is preceded by an int flag, which is 1 for null and 0 when a value follows.
 */
package com.brivivel.android.app.model.rss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

// @formatter:off
public final class AutoValue_RssFeed_RssEntry extends $AutoValue_RssFeed_RssEntry
{

    public AutoValue_RssFeed_RssEntry(
            String title,
            String link,
            String author,
            Date publishedDate,
            String content,
            String contentSnippet,
            String imageURL)
    {
        super(title, link, author, publishedDate, content, contentSnippet, imageURL);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(title());
        dest.writeString(link());
        // Each optional field writes its flag first, and createFromParcel reads the value only
        // when that flag is 0. Adding or reordering a field therefore requires changing both sides
        // together.
        if (author() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(author());
        }
        if (publishedDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The Date is stored through Java serialization and is cast back to Date when it is
            // read.
            dest.writeSerializable(publishedDate());
        }
        dest.writeString(content());
        dest.writeString(contentSnippet());
        if (imageURL() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(imageURL());
        }
    }

    public static final Parcelable.Creator<AutoValue_RssFeed_RssEntry> CREATOR =
            new Parcelable.Creator<AutoValue_RssFeed_RssEntry>() {
                @Override
                public AutoValue_RssFeed_RssEntry createFromParcel(Parcel in) {
                    return new AutoValue_RssFeed_RssEntry(
                            in.readString(),
                            in.readString(),
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? (Date) in.readSerializable() : null,
                            in.readString(),
                            in.readString(),
                            in.readInt() == 0 ? in.readString() : null
                            );
                }

                @Override
                public AutoValue_RssFeed_RssEntry[] newArray(int size) {
                    return new AutoValue_RssFeed_RssEntry[size];
                }
            };
}
