/*
 * Holds two composable lambdas that render CampaignLandingScreen with fixed literal data. Each
 * gets its view model through viewModel() and builds a CampaignLandingModel from literal header
 * text, two empty lists, empty strings, a null fifth argument and a share action labelled Invite
 * Friends. Each passes false for isExpired. The second lambda does the same inside Screen.
 */
package me.greenlight.campaign.landing

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.contentful.models.CampaignLandingActionModel
import me.greenlight.contentful.models.CampaignLandingHeaderModel
import me.greenlight.contentful.models.CampaignLandingModel
import me.greenlight.ui.Screen

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsCampaignLandingScreenKt {
    /**
     * viewModel() returns the instance scoped to the current ViewModelStoreOwner, so recomposition
     * reuses one view model instead of creating a new one each time.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val l1_viewModel: CampaignLandingViewModel = viewModel<CampaignLandingViewModel>()
        val l1_campaignLandingModel: CampaignLandingModel = CampaignLandingModel(CampaignLandingHeaderModel("Promotion Title", "Quick details about the promotion – make sure to hit the high points of what you need to do to get your reward.", ""), emptyList(), emptyList(), "", null, CampaignLandingActionModel("share", "Invite Friends", null, null))
        val l1_isRefreshing: Boolean = false
        val l1_modifier: Modifier = Modifier.fillMaxSize()
        CampaignLandingScreen(
            viewModel = l1_viewModel,
            campaignLandingModel = l1_campaignLandingModel,
            isExpired = l1_isRefreshing,
            modifier = l1_modifier,
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Screen {
            val l2_viewModel: CampaignLandingViewModel = viewModel<CampaignLandingViewModel>()
            val l2_campaignLandingModel: CampaignLandingModel = CampaignLandingModel(CampaignLandingHeaderModel("Promotion Title", "Quick details about the promotion – make sure to hit the high points of what you need to do to get your reward.", ""), emptyList(), emptyList(), "", null, CampaignLandingActionModel("share", "Invite Friends", null, null))
            // Although this local is named isRefreshing, it is passed as isExpired, so false is
            // the value CampaignLandingScreen receives for expiry.
            val l2_isRefreshing: Boolean = false
            val l2_modifier: Modifier = Modifier.fillMaxSize()
            CampaignLandingScreen(
                viewModel = l2_viewModel,
                campaignLandingModel = l2_campaignLandingModel,
                isExpired = l2_isRefreshing,
                modifier = l2_modifier,
            )
        }
    }
}
