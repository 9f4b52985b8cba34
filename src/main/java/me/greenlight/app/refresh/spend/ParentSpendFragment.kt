/*
 * Parent-side spend screen built on SpendFragment. It reacts to SpendState values from the
 * presenter by opening other screens in the activity's container, showing toasts and logging
 * analytics events. It also builds a settings bottom sheet for one spending rule. In each
 * navigation branch, SpendAction.Navigated is dispatched before the next fragment is opened. The
 * sheet first seeds its switches and radio buttons from a ViewSpendingRuleDataModel and only then
 * registers the listeners that turn user changes into presenter actions.
 */
package me.greenlight.app.refresh.spend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale
import me.greenlight.R
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.movemoney.Account
import me.greenlight.app.refresh.movemoney.Transaction
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment
import me.greenlight.app.refresh.movemoney.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.app.refresh.recentactivity.ParentRecentActivityFragment
import me.greenlight.app.refresh.spend.rules.ReturnChangeOption
import me.greenlight.app.refresh.spend.rules.fromFragmentDataModel
import me.greenlight.app.refresh.spend.rules.view.ViewSpendingRuleDataModel
import me.greenlight.app.refresh.spend.store.ParentStoreSearchFragment
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.data.util.toToastMessage
import me.greenlight.widget.YellowlightsSettingsRefreshView
import timber.log.Timber

class ParentSpendFragment : SpendFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates and binds the layout. The activity header flag is set
        // afterwards, so it is applied again each time this view is created.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        refreshActivity.childHeaderView(true)

        return view
    }

    /**
     * Handles one-shot states. The navigation branches tell the presenter the click has been
     * handled before they open a screen; result states show toasts or log events; any other state
     * does nothing here.
     */
    override fun navigate(state: SpendState) {
        when (state) {
            is SpendState.SpendHistoryClicked -> {
                presenter.dispatch(SpendAction.Navigated)

                refreshActivity.openFragment(TAG, R.id.container) {
                    // General history always opens with the fixed "spend_anywhere" source, while
                    // the dialog variant below passes the state's type and the current ruleId.
                    ParentRecentActivityFragment.newInstance("spend_anywhere")
                }
            }
            is SpendState.SpendHistoryFromDialogClicked -> {
                presenter.dispatch(SpendAction.Navigated)

                refreshActivity.openFragment(TAG, R.id.container) {
                    ParentRecentActivityFragment.newInstance(state.type, ruleId)
                }
            }
            is SpendState.MoveMoneyInFromDialogClicked -> {
                presenter.dispatch(SpendAction.Navigated)

                refreshActivity.openFragment(TAG, R.id.container) {
                    // A fresh Transaction has its destination copied with ruleId as the first
                    // field, so Move Money opens aimed at this rule for money in; the branch below
                    // does the same on source for money out.
                    MoveMoneyFragment.newInstance(
                        MoveMoneyMode.PARENT_MODE,
                        Transaction().also { it.destination = it.destination.copy(ruleId) }
                    )
                }
            }
            is SpendState.MoveMoneyOutFromDialogClicked -> {
                presenter.dispatch(SpendAction.Navigated)

                refreshActivity.openFragment(TAG, R.id.container) {
                    MoveMoneyFragment.newInstance(
                        MoveMoneyMode.PARENT_MODE,
                        Transaction().also { it.source = it.source.copy(ruleId) }
                    )
                }
            }
            is SpendState.DeleteGreenlight.Success -> {
                // view!! throws if the fragment's view is already gone. The rule's name is read
                // from the on-screen title so the toast can name what was deleted.
                val text = view!!.findViewById<TextView>(R.id.title).text
                val message = getString(R.string.deleted_from_greenlights, text)
                refreshActivity.showToast(ToastMessage.success(message))
                // Dispatching Start again for the active child's card reloads the list after the
                // deletion.
                presenter.dispatch(SpendAction.Start(activeChild.cardId))
            }
            is SpendState.DeleteGreenlight.Error -> {
                refreshActivity.showToast(state.throwable.toToastMessage())
            }
            is SpendState.ToggleRestriction.Success -> {
                // In the event, "can_combine_with_spend_anywhere" is true only when the rule is
                // non-null and isRestricted is exactly false. A null rule or a null flag both log
                // false.
                val spendingRule = state.spendingRule
                analytics.logEvent(
                    context,
                    SegmentReporter.SegmentEvent.SPENDING_RULE_UPDATED.event,
                    mapOf(
                        "card_id" to activeChild.cardId,
                        "spending_rule" to view!!.findViewById<TextView>(R.id.title).text,
                        "can_combine_with_spend_anywhere" to (spendingRule?.isRestricted == false)
                    )
                )
            }
            is SpendState.PayAtPumpOption.PayAtPump -> {
                // Logs the new pay-at-pump value together with the rule name shown in the title.
                analytics.logEvent(
                    context,
                    SegmentReporter.SegmentEvent.SPENDING_RULE_UPDATED.event,
                    mapOf(
                        "card_id" to activeChild.cardId,
                        "spending_rule" to view!!.findViewById<TextView>(R.id.title).text,
                        "pay_at_pump" to state.enabled
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * The base rendering runs first, so the screen is drawn before these states open another
     * fragment.
     */
    override fun renderFromState(state: SpendState, uiModel: SpendUiModel) {
        super.renderFromState(state, uiModel)
        when (state) {
            is SpendState.Search.AddStore -> {
                presenter.dispatch(SpendAction.Navigated)

                refreshActivity.openFragment(TAG, R.id.container) {
                    ParentStoreSearchFragment.newInstance()
                }
            }
            is SpendState.SpendWithFundingRequestClicked -> {
                //Navigate to Move Money Funding Request Fragment for the selected Request
                presenter.dispatch(SpendAction.Navigated)

                refreshActivity.openFragment("SpendFragment", R.id.container) {
                    // Opens the funding request for editing, keyed by the id carried in the state.
                    MoveMoneyFundingRequestFragment.newInstance(
                        MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE,
                        state.fundingRequestId
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Each call inflates a new layout and a new dialog. Nothing is reused between calls, which
     * lets the delete flow's "keep it" path rebuild the sheet from scratch.
     */
    override fun spendControlSettingsBottomSheet(viewSpendingRuleDataModel: ViewSpendingRuleDataModel): BottomSheetDialog {
        val contentView = LayoutInflater.from(requireContext()).inflate(
            R.layout.bottomsheet_dialog_spend_control_settings,
            null
        )

        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        // Show and back-press handling come from the base class and are attached before any
        // content is set.
        setBottomSheetShowListener(dialog)
        setupBottomSheetBackPressListener(dialog)

        val yellowlightsView: YellowlightsSettingsRefreshView = contentView.findViewById(R.id.yellowlights_view)
        val settingsTitle: TextView = contentView.findViewById(R.id.settings_title)
        val payAtPumpLayout: LinearLayout = contentView.findViewById(R.id.pay_at_pump_layout)
        val payAtPumpReadOnlyLayout: LinearLayout = contentView.findViewById(R.id.pay_at_pump_read_only_layout)
        val payAtThePump: SwitchCompat = contentView.findViewById(R.id.pay_at_pump)
        val payAtPumpDividerBottom: View = contentView.findViewById(R.id.pay_at_pump_divider_bottom)
        val payAtPumpDesc: TextView = contentView.findViewById(R.id.pay_at_pump_desc)
        val toggleRestriction: SwitchCompat = contentView.findViewById(R.id.toggle_restriction)
        val toggleRestrictionDesc: TextView = contentView.findViewById(R.id.toggle_restriction_desc)
        val changeRb: RadioGroup = contentView.findViewById(R.id.change_rb)
        val stayHereRb: AppCompatRadioButton = contentView.findViewById(R.id.option_change_stays_here)
        val walletRb: AppCompatRadioButton = contentView.findViewById(R.id.option_change_moved_to_wallet)
        val savingsRb: AppCompatRadioButton = contentView.findViewById(R.id.option_change_moved_to_savings)
        val changeDesc: TextView = contentView.findViewById(R.id.change_desc)
        val deleteStore: TextView = contentView.findViewById(R.id.delete_store)
        val deleteStoreBalanceDesc: TextView = contentView.findViewById(R.id.delete_store_balance_desc)

        viewSpendingRuleDataModel?.let {
            yellowlightsView.render(it, false)
            // Pay-at-pump rows appear only when the rule has an id and offers the option. For
            // example, a rule with an id but no option hides the layout and its bottom divider.
            val payAtPumpVis = if (it.spendingRuleId != null && it.hasPayAtPumpOption()) View.VISIBLE else View.GONE

            // The title embeds ruleTitle and is upper-cased with the device's default locale.
            settingsTitle.text = getString(R.string.settings_bottomsheet_title, ruleTitle).toUpperCase(Locale.getDefault())

            if (!ruleTitle.isNullOrEmpty())
                analytics.logEvent(context, "view-spending-rule-options", mapOf("spending_rule" to ruleTitle))

            payAtPumpLayout.visibility = payAtPumpVis
            toggleRestrictionDesc.text = getString(R.string.pull_overages_desc)
            // A checked switch means the rule is not restricted. A null isRestricted leaves it
            // unchecked.
            toggleRestriction.isChecked = it.isRestricted == false
            payAtPumpDesc.text = getString(R.string.pay_at_pump_desc)
            payAtPumpLayout.visibility = payAtPumpVis
            payAtThePump.isChecked = it.isPayAtPumpOnly()
            payAtPumpReadOnlyLayout.visibility = View.GONE
            payAtPumpDividerBottom.visibility = payAtPumpVis
            changeDesc.text = getString(R.string.change_desc)


            // Checks the radio button for the current change option. Any other value leaves all
            // three unchecked. This seeding runs before the listeners below are attached, so it
            // dispatches no actions.
            when (fromFragmentDataModel(it)){
                ReturnChangeOption.STAYS -> {
                    stayHereRb.isChecked = true
                }
                ReturnChangeOption.SAVINGS -> {
                    savingsRb.isChecked = true
                }
                ReturnChangeOption.WALLET -> {
                    walletRb.isChecked = true
                }
                else -> {}
            }

            // Only store rules can be deleted. With a non-zero balance the delete button is
            // disabled, dimmed to half opacity and explained by the balance note; with a zero
            // balance it is fully enabled.
            if (it.type == "store") {
                deleteStore.visibility = View.VISIBLE

                if (!it.isZeroBalance()) {
                    deleteStore.isEnabled = false
                    deleteStore.alpha = 0.5f
                    deleteStoreBalanceDesc.visibility = View.VISIBLE
                } else {
                    deleteStore.isEnabled = true
                    deleteStore.alpha = 1.0f
                }
            }
        }

        // Logs set or cancel, then dispatches the toggle only when the rule has an id. Without an
        // id, the event is still logged but nothing is sent.
        payAtThePump.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                analytics.logEvent(context, "set-pay-at-the-pump-only", mapOf("child-card-id" to activeChild.cardId))
            } else {
                analytics.logEvent(context, "cancel-pay-at-the-pump-only", mapOf("card-id" to activeChild.cardId))
            }
            viewSpendingRuleDataModel?.spendingRuleId?.let {
                presenter.dispatch(SpendAction.TogglePayAtPump(it, checked))
            }
        }

        toggleRestriction.setOnCheckedChangeListener { _, checked ->
            viewSpendingRuleDataModel?.spendingRuleId?.let {
                // The restriction flag sent is the inverse of the switch. Turning the switch on
                // sends false, meaning unrestricted.
                presenter.dispatch(SpendAction.ToggleRestriction(activeChild.cardId, it, !checked))
            }
        }

        changeRb.setOnCheckedChangeListener { group, checkedId ->
            val button = group.findViewById<RadioButton>(checkedId)

            viewSpendingRuleDataModel?.let {
                // Maps the checked button's position in the group to an option: 0 is STAYS, 1 is
                // WALLET, 2 is SAVINGS. This depends on the layout's child order. Any other index,
                // such as -1 for a button not found, is ignored.
                when (group.indexOfChild(button)) {
                    0 -> clickedOption(ReturnChangeOption.STAYS, it)
                    1 -> clickedOption(ReturnChangeOption.WALLET, it)
                    2 -> clickedOption(ReturnChangeOption.SAVINGS, it)
                }
            }
        }

        deleteStore.setOnClickListener {
            // The sheet is dismissed before the confirmation dialog appears, so the two are never
            // shown together.
            dialog.dismiss()

            viewSpendingRuleDataModel?.let {

                // "Keep it" builds and shows a fresh settings sheet for the same rule. "Delete it"
                // dispatches the delete action, whose outcome comes back through the
                // DeleteGreenlight states in navigate.
                refreshActivity.showDialog(
                    GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                        title = getString(R.string.delete_store_dialog_title),
                        body = getString(R.string.delete_store_dialog_subtitle, ruleTitle),
                        leftActionText = getString(R.string.keep_it),
                        rightActionText = getString(R.string.delete_it),
                        onLeftActionClicked = { spendControlSettingsBottomSheet(it).show() },
                        onRightActionClicked = { presenter.dispatch(SpendAction.ClickDeleteGreenlight(it)) })
                )
            }
        }

        // The content is attached only after all views are seeded and all listeners are wired.
        dialog.setContentView(contentView)
        return dialog
    }

    companion object {
        /**
         * The simple class name serves as the tag passed to openFragment and to logging.
         */
        val TAG: String = ParentSpendFragment::class.java.simpleName

        fun newInstance(): ParentSpendFragment {
            return ParentSpendFragment().also { Timber.tag(TAG).i("newInstance") }
        }
    }
}
