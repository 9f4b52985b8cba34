package me.greenlight.platform.foundation.extensions

import androidx.fragment.app.Fragment
import me.greenlight.platform.refresh.requiredArgument as refreshRequiredArgument

/**
 * The required-argument delegate of me.greenlight.platform.refresh.
 */
inline fun <reified T> Fragment.requiredArgument(key: String): Lazy<T> = refreshRequiredArgument(key)
