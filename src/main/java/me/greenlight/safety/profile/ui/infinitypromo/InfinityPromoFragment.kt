/*
 * Hosts the promo screen in a Hilt-injected fragment. Its Compose Ui passes the driving-report
 * toggle and two callbacks to InfinityPromoScreen. newInstance stores the referrer, the variation
 * and the campaign name as fragment arguments. On confirmation the fragment pops the activity's
 * back stack and then navigates to the success destination with the variation and plan. Errors
 * appear as error toasts.
 */
package me.greenlight.safety.profile.ui.infinitypromo

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.profile.R

@AndroidEntryPoint
internal class InfinityPromoFragment : Hilt_InfinityPromoFragment() {

    companion object {
        const val TAG = "InfinityPromoFragment"
        /**
         * This is the argument key for the variation. The same text is written literally as the
         * bundle key when navigating to the success screen.
         */
        const val VARIATION = "variation"

        fun newInstance(
            referrer: String?,
            variation: String,
            campaignName: String,
        ): InfinityPromoFragment {
            val fragment = InfinityPromoFragment()
            val args = Bundle()
            // The referrer may be null, and a null String is stored under its key as it is.
            args.putSerializable("referrer", referrer)
            args.putString(VARIATION, variation)
            args.putString("promo_campaign_name", campaignName)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject lateinit var toaster: Toaster
    @Inject lateinit var safetyFeatureToggle: SafetyFeatureToggle

    @Composable
    override fun Ui() {
        // The back-stack pop is requested before the navigate call. A null error message shows the
        // retry string instead.
        InfinityPromoScreen(
            isDrivingReportEnabled = safetyFeatureToggle.isDrivingReportsEnabled(),
            navigateToConfirmation = { variation, plan ->
                requireActivity().supportFragmentManager.popBackStack()
                findExternalModuleNavigationController().navigate(
                    "Safety_Nav_Profile_promo_success_screen",
                    bundleOf(
                        "variation" to variation,
                        "plan" to plan,
                    )
                )
            },
            showErrorToast = {
                toaster.showToast(
                    requireActivity(),
                    ToastMessage.error(it ?: getString(R.string.retry_infinity_promo))
                )
            })
    }
}
