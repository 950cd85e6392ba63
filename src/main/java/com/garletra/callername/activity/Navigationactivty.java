/*
 * Shows the activity_navigationactivty layout and nothing else; it holds no state and sets no
 * listeners.
 */
package com.garletra.callername.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garletra.callername.R;

public class Navigationactivty extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigationactivty);

    }
}
