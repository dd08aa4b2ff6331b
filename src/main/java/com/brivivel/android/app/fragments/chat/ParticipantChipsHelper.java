/*
 * Keeps a horizontally scrolling row of checkable participant chips next to a search label and
 * search field. The constructor binds the views, sends touches on the scroll view to a gesture
 * detector, and pads the scroll view so the chips start after the label. Callers add, remove and
 * rename chips by view id, and every insert or remove clears the checked chip. Checking a chip
 * fires the selected callback and scrolls that chip into view, while clicking a chip that is not
 * checked fires the remove callback. The hierarchy listener switches clip-to-padding, a
 * label-hiding scroll listener and the search hint when the first chip is added or the last one is
 * removed.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import app.fragments.chat.listeners.ParticipantChipsTapListener;
import com.brivivel.android.app.widget.BrivivelEditText;
import com.brivivel.android.app.widget.HorizontalScrollView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import rx.functions.Action1;

/**
 * Registered on the chip group as its hierarchy listener, so the helper hears of every chip added
 * or removed.
 */
public class ParticipantChipsHelper implements ViewGroup.OnHierarchyChangeListener {

    @BindView(R.id.participant_chips) public ChipGroup participantChips;
    @BindView(R.id.participant_chips_scroll) public HorizontalScrollView participantChipsScroll;
    @BindView(R.id.attendee_search) public BrivivelEditText searchEditText;
    @BindView(R.id.search_label) public TextView searchLabel;

    /**
     * Both callbacks may stay null; the notify methods then do nothing.
     */
    public Action1<Chip> onChipRemoveAction;
    public Action1<Chip> onChipSelectedAction;

    /**
     * Pixel paddings set by the view binding from dimension resources, used only when the label is
     * laid out right-to-left.
     */
    public int chipsEdgePadding;
    public int parentEdgePadding;

    public ParticipantChipsHelper(View parent, boolean multiSelection) {
        ButterKnife.bind(this, parent);

        Context ctx = parent.getContext();

        // The tap listener is given this helper so it can act on the chips and fields.
        GestureDetector touchDetector = new GestureDetector(ctx, new ParticipantChipsTapListener(this));
        participantChipsScroll.setOnTouchListener((v, event) -> forwardTouchEvent(touchDetector, v, event));

        // The group may report an id that finds no chip, for example after clearCheck, so both the
        // null and checked tests are needed before notifying.
        participantChips.setOnCheckedChangeListener((group, checkedId) -> {
            Chip chip = group.findViewById(checkedId);
            if (chip != null && chip.isChecked()) {
                notifyChipSelected(chip);
                showChip(chip);
            }
        });

        participantChips.setOnHierarchyChangeListener(this);

        searchLabel.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {

            // In right-to-left layout the label's start side takes the larger parent padding and
            // its end side the chip padding.
            if (v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                v.setPaddingRelative(parentEdgePadding,
                        v.getPaddingTop(),
                        chipsEdgePadding,
                        v.getPaddingBottom());
            }

            // The scroll view's start padding equals the label's measured width, so the first chip
            // begins after the label; a label 120px wide with 8px end padding gives the scroll
            // view start 120 and end 8.
            int chipOffset = searchLabel.getMeasuredWidth();
            int paddingEnd = searchLabel.getPaddingEnd();

            participantChipsScroll.setPaddingRelative(chipOffset,
                    participantChipsScroll.getPaddingTop(),
                    paddingEnd,
                    participantChipsScroll.getPaddingBottom());
        });

        ((FrameLayout) searchLabel.getParent()).getLayoutTransition().setDuration(150L);
    }

    public void setOnChipRemoveAction(Action1<Chip> action) {
        onChipRemoveAction = action;
    }

    public void setOnChipSelectedAction(Action1<Chip> action) {
        onChipSelectedAction = action;
    }

    // feeds the gesture detector without consuming the touch
    public static boolean forwardTouchEvent(GestureDetector detector, View target, MotionEvent event) {
        detector.onTouchEvent(event);
        return false;
    }

    public void clearSelection() {
        participantChips.clearCheck();
    }

    /**
     * Returns View.NO_ID when no chip is checked.
     */
    public int getSelectedChipId() {
        return participantChips.getCheckedChipId();
    }

    /**
     * Selection is cleared after the add so no chip stays checked once the row changes.
     */
    public void insertChip(int index, int id, String label) {
        Chip chip = createChip(id, label);
        participantChips.addView(chip, index);

        clearSelection();
    }

    public void removeChip(int id) {
        View chip = participantChips.findViewById(id);
        participantChips.removeView(chip);

        clearSelection();
    }

    /**
     * The id must belong to a chip already in the group, since the lookup result is used directly.
     */
    public void updateChip(int id, String label) {
        Chip chip = participantChips.findViewById(id);
        chip.setText(label);
    }

    private Chip createChip(final int id, final String participantName) {
        LayoutInflater inflater = LayoutInflater.from(participantChips.getContext());
        // Inflated with no parent; the layout params come from the later addView call.
        final Chip chip = (Chip) inflater.inflate(R.layout.widget_participant_chip, null);

        chip.setId(id);
        chip.setText(participantName);
        chip.setCheckable(true);
        chip.setOnClickListener((v) -> {
            // we capture CLICK only if chip is unchecked
            //
            if (!chip.isChecked()) {
                notifyChipRemove(chip);
            }
        });

        return chip;
    }

    private void notifyChipRemove(Chip chip) {
        if (onChipRemoveAction != null) {
            onChipRemoveAction.call(chip);
        }
    }

    private void notifyChipSelected(Chip chip) {
        if (onChipSelectedAction != null) {
            onChipSelectedAction.call(chip);
        }
    }

    /**
     * Works out the visible span in the chip group's coordinates from the scroll offset and
     * paddings, then smooth-scrolls by how far the chip sticks out. LTR example: scrollX 300, left
     * padding 120, spacing 8 give visibleLeft 188; a chip with left edge 150 scrolls by -38.
     */
    private void showChip(Chip chip) {
        int visibleLeft = 0;
        int visibleRight = 0;
        int ltrSpacing = participantChips.getChipSpacingHorizontal();
        int rtlSpacing = searchLabel.getPaddingLeft();

        // In right-to-left layout the span is shifted further by the search field width and the
        // label's left padding.
        if (participantChips.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            visibleLeft = participantChipsScroll.getScrollX() - participantChipsScroll.getPaddingLeft() - searchEditText.getWidth();
            visibleRight = visibleLeft + participantChipsScroll.getRight() - ltrSpacing - rtlSpacing;
        } else {
            visibleLeft = participantChipsScroll.getScrollX() - participantChipsScroll.getPaddingLeft() + ltrSpacing;
            visibleRight = visibleLeft + participantChipsScroll.getRight() - participantChipsScroll.getPaddingRight() - ltrSpacing;
        }

        if (visibleLeft > chip.getLeft()) {
            int dx = -(visibleLeft - chip.getLeft());
            participantChipsScroll.smoothScrollBy(dx, 0);
        } else if (visibleRight < chip.getRight()) {
            int dx = chip.getRight() - visibleRight;
            participantChipsScroll.smoothScrollBy(dx, 0);
        }
    }

    /**
     * Checking the last child fires the checked-change listener, so the selected callback runs and
     * the chip is scrolled into view.
     */
    public void selectLast() {
        int count = participantChips.getChildCount();
        if (count > 0) {
            Chip chip = (Chip) participantChips.getChildAt(count - 1);
            participantChips.check(chip.getId());
        }
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        // On the first chip, chips may draw into the padding under the label, and the label hides
        // once the chips are scrolled under it.
        if (participantChips.getChildCount() == 1) {
            participantChipsScroll.setClipToPadding(false);
            participantChipsScroll.setScrollChangedListener((v, ltrScrollX, ltrScrollY, ltrOldScrollX, ltrOldScrollY) -> {
                if (searchLabel.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    // Turns the left-to-right scroll offset into a distance from the start of the
                    // chips for right-to-left layout.
                    int chipsViewStart = participantChips.getRight() + v.getPaddingRight() - v.getWidth();
                    int scrollX = chipsViewStart - ltrScrollX;
                    searchLabel.setVisibility(scrollX > 0 ? View.INVISIBLE : View.VISIBLE);
                } else {
                    // With 8px end padding, a scrollX of 10 gives 2, so the label goes invisible;
                    // at 8 or less it is visible.
                    int scrollX = ltrScrollX - searchLabel.getPaddingEnd();
                    searchLabel.setVisibility(scrollX > 0 ? View.INVISIBLE : View.VISIBLE);
                }
            });

            searchEditText.setHint(null);
        }

        // scroll to search field
        parent.post(() -> participantChipsScroll.smoothScrollTo(searchEditText.getLeft(), 0));
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        // Runs once the last chip is gone, undoing what the first add set up.
        if (participantChips.getChildCount() == 0) {
            participantChipsScroll.setClipToPadding(true);
            participantChipsScroll.setScrollChangedListener(null);

            // back to initial state
            searchEditText.setHint(R.string.search);
        }
    }
}
