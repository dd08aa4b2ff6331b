package com.brivivel.android.app.ui.navigation;

/** A screen opened with content parameters of type Params (read with BaseAppFragment.getParams). */
public interface ParametrizedFragment<Params extends ContentParams> {
}
