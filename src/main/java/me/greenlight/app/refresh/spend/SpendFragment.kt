/*
 * Abstract spend screen that shows a child's spend balance and spending rules, and opens a bottom
 * sheet for the rule the user picks. In onCreate it builds a SpendPresenter from a fragment-scoped
 * SpendViewModel, the activity's RefreshViewModel and this fragment as the view, and ties the
 * presenter to the lifecycle. User taps become SpendAction values merged in events(), while
 * renderFromDataModel and renderFromState fill the layout and open sheets. The fields
 * spendAnywhereRuleSummary, ruleId and ruleTitle carry the last loaded or chosen rule between a
 * click, the later RuleRetrieved state and a back press. Subclasses supply the settings sheet.
 */
package me.greenlight.app.refresh.spend

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.view.RuleView
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.showText
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.spend.rules.ReturnChangeOption
import me.greenlight.app.refresh.spend.rules.fromFragmentDataModel
import me.greenlight.app.refresh.spend.rules.view.ViewSpendingRuleDataModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ScopedViewModelFragment
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.di.Injectable
import me.greenlight.util.extensions.addLineBreak
import me.greenlight.util.extensions.formatToUSCurrency

/**
 * Subclasses must implement spendControlSettingsBottomSheet; scope has a fixed default but can be
 * overridden through the constructor.
 */
abstract class SpendFragment(
    override val scope: String = "SPEND_SCOPE",
) : RefreshFragment(), Injectable, SpendView, ScopedViewModelFragment {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var activeChild: ActiveChild

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var settings: SettingsImpl

    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Built lazily, so the first read in onCreate creates it after injection has set
     * viewModelFactory; a read before injection would throw.
     */
    private val viewModel by lazy {
        ViewModelProvider(getScopedViewModelOwner(), viewModelFactory).get(SpendViewModel::class.java)
    }
    /**
     * Scoped to the activity, so other fragments that ask the same provider for RefreshViewModel
     * get the same instance.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    /**
     * Assigned in onCreate; any dispatch before that throws because the property is still
     * uninitialized.
     */
    lateinit var presenter: SpendPresenter

    private val spendCategoryAdapter = SpendCategoriesAdapter()
    private val spendStoreAdapter = SpendStoresAdapter()

    /**
     * Stays null until a SpendAnywhereDataModel holds a rule of type "spend_anywhere"; if several
     * match, the last one in the list wins.
     */
    private var spendAnywhereRuleSummary: SpendingRuleSummary? = null
    /**
     * The rule last chosen by a click or a newly added store; ruleTitle becomes the sheet title
     * when RuleRetrieved arrives, and ruleId is re-requested on back press.
     */
    var ruleId = 0
    var ruleTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = SpendPresenter(
            schedulers = schedulers,
            model = viewModel.model,
            mainModel = mainViewModel.model,
            view = this
        )
        // The presenter observes lifecycle events; it is removed again in onDestroy.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        analytics.logEvent(context, "view-spend")
        return inflater.inflate(R.layout.fragment_refresh_spend, container, false).apply {
            findViewById<RecyclerView>(R.id.spend_categories).adapter =
                spendCategoryAdapter
            findViewById<RecyclerView>(R.id.spend_stores).adapter = spendStoreAdapter
            // The spinner starts visible and is hidden only when render sees loading false.
            findViewById<ProgressBar>(R.id.loading_spinner).visibility = View.VISIBLE
            findViewById<TextView>(R.id.title).setText(R.string.spend_title)
            findViewById<TextView>(R.id.amount).visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.tv_history).visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so data is requested again each time the screen returns to the
        // foreground.
        presenter.dispatch(SpendAction.Start(activeChild.cardId))
    }

    override fun onDestroyView() {
        // The adapters are fragment fields that outlive the view, so the RecyclerViews are
        // detached from them before the view goes away.
        requireView().findViewById<RecyclerView>(R.id.spend_categories).adapter = null
        requireView().findViewById<RecyclerView>(R.id.spend_stores).adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Reads views through requireView, so it must only be called while the view exists.
     */
    override fun events(): Observable<SpendAction> {
        val historyEvents = requireView().findViewById<AppCompatButton>(R.id.tv_history).clicks()
            .map { SpendAction.ClickSpendHistory }
        // throttleFirst keeps the first tap in each 300 ms window and drops the rest. The filter
        // lets taps through only once a spend-anywhere rule with an id has loaded. Inside map,
        // ruleTitle is set and the view is logged before the action is built, so a later
        // RuleRetrieved sheet has its title ready.
        val retrieveRulesEvents = requireView().findViewById<RuleView>(R.id.anywhere_spending).clicks().throttleFirst(WINDOW_DURATION, TimeUnit.MILLISECONDS)
            .filter { spendAnywhereRuleSummary?.id != null }.map {
            spendAnywhereRuleSummary?.title?.let {
                ruleTitle = it
                analytics.logEvent(
                    context,
                    "view-spending-rule",
                    mapOf("spending_rule" to it)
                )
            }
            spendAnywhereRuleSummary?.let {
                it.id?.let { id ->
                    ruleId = id
                    SpendAction.RetrieveRule(
                        activeChild.cardId,
                        id,
                        spendAnywhereRuleSummary?.newFundingRequestId,
                        spendAnywhereRuleSummary?.newFundingMessageType
                    )
                }
            }
        }
        // Same flow for category rows: throttle, skip rows without an id, remember the title, log
        // it, and request the rule with its funding request fields.
        val categoriesClicksEvent = spendCategoryAdapter.categoryClicks.throttleFirst(WINDOW_DURATION, TimeUnit.MILLISECONDS).filter { it.id != null }.map {
            it.title?.let { title ->
                ruleTitle = title
                analytics.logEvent(
                    context,
                    "view-spending-rule",
                    mapOf("spending_rule" to title)
                )
            }
            it.id?.let { id ->
                ruleId = id
                SpendAction.RetrieveRule(
                    activeChild.cardId,
                    id,
                    it.newFundingRequestId,
                    it.newFundingMessageType
                )
            }
        }
        // Same flow for store rows.
        val storesClicksEvent = spendStoreAdapter.storesClicks.throttleFirst(WINDOW_DURATION, TimeUnit.MILLISECONDS).filter { it.id != null }.map {
            it.title?.let { title ->
                ruleTitle = title
                analytics.logEvent(
                    context,
                    "view-spending-rule",
                    mapOf("spending_rule" to title)
                )
            }
            it.id?.let { id ->
                ruleId = id
                SpendAction.RetrieveRule(
                    activeChild.cardId,
                    id,
                    it.newFundingRequestId,
                    it.newFundingMessageType
                )
            }
        }
        // Both the add_store button under the store list and the add_button in the empty-store
        // layout emit the same AddStore action.
        val addButtonClick = requireView().findViewById<AppCompatButton>(R.id.add_store).clicks().throttleFirst(WINDOW_DURATION, TimeUnit.MILLISECONDS)
            .map { SpendAction.Search.AddStore }
        val addLayoutClick = requireView().findViewById<AppCompatButton>(R.id.add_button).clicks().throttleFirst(WINDOW_DURATION, TimeUnit.MILLISECONDS)
            .map { SpendAction.Search.AddStore }
        return Observable.merge(
            listOf(
                historyEvents,
                retrieveRulesEvents,
                categoriesClicksEvent,
                storesClicksEvent,
                addLayoutClick,
                addButtonClick
            )
        )
    }

    /**
     * Only the spinner depends on the UI model here; all other content comes from the data model
     * and state callbacks.
     */
    override fun render(uiModel: SpendUiModel, mainUiModel: RefreshUiModel) {
        requireView().findViewById<ProgressBar>(R.id.loading_spinner).visibleWhen(uiModel.loading)
    }

    override fun renderFromDataModel(dataModel: SpendDataModel) {
        when (dataModel) {
            is SpendDataModel.SpendAnywhereDataModel -> {
                // The header amount shows the full spend balance, while the spend-anywhere row
                // shows only its own amount.
                requireView().findViewById<TextView>(R.id.amount).text =
                    dataModel.fullSpendBalance.formatToUSCurrency()
                requireView().findViewById<RuleView>(R.id.anywhere_spending).balance.text =
                    dataModel.spendAnywhereAmount.formatToUSCurrency()
                dataModel.rules.forEach {
                    if (it.type == "spend_anywhere") {
                        spendAnywhereRuleSummary = it
                    }
                }
                // The subtitle depends on RuleHelper.hasNotSeenRecently for the spend-anywhere
                // rule, and its text is that rule's newFundingMessage; spendControlBottomSheet
                // records a view date per rule id and child id through
                // RuleHelper.setRecentlyViewDate.
                requireView().findViewById<RuleView>(R.id.anywhere_spending).subtitle
                    .showTextOrHide(
                        RuleHelper.hasNotSeenRecently(
                            SettingsImpl(
                                requireContext()
                            ), spendAnywhereRuleSummary
                        ),
                        spendAnywhereRuleSummary?.newFundingMessage
                    )
                // Rules are split by their type string; types other than "spend_anywhere",
                // "category" and "store" are not shown.
                spendCategoryAdapter.setData(dataModel.rules.filter { it.type == "category" })
                dataModel.rules.filter { it.type == "store" }.let {
                    // With no store rules, the add-a-store prompt replaces the store list and the
                    // add_store button.
                    if (it.isEmpty()) {
                        requireView().findViewById<View>(R.id.add_layout).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.add_title)
                            .setText(R.string.spend_add_store_title)
                        requireView().findViewById<TextView>(R.id.add_subtitle)
                            .setText(R.string.spend_add_store_body)
                        requireView().findViewById<AppCompatButton>(R.id.add_button)
                            .setText(R.string.add_a_store_button)
                        requireView().findViewById<AppCompatButton>(R.id.add_store).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.spend_stores).visibility = View.GONE
                    } else {
                        // Sorted by lower-cased title; rules without a title sort first, so titles
                        // null, "A", "b" order as null, "A", "b".
                        spendStoreAdapter.setData(it.sortedBy { it.title?.toLowerCase() })
                        requireView().findViewById<RecyclerView>(R.id.spend_stores).visibility = View.VISIBLE
                        requireView().findViewById<AppCompatButton>(R.id.add_store).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.add_layout).visibility = View.GONE
                    }
                }
            }

            is SpendDataModel.NewlyAddedStoreDataModel -> {
                // A newly added store sets ruleTitle and ruleId so a later back press or settings
                // change refers to it, then opens its sheet titled with the store name or an empty
                // string.
                dataModel.store?.let { store ->
                    store.title?.let {
                        ruleTitle = it
                    }
                    store.id()?.let {
                        ruleId = it
                    }
                    spendControlBottomSheet(
                        store.storeName() ?: "",
                        ViewSpendingRuleDataModel.fromSpendingRule(store)
                    ).show()
                }
            }
        }
    }

    override fun renderFromState(state: SpendState, uiModel: SpendUiModel) {
        when (state) {
            is SpendState.RuleRetrieved -> {
                // The title comes from ruleTitle, set when the rule was clicked, not from the
                // retrieved rule.
                spendControlBottomSheet(
                    ruleTitle,
                    ViewSpendingRuleDataModel.fromSpendingRule(state.spendingRule)
                ).show()
            }
            else -> {}
        }
    }

    /**
     * Builds the rule sheet; the caller must call show.
     */
    private fun spendControlBottomSheet(
        ruleTitle: String,
        viewSpendingRuleDataModel: ViewSpendingRuleDataModel?,
    ): BottomSheetDialog {
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.bottomsheet_dialog_spend_control, null)

        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        // Set before showing so the listener fires on the first show.
        setBottomSheetShowListener(dialog)
        val titleView = dialogView.findViewById<ConstraintLayout>(R.id.title_view)
        val title = dialogView.findViewById<TextView>(R.id.title)
        val amount = dialogView.findViewById<TextView>(R.id.amount)
        val history = dialogView.findViewById<TextView>(R.id.tv_history)
        val settingsTitle = dialogView.findViewById<TextView>(R.id.settings_title)
        val settingOptions = dialogView.findViewById<TextView>(R.id.settings_options)
        val moveMoneyIn =
            dialogView.findViewById<AppCompatButton>(R.id.move_in)
        val moveMoneyOut =
            dialogView.findViewById<AppCompatButton>(R.id.move_out)

        title.text = ruleTitle
        // With no data model, only the title is filled and no buttons get listeners.
        if (viewSpendingRuleDataModel != null) {
            amount.text =
                viewSpendingRuleDataModel.balance?.formatToUSCurrency()
            // Move-out is disabled only for a zero balance; compareTo ignores scale, so 0.00
            // counts as zero, and a null balance leaves the button enabled.
            moveMoneyOut.enableWhen(
                viewSpendingRuleDataModel.balance.let { balance ->
                    balance == null || balance.compareTo(BigDecimal.ZERO) != 0
                }
            )
            // Builds up to three lines: a pay-at-pump line when that option exists, an overage
            // line for rules other than spend anywhere, and always the line for where change goes.
            StringBuilder().apply {
                if (viewSpendingRuleDataModel.hasPayAtPumpOption()) {
                    append(
                        requireContext().getText(
                            if (viewSpendingRuleDataModel.isPayAtPumpOnly()) R.string.pay_at_pump_only else
                                R.string.pay_at_pump_or_inside
                        )
                    )
                    addLineBreak()
                }
                if (!viewSpendingRuleDataModel.isSpendAnywhere()) {
                    append(
                        requireContext().getText(
                            if (viewSpendingRuleDataModel.isRestricted == true) R.string.dont_pull_overages_from_spend_anywhere else
                                R.string.pull_overages_from_spend_anywhere
                        )
                    )
                    addLineBreak()
                }
                append(
                    requireContext().getString(
                        when (fromFragmentDataModel(viewSpendingRuleDataModel)) {
                            ReturnChangeOption.SAVINGS -> R.string.change_goes_to_savings
                            ReturnChangeOption.WALLET -> R.string.change_comes_back_to_me
                            ReturnChangeOption.STAYS -> R.string.change_stays_here
                        }
                    )
                )
            }.toString().let { settingOptions.showText(it) }

            // Each sheet action dismisses the sheet before dispatching, so the next screen or
            // sheet opens without this one under it.
            history.setOnClickListener {
                dialog.dismiss()
                // History is dispatched only when the rule has a type; otherwise the tap just
                // closes the sheet.
                viewSpendingRuleDataModel.type?.apply {
                    presenter.dispatch(SpendAction.ClickSpendHistoryFromDialog(this))
                }
            }

            moveMoneyIn.setOnClickListener {
                dialog.dismiss()
                presenter.dispatch(SpendAction.ClickMoveMoneyInFromDialog)
            }

            moveMoneyOut.setOnClickListener {
                dialog.dismiss()
                presenter.dispatch(SpendAction.ClickMoveMoneyOutFromDialog)
            }

            // Both the options text and the settings title open the settings sheet that the
            // subclass builds.
            settingOptions.setOnClickListener {
                dialog.dismiss()
                spendControlSettingsBottomSheet(viewSpendingRuleDataModel).show()
            }

            settingsTitle.setOnClickListener {
                dialog.dismiss()
                spendControlSettingsBottomSheet(viewSpendingRuleDataModel).show()
            }
            // Stores the view date for this rule and child; rules without an id record nothing.
            viewSpendingRuleDataModel.spendingRuleId?.let {
                RuleHelper.setRecentlyViewDate(
                    SettingsImpl(requireContext()),
                    it,
                    activeChild.id
                )
            }
        }
        // These run whether or not a data model was given.
        titleView.setBackgroundColor(Color.TRANSPARENT)
        amount.visibility = View.VISIBLE
        history.visibility = View.VISIBLE
        dialog.setContentView(dialogView)
        return dialog
    }

    abstract fun spendControlSettingsBottomSheet(viewSpendingRuleDataModel: ViewSpendingRuleDataModel): BottomSheetDialog

    /**
     * Called when a change option is picked; with no data model, rule id 0 is sent.
     */
    fun clickedOption(
        returnChangeOption: ReturnChangeOption,
        viewSpendingRuleDataModel: ViewSpendingRuleDataModel?,
    ) {
        presenter.dispatch(
            SpendAction.ClickedChangeOption(
                viewSpendingRuleDataModel?.spendingRuleId ?: 0,
                returnChangeOption
            )
        )
    }

    /**
     * On show, the peek height is set to the sheet's measured height so the collapsed sheet shows
     * all of it, and the layout request on the sheet's grandparent applies the new height.
     */
    fun setBottomSheetShowListener(bottomSheetDialog: BottomSheetDialog) {
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val dialog = dialogInterface as BottomSheetDialog
            val sheet = dialog.findViewById<View>(R.id.bottom_sheet_dialog)
            if (sheet != null) {
                val bottomSheetBehavior = dialog.behavior
                bottomSheetBehavior.peekHeight = sheet.height
                sheet.parent.parent.requestLayout()
            }
        }
    }

    /**
     * Handles the back key on key-down only, dismissing the sheet and requesting the last chosen
     * rule again. The funding request id and message type are passed only when the spend-anywhere
     * summary is that same rule; otherwise they are null. Returning true consumes the event, and
     * other keys fall through.
     */
    fun setupBottomSheetBackPressListener(bottomSheetDialog: BottomSheetDialog?) {
        bottomSheetDialog?.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_DOWN) {
                bottomSheetDialog.dismiss()
                presenter.dispatch(
                    SpendAction.RetrieveRule(
                        activeChild.cardId,
                        ruleId,
                        spendAnywhereRuleSummary?.takeIf { it.id == ruleId }?.newFundingRequestId,
                        spendAnywhereRuleSummary?.takeIf { it.id == ruleId }?.newFundingMessageType
                    )
                )
                true
            } else false
        }
    }

    companion object {
        const val TAG = "SpendFragment"
        /**
         * Throttle window in milliseconds for click streams.
         */
        private const val WINDOW_DURATION: Long = 300
    }
}
