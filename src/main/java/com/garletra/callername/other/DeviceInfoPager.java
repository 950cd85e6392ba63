/*
 * Hosts a ViewPager whose adapter, TwoPages, is given one DeviceInfoPage1 and one DeviceInfoPage2.
 * Swiping moves between device identity and screen and hardware details.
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
 * Swipeable pages of device identity (DeviceInfoPage1) and screen and hardware (DeviceInfoPage2).
 */
public class DeviceInfoPager extends Fragment {

    public static DeviceInfoPager newInstance() {
        return new DeviceInfoPager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewPager pager = (ViewPager) inflater.inflate(R.layout.fragment_pager, container, false);
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity, so they follow its lifecycle.
        pager.setAdapter(new TwoPages(getChildFragmentManager(), DeviceInfoPage1.newInstance(), DeviceInfoPage2.newInstance()));
        return pager;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
