/*
 * Returns ConfirmPhoneFragment.newInstance() on each call, as a no-argument fragment supplier.
 */
package me.greenlight.app.onboarding

import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneFragment

internal object NavigateConfirmPhone : () -> ConfirmPhoneFragment {
    override fun invoke() = ConfirmPhoneFragment.newInstance()
}
