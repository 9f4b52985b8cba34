/*
 * Reads typed Parcelable or Serializable values from a Bundle. On API 33 and newer it uses the
 * class-checked getters.
 */
package me.greenlight.common.extensions

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

inline fun <reified T : Any> Bundle.obtainParcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        // On older versions the deprecated getter is cast without checking, so a wrong type
        // surfaces later at the use site.
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as T?
    }
}

inline fun <reified T : Serializable> Bundle.obtainSerializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as T?
    }
}
