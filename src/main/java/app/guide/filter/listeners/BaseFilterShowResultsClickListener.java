/*
 * Routes clicks on the shared filter screen's show-results control to the base fragment's
 * showResults. The debouncing base class calls doClick only for clicks it accepts and ignores
 * quick repeat taps.
 */
package app.guide.filter.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.guide.filter.BaseFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.BaseFilterFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class BaseFilterShowResultsClickListener extends DebouncingOnClickListener {
    public final BaseFilterFragment fragment;

    public BaseFilterShowResultsClickListener(BaseFilterFragment_ViewBinding baseFilterFragment_ViewBinding, BaseFilterFragment target) {
        this.fragment =  target;
    }

    @Override
    public void doClick(View view) {
        fragment.showResults();
    }
}
