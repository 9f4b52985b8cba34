/*
 * Reads a required Boolean fragment argument by key; missing arguments, an absent key or another
 * type make it throw.
 */
package me.greenlight.plan.v2.downgradeplanwarning

import androidx.fragment.app.Fragment

class RequiredBooleanArgument(
    private val fragment: Fragment,
    private val key: String,
) : () -> Boolean {

    override fun invoke(): Boolean = fragment.requireArguments()[key] as Boolean
}
