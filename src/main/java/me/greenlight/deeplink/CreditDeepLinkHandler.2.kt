package me.greenlight.deeplink

import android.content.Context
import androidx.fragment.app.FragmentActivity
import me.greenlight.platform.foundation.LegacyNavigation
import me.greenlight.platform.foundation.Navigation
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController

/**
 * Uses the navigation controller found from the first attached fragment, else the activity itself
 * if it implements Navigation; null for non-FragmentActivity contexts.
 */
fun Context.findNavigation(): Navigation? =
    (this as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull()?.findExternalModuleNavigationController() ?: ((this as? FragmentActivity) as? Navigation)

/**
 * Same lookup order as findNavigation, for LegacyNavigation.
 */
fun Context.findLegacyNavigation(): LegacyNavigation? =
    (this as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull()?.findLegacyNavigationController() ?: ((this as? FragmentActivity) as? LegacyNavigation)
