/*
 * Shows one investment ticker with its logo, title, subtitle and description, and offers buttons
 * to view that investment, change the selection or turn off auto investment. Every click becomes a
 * user action dispatched to the view model. The view model answers with view states, drawn by
 * render, and with one-off side effects, run by handleSideEffect. An instrument picked on another
 * screen comes back as a fragment result and is forwarded as ClickSelectInstrument. The fragment
 * owns the dialog manager and cleans it up when the view is destroyed.
 */
package me.greenlight.credit.home.cashrewards.autoinvesmentsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.loadImage
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import koleton.api.hideSkeleton
import koleton.api.loadSkeleton
import me.greenlight.credit.CreditExternalResults
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentAutoInvestmentSettingsBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.home.confirminvestment.CreditConfirmInvestmentFragment
import me.greenlight.platform.core.data.invest.InvestInstrument
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage.Duration
import me.greenlight.platform.foundation.Toaster.ToastMessage.Level
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

/**
 * The three methods binding, render and handleSideEffect are overrides of hooks in the generic
 * base, typed by this screen's binding, user action, view state and side effect.
 */
@AndroidEntryPoint
class CreditAutoInvestmentSettingsFragment :
    Hilt_CreditAutoInvestmentSettingsFragment<
            CreditFragmentAutoInvestmentSettingsBinding,
            CreditAutoInvestmentSettingsUserAction,
            CreditAutoInvestmentSettingsViewState,
            CreditAutoInvestmentSettingsSideEffect,
            >() {

    companion object {
        const val TAG = "CreditAutoInvestmentSettingsFragment"
    }

    /**
     * Supplies the request key and the bundle key under which a selected instrument comes back
     * from the selection screen.
     */
    @Inject
    lateinit var creditExternalResults: CreditExternalResults

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * One manager per fragment instance, so the confirmation dialog can be closed in
     * onDestroyView.
     */
    private val dialogManager = GreenlightDialogManager()

    override val viewModel: CreditAutoInvestmentSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate against the fragment's own lifecycle, not the view's, so the
        // listener stays in place while the view is torn down and rebuilt.
        setFragmentResultListener(
            creditExternalResults.selectedInstrumentResult(),
        ) { _, result ->
            result.getParcelable<InvestInstrument>(
                creditExternalResults.selectedInstrumentKey(),
            )?.let {
                // A missing key, or a value that is not an InvestInstrument, gives null, and then
                // nothing is dispatched.
                viewModel.dispatch(CreditAutoInvestmentSettingsUserAction.ClickSelectInstrument(it))
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        // Dispatched each time a view is created, including when the fragment comes back with a
        // rebuilt view.
        viewModel.dispatch(CreditAutoInvestmentSettingsUserAction.ViewScreen)
    }

    private fun setUpToolbar() {
        toolbarController.applyCreditBaseConfig(
            requireActivity(),
            getString(R.string.credit_auto_investment_settings_title),
            R.color.white_100,
        )
    }

    override fun onDestroyView() {
        // Dialogs are cleaned up before super tears the view down, so no dialog stays tied to a
        // dead view.
        dialogManager.cleanUp()
        super.onDestroyView()
    }

    override fun render(viewState: CreditAutoInvestmentSettingsViewState) {
        when (viewState) {
            // Draws nothing, so the layout stays as it was inflated.
            CreditAutoInvestmentSettingsViewState.InitialState -> {}
            is CreditAutoInvestmentSettingsViewState.Idle -> setIdleState(viewState)
            CreditAutoInvestmentSettingsViewState.Loading -> showLoadingState()
            CreditAutoInvestmentSettingsViewState.Error -> showErrorState()
            is CreditAutoInvestmentSettingsViewState.ChangeSelectionInvestmentButtonViewState -> {
                // Only toggles this one button and leaves every other view as the previous state
                // left it.
                binding.buttonAutoInvestmentSettingsChangeInvestmentSelection.enableWhen(viewState.isEnabled)
            }
        }
    }

    private fun showErrorState() {
        // The ticker block is hidden and the banner is shown in its place; the banner's action
        // button dispatches ClickRetry.
        binding.constraintLayoutAutoInvestmentSettingsTicker.gone()
        binding.warningBannerAutoInvestmentSettings.visible()
    }

    private fun showLoadingState() =
        with(binding) {
            warningBannerAutoInvestmentSettings.gone()
            constraintLayoutAutoInvestmentSettingsTicker.visible()
            // The ticker block is shown with skeleton placeholders until an Idle state arrives.
            constraintLayoutAutoInvestmentSettingsTicker.loadSkeleton()
        }

    private fun setIdleState(viewState: CreditAutoInvestmentSettingsViewState.Idle) =
        with(binding) {
            warningBannerAutoInvestmentSettings.gone()
            constraintLayoutAutoInvestmentSettingsTicker.visible()
            // Undoes the skeleton that the loading state applied; without this call the real data
            // would stay covered.
            constraintLayoutAutoInvestmentSettingsTicker.hideSkeleton()

            textViewAutoInvestmentSettingsTickerTitle.text = viewState.tickerTitle
            textViewAutoInvestmentSettingsTickerSubtitle.text =
                viewState.tickerSubtitle

            // The raw description is filled into a format string resource rather than shown as it
            // is.
            textViewAutoInvestmentSettingsTickerDescription.text =
                resources.getString(
                    R.string.credit_auto_investment_settings_description,
                    viewState.tickerDescription,
                )

            buttonAutoInvestmentSettingsChangeInvestmentSelection.visible()
            buttonAutoInvestmentSettingsTurnOffAutoInvestment.visible()

            val tickerLogoUrl = viewState.tickerLogoUrl
            // An empty URL leaves the image view untouched, so it keeps whatever it already
            // showed; a non-empty URL falls back to the default drawable.
            if (tickerLogoUrl.isNotEmpty()) {
                imageViewAutoInvestmentSettingsTicker.loadImage(
                    urlLight = tickerLogoUrl,
                    defaultDrawableId = R.drawable.ic_default_recurring_investment,
                )
            }
        }

    override fun handleSideEffect(sideEffect: CreditAutoInvestmentSettingsSideEffect) {
        when (sideEffect) {
            is CreditAutoInvestmentSettingsSideEffect.ShowTurningOffAutoInvestmentDialog -> {
                showConfirmationDialog(sideEffect.symbol)
            }

            is CreditAutoInvestmentSettingsSideEffect.NavigateToViewInvestment -> {
                // Opens a destination in another module by string ID, passing the symbol and
                // hiding the buy and sell buttons.
                findExternalModuleNavigationController()
                    .navigate(
                        "Credit_Nav_ParentInvestETFFund",
                        bundleOf(
                            "assetSymbol" to sideEffect.symbol,
                            "showBuySellButtons" to false,
                        ),
                    )
            }

            is CreditAutoInvestmentSettingsSideEffect.NavigateToChangeInvestmentSelection -> {
                // The side effect carries its own navigation object, and both controllers are
                // handed to it to pick from.
                sideEffect.creditInvestmentRouterNavigation.navigate(
                    findLegacyNavigationController(),
                    findExternalModuleNavigationController(),
                )
            }

            is CreditAutoInvestmentSettingsSideEffect.ShowLoadingToast -> {
                // The toast is indefinite, so a HideLoadingToast must follow, or it stays on
                // screen.
                showLoadingToast()
            }

            is CreditAutoInvestmentSettingsSideEffect.HideLoadingToast -> {
                hideLoadingToast()
            }

            is CreditAutoInvestmentSettingsSideEffect.NavigateToConfirmInvestment -> {
                // Opened without a back stack entry, so going back from it skips the fragment it
                // replaces.
                findLegacyNavigationController().openFragment(
                    tag = "CreditConfirmInvestmentFragment",
                    shouldAddToBackStack = false,
                ) {
                    CreditConfirmInvestmentFragment.newInstance(
                        sideEffect.instrument,
                    )
                }
            }

            is CreditAutoInvestmentSettingsSideEffect.PopBack -> requireActivity().popBackStack()
        }
    }

    /**
     * Only the confirm button dispatches an action, ClickConfirmTurnOffAutoInvestment; no handler
     * is passed for cancel, and the dialog can also be dismissed.
     */
    private fun showConfirmationDialog(symbol: String) {
        dialogManager.show(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = getString(
                    R.string.credit_disable_auto_investment_settings_confirmation_title,
                    symbol,
                ),
                body =
                    getString(R.string.credit_disable_auto_investment_settings_confirmation_subtitle),
                leftActionText = getString(R.string.credit_disable_auto_investment_settings_cancel_button),
                rightActionText = getString(R.string.credit_disable_auto_investment_settings_confirm_button),
                onRightActionClicked = {
                    viewModel.dispatch(CreditAutoInvestmentSettingsUserAction.ClickConfirmTurnOffAutoInvestment)
                },
                cancelable = true,
            ),
        )
    }

    /**
     * Shown at LOADING level with INDEFINITE duration, using the default loading text unless
     * another string resource is given.
     */
    private fun showLoadingToast(
        @StringRes message: Int = R.string.credit_default_loading,
    ) {
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage(resources.getString(message), Duration.INDEFINITE, Level.LOADING),
        )
    }

    private fun hideLoadingToast() {
        // Dismisses the indefinite toast opened by showLoadingToast.
        toaster.dismissIndefiniteToast()
    }

    /**
     * Shows the throwable's own message when it has one and falls back to getUserFriendlyApiError
     * only when the message is null.
     */
    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage.error(
                message = error.message ?: error.getUserFriendlyApiError(),
            ),
        )
    }

    /**
     * Inflated with attachToRoot false, as fragment views must be. The click listeners are set
     * once here, and each dispatches one user action.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = CreditFragmentAutoInvestmentSettingsBinding
        .inflate(inflater, container, false)
        .apply {
            buttonAutoInvestmentSettingsViewInvestment.setOnClickListener {
                viewModel.dispatch(CreditAutoInvestmentSettingsUserAction.ClickViewInvestment)
            }
            buttonAutoInvestmentSettingsChangeInvestmentSelection.setOnClickListener {
                viewModel.dispatch(CreditAutoInvestmentSettingsUserAction.ClickChangeInvestmentSelection)
            }
            buttonAutoInvestmentSettingsTurnOffAutoInvestment.setOnClickListener {
                viewModel.dispatch(CreditAutoInvestmentSettingsUserAction.ClickTurnOffAutoInvestment)
            }
            warningBannerAutoInvestmentSettings.setOnActionButtonClickListener {
                viewModel.dispatch(CreditAutoInvestmentSettingsUserAction.ClickRetry)
            }
        }
}
