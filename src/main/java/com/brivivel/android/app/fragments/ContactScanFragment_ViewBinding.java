/*
 * Stores the barcode ImageView of a ContactScanFragment, found by id, and clears it in unbind,
 * which throws IllegalStateException if called a second time.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class ContactScanFragment_ViewBinding implements Unbinder {
  public ContactScanFragment target;

  public ContactScanFragment_ViewBinding(ContactScanFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no such id or the view is not an ImageView.
    target.mBarcodeView = Utils.findRequiredViewAsType(source, R.id.contact_scan_barcode, "field 'mBarcodeView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContactScanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarcodeView = null;
  }
}
