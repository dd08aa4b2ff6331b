/*
 * Builds the FloatingActionMenu of a Bookmarkable item. bindButton clears the menu, adds a
 * bookmark button whose look comes from a caller action, adds "add a note", and keeps a "notes"
 * button in or out of the menu by following the note briefcase stream. Subclasses provide the
 * bookmark action and listener, and they share setButtonState, createButton and tinted. Until the
 * caller unsubscribes the returned Subscription, new note lists keep changing the menu.
 */
package com.brivivel.android.app.widget.controller;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Fills the floating action menu of a details screen: the bookmark button, "add a note" and,
 * while the item has notes, "notes".
 */
public abstract class BaseSessionFabController {

    public final BriefcaseHelper briefcaseHelper;

    public BaseSessionFabController(BriefcaseHelper briefcaseHelper) {
        this.briefcaseHelper = briefcaseHelper;
    }

    /**
     * @param bookmarkAction sets the icon and the label of the bookmark button
     * @param bookmarkListener click on the bookmark button
     * @param toNotesCallback click on "add a note"
     * @param onMainClickCallback click on "notes"
     * @return the subscription that shows "notes" while the item has notes
     */
    public <T extends Bookmarkable> Subscription bindButton(Context context,
                                                            T item,
                                                            FloatingActionMenu fabMenu,
                                                            Action1<FloatingActionButton> bookmarkAction,
                                                            View.OnClickListener bookmarkListener,
                                                            Action1<T> toNotesCallback,
                                                            Action1<T> onMainClickCallback) {
        // Clears the menu first, so that binding again does not duplicate the buttons.
        fabMenu.removeAllMenuButtons();

        final FloatingActionButton bookmarkButton = createButton(context);
        bookmarkAction.call(bookmarkButton);
        bookmarkButton.setOnClickListener(view -> {
            bookmarkListener.onClick(view);
            // Refreshes the button after the caller's listener has had the chance to change the
            // bookmark state.
            bookmarkAction.call(bookmarkButton);
        });
        fabMenu.addMenuButton(bookmarkButton);
        // the bookmark state may change elsewhere: refresh it whenever the menu opens
        fabMenu.setOnMenuToggleListener(opened -> {
            if (opened) {
                bookmarkAction.call(bookmarkButton);
            }
        });

        final FloatingActionButton addNoteButton = createButton(context);
        addNoteButton.setImageDrawable(tinted(context, R.drawable.ic_note_add));
        addNoteButton.setLabelText(context.getString(R.string.add_note));
        addNoteButton.setOnClickListener(view -> {
            fabMenu.close(true);
            toNotesCallback.call(item);
        });
        fabMenu.addMenuButton(addNoteButton);

        // Not added here; the subscription below decides whether it appears.
        final FloatingActionButton notesButton = createButton(context);
        notesButton.setImageDrawable(tinted(context, R.drawable.ic_notes));
        notesButton.setLabelText(context.getString(R.string.notes));
        notesButton.setOnClickListener(view -> {
            fabMenu.close(true);
            onMainClickCallback.call(item);
        });

        // Maps each note list to a boolean, drops repeated values so that only real changes touch
        // the menu, and switches to the main thread for the view calls.
        return briefcaseHelper.getBriefcaseObservable(NoteBriefcase.class)
                .map(notes -> hasNotes(notes, item))
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hasNotes -> {
                    // Removing before adding keeps at most one copy, appended after the other
                    // buttons. On an error the button is removed.
                    fabMenu.removeMenuButton(notesButton);
                    if (hasNotes) {
                        fabMenu.addMenuButton(notesButton);
                    }
                }, error -> fabMenu.removeMenuButton(notesButton));
    }

    private static boolean hasNotes(List<NoteBriefcase> notes, Bookmarkable item) {
        // Hidden notes do not count; an empty list gives false.
        for (NoteBriefcase note : notes) {
            if (!note.isBriefcaseHidden() && item.getId().equals(note.getTargetId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the bookmark state on the bookmark button.
     */
    public void setButtonState(Context context, boolean isBookmarked, FloatingActionButton button) {
        button.setImageDrawable(tinted(context,
                isBookmarked ? R.drawable.ic_bookmark_active : R.drawable.ic_bookmark));
        button.setLabelText(context.getString(
                isBookmarked ? R.string.remove_from_favorites : R.string.add_to_favorites));
    }

    public FloatingActionButton createButton(Context context) {
        final FloatingActionButton button = new FloatingActionButton(context);
        // Mini buttons, white when idle and steel-colored while pressed.
        button.setButtonSize(FloatingActionButton.SIZE_MINI);
        button.setColorNormal(ContextCompat.getColor(context, android.R.color.white));
        button.setColorPressed(ContextCompat.getColor(context, R.color.steel));
        return button;
    }

    public static Drawable tinted(Context context, int drawableRes) {
        // mutate keeps the tint off other users of the same drawable resource, and wrap allows
        // tinting through DrawableCompat.
        final Drawable icon = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        icon.setTint(ContextCompat.getColor(context, R.color.ocean_blue));
        return icon;
    }
}
