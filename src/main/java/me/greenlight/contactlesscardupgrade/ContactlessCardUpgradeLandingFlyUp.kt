/*
 * Landing fly-up for the contactless card upgrade offer. It binds its two buttons to listeners the
 * caller sets and logs a viewed event when its content is set.
 */
package me.greenlight.contactlesscardupgrade

import android.content.Context
import android.view.View
import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import me.greenlight.contactlesscardupgrade.databinding.ContactlessCardUpgradeFlyUpLandingBinding
import me.greenlight.platform.foundation.Analytics

class ContactlessCardUpgradeLandingFlyUp(
    context: Context,
    val analytics: Analytics
) : BasicFlyUp(context, R.layout.contactless_card_upgrade_fly_up_landing) {

    private var binding: ContactlessCardUpgradeFlyUpLandingBinding? = null

    var noThanksClickListener: (() -> Unit)? = null
    var orderClickListener: (() -> Unit)? = null

    override fun onSetContentView(view: View) {
        binding = ContactlessCardUpgradeFlyUpLandingBinding.bind(view).apply {

            buttonNoThanks.setOnClickListener { noThanksClickListener?.invoke() }
            // Order dismisses the fly-up before running its listener, while No thanks leaves
            // dismissal to its listener; a null listener means the tap does nothing more.
            buttonOrder.setOnClickListener {
                dismiss()
                orderClickListener?.invoke()
            }
        }
        // Logged on every onSetContentView call, so it counts content setups, not taps.
        analytics.logEvent(ContactlessCardUpgradeAnalytics.CONTACTLESS_CARD_FLYUP_VIEWED)
    }
}
