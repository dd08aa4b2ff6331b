package com.brivivel.android.app.utils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;

/**
 * Injected with the app id and whether the app is a single-event one. Nothing in the recovered code opens it
 * or shows what it displays; it only takes its dependencies and closes.
 */
public class InsightsActivity extends AppCompatActivity {

    public String mAppId;
    public boolean isSingle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBrivivelApplication.getApp(this)
                .getOrCreateAppStageComponent(getString(R.string.builder_app_id), null)
                .inject(this);
        // The activity finishes right after injection, so it never shows a screen.
        finish();
    }
}
