/*
 * Shows the fixed operator names as one list of text rows. A tap on a row starts
 * SimMoreDetailActivity and passes only the tapped row's zero-based index in the "pos" extra, so
 * the list's order decides which operator the next screen shows.
 */
package com.garletra.callername.other;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.garletra.callername.R;
import com.garletra.callername.activity.SimMoreDetailActivity;

/**
 * Lists the operators; a tap opens SimMoreDetailActivity with the row index as "pos".
 */
public class SIMFragment extends Fragment {

    // Same order as the operator arrays the code screens pick by "pos".
    static final String[] operators = {"Airtel", "Vodafone", "Idea", "Telenor", "Aircel", "Reliance", "BSNL",
            "Tata Docomo", "Videocon", "MTS", "MTNL", "Virgin", "Loop"};

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public static SIMFragment newInstance() {
        return new SIMFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is itself the ListView, so the inflated view is cast directly and
        // returned as the fragment's whole view; attachToRoot is false because the fragment
        // manager attaches it to the container.
        ListView list = (ListView) inflater.inflate(R.layout.fragment_sim, container, false);
        // simple_list_item_1 gives one TextView per row, so row i shows operators[i] as it is.
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, operators));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(getActivity(), SimMoreDetailActivity.class);
                // The adapter maps row i to operators[i], so position is also the array index; a
                // tap on the third row sends 2.
                intent.putExtra("pos", position);
                startActivity(intent);
            }
        });
        return list;
    }
}
