/*
 * Child-side spend screen built on SpendFragment. It turns presenter states into navigation to
 * recent-activity, move-money, funding-request and store-search screens, and builds a bottom sheet
 * that shows one spending rule's settings read-only. Before opening a screen, navigate and
 * renderFromState dispatch SpendAction.Navigated to the presenter. The inherited ruleId,
 * ruleTitle, activeChild, presenter and refreshActivity are shared by all members. Confirming a
 * store delete in the sheet dispatches ClickDeleteGreenlight; navigate then handles the Success or
 * Error state that comes back.
 */
package me.greenlight.app.refresh.spend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.SwitchCompat

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Locale

import me.greenlight.R
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.movemoney.Transaction
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment
import me.greenlight.app.refresh.movemoney.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.app.refresh.recentactivity.ChildRecentActivityFragment
import me.greenlight.app.refresh.spend.rules.ReturnChangeOption
import me.greenlight.app.refresh.spend.rules.fromFragmentDataModel
import me.greenlight.app.refresh.spend.rules.view.ViewSpendingRuleDataModel
import me.greenlight.app.refresh.spend.store.ChildStoreSearchFragment
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.data.util.toToastMessage
import me.greenlight.widget.YellowlightsSettingsRefreshView

import timber.log.Timber

class ChildSpendFragment : SpendFragment() {

    companion object {
        /**
         * Used as the tag for most openFragment calls below and for the Timber log in newInstance.
         */
        val TAG: String = ChildSpendFragment::class.java.simpleName

        fun newInstance(): ChildSpendFragment {
            Timber.tag(TAG).i("newInstance")
            return ChildSpendFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Runs after the base view is created, so the header shows a back icon over the view the
        // base class inflated.
        refreshActivity.parentHeaderView(showHeader = true, icon = HeaderIcon.BACK.resource)
        return view
    }

    override fun navigate(state: SpendState) {

        when (state) {
            is SpendState.SpendHistoryClicked -> {
                // The history screen is opened with a fixed "spend_anywhere" type and no rule id,
                // unlike the dialog variant below.
                presenter.dispatch(SpendAction.Navigated)

                refreshActivity.openFragment(TAG, R.id.container) {
                    ChildRecentActivityFragment.newInstance("spend_anywhere")
                }
            }

            is SpendState.SpendHistoryFromDialogClicked -> {
                presenter.dispatch(SpendAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    // Passes the type carried by the state together with the inherited ruleId, so
                    // the history is limited to that rule.
                    ChildRecentActivityFragment.newInstance(state.type, ruleId)
                }
            }

            is SpendState.MoveMoneyInFromDialogClicked -> {
                presenter.dispatch(SpendAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    // Moving money in sets the transaction destination to a copy that carries
                    // ruleId, so the funds go into this rule.
                    MoveMoneyFragment.newInstance(
                            MoveMoneyMode.CHILD_MODE,
                            Transaction().apply { destination = destination.copy(ruleId) }
                    )
                }
            }

            is SpendState.MoveMoneyOutFromDialogClicked -> {
                presenter.dispatch(SpendAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    // Moving money out sets the source to the rule instead, the mirror of the case
                    // above.
                    MoveMoneyFragment.newInstance(
                            MoveMoneyMode.CHILD_MODE,
                            Transaction().apply { source = source.copy(ruleId) }
                    )
                }
            }

            is SpendState.DeleteGreenlight.Success -> {
                // The toast text reads the title TextView already on screen; requireView throws if
                // the fragment has no view at that point.
                refreshActivity.showToast(
                        ToastMessage.success(
                                getString(
                                        R.string.deleted_from_greenlights,
                                        requireView().findViewById<TextView>(R.id.title).text
                                )
                        )
                )

                // Restarts the presenter with the child's card id so the screen reloads after the
                // delete.
                presenter.dispatch(SpendAction.Start(activeChild.cardId))
            }
            is SpendState.DeleteGreenlight.Error -> {
                // Turns the error's throwable into a toast message.
                refreshActivity.showToast(state.throwable.toToastMessage())
            }
            else -> {}
        }
    }

    override fun renderFromState(state: SpendState, uiModel: SpendUiModel) {
        // The base rendering runs first; this override only adds the child-specific navigation
        // states.
        super.renderFromState(state, uiModel)

        when (state) {
            is SpendState.Search.AddStore -> {
                presenter.dispatch(SpendAction.Navigated)
                refreshActivity.openFragment(
                        TAG,
                        R.id.container) {
                    ChildStoreSearchFragment.newInstance()
                }
            }
            is SpendState.SpendWithFundingRequestClicked -> {
                presenter.dispatch(SpendAction.Navigated)

                // Uses the literal tag "SpendFragment" rather than TAG for this transaction.
                refreshActivity.openFragment("SpendFragment", R.id.container) {
                    MoveMoneyFundingRequestFragment.newInstance(
                            MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE,
                            state.fundingRequestId
                    )
                }

            }
            else -> {}
        }

    }

    /**
     * Builds the sheet but does not show it; the caller calls show(). The delete confirmation also
     * calls this method again to rebuild the sheet.
     */
    override fun spendControlSettingsBottomSheet(viewSpendingRuleDataModel: ViewSpendingRuleDataModel): BottomSheetDialog {
        val sheetView = LayoutInflater.from(requireContext())
                .inflate(R.layout.bottomsheet_dialog_spend_control_settings, null)
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)

        setBottomSheetShowListener(dialog)
        setupBottomSheetBackPressListener(dialog)

        val yellowlightsView = sheetView.findViewById<YellowlightsSettingsRefreshView>(R.id.yellowlights_view)
        val settingsTitle = sheetView.findViewById<TextView>(R.id.settings_title)
        val payAtPumpLayout = sheetView.findViewById<LinearLayout>(R.id.pay_at_pump_layout)
        val payAtPumpReadOnlyLayout = sheetView.findViewById<LinearLayout>(R.id.pay_at_pump_read_only_layout)
        val payAtPump = sheetView.findViewById<SwitchCompat>(R.id.pay_at_pump)
        val payAtPumpDividerBottom = sheetView.findViewById<View>(R.id.pay_at_pump_divider_bottom)
        val payAtPumpDesc = sheetView.findViewById<TextView>(R.id.pay_at_pump_desc)
        val toggleRestriction = sheetView.findViewById<SwitchCompat>(R.id.toggle_restriction)
        val toggleRestrictionDesc = sheetView.findViewById<TextView>(R.id.toggle_restriction_desc)
        val optionChangeStaysHere = sheetView.findViewById<AppCompatRadioButton>(R.id.option_change_stays_here)
        val optionChangeMovedToWallet = sheetView.findViewById<AppCompatRadioButton>(R.id.option_change_moved_to_wallet)
        val optionChangeMovedToSavings = sheetView.findViewById<AppCompatRadioButton>(R.id.option_change_moved_to_savings)
        val changeDesc = sheetView.findViewById<TextView>(R.id.change_desc)
        val deleteStore = sheetView.findViewById<TextView>(R.id.delete_store)
        val deleteStoreBalanceDesc = sheetView.findViewById<TextView>(R.id.delete_store_balance_desc)

        // Disable all individual controls
        toggleRestriction.isEnabled = false
        // These controls are switched off before rendering, so the child can view the settings but
        // not change them. deleteStore is not switched off here; its state is set further down.
        payAtPump.isEnabled = false
        optionChangeStaysHere.isEnabled = false
        optionChangeMovedToWallet.isEnabled = false
        optionChangeMovedToSavings.isEnabled = false

        if (viewSpendingRuleDataModel != null) {
            yellowlightsView.render(viewSpendingRuleDataModel, false)

            // The pay-at-pump rows are shown only when the rule has an id and offers the option.
            // For example, a rule with a null spendingRuleId gives GONE even if it has the option.
            val payAtPumpVisibility = if (viewSpendingRuleDataModel.spendingRuleId != null
                    && viewSpendingRuleDataModel.hasPayAtPumpOption()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Inserts ruleTitle into the title string and uppercases it with the device's default
            // locale.
            settingsTitle.text = getString(R.string.settings_bottomsheet_title, ruleTitle)
                    .toUpperCase(Locale.getDefault())

            // The analytics event is logged only when a rule title exists, because the title is
            // the event's only parameter.
            if (!ruleTitle.isNullOrEmpty()) {
                analytics.logEvent(context,
                        "view-spending-rule-options",
                        mapOf("spending_rule" to ruleTitle))
            }

            // Toggle 1
            payAtPumpLayout.visibility = payAtPumpVisibility
            toggleRestrictionDesc.text = getString(R.string.pull_overages_desc, activeChild.firstName)
            // The switch is checked only when isRestricted is exactly false; true or null leave it
            // unchecked.
            toggleRestriction.isChecked = viewSpendingRuleDataModel.isRestricted == false

            // Toggle 2
            payAtPumpDesc.text = getString(R.string.pay_at_pump_desc)
            payAtPumpLayout.visibility = payAtPumpVisibility
            payAtPump.isChecked = viewSpendingRuleDataModel.isPayAtPumpOnly()
            // The read-only pay-at-pump row is always hidden in this sheet.
            payAtPumpReadOnlyLayout.visibility = View.GONE
            payAtPumpDividerBottom.visibility = payAtPumpVisibility

            changeDesc.text = getString(R.string.change_desc)

            // Maps the rule to a change option, and exactly one matching radio button is checked
            // below.
            val changeOption = fromFragmentDataModel(viewSpendingRuleDataModel)

            when (changeOption) {
                ReturnChangeOption.SAVINGS -> optionChangeMovedToSavings.isChecked = true
                ReturnChangeOption.WALLET -> optionChangeMovedToWallet.isChecked = true
                ReturnChangeOption.STAYS -> optionChangeStaysHere.isChecked = true
            }

            // The delete row is made visible only for rules of type "store"; for other types it
            // keeps its layout default.
            if (viewSpendingRuleDataModel.type == "store") {
                deleteStore.visibility = View.VISIBLE

                // A store with money left has its delete row disabled and dimmed to half opacity,
                // and the balance explanation is shown. A zero-balance store has the row enabled
                // at full opacity.
                if (!viewSpendingRuleDataModel.isZeroBalance()) {
                    deleteStore.isEnabled = false
                    deleteStore.alpha = 0.5f
                    deleteStoreBalanceDesc.visibility = View.VISIBLE
                } else {
                    deleteStore.isEnabled = true
                    deleteStore.alpha = 1f
                }
            }
        }

        // The listener is attached after isChecked was set above, so the initial render does not
        // log or dispatch. The toggle is sent to the presenter only when the rule has an id.
        payAtPump.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                analytics.logEvent(context,
                        "set-pay-at-the-pump-only",
                        mapOf("child-card-id" to activeChild.cardId))
            } else {
                analytics.logEvent(context,
                        "cancel-pay-at-the-pump-only",
                        mapOf("card-id" to activeChild.cardId))
            }

            viewSpendingRuleDataModel?.spendingRuleId?.let { spendingRuleId ->
                presenter.dispatch(SpendAction.TogglePayAtPump(spendingRuleId, isChecked))
            }
        }

        deleteStore.setOnClickListener {
            // The sheet closes before the confirmation opens. "Keep it" builds and shows a new
            // sheet for the same rule. "Delete it" dispatches ClickDeleteGreenlight, whose result
            // navigate handles.
            dialog.dismiss()

            viewSpendingRuleDataModel?.let { rule ->
                refreshActivity.showDialog(
                        GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                                title = getString(R.string.delete_store_dialog_title),
                                body = getString(R.string.delete_store_dialog_subtitle, ruleTitle),
                                rightActionText = getString(R.string.keep_it),
                                leftActionText = getString(R.string.delete_it),
                                onRightActionClicked = {
                                    spendControlSettingsBottomSheet(rule).show()
                                },
                                onLeftActionClicked = {
                                    presenter.dispatch(SpendAction.ClickDeleteGreenlight(rule))
                                }
                        )
                )
            }
        }

        // The content view is attached only after all views are configured.
        dialog.setContentView(sheetView)

        return dialog
    }
}
