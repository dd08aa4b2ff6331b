// Stand-in for BottomSheetBuilder (com.github.rubensousa:bottomsheetbuilder, not served by Maven Central): the item click callback of BottomSheetMenuDialog.
package com.github.rubensousa.bottomsheetbuilder.adapter;

import android.view.MenuItem;

public interface BottomSheetItemClickListener {

    void onBottomSheetItemClick(MenuItem item);
}
