/*
 * Shows a child's savings screen, with the total balance, general savings, parent-paid interest,
 * the roundups setting and a list of savings goals, and opens a fly-up or bottom sheet for
 * whichever item is tapped. onStart asks the presenter for data, and events() merges every click
 * into a single SaveAction stream. Results come back through the overridden render,
 * renderFromDataModel, renderFromState and navigate. The mutable ruleId is set while clicks are
 * mapped and read later in navigate to prefill a MoveMoneyFragment transaction. savingsGoalRule is
 * set in renderFromState before the goal bottom sheet is built, which depends on it.
 */
package me.greenlight.app.refresh.save.child

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.CircularProgressIndicator as ProgressIndicator
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.showText
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.math.BigDecimal

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.fragment_refresh_child_save.view.*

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
import me.greenlight.app.refresh.recentactivity.ChildRecentActivityFragment
import me.greenlight.app.refresh.save.Roundups
import me.greenlight.app.refresh.save.SaveAction
import me.greenlight.app.refresh.save.SaveDataModel
import me.greenlight.app.refresh.save.SaveFragment
import me.greenlight.app.refresh.save.SaveState
import me.greenlight.app.refresh.save.SaveUiModel
import me.greenlight.app.refresh.save.flyup.GeneralSavingsFlyUpClicks
import me.greenlight.app.refresh.save.flyup.GeneralSavingsFlyUpDataModel
import me.greenlight.app.refresh.save.parentpaidinterest.ChildPPIFragment
import me.greenlight.app.refresh.save.roundups.ChildRoundUpsFragment
import me.greenlight.app.refresh.save.savingsgoal.ChildCreateSavingsGoalFragment
import me.greenlight.app.refresh.spend.RuleHelper
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.util.extensions.formatToPercentage
import me.greenlight.util.extensions.formatToUSCurrency

import timber.log.Timber

/**
 * Child variant of the save screen; it only overrides the view and render hooks and relies on the
 * presenter, adapter, dialog and flags it uses without declaring them here.
 */
class ChildSaveFragment: SaveFragment() {
    companion object {
        const val TAG = "ChildSaveFragment"
        /**
         * Takes no arguments, so every instance starts with the same empty state.
         */
        fun newInstance() : ChildSaveFragment {
            Timber.tag(TAG).d("newInstance")
            return ChildSaveFragment()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_refresh_child_save, container, false)
        // Shows a header with only a back icon, without the child's picture or name.
        refreshActivity.childHeaderView(
            showHeader = true,
            showPic = false,
            showName = false,
            icon = HeaderIcon.BACK.resource)

        val savingGoalsRecyclerView = rootView.savings_goals
        savingGoalsRecyclerView.adapter = savingGoalsAdapter
        savingGoalsRecyclerView.layoutManager = LinearLayoutManager(savingGoalsRecyclerView.context, LinearLayoutManager.VERTICAL, false)

        // A single dialog is created per view and reused for every savings goal;
        // savingGoalsBottomSheet swaps its content each time, and onDestroyView dismisses it.
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        // On show, the peek height is set to the sheet's full measured height so it opens fully
        // expanded rather than partly peeking. The grandparent is re-laid out so the new peek
        // takes effect; if no view has that id, nothing changes.
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val dialog = dialogInterface as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(R.id.bottom_sheet_dialog)
            bottomSheet?.let { sheet ->
                val bottomSheetBehavior: BottomSheetBehavior<*> = dialog.behavior
                bottomSheetBehavior.peekHeight = sheet.height
                sheet.parent.parent.requestLayout()
            }
        }
        rootView.title.setText(R.string.save_title)

        rootView.amount.visibility = View.VISIBLE
        rootView.tv_history.visibility = View.VISIBLE
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // The !! throws if the active child has no card id, so this screen requires one.
        savePresenter.dispatch(SaveAction.Start(activeChild.cardId!!))
        // Roundup settings are requested only when the feature toggle is on.
        if (featureToggle.featureEnabled(FeatureToggle.TOGGLE.ROUNDUPS)) {
            savePresenter.dispatch(SaveAction.LoadRoundupSettings(activeChild.cardId!!))
        }
    }

    override fun onDestroy() {
        // Detaches the presenter from the fragment lifecycle before the fragment goes away.
        savePresenter.let { lifecycle.removeObserver(it) }
        super.onDestroy()
    }
    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached to keep it from holding on to the
        // destroyed RecyclerView.
        requireView().savings_goals.adapter = null
        requireView().savings_goals.layoutManager = null
        // Dismissing here keeps a showing sheet from outliving the fragment's window.
        bottomSheetDialog.dismiss()
        super.onDestroyView()
    }

    /**
     * Uses requireView, so it must only be called while the view exists; each click source maps to
     * exactly one SaveAction.
     */
    override fun events(): Observable<SaveAction> {
        return Observable.merge(listOf(
            requireView().tv_history
                .clicks()
                .map {
                    SaveAction.ClickSaveHistory
                },
            requireView().roundups_settings
                .clicks()
                .map { SaveAction.ClickRoundupSettings },
            requireView().general_savings
                .clicks()
                .map {
                    SaveAction.ClickGeneralSavings(activeChild.cardId!!, generalSavings)
                },
            savingGoalsAdapter.goalClicks.map {
                // A goal without an id becomes Noop and leaves ruleId unchanged; otherwise its id
                // is stored in ruleId as a side effect, for the later move-money navigation.
                it.id?.let { id ->
                    ruleId = id
                    SaveAction.ClickSavingsGoal(activeChild.cardId!!, id, it)
                } ?: SaveAction.Noop
            },
            requireView().add_savings_goal.clicks().map {
                SaveAction.ClickAddSavingsGoal
            },
            requireView().parent_paid_interest
                .clicks()
                .map { SaveAction.ClickParentPaidInterest },
            requireView().add_button.clicks().map {
                SaveAction.ClickCreateSavingsGoal
            },
            generalSavingsFlyUp.clicks.map {
                // -1 marks general savings with no id, and navigate skips the move-money screens
                // for it. Any other fly-up click type maps to Noop.
                ruleId = generalSavings?.id ?: -1
                when(it) {
                    is GeneralSavingsFlyUpClicks.MoveMoneyIn -> { SaveAction.ClickMoveMoneyInFromDialog }
                    is GeneralSavingsFlyUpClicks.MoveMoneyOut -> { SaveAction.ClickMoveMoneyOutFromDialog }
                    else -> {SaveAction.Noop }
                }
            }
        ))
    }

    override fun render(uiModel: SaveUiModel, mainUiModel: RefreshUiModel) {
        // Only the loading spinner depends on the UI model here; all content comes from
        // renderFromDataModel.
        requireView().save_loading_spinner.visibleWhen(uiModel.loading)
    }

    override fun renderFromDataModel(dataModel: SaveDataModel) {
        // Only the general-savings and roundups data models are handled; any other model leaves
        // the view unchanged.
        if(dataModel is SaveDataModel.GeneralSavingsDataModel) {
            requireView().amount.text = dataModel.totalBalance.formatToUSCurrency()
            requireView().general_savings.contentDescription = dataModel.generalSavings?.title
            requireView().general_savings.apply {
                title.text = dataModel.generalSavings?.title
                balance.text = dataModel.generalSavings?.fullBalance?.formatToUSCurrency()
                // With a non-null message the subtitle gets its text and the rule image is shown;
                // the goneWhen below then hides the subtitle again if that message is empty.
                dataModel.generalSavings?.newFundingMessage?.let {
                    subtitle.showText(it)
                    ruleImage.visibility = View.VISIBLE
                }
                subtitle.goneWhen(
                    dataModel.generalSavings?.newFundingMessage.isNullOrEmpty()
                )
            }
            // The rewards line sums both interest figures, so 1.25 of interest from the platform
            // plus 3.75 from parents is shown as 5.00 in currency form.
            requireView().savings_rewards_subtitle.text = String.format(
                    getString(
                    R.string.savings_rewards_earned),
                    dataModel.glInterestPaid.add(dataModel.interestPaid).formatToUSCurrency()
                )

            requireView().parent_paid_interest.apply {
                leftIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_save_ppi
                    )
                )
                // compareTo ignores scale, so a zero with scale 0 and 0.00 both take this
                // branch.
                if (BigDecimal.ZERO.compareTo(dataModel.interestRate) == 0) {
                    title.text = getString(R.string.parent_paid_interest)
                    subtitle.text = getString(R.string.parent_paid_interest_unset_child)
                } else {
                    // A nonzero rate shows the rate as a percentage title, and the subtitle shows
                    // only parent-paid interest, not the combined figure above.
                    title.text = getString(
                        R.string.parent_paid_interest_percentage,
                        dataModel.interestRate.formatToPercentage()
                    )
                    subtitle.text =
                        getString(R.string.total_ppi_earned, dataModel.interestPaid.formatToUSCurrency())
                }
            }

            // With no goals, the add-goal prompt replaces the list, its header and the add link.
            // The prompt's add_button emits ClickCreateSavingsGoal, while the add_savings_goal
            // link emits ClickAddSavingsGoal.
            if(dataModel.savingsGoals.isEmpty()) {
                requireView().add_goal_layout.visibility = View.VISIBLE
                requireView().add_title.setText(R.string.add_goal_title)
                requireView().add_subtitle.setText(R.string.add_goal_body)
                requireView().add_button.setText(R.string.add_goal_btn)
                requireView().add_savings_goal.visibility = View.GONE
                requireView().savings_goals.visibility = View.GONE
                requireView().savings_goals_title.visibility = View.GONE
            } else {
                requireView().savings_goals.visibility = View.VISIBLE
                requireView().add_savings_goal.visibility = View.VISIBLE
                requireView().add_goal_layout.visibility = View.GONE
                requireView().savings_goals_title.visibility = View.VISIBLE

                // Adapter data is updated only when goals exist; in the empty case the list is
                // hidden, so any earlier data is not seen.
                savingGoalsAdapter.setData(dataModel.savingsGoals)
            }
        } else if(dataModel is SaveDataModel.RoundUpsDataModel) {
            // ALWAYS maps to the always text, NEVER to off, and any other setting to ask first,
            // inserted into the roundup_set_to format string.
            requireView().roundups_settings.subtitle.text =
                String.format(
                    getString(R.string.roundup_set_to),
                    getString(
                        when(dataModel.roundupsSetting) {
                            Roundups.ALWAYS -> {
                                R.string.roundups_always
                            }
                            Roundups.NEVER -> {
                                R.string.roundups_off
                            }
                            else -> {
                                R.string.roundups_ask_first
                            }
                        }
                    )
                )
            requireView().roundups_settings.leftIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_save_roundups
                )
            )
        }
    }

    override fun renderFromState(state: SaveState, model: SaveUiModel?) {
        // savingsGoalRule is stored before the sheet is built, because the sheet's analytics event
        // and edit link read that field rather than the parameter.
        if(state is SaveState.SavingsGoalClicked) {
            savingsGoalRule = state.savingsGoalSummary
            savingGoalsBottomSheet(state.savingsGoalSummary).show()
        } else if(state is SaveState.GeneralSavingsClicked) {
            // Null general savings gives the fly-up a null title and amount.
            val dataModel = GeneralSavingsFlyUpDataModel(
                title = state.generalSavings?.title,
                amount = state.generalSavings?.fullBalance?.formatToUSCurrency())

            generalSavingsFlyUp.setDataModel(dataModel).present()
        }
    }

    /**
     * Most branches dispatch Navigated before opening a screen. The general-savings and
     * savings-goal clicks open nothing here, because renderFromState shows their fly-up or sheet
     * for the same states.
     */
    override fun navigate(state: SaveState) {
        if (state is SaveState.SaveHistoryClicked) {
            savePresenter.dispatch(SaveAction.Navigated)
            refreshActivity.openFragment(TAG, R.id.container) {
                ChildRecentActivityFragment.newInstance("savings")
            }
        } else if (state is SaveState.RoundupSettingsClicked) {
            savePresenter.dispatch(SaveAction.Navigated)
            refreshActivity.openFragment(TAG, R.id.container) {
                ChildRoundUpsFragment.newInstance(fromDeeplink = false)
            }
        } else if (state is SaveState.GeneralSavingsClicked) {
            analytics.logEvent(context, "view-general-savings")
            Timber.tag(TAG).d(state.toString())
        } else if (state is SaveState.SavingsGoalClicked) {
            savePresenter.dispatch(SaveAction.Navigated)
            Timber.tag(TAG).d(state.toString())
        } else if (state is SaveState.SavingsWithFundingRequestClicked) {
            savePresenter.dispatch(SaveAction.Navigated)
            refreshActivity.openFragment(TAG, R.id.container) {
                MoveMoneyFundingRequestFragment.newInstance(
                    MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE, state.fundingRequestId)
            }
        } else if( state is SaveState.CreateSavingsGoalClicked) {
            // Logs a CTA-tapped event whose name property marks the create-savings-goal call to
            // action; the AddSavingsGoalClicked branch below opens the same screen without this
            // event.
            analytics.logEvent(context, SegmentReporter.SegmentEvent.CTA_TAPPED.event, mapOf(
                getString(R.string.analytics_property_key_name) to
                getString(R.string.analytics_property_value_create_savings_goal)))
            savePresenter.dispatch(SaveAction.Navigated)
            Timber.tag(TAG).d(state.toString())
            refreshActivity.openFragment(TAG, R.id.container) {
                ChildCreateSavingsGoalFragment.newInstance()
            }
        }   else if( state is SaveState.AddSavingsGoalClicked) {
            savePresenter.dispatch(SaveAction.Navigated)
            Timber.tag(TAG).d(state.toString())
            refreshActivity.openFragment(TAG, R.id.container) {
                ChildCreateSavingsGoalFragment.newInstance()
            }
        } else if (state is SaveState.ParentPaidInterestClicked) {
            savePresenter.dispatch(SaveAction.Navigated)
            refreshActivity.openFragment(TAG, R.id.container) {
                ChildPPIFragment.newInstance()
            }
        } else if (state is SaveState.MoveMoneyInFromDialogClicked) {
            savePresenter.dispatch(SaveAction.Navigated)
            // Nothing opens when ruleId is the -1 sentinel set for general savings without an id.
            if(ruleId != -1) {
                refreshActivity.openFragment(TAG, R.id.container) {
                    val transaction = Transaction()
                    // For money moving in, the selected rule becomes the transaction's
                    // destination; all other transaction fields keep their defaults.
                    transaction.destination = transaction.destination.copy(id = ruleId!!)
                    MoveMoneyFragment.newInstance(
                        MoveMoneyMode.CHILD_MODE,
                        transaction)
                }
            }
        } else if (state is SaveState.MoveMoneyOutFromDialogClicked) {
            savePresenter.dispatch(SaveAction.Navigated)
            if(ruleId != -1) {
                refreshActivity.openFragment(TAG, R.id.container) {
                    val transaction = Transaction()
                    // For money moving out, the selected rule becomes the transaction's source
                    // instead.
                    transaction.source = transaction.source.copy(id = ruleId!!)
                    MoveMoneyFragment.newInstance(
                        MoveMoneyMode.CHILD_MODE,
                        transaction)
                }
            }
        }
    }

    /**
     * Inflates fresh content on each call, so no visibility or listener from a previous goal
     * carries over, and installs it on the shared dialog; the caller shows it. With a null goal,
     * only the layout defaults and the analytics event apply.
     */
    fun savingGoalsBottomSheet(savingGoal: SpendingRule?) : BottomSheetDialog {
        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(R.layout.bottomsheet_savings_goal, null)

        val titleView = view.findViewById<ConstraintLayout>(R.id.title_view)
        val title = view.findViewById<TextView>(R.id.title)
        val amount = view.findViewById<TextView>(R.id.amount)
        val goalAmount = view.findViewById<TextView>(R.id.goal_amount)
        val progress = view.findViewById<ProgressIndicator>(
            R.id.savings_goal_progress)
        val goalPercent = view.findViewById<TextView>(R.id.goal_percentage)
        val moveInButton = view.findViewById<AppCompatButton>(R.id.move_in)
        val moveOutButton = view.findViewById<AppCompatButton>(R.id.move_out)
        val goalAchievedText = view.findViewById<TextView>(R.id.goal_achieved_text)
        val editGoal = view.findViewById<TextView>(R.id.edit_goal)

        // Reads savingsGoalRule, not the parameter; from renderFromState both hold the same goal.
        analytics.logEvent(context, "view-savings-goal", mapOf("savings-goal" to savingsGoalRule?.title))

        savingGoal?.let {
            title.text = savingGoal.what()
            amount.text = savingGoal.fullBalance?.formatToUSCurrency()
            amount.visibility = View.VISIBLE

            goalAmount.text  = getString(R.string.goal_balance, savingGoal.targetBalance()?.formatToUSCurrency())
            // The target percentage is rounded to a whole number, so 66.6 becomes 67; a missing
            // percentage counts as 0.
            val gol = savingGoal.targetBalancePercent()?.toDouble()?.roundToInt() ?: 0

            progress.progress = gol
            // The doubled percent sign formats as a literal one, so 67 is shown as 67%.
            goalPercent.text = String.format("$gol%%")
            // Editing closes the sheet, marks navigation and opens the create-goal screen with the
            // stored goal, under the literal tag SaveFragment.
            editGoal.setOnClickListener {
                bottomSheetDialog.dismiss()
                savePresenter.dispatch(SaveAction.Navigated)
                refreshActivity.openFragment("SaveFragment", R.id.container) {
                    ChildCreateSavingsGoalFragment.newInstance(savingsGoal = savingsGoalRule)
                }
            }
            titleView.setBackgroundColor(Color.TRANSPARENT)
            // Move-out is disabled only when the balance is exactly zero, 0.00 included, because
            // compareTo ignores scale; a null balance leaves it enabled.
            moveOutButton.enableWhen(it.balance().let { balance -> balance == null || balance.compareTo(BigDecimal.ZERO) != 0 })
            // These buttons dispatch straight to the presenter, bypassing events(); ruleId was
            // already set when the goal click was mapped.
            moveInButton.setOnClickListener {
                bottomSheetDialog.dismiss()
                savePresenter.dispatch(SaveAction.ClickMoveMoneyInFromDialog)
            }
            moveOutButton.setOnClickListener {
                bottomSheetDialog.dismiss()
                savePresenter.dispatch(SaveAction.ClickMoveMoneyOutFromDialog)
            }

            // Rounding comes first, so 99.5 rounds to 100 and already shows the achieved text.
            if(gol >= 100) {
                goalAchievedText.visibility = View.VISIBLE
            }

            // Records a recently viewed date for this goal under the active child; the !! requires
            // the child to have an id.
            it.id()?.let { id ->
                RuleHelper.setRecentlyViewDate(SettingsImpl(requireContext()), id, activeChild.id!!)
            }
        }
        // Replaces whatever content the shared dialog held for the previous goal.
        bottomSheetDialog.setContentView(view)
        return bottomSheetDialog
    }
}
