/*
 * A parcelable back-stack handler for the custom-amount flow whose only action pops the given
 * activity back to the entry named CreditRewardsRedemptionFragment.
 */
package me.greenlight.credit.home.rewardsredemption.paydown

import androidx.fragment.app.FragmentActivity
import kotlinx.parcelize.Parcelize
import me.greenlight.credit.customamount.config.CreditCustomAmountBackstackHandler
import me.greenlight.platform.refresh.popBackTo

@Parcelize
class CreditPayDownStatementBackstackHandler : CreditCustomAmountBackstackHandler {

    override fun popBackStack(activity: FragmentActivity) {
        activity.popBackTo("CreditRewardsRedemptionFragment")
    }

}
