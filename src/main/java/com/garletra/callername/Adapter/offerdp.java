package com.garletra.callername.Adapter;

import android.content.Context;

import com.garletra.callername.other.DataResultAdp;

/**
 * Grid cells of one operator's offer strings, shown like DataResultAdp's.
 */
public class offerdp extends DataResultAdp {

    public offerdp(Context context, String[] values) {
        super(context, values);
    }
}
