/*
 * Finds the post details views in the inflated layout, stores them in the fragment's fields, and
 * hooks a text watcher to the comment field and a click listener to the comment button. unbind
 * undoes all of this. The binding keeps its own references to the two listened views, so it can
 * still detach the listeners after the fragment's fields are cleared.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;

import app.ui.listeners.PostDetailsCommentClickListener;
import app.ui.listeners.PostDetailsTextWatcher;

public class PostDetailsFragment_ViewBinding implements Unbinder {
  public PostDetailsFragment target;

  public View commentEditTextView;

  public PostDetailsTextWatcher commentEditTextViewTextWatcher;

  public View commentButtonView;

  public PostDetailsFragment_ViewBinding(final PostDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", ListView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    // The view is found as a plain View and then cast, so the same object serves both the field
    // and the text watcher. A missing or wrongly typed view throws here.
    view = Utils.findRequiredView(source, R.id.comment_edit_text, "field 'mCommentEditText' and method 'onTextChanged'");
    target.mCommentEditText = Utils.castView(view, R.id.comment_edit_text, "field 'mCommentEditText'", EditText.class);
    commentEditTextView = view;
    commentEditTextViewTextWatcher = new PostDetailsTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(commentEditTextViewTextWatcher);
    view = Utils.findRequiredView(source, R.id.comment_button, "field 'mCommentButton' and method 'comment'");
    target.mCommentButton = view;
    commentButtonView = view;
    view.setOnClickListener(new PostDetailsCommentClickListener(this, target));
  }

  @Override
  public void unbind() {
    PostDetailsFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mListView = null;
    target.mProgressLayout = null;
    target.mCommentEditText = null;
    target.mCommentButton = null;

    ((TextView) commentEditTextView).removeTextChangedListener(commentEditTextViewTextWatcher);
    commentEditTextViewTextWatcher = null;
    commentEditTextView = null;
    commentButtonView.setOnClickListener(null);
    commentButtonView = null;
  }
}
