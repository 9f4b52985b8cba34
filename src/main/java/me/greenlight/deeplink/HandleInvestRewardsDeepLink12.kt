/*
 * Builds a ParentInvestForKidsWelcomeFragment from rewards data and a selected child id when
 * invoked. The rewards data is first converted through the handler's toInvestLocalRewardsData
 * extension, which is reached by running the conversion inside with(handler).
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref
import me.greenlight.domain.invest.reward.InvestRewardsData
import me.greenlight.invest.parentinvestforkidswelcome.ParentInvestForKidsWelcomeFragment

internal class HandleInvestRewardsDeepLink12(
  private val handler: InvestDeepLinkHandler,
  private val data: InvestRewardsData,
  private val selectedChildId: Ref.ObjectRef<Int>
) : Function0<Fragment> {
  override fun invoke(): Fragment {
    // The child id is read from the shared holder's element here, at invocation rather than at
    // construction, so the value passed is whatever was last written into the holder before the
    // call.
    return ParentInvestForKidsWelcomeFragment.newInstance(
        with(handler) { data.toInvestLocalRewardsData() },
        selectedChildId.element
    )
  }
}
