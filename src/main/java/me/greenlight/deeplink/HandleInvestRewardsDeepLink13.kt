/*
 * Builds the domain-package ParentInvestForKidsWelcomeFragment. It passes the rewards data as
 * given, with no handler conversion, together with the selected child id.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref
import me.greenlight.domain.invest.parent_invest_for_kids_welcome.ParentInvestForKidsWelcomeFragment
import me.greenlight.domain.invest.reward.InvestRewardsData

internal class HandleInvestRewardsDeepLink13(
  private val data: InvestRewardsData,
  private val selectedChildId: Ref.ObjectRef<Int>
) : Function0<Fragment> {
  override fun invoke(): Fragment {
    // The child id comes from the shared holder when the factory is called, so its latest assigned
    // value is the one used.
    return ParentInvestForKidsWelcomeFragment.newInstance(
        data,
        selectedChildId.element
    )
  }
}
