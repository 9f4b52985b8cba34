/*
 * Acts as a no-argument supplier that returns ConfirmPhoneRefreshFragment.newInstance() on each
 * invocation.
 */
package me.greenlight.app.onboarding

import me.greenlight.app.onboarding.confirmphone.refresh.ConfirmPhoneRefreshFragment

internal object NavigateConfirmPhoneRefresh : () -> ConfirmPhoneRefreshFragment {
    override fun invoke() = ConfirmPhoneRefreshFragment.newInstance()
}
