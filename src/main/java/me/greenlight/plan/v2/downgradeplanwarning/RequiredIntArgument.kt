/*
 * Reads a required Int fragment argument by key; missing arguments, an absent key or a non-Int
 * value throw.
 */
package me.greenlight.plan.v2.downgradeplanwarning

import androidx.fragment.app.Fragment

class RequiredIntArgument(
    private val fragment: Fragment,
    private val key: String,
) : () -> Int {

    override fun invoke(): Int = fragment.requireArguments()[key] as Int
}
