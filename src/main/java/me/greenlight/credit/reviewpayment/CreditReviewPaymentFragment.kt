/*
 * Runs a payment review screen: it turns the screen's arguments and button taps into user actions
 * for the view model and carries out the side effects the view model sends back. On view creation
 * the three arguments go out as one ViewScreen action, and the confirm, edit and disclaimer taps
 * each send a click action. Side effects drive the loading toast, going back, the disclaimer
 * screen, clearing the back stack, the credit home screen and a success fly-up. Errors are shown
 * as error toasts.
 */
package me.greenlight.credit.reviewpayment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.drameza.ui.view.bottomsheet.flyup.InformativeFlyUp
import com.drameza.ui.view.bottomsheet.flyup.InformativeFlyUpButtonData
import com.drameza.ui.view.bottomsheet.flyup.InformativeFlyUpData
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.common.extensions.build
import me.greenlight.common.extensions.toSpannable
import me.greenlight.common.extensions.toStyle
import me.greenlight.common.extensions.withTextAppearance
import me.greenlight.credit.dtc.R
import me.greenlight.credit.generictitledescription.CreditGenericTitleDescriptionFragment
import me.greenlight.credit.home.CreditHomeFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.argument
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.navigation.requiredArgument
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
class CreditReviewPaymentFragment : Hilt_CreditReviewPaymentFragment<CreditReviewPaymentUserAction, CreditReviewPaymentSideEffect>() {

    /**
     * These three values come from the bundle that newInstance builds, so the fragment must be
     * created through newInstance or given a bundle with the same keys.
     */
    private val reviewPaymentData by requiredArgument<CreditReviewPaymentData>(ARG_REVIEW_DATA)
    private val actionDisclaimerPartOne by requiredArgument<String>(ARG_ACTION_DISCLAIMER_FIRST_PART)
    private val actionDisclaimerPartTwo by requiredArgument<String>(ARG_ACTION_DISCLAIMER_SECOND_PART)

    override val viewModel: CreditReviewPaymentViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs every time the view is created, so recreating the view sends ViewScreen again
        // with the same arguments.
        viewModel.dispatch(CreditReviewPaymentUserAction.ViewScreen(reviewPaymentData, actionDisclaimerPartOne, actionDisclaimerPartTwo))
    }

    override fun onPrimaryButtonClick() {
        viewModel.dispatch(CreditReviewPaymentUserAction.ClickConfirmPayment)
    }

    override fun onSecondaryButtonClick() {
        viewModel.dispatch(CreditReviewPaymentUserAction.ClickEdit)
    }

    override fun onButtonDisclaimerClick() {
        viewModel.dispatch(CreditReviewPaymentUserAction.ClickDisclaimer)
    }

    override fun handleSideEffect(sideEffect: CreditReviewPaymentSideEffect) {
        // Side effects without data are matched by equality, and those that carry data are matched
        // by type. The when has no else branch, so any other side effect is ignored.
        when {
            sideEffect == CreditReviewPaymentSideEffect.ShowLoadingToast -> showLoadingToast(getString(R.string.credit_review_payment_processing_payment))
            sideEffect == CreditReviewPaymentSideEffect.HideLoadingToast -> hideLoadingToast()
            sideEffect == CreditReviewPaymentSideEffect.NavigateToEditPayment -> navigateToEditPayment()
            sideEffect is CreditReviewPaymentSideEffect.NavigateToPaymentDisclaimer -> navigateToOneTimePaymentDisclaimer(sideEffect.disclaimer)
            sideEffect == CreditReviewPaymentSideEffect.ClearBackStack -> requireActivity().clearBackStack()
            sideEffect == CreditReviewPaymentSideEffect.NavigateToCreditHomeScreen -> navigateToCreditHomeScreen()
            sideEffect is CreditReviewPaymentSideEffect.ShowSuccessFlyUp -> showSuccessFlyUp(sideEffect.title, sideEffect.description)
        }
    }

    override fun handleError(error: Throwable) {
        // The exception's own message wins, and getUserFriendlyApiError is only used when that
        // message is null.
        toaster.showToast(requireActivity(), Toaster.ToastMessage.error(error.message ?: getUserFriendlyApiError(error)))
    }

    /**
     * Only the second part is styled, with the P3_Brand text appearance and bold, before build
     * joins both parts into one CharSequence. For example, "By confirming you agree to " followed
     * by "the terms" would show with only "the terms" in bold brand style.
     */
    override fun buildActionDisclaimer(actionDisclaimerPartOne: String, actionDisclaimerPartTwo: String): CharSequence =
        (
            listOf(
                actionDisclaimerPartOne.toSpannable(),
                actionDisclaimerPartTwo
                    .toSpannable()
                    .withTextAppearance(requireContext(), R.style.P3_Brand)
                    .toStyle(Typeface.BOLD)
            )
        ).build()

    private fun navigateToEditPayment() {
        // Edit opens no new screen: it pops this one so the screen below it on the back stack
        // shows again.
        requireActivity().popBackStack()
    }

    private fun navigateToOneTimePaymentDisclaimer(disclaimer: String) {
        // The disclaimer text comes from the side effect, while the title is a fixed string
        // resource and the close-circle icon serves as navigation.
        findLegacyNavigationController().openFragment("CreditGenericTitleDescriptionFragment") {
            CreditGenericTitleDescriptionFragment.newInstance(
                title = getString(R.string.credit_generic_title_description_title),
                description = disclaimer,
                navigationIcon = R.drawable.ic_close_circle_light
            )
        }
    }

    private fun navigateToCreditHomeScreen() {
        findLegacyNavigationController().openFragment("CreditHomeFragment") { CreditHomeFragment.newInstance() }
    }

    private fun showSuccessFlyUp(title: String, description: String) {
        // The fly-up's only button just dismisses it, so any navigation after a successful payment
        // has to come from separate side effects.
        InformativeFlyUp(
            data = InformativeFlyUpData(
                title = title,
                primaryButtonData = InformativeFlyUpButtonData(buttonText = R.string.ok) { it.dismiss() },
                icon = R.drawable.ic_check_teal,
                subtitle = description,
            ),
            context = requireContext(),
        ).present()
    }

    companion object {

        const val TAG = "CreditReviewPaymentFragment"

        /**
         * Each key is prefixed with the class name; newInstance writes under these keys and the
         * argument delegates read from them.
         */
        private const val ARG_REVIEW_DATA = "CreditReviewPaymentFragment.ARG_REVIEW_DATA"
        private const val ARG_ACTION_DISCLAIMER_FIRST_PART = "CreditReviewPaymentFragment.ACTION_DISCLAIMER_FIRST_PART"
        private const val ARG_ACTION_DISCLAIMER_SECOND_PART = "CreditReviewPaymentFragment.ACTION_DISCLAIMER_SECOND_PART"

        /**
         * The review data is stored as a Parcelable and the two disclaimer parts as strings,
         * matching the types the argument delegates expect.
         */
        fun newInstance(reviewPaymentData: CreditReviewPaymentData, actionDisclaimerPartOne: String, actionDisclaimerPartTwo: String) =
            CreditReviewPaymentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_REVIEW_DATA, reviewPaymentData)
                    putString(ARG_ACTION_DISCLAIMER_FIRST_PART, actionDisclaimerPartOne)
                    putString(ARG_ACTION_DISCLAIMER_SECOND_PART, actionDisclaimerPartTwo)
                }
            }

    }
}
