/*
 * Looks up the about row's text view for AboutViewHolder when constructed, and clears it on
 * unbind. findRequiredViewAsType fails if R.id.text is missing or is not a TextView.
 */
package com.brivivel.android.app.adapters.features;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class AboutSectionsAdapter$AboutViewHolder_ViewBinding implements Unbinder {
  public AboutSectionsAdapter.AboutViewHolder target;

  public AboutSectionsAdapter$AboutViewHolder_ViewBinding(AboutSectionsAdapter.AboutViewHolder target,
      View source) {
    this.target = target;

    target.vText = Utils.findRequiredViewAsType(source, R.id.text, "field 'vText'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutSectionsAdapter.AboutViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vText = null;
  }
}
