/*
 * Drives a screen for creating, editing or deleting a child's savings goal: if a goal rule arrives
 * in the arguments the screen edits it, otherwise it creates a new one. The view is built in
 * inflateBinding, which wires the text watchers and merges save, info and delete clicks into one
 * Rx subscription that turns each click into a user action sent to the view model. The view model
 * answers through render, which fills the fields and the sharing switch from the view state, and
 * handleSideEffect, which shows errors, dialogs and toasts and navigates away. The save button is
 * disabled on each save click and re-enabled only by an error, a cleared-errors side effect or
 * handleError.
 */
package me.greenlight.save.ui.savingsgoal

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.drameza.ui.view.input.CurrencyTextWatcher
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.app.refresh.SocialShareConfigInterface
import me.greenlight.common.math.BigHelper
import me.greenlight.platform.arch.MVIFragment
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.save.R
import me.greenlight.save.SaveSDK
import me.greenlight.save.databinding.SaveSaveFragmentCreateSaveGoalsBinding
import me.greenlight.save.di.ViewModelFactory

abstract class CreateSavingsGoalFragment :
    MVIFragment<
        SaveSaveFragmentCreateSaveGoalsBinding,
        CreateSavingsGoalUserAction,
        CreateSavingsGoalViewState,
        CreateSavingsGoalSideEffect
        >() {

    // The view model is built by the injected factory, so it must not be read before injection has
    // run.
    override val viewModel: CreateSavingsGoalViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var socialShareConfigInterface: SocialShareConfigInterface

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    // Read lazily from the arguments; requireArguments throws if the fragment has no arguments
    // bundle, and a missing key yields 0.
    private val activeChildCardId by lazy { requireArguments().getInt(ACTIVE_CHILD_CARD_ID_KEY) }
    // Defaults to 0 when the caller passes no count; it is only forwarded to the view model in the
    // ViewScreen action.
    private val savingGoalsCount by lazy { requireArguments().getInt(SAVING_GOALS_COUNT, 0) }

    // Holds the merged click subscription for the current view; it is cleared, not disposed, in
    // onDestroyView so the same container can take the subscription of a recreated view.
    private var disposable: CompositeDisposable = CompositeDisposable()
    // Shared by the amount field to format typed input as currency with the symbol in front.
    private val currencyTextWatcher = CurrencyTextWatcher(
        prependSymbol = true
    )

    private val dialogManager by lazy {
        GreenlightDialogManager()
    }

    // Null means create mode and non-null means edit mode; the same value picks the button text,
    // shows the delete link, picks the save action and guards the delete dialog.
    private val savingsGoalRule by lazy {
        requireArguments().getParcelable<SpendingRule>(ARG_SAVINGS_GOAL_RULE)
    }

    // Stores the current switch state so a recreated screen can restore the user's sharing choice
    // before any goal data overrides it.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(
            ALLOW_SHARING,
            binding.switchPublicSavingGoalToggle.switch.isChecked
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs here, before super, so the injected fields are set before the base class
        // and the dispatches below use them.
        SaveSDK.getDaggerComponent().inject(this)
        super.onViewCreated(view, savedInstanceState)

        // CreateScreen is sent before ViewScreen, so the view model gets the goal rule before the
        // restored sharing state and goal count.
        viewModel.dispatch(
            CreateSavingsGoalUserAction.CreateScreen(
                savingsGoalRule
            )
        )
        // Null on a first launch; after recreation it is the saved switch state, or false if that
        // key was never written.
        val allowShared = savedInstanceState?.getBoolean(ALLOW_SHARING)

        viewModel.dispatch(
            CreateSavingsGoalUserAction.ViewScreen(
                savingsGoal = savingsGoalRule,
                savinGoalsCount = savingGoalsCount,
                restoredAllowSharing = allowShared
            )
        )
    }

    override fun onDestroyView() {
        disposable.clear()
        super.onDestroyView()
    }

    // Builds the binding and attaches all listeners in one place, so each inflated view gets fresh
    // watchers and a fresh click subscription.
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SaveSaveFragmentCreateSaveGoalsBinding {
        return SaveSaveFragmentCreateSaveGoalsBinding.inflate(inflater, container, false)
            .apply {
                textInputLayoutGoalTitle.hint = getString(R.string.save_save_savings_goal_question)
                textInputLayoutGoalAmount.hint = getString(R.string.save_save_savings_goal_amount)
                with(textInputEditTextGoalAmount) {
                    // The keyListener set just below then limits typing to the characters in
                    // AMOUNT_REGEX.
                    inputType = InputType.TYPE_CLASS_TEXT
                    addTextChangedListener(currencyTextWatcher)
                    keyListener = DigitsKeyListener.getInstance(AMOUNT_REGEX)
                }
                // Create mode hides delete and uses the create label; edit mode shows delete and
                // uses the save label.
                if (savingsGoalRule == null) {
                    textViewDeleteGoal.gone()
                    buttonSaveGoal.text = getString(R.string.save_save_savings_goal_create)
                } else {
                    textViewDeleteGoal.visible()
                    buttonSaveGoal.text =
                        getString(R.string.save_save_savings_button_title)
                }
                layoutKidTitleView.textViewKidTitle.setText(R.string.save_save_savings_create_goal_title)
                // Any edit to the title clears field errors through the view model, whose
                // CreateSavingGoalErrorsCleared side effect also re-enables the save button.
                textInputEditTextGoalTitle.addTextChangedListener(
                    object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            viewModel.dispatch(
                                CreateSavingsGoalUserAction.ClearCreateSavingGoalErrors
                            )
                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                            // do nothing
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // do nothing
                        }
                    }
                )
                // Same error-clearing path as the title field; text set by render also fires this
                // watcher, because programmatic setText notifies TextWatchers.
                textInputEditTextGoalAmount.addTextChangedListener(
                    object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            viewModel.dispatch(
                                CreateSavingsGoalUserAction.ClearCreateSavingGoalErrors
                            )
                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                            // do nothing
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // do nothing
                        }
                    }
                )

                // throttleFirst lets through only the first click in each 500 ms window, and the
                // button is disabled at once, so a quick double tap sends one save action.
                val saveClicks = buttonSaveGoal.clicks().throttleFirst(WINDOW_DURATION, TimeUnit.MILLISECONDS)
                    .map {
                        binding.buttonSaveGoal.isEnabled = false
                        // The edit action also carries the original rule so the view model can
                        // tell which goal to change; the fields are read as raw text, including
                        // the currency symbol added by the watcher.
                        if (savingsGoalRule == null) {
                            viewModel.dispatch(
                                CreateSavingsGoalUserAction.ClickSaveSavingsGoal(
                                    binding.textInputEditTextGoalTitle.text.toString(),
                                    binding.textInputEditTextGoalAmount.text.toString(),
                                    binding.switchPublicSavingGoalToggle.switch.isChecked,
                                    activeChildCardId
                                )
                            )
                        } else {
                            viewModel.dispatch(
                                CreateSavingsGoalUserAction.ClickEditSavingsGoal(
                                    binding.textInputEditTextGoalTitle.text.toString(),
                                    binding.textInputEditTextGoalAmount.text.toString(),
                                    savingsGoalRule,
                                    binding.switchPublicSavingGoalToggle.switch.isChecked,
                                    activeChildCardId
                                )
                            )
                        }
                    }

                val infoClicks = textViewInfoView.clicks().map {
                    viewModel.dispatch(CreateSavingsGoalUserAction.ClickSavingsGoalInfo)
                }
                val deleteClicks = textViewDeleteGoal.clicks().map {
                    viewModel.dispatch(CreateSavingsGoalUserAction.ClickDeleteSavingsGoal)
                }
                // merge joins the three click streams into one subscription; the maps only
                // dispatch, so the subscriber needs no handler of its own.
                disposable.add(
                    Observable.merge(saveClicks, infoClicks, deleteClicks)
                        .subscribe()
                )
            }
    }

    // Runs for each view state: when a goal is present its title and, if set, its target balance
    // are written back into the fields, and the switch is always recomputed.
    override fun render(viewState: CreateSavingsGoalViewState) {
        viewState.savingsGoal?.let { savingsGoalRule ->
            binding.textInputEditTextGoalTitle.setText(savingsGoalRule.what)
            savingsGoalRule.targetBalance?.apply {
                binding.textInputEditTextGoalAmount.setText(
                    BigHelper.formatWithDecimals(this)
                )
            }
        }

        // Called on every render, so the switch is reset from the view state each time rather than
        // keeping its last value.
        setUpSwitchPublicGoal(viewState)
    }

    override fun handleSideEffect(sideEffect: CreateSavingsGoalSideEffect) {
        // Each side effect is a one-off UI event; the when covers every case handled here,
        // including a Noop that does nothing.
        when (sideEffect) {
            is CreateSavingsGoalSideEffect.SavingsGoalInfoClicked -> {
                findExternalModuleNavigationController()
                    .navigate(
                        "SAVE_SAVE_NAV_SAVINGS_HELP_FRAGMENT",
                        bundleOf()
                    )
            }

            is CreateSavingsGoalSideEffect.CreateSavingGoalErrorsCleared -> {
                // Clears both field errors together, since either watcher sends the same clear
                // action.
                binding.textInputLayoutGoalAmount.error = null
                binding.textInputLayoutGoalTitle.error = null
                binding.buttonSaveGoal.isEnabled = true
            }
            is CreateSavingsGoalSideEffect.SavingGoalSuccess -> {
                // The inner string is passed as the format argument of the success message.
                val successMessage = getString(
                    R.string.save_save_successfully_saved,
                    getString(R.string.save_save_savings_create_goal_title)
                )
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage.success(successMessage)
                )
                // Posts an empty bundle under this key so a listener in the parent can react to a
                // successful save before the screen pops back.
                setFragmentResult("appReviewFragmentResultKey", Bundle())
                findExternalModuleNavigationController().navigate(
                    "SAVE_SAVE_GENERIC_POP_BACK",
                    bundleOf()
                )
            }
            is CreateSavingsGoalSideEffect.SavingsGoalLimitError -> {
                val context: Context = requireContext()
                // The body text comes from the side effect itself, not from resources.
                val dialog = GreenlightDialogBuilder(context).buildAppRefreshStyleDialog(
                    title = getString(R.string.save_save_savings_goals_limit_title),
                    body = sideEffect.message,
                    rightActionText = getString(R.string.save_save_ok)
                )
                dialogManager.show(dialog)
            }
            is CreateSavingsGoalSideEffect.DeleteGoalSuccess -> {
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage.success(getString(R.string.save_save_delete_goal_success))
                )
                findExternalModuleNavigationController().navigate(
                    "SAVE_SAVE_GENERIC_POP_BACK",
                    bundleOf()
                )
            }
            is CreateSavingsGoalSideEffect.PendingPayoutError -> {
                val context = requireContext()
                dialogManager.show(
                    GreenlightDialogBuilder(context).buildAppRefreshStyleDialog(
                        resources.getString(R.string.save_save_savings_pending_payout_error_title),
                        resources.getString(R.string.save_save_savings_pending_payout_error_subtitle),
                        rightActionText = resources.getString(android.R.string.ok),
                        cancelable = true
                    )
                )
            }
            is CreateSavingsGoalSideEffect.SavingGoalAmountErrorShown -> {
                // Field errors re-enable the button so the user can correct the input and try
                // again.
                binding.textInputLayoutGoalAmount.error = getString(sideEffect.errorId)
                binding.buttonSaveGoal.isEnabled = true
            }
            is CreateSavingsGoalSideEffect.SavingGoalNameErrorShown -> {
                binding.textInputLayoutGoalTitle.error = getString(sideEffect.errorId)
                binding.buttonSaveGoal.isEnabled = true
            }
            is CreateSavingsGoalSideEffect.TooManySavingsGoals,
            CreateSavingsGoalSideEffect.DeleteSavingsGoalClicked -> {
                // Both cases share one dialog helper, which picks the wording from the side effect
                // and the goal's balance.
                val context: Context = requireContext()
                showDeleteConfirmationAlert(context, sideEffect)
            }
            is CreateSavingsGoalSideEffect.Noop -> {
                // do nothing
            }
        }
    }

    // Builds a dialog only in edit mode; in create mode savingsGoalRule is null, so nothing is
    // shown.
    @Suppress("LongMethod")
    private fun showDeleteConfirmationAlert(context: Context, sideEffect: CreateSavingsGoalSideEffect) {
        val dialog = savingsGoalRule?.let { rule ->
            if (rule.isZeroBalance) {
                // A tap on delete gets the standard confirmation text; a TooManySavingsGoals side
                // effect gets the too-many-goals text, and both confirm buttons send the same
                // DeleteSavingsGoal action.
                if (sideEffect is CreateSavingsGoalSideEffect.DeleteSavingsGoalClicked) {
                    GreenlightDialogBuilder(context).buildAppRefreshStyleDialog(
                        title = getString(R.string.save_save_delete_this_savings_goal),
                        body = getString(R.string.save_save_delete_savings_goal_dialog),
                        leftActionText = getString(R.string.save_save_keep_it_small),
                        rightActionText = getString(R.string.save_save_delete_it_small),
                        onRightActionClicked = {
                            viewModel.dispatch(CreateSavingsGoalUserAction.DeleteSavingsGoal(rule, activeChildCardId))
                        }
                    )
                } else {
                    GreenlightDialogBuilder(context).buildAppRefreshStyleDialog(
                        title = getString(R.string.save_save_delete_this_savings_goal),
                        body = getString(R.string.save_save_delete_savings_goal_too_many_goals),
                        leftActionText = getString(R.string.save_save_keep_it_small),
                        rightActionText = getString(R.string.save_save_delete_it_small),
                        onRightActionClicked = {
                            viewModel.dispatch(CreateSavingsGoalUserAction.DeleteSavingsGoal(rule, activeChildCardId))
                        }
                    )
                }
            } else {
                GreenlightDialogBuilder(context).buildAppRefreshStyleDialog(
                    body = getString(R.string.save_save_cannot_delete_greenlight),
                    rightActionText = getString(R.string.save_save_ok)
                )
            }
        }

        // dialog is null only in create mode, so no dialog is shown there.
        dialog?.let(dialogManager::show)
    }

    // Visibility follows the social-share config, while whether the user can change the switch
    // follows the settings flag.
    private fun setUpSwitchPublicGoal(viewState: CreateSavingsGoalViewState) {
        val toggleLayout = binding.switchPublicSavingGoalToggle

        // associate the toggles to the configuration
        toggleLayout.visibleWhen(socialShareConfigInterface.isSharableSavingsGoalEnabled())
        // Resets the switch first, so it stays unchecked whenever publicity is not editable.
        toggleLayout.switch.isChecked = false

        if (settings.isSavingsGoalPublicityEditable) {
            // Priority is the goal's own flag, then the restored state, then true; for example a
            // new goal on first launch starts checked, while a new goal restored with false stays
            // unchecked.
            toggleLayout.switch.isChecked =
                viewState.savingsGoal?.isPublic ?: viewState.restoredAllowSharing ?: true
        } else {
            // When publicity is not editable the switch is disabled and left unchecked.
            toggleLayout.setDisabled(true)
        }
    }

    override fun handleError(error: Throwable) {
        // Uses the error's own message unless it is null or empty, then falls back to the generic
        // text.
        val message = error.message.takeUnless { it.isNullOrEmpty() }
            ?: getString(R.string.save_save_generic_error)
        toaster.showToast(requireActivity(), Toaster.ToastMessage.error(message))
        // Re-enables the button because a failed request produces no field-error side effect that
        // would do it.
        binding.buttonSaveGoal.isEnabled = true
    }

    companion object {
        /**
         * Argument key for the goal rule; leaving it out puts the screen in create mode.
         */
        const val ARG_SAVINGS_GOAL_RULE = "savings_goal_rule"
        const val ACTIVE_CHILD_CARD_ID_KEY = "ACTIVE_CHILD_CARD_ID_KEY"
        const val SAVING_GOALS_COUNT = "SAVING_GOALS_COUNT"
        const val ACTIVE_CHILD_NAME = "ACTIVE_CHILD_NAME"
        const val ACTIVE_CHILD_PROFILE_URL = "ACTIVE_CHILD_PROFILE_URL"
        /**
         * Bundle key for the switch state written in onSaveInstanceState and read back in
         * onViewCreated.
         */
        const val ALLOW_SHARING = "ALLOW_SHARING"
        /**
         * A set of allowed characters for DigitsKeyListener rather than a pattern: the ten digits,
         * the period and the dollar sign, so the symbol added by the currency watcher is accepted.
         */
        const val AMOUNT_REGEX = "0123456789.$"
        /**
         * Throttle window in milliseconds for save clicks.
         */
        const val WINDOW_DURATION = 500L
    }
}
