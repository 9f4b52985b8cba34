/*
 * Watches for a network with internet over Wi-Fi or cellular and reports it to the supplied
 * callback. Construction registers the callback at once. checkNetwork swaps that registration for
 * an active requestNetwork, and unregisterCallback releases whichever one is held.
 */
package me.greenlight.onboarding.webreg

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.core.content.ContextCompat

import me.greenlight.common.utils.GLLog

class WebRegConnectionMonitor(
    context: Context,
    private val networkCallback: ConnectivityManager.NetworkCallback,
) {

    /**
     * Null when the service is unavailable, and then every call in this class does nothing.
     */
    private val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)

    private val networkRequest: NetworkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()

    init {
        connectivityManager?.registerNetworkCallback(networkRequest, networkCallback)
    }

    fun checkNetwork() {
        unregisterCallback()
        connectivityManager?.requestNetwork(networkRequest, networkCallback)
    }

    /**
     * ConnectivityManager throws IllegalArgumentException for a callback that is not registered,
     * so a repeated unregister only logs.
     */
    fun unregisterCallback() {
        try {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } catch (ex: IllegalArgumentException) {
            GLLog.i("WebRegConnectionMonitor", "unregisterCallback: ${ex.message}")
        }
    }
}
