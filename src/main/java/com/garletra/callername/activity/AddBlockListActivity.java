/*
 * Takes a number and an optional name from two fields and, on Save, inserts them as one block-list
 * row. A DbHelper is opened for the insert and closed right after, and then the screen finishes.
 * An empty or whitespace-only number stops with a toast and saves nothing.
 */
package com.garletra.callername.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garletra.callername.Database.DbHelper;
import com.garletra.callername.R;

/**
 * Saves a number (and an optional name) to the block list, then returns to CallBlockActivity.
 */
public class AddBlockListActivity extends AppCompatActivity {

    EditText edtNumber, edtName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_block_list);
        edtNumber = findViewById(R.id.edtNumber);
        edtName = findViewById(R.id.edtName);

        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before the check, so a number of only spaces counts as empty. The name
                // is trimmed too and may be saved as an empty string.
                String number = edtNumber.getText().toString().trim();
                if (number.isEmpty()) {
                    Toast.makeText(AddBlockListActivity.this, "Please enter a number", Toast.LENGTH_SHORT).show();
                    return;
                }
                DbHelper dbHelper = new DbHelper(AddBlockListActivity.this);
                dbHelper.addBlockedNumber(number, edtName.getText().toString().trim());
                dbHelper.close();
                finish();
            }
        });
    }
}
