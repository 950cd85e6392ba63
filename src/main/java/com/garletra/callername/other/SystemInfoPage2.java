/*
 * Shows the total and available space of the filesystem that holds the data directory. The figures
 * are read through StatFs once, when the view is created, formatted as readable sizes, and not
 * refreshed while the page is shown.
 */
package com.garletra.callername.other;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garletra.callername.R;

/**
 * Internal storage (the data partition): total and free bytes from StatFs.
 */
public class SystemInfoPage2 extends Fragment {

    public static SystemInfoPage2 newInstance() {
        return new SystemInfoPage2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView info = (TextView) inflater.inflate(R.layout.page_info, container, false);
        // StatFs reads its statistics when it is constructed, for the filesystem that contains
        // Environment.getDataDirectory().
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // getAvailableBytes counts only the space that apps can use, which can be less than the
        // total of free blocks.
        info.setText("Internal storage"
                + "\nTotal: " + Formatter.formatFileSize(getContext(), statFs.getTotalBytes())
                + "\nFree: " + Formatter.formatFileSize(getContext(), statFs.getAvailableBytes()));
        return info;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
