/*
 * Shows a parent the one-time chores of the active child and handles completing and paying them.
 * On start the fragment asks the presenter for the child's spending rule summary. When that loads,
 * it stores the rule ids and starts loading the chore list, which it renders grouped and sorted.
 * Item clicks, checkbox clicks and empty-view clicks reach the presenter as actions through
 * `events()`. Results come back through `renderFromState`: they show toasts, refresh the list,
 * open a pay dialog or an insufficient-funds dialog, and replay a pending payment once the parent
 * wallet is funded.
 */
package me.greenlight.app.refresh.chores.parent.onetime

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import me.greenlight.R
import me.greenlight.analytics.AnalyticProperties
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.next.data.api.v1.response.ChoreOneTimeResponse
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.api.v1.response.error.APIErrorResponse
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.chores.parent.ParentChoresAction
import me.greenlight.app.refresh.chores.parent.ParentChoresDataModel
import me.greenlight.app.refresh.chores.parent.ParentChoresPresenter
import me.greenlight.app.refresh.chores.parent.ParentChoresState
import me.greenlight.app.refresh.chores.parent.ParentChoresUiModel
import me.greenlight.app.refresh.chores.parent.ParentChoresView
import me.greenlight.app.refresh.chores.parent.ParentChoresViewModel
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.movemoney.util.InsufficientFundsHelper
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.refresh.util.ScopedViewModelFragment
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialogInsufficientFunds
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.util.DateUtils
import me.greenlight.util.math.BigHelper
import org.threeten.bp.LocalDate
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Parent view of one-time chores. It builds its own presenter and gets view models from the named
 * scope, which defaults to "PARENT_CHORES_SCOPE".
 */
class OnetimeChoreFragment(override val scope: String = "PARENT_CHORES_SCOPE") : RefreshFragment(),
    Injectable,
    ParentChoresView,
    ScopedViewModelFragment {

    companion object {
        val TAG = OnetimeChoreFragment::class.java.simpleName
        const val SAVE = "General Savings"
        const val GIVE = "Giving"
        const val SPEND_ANYWHERE = "Spend Anywhere"
        /**
         * These three ids live in the companion, so every instance in the process shares them, and
         * each summary load overwrites them. Until a summary has loaded, all three hold 0.
         */
        var spendAnywhereId: Int? = 0
        var savingsId: Int? = 0
        var givingsId: Int? = 0

        fun newInstance() = OnetimeChoreFragment()

        /**
         * A summary entry whose type is null or not one of the three known types is skipped. When
         * two entries share a type, the later one wins.
         */
        fun setCategoryRuleIds(rulesSummary: List<SpendingRuleSummary>) {
            for (ruleSummary in rulesSummary) {
                if (ruleSummary.type == null) continue
                when (ruleSummary.type) {
                    "spend_anywhere" -> spendAnywhereId = ruleSummary.id
                    "savings" -> savingsId = ruleSummary.id
                    "giving" -> givingsId = ruleSummary.id
                }
            }
        }

        /**
         * Branches are compared in order, so the first matching id decides the label. For example,
         * before any summary has loaded all ids are 0, and an id of 0 yields SPEND_ANYWHERE. An id
         * that matches nothing, including null, yields an empty string.
         */
        fun getCategoryRuleFromId(spendingRuleId: Int?) : String {
            return when (spendingRuleId) {
                spendAnywhereId -> SPEND_ANYWHERE
                savingsId -> SAVE
                givingsId -> GIVE
                else -> ""
            }
        }
    }

    /**
     * Created in onCreate rather than injected, because it needs this view and both view models.
     */
    private lateinit var oneTimeChoresPresenter: ParentChoresPresenter

    @Inject
    lateinit var schedulers: SchedulersProvider
    @Inject
    lateinit var activeParent: ActiveParent
    @Inject
    lateinit var activeChild: ActiveChild

    private var oneTimeChoresRecyclerView: RecyclerView? = null
    private lateinit var oneTimeChoresViewManager: LinearLayoutManager
    private lateinit var oneTimeChoresAdapter: OnetimeChoresAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: GLAnalytics

    /**
     * Resolved from the scoped owner, so fragments sharing the same scope string get the same
     * ParentChoresViewModel. It is lazy because the factory is only injected after construction.
     */
    private val viewModel: ParentChoresViewModel by lazy {
        ViewModelProvider(getScopedViewModelOwner(), viewModelFactory).get(
            ParentChoresViewModel::class.java
        )
    }

    /**
     * Activity-scoped, so this model is shared with the rest of the activity's screens.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter reads the models, so they must be resolvable here, after injection has set
        // viewModelFactory.
        oneTimeChoresPresenter = ParentChoresPresenter(
            schedulers = schedulers,
            model = viewModel.model,
            mainModel = mainViewModel.model,
            view = this
        )
        // The presenter follows this fragment's lifecycle until onDestroy removes it.
        lifecycle.addObserver(oneTimeChoresPresenter)
    }

    override fun onStart() {
        super.onStart()
        // Starts the load chain. The summary must arrive before the chores, so that pay and
        // insufficient-funds states can map rule ids to category names.
        oneTimeChoresPresenter.dispatch(
            ParentChoresAction.LoadSpendingRuleSummary(
                activeChild.cardId
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_parent_onetime_chores, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner stays visible until Started, Refreshed or Error hides it.
        requireView().findViewById<LinearLayout>(R.id.loading_spinner).visibility = VISIBLE
        //load recycler view of chores
        oneTimeChoresAdapter = OnetimeChoresAdapter(requireContext())
        oneTimeChoresViewManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The field reference is kept only so onDestroyView can detach the adapter.
        oneTimeChoresRecyclerView = view.findViewById<RecyclerView>(R.id.one_time_chores_recycler_view).apply {
            layoutManager = oneTimeChoresViewManager
            isNestedScrollingEnabled = true
            adapter = oneTimeChoresAdapter
        }


    }

    //Open the chore detail screen
    override fun navigate(state: ParentChoresState) {
        // Only item-click states navigate. Navigated is dispatched before opening the detail
        // screen, so the presenter moves off the click state.
        if (state is ParentChoresState.ParentOneTimeChoreItemClicked) {
            oneTimeChoresPresenter.dispatch(ParentChoresAction.Navigated)
            refreshActivity.openFragment(
                OnetimeChoreFragment.TAG,
                R.id.container
            ) {
                // The detail screen gets the whole clicked list plus the position, so it can start
                // at the tapped chore.
                OnetimeChoresDetailManagerFragment.newInstance(
                    state.oneTimeChoreItems,
                    state.oneTimeChorePosition,
                    false
                )
            }
        }
    }

    //Update UI state
    override fun renderFromState(state: ParentChoresState, uiModel: ParentChoresUiModel) {
        when (state) {
            is ParentChoresState.SpendingRuleSummaryLoaded -> {
                // The ids must be stored before Start is dispatched, so that later payment states
                // resolve their category label.
                setCategoryRuleIds(state.spendingRuleSummary)
                oneTimeChoresPresenter.dispatch(ParentChoresAction.Start(activeChild.id.toString()))
            }
            is ParentChoresState.Started -> {
                // Started and Refreshed render the same way. Both replace the adapter data and
                // hide the spinner.
                loadOneTimeChores(state.oneTimeChores)
                requireView().findViewById<LinearLayout>(R.id.loading_spinner).visibility =
                    GONE
            }

            is ParentChoresState.Refreshed -> {
                loadOneTimeChores(state.oneTimeChores)
                requireView().findViewById<LinearLayout>(R.id.loading_spinner).visibility =
                    GONE
            }
            is ParentChoresState.CompleteOneTimeChore.Success -> {
                analytics.logEvent(requireContext(), "parent_completed_chore_list_view", mapOf(
                    AnalyticProperties.CHORE_TYPE.value() to "one time"))
                // A completed chore triggers a list refresh so its new state appears.
                oneTimeChoresPresenter.dispatch(ParentChoresAction.Refresh(activeChild.id.toString(), false, ""))
            }
            is ParentChoresState.CompleteOneTimeChore.Error -> {
                refreshActivity.showToast(
                    ToastMessage.error(getUserFriendlyApiError(state.t))
                )
            }
            is ParentChoresState.PayOneTimeChore.Success -> {
                oneTimeChoresPresenter.dispatch(ParentChoresAction.Refresh(activeChild.id.toString(), false, ""))
                refreshActivity.showToast(
                    ToastMessage.success(resources.getString(R.string.paid_success))
                )
            }
            is ParentChoresState.PayOneTimeChore.OpenInsufficientFunds -> {
                // The numeric spending rule is turned into a category name for the dialog, using
                // the ids stored from the summary.
                checkForInstantFunding(
                    state.apiErrorResponse,
                    state.pendingFundingAmount,
                    getCategoryRuleFromId(state.spendingRule),
                    state.action
                )
            }
            is ParentChoresState.PayOneTimeChore.Error -> {
                refreshActivity.showToast(
                    ToastMessage.error(getUserFriendlyApiError(state.t))
                )
            }
            is ParentChoresState.InsufficientParentWalletFunded.Success -> {
                // The action saved when the insufficient-funds dialog opened is dispatched again,
                // retrying the original operation once the wallet has money.
                oneTimeChoresPresenter.dispatch(state.successAction)
            }
            is ParentChoresState.InsufficientParentWalletFunded.Error -> {
                // The throwable's own message is used when it has one; otherwise the generic error
                // string is shown.
                refreshActivity.showToast(
                    ToastMessage.error(state.t.message ?: getString(R.string.generic_error))
                )
            }
            is ParentChoresState.Error -> {
                // Other errors only hide the spinner, with no toast.
                requireView().findViewById<LinearLayout>(R.id.loading_spinner).visibility =
                    GONE
            }
            else -> {}
        }
    }

    //All of adapter's click events
    override fun events(): Observable<ParentChoresAction> {
        //for chore item clicks
        return Observable.merge(listOf(
            oneTimeChoresAdapter
                .itemClickEvents
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map {
                    // throttleFirst passes the first click and drops any further clicks within 300
                    // ms, which prevents double navigation from rapid taps.
                    ParentChoresAction.ClickParentOneTimeChoreItem(
                        it.oneTimeChoreItems,
                        it.oneTimeChorePosition
                    )
                },
            // for chore checkbox clicks
            oneTimeChoresAdapter
                .checkboxClickEvents
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map {
                    //view modal to send money and display complete
                    if (it.isChecked &&
                        it.amount.compareTo(BigDecimal.ZERO) != 0 &&
                        (it.datePaymentCompleted == null || it.datePaymentCompleted == "")) {
                        // The pay dialog opens only for a chore that is being checked, has a
                        // nonzero amount and has no payment date (null or empty). For example,
                        // checking an unpaid chore worth 5 opens the dialog, while checking one
                        // with amount 0 does not. CompleteOneTimeChore is emitted either way.
                        payOneTimeChore(it.name, it.amount, it.spendingRule, it.description, it.pathId.toString())
                    }
                    // This is emitted for every checkbox click, whether checking or unchecking,
                    // and carries the new checked state.
                    ParentChoresAction.CompleteOneTimeChore(
                        it.name,
                        it.amount,
                        it.description,
                        it.dateComplete,
                        it.pathId,
                        it.datePaymentCompleted,
                        it.spendingRule,
                        it.isChecked
                    )
                },
            // Create a chore
            requireView().findViewById<LinearLayout>(R.id.empty_view).clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map {
                    // Tapping the empty view asks the presenter to start chore creation.
                    ParentChoresAction.ClickParentOneTimeAddChore
                }))

        }

    /**
     * A non-empty list shows the recycler and hides the empty view. An empty list does the reverse
     * and leaves the adapter data unchanged.
     */
    private fun loadOneTimeChores(oneTimeChores: List<ChoreOneTimeResponse>) {
        if (oneTimeChores.isNotEmpty()) {
            //populate recycler view
            requireView().findViewById<RecyclerView>(R.id.one_time_chores_recycler_view).visibility =
                VISIBLE
            requireView().findViewById<LinearLayout>(R.id.empty_view).visibility =
                GONE

            val shownList: MutableList<ChoreOneTimeResponse> = mutableListOf<ChoreOneTimeResponse>()
            // The map groups chores under two keys: "Incomplete" when dateComplete is null,
            // otherwise "Complete".
            val dateMap: MutableMap<String, MutableList<ChoreOneTimeResponse>> = mutableMapOf()
            for (chore in oneTimeChores) {
                if (chore.dateComplete == null) {
                    if (dateMap.containsKey("Incomplete")) {
                        dateMap["Incomplete"]?.add(chore)
                    } else {
                        dateMap["Incomplete"] = mutableListOf(chore)
                    }
                } else {
                    if (dateMap.containsKey("Complete")) {
                        dateMap["Complete"]?.add(chore)
                    } else {
                        dateMap["Complete"] = mutableListOf(chore)
                    }
                }
            }
            // Each group is sorted by parsed date, with name breaking ties. All incomplete chores
            // come before all completed ones. For example, two incomplete chores on the same day
            // appear in name order, above every completed chore. A group with no chores is skipped
            // through the null-safe call.
            dateMap["Incomplete"]?.sortedWith(compareBy<ChoreOneTimeResponse> { DateUtils.getParsedDateFormat(it.thedate) }.thenBy { it.name })?.let { shownList.addAll(it) }
            dateMap["Complete"]?.sortedWith(compareBy<ChoreOneTimeResponse> { DateUtils.getParsedDateFormat(it.thedate) }.thenBy { it.name })?.let { shownList.addAll(it) }
            oneTimeChoresAdapter.setData(shownList)

        } else {
            requireView().findViewById<RecyclerView>(R.id.one_time_chores_recycler_view).visibility =
                GONE
            requireView().findViewById<LinearLayout>(R.id.empty_view).visibility =
                VISIBLE
        }

    }

    /**
     * Shows the insufficient-funds dialog. The parent can decline or transfer now.
     */
    private fun checkForInstantFunding(
        errorResponse: APIErrorResponse,
        pendingFundingAmount: BigDecimal,
        spendingRule: String,
        successAction: ParentChoresAction
    ) {
        // Navigated moves the presenter off the OpenInsufficientFunds state before the dialog
        // opens.
        oneTimeChoresPresenter.dispatch(ParentChoresAction.Navigated)

        // The helper builds the dialog contents from the API error, together with the child's
        // name, the pending amount and the category label.
        val insufficientFundsHelper = InsufficientFundsHelper(errorResponse)
        // Choosing not to transfer only dismisses any toast. Transferring dispatches a funding
        // request that carries successAction, which comes back through
        // InsufficientParentWalletFunded.Success.
        refreshActivity.showDialog(
            GreenlightDialogBuilder(
                requireContext()
            ).buildAppRefreshStyleDialogInsufficientFunds(
                insufficientFundsHelper.createInsufficientFundsDataModel(
                    childName = activeChild.firstName,
                    transferAmount = pendingFundingAmount,
                    ruleTitle = spendingRule,
                    context = requireContext()
                ),
                onDoNotTransferActionClicked = {
                    refreshActivity.dismissToast()
                },
                onTransferNowActionClicked = {
                    oneTimeChoresPresenter.dispatch(
                        ParentChoresAction.FundInsufficientParentWallet(
                            activeParent.walletId,
                            pendingFundingAmount,
                            successAction
                        )
                    )
                }
            )
        )
    }


    /**
     * Opens the pay-now or pay-later dialog for a chore that was just checked. Paying dispatches
     * ClickPay with today's date.
     */
    private fun payOneTimeChore(name: String, dollarAmount: BigDecimal, spendingRule: Int?, description: String?, choreId : String) {
        val amountView = layoutInflater.inflate(R.layout.pay_onetime_chore_view, null, false)
        // The whole part is formatted from the amount as given, while the fraction is formatted
        // from its absolute value.
        val displayWhole = BigHelper.formatInteger(dollarAmount)
        val displayFraction = BigHelper.formatFraction(dollarAmount.abs())

        amountView.findViewById<TextView>(R.id.integer_view).text = displayWhole
        amountView.findViewById<TextView>(R.id.cents_view).text = displayFraction
        amountView.findViewById<TextView>(R.id.chore_title).text = name
        amountView.findViewById<TextView>(R.id.chore_desc).text = description

        // With autoDismiss off, the dialog closes only through the explicit dismiss calls in the
        // two button listeners.
        val dialog = MaterialDialog.Builder(requireContext())
            .customView(amountView, false)
            .autoDismiss(false)
            .build()

        // The transparent window background lets the custom layout's own shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        amountView.findViewById<TextView>(R.id.pay_later)
            .setOnClickListener {
                // Paying later just closes the dialog. The CompleteOneTimeChore action emitted
                // alongside the dialog is unaffected.
                dialog.dismiss()
            }

        amountView.findViewById<TextView>(R.id.pay_now)
            .setOnClickListener { _ ->
                oneTimeChoresPresenter.dispatch(
                    ParentChoresAction.ClickPay(
                        DateUtils.getFormattedDate(LocalDate.now()),
                        dollarAmount,
                        spendingRule,
                        choreId
                    )
                )

                // The dialog is dismissed after dispatching, so the result arrives later as a
                // PayOneTimeChore state.
                dialog.dismiss()
            }

        dialog.show()
    }

    override fun onDestroy() {
        // This mirrors the addObserver in onCreate, so the presenter stops receiving lifecycle
        // events before the fragment is destroyed.
        lifecycle.removeObserver(oneTimeChoresPresenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view. Detaching the adapter and dropping the reference
        // keeps the old view hierarchy from being held.
        oneTimeChoresRecyclerView?.adapter = null
        oneTimeChoresRecyclerView = null
    }

    /**
     * These view callbacks are left empty. All rendering here goes through renderFromState.
     */
    override fun render(uiModel: ParentChoresUiModel, mainUiModel: RefreshUiModel) {

    }

    override fun renderFromDataModel(dataModel: ParentChoresDataModel) {

    }

}
