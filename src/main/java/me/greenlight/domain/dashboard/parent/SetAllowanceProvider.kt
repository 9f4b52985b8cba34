/*
 * Creates a new set allowance fragment on each invoke for the set allowance navigation.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.allowance.onboarding.SetAllowanceFragment

object SetAllowanceProvider : () -> Fragment {
    override fun invoke(): Fragment =
        SetAllowanceFragment.newInstance()
}
