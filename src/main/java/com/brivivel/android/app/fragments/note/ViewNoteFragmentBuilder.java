/*
 * Packs ViewNoteFragment arguments into a Bundle under keys matching its field names and copies
 * them back into those fields. noteText is stored by the constructor and required by
 * injectArguments. The tag setters skip null values, while noteTime is always stored, including
 * zero. build hands the builder's own Bundle to the fragment; buildBundle returns a copy.
 */
package com.brivivel.android.app.fragments.note;

import android.os.Bundle;

@SuppressWarnings("UnusedDeclaration")
public final class ViewNoteFragmentBuilder {

    public final Bundle mArguments = new Bundle();

    public ViewNoteFragmentBuilder(String noteText) {
        mArguments.putString("noteText", noteText);
    }

    /**
     * Throws without arguments or without a noteText key. The constructor's putString creates the
     * key even for a null text, so a null text passes the check and is assigned as null.
     */
    public static final void injectArguments(ViewNoteFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (args != null && args.containsKey("noteTime")) {
            target.noteTime = args.getLong("noteTime");
        }
        if (args != null && args.containsKey("tagTitle")) {
            target.tagTitle = args.getString("tagTitle");
        }
        if (args != null && args.containsKey("tagIconUrl")) {
            target.tagIconUrl = args.getString("tagIconUrl");
        }
        if (!args.containsKey("noteText")) {
            throw new IllegalStateException("required argument noteText is not set");
        }
        target.noteText = args.getString("noteText");
    }

    public static ViewNoteFragment newViewNoteFragment(String noteText) {
        return new ViewNoteFragmentBuilder(noteText).build();
    }

    /**
     * Stored unconditionally, so calling it with 0 still writes the key, and the viewer then shows
     * no time.
     */
    public ViewNoteFragmentBuilder noteTime(long noteTime) {
        if (true) {
            mArguments.putLong("noteTime", noteTime);
        }
        return this;
    }

    public ViewNoteFragmentBuilder tagTitle(String tagTitle) {
        if (tagTitle != null) {
            mArguments.putString("tagTitle", tagTitle);
        }
        return this;
    }

    /**
     * A null URL leaves the key out, and the viewer hides the icon.
     */
    public ViewNoteFragmentBuilder tagIconUrl(String tagIconUrl) {
        if (tagIconUrl != null) {
            mArguments.putString("tagIconUrl", tagIconUrl);
        }
        return this;
    }

    public ViewNoteFragment build() {
        ViewNoteFragment fragment = new ViewNoteFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }
}
