/*
 * Shows one TextView with the display's full pixel size, its density in dpi, and the board and
 * hardware names from Build.
 */
package com.garletra.callername.other;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garletra.callername.R;

/**
 * Screen size in pixels (whole display, bars included), density, board and hardware.
 */
public class DeviceInfoPage2 extends Fragment {

    public static DeviceInfoPage2 newInstance() {
        return new DeviceInfoPage2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView info = (TextView) inflater.inflate(R.layout.page_info, container, false);
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics counts the whole display including system bars, so a 1080 by 2400 panel
        // reads "1080 x 2400 px". Width and height follow the current rotation, so landscape swaps
        // them.
        requireActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        info.setText("Screen: " + metrics.widthPixels + " x " + metrics.heightPixels + " px"
                + "\nDensity: " + metrics.densityDpi + " dpi"
                + "\nBoard: " + Build.BOARD
                + "\nHardware: " + Build.HARDWARE);
        return info;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
