/*
 * Calls ProfileEditingPresenterImpl.sortByCreatedAt on the incoming list and emits that same list
 * object. The output is therefore the input list as it stands after that call.
 */
package app.settings.actions;

import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl;

import java.util.List;

import rx.functions.Func1;

public final class ProfileListTransformFunc implements Func1<List, List> {
    public static final ProfileListTransformFunc INSTANCE = new ProfileListTransformFunc();

    private ProfileListTransformFunc() {}

    @Override
    public List call(List list) {
        ProfileEditingPresenterImpl.sortByCreatedAt(list);
        return list;
    }
}
