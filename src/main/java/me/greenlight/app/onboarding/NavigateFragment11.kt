/*
 * Supplies the same caller-given Fragment every time it is invoked.
 */
package me.greenlight.app.onboarding

import androidx.fragment.app.Fragment

internal class NavigateFragment11(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
