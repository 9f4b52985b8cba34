/*
 * Stand-in for the entry point of Google Play services' location APIs (com.google.android.gms:play-services-location
 * 21.0.1, served): its fused location provider and geofencing run inside Google Play services on the phone, which
 * this machine's device (Robolectric) doesn't have, so the served client never answers. Here the fused provider
 * reads the device's own LocationManager (the location that Robolectric's device gives): the last fix, the current
 * one and updates to a LocationCallback or to a PendingIntent (as the device's LocationManager sends them). Geofences
 * are accepted but, as no Play services watch them, no transition is ever reported. Only the members that the app
 * calls.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        Map<LocationCallback, LocationListener> listeners = new HashMap<>();
        return (FusedLocationProviderClient) Proxy.newProxyInstance(
                FusedLocationProviderClient.class.getClassLoader(), new Class<?>[] {FusedLocationProviderClient.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLastLocation":
                        case "getCurrentLocation":
                            return Tasks.forResult(newestFix(manager));
                        case "requestLocationUpdates":
                            if (args[1] instanceof PendingIntent) {
                                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, (PendingIntent) args[1]);
                                return Tasks.forResult(null);
                            }
                            if (!(args[1] instanceof LocationCallback)) break;
                            LocationCallback callback = (LocationCallback) args[1];
                            LocationListener listener = location ->
                                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                            listeners.put(callback, listener);
                            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, (Looper) args[2]);
                            return Tasks.forResult(null);
                        case "removeLocationUpdates":
                            if (args[0] instanceof PendingIntent) manager.removeUpdates((PendingIntent) args[0]);
                            LocationListener removed = listeners.remove(args[0]);
                            if (removed != null) manager.removeUpdates(removed);
                            return Tasks.forResult(null);
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "FusedLocationProviderClient (device location)";
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    public static GeofencingClient getGeofencingClient(Context context) {
        return (GeofencingClient) Proxy.newProxyInstance(
                GeofencingClient.class.getClassLoader(), new Class<?>[] {GeofencingClient.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "addGeofences":
                        case "removeGeofences":
                            return Tasks.forResult(null);
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "GeofencingClient (no Play services)";
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    /** The newest fix that any of the device's location providers has, or null before the first one. */
    private static Location newestFix(LocationManager manager) {
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) newest = fix;
        }
        return newest;
    }

}
