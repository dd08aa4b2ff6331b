/*
 * Butterknife binding for the message helper: it looks up the recycler view, editor title, compose
 * layout, edit text and send button in the given root and writes them into the helper's fields,
 * and attaches a text watcher and two click listeners built from this binding and the helper. It
 * keeps its own references to the edit text, send button and close button so unbind can remove
 * those listeners after the helper's fields are nulled. unbind works once and throws if called
 * again.
 */
package com.brivivel.android.app.fragments.chat;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.StatefulEditText;

import app.fragments.chat.listeners.CloseEditorClickListener;
import app.fragments.chat.listeners.MessageTextWatcher;
import app.fragments.chat.listeners.SendMessageClickListener;

public class MessageActionHelper_ViewBinding implements Unbinder {
  public MessageActionHelper target;

  /**
   * Kept separately from target.messageEditText because unbind nulls that field before removing
   * the watcher.
   */
  public View messageEditTextView;

  public TextWatcher messageEditTextWatcher;

  public View sendButtonView;

  /**
   * The close button has no field on the helper, so this is the only reference unbind can use to
   * drop its listener.
   */
  public View closeEditorButtonView;

  @UiThread
  public MessageActionHelper_ViewBinding(final MessageActionHelper target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.messageEditorTitle = Utils.findRequiredView(source, R.id.message_editor_title, "field 'messageEditorTitle'");
    target.composeMessageLayout = Utils.findRequiredView(source, R.id.compose_message, "field 'composeMessageLayout'");
    View view;
    // Same view serves as the messageEditText field and as the source of text-change events.
    view = Utils.findRequiredView(source, R.id.message_edit_text, "field 'messageEditText' and method 'onTextChanged'");
    target.messageEditText = Utils.castView(view, R.id.message_edit_text, "field 'messageEditText'", StatefulEditText.class);
    messageEditTextView = view;
    // The watcher is kept in a field so the same instance can be removed in unbind.
    messageEditTextWatcher = new MessageTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(messageEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.send_button, "field 'sendButton' and method 'send'");
    target.sendButton = Utils.castView(view, R.id.send_button, "field 'sendButton'", ImageView.class);
    sendButtonView = view;
    view.setOnClickListener(new SendMessageClickListener(this, target));
    // The close button is looked up only to attach the listener; its type is not checked.
    view = Utils.findRequiredView(source, R.id.close_message_editor_button, "method 'onCloseEditorClick'");
    closeEditorButtonView = view;
    view.setOnClickListener(new CloseEditorClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActionHelper target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.messageEditorTitle = null;
    target.composeMessageLayout = null;
    target.messageEditText = null;
    target.sendButton = null;

    ((TextView) messageEditTextView).removeTextChangedListener(messageEditTextWatcher);
    // Dropping the watcher and view references after removal keeps this binding from holding the
    // views.
    messageEditTextWatcher = null;
    messageEditTextView = null;

    // Clearing the click listeners detaches the listener objects, which hold this binding and the
    // helper, from the views.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    closeEditorButtonView.setOnClickListener(null);
    closeEditorButtonView = null;
  }
}
