/*
 * Checks that LocationDetails prints the last known GPS fix when fine location is granted. Without
 * the grant it asks for the permission and says it is not granted, and after a grant it reports
 * that no location is known.
 */
package com.garletra.callername.other;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.garletra.callername.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationDetailsTest {

    /**
     * Robolectric's application for this test; permissions and the location manager shadow are set
     * on it before the activity is built.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private String shown(LocationDetails activity) {
        return ((TextView) activity.findViewById(R.id.txtLocation)).getText().toString();
    }

    @Test
    public void showsTheLastKnownLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(28.6139);
        location.setLongitude(77.209);
        // Set on the app's LocationManager before the activity is built, so creation finds it; the
        // expected text shows the coordinates as given, 28.6139 and 77.209.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        LocationDetails activity = Robolectric.buildActivity(LocationDetails.class).setup().get();

        assertEquals("Latitude: 28.6139\nLongitude: 77.209", shown(activity));
    }

    @Test
    public void withoutPermissionAsksAndOnGrantSaysWhenNoLocationIsKnown() {
        LocationDetails activity = Robolectric.buildActivity(LocationDetails.class).setup().get();

        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, asked);
        // Until the answer comes back, the field shows the not-granted message.
        assertEquals("Location permission not granted", shown(activity));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The grant is delivered with the request's own code; this test sets no last known
        // location, so the answer is the not-available message.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Location not available", shown(activity));
    }
}
