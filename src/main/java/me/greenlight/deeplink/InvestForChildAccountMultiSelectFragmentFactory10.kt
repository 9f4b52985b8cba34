/*
 * Stateless singleton that produces the domain-package InvestForChildAccountMultiSelectFragment
 * via newInstance each time it is invoked.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildAccountMultiSelectFragment

object InvestForChildAccountMultiSelectFragmentFactory10 : Function0<Fragment> {
    override fun invoke() = InvestForChildAccountMultiSelectFragment.newInstance()
}
