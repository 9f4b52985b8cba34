package me.greenlight.invest.dependencies

import android.net.Uri
import androidx.fragment.app.Fragment
import me.greenlight.invest.moneymove.MoveMoneyMode

/**
 * Called with no arguments, this builds the parent-mode screen for an empty Transaction, outside
 * onboarding, with no child or deep link. Overriding implementations inherit these defaults and
 * cannot redeclare them.
 */
interface MoveMoneyExperienceFactoryInterface {
    /**
     * @param mode MoveMoneyMode handled by Invest
     * @param transaction [Transaction] object.
     * @param isOnboardingFlow flag to indicate whether move money starts out of onboarding flow.
     * @param isFirstAppOpen flag to indicate whether first app opening
     * @param shouldHideToolbarOnClose flag indicating whether the host activity
     * should show the refreshed toolbar when the view closes
     * @param childId Kid ID.
     * @param deepLinkUri in case of deeplink to sell stock or etf
     */
    fun createMoveMoneyScreen(
        mode: MoveMoneyMode = MoveMoneyMode.PARENT_MODE,
        transaction: Transaction = Transaction(),
        isOnboardingFlow: Boolean = false,
        isFirstAppOpen: Boolean = false,
        shouldHideToolbarOnClose: Boolean = false,
        childId: Int? = null,
        deepLinkUri: Uri? = null,
    ): Fragment
}
