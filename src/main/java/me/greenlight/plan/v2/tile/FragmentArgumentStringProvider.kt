/*
 * Reads one fragment argument as a String, returning an empty string when the arguments, the key
 * or a String value are missing.
 */
package me.greenlight.plan.v2.tile

import androidx.fragment.app.Fragment

class FragmentArgumentStringProvider(
    private val thisArgument: Fragment,
    private val key: String,
) : () -> Any? {
    override operator fun invoke() = (thisArgument.arguments?.get(key) as? String) ?: ""
}
