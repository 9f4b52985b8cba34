/*
 * Typed lookups for saved state, bundles and fragment arguments.
 */
package me.greenlight.invest.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import kotlin.Lazy

/**
 * A missing key or stored null throws IllegalStateException naming the key.
 */
inline fun <reified T : Any> SavedStateHandle.getNonNull(key: String) =
    get<T>(key) ?: error("value not present for key=$key")

inline fun <reified T : Any?> Bundle.getTypedExtra(key: String) = get(key) as T

inline fun <reified T : Any> Fragment.requiredArgument(key: String) = lazy {
    requireArguments()[key] as T
}

inline fun <reified T> Fragment.argument(
    key: String,
    crossinline defaultValue: () -> T
): Lazy<T> {
    return lazy {
        // Falls back to defaultValue when the key is absent, null or of another type.
        arguments?.get(key) as? T ?: defaultValue()
    }
}
