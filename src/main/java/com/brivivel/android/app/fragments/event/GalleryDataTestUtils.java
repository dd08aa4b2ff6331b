/*
 * Builds fixed sample photo and video gallery features entirely in memory, with no network or
 * storage access. createFakePhotoGallery wraps the 30 photos from createFakePhotoList, and
 * createFakeVideoGallery wraps the 15 videos from createFakeVideoList. Every call builds new lists
 * and new objects, so results from separate calls share no list.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.model.features.items.Photo;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.model.features.items.Video;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.brivivel.android.app.model.image.CropResizeUrls;
import com.brivivel.android.app.model.image.Image;
import com.brivivel.android.app.model.image.Origin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class GalleryDataTestUtils {

    public static PhotoGalleryFeature createFakePhotoGallery() {
        // The arguments are positional, and their meaning is set by PhotoGalleryFeature.create.
        // The gallery's priority is the immutable empty map, while each photo gets its own mutable
        // HashMap.
        return PhotoGalleryFeature.create(
                "id-photo-gallery",
                "feature-photo-gallery",
                "Photo Gallery",
                "151",
                "unsorted",
                Collections.emptyMap(),
                createFakePhotoList()
        );
    }

    public static List<Photo> createFakePhotoList() {
        // Three loops of ten give 30 photos. Each id is the group prefix plus the index: for
        // example, "id0" + 3 gives "id03". Ids stay unique across the groups only while each loop
        // stays below ten items.
        List<Photo> photoList = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            // Each photo gets an Origin with null metadata, zero numeric values and null crop
            // URLs, and only the image URL differs between groups. The second argument to
            // Image.create is the same for every photo.
            photoList.add(Photo.builder()
                    .id("id0" + i)
                    .file(Image.create(
                            Origin.create(null, null, null, 0, 0, 0,
                                    "https://cdn.stocksnap.io/img-thumbs/280h/N8PNTHGYV8.jpg",
                                    CropResizeUrls.create(null, null)), "1"))
                    .description("Welcome to Celebrating 50 years Example Trade Group")
                    .priority(new HashMap<>())
                    .type("photo")
                    .build());
        }

        // The second group yields ids id10 to id19.
        for (int i = 0; i < 10; i++) {
            photoList.add(Photo.builder()
                    .id("id1" + i)
                    .file(Image.create(
                            Origin.create(null, null, null, 0, 0, 0,
                                    "https://gallery.example/2014/07/day.jpg",
                                    CropResizeUrls.create(null, null)), "1"))
                    .description("Welcome to Celebrating 50 years Example Trade Group")
                    .priority(new HashMap<>())
                    .type("photo")
                    .build());
        }

        // The third group yields ids id20 to id29. It shares the first group's description and
        // type and differs only in the image URL.
        for (int i = 0; i < 10; i++) {
            photoList.add(Photo.builder()
                    .id("id2" + i)
                    .file(Image.create(
                            Origin.create(null, null, null, 0, 0, 0,
                                    "https://cdn.stocksnap.io/img-thumbs/280h/Z7IZSDJXIE.jpg",
                                    CropResizeUrls.create(null, null)), "1"))
                    .description("Welcome to Celebrating 50 years Example Trade Group")
                    .priority(new HashMap<>())
                    .type("photo")
                    .build());
        }

        return photoList;
    }

    public static VideoGalleryFeature createFakeVideoGallery() {
        // The casts bring the chain back to VideoGalleryFeature.Builder after calls whose declared
        // return type is another builder type, so the next calls and build() can be reached.
        return ((VideoGalleryFeature.Builder) ((VideoGalleryFeature.Builder) ((VideoGalleryFeature.Builder) VideoGalleryFeature.builder()
                .videos(createFakeVideoList())
                .id("id-video-gallery")
                .icon("155"))
                .priority(Collections.emptyMap())
                .name("Video Gallery")
                .sorting("unsorted"))
                .type("feature-video-gallery"))
                .build();
    }

    public static List<Video> createFakeVideoList() {
        // Three loops of five give 15 videos, with ids id00 to id04, id10 to id14 and id20 to
        // id24. All of them share the same video url.
        List<Video> videoList = new ArrayList<>();

        for (int i = 0; i < 5; i++) {
            // The groups differ in duration (15000, 30050 and 1640) and description, and the first
            // and third groups also share a preview image.
            videoList.add(Video.builder()
                    .id("id0" + i)
                    .previewUrl("https://image.ibb.co/k99dcR/c7eda0ea659c339b8924bec111972609.png")
                    .url("https://www.youtube.com/watch?v=GbLuMpTn_o8")
                    .duration(15000)
                    .description("Awards")
                    .type("video")
                    .build());
        }

        for (int i = 0; i < 5; i++) {
            // The second group is the only one with the "Winning" description and its own preview
            // image.
            videoList.add(Video.builder()
                    .id("id1" + i)
                    .previewUrl("https://image.ibb.co/jGuBxR/809e7f48eff6b0d8d9f0e667b32ae748.png")
                    .url("https://www.youtube.com/watch?v=GbLuMpTn_o8")
                    .duration(30050)
                    .description("Winning")
                    .type("video")
                    .build());
        }

        for (int i = 0; i < 5; i++) {
            // The third group repeats the first group's preview and description, with the shortest
            // duration.
            videoList.add(Video.builder()
                    .id("id2" + i)
                    .previewUrl("https://image.ibb.co/k99dcR/c7eda0ea659c339b8924bec111972609.png")
                    .url("https://www.youtube.com/watch?v=GbLuMpTn_o8")
                    .duration(1640)
                    .description("Awards")
                    .type("video")
                    .build());
        }

        return videoList;
    }
}
