/*
 * Hosts the cardholder details review screen. When its view is created it sets up the toolbar and
 * dispatches ViewScreen, and the Next button and back presses dispatch their own actions to the
 * view model. The view model answers ClickNext with a NavigateToCreditTerms side effect, which
 * handleSideEffect turns into opening the terms and conditions holder fragment. Rendering and
 * error handling do nothing here, because the view state carries no data.
 */
package me.greenlight.credit.cardholderdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.credit.cardholderterms.CreditTermsAndConditionsHolderFragment
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentReviewDetailsBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController

@AndroidEntryPoint
internal class CreditReviewDetailsFragment
    : Hilt_CreditReviewDetailsFragment<CreditFragmentReviewDetailsBinding, CreditReviewDetailsAction, CreditReviewDetailsViewState, CreditReviewDetailsSideEffect>(),
        OnBackPressListener {

    @Inject
    lateinit var toolbarController: ToolbarController

    // The viewModels() delegate scopes the view model to this fragment, so it outlives
    // configuration changes but not the fragment's removal.
    override val viewModel: CreditReviewDetailsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        // This runs on each view creation, so a view rebuilt after returning from the back stack
        // logs the milestone event again.
        viewModel.dispatch(CreditReviewDetailsAction.ViewScreen)
    }

    override fun render(viewState: CreditReviewDetailsViewState) {
        //no-op
    }

    override fun handleSideEffect(sideEffect: CreditReviewDetailsSideEffect) {
        when (sideEffect) {
            CreditReviewDetailsSideEffect.NavigateToCreditTerms -> {
                findLegacyNavigationController().openFragment { CreditTermsAndConditionsHolderFragment() }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreditFragmentReviewDetailsBinding {
        val binding = CreditFragmentReviewDetailsBinding.inflate(inflater, container, false)
        return binding.also {
            // The listener is attached at inflation, and each tap dispatches ClickNext, so
            // repeated taps each produce another navigation side effect.
            binding.buttonCreditReviewDetailsNext.setOnClickListener {
                viewModel.dispatch(CreditReviewDetailsAction.ClickNext)
            }
        }
    }

    override fun handleError(error: Throwable) {
        //no-op
    }

    // Logs the back press through the view model and returns true whatever isFromToolBar says.
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        viewModel.dispatch(CreditReviewDetailsAction.CreditReviewDetailsBackPressed)
        return true
    }

    private fun setUpToolbar() {
        toolbarController.applyCreditBaseConfig(
            requireActivity(),
            getString(R.string.credit_default_title),
            R.color.white_100
        )
    }

    companion object {
        const val TAG = "CreditReviewDetailsFragment"

        fun newInstance(): CreditReviewDetailsFragment {
            return CreditReviewDetailsFragment()
        }
    }
}
