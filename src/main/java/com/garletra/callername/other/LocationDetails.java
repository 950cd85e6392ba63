/*
 * Displays the latitude and longitude of the device's last known fix in one TextView. onCreate
 * shows it at once when ACCESS_FINE_LOCATION is granted, and otherwise requests the permission.
 * Until a grant arrives in onRequestPermissionsResult, the text stays as laid out. No live updates
 * are requested, so the position shown is whatever the providers last cached.
 */
package com.garletra.callername.other;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garletra.callername.R;

/**
 * Shows the latitude and longitude of the last known location (GPS, else network). Without
 * ACCESS_FINE_LOCATION it asks for it and shows the location once granted.
 */
public class LocationDetails extends AppCompatActivity {

    private static final int REQUEST_LOCATION = 1;
    TextView txtLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_details);
        txtLocation = findViewById(R.id.txtLocation);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            showLocation();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial or a cancelled request, which gives an empty grantResults, leaves the text
        // unchanged. Nothing asks again until the activity is created anew.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showLocation();
        }
    }

    /**
     * Lint's permission check is suppressed because both callers reach this method only after the
     * permission has been granted.
     */
    @SuppressLint("MissingPermission")
    private void showLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // GPS is tried first, and NETWORK only when GPS has no cached fix. Either returns null
        // when its provider has no last fix.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            txtLocation.setText("Location not available");
        } else {
            txtLocation.setText("Latitude: " + location.getLatitude()
                    + "\nLongitude: " + location.getLongitude());
        }
    }
}
