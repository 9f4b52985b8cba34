/*
 * Stateless singleton producing InvestForChildAccountMultiSelectFragment from the invest package
 * via its no-argument newInstance.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.investprofilesetup.child.InvestForChildAccountMultiSelectFragment

object InvestForChildAccountMultiSelectFragmentFactory11 : Function0<Fragment> {
    override fun invoke() = InvestForChildAccountMultiSelectFragment.newInstance()
}
