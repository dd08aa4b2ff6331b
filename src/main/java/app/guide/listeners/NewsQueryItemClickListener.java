/*
 * Passes item clicks from a news query adapter view to the news query fragment with all four
 * arguments unchanged.
 */
package app.guide.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment_ViewBinding;

public class NewsQueryItemClickListener implements AdapterView.OnItemClickListener {

    private final NewsQueryFragment newsQueryFragment;

    /**
     * Only the fragment is kept; the binding is not used after construction.
     */
    public NewsQueryItemClickListener(NewsQueryFragment_ViewBinding binding, NewsQueryFragment newsQueryFragment) {
        this.newsQueryFragment = newsQueryFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        newsQueryFragment.onItemClick(parent, view, position, id);
    }
}
