/*
 * Shows a confirmation screen for one investment asset, driven by a view model in a one-way loop.
 * Clicks become user actions dispatched to the view model, which answers with view states that go
 * to render and one-off side effects that go to handleSideEffect. The instrument comes in as a
 * parcelable argument set by newInstance and is read lazily. It is then sent with the ViewScreen
 * action once the view exists. Side effects pop or navigate through the external module navigation
 * controller by string event identifiers, present a fly-up, or show and hide an indefinite loading
 * toast.
 */
package me.greenlight.credit.home.confirminvestment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.bottomsheet.flyup.InformativeFlyUp
import com.drameza.ui.view.bottomsheet.flyup.InformativeFlyUpButtonData
import com.drameza.ui.view.bottomsheet.flyup.InformativeFlyUpData
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentConfirmInvestmentBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.platform.core.data.invest.InvestInstrument
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.platform.refresh.util.showSkeletonWhen

@AndroidEntryPoint
internal class CreditConfirmInvestmentFragment :
    Hilt_CreditConfirmInvestmentFragment<CreditFragmentConfirmInvestmentBinding,
            CreditConfirmInvestmentUserAction, CreditConfirmInvestmentViewState,
            CreditConfirmInvestmentSideEffect>() {

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    override val viewModel: CreditConfirmInvestmentViewModel by viewModels()

    /**
     * Null when there are no arguments or the stored value is not an InvestInstrument; that null
     * is passed unchanged into the ViewScreen action, so the view model has to handle it.
     */
    private val investInstrument by lazy {
        arguments?.get(ARG_INVEST_INSTRUMENT) as? InvestInstrument
    }

    /**
     * Every call rewrites all texts and visibility from the given state alone, so nothing from an
     * earlier state carries over. The schedule description fills the string resource's placeholder
     * with asset.nextInvestmentDate.
     */
    override fun render(viewState: CreditConfirmInvestmentViewState) {
        binding.apply {
            val asset = viewState.asset
            textViewConfirmInvestmentAssetTitle.text = asset.symbol
            textViewConfirmInvestmentAssetDescription.text = asset.title
            textViewConfirmInvestmentScheduleTitle.text =
                getString(R.string.credit_confirm_investment_asset_title)
            textViewConfirmInvestmentScheduleDescription.text =
                getString(R.string.credit_confirm_investment_asset_body, asset.nextInvestmentDate)

            showFullScreenErrorWhen(viewState.fullScreenError)
            showSkeletonWhen(viewState.isLoading, viewState.fullScreenError)
            // Enablement is set apart from visibility, so the button can be enabled while the
            // skeleton step leaves it gone.
            buttonConfirmInvestmentConfirm.enableWhen(viewState.isConfirmButtonEnabled)
        }
    }

    override fun handleSideEffect(sideEffect: CreditConfirmInvestmentSideEffect) {
        when (sideEffect) {
            CreditConfirmInvestmentSideEffect.CloseScreen -> handlePopBackStack()
            is CreditConfirmInvestmentSideEffect.NavigateToMoreQuoteInfo -> navigateToMoreQuoteInfo(
                sideEffect.assetSummary
            )

            is CreditConfirmInvestmentSideEffect.ShowRewardsSetUpFlyUp -> showRewardsSetUpFlyUp(
                sideEffect.asset
            )

            // An INDEFINITE toast stays up until a HideLoadingToast effect calls
            // dismissIndefiniteToast, so each show needs a matching hide from the view model.
            CreditConfirmInvestmentSideEffect.ShowLoadingToast -> toaster.showToast(
                activity = requireActivity(),
                toast = Toaster.ToastMessage(
                    message = resources.getString(R.string.credit_default_loading),
                    duration = Toaster.ToastMessage.Duration.INDEFINITE,
                    level = Toaster.ToastMessage.Level.LOADING
                )
            )

            CreditConfirmInvestmentSideEffect.HideLoadingToast -> toaster.dismissIndefiniteToast()
        }
    }

    /**
     * Falls back to the API-derived message only when the throwable's message is null.
     */
    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage.error(error.message ?: error.getUserFriendlyApiError())
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CreditFragmentConfirmInvestmentBinding {
        // Passing false for attachToParent leaves attaching the view to the fragment machinery.
        // The listeners are set once here and only dispatch actions, leaving every decision to the
        // view model.
        return CreditFragmentConfirmInvestmentBinding.inflate(inflater, container, false).apply {
            textViewConfirmInvestmentMoreQuoteInfo.setOnClickListener {
                viewModel.dispatch(CreditConfirmInvestmentUserAction.ClickMoreQuoteInfo)
            }

            buttonConfirmInvestmentConfirm.setOnClickListener {
                viewModel.dispatch(CreditConfirmInvestmentUserAction.ClickConfirmButton)
            }

            // The banner is visible only while a full-screen error is shown, so retry can only be
            // sent from that state.
            warningBannerComponent.setOnActionButtonClickListener {
                viewModel.dispatch(CreditConfirmInvestmentUserAction.ClickRetry)
            }
        }
    }

    /**
     * Runs each time the view is created again, such as on return from the back stack, so
     * ViewScreen can be dispatched more than once for the same fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        viewModel.dispatch(CreditConfirmInvestmentUserAction.ViewScreen(investInstrument))
    }

    private fun setUpToolbar() {
        val title = getString(R.string.credit_confirm_investment_fragment_title)
        toolbarController.applyCreditBaseConfig(
            activity = requireActivity(),
            toolbarTitle = title,
            toolbarNavIcon = R.drawable.ic_close_circle_light
        )
    }

    /**
     * A true flag swaps the content for the banner: the banner becomes visible while the content
     * layout and confirm button go gone. A false flag reverses all three.
     */
    private fun showFullScreenErrorWhen(fullScreenError: Boolean) {
        binding.apply {
            warningBannerComponent.visibleWhen(fullScreenError)
            constrainLayoutCreditConfirmInvestment.goneWhen(fullScreenError)
            buttonConfirmInvestmentConfirm.goneWhen(fullScreenError)
        }
    }

    private fun showSkeletonWhen(isLoading: Boolean, fullScreenError: Boolean) {
        binding.apply {
            textViewConfirmInvestmentAssetTitle.showSkeletonWhen(isLoading)
            textViewConfirmInvestmentAssetDescription.showSkeletonWhen(isLoading)
            textViewConfirmInvestmentScheduleTitle.showSkeletonWhen(isLoading)
            textViewConfirmInvestmentScheduleDescription.showSkeletonWhen(isLoading)
            imageViewConfirmInvestmentRecurringInvestment.showSkeletonWhen(isLoading)
            imageViewConfirmInvestmentSchedule.showSkeletonWhen(isLoading)
            textViewConfirmInvestmentTitle.showSkeletonWhen(isLoading)
            textViewConfirmInvestmentDisclaimer.showSkeletonWhen(isLoading)
            textViewConfirmInvestmentMoreQuoteInfo.showSkeletonWhen(isLoading)
            // This runs after showFullScreenErrorWhen has already set the confirm button's
            // visibility, so whatever this call applies is what stays. It hides the button while
            // loading and whenever there is a full-screen error.
            buttonConfirmInvestmentConfirm.goneWhen((isLoading || fullScreenError))
        }
    }

    /**
     * Closing is delegated to the navigation controller with an empty bundle rather than handled
     * by this fragment's own back stack.
     */
    private fun handlePopBackStack() {
        findExternalModuleNavigationController().navigate(
            eventIdentifier = "Credit_Nav_PopBackStack",
            eventArgs = Bundle.EMPTY
        )
    }

    /**
     * The receiver must read the summary and tag under these exact keys.
     */
    private fun navigateToMoreQuoteInfo(assetSummary: String) {
        findExternalModuleNavigationController().navigate(
            eventIdentifier = "Credit_Nav_MoreQuoteInfo",
            eventArgs = Bundle().apply {
                putString("assetSummary", assetSummary)
                putString("moreQuoteInfoTag", MORE_QUOTE_TAG)
            }
        )
    }

    /**
     * The primary button only dismisses the dialog. The secondary button dismisses it first and
     * then navigates, passing the captured asset's symbol and title under fixed keys.
     */
    private fun showRewardsSetUpFlyUp(selectedAsset: Asset) {
        val informativeFlyUpData = InformativeFlyUpData(
            title = getString(R.string.credit_invest_fly_up_title),
            primaryButtonData = InformativeFlyUpButtonData(
                buttonText = R.string.ok,
                buttonClick = { dialog -> dialog.dismiss() }
            ),
            secondaryButtonData = InformativeFlyUpButtonData(
                buttonText = R.string.credit_invest_fly_up_secondary_button,
                buttonClick = { dialog ->
                    dialog.dismiss()
                    findExternalModuleNavigationController().navigate(
                        eventIdentifier = "Credit_Nav_ParentInvestCompanyStockFund",
                        eventArgs = Bundle().apply {
                            putString("assetSymbol", selectedAsset.symbol)
                            putString("assetTitle", selectedAsset.title)
                        }
                    )
                }
            ),
            icon = R.drawable.ic_recurring_investment_big
        )

        InformativeFlyUp(informativeFlyUpData, requireActivity())
            .present()
    }

    companion object {
        const val TAG = "CreditConfirmInvestmentFragment"
        const val MORE_QUOTE_TAG = "CreditConfirmInvestmentFragmentMoreQuoteInfo"
        /**
         * Shared by newInstance for writing and by investInstrument for reading; both must use
         * this same key or the instrument reads back as null.
         */
        private const val ARG_INVEST_INSTRUMENT =
            "CreditConfirmInvestmentFragment.INVEST_INSTRUMENT"

        /**
         * Creating the fragment through this factory is what puts the instrument into arguments; a
         * fragment built any other way sends a null instrument with ViewScreen.
         */
        fun newInstance(investInstrument: InvestInstrument) =
            CreditConfirmInvestmentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_INVEST_INSTRUMENT, investInstrument)
                }
            }
    }
}
