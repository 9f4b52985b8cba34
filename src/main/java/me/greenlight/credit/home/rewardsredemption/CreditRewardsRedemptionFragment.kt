/*
 * Shows the screen that lists ways to redeem credit rewards or an investment balance. It reads a
 * reward type and an available amount from its arguments and sends a ViewScreen action to the view
 * model. In return it gets either a loading state, drawn as a skeleton, or a state whose flags
 * decide which option rows the adapter shows. A row tap becomes a user action. The view model
 * answers with side effects that open custom-amount or confirmation screens, show or hide toasts,
 * or pop the back stack. An instrument picked on another screen comes back through a fragment
 * result and is passed on as a ClickSelectInstrument action.
 */
package me.greenlight.credit.home.rewardsredemption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import koleton.api.hideSkeleton
import koleton.api.loadSkeleton
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.credit.CreditExternalResults
import me.greenlight.credit.customamount.config.CreditCustomAmountConfig
import me.greenlight.credit.customamount.config.CreditCustomAmountWithRequestConfig
import me.greenlight.credit.customamount.withrequest.CreditCustomAmountWithRequestFragment
import me.greenlight.credit.customamount.withrequest.CreditRewardsRedemptionRequestType
import me.greenlight.credit.dtc.databinding.CreditFragmentRewardsRedemptionBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.home.cashrewards.topupparentwallet.CreditTopUpParentWalletBackstackHandler
import me.greenlight.credit.home.confirminvestment.CreditConfirmInvestmentFragment
import me.greenlight.credit.home.rewardsredemption.adapter.RewardsRedemptionAdapter
import me.greenlight.credit.home.rewardsredemption.adapter.RewardsRedemptionAdapter.RewardsRedemption
import me.greenlight.credit.home.rewardsredemption.entities.CreditRewardsRedemptionType
import me.greenlight.credit.home.rewardsredemption.entities.CreditRewardsRedemptionType.Companion.hasRewards
import me.greenlight.credit.home.rewardsredemption.entities.CreditRewardsRedemptionType.Companion.hasRewardsAndAutoInvestOn
import me.greenlight.credit.home.rewardsredemption.entities.CreditRewardsRedemptionType.Companion.isRewards
import me.greenlight.credit.home.rewardsredemption.paydown.CreditPayDownStatementBackstackHandler
import me.greenlight.credit.onetimeinvestmentconfirmation.CreditOneTimeInvestmentConfirmationFragment
import me.greenlight.platform.core.data.invest.InvestInstrument
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

/**
 * Works as a thin view in a unidirectional loop. User actions go into the view model through
 * dispatch, and the view model sends view states back to render and one-off events to
 * handleSideEffect. The binding, user action, view state and side effect types are the generic
 * arguments of the generated Hilt base class.
 */
@AndroidEntryPoint
class CreditRewardsRedemptionFragment : Hilt_CreditRewardsRedemptionFragment<CreditFragmentRewardsRedemptionBinding, CreditRewardsRedemptionUserAction, CreditRewardsRedemptionViewState, CreditRewardsRedemptionSideEffect>() {

    /**
     * Supplies both the request key that the fragment result listener registers for and the bundle
     * key that holds the chosen InvestInstrument.
     */
    @Inject
    lateinit var creditExternalResults: CreditExternalResults

    /**
     * Shows the loading and error toasts. A loading toast uses INDEFINITE duration, so it stays
     * until a HideLoadingToast side effect calls dismissIndefiniteToast.
     */
    @Inject
    lateinit var toaster: Toaster

    /**
     * Sets up the shared activity toolbar in onViewCreated with the default credit title.
     */
    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Scoped to this fragment, so the view model and its state survive a view being torn down and
     * rebuilt while the fragment stays on the back stack.
     */
    override val viewModel: CreditRewardsRedemptionViewModel by viewModels()

    /**
     * Null when there are no arguments or the stored value is not a CreditRewardsRedemptionType.
     * In that case onViewCreated dispatches no ViewScreen action.
     */
    private val viewType: CreditRewardsRedemptionType? by lazy {
        arguments?.get(ARG_REWARD_TYPE) as? CreditRewardsRedemptionType
    }

    /**
     * Falls back to 0.0 when the argument is absent or not a Double. It becomes both the initial
     * and the maximum amount on the pay-down and top-up screens.
     */
    private val availableAmount: Double by lazy {
        arguments?.get(ARG_AVAILABLE_AMOUNT) as? Double ?: 0.0
    }

    /**
     * Built once per fragment instance, so it outlives each view. setupRecyclerView attaches it to
     * every new view and onDestroyView detaches it.
     */
    private val adapter = RewardsRedemptionAdapter(
        onItemClick = { type ->
            when (type) {
                // Each adapter row type maps one-to-one to a user action. The view model decides
                // what the tap leads to.
                RewardsRedemptionAdapter.RewardsRedemptionType.AUTO_INVEST -> viewModel.dispatch(
                    CreditRewardsRedemptionUserAction.ClickAutoInvest
                )
                RewardsRedemptionAdapter.RewardsRedemptionType.ONE_TIME_INVEST -> viewModel.dispatch(
                    CreditRewardsRedemptionUserAction.ClickOneTimeInvestment
                )
                RewardsRedemptionAdapter.RewardsRedemptionType.PAY_DOWN_MY_STATEMENT -> viewModel.dispatch(
                    CreditRewardsRedemptionUserAction.ClickPayDownMyStatement
                )
                RewardsRedemptionAdapter.RewardsRedemptionType.TOP_UP_PARENT_WALLET -> viewModel.dispatch(
                    CreditRewardsRedemptionUserAction.ClickTopUpParentWallet
                )
                // A tapped row that carries no type is ignored.
                null -> Unit
            }
        }
    )

    /**
     * Registers the result listener in onCreate rather than with the view, so it is in place
     * before any screen opened from here can return an instrument.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listens for the instrument chosen on another screen. The listener is tied to this
        // fragment's lifecycle.
        setFragmentResultListener(creditExternalResults.selectedInstrumentResult()) { _, bundle ->
            val selectedInstrument = bundle.getParcelable<InvestInstrument>(creditExternalResults.selectedInstrumentKey())
            // A result bundle without a parcelable under the expected key is dropped quietly, with
            // no action dispatched.
            if (selectedInstrument != null) {
                viewModel.dispatch(CreditRewardsRedemptionUserAction.ClickSelectInstrument(selectedInstrument))
            }
        }
    }

    /**
     * Runs each time a view is created, including on return from the back stack. The list and the
     * ViewScreen request are therefore set up again on every view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarController.applyCreditBaseConfig(
            activity = requireActivity(),
            toolbarTitle = getString(me.greenlight.credit.dtc.R.string.credit_default_title),
        )

        // Attaches the long-lived adapter to the newly inflated RecyclerView before any state is
        // rendered into it.
        setupRecyclerView()

        // Starts loading for the given reward type. Nothing is requested when viewType is null.
        viewType?.let { viewModel.dispatch(CreditRewardsRedemptionUserAction.ViewScreen(it)) }
    }

    /**
     * Detaches the adapter before the view goes away. The adapter lives as long as the fragment,
     * and keeping it attached would tie it to the destroyed RecyclerView.
     */
    override fun onDestroyView() {
        binding.recyclerViewRewards.adapter = null
        super.onDestroyView()
    }

    /**
     * Handles only two states. A loaded state replaces the skeleton with the real title, subtitle
     * and rows. A loading state draws placeholder rows. Any other state leaves the screen as it
     * is.
     */
    override fun render(viewState: CreditRewardsRedemptionViewState) {
        if (viewState is CreditRewardsRedemptionViewState.RewardsRedemption) {
            // Removes any skeleton a previous Loading render put on the list before real rows are
            // shown.
            binding.recyclerViewRewards.hideSkeleton()

            setTitleByRewardType(rewardsRedemptionType = viewState.rewardType)

            setSubtitle(subtitleLabel = viewState.subtitle)

            setupAdapterDataByRewardType(
                rewardsRedemptionType = viewState.rewardType,
                isTopUpParentEnabled = viewState.isTopUpParentEnabled,
                isInvestEnabled = viewState.isInvestEnabled,
                isPayDownStatementEnabled = viewState.isPayDownMyStatementEnabled,
                isAutoInvestmentEnabled = viewState.isAutoInvestEnabled,
                isOneTimeInvestmentEnabled = viewState.isOneTimeInvestmentEnabled
            )
        } else if (viewState is CreditRewardsRedemptionViewState.Loading) {
            // Draws four placeholder rows from the real row layout while the data loads.
            binding.recyclerViewRewards.loadSkeleton(me.greenlight.credit.dtc.R.layout.credit_item_reward_redemption) {
                itemCount(4)
            }
        }
    }

    /**
     * Turns each one-off event from the view model into navigation, a toast or a back-stack pop.
     * Investment confirmations carry the selected instrument.
     */
    override fun handleSideEffect(sideEffect: CreditRewardsRedemptionSideEffect) {
        when (sideEffect) {
            is CreditRewardsRedemptionSideEffect.NavigateToAutoInvest -> {
                // The auto-invest route object carries its own navigation logic. It gets both the
                // legacy and the external-module navigation controllers and picks between them
                // itself.
                sideEffect.creditInvestmentRouterNavigation.navigate(
                    findLegacyNavigationController(),
                    findExternalModuleNavigationController()
                )
            }
            // Pay-down and top-up both open the custom-amount screen, capped at availableAmount.
            CreditRewardsRedemptionSideEffect.NavigatePayDownMyStatement -> navigatePayDownMyStatement()
            CreditRewardsRedemptionSideEffect.NavigateToTopUpParentWallet -> navigateTopUpParentWallet()
            CreditRewardsRedemptionSideEffect.ShowLoadingToast -> showLoadingToast()
            CreditRewardsRedemptionSideEffect.HideLoadingToast -> hideLoadingToast()
            CreditRewardsRedemptionSideEffect.PopBackStack -> popBackStack()
            is CreditRewardsRedemptionSideEffect.ShowErrorToast -> showErrorToast(sideEffect.message)
            is CreditRewardsRedemptionSideEffect.NavigateToConfirmAutoInvestment -> navigateToConfirmAutoInvestment(
                sideEffect.instrument
            )
            is CreditRewardsRedemptionSideEffect.NavigateToConfirmOneTimeInvestment -> navigateToConfirmOneTimeInvestment(
                sideEffect.instrument
            )
        }
    }

    /**
     * Defaults to the generic credit loading text. The toast stays on screen until
     * hideLoadingToast runs.
     */
    private fun showLoadingToast(message: Int = me.greenlight.credit.dtc.R.string.credit_default_loading) {
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage(
                resources.getString(message),
                Toaster.ToastMessage.Duration.INDEFINITE,
                Toaster.ToastMessage.Level.LOADING
            )
        )
    }

    private fun hideLoadingToast() {
        // Closes the indefinite loading toast. This must follow every ShowLoadingToast, or the
        // toast stays on screen.
        toaster.dismissIndefiniteToast()
    }

    /**
     * Shows a message the view model has already prepared, for a short duration at error level.
     */
    private fun showErrorToast(message: String) {
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage(message, Toaster.ToastMessage.Duration.SHORT, Toaster.ToastMessage.Level.ERROR)
        )
    }

    private fun popBackStack() {
        requireActivity().popBackStack()
    }

    /**
     * Uses the throwable's own message when it has one, and falls back to getUserFriendlyApiError
     * when the message is null.
     */
    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage.error(error.message ?: error.getUserFriendlyApiError())
        )
    }

    /**
     * Inflates without attaching to the container, since the fragment system adds the root view
     * itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CreditFragmentRewardsRedemptionBinding {
        return CreditFragmentRewardsRedemptionBinding.inflate(inflater, container, false)
    }

    /**
     * The when covers Investment and Rewards only, so a new subtype of CreditRewardsRedemptionType
     * will stop this from compiling until it gets a title.
     */
    private fun setTitleByRewardType(rewardsRedemptionType: CreditRewardsRedemptionType) {
        val title = when(rewardsRedemptionType) {
            is CreditRewardsRedemptionType.Investment -> getString(me.greenlight.credit.dtc.R.string.credit_investment_redemption_title)
            is CreditRewardsRedemptionType.Rewards -> getString(me.greenlight.credit.dtc.R.string.credit_rewards_redemption_title)
        }

        binding.textViewCreditRewardsRedemptionTitle.text = title
    }

    /**
     * A null subtitle hides the view. Any non-null text, even empty, keeps it visible.
     */
    private fun setSubtitle(subtitleLabel: String?) {
        binding.composeViewCreditRewardsRedemptionSubtitle.apply {
            text = subtitleLabel
            visibleWhen(subtitleLabel != null)
        }
    }

    /**
     * Opens the custom-amount screen for paying down the statement. The amount starts at, and
     * cannot exceed, availableAmount. The Double passes through toString before BigDecimal, so 0.1
     * is formatted from "0.1" rather than from the binary expansion of the double. The success
     * message is passed as a resource id, while the loading message is resolved to text here.
     */
    private fun navigatePayDownMyStatement() {
        findLegacyNavigationController().openFragment(
            tag = "CreditCustomAmountFragment",
            fragment = {
                CreditCustomAmountWithRequestFragment.newInstance(
                    CreditCustomAmountWithRequestConfig(
                        baseConfig = CreditCustomAmountConfig(
                            screenTitle = getString(me.greenlight.credit.dtc.R.string.credit_rewards_pay_down_title),
                            screenSubtitle = getString(
                                me.greenlight.credit.dtc.R.string.credit_rewards_pay_down_subtitle,
                                availableAmount.toString().toBigDecimal().formatToUSCurrency()
                            ),
                            initialAmount = availableAmount,
                            maxAmount = availableAmount,
                            backstackHandler = CreditPayDownStatementBackstackHandler()
                        ),
                        requestType = CreditRewardsRedemptionRequestType.PAY_DOWN_STATEMENT_BALANCE,
                        requestLoadingMessage = getString(me.greenlight.credit.dtc.R.string.credit_rewards_pay_down_loading),
                        requestSuccessMessage = me.greenlight.credit.dtc.R.string.credit_rewards_pay_down_success
                    )
                )
            }
        )
    }

    /**
     * Uses the same custom-amount fragment and the same amount limits as the pay-down flow. Only
     * the texts, the request type and the back-stack handler differ, and the handler decides where
     * the user lands afterwards.
     */
    private fun navigateTopUpParentWallet() {
        findLegacyNavigationController().openFragment(
            tag = "CreditCustomAmountWithRequestFragment",
            fragment = {
                CreditCustomAmountWithRequestFragment.newInstance(
                    CreditCustomAmountWithRequestConfig(
                        baseConfig = CreditCustomAmountConfig(
                            screenTitle = getString(me.greenlight.credit.dtc.R.string.credit_top_up_parent_wallet_title),
                            screenSubtitle = getString(
                                me.greenlight.credit.dtc.R.string.credit_top_up_parent_wallet_subtitle,
                                availableAmount.toString().toBigDecimal().formatToUSCurrency()
                            ),
                            initialAmount = availableAmount,
                            maxAmount = availableAmount,
                            backstackHandler = CreditTopUpParentWalletBackstackHandler()
                        ),
                        requestType = CreditRewardsRedemptionRequestType.TOP_UP_PARENT_WALLET,
                        requestLoadingMessage = getString(me.greenlight.credit.dtc.R.string.credit_top_up_parent_wallet_loading),
                        requestSuccessMessage = me.greenlight.credit.dtc.R.string.credit_top_up_parent_wallet_success
                    )
                )
            }
        )
    }

    /**
     * Opens the auto-investment confirmation for the instrument picked through the fragment result
     * listener.
     */
    private fun navigateToConfirmAutoInvestment(instrument: InvestInstrument) {
        findLegacyNavigationController().openFragment(
            tag = "CreditConfirmInvestmentFragment",
            fragment = {
                CreditConfirmInvestmentFragment.newInstance(instrument)
            }
        )
    }

    /**
     * Opens the one-time investment confirmation for the selected instrument, in the same way as
     * the auto-invest case.
     */
    private fun navigateToConfirmOneTimeInvestment(instrument: InvestInstrument) {
        findLegacyNavigationController().openFragment(
            tag = "CreditOneTimeInvestmentConfirmationFragment",
            fragment = {
                CreditOneTimeInvestmentConfirmationFragment.newInstance(instrument)
            }
        )
    }

    /**
     * Builds the four possible rows in a fixed order: auto-invest, one-time invest, pay down, top
     * up. It then keeps only the visible rows, so order is preserved and hidden rows never reach
     * the adapter. Visibility comes from the feature flags, and being enabled comes from the
     * reward type. For example, with a Rewards type, invest and one-time enabled, auto-invest off,
     * pay-down on and top-up off, the result is the one-time row followed by the pay-down row.
     */
    private fun getAdapterData(
        rewardsRedemptionType: CreditRewardsRedemptionType,
        isTopUpParentEnabled: Boolean,
        isInvestEnabled: Boolean,
        isPayDownStatementEnabled: Boolean,
        isAutoInvestmentEnabled: Boolean,
        isOneTimeInvestmentEnabled: Boolean
    ): List<RewardsRedemption> {
        // The auto-invest row sets no isEnable, so the RewardsRedemption default applies to it.
        return listOf(
            RewardsRedemption(
                title = getString(me.greenlight.credit.dtc.R.string.credit_rewards_redemption_auto_invest_title),
                body = getString(me.greenlight.credit.dtc.R.string.credit_rewards_redemption_auto_invest_content),
                icon = me.greenlight.credit.dtc.R.drawable.ic_auto_invest_rewards,
                isVisible = isInvestEnabled && isAutoInvestmentEnabled,
                type = RewardsRedemptionAdapter.RewardsRedemptionType.AUTO_INVEST
            ),
            RewardsRedemption(
                title = getString(me.greenlight.credit.dtc.R.string.credit_rewards_redemption_one_time_investment_title),
                body = getString(me.greenlight.credit.dtc.R.string.credit_rewards_redemption_one_time_investment_content),
                icon = me.greenlight.credit.dtc.R.drawable.ic_graphic_investment_up,
                isEnable = rewardsRedemptionType.hasRewards() ||
                        rewardsRedemptionType.hasRewardsAndAutoInvestOn(),
                isVisible = isInvestEnabled && isOneTimeInvestmentEnabled,
                type = RewardsRedemptionAdapter.RewardsRedemptionType.ONE_TIME_INVEST
            ),
            RewardsRedemption(
                title = getString(me.greenlight.credit.dtc.R.string.credit_rewards_redemption_pay_down_my_statement_title),
                body = getString(me.greenlight.credit.dtc.R.string.credit_rewards_redemption_pay_down_my_statement_content),
                icon = me.greenlight.credit.dtc.R.drawable.ic_spend_with_background,
                isEnable = rewardsRedemptionType.hasRewards(),
                isVisible = isPayDownStatementEnabled && rewardsRedemptionType.isRewards(),
                type = RewardsRedemptionAdapter.RewardsRedemptionType.PAY_DOWN_MY_STATEMENT
            ),
            RewardsRedemption(
                title = getString(me.greenlight.credit.dtc.R.string.credit_rewards_redemption_top_up_parent_wallet_title),
                body = getString(me.greenlight.credit.dtc.R.string.credit_rewards_redemption_top_up_parent_wallet_content),
                helperText = if (isTopUpParentEnabled) null else getString(me.greenlight.credit.dtc.R.string.credit_coming_soon),
                icon = me.greenlight.credit.dtc.R.drawable.ic_wallet,
                isEnable = isTopUpParentEnabled && rewardsRedemptionType.hasRewards(),
                isVisible = isTopUpParentEnabled && rewardsRedemptionType.isRewards(),
                type = RewardsRedemptionAdapter.RewardsRedemptionType.TOP_UP_PARENT_WALLET
            )
        )
            .filter { it.isVisible }
    }

    /**
     * Passes the flags from the view state straight through, then hands the filtered list to the
     * adapter in one setData call on every loaded render.
     */
    private fun setupAdapterDataByRewardType(
        rewardsRedemptionType: CreditRewardsRedemptionType,
        isTopUpParentEnabled: Boolean,
        isInvestEnabled: Boolean,
        isPayDownStatementEnabled: Boolean,
        isAutoInvestmentEnabled: Boolean,
        isOneTimeInvestmentEnabled: Boolean
    ) {
        adapter.setData(
            getAdapterData(
                rewardsRedemptionType = rewardsRedemptionType,
                isTopUpParentEnabled = isTopUpParentEnabled,
                isInvestEnabled = isInvestEnabled,
                isPayDownStatementEnabled = isPayDownStatementEnabled,
                isAutoInvestmentEnabled = isAutoInvestmentEnabled,
                isOneTimeInvestmentEnabled = isOneTimeInvestmentEnabled
            )
        )
    }

    /**
     * Must run on each new view, because onDestroyView clears the adapter from the old
     * RecyclerView.
     */
    private fun setupRecyclerView() {
        binding.recyclerViewRewards.adapter = adapter
    }

    /**
     * The argument keys are prefixed with TAG so they stay distinct inside the arguments bundle.
     */
    companion object {
        const val TAG = "CreditRewardsRedemptionFragment"
        private const val ARG_REWARD_TYPE = "$TAG.ARG_REWARD_TYPE"
        private const val ARG_AVAILABLE_AMOUNT = "$TAG.ARG_AVAILABLE_AMOUNT"

        /**
         * The only place in this class that fills the arguments. availableAmount defaults to 0.0,
         * which makes it the cap on the pay-down and top-up screens.
         */
        fun newInstance(
            rewardType: CreditRewardsRedemptionType,
            availableAmount: Double = 0.0
        ): CreditRewardsRedemptionFragment {
            return CreditRewardsRedemptionFragment().apply {
                arguments = Bundle().apply {
                    // Stored as a parcelable, and it must be read back as a
                    // CreditRewardsRedemptionType for viewType to be non-null.
                    putParcelable(ARG_REWARD_TYPE, rewardType)
                    putDouble(ARG_AVAILABLE_AMOUNT, availableAmount)
                }
            }
        }
    }
}
