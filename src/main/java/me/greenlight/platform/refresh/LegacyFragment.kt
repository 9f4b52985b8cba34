/*
 * Lets a fragment optionally name a bottom-navigation redirect, with null by default.
 */
package me.greenlight.platform.refresh

interface LegacyFragment {
    fun bottomNavRedirect(): String? = null
}
