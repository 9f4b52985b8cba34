/*
 * Child-side spend screen built on SpendFragment: it turns SpendState values from the presenter
 * into navigation, toasts and header updates, and builds a settings bottom sheet for one spending
 * rule. Each navigating branch first dispatches SpendAction.Navigated, then opens a route either
 * by string key through the external module navigation controller or as a fragment through the
 * legacy controller. The bottom sheet shows the rule's settings with its switches and radio
 * buttons disabled, and only the pay-at-pump listener and the delete-store confirmation send
 * actions back. The presenter, refreshInterface, analytics, activeChild, ruleId and ruleTitle are
 * not declared in this class and are read by several branches.
 */
package me.greenlight.spend.v1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import me.greenlight.movemoney.v1.Transaction
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.util.toToastMessage
import me.greenlight.spend.v1.rules.ReturnChangeOption
import me.greenlight.spend.v1.rules.fromFragmentDataModel
import me.greenlight.spend.v1.rules.view.ViewSpendingRuleDataModel
import me.greenlight.spend.v1.store.ChildStoreSearchFragment
import timber.log.Timber
import java.util.Locale

internal class ChildSpendFragment : SpendFragment() {

	companion object {
		val TAG: String = ChildSpendFragment::class.java.simpleName

		/**
		 * Creates the fragment with no arguments and logs the call under TAG.
		 */
		fun newInstance(): ChildSpendFragment {
			return ChildSpendFragment().also {
				Timber.tag(TAG).i("newInstance")
			}
		}
	}

	/**
	 * The toolbar is configured only after the superclass has built the view, which is returned
	 * unchanged.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return super.onCreateView(inflater, container, savedInstanceState).also {
			refreshInterface.configureToolBar()
		}
	}

	/**
	 * Handles states that leave the screen or report a delete result; any state not listed falls
	 * into the empty else branch.
	 */
	override fun navigate(state: SpendState) {
		when (state) {
			is SpendState.SpendHistoryClicked -> {
				presenter.dispatch(SpendAction.Navigated)
				// Opens history with the fixed type spend_anywhere and no rule id, unlike the
				// dialog variant below, which passes state.type and ruleId.
				findExternalModuleNavigationController().navigate(
					"spend_v1:open-child-transactions-history",
					bundleOf(
						"spend_v1:arg-tag" to TAG,
						"spend_v1:arg-child-transaction-history-type" to "spend_anywhere",
					),
				)
			}

			is SpendState.SpendHistoryFromDialogClicked -> {
				presenter.dispatch(SpendAction.Navigated)
				findExternalModuleNavigationController().navigate(
					"spend_v1:open-child-transactions-history",
					bundleOf(
						"spend_v1:arg-tag" to TAG,
						"spend_v1:arg-child-transaction-history-type" to state.type,
						"spend_v1:arg-child-transaction-history-rule-id" to ruleId,
					),
				)
			}

			is SpendState.MoveMoneyInFromDialogClicked -> {
				presenter.dispatch(SpendAction.Navigated)
				findExternalModuleNavigationController().navigate(
					"spend_v1:open-move-money",
					bundleOf(
						"spend_v1:arg-tag" to TAG,
						"spend_v1:arg-move-money-mode" to MoveMoneyMode.CHILD_MODE,
						"spend_v1:arg-move-money-transaction" to Transaction().apply {
							// Only the destination id of a new Transaction is replaced, with
							// ruleId as a string, so the rule is the destination of the transfer.
							destination = destination.copy(
								id = ruleId.toString(),
							)
						},
					),
				)
			}

			is SpendState.MoveMoneyOutFromDialogClicked -> {
				presenter.dispatch(SpendAction.Navigated)
				findExternalModuleNavigationController().navigate(
					"spend_v1:open-move-money",
					bundleOf(
						"spend_v1:arg-tag" to TAG,
						"spend_v1:arg-move-money-mode" to MoveMoneyMode.CHILD_MODE,
						"spend_v1:arg-move-money-transaction" to Transaction().apply {
							// Mirror of the move-in branch: here the rule's id becomes the
							// transfer source instead of the destination.
							source = source.copy(
								id = ruleId.toString(),
							)
						},
					),
				)
			}

			is SpendState.DeleteGreenlight.Success -> {
				refreshInterface.showToast(
					toastMessage = ToastMessage.success(getString(R.string.spend_deleted_from_greenlights, state.storeName)),
				)
				// After the success toast, Start is dispatched again for the active child's card
				// id.
				presenter.dispatch(SpendAction.Start(activeChild.cardId))
			}

			is SpendState.DeleteGreenlight.Error -> {
				// An error only produces a toast built from the throwable; no Start is dispatched
				// in this branch.
				refreshInterface.showToast(
					toastMessage = state.throwable.toToastMessage(),
				)
			}

			is SpendState.TransferButtonClicked -> {
				// Opens move money in child mode without a prefilled transaction, unlike the two
				// dialog branches above.
				presenter.dispatch(SpendAction.Navigated)
				findExternalModuleNavigationController().navigate(
					"spend_v1:open-move-money",
					bundleOf(
						"spend_v1:arg-tag" to TAG,
						"spend_v1:arg-move-money-mode" to MoveMoneyMode.CHILD_MODE,
					),
				)
			}

			else -> { /* no-op */ }
		}
	}

	/**
	 * Superclass rendering runs first, then this subclass reacts to its own states; an unlisted
	 * state gets only the superclass handling.
	 */
	override fun renderFromState(state: SpendState, uiModel: SpendUiModel) {
		super.renderFromState(state, uiModel)
		when (state) {
			is SpendState.Search.AddStore -> {
				presenter.dispatch(SpendAction.Navigated)
				findLegacyNavigationController().openFragment(TAG) {
					ChildStoreSearchFragment.newInstance()
				}
			}

			is SpendState.SpendWithFundingRequestClicked -> {
				presenter.dispatch(SpendAction.Navigated)
				// Opens the funding request editor for state.fundingRequestId under the literal
				// tag SpendFragment rather than TAG.
				findLegacyNavigationController().openFragment("SpendFragment") {
					MoveMoneyFundingRequestFragment.newInstance(
						mode = MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE,
						fundingRequestId = state.fundingRequestId,
					)
				}
			}

			is SpendState.CashbackStatusFetched -> {
				// Navigated is dispatched before the cashback header is shown or hidden from
				// state.showCashbackHeader.
				presenter.dispatch(SpendAction.Navigated)
				showCashbackHeader(state.showCashbackHeader)
			}

			else -> { /* no-op */ }
		}
	}

	@Suppress("LongMethod")
	override fun spendControlSettingsBottomSheet(
		viewSpendingRuleDataModel: ViewSpendingRuleDataModel?,
	): BottomSheetDialog {
		// Inflated with a null parent because the view is attached to the dialog by setContentView
		// at the end of this method.
		val view = LayoutInflater.from(requireContext())
			.inflate(R.layout.spend_bottomsheet_dialog_spend_control_settings, null)
		val dialog = BottomSheetDialog(
			requireContext(),
			R.style.BottomSheetDialog
		)
		// The show and back-press listeners are set on the dialog before any content is added.
		setBottomSheetShowListener(dialog)
		setupBottomSheetBackPressListener(dialog)

		val yellowlightsButton = view.findViewById<YellowlightsSettingsRefreshView>(R.id.yellowlights_view)

		val settingsTitle = view.findViewById<TextView>(R.id.settings_title)
		val payAtPumpLayout = view.findViewById<LinearLayout>(R.id.pay_at_pump_layout)
		val payAtPumpReadOnlyLayout = view.findViewById<LinearLayout>(R.id.pay_at_pump_read_only_layout)
		val payAtPumpAdaptive = view.findViewById<SwitchCompat>(R.id.pay_at_pump)
		val payAtPumpDivider = view.findViewById<View>(R.id.pay_at_pump_divider_bottom)
		val payAtPumpDesc = view.findViewById<TextView>(R.id.pay_at_pump_desc)
		val restrictionSwitch = view.findViewById<SwitchCompat>(R.id.toggle_restriction)
		val restrictionDesc = view.findViewById<TextView>(R.id.toggle_restriction_desc)
		val returnChangeStaysHere = view.findViewById<AppCompatRadioButton>(R.id.option_change_stays_here)
		val returnChangeMovedToWallet = view.findViewById<AppCompatRadioButton>(R.id.option_change_moved_to_wallet)
		val returnChangeMovedToSavings = view.findViewById<AppCompatRadioButton>(R.id.option_change_moved_to_savings)
		val returnChangeDesc = view.findViewById<TextView>(R.id.change_desc)
		val deleteStoreButton = view.findViewById<TextView>(R.id.delete_store)
		val deleteStoreDesc = view.findViewById<TextView>(R.id.delete_store_balance_desc)

		// These controls are disabled so the sheet displays values without letting them be changed
		// here; their checked states are still set from the model below.
		payAtPumpAdaptive.isEnabled = false
		restrictionSwitch.isEnabled = false
		returnChangeStaysHere.isEnabled = false
		returnChangeMovedToWallet.isEnabled = false
		returnChangeMovedToSavings.isEnabled = false

		// With a null model, every control keeps its layout default, and the delete button keeps
		// its layout visibility.
		viewSpendingRuleDataModel?.let { dataModel ->
			yellowlightsButton.render(dataModel, false)
			// The pay-at-pump rows are shown only when the rule has an id and offers the option; a
			// null spendingRuleId hides them even if hasPayAtPumpOption is true.
			val visibility = if (
				dataModel.spendingRuleId != null &&
				dataModel.hasPayAtPumpOption()
			) {
				View.VISIBLE
			} else {
				View.GONE
			}

			// The title is formatted with ruleTitle and upper-cased in the device's default
			// locale; the analytics event is sent only when ruleTitle is neither null nor empty.
			settingsTitle.text = getString(R.string.spend_settings_bottomsheet_title, ruleTitle).uppercase(Locale.getDefault())
			if (!ruleTitle.isNullOrEmpty()) {
				analytics.logEvent(
					name = "view-spending-rule-options",
					payload = mapOf("spending_rule" to ruleTitle),
				)
			}

			payAtPumpLayout.visibility = visibility
			restrictionDesc.text = getString(R.string.spend_pull_overages_desc)
			// Checked only when isRestricted is exactly false; true or null leave the switch off.
			restrictionSwitch.isChecked = dataModel.isRestricted == false
			payAtPumpDesc.text = getString(R.string.spend_pay_at_pump_desc)

			payAtPumpLayout.visibility = visibility
			payAtPumpAdaptive.isChecked = dataModel.isPayAtPumpOnly()
			// The read-only pay-at-pump layout is hidden in every case, while the divider follows
			// the same visibility as the pay-at-pump row.
			payAtPumpReadOnlyLayout.visibility = View.GONE
			payAtPumpDivider.visibility = visibility

			returnChangeDesc.text = getString(R.string.spend_change_desc)

			// fromFragmentDataModel maps the rule to one of three return-change options, and only
			// the matching radio button is checked.
			when (fromFragmentDataModel(dataModel)) {
				ReturnChangeOption.SAVINGS -> {
					returnChangeMovedToSavings.isChecked = true
				}

				ReturnChangeOption.WALLET -> {
					returnChangeMovedToWallet.isChecked = true
				}

				ReturnChangeOption.STAYS -> {
					returnChangeStaysHere.isChecked = true
				}
			}

			// Only a rule whose type is the string store gets a visible delete button; it is
			// enabled at full opacity only on a zero balance, otherwise it is disabled, dimmed to
			// half alpha and shown with the balance note.
			if (dataModel.type == "store") {
				deleteStoreButton.visibility = View.VISIBLE
				if (!dataModel.isZeroBalance()) {
					deleteStoreButton.isEnabled = false
					deleteStoreButton.alpha = 0.5f
					deleteStoreDesc.visibility = View.VISIBLE
				} else {
					deleteStoreButton.isEnabled = true
					deleteStoreButton.alpha = 1f
				}
			}
		}

		// Attached after isChecked was set above, so the initial value neither logs analytics nor
		// dispatches. Each later change logs a set or cancel event, then dispatches
		// TogglePayAtPump only when the model and its spendingRuleId are non-null.
		payAtPumpAdaptive.setOnCheckedChangeListener { _, adaptiveOn ->
			if (adaptiveOn) {
				analytics.logEvent(
					name = "set-pay-at-the-pump-only",
					payload = mapOf("child-card-id" to activeChild.cardId),
				)
			} else {
				analytics.logEvent(
					name = "cancel-pay-at-the-pump-only",
					payload = mapOf("card-id" to activeChild.cardId),
				)
			}

			viewSpendingRuleDataModel?.spendingRuleId?.let {
				presenter.dispatch(SpendAction.TogglePayAtPump(it, adaptiveOn))
			}
		}

		deleteStoreButton.setOnClickListener {
			// The sheet is dismissed before the confirmation dialog opens, so choosing keep it
			// builds and shows a fresh sheet from the same model, while delete it dispatches
			// ClickDeleteGreenlight with that model.
			dialog.dismiss()
			viewSpendingRuleDataModel?.let { dataModel ->
				refreshInterface.showDialog(
					dialog = GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
						title = getString(R.string.spend_delete_store_dialog_title),
						body = getString(R.string.spend_delete_store_dialog_subtitle, ruleTitle),
						leftActionText = getString(R.string.spend_keep_it),
						rightActionText = getString(R.string.spend_delete_it),
						onLeftActionClicked = { spendControlSettingsBottomSheet(dataModel).show() },
						onRightActionClicked = { presenter.dispatch(SpendAction.ClickDeleteGreenlight(dataModel)) },
					),
				)
			}
		}

		// Content is set last, after all views are filled and listeners attached.
		dialog.setContentView(view)
		return dialog
	}
}
