/*
 * Reads a required Boolean argument by key, with the same cast behaviour as requiredBoolean.
 */
package me.greenlight.plan.v2.coretoinfinityentry

import androidx.fragment.app.Fragment

internal fun Fragment.requiredBooleanArgument(key: String) = requireArguments().get(key) as Boolean
