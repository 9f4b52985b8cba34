/*
 * Reports whether the GPS location provider is enabled by looking up the LocationManager system
 * service on every provide call.
 */
package me.greenlight.di

import android.annotation.SuppressLint
import android.app.Application
import android.location.LocationManager
import androidx.core.content.ContextCompat
import me.greenlight.sdui.data.model.TraitProvider

internal class LocationProviderEnabledTraitProvider(private val application: Application) : TraitProvider{
    @SuppressLint("MissingPermission", "HardwareIds")
    override fun provide(): String {
        val locationManager = ContextCompat.getSystemService(application, LocationManager::class.java)
        // If the system service lookup returns null, the safe call yields null and Kotlin's
        // nullable toString gives "null", so the trait is "true", "false" or "null".
        return (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)).toString()
    }
}
