package me.greenlight.platform.navigation

import androidx.fragment.app.Fragment
import me.greenlight.platform.refresh.argument as refreshArgument
import me.greenlight.platform.refresh.requiredArgument as refreshRequiredArgument

/*
 * The fragment argument delegates of me.greenlight.platform.refresh, under the package that
 * navigation code imports them from.
 */

inline fun <reified T> Fragment.argument(key: String, noinline defaultValue: () -> T): Lazy<T> =
    refreshArgument(key, defaultValue)

inline fun <reified T> Fragment.requiredArgument(key: String): Lazy<T> = refreshRequiredArgument(key)
