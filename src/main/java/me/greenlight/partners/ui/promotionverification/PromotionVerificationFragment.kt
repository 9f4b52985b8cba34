/*
 * Hosts the promotion verification Compose screen in a Hilt fragment and wraps it in the app theme
 * and a foundation layer that receives the injected toaster. Going back pops the activity's
 * fragment back stack. On success, this fragment is popped and a PromotionVerifiedFragment is
 * opened through the legacy navigation controller. newInstance stores the launch values in the
 * fragment's arguments.
 */
package me.greenlight.partners.ui.promotionverification

import android.os.Bundle
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.partners.ui.youarein.PromotionVerifiedFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.ui.Screen
import me.greenlight.ui.token.GLUiTheme
import javax.inject.Inject

@AndroidEntryPoint
class PromotionVerificationFragment : Hilt_PromotionVerificationFragment() {

    /**
     * Set by Hilt field injection; because it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var toaster: Toaster

    @Composable
    override fun Ui() {
        GLUiTheme {
            WithFoundation(
                toaster,
            ) {
                Screen {
                    PromotionVerificationScreen(
                        onBackClick = {
                            activity?.supportFragmentManager?.popBackStack()
                        },
                        navigateToYouAreIn = {
                            activity?.supportFragmentManager
                                ?.popBackStack()
                            findLegacyNavigationController().openFragment("PromotionVerifiedFragment") {
                                // it is the value the screen passed to navigateToYouAreIn, handed
                                // unchanged to the new fragment.
                                PromotionVerifiedFragment.newInstance(it)
                            }
                        },
                    )
                }
            }
        }
    }

    companion object {
        const val TAG = "VerifyYourPromotionFragment"
        /**
         * Each key is TAG plus a suffix, e.g. VerifyYourPromotionFragment.TITLE_ARG, so code
         * reading the arguments must use these same constants.
         */
        const val VERIFICATION_TYPE_ARG = "$TAG.VERIFICATION_TYPE_ARG"
        const val ACCOUNT_ID_ARG = "$TAG.ACCOUNT_ID_ARG"
        const val PARTNER_NAME_ARG = "$TAG.PARTNER_NAME_ARG"
        const val TITLE_ARG = "$TAG.TITLE_ARG"
        const val NEXT_BILLING_DATE_ARG = "$TAG.NEXT_BILLING_DATE_ARG"

        fun newInstance(title: String, accountId: String, partnerName: String, verificationType: String, nextBillingDate: String?) =
            PromotionVerificationFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_ARG, title)
                    putString(ACCOUNT_ID_ARG, accountId)
                    putString(PARTNER_NAME_ARG, partnerName)
                    putString(VERIFICATION_TYPE_ARG, verificationType)
                    // nextBillingDate may be null; the key is still written, so a reader gets null
                    // for it.
                    putString(NEXT_BILLING_DATE_ARG, nextBillingDate)
                }
            }
    }
}
