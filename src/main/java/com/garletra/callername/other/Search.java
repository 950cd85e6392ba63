/*
 * Looks up phone-number rows on the device when the search button is tapped and shows the matches
 * through ContactAdapter. The click handler trims the typed text and refuses an empty result with
 * a toast. Otherwise it passes the text to findContacts, which asks the contacts provider for a
 * substring match on display name or number, sorted by name, and builds a list of Contact objects
 * from the cursor. Each search sets a new adapter on the list, so old results are replaced, and an
 * empty result shows no rows.
 */
package com.garletra.callername.other;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.garletra.callername.Adapter.ContactAdapter;
import com.garletra.callername.Model.Contact;
import com.garletra.callername.R;

import java.util.ArrayList;

/**
 * Finds the contacts whose name or number contains the typed text.
 */
public class Search extends Fragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public static Search newInstance() {
        return new Search();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        final EditText edtSearch = view.findViewById(R.id.edtSearch);
        final ListView searchResult = view.findViewById(R.id.searchResult);
        view.findViewById(R.id.btnSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty, so " " is refused the same
                // way as "".
                String query = edtSearch.getText().toString().trim();
                if (query.isEmpty()) {
                    Toast.makeText(getActivity(), "Enter a name or number", Toast.LENGTH_SHORT).show();
                    return;
                }
                searchResult.setAdapter(new ContactAdapter(getActivity(), findContacts(query)));
            }
        });
        return view;
    }

    private ArrayList<Contact> findContacts(String query) {
        ArrayList<Contact> contacts = new ArrayList<>();
        // The % on each side turns LIKE into a contains match: "sha" becomes "%sha%", which
        // matches "Asha Rao". The text is passed as a bound argument, so quotes in it are taken
        // literally, but a % or _ that the user types still acts as a wildcard.
        String like = "%" + query + "%";
        // Phone.CONTENT_URI has one row per phone number, so a contact with two numbers shows up
        // twice and a contact with no number never shows up. The same pattern is bound to both
        // placeholders, and rows are ordered by display name.
        Cursor cursor = requireContext().getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.DISPLAY_NAME, Phone.NUMBER},
                Phone.DISPLAY_NAME + " LIKE ? OR " + Phone.NUMBER + " LIKE ?",
                new String[]{like, like}, Phone.DISPLAY_NAME);
        // When the provider returns a null cursor, the loop adds nothing and an empty list is
        // returned. Column 0 is the name and column 1 the number, in the order of the projection.
        while (cursor != null && cursor.moveToNext()) {
            Contact contact = new Contact();
            contact.setName(cursor.getString(0));
            contact.setPhNumber(cursor.getString(1));
            contacts.add(contact);
        }
        // The cursor is closed only after every row has been read into a Contact.
        if (cursor != null) {
            cursor.close();
        }
        return contacts;
    }
}
