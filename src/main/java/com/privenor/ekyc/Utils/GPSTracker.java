package com.privenor.ekyc.Utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Process;

/**
 * Reads the last known location from the GPS provider, or from the network provider when GPS
 * has none. It never asks for updates, so it needs no Looper and keeps no listener.
 */
public class GPSTracker {

    private final Context mContext;
    private Location location;

    public GPSTracker(Context context) {
        this.mContext = context;
        location = findLastKnownLocation();
    }

    /**
     * Reads the last known location again and returns whether there is one. False without a
     * location permission, with both providers off, or when neither has a fix yet.
     */
    public boolean canGetLocation() {
        Location latest = findLastKnownLocation();
        if (latest != null) {
            location = latest;
        }
        return location != null;
    }

    /**
     * Latitude of the last location read, or 0.0 when there is none.
     */
    public double getLatitude() {
        return location != null ? location.getLatitude() : 0.0;
    }

    /**
     * Longitude of the last location read, or 0.0 when there is none.
     */
    public double getLongitude() {
        return location != null ? location.getLongitude() : 0.0;
    }

    private Location findLastKnownLocation() {
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                && !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return null;
        }
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        try {
            Location found = null;
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                found = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (found == null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                found = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            return found;
        } catch (SecurityException | IllegalArgumentException e) {
            // Permission withdrawn meanwhile, or a provider missing on this device.
            return null;
        }
    }

    private boolean hasPermission(String permission) {
        return mContext.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
