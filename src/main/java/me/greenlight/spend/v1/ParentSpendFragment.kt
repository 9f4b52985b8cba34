/*
 * Parent-side variant of the spend screen. It turns SpendState values from the inherited presenter
 * into navigation to history, move-money, plan options, store search or funding-request screens,
 * and into toasts and analytics events. It also builds the spending-rule settings bottom sheet,
 * whose switches, radio group and delete action send SpendAction values back to the presenter.
 * Every branch that opens another screen first dispatches SpendAction.Navigated to the presenter.
 * The state it reads (presenter, activeChild, ruleId, ruleTitle, binding, analytics,
 * refreshInterface) is inherited from SpendFragment rather than held here.
 */
package me.greenlight.spend.v1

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
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.visible
import java.util.Locale
import me.greenlight.movemoney.v1.Transaction
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.util.toToastMessage
import me.greenlight.spend.v1.rules.ReturnChangeOption
import me.greenlight.spend.v1.rules.fromFragmentDataModel
import me.greenlight.spend.v1.rules.view.ViewSpendingRuleDataModel
import me.greenlight.spend.v1.store.ParentStoreSearchFragment
import timber.log.Timber

/**
 * Overrides three SpendFragment hooks: view creation, state-driven navigation and the settings
 * bottom sheet.
 */
class ParentSpendFragment : SpendFragment() {
    companion object {
        val TAG: String = ParentSpendFragment::class.java.simpleName

        /**
         * No arguments bundle is set, so the instance depends only on state it inherits after
         * attachment.
         */
        fun newInstance(): ParentSpendFragment {
            val fragment = ParentSpendFragment()
            Timber.tag(TAG).i("newInstance")
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass builds the view first, and that same view is returned unchanged after the
        // toolbar call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        refreshInterface.configureActiveChildToolBar()

        return view
    }

    override fun navigate(state: SpendState) {
        // States not matched here fall into else and do nothing; renderFromState handles the
        // search, funding-request and cashback states.
        when (state) {
            is SpendState.SpendHistoryClicked -> {
                presenter.dispatch(SpendAction.Navigated)
                // Opens the general history, so the type is fixed to "spend_anywhere" and no rule
                // id is passed, unlike the dialog variant below.
                findExternalModuleNavigationController().navigate(
                        "spend_v1:open-child-transactions-history",
                        bundleOf(
                                "spend_v1:arg-tag" to TAG,
                                "spend_v1:arg-child-transaction-history-type" to "spend_anywhere"
                        )
                )
            }
            is SpendState.SpendHistoryFromDialogClicked -> {
                presenter.dispatch(SpendAction.Navigated)
                // The history type comes from the state and ruleId scopes the list to the rule
                // whose dialog was open.
                findExternalModuleNavigationController().navigate(
                    "spend_v1:open-child-transactions-history",
                    bundleOf(
                        "spend_v1:arg-tag" to TAG,
                        "spend_v1:arg-child-transaction-history-type" to state.type,
                        "spend_v1:arg-child-transaction-history-rule-id" to ruleId
                    )
                )
            }
            is SpendState.MoveMoneyInFromDialogClicked -> {
                presenter.dispatch(SpendAction.Navigated)
                findExternalModuleNavigationController().navigate(
                    "spend_v1:open-move-money",
                    bundleOf(
                        "spend_v1:arg-tag" to TAG,
                        "spend_v1:arg-move-money-mode" to MoveMoneyMode.PARENT_MODE,
                        "spend_v1:arg-move-money-transaction" to Transaction().apply {
                            // A new Transaction is preset with the rule as destination, so
                            // move-money opens as a transfer into it. For example, ruleId 42
                            // becomes destination id "42".
                            destination = destination.copy(id = ruleId.toString())
                        },
                        "spend_v1:arg-move-money-child-id" to activeChild.id
                    )
                )
            }
            is SpendState.MoveMoneyOutFromDialogClicked -> {
                presenter.dispatch(SpendAction.Navigated)
                findExternalModuleNavigationController().navigate(
                    "spend_v1:open-move-money",
                    bundleOf(
                        "spend_v1:arg-tag" to TAG,
                        "spend_v1:arg-move-money-mode" to MoveMoneyMode.PARENT_MODE,
                        "spend_v1:arg-move-money-transaction" to Transaction().apply {
                            // Mirror of the branch above: the rule is set as source, so the
                            // transfer moves money out of the rule.
                            source = source.copy(id = ruleId.toString())
                        },
                        "spend_v1:arg-move-money-child-id" to activeChild.id
                    )
                )
            }
            is SpendState.DeleteGreenlight.Success -> {
                refreshInterface.showToast(
                    ToastMessage.success(getString(R.string.spend_deleted_from_greenlights, state.storeName))
                )
                // After a deletion the presenter is restarted with the active child's card id so
                // the screen reloads without the deleted store.
                presenter.dispatch(SpendAction.Start(cardId = activeChild.cardId))
            }
            is SpendState.DeleteGreenlight.Error -> {
                refreshInterface.showToast(state.throwable.toToastMessage())
            }
            is SpendState.ToggleRestriction.Success -> {
                val event = SegmentEvent.SPENDING_RULE_UPDATED.event
                // spending_rule is whatever text the title view shows at this moment. The combine
                // flag is true only when spendingRule is non-null and isRestricted is false; a
                // null rule or null isRestricted logs false.
                analytics.logEvent(event, mapOf(
                        "card_id" to activeChild.cardId,
                        "spending_rule" to binding.layoutKidTitleView.textViewKidTitle.text,
                        "can_combine_with_spend_anywhere" to (state.spendingRule?.isRestricted == false)))
            }
            is SpendState.PayAtPumpOption.PayAtPump -> {
                // Logs the new pay-at-pump value carried by the state; no navigation happens, so
                // Navigated is not dispatched.
                analytics.logEvent(SegmentEvent.SPENDING_RULE_UPDATED.event,
                        mapOf("card_id" to activeChild.cardId,
                                "spending_rule" to binding.layoutKidTitleView.textViewKidTitle.text,
                                "pay_at_pump" to state.enabled))
            }
            is SpendState.NavigateToPlanOptions -> {
                presenter.dispatch(SpendAction.Navigated)
                findExternalModuleNavigationController().navigate(
                        "spend_v1:open-plan-options",
                        bundleOf("spend_v1:arg-tag" to ChildSpendFragment.TAG)
                )
            }
            is SpendState.TransferButtonClicked -> {
                presenter.dispatch(SpendAction.Navigated)
                // Opens move-money in parent mode with no preset transaction or child id, unlike
                // the dialog-driven transfers.
                findExternalModuleNavigationController().navigate(
                    "spend_v1:open-move-money",
                    bundleOf(
                        "spend_v1:arg-tag" to TAG,
                        "spend_v1:arg-move-money-mode" to MoveMoneyMode.PARENT_MODE
                    )
                )
            }
            else -> Unit
        }
    }
    override fun renderFromState(state: SpendState, uiModel: SpendUiModel) {
        // The superclass renders first. Only the three states below add parent-specific behaviour
        // on top of it.
        super.renderFromState(state, uiModel)
        if (state is SpendState.Search.AddStore) {
            presenter.dispatch(SpendAction.Navigated)
            // Uses the legacy controller to push the parent store search under this fragment's
            // tag.
            this.findLegacyNavigationController().openFragment(TAG) {
                ParentStoreSearchFragment.newInstance()
            }
        } else if (state is SpendState.SpendWithFundingRequestClicked) {
            presenter.dispatch(SpendAction.Navigated)
            this.findLegacyNavigationController().openFragment(
                "SpendFragment"
            ) {
                // Opens the funding request in edit mode for the id carried by the state.
                MoveMoneyFundingRequestFragment.newInstance(
                    MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE,
                    state.fundingRequestId
                )
            }
        } else if (state is SpendState.CashbackStatusFetched) {
            presenter.dispatch(SpendAction.Navigated)
            showCashbackHeader(state.showCashbackHeader)
            // The upsell row is only ever made visible here, never hidden, so a later state with
            // the flag false leaves it as it was.
            if (state.showCashbackUpsell) {
                binding.listSelectionViewGetCashbackOnMax.visible()
                binding.listSelectionViewGetCashbackOnMax.leftIcon.setImageResource(R.drawable.ic_cashback)
            }
        }
    }

    /**
     * Each call inflates a new layout and creates a new dialog, which is returned without being
     * shown. With a null model every widget keeps its layout defaults. The listeners are still
     * attached, and their null checks stop any presenter dispatch; the pay-at-pump switch still
     * logs analytics.
     */
    override fun spendControlSettingsBottomSheet(viewSpendingRuleDataModel: ViewSpendingRuleDataModel?): BottomSheetDialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.spend_bottomsheet_dialog_spend_control_settings, null)
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog).apply {
            setBottomSheetShowListener(this)
            setupBottomSheetBackPressListener(this)
        }
        val yellowlightsView = view.findViewById<YellowlightsSettingsRefreshView>(R.id.yellowlights_view)
        val title = view.findViewById<TextView>(R.id.settings_title)

        // Pay at pump only tool tip
        val payAtPumpLayout = view.findViewById<LinearLayout>(R.id.pay_at_pump_layout)
        val payAtPumpReadOnlyLayout = view.findViewById<LinearLayout>(R.id.pay_at_pump_read_only_layout)
        val payAtPumpOptionSwitch = view.findViewById<SwitchCompat>(R.id.pay_at_pump)
        val payAtPumpDescDivider = view.findViewById<View>(R.id.pay_at_pump_divider_bottom)
        val payAtPumpOptionDesc = view.findViewById<TextView>(R.id.pay_at_pump_desc)

        // Spend within greenlight toggle/option section
        val toggleRestrictionOptionSwitch = view.findViewById<SwitchCompat>(R.id.toggle_restriction)
        val toggleRestrictionOptionDesc = view.findViewById<TextView>(R.id.toggle_restriction_desc)
        val optionsChangeGroup = view.findViewById<RadioGroup>(R.id.change_rb)
        val optionChangeStay = view.findViewById<AppCompatRadioButton>(R.id.option_change_stays_here)
        val optionChangeWallet = view.findViewById<AppCompatRadioButton>(R.id.option_change_moved_to_wallet)
        val optionChangeSavings = view.findViewById<AppCompatRadioButton>(R.id.option_change_moved_to_savings)
        val optionChangeOptionDesc = view.findViewById<TextView>(R.id.change_desc)
        val optionDeleteGreenlight = view.findViewById<TextView>(R.id.delete_store)
        val optionDeleteGreenlightDesc = view.findViewById<TextView>(R.id.delete_store_balance_desc)
        // All widget state is set before any listener is attached further down, so these
        // programmatic isChecked assignments do not dispatch actions.
        if (viewSpendingRuleDataModel != null) {
                yellowlightsView.render(viewSpendingRuleDataModel, false)
            val spendingRuleId = viewSpendingRuleDataModel.spendingRuleId
            // Both conditions are needed. A rule with the pay-at-pump option but a null
            // spendingRuleId gets GONE, since the toggle could not dispatch without an id.
            val payPumpOptionLayoutVisibility = if (spendingRuleId != null && viewSpendingRuleDataModel.hasPayAtPumpOption()) {
                View.VISIBLE
            }
            else { View.GONE }

            // The title uses the inherited ruleTitle, not a field of the model, and is uppercased
            // with the default locale.
            val titleText = getString(R.string.spend_settings_bottomsheet_title, ruleTitle)
            title.text = titleText.uppercase(Locale.getDefault())
            if (!ruleTitle.isNullOrEmpty()) {

                analytics.logEvent("view-spending-rule-options",
                        mapOf("spending_rule" to ruleTitle))
            }

            payAtPumpLayout.visibility = payPumpOptionLayoutVisibility
            toggleRestrictionOptionDesc.text = getString(R.string.spend_pull_overages_desc)
            // Checked means unrestricted. isRestricted true or null leaves the switch off, because
            // null == false is false.
            toggleRestrictionOptionSwitch.isChecked = viewSpendingRuleDataModel.isRestricted == false
            // Pay at pump only tool tip
            payAtPumpOptionDesc.text = getString(R.string.spend_pay_at_pump_desc)
            payAtPumpLayout.visibility = payPumpOptionLayoutVisibility
            payAtPumpOptionSwitch.isChecked = viewSpendingRuleDataModel.isPayAtPumpOnly()

            // The read-only pay-at-pump row is always hidden in this sheet, while the editable row
            // and its divider follow the computed visibility.
            payAtPumpReadOnlyLayout.visibility = View.GONE
            payAtPumpDescDivider.visibility = payPumpOptionLayoutVisibility
            //Set text for what happens when card is used
            optionChangeOptionDesc.text = getString(R.string.spend_change_desc)
            // Any value outside the three handled options leaves all radio buttons unchecked.
            val returnOrChangeOption = fromFragmentDataModel(viewSpendingRuleDataModel)
            when (returnOrChangeOption) {
                ReturnChangeOption.STAYS -> optionChangeStay.isChecked = true
                ReturnChangeOption.SAVINGS -> optionChangeSavings.isChecked = true
                ReturnChangeOption.WALLET -> optionChangeWallet.isChecked = true
                else -> Unit
            }
            // The delete option appears only for rules of type "store". A store with a non-zero
            // balance shows it disabled at half opacity and reveals the balance explanation; a
            // zero balance leaves it fully enabled.
            if(viewSpendingRuleDataModel.type== "store") {
                optionDeleteGreenlight.visibility = View.VISIBLE
                if(!viewSpendingRuleDataModel.isZeroBalance()) {
                    optionDeleteGreenlight.isEnabled = false
                    optionDeleteGreenlight.alpha = 0.5f
                    optionDeleteGreenlightDesc.visibility = View.VISIBLE
                } else {
                    optionDeleteGreenlight.isEnabled = true
                    optionDeleteGreenlight.alpha = 1f
                }
            }

        }

            // Analytics is logged on every change, before the null and id checks. The action is
            // dispatched only when the rule has a non-null id.
            payAtPumpOptionSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked)
                    analytics.logEvent("set-pay-at-the-pump-only", mapOf("child-card-id" to this.activeChild.cardId))
                else
                    analytics.logEvent("cancel-pay-at-the-pump-only", mapOf("card-id" to this.activeChild.cardId))

                if (viewSpendingRuleDataModel != null) {
                    viewSpendingRuleDataModel.spendingRuleId?.let { spendingRuleId ->
                        presenter.dispatch(SpendAction.TogglePayAtPump(spendingRuleId, isChecked))
                    }
                }

            }

            // The switch value is inverted into isRestricted: turning it on sends isRestricted =
            // false, and turning it off sends true.
            toggleRestrictionOptionSwitch.setOnCheckedChangeListener { _, isChecked ->
                    if(viewSpendingRuleDataModel!=null) {
                        viewSpendingRuleDataModel.spendingRuleId?.let { spendingRuleId ->
                            presenter.dispatch(SpendAction.ToggleRestriction(
                                    cardId = this.activeChild.cardId,
                                    ruleId = spendingRuleId,
                                    isRestricted = !isChecked)
                            )
                        }
                    }

            }


        //Set onclick on radio group
        optionsChangeGroup.setOnCheckedChangeListener { group, checked ->
            val checkedRadioButton = group.findViewById<RadioButton>(checked)
            if (viewSpendingRuleDataModel != null) {
                // Options are picked by the checked button's position within the group, not by its
                // id: 0 stays, 1 wallet and 2 savings. Reordering the buttons in the layout
                // changes the mapping, and any other index does nothing.
                when(group.indexOfChild(checkedRadioButton)) {
                    0 -> clickedOption(ReturnChangeOption.STAYS, viewSpendingRuleDataModel)
                    1 -> clickedOption(ReturnChangeOption.WALLET, viewSpendingRuleDataModel)
                    2 -> clickedOption(ReturnChangeOption.SAVINGS, viewSpendingRuleDataModel)
                }
            }
        }
        // The sheet is dismissed before the confirmation dialog is shown. Nothing happens beyond
        // the dismissal when the model is null.
        optionDeleteGreenlight.setOnClickListener {
            dialog.dismiss()
            // Choosing to keep the store rebuilds a fresh sheet from the same rule and shows it.
            // Choosing to delete dispatches ClickDeleteGreenlight with that rule.
            viewSpendingRuleDataModel?.let { rule ->
                refreshInterface.showDialog(
                    GreenlightDialogBuilder(requireContext())
                        .buildAppRefreshStyleDialog(
                            title = getString(R.string.spend_delete_store_dialog_title),
                            body = getString(R.string.spend_delete_store_dialog_subtitle, ruleTitle),
                            leftActionText = getString(R.string.spend_keep_it),
                            rightActionText = getString(R.string.spend_delete_it),
                            onLeftActionClicked = { spendControlSettingsBottomSheet(rule).show() },
                            onRightActionClicked = {
                                presenter.dispatch(SpendAction.ClickDeleteGreenlight(rule))
                            }
                        )
                )
            }
        }
        // The content view is set only after all widgets and listeners are configured, and the
        // caller is responsible for showing the returned dialog.
        dialog.setContentView(view)
        return dialog
    }

}
