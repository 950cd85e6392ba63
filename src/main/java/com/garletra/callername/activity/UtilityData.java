package com.garletra.callername.activity;

import android.os.Bundle;

import com.garletra.callername.R;
import com.garletra.callername.other.DataResultAdp;

/**
 * ResultDataActivity's screen, drawer, back dialog and ads, showing the operator's utility strings
 * instead of its balance ones.
 */
public class UtilityData extends ResultDataActivity {

    // Indexed by "pos", in the operator order of the sibling screens.
    private static final int[] utilityArrays = {R.array.airtel_utility, R.array.vodafone_utility,
            R.array.idea_utility, R.array.telenor_utility, R.array.aircel_utility, R.array.reliance_utility,
            R.array.bsnl_utility, R.array.tata_utility, R.array.videocon_utility, R.array.mts_utility,
            R.array.mtnl_utility, R.array.virgin_utility, R.array.loop_utility};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        values = res.getStringArray(utilityArrays[pos]);
        gridView.setAdapter(new DataResultAdp(UtilityData.this, values));
    }
}
