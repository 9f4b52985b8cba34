/*
 * Reads a required String fragment argument by key; missing arguments, an absent key or a
 * non-String value throw.
 */
package me.greenlight.plan.v2.downgradeplanwarning

import androidx.fragment.app.Fragment

class RequiredStringArgument(
    private val fragment: Fragment,
    private val key: String,
) : () -> String {

    override fun invoke(): String = fragment.requireArguments()[key] as String
}
