package com.brivivel.android.app.ui.navigation;

/** Opens screens by content type. */
public interface ContentSwitcher {

    <Params extends ContentParams> void switchContent(SwitcherParams<Params> switcherParams);

    <Params extends ContentParams> void switchContent(ContentType<Params> type, Params params);

    <Params extends ContentParams> void switchContentForResult(ContentType<Params> type, Params contentParams, int requestCode);
}
