/*
 * A screen that hands a result back to whoever started it. The close button finishes with
 * RESULT_OK, and the dismiss button finishes with RESULT_CANCELED. Both send the same empty
 * Intent, created in onCreate.
 */
package com.garletra.callername.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.garletra.callername.R;

public class MyDialogFragment extends AppCompatActivity {
Intent returnIntent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fragment);
        Button btn = findViewById(R.id.close);
        // This Intent carries no extras, so the caller can tell the two outcomes apart only by the
        // result code.
        returnIntent=new Intent();
        btn.setOnClickListener(new CloseClickListener());
        Button dismiss = findViewById(R.id.dismiss);
        dismiss.setOnClickListener(new DismissClickListener());

    }

    class CloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            setResult(Activity.RESULT_OK, returnIntent);
            // If the screen is left with Back instead of a button, setResult is never called and
            // the caller gets RESULT_CANCELED by default.
            MyDialogFragment.this.finish();
        }
    }

    class DismissClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            setResult(Activity.RESULT_CANCELED, returnIntent);
            MyDialogFragment.this.finish();
        }
    }

}
