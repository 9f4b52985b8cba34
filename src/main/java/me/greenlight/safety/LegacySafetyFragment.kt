/*
 * Gives legacy safety screens a default bottom-navigation redirect to the safety deep link.
 */
package me.greenlight.safety

import me.greenlight.platform.refresh.LegacyFragment

interface LegacySafetyFragment : LegacyFragment {
    override fun bottomNavRedirect(): String = "greenlightme://safety"
}
