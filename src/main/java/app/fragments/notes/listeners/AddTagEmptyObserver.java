package app.fragments.notes.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.note.AddTagFragment;

/**
 * Toggle the visibility of an empty set text page whenever the underlying adapter's contents change.
 */
public class AddTagEmptyObserver extends RecyclerView.AdapterDataObserver {
  public final AddTagFragment fragment;

  public AddTagEmptyObserver(AddTagFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged() {
    // Only onChanged is overridden, so range notifications such as notifyItemInserted leave the
    // empty view as it was.
    boolean isEmpty = fragment.searchAdapter.getItemCount() < 1;
    fragment.mEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
  }
}
