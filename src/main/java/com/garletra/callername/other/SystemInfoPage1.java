/*
 * Reads the device's memory figures once, when the view is created, and shows three lines: total,
 * available and used RAM, each formatted as a readable size. Used is worked out as total minus
 * available. The text is a snapshot and does not refresh while the page stays open.
 */
package com.garletra.callername.other;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garletra.callername.R;

/**
 * RAM as ActivityManager reports it now: total, available and used.
 */
public class SystemInfoPage1 extends Fragment {

    public static SystemInfoPage1 newInstance() {
        return new SystemInfoPage1();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of page_info is a single TextView, which the storage page also inflates.
        TextView info = (TextView) inflater.inflate(R.layout.page_info, container, false);
        ActivityManager activityManager = (ActivityManager) requireContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the passed object in place; totalMem and availMem are byte counts.
        activityManager.getMemoryInfo(memoryInfo);
        // For example, a total of 4,000,000,000 bytes and 1,500,000,000 available give
        // 2,500,000,000 used; Formatter turns each count into a size string for the context's
        // locale.
        info.setText("RAM"
                + "\nTotal: " + Formatter.formatFileSize(getContext(), memoryInfo.totalMem)
                + "\nAvailable: " + Formatter.formatFileSize(getContext(), memoryInfo.availMem)
                + "\nUsed: " + Formatter.formatFileSize(getContext(), memoryInfo.totalMem - memoryInfo.availMem));
        return info;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
