// Stand-in for BottomSheetBuilder (com.github.rubensousa:bottomsheetbuilder, not served by Maven Central): a bottom sheet with one row (icon, title) per visible menu item; a click dismisses it and reports the item.
package com.github.rubensousa.bottomsheetbuilder;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.rubensousa.bottomsheetbuilder.adapter.BottomSheetItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheetMenuDialog extends BottomSheetDialog {

    private BottomSheetItemClickListener clickListener;
    private boolean clicked;

    public BottomSheetMenuDialog(Context context, Menu menu) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        TypedValue background = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
        // Each visible item becomes a list row. Unlike the library, a grid layout is never drawn
        // here.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinHeight((int) (48 * density));
            row.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setCompoundDrawablePadding((int) (32 * density));
            row.setBackgroundResource(background.resourceId);
            row.setEnabled(item.isEnabled());
            row.setOnClickListener(v -> onItemClick(item));
            list.addView(row, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        setContentView(list);
    }

    public void setBottomSheetItemClickListener(BottomSheetItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void show() {
        clicked = false;
        super.show();
    }

    private void onItemClick(MenuItem item) {
        if (clicked) {
            return;
        }
        clicked = true;
        dismiss();
        if (clickListener != null) {
            clickListener.onBottomSheetItemClick(item);
        }
    }
}
