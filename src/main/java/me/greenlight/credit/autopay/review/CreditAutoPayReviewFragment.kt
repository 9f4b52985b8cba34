/*
 * Shows a review step for a credit autopay setup: it hands its launch arguments to a view model
 * and reacts to what the model sends back. newInstance packs the selected autopay data and two
 * disclaimer strings into the fragment arguments. onViewCreated reads them back through lazy
 * properties and dispatches a ViewScreen action. Button taps become dispatched actions, and
 * handleSideEffect turns each side effect into navigation, a loader change or a success fly-up.
 * Failures reach handleError and are shown as error toasts.
 */
package me.greenlight.credit.autopay.review

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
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
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

/**
 * Fragment responsible for displaying the review of automatic payments.
 */
@AndroidEntryPoint
class CreditAutoPayReviewFragment :
    Hilt_CreditAutoPayReviewFragment<CreditAutoPayReviewAction, CreditAutoPayReviewSideEffect>() {

    companion object {
        const val TAG = "CreditAutoPayReviewFragment"
        /**
         * Argument keys are prefixed with TAG so they stay distinct from keys other screens put in
         * their bundles.
         */
        private const val ARG_AUTOPAY_SELECTED_DATA =
            "$TAG.ARG_AUTOPAY_SELECTED_DATA"
        private const val ARG_AUTOPAY_DISCLAIMER_PART_ONE =
            "$TAG.ARG_AUTOPAY_DISCLAIMER_PART_ONE"
        private const val ARG_AUTOPAY_DISCLAIMER_PART_TWO =
            "$TAG.ARG_AUTOPAY_DISCLAIMER_PART_TWO"

        /**
         * The only setup path that fills all three argument keys the lazy properties below expect.
         */
        fun newInstance(
            selectedAutoPayData: CreditSelectedAutoPayData,
            actionDisclaimerPartOne: String,
            actionDisclaimerPartTwo: String
        ): CreditAutoPayReviewFragment {
            return CreditAutoPayReviewFragment().apply {
                // The selected data must be a type bundleOf accepts, such as Parcelable or
                // Serializable, or bundleOf throws at creation time.
                arguments = bundleOf(
                    ARG_AUTOPAY_SELECTED_DATA to selectedAutoPayData,
                    ARG_AUTOPAY_DISCLAIMER_PART_ONE to actionDisclaimerPartOne,
                    ARG_AUTOPAY_DISCLAIMER_PART_TWO to actionDisclaimerPartTwo
                )
            }
        }
    }

    private val autoPayData: CreditSelectedAutoPayData by lazy {
        // Uses a safe cast, so missing arguments or a value of another type fall back to a default
        // CreditSelectedAutoPayData instead of crashing.
        arguments?.get(ARG_AUTOPAY_SELECTED_DATA) as? CreditSelectedAutoPayData
            ?: CreditSelectedAutoPayData()
    }

    private val actionDisclaimerPartOne: String by lazy {
        // Unlike autoPayData this has no fallback: requireArguments throws when the fragment has
        // no arguments, and the cast fails when the key is absent, so the fragment must be created
        // through newInstance.
        requireArguments()[ARG_AUTOPAY_DISCLAIMER_PART_ONE] as String
    }

    private val actionDisclaimerPartTwo: String by lazy {
        requireArguments()[ARG_AUTOPAY_DISCLAIMER_PART_TWO] as String
    }

    /**
     * Scoped to this fragment, so the view model survives configuration changes but is cleared
     * when the fragment is finally removed.
     */
    override val viewModel: CreditAutoPayReviewViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a rebuilt view sends ViewScreen again with the same
        // arguments.
        viewModel.dispatch(
            CreditAutoPayReviewAction.ViewScreen(
                autoPayData = autoPayData,
                actionDisclaimerPartOne = actionDisclaimerPartOne,
                actionDisclaimerPartTwo = actionDisclaimerPartTwo
            )
        )
    }

    override fun handleSideEffect(sideEffect: CreditAutoPayReviewSideEffect) {
        when (sideEffect) {
            // Navigates to the Authorization Disclaimer screen
            is CreditAutoPayReviewSideEffect.NavigateToAutomaticPaymentAuthorizationDisclaimer -> {
                // The disclaimer text comes from the side effect, not from this fragment's
                // arguments.
                navigateToAutomaticPaymentAuthorizationDisclaimer(sideEffect.disclaimer)
            }
            // Navigates back to the Set Up screen to edit the details
            CreditAutoPayReviewSideEffect.NavigateToEditSettings -> {
                navigateBackToSetUpAutopay()
            }
            // Shows the success fly up
            is CreditAutoPayReviewSideEffect.ShowPaymentScheduledSuccess -> {
                showSuccessFlyUp(sideEffect.subtitle)
            }
            // Hides the loader
            CreditAutoPayReviewSideEffect.HideLoadingToast -> {
                hideLoadingToast()
            }
            // Shows the loader
            is CreditAutoPayReviewSideEffect.ShowLoadingToast -> {
                showLoadingToast(sideEffect.message)
            }
            // Clears the back stack
            CreditAutoPayReviewSideEffect.ClearBackStack -> {
                // Acts on the activity's back stack, so every screen stacked above the activity's
                // root is dropped, not only this one.
                requireActivity().clearBackStack()
            }
            // Navigates to the CreditHome Screen
            CreditAutoPayReviewSideEffect.NavigateToCreditHomeScreen -> {
                navigateToCreditHomeScreen()
            }
        }
    }

    override fun handleError(error: Throwable) {
        // Prefers the throwable's own message. Only when message is null does it fall back to
        // getUserFriendlyApiError, so a non-null raw message always wins.
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage.error(error.message ?: error.getUserFriendlyApiError())
        )
    }

    override fun onPrimaryButtonClick() {
        viewModel.dispatch(CreditAutoPayReviewAction.ClickConfirmAutoPay)
    }

    override fun onSecondaryButtonClick() {
        viewModel.dispatch(CreditAutoPayReviewAction.ClickEditSettings)
    }

    override fun onButtonDisclaimerClick() {
        viewModel.dispatch(CreditAutoPayReviewAction.ClickHyperLink)
    }

    /**
     * Receives the same two strings that were dispatched in ViewScreen. Part one keeps default
     * styling, while part two gets the P3_Brand text appearance and is then made bold.
     */
    override fun buildActionDisclaimer(
        actionDisclaimerPartOne: String,
        actionDisclaimerPartTwo: String
    ): CharSequence {
        val disclaimerPartOne: SpannableString = actionDisclaimerPartOne.toSpannable()
        val disclaimerPartTwo: SpannableString = actionDisclaimerPartTwo.toSpannable()
        // The list order sets the display order: part one first, then the styled part two, joined
        // by build into one CharSequence.
        return listOf(
            disclaimerPartOne,
            disclaimerPartTwo.withTextAppearance(
                requireContext(),
                R.style.P3_Brand
            ).toStyle(Typeface.BOLD)
        ).build()
    }

    private fun showSuccessFlyUp(subtitle: String) {
        // Only the subtitle varies; the title, icon and OK button are fixed resources.
        val informativeFlyUpData = InformativeFlyUpData(
            title = getString(R.string.credit_auto_pay_review_success_flyup_title),
            primaryButtonData = InformativeFlyUpButtonData(
                buttonText = R.string.ok,
                buttonClick = {
                    it.dismiss()
                }
            ),
            icon = R.drawable.ic_check_teal,
            subtitle = subtitle
        )
        // The OK button only dismisses the fly-up. Any later navigation has to come from separate
        // side effects such as ClearBackStack or NavigateToCreditHomeScreen.
        InformativeFlyUp(informativeFlyUpData, requireContext()).present()
    }

    /**
     * Navigates back to payment details
     */
    private fun navigateBackToSetUpAutopay() {
        // Pops a single entry, assuming the setup screen sits directly beneath this one.
        requireActivity().popBackStack()
    }

    /**
     * Navigates to the Credit Home screen
     */
    private fun navigateToCreditHomeScreen() {
        // The fragment lambda builds CreditHomeFragment only when the controller invokes it.
        findLegacyNavigationController().openFragment(
            tag = "CreditHomeFragment",
            fragment = { CreditHomeFragment.newInstance() }
        )
    }

    /**
     * Navigates to the CreditGenericTitleDescriptionFragment
     */
    private fun navigateToAutomaticPaymentAuthorizationDisclaimer(disclaimer: String) {
        // The title is resolved inside the lambda, so getString runs only when the controller
        // builds the fragment, while this fragment is still attached.
        findLegacyNavigationController().openFragment(
            tag = "CreditGenericTitleDescriptionFragment",
            fragment = {
                val title: String = getString(R.string.credit_auto_pay_payment_auto_pay_authorization_title)
                CreditGenericTitleDescriptionFragment.newInstance(
                    title = title,
                    description = disclaimer,
                    navigationIcon = R.drawable.ic_close_circle_light
                )
            }
        )
    }
}
