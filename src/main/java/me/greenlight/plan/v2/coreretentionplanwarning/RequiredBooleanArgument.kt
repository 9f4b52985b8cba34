package me.greenlight.plan.v2.coreretentionplanwarning

import androidx.fragment.app.Fragment

/**
 * Reads a required boolean argument from a fragment.
 */
class RequiredBooleanArgument(
    private val fragment: Fragment,
    private val key: String
) : () -> Boolean {
    /**
     * Throws if the fragment has no arguments, the key is absent (null cannot be cast to Boolean)
     * or the value is not a Boolean.
     */
    override fun invoke(): Boolean = fragment.requireArguments().get(key) as Boolean
}
