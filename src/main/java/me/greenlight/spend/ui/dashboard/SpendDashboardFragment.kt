/*
 * Shows the spend rules for one card and turns taps into view-model actions. onCreateView injects
 * the dependencies before anything else runs. onViewCreated then sets up the toolbar and
 * dispatches Start with the card id. The view model answers with states, which go to render, and
 * with side effects, which go to handleSideEffect. Most side effects go to the navigation hooks
 * that a subclass implements. OpenBottomSheet shows the rule fly-up instead, and its clicks lead
 * back to actions, to the settings fly-up or to a delete dialog.
 */
package me.greenlight.spend.ui.dashboard

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.platform.arch.MVIFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.spend.SpendSDK
import me.greenlight.spend.databinding.SpendFragmentDashboardBinding
import me.greenlight.spend.di.ViewModelFactory
import me.greenlight.spend.ui.dashboard.adapter.SpendCategoriesAdapter
import me.greenlight.spend.ui.dashboard.adapter.SpendSpecificStoresAdapter
import me.greenlight.spend.ui.dashboard.flyUp.SpendFlyUp
import me.greenlight.spend.ui.dashboard.flyUp.SpendFlyUpClicks
import me.greenlight.spend.ui.dashboard.flyUp.SpendFlyUpSettings
import me.greenlight.spend.ui.dashboard.flyUp.SpendFlyUpSettingsClicks

/**
 * Responsible for showing the rules the user has set up for a child.
 * Allowing a user to manage like MoveMoney, DeleteStore
 */
@ExcludeFromGeneratedCoverageReport
internal abstract class SpendDashboardFragment :
    MVIFragment<
        SpendFragmentDashboardBinding,
        SpendDashboardAction,
        SpendDashboardState,
        SpendDashboardSideEffect>() {

    companion object {
        /**
         * Log tag used by handleError.
         */
        const val TAG = "SpendDashboardFragment"
    }

    /**
     * These lateinit fields are filled only by the inject call in onCreateView, so reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The delegate is lazy and reads viewModelFactory, so viewModel must not be used before
     * injection has run.
     */
    override val viewModel by viewModels<SpendDashboardViewModel> { viewModelFactory }

    /**
     * Shows the delete-store confirmation. It is cleaned up when the view is destroyed and right
     * after a delete is confirmed.
     */
    private val dialogManager = GreenlightDialogManager()

    /**
     * Lazy because requireContext only works once the fragment is attached. The first render
     * creates it when it subscribes to its clicks.
     */
    private val ruleFlyUp by lazy { SpendFlyUp(requireContext()) }
    /**
     * Supplied by the subclass. Its clicks are merged with the rule fly-up's clicks in render.
     */
    abstract val ruleFlyUpSettings: SpendFlyUpSettings

    /**
     * Holds the one merged fly-up click subscription.
     */
    private val disposable = CompositeDisposable()

    /**
     * Navigation hooks for the subclass, called only from handleSideEffect with ids from the side
     * effect.
     */
    abstract fun navigateToHistory(ruleType: String, ruleId: Int)
    abstract fun navigateToOfferPlan(cardId: Int)
    abstract fun navigateToMoveMoney(cardId: Int)
    abstract fun navigateToApproveRequest(cardId: Int)
    abstract fun navigateToStoreSearch(cardId: Int)

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = SpendFragmentDashboardBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection runs before super so the injected fields and the view-model factory are ready
        // while the base class builds the view.
        SpendSDK.daggerComponent.inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar()
        // Gives -1 only when there is no arguments bundle at all. A bundle without the key makes
        // getInt return 0.
        val cardId = arguments?.getInt("SPEND_NAV_ARG_CARD_ID") ?: -1
        viewModel.dispatch(SpendDashboardAction.Start(cardId))
    }

    private fun configureToolbar() {
        toolbarController.showToolbar(requireActivity())
        toolbarController.updateProfileIconImageUrl(requireActivity(), "")
        toolbarController.updateBackgroundColor(
            requireActivity(),
            me.greenlight.spend.R.color.black_5
        )
    }

    /**
     * Dismisses any open dialog and drops the fly-up subscription before the base class tears the
     * view down.
     */
    override fun onDestroyView() {
        dialogManager.cleanUp()
        disposable.clear()
        super.onDestroyView()
    }

    /**
     * Every state rebinds all views and listeners. The click lambdas capture this viewState, so
     * taps act on the most recently rendered values.
     */
    override fun render(viewState: SpendDashboardState) {
        val kidHeader = binding.spendDashboardLayoutKidHeaderView
        toolbarController.updateTitle(requireActivity(), viewState.childName)

        kidHeader.textViewKidTitle.setText(me.greenlight.spend.R.string.spend_dashboard_title)
        kidHeader.fsTextViewAmount.text = viewState.totalBalance.formatToUSCurrency()
        kidHeader.fsTextViewAmount.visible()

        kidHeader.tvHistory.setOnClickListener {
            // Sends the spendAnywhere rule from this state as the history target.
            viewModel.dispatch(SpendDashboardAction.ClickSpendHistory(viewState.spendAnywhere))
        }
        kidHeader.tvHistory.visible()

        // The subtitle is only touched when an offer exists. With no offer it keeps whatever text
        // it had before.
        viewState.planOffer?.let {
            kidHeader.textViewKidTitleViewBottomSubtitle.text = it.message
            kidHeader.textViewKidTitleViewBottomSubtitle.visibleWhen(it.showCashback)
        }

        binding.listSelectionViewPlanOffer.apply {
            viewState.planOffer?.let { offer ->
                visible()
                setTitleText(offer.message)
            }
        }

        binding.spendDashboardRuleViewAnywhereSpending.apply {
            // A null balance is shown as zero, so BigDecimal.ZERO is formatted as a currency
            // amount.
            balance.text = (viewState.spendAnywhere.balance ?: BigDecimal.ZERO).formatToUSCurrency()
            subtitle.text = viewState.spendAnywhere.message

            setOnClickListener {
                analytics.logEvent(
                    "view-spending-rule",
                    mapOf("spending_rule" to viewState.spendAnywhere.title)
                )
                viewModel.dispatch(SpendDashboardAction.ClickSpendAnywhere)
            }
        }

        // With no offer the view is hidden here, but its final visibility is set again below with
        // visibleWhen.
        binding.listSelectionViewPlanOffer.apply {
            viewState.planOffer?.let {
                title.text = viewState.planOffer?.message
            } ?: gone()
        }

        // A new adapter and layout manager are built on every render, so the list is rebuilt from
        // scratch for each state.
        binding.spendDashboardRecyclerViewCategories.apply {
            layoutManager = LinearLayoutManager(context)
            val adapter = SpendCategoriesAdapter(
                categoryClicks = {
                    viewModel.dispatch(SpendDashboardAction.ClickCategory(it))
                }
            )
            adapter.setData(viewState.categories)
            this.adapter = adapter
        }

        binding.spendDashboardRecyclerViewSpecificStores.apply {
            layoutManager = LinearLayoutManager(context)
            val adapter = SpendSpecificStoresAdapter(
                storeClicks = {
                    viewModel.dispatch(SpendDashboardAction.ClickStore(it))
                }
            )
            adapter.setData(viewState.stores)
            this.adapter = adapter
        }

        binding.listSelectionViewPlanOffer.apply {
            visibleWhen(viewState.planOffer != null)
            setOnClickListener {
                viewModel.dispatch(SpendDashboardAction.ClickedPlanOffer)
            }
        }

        binding.spendDashboardButtonAddStore.setOnClickListener {
            viewModel.dispatch(SpendDashboardAction.ClickedSearchStore)
        }

        // Handle Gate Settings
        disposable.clear()
        // Clearing before adding keeps exactly one live subscription across renders. clear leaves
        // the composite usable, while dispose would not. The map calls run only for their dispatch
        // side effects.
        disposable.add(
            Observable.merge(
                listOf(
                    ruleFlyUp.clicks.map { onRuleFlyUpClick(it) },
                    ruleFlyUpSettings.clicks.map { onRuleFlyUpSettingsClick(it) }
                )
            ).subscribe()
        )
    }

    /**
     * Fly Up Clicked into a new state or action
     */
    private fun onRuleFlyUpClick(it: FlyUpClicks) {
        // History and both move-money clicks go to the view model, and In and Out dispatch the
        // same action with the fly-up's data model. Setting stays local and opens the settings
        // fly-up for that rule.
        when (it) {
            is SpendFlyUpClicks.History -> {
                viewModel.dispatch(
                    SpendDashboardAction.ClickSpendHistory(
                        it.dataModel
                    )
                )
            }
            is SpendFlyUpClicks.MoveMoneyIn -> {
                viewModel.dispatch(
                    SpendDashboardAction.ClickMoveMoneyFromDialog(
                        it.dataModel
                    )
                )
            }
            is SpendFlyUpClicks.MoveMoneyOut -> {
                viewModel.dispatch(
                    SpendDashboardAction.ClickMoveMoneyFromDialog(
                        it.dataModel
                    )
                )
            }
            is SpendFlyUpClicks.Setting -> {
                showFlyUpSettings(it.dataModel)
            }
        }
    }

    /**
     * Delete does not dispatch right away; it first asks for confirmation. The three
     * remaining-balance clicks send the same action with the rule id and differ only in the option
     * they pass.
     */
    private fun onRuleFlyUpSettingsClick(it: FlyUpClicks) {
        when (it) {
            is SpendFlyUpSettingsClicks.Delete -> deleteStore(it.dataModel)
            is SpendFlyUpSettingsClicks.PayAtPumpOnly -> {
                viewModel.dispatch(
                    SpendDashboardAction.ClickedSettingPayAtPump(
                        rule = it.rule,
                        checked = it.checked
                    )
                )
            }
            is SpendFlyUpSettingsClicks.PullFromSpendAnywhere -> {
                viewModel.dispatch(
                    SpendDashboardAction.ClickedSettingPullFromSpendAnywhere(
                        rule = it.rule,
                        checked = it.checked
                    )
                )
            }
            is SpendFlyUpSettingsClicks.RemainingBalanceStays -> {
                viewModel.dispatch(
                    SpendDashboardAction.ClickedSettingRemainingBalance(
                        ruleId = it.rule.ruleId,
                        option = RemainingBalanceOptions.STAYS
                    )
                )
            }
            is SpendFlyUpSettingsClicks.RemainingBalanceWallet -> {
                viewModel.dispatch(
                    SpendDashboardAction.ClickedSettingRemainingBalance(
                        ruleId = it.rule.ruleId,
                        option = RemainingBalanceOptions.WALLET
                    )
                )
            }
            is SpendFlyUpSettingsClicks.RemainingBalanceSavings -> {
                viewModel.dispatch(
                    SpendDashboardAction.ClickedSettingRemainingBalance(
                        ruleId = it.rule.ruleId,
                        option = RemainingBalanceOptions.SAVINGS
                    )
                )
            }
        }
    }

    /**
     * Each navigation side effect goes to its matching hook with the card or rule ids it carries.
     * OpenBottomSheet presents the rule fly-up instead.
     */
    override fun handleSideEffect(sideEffect: SpendDashboardSideEffect) {
        when (sideEffect) {
            is SpendDashboardSideEffect.NavigateToHistory -> {
                navigateToHistory(sideEffect.ruleType, sideEffect.ruleId)
            }
            is SpendDashboardSideEffect.NavigateToOfferPlan -> {
                navigateToOfferPlan(sideEffect.cardId)
            }
            is SpendDashboardSideEffect.NavigateToMoveMoney -> {
                navigateToMoveMoney(sideEffect.cardId)
            }
            is SpendDashboardSideEffect.NavigateToApproveRequest -> {
                navigateToApproveRequest(sideEffect.cardId)
            }
            is SpendDashboardSideEffect.NavigateToSearchStore -> {
                navigateToStoreSearch(sideEffect.cardId)
            }
            is SpendDashboardSideEffect.OpenBottomSheet -> {
                showGateDialog(sideEffect.rule)
            }
        }
    }

    /**
     * Errors are only logged; nothing changes on screen.
     */
    override fun handleError(error: Throwable) {
        Log.e(TAG, "Error: $error")
    }

    /**
     * setDataModel returns the fly-up, so it can be chained into present.
     */
    private fun showGateDialog(dataModel: SpendRuleDataModel) {
        ruleFlyUp
            .setDataModel(dataModel)
            .present()
    }

    /**
     * Also used when the delete dialog's keep action reopens the settings.
     */
    private fun showFlyUpSettings(dataModel: SpendRuleDataModel) {
        ruleFlyUpSettings
            .setDataModel(dataModel)
            .present()
    }

    /**
     * The right-hand action dispatches the delete and closes the dialog through the manager.
     */
    private fun deleteStore(dataModel: SpendRuleDataModel) {
        val dialogBuilder = GreenlightDialogBuilder(requireContext())

        val msgText = getString(me.greenlight.spend.R.string.spend_delete_store_balance_desc)
        val titleText = getString(me.greenlight.spend.R.string.spend_delete_store_dialog_title)
        val posText = getString(me.greenlight.spend.R.string.spend_delete_it)
        val negText = getString(me.greenlight.spend.R.string.spend_keep_it)

        // Keeping the store reopens the settings fly-up; deleting it is the right-hand action.
        dialogManager.show(
            dialogBuilder.buildAppRefreshStyleDialog(
                title = titleText,
                body = msgText,
                leftActionText = negText,
                rightActionText = posText,
                onLeftActionClicked = {
                    showFlyUpSettings(dataModel)
                },
                onRightActionClicked = {
                    viewModel.dispatch(SpendDashboardAction.ClickedDeleteStore(dataModel))
                    dialogManager.cleanUp()
                },
            )
        )
    }
}
