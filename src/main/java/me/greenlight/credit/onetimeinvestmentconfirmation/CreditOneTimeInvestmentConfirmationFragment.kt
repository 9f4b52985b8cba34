/*
 * Shows a confirmation screen for a one-time purchase of an investment instrument. The instrument
 * arrives as a fragment argument, and inflateBinding fills the header with it and wires the
 * listeners that dispatch user actions to the view model. onViewCreated sets up the toolbar and
 * dispatches ViewScreen. The fragment overrides render, handleSideEffect and handleError, which
 * the base class declares: states drive skeletons, the error banner, market info and the amount
 * input, while side effects show toasts, the confirmation fly-up, or navigation events. The
 * instrument must be supplied through newInstance; without it the header stays blank and
 * ViewScreen is never dispatched.
 */
package me.greenlight.credit.onetimeinvestmentconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visibleWhen
import com.drameza.ui.view.bottomsheet.flyup.InformativeFlyUp
import com.drameza.ui.view.bottomsheet.flyup.InformativeFlyUpButtonData
import com.drameza.ui.view.bottomsheet.flyup.InformativeFlyUpData
import com.drameza.ui.view.input.GLMoneyMaskWatcher
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.extensions.capitalizeWords
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentOneTimeInvestmentConfirmationBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.home.cashrewards.CurrencyInputHelper
import me.greenlight.platform.core.data.invest.InvestInstrument
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.platform.refresh.util.showSkeletonWhen

@AndroidEntryPoint
internal class CreditOneTimeInvestmentConfirmationFragment :
    Hilt_CreditOneTimeInvestmentConfirmationFragment<
        CreditFragmentOneTimeInvestmentConfirmationBinding,
        CreditOneTimeInvestmentConfirmationUserAction,
        CreditOneTimeInvestmentConfirmationViewState,
        CreditOneTimeInvestmentConfirmationSideEffect
        >() {

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    // Scoped to this fragment by viewModels(), so it lasts across view recreation for as long as
    // the fragment does.
    override val viewModel: CreditOneTimeInvestmentConfirmationViewModel by viewModels()

    // Read lazily from the arguments written by newInstance; the safe cast yields null if the key
    // is missing or holds another type, and every instrument-dependent step is then skipped.
    private val investInstrument by lazy { arguments?.get(ARG_INVEST_INSTRUMENT) as? InvestInstrument }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreditFragmentOneTimeInvestmentConfirmationBinding =
        CreditFragmentOneTimeInvestmentConfirmationBinding.inflate(inflater, container, false).apply {
            // Header texts and both instrument-related listeners are set only when an instrument
            // exists; the logo shows just the symbol's first character, passed through
            // capitalizeWords.
            investInstrument?.let { instrument ->
                textViewOneTimeInvestmentConfirmationLogo.text =
                    instrument.symbol.first().toString().capitalizeWords()
                textViewOneTimeInvestmentConfirmationTicker.text = instrument.symbol
                textViewOneTimeInvestmentConfirmationSubtitle.text = instrument.title
                textViewOneTimeInvestmentConfirmationMoreQuoteInfo.setOnClickListener {
                    // Qualified with the fragment because the enclosing apply has the binding as
                    // receiver; it names the same view model as the unqualified calls below.
                    this@CreditOneTimeInvestmentConfirmationFragment.viewModel
                        .dispatch(CreditOneTimeInvestmentConfirmationUserAction.ClickMoreQuoteInfo)
                }
                // The retry action carries the instrument so the view model has what it needs to
                // load again after a failure.
                warningBannerOneTimeInvestmentConfirmationComponent.setOnActionButtonClickListener {
                    this@CreditOneTimeInvestmentConfirmationFragment.viewModel
                        .dispatch(CreditOneTimeInvestmentConfirmationUserAction.ClickTryAgain(instrument))
                }
            }
            // Each change the mask watcher reports is forwarded as SetCurrentValue. The prefill
            // done by setText in setAvailableValue also passes through the text watchers added
            // here.
            inputOneTimeInvestmentConfirmationInvestValue.addTextChangedListener(
                GLMoneyMaskWatcher(
                    inputOneTimeInvestmentConfirmationInvestValue,
                    onTextChanged = {
                        viewModel.dispatch(
                            CreditOneTimeInvestmentConfirmationUserAction.SetCurrentValue(it)
                        )
                    }
                )
            )
            buttonOneTimeInvestmentConfirmationConfirm.setOnClickListener {
                viewModel.dispatch(CreditOneTimeInvestmentConfirmationUserAction.ClickConfirmButton)
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        // Runs on every view creation, so ViewScreen is dispatched again whenever the view is
        // recreated.
        investInstrument?.let { instrument ->
            viewModel.dispatch(CreditOneTimeInvestmentConfirmationUserAction.ViewScreen(instrument))
        }
    }

    private fun setUpToolbar() {
        toolbarController.applyCreditBaseConfig(
            requireActivity(),
            toolbarTitle = getString(R.string.credit_one_time_investment_confirmation_title),
            toolbarNavIcon = R.drawable.ic_close_circle_light
        )
    }

    // Order matters at the end: handleCurrencyInputHelper may enable the confirm button from input
    // validity, but the enableWhen call after it runs last. So isConfirmButtonEnabled always
    // decides the button's final state.
    override fun render(viewState: CreditOneTimeInvestmentConfirmationViewState) {
        showSkeletonLoading(viewState.isLoading)
        showFullScreenError(viewState.shouldShowFullScreenError)
        updateMarketInfo(viewState.marketInfo)
        setAvailableValue(viewState.availableValue)
        // A null message leaves the previous error text in place rather than clearing it.
        setAvailableValueErrorMessage(viewState.amountErrorMessage)
        handleCurrencyInputHelper(
            viewState.isLoading,
            viewState.isValidInput,
            viewState.shouldShowAmountErrorMessage
        )
        binding.buttonOneTimeInvestmentConfirmationConfirm.enableWhen(
            viewState.isConfirmButtonEnabled
        )
    }

    // In the error state the content and confirm button are hidden and the warning banner is
    // shown; its action button dispatches ClickTryAgain.
    private fun showFullScreenError(shouldShowFullScreenError: Boolean) {
        with(binding) {
            layoutOneTimeInvestmentConfirmationContainer.goneWhen(shouldShowFullScreenError)
            buttonOneTimeInvestmentConfirmationConfirm.goneWhen(shouldShowFullScreenError)
            warningBannerOneTimeInvestmentConfirmationComponent.visibleWhen(shouldShowFullScreenError)
        }
    }

    // Every side-effect branch only delegates to a private helper; toasts and navigation stay out
    // of the view model.
    override fun handleSideEffect(sideEffect: CreditOneTimeInvestmentConfirmationSideEffect) {
        when (sideEffect) {
            CreditOneTimeInvestmentConfirmationSideEffect.HideLoadingToast -> {
                hideLoadingToast()
            }

            CreditOneTimeInvestmentConfirmationSideEffect.NavigateBackToDashboard -> {
                handlePopBackStack()
            }

            is CreditOneTimeInvestmentConfirmationSideEffect.ShowConfirmationFlyUp -> {
                // Despite the helper's name, this presents the purchase confirmation fly-up for
                // the given value and ticker.
                showRewardsSetUpFlyUp(sideEffect.purchaseValue, sideEffect.ticker)
            }

            is CreditOneTimeInvestmentConfirmationSideEffect.NavigateToViewDetails -> {
                navigateToViewDetails(sideEffect.symbol, sideEffect.title)
            }

            CreditOneTimeInvestmentConfirmationSideEffect.ShowLoadingToast -> {
                showLoadingToast()
            }

            is CreditOneTimeInvestmentConfirmationSideEffect.NavigateToMoreQuoteInfo -> {
                navigateToMoreQuoteInfo(sideEffect.assetSummary)
            }
        }
    }

    // Errors reported through this hook appear only as a toast; the full-screen banner is driven
    // separately by shouldShowFullScreenError.
    override fun handleError(error: Throwable) {
        showErrorToast(error)
    }

    private fun setAvailableValue(availableValue: String) {
        binding.run {
            textViewOneTimeInvestmentConfirmationInvestValueAvailable.text =
                getString(
                    R.string.credit_one_time_investment_confirmation_invest_value,
                    availableValue
                )
            with(inputOneTimeInvestmentConfirmationInvestValue) {
                // Prefills only an empty field, so an amount the user typed survives later
                // renders. For example, if availableValue is "$50.00" and the field is blank, the
                // field becomes "$50.00"; once it holds text, it is left alone.
                if (text.toString().isEmpty()) setText(availableValue)
            }
        }
    }

    // The id is resolved with getString only when present; null keeps whatever text was shown
    // before.
    private fun setAvailableValueErrorMessage(@StringRes amountErrorMessage: Int?) {
        amountErrorMessage?.let {
            binding.textViewOneTimeInvestmentConfirmationErrorMessage.text =
                getString(it)
        }
    }

    private fun handleCurrencyInputHelper(
        isLoading: Boolean,
        isValidInput: Boolean,
        shouldShowAmountErrorMessage: Boolean
    ) {
        // While loading, validation styling and button enabling are skipped, so a half-loaded
        // state cannot mark the input as valid or invalid.
        if (!isLoading) {
            CurrencyInputHelper.setSuccessOrErrorOnInput(
                requireContext(),
                isValidInput,
                shouldShowAmountErrorMessage,
                binding.textViewOneTimeInvestmentConfirmationErrorMessage,
                binding.inputOneTimeInvestmentConfirmationInvestValue
            )

            CurrencyInputHelper.enableButtonWhenInputIsValid(
                isValidInput,
                binding.buttonOneTimeInvestmentConfirmationConfirm
            )
        }
    }

    // Each content view gets the same skeleton flag, so all placeholders appear and disappear
    // together.
    private fun showSkeletonLoading(isLoading: Boolean) {
        with(binding) {
            textViewOneTimeInvestmentConfirmationInvestLabel.showSkeletonWhen(isLoading)
            textViewOneTimeInvestmentConfirmationExecutionInfo.showSkeletonWhen(isLoading)
            textViewOneTimeInvestmentConfirmationMarketPricesInfo.showSkeletonWhen(isLoading)
            imageViewOneTimeInvestmentConfirmationFirstBullet.showSkeletonWhen(isLoading)
            imageViewOneTimeInvestmentConfirmationSecondBullet.showSkeletonWhen(isLoading)
            textViewOneTimeInvestmentConfirmationLogo.showSkeletonWhen(isLoading)
            textViewOneTimeInvestmentConfirmationTicker.showSkeletonWhen(isLoading)
            textViewOneTimeInvestmentConfirmationSubtitle.showSkeletonWhen(isLoading)
            textViewOneTimeInvestmentConfirmationInvestValueAvailable
                .showSkeletonWhen(isLoading)
            inputOneTimeInvestmentConfirmationInvestValue.showSkeletonWhen(isLoading)
            textViewOneTimeInvestmentConfirmationMarketPrice.showSkeletonWhen(isLoading)
            textViewOneTimeInvestmentConfirmationTimeValue.showSkeletonWhen(isLoading)
            textViewOneTimeInvestmentConfirmationMoreQuoteInfo.showSkeletonWhen(isLoading)
            buttonOneTimeInvestmentConfirmationConfirm.showSkeletonWhen(isLoading)
        }
    }

    // A null marketInfo leaves the price and time texts from the last non-null state unchanged.
    private fun updateMarketInfo(marketInfo: MarketInfo?) {
        marketInfo?.let {
            binding.textViewOneTimeInvestmentConfirmationMarketPrice.text = getString(
                R.string.credit_one_time_investment_confirmation_market_price,
                it.price
            )
            binding.textViewOneTimeInvestmentConfirmationTimeValue.text = it.time
        }
    }

    private fun hideLoadingToast() {
        // Pairs with the INDEFINITE toast from showLoadingToast; that toast stays until the view
        // model emits HideLoadingToast.
        toaster.dismissIndefiniteToast()
    }

    private fun handlePopBackStack() {
        // Navigation goes through string event identifiers handled by the external module's
        // navigation controller; popping the back stack needs no arguments, hence the empty
        // bundle.
        findExternalModuleNavigationController()
            .navigate("Credit_Nav_PopBackStack", Bundle.EMPTY)
    }

    // The bundle keys assetSymbol and assetTitle must match what the handler of this event reads.
    private fun navigateToViewDetails(symbol: String, title: String) {
        findExternalModuleNavigationController()
            .navigate(
                eventIdentifier = "Credit_Nav_ParentInvestCompanyStockFund",
                eventArgs = bundleOf("assetSymbol" to symbol, "assetTitle" to title)
            )
    }

    private fun showLoadingToast() {
        toaster.showToast(
            requireActivity(),
            ToastMessage(
                getString(R.string.credit_default_loading),
                duration = ToastMessage.Duration.INDEFINITE,
                level = ToastMessage.Level.LOADING,
            )
        )
    }

    // Uses the exception's own message and falls back to getUserFriendlyApiError only when that
    // message is null.
    private fun showErrorToast(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            ToastMessage.error(
                error.message ?: getUserFriendlyApiError(error),
            )
        )
    }

    private fun showRewardsSetUpFlyUp(
        purchaseValue: Double,
        ticker: String
    ) {
        // The Double becomes a BigDecimal through its decimal string, so 12.5 becomes exactly 12.5
        // instead of the binary expansion that BigDecimal(Double) would give. Both buttons dismiss
        // the fly-up before dispatching: OK sends ClickOkButton with the ticker, and the secondary
        // button sends ClickViewDetails.
        InformativeFlyUp(
            data = InformativeFlyUpData(
                title = getString(
                    R.string.credit_one_time_investment_confirmation_fly_up_title,
                    BigDecimal(purchaseValue.toString()).formatToUSCurrency(),
                    ticker
                ),
                primaryButtonData = InformativeFlyUpButtonData(
                    buttonText = R.string.ok,
                    buttonClick = { flyUp ->
                        flyUp.dismiss()
                        viewModel.dispatch(
                            CreditOneTimeInvestmentConfirmationUserAction.ClickOkButton(
                                ticker
                            )
                        )
                    }
                ),
                secondaryButtonData = InformativeFlyUpButtonData(
                    buttonText = R.string.credit_invest_fly_up_secondary_button,
                    buttonClick = { flyUp ->
                        flyUp.dismiss()
                        viewModel.dispatch(CreditOneTimeInvestmentConfirmationUserAction.ClickViewDetails)
                    }
                ),
                icon = R.drawable.ic_graph_invest_pictogram
            ),
            context = requireActivity()
        ).present()
    }

    private fun navigateToMoreQuoteInfo(assetSummary: String) {
        // Passes this fragment's TAG as moreQuoteInfoTag along with the asset summary from the
        // side effect.
        findExternalModuleNavigationController().navigate(
            eventIdentifier = "Credit_Nav_MoreQuoteInfo",
            eventArgs = bundleOf(
                "assetSummary" to assetSummary,
                "moreQuoteInfoTag" to TAG
            )
        )
    }

    companion object {
        const val TAG = "CreditOneTimeInvestmentConfirmationFragment"

        /**
         * Prefixed with TAG so the argument key is unique to this fragment.
         */
        private const val ARG_INVEST_INSTRUMENT = "$TAG.INVEST_INSTRUMENT"

        /**
         * The only shown way to attach the instrument; it is stored as a Parcelable under
         * ARG_INVEST_INSTRUMENT, which is the key the lazy investInstrument property reads back.
         */
        fun newInstance(investInstrument: InvestInstrument) =
            CreditOneTimeInvestmentConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_INVEST_INSTRUMENT, investInstrument)
                }
            }
    }
}
