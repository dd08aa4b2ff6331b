/*
 * Relays item clicks from the query results list to the fragment's own onItemClick. It passes the
 * adapter view, the clicked view, the position and the row id through unchanged, so the fragment
 * handles each selection itself.
 */
package app.guide.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment_ViewBinding;

public class TwitterQueryItemClickListener implements AdapterView.OnItemClickListener {
    public final TwitterQueryFragment fragment;

    public TwitterQueryItemClickListener(TwitterQueryFragment_ViewBinding binding, TwitterQueryFragment target) {
        this.fragment = target;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        fragment.onItemClick(adapterView, view, i, l);
    }
}
