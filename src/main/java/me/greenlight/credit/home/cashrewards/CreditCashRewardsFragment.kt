/*
 * Shows the cash rewards screen: a paged rewards history in a RecyclerView, a skeleton while
 * loading, and a warning banner with a retry button when loading fails. Taps and adapter events
 * (more pages needed, retry, available-balance action, auto-invest details) become user actions
 * dispatched to the view model. Adapter events are relayed through Rx subscriptions made in
 * onCreate and held in a CompositeDisposable that onDetach disposes. The view model answers with
 * view states drawn in render and one-off side effects handled in handleSideEffect, which open the
 * redemption, auto-investment or payment screens or show and hide an indefinite loading toast. A
 * fragment result carrying a custom amount becomes a PaidWithReward action.
 */
package me.greenlight.credit.home.cashrewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.reflect.KClass
import me.greenlight.credit.CreditSDKNavigation
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentCashRewardsBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.home.cashrewards.autoinvesmentsettings.CreditAutoInvestmentSettingsFragment
import me.greenlight.credit.home.cashrewards.history.ClickAutoInvestViewDetails
import me.greenlight.credit.home.cashrewards.history.ClickAvailableBalanceAction
import me.greenlight.credit.home.cashrewards.history.CreditBaseRewardsHistoryViewHolder
import me.greenlight.credit.home.cashrewards.history.CreditRewardsAdapter
import me.greenlight.credit.home.cashrewards.history.CreditRewardsBaseHistoryItem
import me.greenlight.credit.home.cashrewards.history.CreditRewardsHeaderItem
import me.greenlight.credit.home.cashrewards.history.CreditRewardsHeaderViewHolder
import me.greenlight.credit.home.cashrewards.history.CreditRewardsHistoryAutomaticInvestmentItem
import me.greenlight.credit.home.cashrewards.history.CreditRewardsHistoryAutomaticInvestmentViewHolder
import me.greenlight.credit.home.cashrewards.history.CreditRewardsHistoryOneTimeInvestmentItem
import me.greenlight.credit.home.cashrewards.history.CreditRewardsHistoryOneTimeInvestmentViewHolder
import me.greenlight.credit.home.cashrewards.history.CreditRewardsHistoryRewardAccrualItem
import me.greenlight.credit.home.cashrewards.history.CreditRewardsHistoryRewardAccrualViewHolder
import me.greenlight.credit.home.cashrewards.history.CreditRewardsHistoryWalletDepositItem
import me.greenlight.credit.home.cashrewards.history.CreditRewardsHistoryWalletDepositViewHolder
import me.greenlight.credit.home.rewardsredemption.CreditRewardsRedemptionFragment
import me.greenlight.credit.home.rewardsredemption.entities.CreditRewardsRedemptionType
import me.greenlight.credit.makeapaymentnofunding.CreditMakeAPaymentNoFundingFragment
import me.greenlight.credit.utils.PagingItem
import me.greenlight.credit.utils.Retry
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.platform.refresh.util.showSkeletonWhen

@AndroidEntryPoint
class CreditCashRewardsFragment :
    Hilt_CreditCashRewardsFragment<
            CreditFragmentCashRewardsBinding, CreditCashRewardsUserAction, CreditCashRewardsViewState,
            CreditCashRewardsSideEffect>(
    ) {

    @Inject
    lateinit var creditSDKNavigation: CreditSDKNavigation

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController
    /**
     * The viewModels delegate scopes the view model to this fragment, so it outlives view
     * recreation just as the adapter does.
     */
    override val viewModel by viewModels<CreditCashRewardsViewModel>()

    /**
     * Pairs each history item class with the view holder class the adapter is given for it;
     * linkedMapOf keeps the insertion order, so the base item type comes first.
     */
    private val mapping = linkedMapOf<KClass<*>, KClass<*>>(
        CreditRewardsBaseHistoryItem::class to CreditBaseRewardsHistoryViewHolder::class,
        CreditRewardsHistoryOneTimeInvestmentItem::class to CreditRewardsHistoryOneTimeInvestmentViewHolder::class,
        CreditRewardsHistoryAutomaticInvestmentItem::class to CreditRewardsHistoryAutomaticInvestmentViewHolder::class,
        CreditRewardsHistoryWalletDepositItem::class to CreditRewardsHistoryWalletDepositViewHolder::class,
        CreditRewardsHistoryRewardAccrualItem::class to CreditRewardsHistoryRewardAccrualViewHolder::class,
        CreditRewardsHeaderItem::class to CreditRewardsHeaderViewHolder::class
    )

    /**
     * Built once per fragment instance rather than per view, so its streams can be subscribed once
     * in onCreate and it is reattached to each newly inflated RecyclerView.
     */
    private val historyAdapter: CreditRewardsAdapter = CreditRewardsAdapter(mapping)
    /**
     * Holds the adapter subscriptions from onCreate until onDetach disposes them.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): CreditFragmentCashRewardsBinding {
        // Passing false for attach leaves adding the view to the container to the fragment
        // machinery.
        return CreditFragmentCashRewardsBinding.inflate(inflater, container, false).apply {
            // The banner's action button asks the view model to reload the whole screen.
            warningBannerComponent.setOnActionButtonClickListener {
                viewModel.dispatch(CreditCashRewardsUserAction.ClickTryAgain)
            }
            // Reattaches the long-lived adapter to the new RecyclerView; onDestroyView detaches it
            // again.
            recyclerViewRewardsHistoryTransactions.adapter = historyAdapter
        }
    }

    companion object {
        /**
         * The loading skeleton shows this many placeholder rows of the header layout.
         */
        const val SKELETON_ITEM_COUNT = 1
        const val TAG = "CreditCashRewardsFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each emission asks the view model for the next page of history items.
        val nextPageDisposable = historyAdapter.nextPageNeeded.subscribe {
            viewModel.dispatch(CreditCashRewardsUserAction.FetchMoreHistoryItems)
        }

        // Item classes not listed in this when are ignored, because the when is used as a
        // statement and need not be exhaustive.
        val eventsDisposable = historyAdapter.events.subscribe { event ->
            when (event) {
                is Retry ->
                    viewModel.dispatch(CreditCashRewardsUserAction.ClickRetryHistoryItems)
                is ClickAvailableBalanceAction ->
                    viewModel.dispatch(
                        CreditCashRewardsUserAction.ClickAvailableBalanceAction(
                            event.availableAmount
                        )
                    )
                is ClickAutoInvestViewDetails ->
                    viewModel.dispatch(CreditCashRewardsUserAction.AutoInvestViewDetailsClick)
            }
        }

        // onCreate runs once per fragment instance, so a recreated view does not add duplicate
        // subscriptions.
        compositeDisposable.addAll(nextPageDisposable, eventsDisposable)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.applyCreditBaseConfig(requireActivity(), toolbarBackgroundColor = R.color.teal_5)
        // Dispatched on every view creation, including a return from the back stack, so the screen
        // reloads each time its view is rebuilt.
        viewModel.dispatch(CreditCashRewardsUserAction.ViewScreen)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so clearing it lets the old RecyclerView be released;
        // this is done before super while the binding is still usable.
        binding.recyclerViewRewardsHistoryTransactions.adapter = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Ends the adapter subscriptions only when the fragment leaves its activity, not when just
        // its view is destroyed.
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()

        // Registered on every resume; a newer listener for the same request key replaces the older
        // one, and a missing amount is read as 0.0.
        setFragmentResultListener(
            "CUSTOM_AMOUNT_REQUEST_KEY"
        ) { _, data ->
            val amount = data.getDouble("CUSTOM_AMOUNT_RESULT_KEY", 0.0)
            viewModel.dispatch(CreditCashRewardsUserAction.PaidWithReward(amount))
        }
    }

    /**
     * Applies the state in a fixed order: skeleton first, then the list data, then the error
     * visibility, which can hide the list.
     */
    override fun render(viewState: CreditCashRewardsViewState) {
        showSkeletonWhen(viewState.isLoading)
        setupRewards(viewState.pagingItemsList)
        showFullScreenErrorWhen(viewState.fullScreenError)
    }

    private fun showSkeletonWhen(isLoading: Boolean) {
        // The skeleton borrows the header item layout for its placeholder rows.
        binding.recyclerViewRewardsHistoryTransactions.showSkeletonWhen(
            isLoading,
            R.layout.credit_item_rewards_header
        ) {
            itemCount(SKELETON_ITEM_COUNT)
        }
    }

    private fun showFullScreenErrorWhen(fullScreenError: Boolean) {
        // Banner and list always swap together: true shows the banner and hides the list, false
        // does the reverse.
        binding.warningBannerComponent.visibleWhen(fullScreenError)
        binding.recyclerViewRewardsHistoryTransactions.goneWhen(fullScreenError)
    }

    private fun setupRewards(list: List<PagingItem>) {
        binding.recyclerViewRewardsHistoryTransactions
        // Hands the whole current paging list to the adapter on each render.
        historyAdapter.setData(list)
    }

    override fun handleSideEffect(sideEffect: CreditCashRewardsSideEffect) {
        // Each side effect runs once; navigation goes through the legacy controller, except for
        // the funded payment flow, which also needs the external module controller.
        when (sideEffect) {
            is CreditCashRewardsSideEffect.NavigateToRedeem ->
                navigateToCreditRewardsRedeem(
                    sideEffect.isBalanceAvailable,
                    sideEffect.availableAmount
                )

            // Opens the auto-investment settings screen when the history item's view-details
            // action is tapped.
            CreditCashRewardsSideEffect.NavigateToAutoInvestViewDetails ->
                findLegacyNavigationController().openFragment {
                    CreditAutoInvestmentSettingsFragment()
                }

            CreditCashRewardsSideEffect.ShowLoadingToast -> showLoadingToast()
            CreditCashRewardsSideEffect.HideLoadingToast -> hideLoadingToast()

            is CreditCashRewardsSideEffect.NavigateToPaymentHasFunding ->
                creditSDKNavigation.navigateToMakeAPaymentHasFunding(
                    findExternalModuleNavigationController(),
                    findLegacyNavigationController(),
                    paymentDueDate = sideEffect.dueDate
                )

            is CreditCashRewardsSideEffect.NavigateToPaymentNoFunding ->
                findLegacyNavigationController().openFragment {
                    // The payment due date from the side effect is passed straight into the new
                    // screen.
                    CreditMakeAPaymentNoFundingFragment.newInstance(
                        sideEffect.dueDate
                    )
                }
        }
    }

    private fun showLoadingToast() {
        // The indefinite duration keeps this toast showing until a HideLoadingToast side effect
        // calls hideLoadingToast.
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage(
                message = getString(R.string.credit_default_loading),
                duration = Toaster.ToastMessage.Duration.INDEFINITE, Toaster.ToastMessage.Level.LOADING
            )
        )
    }

    private fun hideLoadingToast() {
        toaster.dismissIndefiniteToast()
    }

    /**
     * Shows the throwable's own message when it has one; only a null message falls back to the
     * user-friendly API error text.
     */
    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage.error(error.message ?: getUserFriendlyApiError(error))
        )
    }

    private fun navigateToCreditRewardsRedeem(
        isBalanceAvailable: Boolean,
        availableAmount: Double
    ) {
        // Opens the redemption screen under a fixed fragment tag.
        findLegacyNavigationController().openFragment(
            tag = "CreditRewardsRedemptionFragment"
        ) {
            // Only the inner type depends on isBalanceAvailable: true gives RewardsAvailable,
            // false gives NoRewardsAvailable, and availableAmount is passed unchanged either way,
            // for example 0.0 with NoRewardsAvailable.
            val type = if (isBalanceAvailable) {
                CreditRewardsRedemptionType.CreditRewardsRedemptionInnerType.RewardsAvailable
            } else {
                CreditRewardsRedemptionType.CreditRewardsRedemptionInnerType.NoRewardsAvailable
            }
            CreditRewardsRedemptionFragment.newInstance(
                CreditRewardsRedemptionType.Rewards(type),
                availableAmount
            )
        }
    }

}
