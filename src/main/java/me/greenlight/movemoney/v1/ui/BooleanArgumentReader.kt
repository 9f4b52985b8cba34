/*
 * Reads a fragment argument by key as a Boolean, giving false when it is missing or not Boolean.
 */
package me.greenlight.movemoney.v1.ui

import androidx.fragment.app.Fragment

class BooleanArgumentReader(private val fragment: Fragment, private val key: String) : () -> Any {
    override fun invoke() = (fragment.arguments?.get(key) as? Boolean) ?: false
}
