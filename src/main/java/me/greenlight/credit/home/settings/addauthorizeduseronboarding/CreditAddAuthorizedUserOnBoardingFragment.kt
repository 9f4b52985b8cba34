/*
 * Shows an onboarding screen for adding an authorized user. When the view is created, the fragment
 * hides the toolbar and reports the view to its view model. Each view state sets the title,
 * subtitle and button text. A tap on the button sends ClickGetStarted to the view model. Side
 * effects that come back either open the family picker or pop the back stack. The click listener
 * is attached while the binding is inflated, so it is in place before any state renders.
 */
package me.greenlight.credit.home.settings.addauthorizeduseronboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.credit.dtc.databinding.CreditFragmentAddAuthorizedUserOnBoardingBinding
import me.greenlight.credit.home.settings.familyPicker.CreditFamilyPickerFragment
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackStack

@AndroidEntryPoint
class CreditAddAuthorizedUserOnBoardingFragment : Hilt_CreditAddAuthorizedUserOnBoardingFragment<
    CreditFragmentAddAuthorizedUserOnBoardingBinding,
    CreditAddAuthorizedUserOnBoardingUserAction,
    CreditAddAuthorizedUserOnBoardingViewState,
    CreditAddAuthorizedUserOnBoardingSideEffect,
>() {

    /**
     * Set by Hilt field injection; because it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but goes away
     * when the fragment is removed.
     */
    override val viewModel: CreditAddAuthorizedUserOnBoardingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar belongs to the activity, so hiding it affects the whole host and not only
        // this view.
        toolbarController.hideToolbar(requireActivity())
        // Sent on every onViewCreated, so it is sent again whenever the view is recreated.
        viewModel.dispatch(CreditAddAuthorizedUserOnBoardingUserAction.ViewScreen)
    }

    /**
     * setText accepts either a CharSequence or a string resource id, so which overload runs
     * depends on the field types in the view state.
     */
    override fun render(viewState: CreditAddAuthorizedUserOnBoardingViewState) = binding.run {
        appCompactTextViewAddAuthorizedUserOnBoardingTitle.setText(viewState.headerLabel)
        appCompactTextViewAddAuthorizedUserOnBoardingSubtitle.setText(viewState.subHeaderLabel)
        appCompactButtonAddAuthorizedUserOnBoardingAction.setText(viewState.ctaLabel)
    }

    override fun handleError(error: Throwable) {
        // no-op
    }

    override fun handleSideEffect(sideEffect: CreditAddAuthorizedUserOnBoardingSideEffect) {
        // Each of the two shown subtypes has a branch; any other subtype would be ignored.
        if (sideEffect is CreditAddAuthorizedUserOnBoardingSideEffect.NavigateToAddAuthorizedUserFamilyPicker) {
            // Opens the family picker under the tag CreditFamilyPickerFragment; the lambda
            // supplies the fragment to open.
            findLegacyNavigationController()
                .openFragment("CreditFamilyPickerFragment") {
                    CreditFamilyPickerFragment()
                }
        } else if (sideEffect is CreditAddAuthorizedUserOnBoardingSideEffect.CloseScreen) {
            // Pops the activity's back stack, which returns to the previous entry and closes this
            // screen.
            requireActivity().popBackStack()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreditFragmentAddAuthorizedUserOnBoardingBinding {
        return CreditFragmentAddAuthorizedUserOnBoardingBinding
            .inflate(inflater, container, false)
            .apply {
                // Wired once at inflation; each tap dispatches a new ClickGetStarted, and repeated
                // taps are not filtered here.
                appCompactButtonAddAuthorizedUserOnBoardingAction.setOnClickListener {
                    viewModel.dispatch(CreditAddAuthorizedUserOnBoardingUserAction.ClickGetStarted)
                }
            }
    }

    companion object {
        /**
         * newInstance takes no arguments, so the screen carries no bundle state.
         */
        const val TAG = "CreditAddAuthorizedUserOnBoardingFragment"

        fun newInstance(): CreditAddAuthorizedUserOnBoardingFragment {
            return CreditAddAuthorizedUserOnBoardingFragment()
        }
    }
}
