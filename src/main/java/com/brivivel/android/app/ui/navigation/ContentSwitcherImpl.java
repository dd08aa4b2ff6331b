/*
 * Binds a ContentDispatcher to one AndroidContextSwitcher, so screens started through it are
 * created and shown from that activity or fragment. Every public call ends in dispatcher.dispatch,
 * which throws for unregistered types.
 */
package com.brivivel.android.app.ui.navigation;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import app.navigation.ActivityContextSwitcher;
import app.navigation.FragmentContextSwitcher;

public class ContentSwitcherImpl implements ContentSwitcher {

    public final ContentDispatcher dispatcher;
    public final AndroidContextSwitcher switcher;

    public ContentSwitcherImpl(ContentDispatcher dispatcher, AndroidContextSwitcher switcher) {
        this.dispatcher = dispatcher;
        this.switcher = switcher;
    }

    /**
     * Factories that pair the dispatcher with an activity-backed or fragment-backed switcher; the
     * caller's host decides which.
     */
    public static ContentSwitcher fromActivity(ContentDispatcher dispatcher, BaseAppActivity activity) {
        return new ContentSwitcherImpl(dispatcher, new ActivityContextSwitcher(activity));
    }

    public static ContentSwitcher fromFragment(ContentDispatcher dispatcher, BaseAppFragment fragment) {
        return new ContentSwitcherImpl(dispatcher, new FragmentContextSwitcher(fragment));
    }

    /**
     * Lets callers supply a full SwitcherParams, including transition parameters, which the other
     * overloads leave to SwitcherParams.create.
     */
    @Override
    public <Params extends ContentParams> void switchContent(SwitcherParams<Params> switcherParams) {
        dispatcher.dispatch(switcherParams, switcher);
    }

    /**
     * Packs requestCode into SwitcherParams, from where the delegates forward it to showFragment.
     */
    @Override
    public <Params extends ContentParams> void switchContentForResult(ContentType<Params> type,
                                                                      Params contentParams,
                                                                      int requestCode) {
        SwitcherParams<Params> sp = SwitcherParams.create(type, contentParams, requestCode);
        dispatcher.dispatch(sp, switcher);
    }

    /**
     * Same as above without a request code, using the two-argument SwitcherParams.create.
     */
    @Override
    public <Params extends ContentParams> void switchContent(ContentType<Params> type,
                                                             Params params) {

        SwitcherParams<Params> sp = SwitcherParams.create(type, params);
        dispatcher.dispatch(sp, switcher);
    }

}
