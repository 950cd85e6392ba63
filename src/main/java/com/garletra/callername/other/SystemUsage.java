/*
 * Hosts a ViewPager with two swipeable pages, RAM first and internal storage second. Each page is
 * a fragment that reads its figures when its own view is built.
 */
package com.garletra.callername.other;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garletra.callername.R;

/**
 * Swipeable pages of RAM (SystemInfoPage1) and internal storage (SystemInfoPage2).
 */
public class SystemUsage extends Fragment {

    public static SystemUsage newInstance() {
        return new SystemUsage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewPager pager = (ViewPager) inflater.inflate(R.layout.fragment_pager, container, false);
        // The child fragment manager is used because the pages are nested inside this fragment.
        // The order of the arguments is the page order, so index 0 is RAM and index 1 is storage.
        pager.setAdapter(new TwoPages(getChildFragmentManager(), SystemInfoPage1.newInstance(), SystemInfoPage2.newInstance()));
        return pager;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
