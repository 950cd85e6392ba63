/*
 * Builds the bank list from four parallel string arrays (names, enquiry, customer and images), all
 * read by the same index. Each row shows a name and a logo resolved from the matching images
 * entry. A tap puts that bank's four strings into Intent extras for CheckBankBalance.
 */
package com.garletra.callername.bankingservice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.fragment.app.Fragment;

import com.garletra.callername.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the banks of res/values/banks.xml; a tap opens CheckBankBalance for that bank.
 */
public class BankFragment extends Fragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public static BankFragment newInstance() {
        return new BankFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bank, container, false);
        final String[] names = getResources().getStringArray(R.array.bank_names);
        final String[] enquiry = getResources().getStringArray(R.array.bank_enquiry);
        final String[] customer = getResources().getStringArray(R.array.bank_customer);
        final String[] images = getResources().getStringArray(R.array.bank_images);

        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> row = new HashMap<>();
            row.put("name", names[i]);
            // Resolves a drawable by name at run time: an images entry "x" becomes drawable/x in
            // this package. getIdentifier returns 0 when no such drawable exists.
            row.put("logo", getResources().getIdentifier("drawable/" + images[i], null, requireContext().getPackageName()));
            rows.add(row);
        }

        ListView list = view.findViewById(R.id.bank_list);
        // SimpleAdapter sets the Integer under "logo" on the ImageView as an image resource, and
        // the String under "name" on the TextView as text.
        list.setAdapter(new SimpleAdapter(getActivity(), rows, R.layout.row_bank,
                new String[]{"name", "logo"}, new int[]{R.id.bank_name, R.id.bank_logo}));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(getActivity(), CheckBankBalance.class);
                // position indexes the same arrays the rows were built from, so enquiry, customer
                // and images need at least as many entries as names.
                intent.putExtra("bankName", names[position]);
                intent.putExtra("enquiry", enquiry[position]);
                intent.putExtra("customer", customer[position]);
                intent.putExtra("image", images[position]);
                startActivity(intent);
            }
        });
        return view;
    }
}
