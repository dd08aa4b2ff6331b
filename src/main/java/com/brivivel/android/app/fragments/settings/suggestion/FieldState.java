/*
 * Stages a suggested field moves through; new advisers start UNKNOWN.
 */
package com.brivivel.android.app.fragments.settings.suggestion;

public enum FieldState {
    SUGGESTED, DEFAULT, CUSTOM, UNKNOWN
}
