/*
 * Runs the shared screen for creating or editing a savings goal as the view half of a presenter
 * loop. onCreate reads an optional SpendingRule argument, builds a SavePresenter over a scoped
 * SaveViewModel and the activity-wide RefreshViewModel, registers it on the lifecycle and
 * dispatches a load action. A null rule means create mode; a set rule means edit mode, which also
 * shows a delete link. Taps leave through events() as SaveAction values, and the presenter answers
 * through render() to fill the fields and through navigate() to show toasts and dialogs or leave
 * the screen. The save button is disabled on each save tap and re-enabled only when an error state
 * arrives.
 */
package me.greenlight.app.refresh.save.savingsgoal

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.drameza.ui.view.input.CurrencyTextWatcher
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.v1.model.SpendingRule
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.help.HelpWebViewFragment
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.save.SaveAction
import me.greenlight.app.refresh.save.SaveDataModel
import me.greenlight.app.refresh.save.SavePresenter
import me.greenlight.app.refresh.save.SaveState
import me.greenlight.app.refresh.save.SaveUiModel
import me.greenlight.app.refresh.save.SaveView
import me.greenlight.app.refresh.save.SaveViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ScopedViewModelFragment
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.util.math.BigHelper

/**
 * Abstract, so a subclass supplies the concrete screen; scope is "SAVE_SCOPE" unless a subclass
 * passes another value.
 */
abstract class CreateSavingsGoalFragment(override val scope: String = "SAVE_SCOPE") : RefreshFragment(), SaveView, ScopedViewModelFragment {
    companion object {
        private val TAG = CreateSavingsGoalFragment::class.java.simpleName
        /**
         * Arguments key for the goal to edit; leaving it out opens the screen in create mode.
         */
        const val ARG_SAVINGS_GOAL_RULE = "savings_goal_rule"
    }

    /**
     * Null in create mode and the goal being edited otherwise. It is read once in onCreate and
     * decides both which save action is built and whether deletion is offered.
     */
    private var savingsGoalRule: SpendingRule? = null
    /**
     * Assigned in onCreate and unregistered in onDestroy, so nothing may use it before onCreate
     * runs.
     */
    private lateinit var savePresenter: SavePresenter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulers: SchedulersProvider

    /**
     * Resolved lazily, first in onCreate, from the owner that getScopedViewModelOwner returns
     * rather than from this fragment.
     */
    private val viewModel: SaveViewModel by lazy {
        ViewModelProvider(getScopedViewModelOwner(), viewModelFactory)
            .get(SaveViewModel::class.java)
    }

    /**
     * Scoped to the hosting activity, so every fragment there that asks for RefreshViewModel gets
     * this same instance.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(RefreshViewModel::class.java)
    }

    @Inject
    lateinit var activeChild: ActiveChild

    @Inject
    lateinit var analytics: GLAnalytics

    private val currencyTextWatcher = CurrencyTextWatcher()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshActivity.childHeaderView(
            showHeader = true,
            showPic = true,
            showName = true,
            icon = HeaderIcon.CLOSE.resource
        )

        savePresenter = SavePresenter(
            schedulers = schedulers,
            model = viewModel.getModel(),
            mainModel = mainViewModel.model,
            view = this
        )

        // Lets the presenter follow this fragment's lifecycle events; onDestroy removes it again
        // before calling super.
        lifecycle.addObserver(savePresenter)

        savingsGoalRule = arguments?.getParcelable(ARG_SAVINGS_GOAL_RULE)

        // Opening a blank form and opening an existing goal log different events, and the edit
        // event also sends the goal's what() text.
        if (savingsGoalRule == null) {
            analytics.logEvent(context, "view-add-savings-goal")
        } else {
            analytics.logEvent(context, SegmentReporter.SegmentEvent.EDIT_SAVINGS_GOAL_VIEWED.event, mapOf("savings_goal" to savingsGoalRule?.what()))
        }
        // Dispatched in both modes, so in create mode the load action carries null.
        savePresenter.dispatch(SaveAction.LoadSavingsGoal(savingsGoalRule))
    }

    override fun renderFromDataModel(dataModel: SaveDataModel) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_create_save_goals, container, false)

        view.findViewById<TextView>(R.id.title).setText(R.string.savings_create_goal_title)

        view.findViewById<TextInputLayout>(R.id.goal_title_layout).hint =
            getString(R.string.savings_goal_question)
        view.findViewById<TextInputLayout>(R.id.goal_amount_layout).hint =
            getString(R.string.savings_goal_amount)

        // Amount input accepts only digits, the decimal point and the currency sign
        view.findViewById<TextInputEditText>(R.id.goal_amount_input).also {
            it.inputType = InputType.TYPE_CLASS_TEXT
            it.addTextChangedListener(currencyTextWatcher)
            it.keyListener = DigitsKeyListener.getInstance("0123456789.$")
        }


        when {
            // The delete link is hidden when creating; when editing it is shown and an
            // options-view event is logged.
            savingsGoalRule == null -> {
                view.findViewById<MaterialTextView>(R.id.delete_goal).isVisible = false
            }
            else -> {
                view.findViewById<MaterialTextView>(R.id.delete_goal).isVisible = true
                analytics.logEvent(context, "view-savings-goal-options", mapOf("savings-goal" to savingsGoalRule?.what()))
            }
        }
        return view
    }

    override fun onDestroy() {
        lifecycle.removeObserver(savePresenter)
        super.onDestroy()
    }

    /**
     * Every requireView call here throws unless the view exists, so this works only once
     * onCreateView has returned. Field texts are read at tap time, not when the stream is built.
     */
    override fun events(): Observable<SaveAction> {
        // throttleFirst passes the first tap and drops the rest for 500 ms. For example, taps at
        // 0, 200 and 600 ms produce actions only for 0 and 600.
        val clickSave = requireView().findViewById<AppCompatButton>(R.id.save_goal)
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .map {
                // Disabling the button inside map blocks a second save while one is pending. Only
                // the two Error branches of navigate turn it back on; success leaves the screen
                // instead.
                requireView().findViewById<AppCompatButton>(R.id.save_goal).isEnabled = false
                val rule = savingsGoalRule
                // Create mode sends ClickSaveSavingsGoal; edit mode sends ClickEditSavingsGoal,
                // which also carries the original rule.
                when {
                    rule==null -> {
                        SaveAction.ClickSaveSavingsGoal(
                            what = requireView().findViewById<TextInputEditText>(R.id.goal_title_input).text.toString(),
                            amount = bigDecimalStripChars(requireView().findViewById<TextInputEditText>(R.id.goal_amount_input).text.toString())
                        )
                    }

                    else -> {
                        SaveAction.ClickEditSavingsGoal(
                            what = requireView().findViewById<TextInputEditText>(R.id.goal_title_input)
                                .text.toString(),
                            amount = bigDecimalStripChars(
                                requireView().findViewById<TextInputEditText>(R.id.goal_amount_input).text.toString()
                            ),
                            savingsGoal = rule
                        )
                    }

                }

            }


        val clickInfo = requireView().findViewById<MaterialTextView>(R.id.info_view)
            .clicks()
            .map { SaveAction.ClickSavingsGoalInfo }

        val clickDeleteGoal = requireView().findViewById<MaterialTextView>(R.id.delete_goal)
            .clicks()
            .map { SaveAction.ClickDeleteSavingsGoal }

        // The three click streams are forwarded as one, in tap order.
        return Observable.merge(
            clickSave, clickInfo, clickDeleteGoal
        )
    }

    /**
     * Fields are written only when the model holds a goal, and the amount only when that goal has
     * a target balance. That balance is formatted through BigHelper.formatWithDecimals; otherwise
     * the current text stays.
     */
    override fun render(uiModel: SaveUiModel, mainUiModel: RefreshUiModel) {
        uiModel.savingsGoal?.let { savingsGoal ->
            requireView().findViewById<TextInputEditText>(R.id.goal_title_input).setText(savingsGoal.what())
            savingsGoal.targetBalance()?.let {
                val formattedAmount = BigHelper.formatWithDecimals(it)
                requireView().findViewById<TextInputEditText>(R.id.goal_amount_input).setText(formattedAmount)
            }
        }
    }

    override fun navigate(state: SaveState) {
        when (state) {
            is SaveState.SavingsGoalInfoClicked -> {
                // The presenter is told the navigation was handled before the help page opens
                // under TAG.
                savePresenter.dispatch(SaveAction.Navigated)
                refreshActivity.openFragment(
                    tag = TAG,
                    container = com.plaid.link.R.id.container,
                    f = {
                        analytics.logEvent(context, "view-how-do-savings-goals-work")

                        HelpWebViewFragment.newInstance("savings")
                    }
                )
            }
            is SaveState.AddSavingsGoalClicked -> {
                savePresenter.dispatch(SaveAction.Navigated)
            }

            is SaveState.SavingGoal.Error -> {
                // Error states re-enable the save button that events() disabled, so the user can
                // try again.
                refreshActivity.showToast(ToastMessage.error(getString(state.string)))
                requireView().findViewById<AppCompatButton>(R.id.save_goal).isEnabled = true
            }

            is SaveState.SavingGoal.Success -> {
                val eventProperties = hashMapOf<String, Any?>()
                eventProperties["card_id"] = activeChild.cardId
                // A goal in the success state is logged as a new goal with its target balance.
                // Without one, the save is logged as an edit.
                state.savingsGoal?.let {
                    eventProperties["amount"] = it.targetBalance()
                    analytics.logEvent(context, "add-savings-goal", eventProperties)

                } ?: run {
                    // This logs the amount entered in the amount field, or zero when that input is
                    // blank or cannot be parsed.
                    val newAmount = bigDecimalStripChars(requireView().findViewById<TextInputEditText>(R.id.goal_amount_input).text.toString())
                    eventProperties["new_amount"] = newAmount
                    analytics.logEvent(context, "edit-savings-goal", eventProperties)
                }
                refreshActivity.showToast(
                    ToastMessage.success(
                        getString(
                            R.string.successfully_saved,
                            getString(R.string.savings_create_goal_title)
                        )
                    )
                )
                // The screen closes after success, so the disabled save button is not re-enabled
                // on this path.
                activity?.popBackStack(true)
            }

            is SaveState.Error -> {
                // Falls back to generic_error when the throwable has no message.
                refreshActivity.showToast(ToastMessage.error(state.throwable.message ?: getString(R.string.generic_error)))
                requireView().findViewById<AppCompatButton>(R.id.save_goal).isEnabled = true
            }

            is SaveState.DeleteGoal.ClickDeleteSavingsGoal -> {
                // If the fragment has no context, no dialog is shown.
                context?.let {
                    showConfirmationAlert(it)
                }
            }

            is SaveState.DeleteGoal.Success -> {
                analytics.logEvent(context, "delete-savings-goal")
                refreshActivity.showToast(
                    ToastMessage.success(getString(R.string.delete_goal_success))
                )
                activity?.popBackStack()
            }

            is SaveState.ShowGenericError -> {
                refreshActivity.showToast(
                    ToastMessage.error(getString(R.string.generic_error))
                )
            }
            else -> {}
        }
    }

    private fun showConfirmationAlert(context: Context) {
        // With no rule, alertDialog stays null and nothing is shown.
        val alertDialog = savingsGoalRule?.let {
            when {
                // Only a zero-balance goal gets the confirm dialog, whose right action dispatches
                // DeleteSavingsGoal. Any other balance gets a notice with only an OK button.
                it.isZeroBalance() -> {
                    GreenlightDialogBuilder(context).buildAppRefreshStyleDialog(
                        body = getString(R.string.delete_this_savings_goal),
                        title = getString(R.string.delete_savings_goal_dialog),
                        leftActionText = getString(R.string.keep_it_small),
                        rightActionText = getString(R.string.delete_it_small),
                        onRightActionClicked = {
                            savePresenter.dispatch(SaveAction.DeleteSavingsGoal(savingsGoalRule))
                        }
                    )
                }
                else -> {
                    GreenlightDialogBuilder(context).buildAppRefreshStyleDialog(
                        title = getString(R.string.cannot_delete_greenlight),
                        rightActionText = getString(R.string.ok)
                    )
                }
            }
        }
        alertDialog?.let { refreshActivity.showDialog(it) }
    }

    /**
     * Turns amount text into a BigDecimal; for example, "$12.50" strips to "12.50" before parsing.
     * Empty input, or text for which BigHelper.parse returns null, becomes BigDecimal.ZERO, so
     * save actions and the edit analytics event always get a non-null amount.
     */
    private fun bigDecimalStripChars(input: String): BigDecimal {
        return when {
            input.isEmpty() -> return BigDecimal.ZERO
            else -> {
                val formatted = stripChars(input)
                return BigHelper.parse(formatted) ?: BigDecimal.ZERO
            }
        }
    }

    // Keeps only digits and the decimal point
    private fun stripChars(input: String): String {
        // Extra points are kept, so "1.2.3" passes through unchanged and the parse step decides
        // what happens to it.
        return input.replace(Regex("[^\\d.]"), "")
    }
}
