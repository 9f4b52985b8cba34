/*
 * Builds and presents the two contactless upgrade fly-ups. It wires the landing fly-up's buttons
 * either to open child selection or to ask for confirmation before declining.
 */
package me.greenlight.contactlesscardupgrade

import android.content.Context
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import javax.inject.Inject
import me.greenlight.contactlesscardupgrade.select.ContactlessCardUpgradeChildSelectionFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.util.openFragment

@ExcludeFromGeneratedCoverageReport
class ContactlessCardFlyUpManagerImpl @Inject constructor() : ContactlessCardFlyUpManager {

    /**
     * A new fly-up is created on every call, and nothing is kept between calls.
     */
    override fun showPromotionExpiredFlyUp(context: Context) {
        ContactlessCardUpgradePromotionExpiredFlyUp(context).present()
    }

    override fun showUpgradeFlyUp(context: Context, analytics: Analytics, errorLogTag: String) {
        ContactlessCardUpgradeLandingFlyUp(context, analytics).apply {
            // The landing fly-up dismisses itself before invoking this, so child selection opens
            // after the fly-up closes; errorLogTag is passed straight to openFragment.
            orderClickListener = {
                context.openFragment(errorLogTag) {
                    ContactlessCardUpgradeChildSelectionFragment.newInstance()
                }
            }
            // No thanks does not close the fly-up by itself; only the dialog's
            // onRightActionClicked dismisses it, and no other code here does.
            noThanksClickListener = {
                GreenlightDialogBuilder(context).buildAppRefreshStyleDialog(
                    context.getString(R.string.contactless_card_upgrade_flyup_dialog_title),
                    context.getString(R.string.contactless_card_upgrade_flyup_dialog_body),
                    context.getString(R.string.contactless_card_upgrade_flyup_dialog_cancel),
                    context.getString(R.string.contactless_card_upgrade_flyup_dialog_decline_offer),
                    onRightActionClicked = { dismiss() }
                ).show()
            }
            // The buttons read these listener properties at tap time, so the listeners only have
            // to be set before a tap.
            present()
        }
    }
}
