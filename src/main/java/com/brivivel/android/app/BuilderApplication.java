package com.brivivel.android.app;

/** The builder flavour's application (a multi-event app), named in AndroidManifest.xml. */
public class BuilderApplication extends BaseBrivivelApplication {
}
