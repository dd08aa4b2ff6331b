/*
 * Maps a profile to a URI by giving that profile and the URI fixed at construction to
 * Utils.replaceUrlParamsWithContactInfo. It returns that call's result unchanged.
 */
package app.menu.bindings;

import android.net.Uri;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.Utils;

import lombok.RequiredArgsConstructor;
import rx.functions.Func1;

@RequiredArgsConstructor
public final class ContactInfoUrlFunc implements Func1<Profile, Uri> {
    private final Uri uri;

    @Override
    public Uri call(Profile profile) {
        return Utils.replaceUrlParamsWithContactInfo(profile, uri);
    }
}
