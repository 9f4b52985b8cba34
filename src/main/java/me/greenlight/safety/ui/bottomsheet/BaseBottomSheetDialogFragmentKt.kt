/*
 * Gives fragments lazy reads of required arguments by key.
 */
package me.greenlight.safety.ui.bottomsheet

import androidx.fragment.app.Fragment

inline fun <reified T> Fragment.requiredArgument(key: String): Lazy<T> =
    lazy { requireArguments().get(key) as T }
