/*
 * Shows the backup funding menu: a non-scrolling list of funding accounts, a description and an
 * on/off toggle, all redrawn from each view state passed to render. User input goes to the view
 * model as dispatched actions: view created, account picked, toggle clicked and turn-off
 * confirmed. The view model answers with new states or side effects. A turn-off side effect opens
 * a confirmation dialog whose click sets the toggle and sends a follow-up action. A dismiss side
 * effect is forwarded to the listener given to newInstance.
 */
package me.greenlight.domain.invest.backup_funding_menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.drameza.ui.dialog.InfoDialogClicks
import com.drameza.ui.dialog.InfoDialogConfig
import com.drameza.ui.dialog.InfoDialogWrapper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import koleton.api.hideSkeleton
import koleton.api.loadSkeleton
import me.greenlight.R
import me.greenlight.databinding.BackupFundingMenuFragmentBinding
import me.greenlight.platform.core.data.movefunds.MoveFundsType

@AndroidEntryPoint
class BackupFundingMenuFragment :
	Hilt_BackupFundingMenuFragment<
		BackupFundingMenuFragmentBinding,
		BackupFundingMenuUserAction,
		BackupFundingMenuViewState,
		BackupFundingMenuSideEffect,
		>() {
	companion object {
		const val ARG_IS_PARENT_INVEST = "IS_PARENT_INVEST"

		fun newInstance(parentInvest: Boolean = false, listener: BackupFundingMenuListener) =
			BackupFundingMenuFragment().apply {
				arguments = Bundle().apply { putBoolean(ARG_IS_PARENT_INVEST, parentInvest) }
				// The listener lives only in this field; when it is null, dismissal is not
				// reported.
				this.listener = listener
			}
	}

	private var listener: BackupFundingMenuListener? = null
	private var infoDialogClicksDisposable: Disposable? = null

	/**
	 * requireArguments throws if the fragment was built without the bundle that newInstance sets.
	 */
	private val isParentInvest: Boolean by lazy { requireArguments().getBoolean(ARG_IS_PARENT_INVEST) }
	private val infoDialog by lazy { InfoDialogWrapper(requireContext()) }

	override val viewModel: BackupFundingMenuViewModel by viewModels()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The skeleton stays on the list until a rendered state has showShimmer false.
		viewModel.dispatch(BackupFundingMenuUserAction.ViewCreated(isParentInvest))
		binding.recyclerViewAccountList.apply {
			loadSkeleton()
			layoutManager =
				object : LinearLayoutManager(this@apply.context, VERTICAL, false) {
					override fun canScrollVertically(): Boolean = false
				}
			adapter = BackupFundingAccountsAdapter(mutableListOf()) { accountSelected ->
				if (!isParentInvest) {
					viewModel.dispatch(BackupFundingMenuUserAction.BackupFundingSourceSelected(accountSelected.id, accountSelected.type))
				}
			}
		}
	}

	override fun onDestroyView() {
		// The adapter is detached and the dialog subscription disposed so neither outlives the
		// view's binding.
		binding.recyclerViewAccountList.adapter = null
		infoDialogClicksDisposable?.dispose()
		infoDialogClicksDisposable = null
		super.onDestroyView()
	}

	override fun render(viewState: BackupFundingMenuViewState) {
		(binding.recyclerViewAccountList.adapter as BackupFundingAccountsAdapter).setData(viewState.accounts)
		binding.textViewCategoryDescriptionBackupFunding.text = viewState.backupFundingDescription
		binding.toggleCategoryBackupFunding.apply {
			isChecked = viewState.isBackupFundingSourceEnabled
			// isChecked is read when the click fires, not captured from this view state.
			setOnClickListener {
				viewModel.dispatch(
					BackupFundingMenuUserAction.BackupFundingToggleClicked(
						isChecked,
						if (isParentInvest) {
							MoveFundsType.WALLET
						} else {
							MoveFundsType.RULE
						},
					),
				)
			}
		}

		when (viewState.showShimmer) {
			true -> binding.recyclerViewAccountList.loadSkeleton()
			else -> binding.recyclerViewAccountList.hideSkeleton()
		}
	}

	override fun handleSideEffect(sideEffect: BackupFundingMenuSideEffect) {
		when (sideEffect) {
			is BackupFundingMenuSideEffect.DismissBackupFundingMenu -> {
				// The listener is notified only when the fragment manager is present and its first
				// fragment is non-null.
				if (fragmentManager?.fragments?.first() != null) {
					listener?.onDismissed()
				}
			}
			BackupFundingMenuSideEffect.ConfirmTurnOffBackupFunding -> handleConfirmTurnOffBackupFunding()
		}
	}

	private fun handleConfirmTurnOffBackupFunding() {
		infoDialog.createInfoDialog(
			InfoDialogConfig(
				title = requireContext().resources.getString(R.string.backup_funding_confirm_turn_off_dialog_title),
				positiveButtonText = requireContext().resources.getString(R.string.backup_funding_confirm_turn_off_dialog_continue),
				negativeButtonText = requireContext().resources.getString(R.string.backup_funding_confirm_turn_off_dialog_cancel),
				body = requireContext().resources.getString(R.string.backup_funding_confirm_turn_off_dialog_description),
			),
		).show()

		// A new subscription is made each time the dialog is shown, replacing the previous one.
		infoDialogClicksDisposable?.dispose()
		infoDialogClicksDisposable = infoDialog
			.clicks
			.subscribeBy { clicks ->
				binding.toggleCategoryBackupFunding.isChecked = clicks !is InfoDialogClicks.PrimaryClick
				viewModel.dispatch(
					BackupFundingMenuUserAction.BackupFundingTurnOffConfirmContinue(
						binding.toggleCategoryBackupFunding.isChecked,
					),
				)
			}
	}

	override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
		BackupFundingMenuFragmentBinding.inflate(
			inflater,
			container,
			false,
		)

	/**
	 * Errors are ignored here.
	 */
	override fun handleError(error: Throwable) {}
}
