/*
 * Drives a parent's savings screen for the active child's card: it shows the total and general
 * savings balances, interest earned, the round-up setting and the list of savings goals. onStart
 * asks the presenter to load data, events() turns clicks into one stream of SaveAction values, and
 * the presenter's output comes back through render, renderFromDataModel, renderFromState and
 * navigate. Two fields carry state between those steps. ruleId is set when a goal or the general
 * savings fly-up is clicked and is read later by the move-money branches of navigate.
 * savingsGoalRule is set just before the goal bottom sheet is built, and the sheet reads it again.
 * One BottomSheetDialog is created per view and refilled for each goal.
 */
package me.greenlight.app.refresh.save.parent

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.CircularProgressIndicator as ProgressIndicator
import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.RuleView
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.showText
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import me.greenlight.R
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.v1.model.SpendingRule
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.movemoney.Transaction
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment
import me.greenlight.app.refresh.movemoney.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.app.refresh.recentactivity.ParentRecentActivityFragment
import me.greenlight.app.refresh.save.Roundups
import me.greenlight.app.refresh.save.SaveAction
import me.greenlight.app.refresh.save.SaveDataModel
import me.greenlight.app.refresh.save.SaveFragment
import me.greenlight.app.refresh.save.SaveState
import me.greenlight.app.refresh.save.SaveUiModel
import me.greenlight.app.refresh.save.flyup.GeneralSavingsFlyUpClicks
import me.greenlight.app.refresh.save.flyup.GeneralSavingsFlyUpDataModel
import me.greenlight.app.refresh.save.parentpaidinterest.ParentPPIFragment
import me.greenlight.app.refresh.save.roundups.ParentRoundUpsFragment
import me.greenlight.app.refresh.save.savingsgoal.ParentCreateSavingsGoalFragment
import me.greenlight.app.refresh.spend.RuleHelper
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.util.extensions.formatToPercentage
import me.greenlight.util.extensions.formatToUSCurrency
import java.math.BigDecimal
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Screen variant for parents; nearly every field used below (presenter, adapter, dialog,
 * activeChild, ruleId) comes from SaveFragment rather than being declared here.
 */
class ParentSaveFragment : SaveFragment() {

    companion object {
        /**
         * Used both as the log tag and as the tag passed to openFragment by every navigate branch
         * that opens a screen; the edit-goal button in the bottom sheet passes "SaveFragment"
         * instead.
         */
        const val TAG = "ParentSaveFragment"
        /**
         * Takes no arguments: which child and card to show is read from activeChild when the
         * screen starts.
         */
        fun newInstance(): ParentSaveFragment {
            val fragment = ParentSaveFragment()
            Timber.tag(TAG).d("newInstance")
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_refresh_save, container, false)
        refreshActivity.childHeaderView(true, true, true, HeaderIcon.BACK.resource)
        view.findViewById<RecyclerView>(R.id.savings_goals).apply {
            adapter = this@ParentSaveFragment.savingGoalsAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        // Created once per view and reused by savingGoalsBottomSheet for every goal; onDestroyView
        // dismisses it.
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        // Runs each time the sheet is shown, when the content has a measured height. Setting the
        // peek height to that full height makes the sheet open showing all of its content, and the
        // layout request on the sheet's grandparent makes the new peek height take effect.
        bottomSheetDialog.setOnShowListener { dialog ->
            val sheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.bottom_sheet_dialog)
            sheet?.let {
                val behavior = dialog.behavior
                behavior.peekHeight = sheet.height
                val parent = it.parent
                parent.parent.requestLayout()
            }
        }
        view.findViewById<TextView>(R.id.title).setText(R.string.save_title)
        // The amount text and history button are made visible in code whatever their layout
        // default is.
        view.findViewById<TextView>(R.id.amount).apply { visibility = View.VISIBLE }
        view.findViewById<AppCompatButton>(R.id.tv_history).apply { visibility = View.VISIBLE }

        return view
    }

    override fun onStart() {
        super.onStart()
        // Dispatched on every onStart, so coming back from a screen opened by navigate reloads the
        // data for the current card.
        savePresenter.dispatch(SaveAction.Start(activeChild.cardId))
        // Round-up settings are only requested behind the toggle. With it off, no
        // RoundUpsDataModel arrives and the roundups_settings row keeps whatever the layout gives
        // it.
        if (featureToggle.featureEnabled(FeatureToggle.TOGGLE.ROUNDUPS)) {
            savePresenter.dispatch(SaveAction.LoadRoundupSettings(activeChild.cardId))
        }
    }

    override fun onDestroy() {
        // The cast fails with ClassCastException if the presenter is not a LifecycleObserver.
        lifecycle.removeObserver(savePresenter as LifecycleObserver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The adapter is a fragment field and outlives this view, so detaching it and the layout
        // manager stops the RecyclerView and adapter from referring to each other after the view
        // is gone.
        requireView().findViewById<RecyclerView>(R.id.savings_goals).apply {
            adapter = null
            layoutManager = null
        }
        // Dismissed here so the dialog's window is not left showing after its host view is
        // destroyed.
        bottomSheetDialog.dismiss()
        super.onDestroyView()
    }

    /**
     * Must only be called while the view exists, since every source is looked up with requireView.
     * The merged stream emits one SaveAction per click from any source.
     */
    override fun events(): Observable<SaveAction> {
        return Observable.merge(
            listOf(
                requireView().findViewById<AppCompatButton>(R.id.tv_history).clicks()
                    .map { SaveAction.ClickSaveHistory },
                requireView().findViewById<ListSelectionView>(R.id.roundups_settings).clicks()
                    .map { SaveAction.ClickRoundupSettings },
                requireView().findViewById<RuleView>(R.id.general_savings).clicks()
                    .map { SaveAction.ClickGeneralSavings(activeChild.cardId, generalSavings) },
                savingGoalsAdapter.goalClicks.map {
                    // A goal without an id maps to Noop and leaves ruleId untouched. Otherwise its
                    // id is stored in ruleId first, so a later move-in or move-out from the goal
                    // sheet targets that goal.
                    it.id?.let { id ->
                        ruleId = id
                        SaveAction.ClickSavingsGoal(
                            activeChild.cardId, id, it
                        )
                    } ?: SaveAction.Noop
                },
                requireView().findViewById<AppCompatButton>(R.id.add_savings_goal).clicks()
                    .map { SaveAction.ClickAddSavingsGoal },
                requireView().findViewById<ListSelectionView>(R.id.parent_paid_interest).clicks()
                    .map { SaveAction.ClickParentPaidInterest },
                requireView().findViewById<AppCompatButton>(R.id.add_button).clicks()
                    .map { SaveAction.ClickCreateSavingsGoal },
                generalSavingsFlyUp.clicks.map { it ->
                    ruleId = generalSavings?.id ?: -1
                    when (it) {
                        is GeneralSavingsFlyUpClicks.MoveMoneyIn -> {
                            SaveAction.ClickMoveMoneyInFromDialog
                        }
                        is GeneralSavingsFlyUpClicks.MoveMoneyOut -> {
                            SaveAction.ClickMoveMoneyOutFromDialog
                        }
                        else -> {
                            SaveAction.Noop
                        }
                    }
                })
        )
    }

    override fun render(uiModel: SaveUiModel, mainUiModel: RefreshUiModel) {
        // Only the loading spinner follows the UI model; all content comes through
        // renderFromDataModel.
        requireView().findViewById<ProgressBar>(R.id.save_loading_spinner)
            .visibleWhen(uiModel.loading)
    }

    override fun renderFromDataModel(dataModel: SaveDataModel) {
        // Each data model kind updates only its own section, so general savings data and round-up
        // data can arrive in either order.
        when (dataModel) {
            is SaveDataModel.GeneralSavingsDataModel -> {
                requireView().findViewById<TextView>(R.id.amount).apply {
                    text = dataModel.totalBalance.formatToUSCurrency()
                }
                requireView().findViewById<RuleView>(R.id.general_savings).apply {
                    contentDescription = dataModel.generalSavings?.title
                    title.text = dataModel.generalSavings?.title
                    balance.text = dataModel.generalSavings?.fullBalance?.formatToUSCurrency()
                    // The subtitle and rule image are shown only when a funding message exists and
                    // the rule has not been seen recently.
                    dataModel.generalSavings?.newFundingMessage?.let { message ->
                        if (RuleHelper.hasNotSeenRecently(
                                SettingsImpl(requireContext()), dataModel.generalSavings
                            )
                        ) {
                            subtitle.showText(message)
                            ruleImage.visibility = View.VISIBLE
                        }
                    }
                    // This runs after the recently-seen check. The subtitle is gone when no message
                    // exists or the rule was seen recently.
                    subtitle.goneWhen(
                        dataModel.generalSavings?.newFundingMessage.isNullOrEmpty() ||
                            dataModel.generalSavings?.let {
                                // When generalSavings is null the elvis yields true, so the
                                // subtitle is hidden as well.
                                !RuleHelper.hasNotSeenRecently(SettingsImpl(requireContext()), it)
                            } ?: true
                    )
                }
                // The figure is the sum of both interest amounts, for example 1.25 plus 3.00 gives
                // 4.25 before currency formatting.
                requireView().findViewById<TextView>(R.id.savings_rewards_subtitle).text =
                    String.format(
                        getString(R.string.savings_rewards_earned),
                        (dataModel.glInterestPaid.add(dataModel.interestPaid)).formatToUSCurrency()
                    )
                // Fully rewritten on every general savings update, so switching between zero and
                // non-zero rates never leaves stale texts.
                requireView().findViewById<ListSelectionView>(R.id.parent_paid_interest).apply {
                    leftIcon.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_save_ppi)
                    )
                    // compareTo ignores scale, so 0 and 0.00 both take the "unset" texts.
                    if (dataModel.interestRate.compareTo(BigDecimal.ZERO) == 0) {
                        title.text = getString(R.string.parent_paid_interest)
                        subtitle.text = getString(R.string.parent_paid_interest_unset)
                    } else {
                        title.text = getString(
                            R.string.parent_paid_interest_percentage,
                            dataModel.interestRate.formatToPercentage()
                        )
                        subtitle.text = getString(
                            R.string.total_ppi_earned,
                            dataModel.interestPaid.formatToUSCurrency()
                        )
                    }
                }
                // With no goals, the empty-state card and its texts are shown, and the list, its
                // header and the small add button are hidden. With goals, the visibility is
                // reversed and the adapter is given the new list.
                if (dataModel.savingsGoals.isEmpty()) {
                    requireView().findViewById<View>(R.id.add_goal_layout).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.add_title).setText(R.string.add_goal_title)
                    requireView().findViewById<TextView>(R.id.add_subtitle).setText(R.string.add_goal_body)
                    requireView().findViewById<AppCompatButton>(R.id.add_button)
                        .setText(R.string.add_goal_btn)
                    requireView().findViewById<AppCompatButton>(R.id.add_savings_goal).visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.savings_goals).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.savings_goals_title).visibility = View.GONE
                } else {
                    requireView().findViewById<RecyclerView>(R.id.savings_goals).visibility =
                        View.VISIBLE
                    requireView().findViewById<AppCompatButton>(R.id.add_savings_goal).visibility =
                        View.VISIBLE
                    requireView().findViewById<View>(R.id.add_goal_layout).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.savings_goals_title).visibility =
                        View.VISIBLE
                    savingGoalsAdapter.setData(dataModel.savingsGoals)
                }
            }
            is SaveDataModel.RoundUpsDataModel -> {
                requireView().findViewById<ListSelectionView>(R.id.roundups_settings).subtitle.text =
                    String.format(
                        getString(R.string.roundup_set_to), getString(
                            when (dataModel.roundupsSetting) {
                                Roundups.ALWAYS -> R.string.roundups_always
                                Roundups.NEVER -> R.string.roundups_off
                                else -> R.string.roundups_ask_first
                            }
                        )
                    )
                requireView().findViewById<ListSelectionView>(R.id.roundups_settings).leftIcon.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_save_roundups)
                )
            }
            else -> {}
        }
    }

    override fun renderFromState(
        state: SaveState,
        model: SaveUiModel?
    ) {
        when (state) {
            is SaveState.SavingsGoalClicked -> {
                // Stored before the sheet is built because savingGoalsBottomSheet reads
                // savingsGoalRule for its analytics title and for the edit screen's argument, not
                // its own parameter.
                savingsGoalRule = state.savingsGoalSummary
                savingGoalsBottomSheet(
                    state.savingsGoalSummary
                ).show()
            }
            is SaveState.GeneralSavingsClicked -> {
                // Only the title and formatted full balance reach the fly-up; with no general
                // savings both are null.
                generalSavingsFlyUp
                    .setDataModel(
                        GeneralSavingsFlyUpDataModel(
                            state.generalSavings?.title,
                            state.generalSavings?.fullBalance?.formatToUSCurrency()
                        )
                    )
                    .present()
            }
            else -> {}
        }
    }

    override fun navigate(state: SaveState) {
        // Every branch except GeneralSavingsClicked dispatches Navigated before doing anything
        // else.
        when (state) {
            is SaveState.SaveHistoryClicked -> {
                savePresenter.dispatch(SaveAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ParentRecentActivityFragment.newInstance("savings")
                }
            }

            is SaveState.RoundupSettingsClicked -> {
                savePresenter.dispatch(SaveAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ParentRoundUpsFragment.newInstance(false)
                }
            }

            is SaveState.GeneralSavingsClicked -> {
                // Only logs here; the fly-up for this state is shown by renderFromState.
                analytics.logEvent(context, "view-general-savings")
                Timber.tag(TAG).d(state.toString())
            }

            is SaveState.SavingsGoalClicked -> {
                // No screen opens for this state; the goal sheet is shown by renderFromState.
                savePresenter.dispatch(SaveAction.Navigated)
                Timber.tag(TAG).d(state.toString())
            }

            is SaveState.SavingsWithFundingRequestClicked -> {
                savePresenter.dispatch(SaveAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    MoveMoneyFundingRequestFragment.newInstance(
                        MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE, state.fundingRequestId
                    )
                }
            }

            is SaveState.AddSavingsGoalClicked -> {
                savePresenter.dispatch(SaveAction.Navigated)
                Timber.tag(TAG).d(state.toString())
                refreshActivity.openFragment(TAG, R.id.container) {
                    ParentCreateSavingsGoalFragment.newInstance()
                }
            }

            is SaveState.CreateSavingsGoalClicked -> {
                // Opens the same screen as AddSavingsGoalClicked; only this path reports the CTA
                // event, with the create-savings-goal name property.
                analytics.logEvent(
                    context,
                    SegmentReporter.SegmentEvent.CTA_TAPPED.event,
                    mapOf(
                        getString(R.string.analytics_property_key_name) to
                                getString(R.string.analytics_property_value_create_savings_goal)
                    )
                )
                savePresenter.dispatch(SaveAction.Navigated)
                Timber.tag(TAG).d(state.toString())
                refreshActivity.openFragment(TAG, R.id.container) {
                    ParentCreateSavingsGoalFragment.newInstance()
                }
            }

            is SaveState.ParentPaidInterestClicked -> {
                savePresenter.dispatch(SaveAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ParentPPIFragment.newInstance()
                }
            }

            is SaveState.MoveMoneyInFromDialogClicked -> {
                savePresenter.dispatch(SaveAction.Navigated)
                // ruleId is -1 when the fly-up had no general savings id. In that case nothing
                // opens, but Navigated has already been dispatched.
                if (ruleId != -1) {
                    refreshActivity.openFragment(TAG, R.id.container) {
                        val transaction = Transaction().apply {
                            // Moving money in puts ruleId into the transaction's destination; the
                            // out branch below puts it into the source instead.
                            destination = destination.copy(ruleId)
                        }
                        MoveMoneyFragment.newInstance(
                            MoveMoneyMode.PARENT_MODE, transaction
                        )
                    }
                }
            }

            is SaveState.MoveMoneyOutFromDialogClicked -> {
                savePresenter.dispatch(SaveAction.Navigated)
                if (ruleId != -1) {
                    refreshActivity.openFragment(TAG, R.id.container) {
                        val transaction = Transaction().apply {
                            source = source.copy(ruleId)
                        }
                        MoveMoneyFragment.newInstance(
                            MoveMoneyMode.PARENT_MODE, transaction
                        )
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Fills the shared dialog with a fresh view for one goal and returns the dialog for the caller
     * to show.
     */
    protected fun savingGoalsBottomSheet(savingGoal: SpendingRule?): BottomSheetDialog {
        val inflater = LayoutInflater.from(requireContext())
        // Inflated with a null root because the view becomes dialog content, so attributes that
        // depend on the layout root's parent are ignored.
        var view = inflater.inflate(R.layout.bottomsheet_savings_goal, null)
        val titleView = view.findViewById<ConstraintLayout>(R.id.title_view)
        val title: TextView = view.findViewById(R.id.title)
        val amount: TextView = view.findViewById(R.id.amount)
        val goalAmount: TextView = view.findViewById(R.id.goal_amount)
        val savingsGoalProgress: ProgressIndicator = view.findViewById(R.id.savings_goal_progress)
        val goalPercentage: TextView = view.findViewById(R.id.goal_percentage)
        val moveMoneyBtn: AppCompatButton = view.findViewById(R.id.move_in)
        val moveMoneyOutBtn: AppCompatButton = view.findViewById(R.id.move_out)
        val goalAchieved: TextView = view.findViewById(R.id.goal_achieved_text)
        val editGoal: TextView = view.findViewById(R.id.edit_goal)
        // Logs savingsGoalRule's title, which matches the argument when called from
        // renderFromState.
        analytics.logEvent(
            context,
            "view-savings-goal",
            mapOf("savings-goal" to savingsGoalRule?.title)
        )
        // With a null goal, the sheet keeps the inflated layout's defaults and no button gets a
        // listener.
        savingGoal?.let {
            title.setText(savingGoal.what())
            amount.setText(savingGoal.fullBalance?.formatToUSCurrency())
            amount.visibility = View.VISIBLE
            goalAmount.setText(
                getString(
                    R.string.goal_balance,
                    savingGoal.targetBalance()?.formatToUSCurrency()
                )
            )
            // The target percent is rounded to the nearest whole number, with halves going up, so
            // 66.5 becomes 67; a null percent gives 0.
            val percentage = savingGoal.targetBalancePercent()?.let {
                it.toDouble().roundToInt()
            } ?: 0
            savingsGoalProgress.setProgress(percentage)
            // The doubled percent sign comes out as a single one, so 67 displays as "67%".
            goalPercentage.setText(String.format(percentage.toString() + "%%"))
            // Closes the sheet before opening the edit screen. The goal passed on is
            // savingsGoalRule.
            editGoal.setOnClickListener {
                bottomSheetDialog.dismiss()
                savePresenter.dispatch(SaveAction.Navigated)
                refreshActivity.openFragment("SaveFragment", R.id.container) {
                    ParentCreateSavingsGoalFragment.newInstance(savingsGoalRule)
                }
            }
            titleView.setBackgroundColor(Color.TRANSPARENT)
            // Moving money out is disabled only when the balance is exactly zero at any scale; a
            // null balance leaves the button enabled.
            moveMoneyOutBtn.enableWhen(
                savingGoal.balance().let { balance -> balance == null || balance.compareTo(BigDecimal.ZERO) != 0 }
            )
            // Both buttons dispatch straight to the presenter rather than through events(), so
            // they use the ruleId stored by the earlier goal click.
            moveMoneyBtn.setOnClickListener {
                bottomSheetDialog.dismiss()
                savePresenter.dispatch(SaveAction.ClickMoveMoneyInFromDialog)
            }
            moveMoneyOutBtn.setOnClickListener {
                bottomSheetDialog.dismiss()
                savePresenter.dispatch(SaveAction.ClickMoveMoneyOutFromDialog)
            }

            // The view is freshly inflated for each goal, so the achieved text starts from its
            // layout default and is only switched on at 100 percent or more.
            if (percentage >= 100) {
                goalAchieved.visibility = View.VISIBLE
            }
            // The view date is recorded for this goal and child only when the goal has an id.
            savingGoal.id()?.let {
                RuleHelper.setRecentlyViewDate(
                    SettingsImpl(requireContext()),
                    it,
                    activeChild.id
                )
            }
        }
        // Replaces whatever goal was shown in the shared dialog last time.
        bottomSheetDialog.setContentView(view)
        return bottomSheetDialog
    }
}
