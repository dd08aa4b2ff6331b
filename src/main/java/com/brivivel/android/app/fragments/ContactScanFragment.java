/*
 * Displays the user's own attendee barcode image. After the views are bound, it subscribes to
 * userAttendeeProvider's attendee stream and, on the main thread, loads the attendee's barcode URL
 * into the image view or clears it. The subscription is handed to unsubscribeOnDestroyView, which
 * ties it to the view's lifetime.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.squareup.picasso.Picasso;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Shows the barcode of the user's badge so that exhibitors can scan it to get the user's contact.
 */
public class ContactScanFragment extends BaseAppFragment implements AppStageInjectable {

    public UserAttendeeProvider userAttendeeProvider;

    public ImageView mBarcodeView;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_scan;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.contact_scan);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before the subscription below, because its callback writes into
        // mBarcodeView.
        removeOnDestroyView = FragmentViews.bind(this, this);

        unsubscribeOnDestroyView(userAttendeeProvider.attendeeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attendee -> {
                    // A null attendee and an empty URL both clear the image, so an earlier barcode
                    // does not stay on screen once the attendee or its URL is gone.
                    String barcodeUrl = attendee != null ? attendee.barcodeUrl() : null;
                    if (!TextUtils.isEmpty(barcodeUrl)) {
                        Picasso.with(getContext()).load(barcodeUrl).into(mBarcodeView);
                    } else {
                        mBarcodeView.setImageDrawable(null);
                    }
                }));
    }
}
