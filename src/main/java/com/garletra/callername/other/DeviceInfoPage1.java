/*
 * Shows one TextView listing the device model, manufacturer, brand, Android release and API level,
 * each on its own line. All values are read from Build when the view is created.
 */
package com.garletra.callername.other;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garletra.callername.R;

/**
 * Model, manufacturer, brand, Android version and API level from Build.
 */
public class DeviceInfoPage1 extends Fragment {

    public static DeviceInfoPage1 newInstance() {
        return new DeviceInfoPage1();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of page_info must be a TextView, because the inflated view is cast and returned
        // as the fragment's whole view.
        TextView info = (TextView) inflater.inflate(R.layout.page_info, container, false);
        // Each value is appended after its label, so SDK_INT 33 shows as "API level: 33".
        info.setText("Model: " + Build.MODEL
                + "\nManufacturer: " + Build.MANUFACTURER
                + "\nBrand: " + Build.BRAND
                + "\nAndroid version: " + Build.VERSION.RELEASE
                + "\nAPI level: " + Build.VERSION.SDK_INT);
        return info;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
