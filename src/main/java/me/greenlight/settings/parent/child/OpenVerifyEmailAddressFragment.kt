/*
 * Returns VerifyEmailAddressFragment.newInstance with the CHILD_FLOW flow on every invocation, so
 * the verify screen always opens in that flow.
 */
package me.greenlight.settings.parent.child

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.verifyemail.VerifyEmailAddressFlow
import me.greenlight.settings.parent.verifyemail.VerifyEmailAddressFragment

object OpenVerifyEmailAddressFragment : () -> Fragment {

    override fun invoke(): Fragment = VerifyEmailAddressFragment.newInstance(VerifyEmailAddressFlow.CHILD_FLOW)
}
