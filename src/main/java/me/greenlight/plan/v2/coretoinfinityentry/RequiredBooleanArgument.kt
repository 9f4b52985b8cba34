/*
 * Reads a Boolean fragment argument by key; a missing key or wrong type makes the cast throw.
 */
package me.greenlight.plan.v2.coretoinfinityentry

import androidx.fragment.app.Fragment

internal fun Fragment.requiredBoolean(key: String) = requireArguments().get(key) as Boolean
