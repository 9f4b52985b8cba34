/*
 * Fly-up telling the user that the contactless upgrade promotion has expired, with one button
 * bound to close it.
 */
package me.greenlight.contactlesscardupgrade

import android.content.Context
import android.view.View
import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import me.greenlight.contactlesscardupgrade.databinding.ContactlessCardUpgradeFlyUpPromotionExpiredBinding

class ContactlessCardUpgradePromotionExpiredFlyUp(
    context: Context
) : BasicFlyUp(context, R.layout.contactless_card_upgrade_fly_up_promotion_expired) {

    private var binding: ContactlessCardUpgradeFlyUpPromotionExpiredBinding? = null

    override fun onSetContentView(view: View) {
        binding = ContactlessCardUpgradeFlyUpPromotionExpiredBinding.bind(view).apply {

            // Closing only dismisses the fly-up; the class offers no callback for it.
            buttonCloseFlyUp.setOnClickListener { dismiss() }
        }
    }
}
