/*
 * Shows a child's spending screen: the total spendable balance, a spend-anywhere rule, category
 * rules and store rules, and opens a bottom sheet with a rule's details when one is tapped. User
 * input flows out through events() as SpendAction values to a SpendPresenter, and results come
 * back through render, renderFromDataModel and renderFromState. Tapping a rule first records its
 * title and id in fragment fields and dispatches RetrieveRule; the retrieved rule later arrives as
 * a state and is shown in a sheet under that stored title. Subclasses must supply the settings
 * sheet that the control sheet opens.
 */
package me.greenlight.spend.v1

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.showText
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.extensions.addLineBreak
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.platform.appreview.AppReviewProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.spend.v1.SpendAction.ClickCashbackOnMax
import me.greenlight.spend.v1.SpendAction.ClickMoveMoneyInFromDialog
import me.greenlight.spend.v1.SpendAction.ClickMoveMoneyOutFromDialog
import me.greenlight.spend.v1.SpendAction.ClickSpendHistory
import me.greenlight.spend.v1.SpendAction.ClickSpendHistoryFromDialog
import me.greenlight.spend.v1.SpendAction.ClickedChangeOption
import me.greenlight.spend.v1.SpendAction.RetrieveRule
import me.greenlight.spend.v1.SpendDataModel.NewlyAddedStoreDataModel
import me.greenlight.spend.v1.SpendDataModel.SpendAnywhereDataModel
import me.greenlight.spend.v1.databinding.SpendBottomsheetDialogSpendControlBinding
import me.greenlight.spend.v1.databinding.SpendFragmentBinding
import me.greenlight.spend.v1.rules.ReturnChangeOption
import me.greenlight.spend.v1.rules.fromFragmentDataModel
import me.greenlight.spend.v1.rules.view.ViewSpendingRuleDataModel

/**
 * Abstract base for the spend screen; subclasses implement spendControlSettingsBottomSheet and can
 * reuse the protected binding, presenter, rule fields and cashback header helper.
 */
@AndroidEntryPoint
abstract class SpendFragment : Hilt_SpendFragment(), SpendView {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var appReviewProvider: AppReviewProvider

    /**
     * Latest rule of type spend_anywhere from the data model; it stays null until one arrives and
     * is kept when a later model lacks one.
     */
    private var spendAnywhereRuleSummary: SpendingRuleSummary? = null
    /**
     * Both adapters are built once in onCreate and outlive the view, so events() can read their
     * click streams whenever the presenter asks.
     */
    private lateinit var spendCategoryAdapter: SpendCategoriesAdapter
    private lateinit var spendStoreAdapter: SpendStoresAdapter

    protected var binding: SpendFragmentBinding by viewLifecycle()
    protected lateinit var presenter: SpendPresenter
    /**
     * ruleTitle and ruleId hold the last tapped or newly added rule; renderFromState titles the
     * sheet with ruleTitle, and the back-press handler refetches by ruleId, which is 0 if nothing
     * was tapped yet.
     */
    protected var ruleTitle: String = ""
    protected var ruleId: Int = 0
    protected lateinit var activeChild: ActiveChild

    private val viewModel: SpendViewModel by viewModels()

    /**
     * Order matters here: the adapters and activeChild must exist before the presenter runs, and
     * the presenter is tied to the fragment lifecycle as an observer until onDestroy removes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        spendCategoryAdapter = SpendCategoriesAdapter(settings)
        spendStoreAdapter = SpendStoresAdapter(settings)
        // The active child is read once per fragment instance, so its cardId and id stay fixed for
        // the fragment's lifetime.
        activeChild = familyManager.activeChild
        presenter = SpendPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Logged each time a view is created, so returning from the back stack logs again.
        analytics.logEvent("view-spend")
        val binding = SpendFragmentBinding.inflate(inflater, container, false)
        with(binding) {
            layoutKidTitleView.textViewKidTitle.setText(R.string.spend_title)
            // The loader shows until a render call hides it with a false loading flag.
            progressBarLoading.visible()
            layoutKidTitleView.fsTextViewAmount.visible()
            layoutKidTitleView.tvHistory.visible()
        }
        this.binding = binding
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any result posted under this key prompts an app review; the key and bundle are ignored.
        setFragmentResultListener("appReviewFragmentResultKey") { _, _ ->
            appReviewProvider.promptAppReview(this)
        }
    }

    override fun onStart() {
        with(binding) {
            // Adapters are attached here and detached in onStop, so the lists hold them only while
            // the fragment is started.
            recyclerViewSpendCategories.adapter = spendCategoryAdapter
            recyclerViewSpecificStores.adapter = spendStoreAdapter
        }

        // Each start dispatches Start with the active child's card id, so the data reloads on
        // every return to the screen.
        presenter.dispatch(SpendAction.Start(activeChild.cardId))
        super.onStart()
    }

    override fun onStop() {
        with(binding) {
            recyclerViewSpendCategories.adapter = null
            recyclerViewSpecificStores.adapter = null
        }
        super.onStop()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    abstract fun spendControlSettingsBottomSheet(viewSpendingRuleDataModel: ViewSpendingRuleDataModel?): BottomSheetDialog

    /**
     * Merges every screen input into one stream; all sources except the history tap pass through
     * throttleFirst, which forwards the first click and drops the rest within WINDOW_DURATION (600
     * ms).
     */
    override fun events(): Observable<SpendAction> {
        return Observable.merge(
            listOf(
                binding.layoutKidTitleView.tvHistory.clicks().map {
                    ClickSpendHistory
                },

                binding.ruleViewAnywhereSpending.clicks().throttleFirst(WINDOW_DURATION, TimeUnit.MILLISECONDS)
                    .filter { spendAnywhereRuleSummary?.id != null }.map {
                    spendAnywhereRuleSummary?.title?.let {
                        ruleTitle = it
                        analytics.logEvent(
                            "view-spending-rule",
                            mapOf("spending_rule" to it)
                        )
                    }

                    spendAnywhereRuleSummary?.id?.let {
                        ruleId = it
                        RetrieveRule(
                            activeChild.cardId,
                            it,
                            spendAnywhereRuleSummary?.newFundingRequestId,
                            spendAnywhereRuleSummary?.newFundingMessageType
                        )
                    }
                },

                spendCategoryAdapter.categoryClicks.throttleFirst(WINDOW_DURATION, TimeUnit.MILLISECONDS).filter { it.id != null }.map {

                    it.title?.let { title ->
                        ruleTitle = title
                        analytics.logEvent(
                            "view-spending-rule",
                            mapOf("spending_rule" to title)
                        )
                    }

                    it.id?.let { id ->
                        ruleId = id
                        RetrieveRule(
                            activeChild.cardId,
                            id,
                            it.newFundingRequestId,
                            it.newFundingMessageType
                        )
                    }
                },

                spendStoreAdapter.storesClicks.throttleFirst(WINDOW_DURATION, TimeUnit.MILLISECONDS).filter { it.id != null }.map {

                    it.title?.let { title ->
                        ruleTitle = title
                        analytics.logEvent(
                            "view-spending-rule",
                            mapOf("spending_rule" to title)
                        )
                    }

                    it.id?.let { id ->
                        ruleId = id
                        RetrieveRule(
                            activeChild.cardId,
                            id,
                            it.newFundingRequestId,
                            it.newFundingMessageType
                        )
                    }
                },

                binding.buttonAddStore.clicks().throttleFirst(WINDOW_DURATION, TimeUnit.MILLISECONDS).map {
                    SpendAction.Search.AddStore
                },

                binding.layoutAddStore.addButton.clicks().throttleFirst(WINDOW_DURATION, TimeUnit.MILLISECONDS).map {
                    SpendAction.Search.AddStore
                },

                binding.listSelectionViewGetCashbackOnMax.clicks().throttleFirst(WINDOW_DURATION, TimeUnit.MILLISECONDS).map {
                    ClickCashbackOnMax
                }
            )
        )
    }

    override fun render(uiModel: SpendUiModel) {
        // Only the loading flag is applied here; content arrives through renderFromDataModel.
        binding.progressBarLoading.visibleWhen(uiModel.loading)
    }

    override fun renderFromDataModel(dataModel: SpendDataModel) {

        when (dataModel) {
            is SpendAnywhereDataModel -> {
                // The header shows the full balance and the row shows the spend-anywhere amount,
                // both formatted as US currency.
                binding.layoutKidTitleView.fsTextViewAmount.setText(dataModel.fullSpendBalance.formatToUSCurrency())
                binding.ruleViewAnywhereSpending.balance.setText(dataModel.spendAnywhereAmount.formatToUSCurrency())

                dataModel.rules.firstOrNull { rule -> rule.type == "spend_anywhere" }?.let {
                    spendAnywhereRuleSummary = it
                }
                // The subtitle shows the rule's new-funding message only when
                // RuleHelper.hasNotSeenRecently allows it, which happens after
                // spendAnywhereRuleSummary is refreshed above.
                binding.ruleViewAnywhereSpending.subtitle.showTextOrHide(RuleHelper.hasNotSeenRecently(settings, spendAnywhereRuleSummary), spendAnywhereRuleSummary?.newFundingMessage)

                val categoryRules = dataModel.rules.filter { rule -> rule.type == "category" }
                // Category rules keep the order in which they arrive; only store rules are sorted.
                spendCategoryAdapter.setData(categoryRules)

                val storeRules = dataModel.rules.filter { rule -> rule.type == "store" }

                // With no store rules the empty-state card replaces both the list and the top
                // add-store button.
                if (storeRules.isNullOrEmpty()) {
                    binding.layoutAddStore.root.visible()

                    binding.layoutAddStore.addTitle.setText(R.string.spend_add_store_title)
                    binding.layoutAddStore.addSubtitle.setText(R.string.spend_add_store_body)
                    binding.layoutAddStore.addButton.setText(R.string.spend_add_a_store_button)

                    binding.buttonAddStore.gone()
                    binding.recyclerViewSpecificStores.gone()
                } else {
                    // Sorting uses lowercased titles, so it ignores case, and null titles come
                    // first; titles b, A and null give null, A, b.
                    val sort = storeRules.sortedBy { rule -> rule.title?.lowercase(Locale.getDefault()) }
                    spendStoreAdapter.setData(sort)
                    binding.recyclerViewSpecificStores.visible()
                    binding.buttonAddStore.visible()
                    binding.layoutAddStore.root.gone()
                }
            }
            is NewlyAddedStoreDataModel -> {
                // A null store does nothing; otherwise the sheet opens at once, without a
                // RetrieveRule round trip, titled with storeName or an empty title when it is
                // null.
                dataModel.store?.let { item ->
                    item.title?.let { title -> ruleTitle = title }
                    item.id?.let { id -> ruleId = id }
                    spendControlBottomSheet(item.storeName ?: "", ViewSpendingRuleDataModel.fromSpendingRule(item)).show()
                }
            }
        }
    }

    override fun renderFromState(state: SpendState, uiModel: SpendUiModel) {
        when (state) {
            is SpendState.RuleRetrieved -> {
                // ruleTitle was set by the click that dispatched RetrieveRule, so the sheet shows
                // that rule's title; every other state is ignored.
                spendControlBottomSheet(ruleTitle, ViewSpendingRuleDataModel.fromSpendingRule(state.spendingRule)).show()
            }
            else -> Unit
        }
    }

    private fun spendControlBottomSheet(
        ruleTitle: String,
        viewSpendingRuleDataModel: ViewSpendingRuleDataModel?
    ): BottomSheetDialog {
        // Inflated without a parent because the view becomes the dialog's content view below.
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.spend_bottomsheet_dialog_spend_control, null)

        val binding = SpendBottomsheetDialogSpendControlBinding.bind(dialogView)
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)

        // The show listener must be set before the dialog is shown to size the sheet.
        setBottomSheetShowListener(bottomSheetDialog)

        binding.layoutKidTitleView.textViewKidTitle.setText(ruleTitle)

        // When the model is null, only the title and the header styling below are applied, and the
        // buttons get no listeners.
        viewSpendingRuleDataModel?.let {
            binding.layoutKidTitleView.fsTextViewAmount.setText(it.balance?.formatToUSCurrency())
            // Uses compareTo rather than equals, so 0.00 counts as zero and disables move-out; a
            // null balance leaves the button enabled.
            binding.buttonMoveMoneyOut.enableWhen(!(it.balance?.compareTo(BigDecimal.ZERO) == 0))

            // Builds up to three lines: a pay-at-pump line if that option exists, an overage line
            // for rules other than spend-anywhere, and always the change option line. A restricted
            // category rule set to pump only with SAVINGS shows all three.
            val spendContromTypeBuilder = StringBuilder()
            if (viewSpendingRuleDataModel.hasPayAtPumpOption()) {
                val textStringRes = if (viewSpendingRuleDataModel.isPayAtPumpOnly()) {
                    R.string.spend_pay_at_pump_only
                } else {
                    R.string.spend_pay_at_pump_or_inside
                }
                val text = requireContext().getText(textStringRes)
                spendContromTypeBuilder.append(text).addLineBreak()
            }

            if (viewSpendingRuleDataModel.isSpendAnywhere().not()) {
                val textStringRes = if (viewSpendingRuleDataModel.isRestricted == true) {
                    R.string.spend_dont_pull_overages_from_spend_anywhere
                } else {
                    R.string.spend_pull_overages_from_spend_anywhere
                }
                val text = requireContext().getText(textStringRes)
                spendContromTypeBuilder.append(text).addLineBreak()
            }

            // fromFragmentDataModel maps the rule to one of three change options, and each picks
            // its own string.
            spendContromTypeBuilder.append(
                requireContext().getString(
                    when (fromFragmentDataModel(viewSpendingRuleDataModel)) {
                        ReturnChangeOption.SAVINGS -> {
                            R.string.spend_change_goes_to_savings
                        }
                        ReturnChangeOption.WALLET -> {
                            R.string.spend_change_comes_back_to_me
                        }
                        ReturnChangeOption.STAYS -> {
                            R.string.spend_change_stays_here
                        }
                    }
                )
            )

            binding.textViewSettingsOptions.showText(spendContromTypeBuilder.toString())

            with(binding) {
                // Each action dismisses this sheet first, so only one sheet is open when the
                // presenter reacts or the settings sheet appears.
                layoutKidTitleView.tvHistory.setOnClickListener {
                    bottomSheetDialog.dismiss()
                    // History is only dispatched when the rule has a type; otherwise the tap just
                    // closes the sheet.
                    viewSpendingRuleDataModel.type?.let { type ->
                        presenter.dispatch(ClickSpendHistoryFromDialog(type))
                    }
                }

                buttonMoveMoneyIn.setOnClickListener {
                    bottomSheetDialog.dismiss()
                    presenter.dispatch(ClickMoveMoneyInFromDialog)
                }

                buttonMoveMoneyOut.setOnClickListener {
                    bottomSheetDialog.dismiss()
                    presenter.dispatch(ClickMoveMoneyOutFromDialog)
                }

                // The options text and its title both open the same subclass-provided settings
                // sheet.
                textViewSettingsOptions.setOnClickListener {
                    bottomSheetDialog.dismiss()
                    spendControlSettingsBottomSheet(viewSpendingRuleDataModel).show()
                }

                textViewSettingsTitle.setOnClickListener {
                    bottomSheetDialog.dismiss()
                    spendControlSettingsBottomSheet(viewSpendingRuleDataModel).show()
                }
            }

            // Records a view date keyed by rule id and child id through RuleHelper, only when the
            // rule has an id.
            it.spendingRuleId?.let {
                RuleHelper.setRecentlyViewDate(settings, it, activeChild.id)
            }
        }

        // These header settings apply whether or not a model was given.
        with(binding) {
            layoutKidTitleView.root.setBackgroundColor(Color.TRANSPARENT)

            layoutKidTitleView.fsTextViewAmount.visible()
            layoutKidTitleView.tvHistory.visible()
        }

        bottomSheetDialog.setContentView(binding.root)
        return bottomSheetDialog
    }

    /**
     * A missing model or rule id dispatches the change with rule id 0.
     */
    fun clickedOption(returnChangeOption: ReturnChangeOption, viewSpendingRuleDataModel: ViewSpendingRuleDataModel?) {
        val ruleId = viewSpendingRuleDataModel?.spendingRuleId ?: 0
        presenter.dispatch(ClickedChangeOption(ruleId, returnChangeOption))
    }

    fun setBottomSheetShowListener(bottomSheetDialog: BottomSheetDialog) {
        // After showing, the peek height is set to the sheet view's laid-out height, so the
        // collapsed state shows the whole sheet; nothing changes if no view with
        // bottom_sheet_dialog is found.
        bottomSheetDialog.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheetInternal =
                dialog.findViewById<View>(R.id.bottom_sheet_dialog)
            bottomSheetInternal?.let {
                dialog.behavior.peekHeight = it.height
                // The sheet's grandparent is re-laid out so the new peek height takes effect at
                // once.
                val coordinator = it.parent.parent
                coordinator.requestLayout()
            }
        }
    }

    /**
     * A null dialog is a no-op; otherwise the dialog's key listener is replaced.
     */
    fun setupBottomSheetBackPressListener(bottomSheetDialog: BottomSheetDialog?) {
        bottomSheetDialog?.run {
            this.setOnKeyListener(fun(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                // Only the back key-down is consumed (returns true); the key-up and all other keys
                // return false and keep their default handling.
                return if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_DOWN)) {
                    bottomSheetDialog.dismiss()
                    // This re-fetches the last tapped rule through ruleId, using the
                    // spend-anywhere funding fields only when that is the tapped rule. Once
                    // RuleRetrieved arrives, renderFromState reopens the control sheet under
                    // ruleTitle.
                    presenter.dispatch(
                        RetrieveRule(
                            activeChild.cardId,
                            ruleId,
                            spendAnywhereRuleSummary?.takeIf { it.id == ruleId }?.newFundingRequestId,
                            spendAnywhereRuleSummary?.takeIf { it.id == ruleId }?.newFundingMessageType
                        )
                    )
                    true
                } else {
                    false
                }
            })
        }
    }

    protected fun showCashbackHeader(isCashbackHeaderShown: Boolean) {
        // Icon and subtitle visibility follow the flag together; their image and text are only set
        // when shown.
        binding.layoutKidTitleView.imageViewKidTitleViewBottomSubtitleIcon.visibleWhen(isCashbackHeaderShown)
        binding.layoutKidTitleView.textViewKidTitleViewBottomSubtitle.visibleWhen(isCashbackHeaderShown)

        if (isCashbackHeaderShown) {
            with(binding) {
                layoutKidTitleView.imageViewKidTitleViewBottomSubtitleIcon.setImageResource(R.drawable.ic_cashback_solid)
                layoutKidTitleView.textViewKidTitleViewBottomSubtitle.text = getString(R.string.rewards_cashback_list_title)
            }
        }
    }

    companion object {
        /**
         * TAG is a public name for this fragment; WINDOW_DURATION is the throttle window in
         * milliseconds used in events().
         */
        const val TAG = "SpendFragment"
        private const val WINDOW_DURATION = 600L
    }
}
