/*
 * Drives the savings screen of an MVI setup: every click is turned into a SaveUserAction and
 * passed to viewModel.dispatch, the view model answers with SaveViewState objects that render
 * redraws in full and with one-shot SaveSideEffect objects that handleSideEffect turns into
 * dialogs, navigation, a share card, a general-savings fly-up or a savings-goal bottom sheet.
 * Dependencies are injected in onCreateView before anything reads them. The bottom sheet is built
 * once in onViewCreated and then refilled for each goal. All Rx subscriptions go into one
 * CompositeDisposable that is cleared in onDestroyView. Actions queued in pendingActions wait for
 * the next onResume, and subclasses supply goal-editing navigation.
 */
package me.greenlight.save.ui.save

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.checkWhen
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.showSkeletonWhen
import com.drameza.ui.view.showText
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.drameza.ui.view.sharecardsnackbar.ShareCardSnackbar
import com.drameza.upsells.data.UpSellOffer
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import koleton.api.hideSkeleton
import koleton.api.loadSkeleton

import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.formatToPercentage
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isNotNull
import me.greenlight.platform.appreview.AppReviewProvider
import me.greenlight.platform.arch.MVIFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.save.R
import me.greenlight.save.SaveSDK
import me.greenlight.save.databinding.SaveSaveBottomsheetSavingsGoalBinding
import me.greenlight.save.databinding.SaveSaveFragmentSaveBinding
import me.greenlight.save.di.ViewModelFactory
import me.greenlight.save.helper.RuleHelper
import me.greenlight.save.model.RewardsPayoutsData
import me.greenlight.save.model.SaveActiveChildModel
import me.greenlight.save.ui.flyup.GeneralSavingsFlyUp
import me.greenlight.save.ui.flyup.GeneralSavingsFlyUpDataModel
import me.greenlight.save.ui.save.SaveSideEffect.DismissShareCard
import me.greenlight.save.ui.save.SaveSideEffect.GeneralSavingsClicked
import me.greenlight.save.ui.save.SaveSideEffect.OpenShareCardClicked
import me.greenlight.save.ui.save.SaveSideEffect.RoundUpConfigSuccessfullyUpdated
import me.greenlight.save.ui.save.SaveSideEffect.RoundUpConfigUpdateFailure
import me.greenlight.save.ui.save.SaveSideEffect.SaveHistoryClicked
import me.greenlight.save.ui.save.SaveSideEffect.ShareSavingsGoalClicked
import me.greenlight.save.ui.save.SaveSideEffect.ShowConfirmRoundUpConfigChangeDialog
import me.greenlight.save.ui.save.SaveSideEffect.ShowSavingsGoalFlyUp
import me.greenlight.save.ui.save.SaveSideEffect.ShowShareCard
import me.greenlight.save.ui.save.SaveSideEffect.ShowSkeleton
import me.greenlight.save.ui.save.SaveSideEffect.TooManySavingsGoalsError
import me.greenlight.save.ui.save.SaveUserAction.ClickAddSavingsGoal
import me.greenlight.save.ui.save.SaveUserAction.ClickCashbackSetting
import me.greenlight.save.ui.save.SaveUserAction.ClickCreateSavingsGoal
import me.greenlight.save.ui.save.SaveUserAction.ClickGeneralSavings
import me.greenlight.save.ui.save.SaveUserAction.ClickMoveMoneyInFromDialog
import me.greenlight.save.ui.save.SaveUserAction.ClickMoveMoneyOutFromDialog
import me.greenlight.save.ui.save.SaveUserAction.ClickParentPaidInterest
import me.greenlight.save.ui.save.SaveUserAction.ClickRoundupSettings
import me.greenlight.save.ui.save.SaveUserAction.ClickSaveHistory
import me.greenlight.save.ui.save.SaveUserAction.ClickSavingsGoal
import me.greenlight.save.ui.save.SaveUserAction.ClickSavingsRewardsSettings
import me.greenlight.save.ui.save.SaveUserAction.ClickShareSavingsGoal
import me.greenlight.save.ui.save.SaveUserAction.CreateScreen
import me.greenlight.save.ui.save.SaveUserAction.HandleSavingsGoalsDeeplink
import me.greenlight.save.ui.save.SaveUserAction.Noop
import me.greenlight.save.ui.save.SaveUserAction.ShareCardDismissed
import me.greenlight.save.ui.save.SaveUserAction.ShareCardOpened
import me.greenlight.save.ui.save.SaveUserAction.ValidateShouldShowShareCard
import me.greenlight.save.ui.save.SaveUserAction.ViewScreen
import me.greenlight.ssg.save.roundups.ui.destination.DestinationType

/**
 * Subclasses only have to implement navigateToCreateSavingsGoal; the binding, action, state and
 * side-effect types fix what the MVIFragment base passes to render and handleSideEffect.
 */
@ExcludeFromGeneratedCoverageReport
abstract class SaveFragment : MVIFragment<
        SaveSaveFragmentSaveBinding,
        SaveUserAction,
        SaveViewState,
        SaveSideEffect
        >() {

    // These injected fields stay unset until injectDependencies runs in onCreateView, so nothing
    // before that point may read them.
    @Inject
    lateinit var appReviewProvider: AppReviewProvider

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    // The viewModels delegate calls this factory the first time viewModel is read, so injection
    // must happen before that first read.
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // The delegate creates the view model once per fragment and keeps it; every dispatch below
    // goes to this one instance.
    public override val viewModel: SaveViewModel by viewModels { viewModelFactory }

    // Lazy because settings is injected only after construction; stable ids are set inside apply,
    // before any RecyclerView can attach to the adapter, which is when RecyclerView still allows
    // the change.
    private val savingGoalsAdapter: SavingGoalsAdapter by lazy {
        SavingGoalsAdapter(settings).apply {
            setHasStableIds(true)
        }
    }

    // Set to null once the card is opened or dismissed, so any later ShowShareCard effect calls
    // show on null and does nothing.
    private var shareCardSnackBar: ShareCardSnackbar? = null

    protected val dialogManager: GreenlightDialogManager by lazy { GreenlightDialogManager() }

    // Holds the dialog returned by savingGoalsBottomSheet, which is the same object as
    // bottomSheetDialog; a failed goal round-up update dismisses it through this reference.
    private var savingGoalsBottomSheet: BottomSheetDialog? = null
    // Created in onViewCreated; reading it earlier throws UninitializedPropertyAccessException,
    // and onDestroyView dismisses it.
    protected lateinit var bottomSheetDialog: BottomSheetDialog

    // Actions held back until the next onResume, where emitPendingActions dispatches them in
    // insertion order and empties the list.
    private val pendingActions: MutableList<SaveUserAction> = mutableListOf()
    // Lazy because it needs a context; it is first built in onViewCreated, when its click stream
    // is subscribed.
    private val generalSavingsFlyUp: GeneralSavingsFlyUp by lazy {
        GeneralSavingsFlyUp(requireContext())
    }

    // Read from the fragment arguments; when it is null, the screen-creation actions are never
    // dispatched and goal clicks become Noop.
    protected val saveActiveChild: SaveActiveChildModel? by lazy {
        arguments?.getParcelable(ARG_SAVE_ACTIVE_CHILD_KEY)
    }

    protected var ruleId: Int = -1

    // requireArguments throws if the fragment has no arguments, and the cast fails if the key is
    // missing or holds another type.
    private val flowType: SaveFlowType by lazy {
        requireArguments().get(NAV_ARG_SAVE_FLOW) as SaveFlowType
    }

    // Carries round-up results to open goal sheets. A PublishSubject does not replay, so only
    // sheets already subscribed see a value. Each sheet adds a subscriber that stays in disposable
    // until it is cleared.
    private var onSavingsGoalRoundUpConfigUpdated: PublishSubject<Boolean> = PublishSubject.create()

    // clear, not dispose, is used in onDestroyView, so the same container still accepts
    // subscriptions when the view is created again.
    protected val disposable = CompositeDisposable()

    // The container is passed only for layout parameters; the fragment framework attaches the root
    // view itself.
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SaveSaveFragmentSaveBinding =
        SaveSaveFragmentSaveBinding.inflate(inflater, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before super so the injected fields and the factory behind viewModel are ready for
        // whatever the base class does while creating the view.
        injectDependencies()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // CreateScreen is always dispatched before ViewScreen, and both are dispatched only when
        // the arguments carry a child.
        saveActiveChild?.let {
            viewModel.dispatch(CreateScreen(it))
            viewModel.dispatch(ViewScreen(it))
        }
        viewModel.dispatch(HandleSavingsGoalsDeeplink(flowType))
        // Queued instead of dispatched, so the share-card check reaches the view model at
        // onResume, after the view below is fully wired.
        pendingActions += ValidateShouldShowShareCard
        binding.run {
            layoutTitleView.run {
                fsTextViewAmount.visible()
                tvHistory.visible()
                textViewKidTitle.setText(me.greenlight.save.R.string.save_save_save_title)
                tvHistory.setOnClickListener { viewModel.dispatch(ClickSaveHistory) }
            }
            listSelectionViewRoundupsSettings.setOnClickListener { viewModel.dispatch(ClickRoundupSettings) }
            buttonAddSavingsGoal.setOnClickListener { viewModel.dispatch(ClickAddSavingsGoal) }
            listSelectionViewParentPaidInterest.setOnClickListener {
                viewModel.dispatch(ClickParentPaidInterest)
            }
            layoutAddGoal.buttonAdd.setOnClickListener { viewModel.dispatch(ClickCreateSavingsGoal) }
            listSelectionViewSavingsRewardsSettings.setOnClickListener {
                viewModel.dispatch(ClickSavingsRewardsSettings)
            }
            listSelectionViewCashbackSetting.setOnClickListener {
                viewModel.dispatch(ClickCashbackSetting)
            }
            // The adapter is set here and again in onResume together with a layout manager,
            // because onStop detaches both.
            recyclerViewSavingsGoals.run {
                adapter = savingGoalsAdapter
            }
        }
        // When any fragment posts a result under this key, the app-review prompt is shown from
        // this fragment.
        setFragmentResultListener("appReviewFragmentResultKey") { _, _ ->
            appReviewProvider.promptAppReview(this)
        }
        // The dispatch calls happen inside each stream's map, so subscribe needs no consumer; the
        // subscription only keeps both click streams live until disposable is cleared.
        disposable.add(
            Observable.merge(
                listOf(
                    savingsGoalsClickObservable,
                    generalSavingsFlyUpClickObservable
                )
            )
                .subscribe()
        )
        // Must follow super.onViewCreated because the snackbar is anchored to binding.root.
        setUpSnackBar()
        // On each show, the peek height is set to the sheet view's full height, so the sheet opens
        // with all its content visible; requestLayout on the grandparent makes the new height
        // apply. If the view is not found, nothing changes.
        bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialog).apply {
        setOnShowListener {
            val dialog = it as BottomSheetDialog
            val sheetInternal = dialog.findViewById<View>(R.id.bottom_sheet_dialog)
            if (sheetInternal != null) {
                val behavior = dialog.behavior
                behavior.peekHeight = sheetInternal.height
                sheetInternal.parent.parent.requestLayout()
            }
        }
    }
    }

    private fun injectDependencies() {
        // Fills the @Inject fields of this fragment from the module's Dagger component.
        SaveSDK.getDaggerComponent().inject(this)
    }

    private fun setUpSnackBar() {
        // Without a child, the pronoun falls back to CHILD_DEFAULT_PRONOUN. The first callback
        // runs when the card is opened: it reports this and drops the reference, so the card is
        // not shown again. The second reports a dismissal.
        shareCardSnackBar = ShareCardSnackbar.newInstance(
            layoutInflater,
            binding.root,
            saveActiveChild?.childPronoun ?: CHILD_DEFAULT_PRONOUN,
            settings.userRole == Role.CHILD,
            {
                viewModel.dispatch(ShareCardOpened)
                shareCardSnackBar = null
            },
            {
                viewModel.dispatch(ShareCardDismissed)
            }
        )
    }

    // A getter, so each read builds a new chain on the adapter's click stream. A click becomes
    // ClickSavingsGoal only when a child exists and both the rule id and the child's card id are
    // non-null; for example, rule id 5 with a null card id dispatches Noop.
    private val savingsGoalsClickObservable: Observable<Unit>
        get() = savingGoalsAdapter.goalClicks
            .map { spendingRule ->
                saveActiveChild?.let {
                    if (spendingRule.id != null && it.cardId != null) {
                        ClickSavingsGoal(spendingRule)
                    } else {
                        Noop
                    }
                } ?: Noop
            }.map(viewModel::dispatch)

    // Each fly-up click is turned into an action by GeneralSavingsFlyUpClickMapper, and the result
    // is dispatched straight away.
    private val generalSavingsFlyUpClickObservable: Observable<Unit> get() {
        return generalSavingsFlyUp.clicks
            .map(GeneralSavingsFlyUpClickMapper)
            .map(viewModel::dispatch)
    }

    override fun onResume() {
        // Queued actions go out before super.onResume, so they reach the view model before the
        // base class's resume work.
        emitPendingActions()
        super.onResume()
        // A new LinearLayoutManager is made each time, because the one from the previous start was
        // released in onStop.
        binding.recyclerViewSavingsGoals.run {
            adapter = savingGoalsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onStop() {
        super.onStop()
        // Detaching the adapter and layout manager here means the list holds neither while
        // stopped; onResume puts both back.
        binding.recyclerViewSavingsGoals.run {
            adapter = null
            layoutManager = null
        }
    }

    override fun onDestroyView() {
        // Subscriptions are cleared and both popups dismissed before super, while the view they
        // belong to still exists.
        disposable.clear()
        shareCardSnackBar?.dismiss()
        shareCardSnackBar = null
        bottomSheetDialog.dismiss()
        super.onDestroyView()
    }

    // Dispatches every queued action in order, then empties the list, so each action is sent
    // exactly once.
    private fun emitPendingActions() {
        if (pendingActions.isEmpty()) return
        pendingActions.forEach { action ->
            viewModel.dispatch(action)
        }
        pendingActions.clear()
    }

    // Called only from the bottom sheet's edit button, and only when a child is present; the count
    // comes from the ShowSavingsGoalFlyUp effect.
    abstract fun navigateToCreateSavingsGoal(
        child: SaveActiveChildModel,
        spendingRule: SpendingRule,
        savingGoalsCount: Int
    )

    @Suppress("LongMethod")
    override fun render(viewState: SaveViewState) {
        with(binding) {
            layoutTitleView.fsTextViewAmount.text = viewState.totalBalance.formatToUSCurrency()
            composeViewNotificationBadge.run {
                // The badge shows only when both the response and its offer are non-null;
                // otherwise it is hidden.
                if (viewState.upSellResponse.isNotNull()) {
                    if (viewState.upSellResponse?.upSellOffer.isNotNull()) {
                        showUpSellNotification(viewState.upSellResponse!!.upSellOffer!!)
                    } else {
                        gone()
                    }
                } else {
                    gone()
                }
            }
            viewState.generalSavings.let { generalSavingsRule ->
                ruleViewGeneralSavings.let {
                    it.contentDescription = generalSavingsRule?.title
                    it.title.text = viewState.generalSavings?.title
                    it.balance.text = viewState.generalSavings?.fullBalance?.formatToUSCurrency()
                    // A non-null funding message shows the subtitle and the rule image; the
                    // subtitle is hidden again when the message is null or empty.
                    viewState.generalSavings?.newFundingMessage?.let { message ->
                        it.subtitle.showText(message)
                        it.ruleImage.visibility = View.VISIBLE
                    }
                    it.subtitle.goneWhen(viewState.generalSavings?.newFundingMessage.isNullOrEmpty())
                }
            }
            listSelectionViewParentPaidInterest.also {
                val ppiIconDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_save_ppi)
                it.leftIcon.setImageDrawable(ppiIconDrawable)
                // compareTo ignores scale, so 0 and 0.00 both take the "unset" branch.
                if (viewState.interestRate.compareTo(BigDecimal.ZERO) == 0) {
                    it.title.setText(me.greenlight.save.R.string.save_save_parent_paid_interest)
                    it.subtitle.setText(me.greenlight.save.R.string.save_save_parent_paid_interest_unset_child)
                } else {
                    // A non-zero rate goes into the title as formatted by formatToPercentage, and
                    // the subtitle shows the total interest paid as US currency.
                    it.title.text = getString(
                        R.string.save_save_parent_paid_interest_percentage,
                        viewState.interestRate.formatToPercentage()
                    )
                    it.subtitle.text = getString(
                        R.string.save_save_total_ppi_earned,
                        viewState.interestPaid.formatToUSCurrency()
                    )
                }
            }
            // The listener is set again on every render; replacing it has no further effect.
            ruleViewGeneralSavings.setOnClickListener {
                viewModel.dispatch(ClickGeneralSavings)
            }
            // A null or empty list shows the add-goal card and hides the list, its title and the
            // add button; any goal flips all four and hands the list to the adapter.
            if (viewState.savingsGoals.isNullOrEmpty()) {
                layoutAddGoal.textViewAddTitle.setText(me.greenlight.save.R.string.save_save_add_goal_title)
                layoutAddGoal.textViewAddSubtitle.setText(me.greenlight.save.R.string.save_save_add_goal_body)
                layoutAddGoal.buttonAdd.setText(me.greenlight.save.R.string.save_save_add_goal_btn)
                layoutAddGoal.root.visible()
                buttonAddSavingsGoal.gone()
                recyclerViewSavingsGoals.gone()
                textViewSavingsGoalsTitle.gone()
            } else {
                recyclerViewSavingsGoals.visible()
                buttonAddSavingsGoal.visible()
                layoutAddGoal.root.gone()
                textViewSavingsGoalsTitle.visible()
                savingGoalsAdapter.setData(viewState.savingsGoals)
            }
            val roundupsIconDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_save_roundups)
            listSelectionViewRoundupsSettings.leftIcon.setImageDrawable(roundupsIconDrawable)
            displayRewards(viewState)
        }
    }

    @Suppress("ReturnCount", "NestedBlockDepth", "LongMethod")
    override fun handleSideEffect(sideEffect: SaveSideEffect) {
        // Each effect is handled once when it arrives; effect types without a branch fall into
        // else and are ignored.
        when (sideEffect) {
            is ShowSkeleton -> showSkeleton(sideEffect.show)
            is TooManySavingsGoalsError -> dialogManager.show(
                GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                    title = getString(me.greenlight.save.R.string.save_save_savings_goals_limit_title),
                    body = getString(me.greenlight.save.R.string.save_save_savings_goals_limit_subtitle),
                    rightActionText = getString(me.greenlight.save.R.string.save_save_ok),
                )
            )
            is SaveHistoryClicked -> {
                // The arguments are fixed: the rule type is always "savings" and the rule id is
                // always -1 here, whatever the ruleId field holds.
                findExternalModuleNavigationController().navigate(
                    eventIdentifier = "SAVE_SAVE_NAV_RECENT_ACTIVITY_FRAGMENT",
                    eventArgs = bundleOf(
                        "RULE_TYPE_KEY" to "savings",
                        "RULE_ID_KEY" to -1
                    )
                )
            }
            is GeneralSavingsClicked -> {
                // When the effect has no general-savings data, the title and amount given to the
                // fly-up are null.
                generalSavingsFlyUp.setDataModel(
                    dataModel = GeneralSavingsFlyUpDataModel(
                        title = sideEffect.generalSavings?.title,
                        amount = sideEffect.generalSavings?.fullBalance?.formatToUSCurrency(),
                        roundUpConfiguration = sideEffect.roundUpConfiguration
                    )
                ).present()
            }
            is ShareSavingsGoalClicked -> startActivity(
                buildShareLinkGoalIntent(sideEffect.ctaShareLinkMessage)
            )
            is ShowShareCard -> shareCardSnackBar?.show()
            is OpenShareCardClicked -> findExternalModuleNavigationController().navigate(
                eventIdentifier = "SAVE_SAVE_NAV_SOCIAL_SHARE_FRAGMENT",
                eventArgs = bundleOf(
                    "SOCIAL_SHARE_SUBTYPE_KEY" to sideEffect.subtype
                )
            )
            is DismissShareCard -> {
                // The reference is dropped after dismissal so later share-card effects find
                // nothing to show.
                shareCardSnackBar?.dismiss()
                shareCardSnackBar = null
            }
            is RoundUpConfigSuccessfullyUpdated -> {
                handleRoundUpConfigSuccessfullyUpdated(sideEffect)
            }
            is RoundUpConfigUpdateFailure -> {
                handleRoundUpConfigUpdateFailure(sideEffect)
            }
            is ShowConfirmRoundUpConfigChangeDialog -> {
                handleShowConfirmRoundUpConfigChangeDialog(sideEffect)
            }
            is ShowSavingsGoalFlyUp -> {
                // The share callback sends the child's first name, or an empty string without a
                // child; round-up switch changes go straight to dispatch.
                savingGoalsBottomSheet = savingGoalsBottomSheet(
                    sideEffect,
                    onShareSavingsGoalClick = { savingGoal ->
                        viewModel.dispatch(ClickShareSavingsGoal(savingGoal, saveActiveChild?.firstName.orEmpty()))
                    },
                    onRoundUpConfigChanged = viewModel::dispatch,
                    onRoundUpsConfigUpdated = onSavingsGoalRoundUpConfigUpdated
                )
                savingGoalsBottomSheet?.show()
            }
            else -> Unit
        }
    }

    // Builds a new layout for each call, fills it from the effect's goal summary, puts it into the
    // shared bottomSheetDialog and returns that same dialog. If the summary is null, the dialog
    // gets the unfilled layout.
    private fun savingGoalsBottomSheet(
        sideEffect: ShowSavingsGoalFlyUp,
        onShareSavingsGoalClick: (savingsGoal: SpendingRule) -> Unit,
        onRoundUpConfigChanged: (SaveUserAction.RoundUpConfigChanged) -> Unit,
        onRoundUpsConfigUpdated: PublishSubject<Boolean>
    ): BottomSheetDialog {
        val bottomSheetBinding =
            SaveSaveBottomsheetSavingsGoalBinding.inflate(LayoutInflater.from(requireContext()), null, false)

        sideEffect.savingsGoalSummary?.let { goal ->
            bottomSheetBinding.textViewGoalTitle.text = goal.what
            bottomSheetBinding.textViewGoalBalance.text = goal.fullBalance?.formatToUSCurrency()
            bottomSheetBinding.goalAmount.text = getString(
                R.string.save_save_goal_balance,
                goal.targetBalance?.formatToUSCurrency()
            )

            // The conversion through Double truncates: 99.7 becomes 99, and a null percent becomes
            // 0.
            val percent = goal.targetBalancePercent?.toDouble()?.toInt() ?: 0
            bottomSheetBinding.savingsGoalProgress.progress = percent
            bottomSheetBinding.goalPercentage.text =
                String.format(Locale.US, "%d%%", percent)
            bottomSheetBinding.editGoal.setOnClickListener {
                // The sheet closes before navigation; without a child, the button only closes it.
                bottomSheetDialog.dismiss()
                saveActiveChild?.let {
                    navigateToCreateSavingsGoal(
                        child = it,
                        spendingRule = goal,
                        savingGoalsCount = sideEffect.savingGoalsCount
                    )
                }
            }
            // Move-out is enabled when the balance is null or non-zero; compareTo ignores scale,
            // so 0.00 disables it like 0.
            bottomSheetBinding.moveOut.enableWhen(goal.balance?.let {
                it.compareTo(BigDecimal.ZERO) != 0
            } ?: true)

            bottomSheetBinding.moveIn.setOnClickListener {
                // The sheet is dismissed even when the goal id is null, in which case no action is
                // dispatched.
                bottomSheetDialog.dismiss()
                sideEffect.savingsGoalSummary?.id?.let {
                    viewModel.dispatch(
                        ClickMoveMoneyInFromDialog(it)
                    )
                }
            }
            bottomSheetBinding.moveOut.setOnClickListener {
                bottomSheetDialog.dismiss()
                sideEffect.savingsGoalSummary?.id?.let {
                    viewModel.dispatch(
                        ClickMoveMoneyOutFromDialog(it)
                    )
                }
            }
            // The layout is newly inflated for every sheet, so this view starts hidden and only
            // needs showing here.
            if (percent >= PERCENTAGE_100) {
                bottomSheetBinding.goalAchievedText.visibility = View.VISIBLE
            }
            // This local ruleId shadows the field, and the recently viewed date is stored only
            // when both ids are present.
            val ruleId = goal.id
            val cardId = saveActiveChild?.cardId
            if (ruleId != null && cardId != null) {
                RuleHelper.setRecentlyViewDate(settings, ruleId, cardId)
            }
            if (sideEffect.ctaShareSavingGoalLinkButtonVisible) {
                bottomSheetBinding.buttonShareSavingGoalLink.visibility = View.VISIBLE
                bottomSheetBinding.buttonShareSavingGoalLink.setOnClickListener {
                    sideEffect.savingsGoalSummary?.let { savingsGoal ->
                        onShareSavingsGoalClick(savingsGoal)
                    }
                }
            }
            bottomSheetBinding.layoutRoundUpConfiguration.switchMaterialRoundUpConfig.checkWhen(
                sideEffect.isRoundUpActiveForThisSavingsGoal
            )
            // throttleFirst lets through the first tap in each 300 ms window; taps at 0, 120 and
            // 310 ms pass at 0 and 310. RoundUpConfigChangeHandler gets the callback, goal, ids
            // and binding for each tap that passes.
            bottomSheetBinding.layoutRoundUpConfiguration.root.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map(RoundUpConfigChangeHandler(onRoundUpConfigChanged, goal, cardId, ruleId, bottomSheetBinding))
                .subscribe()
                .addTo(disposable)

            // Each success pushed through the subject sets the switch of every subscribed sheet
            // layout, including layouts from earlier sheets still held in disposable.
            onRoundUpsConfigUpdated.subscribe { value ->
                bottomSheetBinding.layoutRoundUpConfiguration.switchMaterialRoundUpConfig.isChecked = value
            }
                .addTo(disposable)
        }
        // setContentView replaces whatever content the previous goal left in the shared dialog.
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        return bottomSheetDialog
    }

    private fun handleShowConfirmRoundUpConfigChangeDialog(
        sideEffect: ShowConfirmRoundUpConfigChangeDialog
    ) {
        // Only the right button dispatches, committing the configuration carried by the effect;
        // the left button is given no callback.
        dialogManager.show(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = getString(me.greenlight.save.R.string.save_change_round_ups_dialog_title),
                body = sideEffect.dialogMessage,
                leftActionText = getString(me.greenlight.save.R.string.save_cancel),
                rightActionText = getString(me.greenlight.save.R.string.save_change_round_ups_dialog_right_button_text),
                onRightActionClicked = {
                    viewModel.dispatch(
                        SaveUserAction.CommitRoundUpConfigChanges(
                            sideEffect.roundUpConfiguration
                        )
                    )
                }
            )
        )
    }

    private fun handleRoundUpConfigSuccessfullyUpdated(sideEffect: RoundUpConfigSuccessfullyUpdated) {
        // Savings results update the fly-up only while it is showing; savings-goal results go
        // through the subject to the open sheet layouts; any other destination is ignored.
        when (sideEffect.destinationType) {
            DestinationType.SAVINGS -> {
                if (generalSavingsFlyUp.isShowing) {
                    generalSavingsFlyUp.updateRoundUpConfig(sideEffect.isActive)
                }
            }
            DestinationType.SAVINGS_GOAL -> {
                onSavingsGoalRoundUpConfigUpdated.onNext(sideEffect.isActive)
            }
            else -> { /* Intentionally left blank */ }
        }
    }

    private fun handleRoundUpConfigUpdateFailure(sideEffect: RoundUpConfigUpdateFailure) {
        // A failure closes whichever popup made the change instead of updating its switch; other
        // destinations are ignored.
        when (sideEffect.destinationType) {
            DestinationType.SAVINGS -> {
                if (generalSavingsFlyUp.isShowing) {
                    generalSavingsFlyUp.dismiss()
                }
            }
            DestinationType.SAVINGS_GOAL -> {
                savingGoalsBottomSheet?.dismiss()
            }
            else -> { /* Intentionally left blank */ }
        }
    }

    override fun handleError(error: Throwable) {
        // takeUnless turns an empty message into null, and the plain let still runs for null, so a
        // null or empty message shows the generic error text.
        error.message?.takeUnless { it.isEmpty() }.let { message ->
            toaster.showToast(
                requireActivity(), Toaster.ToastMessage.error(
                    message = message ?: getString(me.greenlight.save.R.string.save_save_generic_error)
                )
            )
        }
        // Hides any loading skeleton, so the screen is not left in a loading state after an error.
        showSkeleton(false)
    }

    private fun showSkeleton(show: Boolean) {
        with(binding) {
            // Skeleton for recycler view
            if (show) {
                // Shows RECYCLERVIEW_ITEMS_COUNT placeholder rows of the goal layout while
                // loading.
                recyclerViewSavingsGoals.loadSkeleton(me.greenlight.save.R.layout.save_save_saving_goals_layout) {
                    itemCount(RECYCLERVIEW_ITEMS_COUNT)
                }
            } else {
                recyclerViewSavingsGoals.hideSkeleton()
            }

            // The same flag drives every section, so all skeletons appear and disappear together.
            ruleViewGeneralSavings.showSkeletonWhen(show)
            layoutAddGoal.constraintLayoutModuleContainer.showSkeletonWhen(show)
            textViewSavingsRewards.showSkeletonWhen(show)
            layoutTitleView.root.showSkeletonWhen(show)
            listSelectionViewSavingsRewardsSettings.showSkeletonWhen(show)
            listSelectionViewCashbackSetting.showSkeletonWhen(show)
            listSelectionViewRoundupsSettings.showSkeletonWhen(show)
            listSelectionViewParentPaidInterest.showSkeletonWhen(show)
        }
    }

    private fun showUpSellNotification(upSellOffer: UpSellOffer) = with(binding) {
        composeViewNotificationBadge.run {
            // The badge is made visible before its content is set; render hides it again whenever
            // the offer is missing.
            visible()
            setContent { UpSellNotification(upSellOffer) }
        }
    }

    private fun displayRewards(viewState: SaveViewState) = with(binding) {
        // The subtitle group is hidden unless rewards are enabled, and its text is filled with the
        // reward percentage only when they are.
        layoutTitleView.groupKidTitleViewBottomSubtitle.visibleWhen(viewState.shouldShowRewards)
        if (viewState.shouldShowRewards) {
            layoutTitleView.textViewKidTitleViewBottomSubtitle.text =
                getString(R.string.save_save_cashback, viewState.rewardPercentage)
        }
        // Each settings row is filled and shown only when its flag is set; render never hides it
        // again.
        if (viewState.shouldShowSavingsRewardsSettings) {
            displaySavingsRewardsSettings(viewState)
        }
        if (viewState.shouldShowCashbackSettings) {
            displayCashbackSettings(viewState)
        }
    }

    private fun displaySavingsRewardsSettings(viewState: SaveViewState) = with(binding) {
        listSelectionViewSavingsRewardsSettings.let { view ->
            val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_savings_rewards)
            view.leftIcon.setImageDrawable(icon)
            view.title.text = getString(me.greenlight.save.R.string.save_save_savings_rewards_list_title)

            val rewardsPayoutsData = viewState.savingsRewardsPayoutsData

            // A non-zero total shows the payout text and start date; a zero total shows the
            // default subtitle; null data leaves the subtitle as it was.
            rewardsPayoutsData?.let {
                val subtitle =
                    if (it.isTotalPayoutAmountNonZero) {
                        getRewardsListSelectionPositivePayoutAmountSubtitleText(it)
                    } else {
                        getString(me.greenlight.save.R.string.save_save_savings_rewards_list_subtitle)
                    }
                view.subtitle.text = subtitle
            }
            view.visible()
        }
    }

    private fun displayCashbackSettings(viewState: SaveViewState) = with(binding) {
        listSelectionViewCashbackSetting.let { view ->
            val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_cashback)
            view.leftIcon.setImageDrawable(icon)
            view.title.text = getString(me.greenlight.save.R.string.save_save_cashback_list_title)

            val cashbackRewardsPayoutsData = viewState.cashbackRewardsPayoutsData

            // Follows the same rules as the savings-rewards row, with the cashback default
            // subtitle.
            cashbackRewardsPayoutsData?.let {
                val subtitle =
                    if (it.isTotalPayoutAmountNonZero) {
                        getRewardsListSelectionPositivePayoutAmountSubtitleText(it)
                    } else {
                        getString(me.greenlight.save.R.string.save_save_cashback_list_subtitle)
                    }
                view.subtitle.text = subtitle
            }
            view.visible()
        }
    }

    // Wraps a plain-text ACTION_SEND intent in a chooser with a null title, so the user picks the
    // app that shares the message.
    private fun buildShareLinkGoalIntent(savingGoalShareLinkMessage: String) = Intent().apply {
        action = Intent.ACTION_SEND
        type = TEXT_PLAIN
        putExtra(Intent.EXTRA_TEXT, savingGoalShareLinkMessage)
    }.let {
        Intent.createChooser(it, null)
    }

    @Suppress("MaxLineLength")
    private fun getRewardsListSelectionPositivePayoutAmountSubtitleText(rewardsPayoutsData: RewardsPayoutsData): String {
        return getString(
            me.greenlight.save.R.string.save_save_rewards_boost_subtitle_format,
            rewardsPayoutsData.totalPayoutAmountText,
            rewardsPayoutsData.periodStart?.formatDate("M/d/yyyy")
        )
    }

    // The argument keys are public so that callers building this fragment's arguments use the same
    // strings read above.
    companion object {
        const val TAG = "SaveFragment"
        const val NAV_ARG_SAVE_FLOW = "argNavSaveFlow"
        const val ARG_SAVE_ACTIVE_CHILD_KEY = "ARG_SAVE_ACTIVE_CHILD_KEY"
        private const val TEXT_PLAIN = "text/plain"
        private const val RECYCLERVIEW_ITEMS_COUNT = 3
        private const val CHILD_DEFAULT_PRONOUN = "they"
        /**
         * Goals at or above this percent show the achieved text; since percent is truncated, 99.9
         * stays below it.
         */
        const val PERCENTAGE_100 = 100
    }
}
