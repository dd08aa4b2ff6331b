package com.brivivel.android.app.dagger;

/** The builder flavour's application-level bindings: none beyond AppModule's (see DaggerAppComponent.Builder). */
public class FlavorAppModule {
}
