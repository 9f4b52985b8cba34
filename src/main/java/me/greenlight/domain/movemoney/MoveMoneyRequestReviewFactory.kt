/*
 * Chooses the screen for reviewing a funding request. Non-child users with the parent-approval v2
 * toggle get the v3 review screen, wrapped when bottom navigation is on. Everyone else gets the
 * Fragment built by the caller's lambda.
 */
package me.greenlight.domain.movemoney

import androidx.fragment.app.Fragment
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar
import me.greenlight.movemoney.featuretoggles.MoneyMoveFeatureToggles
import me.greenlight.movemoney.v3.requestreview.RequestReviewFragment
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

class MoveMoneyRequestReviewFactory @Inject constructor(
    private val featureToggleProvider: FeatureToggleProvider,
    private val settings: Settings,
) {

    /**
     * legacyFragment is called only on the fallback path, so no legacy screen is built when v3 is
     * chosen.
     */
    fun createRequestReviewFragment(
        fundingRequestId: Int,
        legacyFragment: () -> Fragment,
    ): Fragment {
        val isV2Enabled = featureToggleProvider.isFeatureToggleEnabled(MoneyMoveFeatureToggles.parentApprovalV2)
        return if (!settings.userRole.isChild() && isV2Enabled) {
            if (CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider)) {
                // With no deep link, the wrapper stores an empty exit route.
                RequestReviewFragmentWrapper.newInstance(fundingRequestId.toString(), null)
            } else {
                RequestReviewFragment.newInstance(fundingRequestId.toString())
            }
        } else {
            legacyFragment()
        }
    }
}
