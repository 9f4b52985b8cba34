/*
 * Shows a backup-funding settings screen with a description, an on/off toggle and a non-scrolling
 * list of accounts. Taps become user actions sent to the view model, and render redraws the screen
 * from each view state. Side effects either tell the listener the menu was dismissed or open a
 * confirmation dialog, whose answer goes back to the view model as another action. The
 * isParentInvest argument ignores account taps and makes the toggle report WALLET instead of RULE.
 */
package me.greenlight.invest.backupfunding.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.drameza.ui.invest.dialog.InfoDialogClicks
import com.drameza.ui.invest.dialog.InfoDialogConfig
import com.drameza.ui.invest.dialog.InfoDialogWrapper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import koleton.api.hideSkeleton
import koleton.api.loadSkeleton
import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestBackupFundingMenuFragmentBinding
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.movefunds.MoveFundsType

@AndroidEntryPoint
@ExcludeFromGeneratedCoverageReport
class BackupFundingMenuFragment : Hilt_BackupFundingMenuFragment<
    InvestBackupFundingMenuFragmentBinding,
    BackupFundingMenuUserAction,
    BackupFundingMenuViewState,
    BackupFundingMenuSideEffect>() {

    /**
     * Set only by newInstance and not stored in the arguments bundle, so it is null on an instance
     * created any other way.
     */
    private var listener: BackupFundingMenuListener? = null

    /**
     * Read lazily; requireArguments throws if the fragment has no bundle, which newInstance always
     * provides.
     */
    private val isParentInvest: Boolean by lazy {
        requireArguments().getBoolean(ARG_IS_PARENT_INVEST)
    }

    private val infoDialog: InfoDialogWrapper by lazy { InfoDialogWrapper(requireContext()) }

    private var infoDialogClicksDisposable: Disposable? = null

    companion object {
        fun newInstance(
            isParentInvest: Boolean = false,
            listener: BackupFundingMenuListener,
        ): BackupFundingMenuFragment {
            // Example: newInstance(listener = l) stores false under ARG_IS_PARENT_INVEST and keeps
            // l in the field.
            return BackupFundingMenuFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_PARENT_INVEST, isParentInvest)
                }
                this.listener = listener
            }
        }

        const val ARG_IS_PARENT_INVEST = "IS_PARENT_INVEST"
    }

    override val viewModel: BackupFundingMenuViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the parent-invest flag to the view model once for each created view.
        viewModel.dispatch(BackupFundingMenuUserAction.ViewCreated(isParentInvest))


        binding.recyclerViewAccountList.apply {
            loadSkeleton()
            layoutManager = object : LinearLayoutManager(context, VERTICAL, false) {
                // Ensures list is static 
                override fun canScrollVertically()= false
            }
            // Starts empty and is filled by render through setData; a tapped account dispatches
            // its id and type, except in parent-invest mode where taps do nothing.
            adapter = BackupFundingAccountsAdapter(
                mutableListOf(),
                accountSelected = { selectedAccount ->
                    if (!isParentInvest) {
                        viewModel.dispatch(
                            BackupFundingMenuUserAction.BackupFundingSourceSelected(
                                selectedAccount.id,
                                selectedAccount.type
                            )
                        )
                    }
                }
            )
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter and disposing the dialog subscription stop later dialog clicks from
        // writing to a binding whose view is gone.
        binding.recyclerViewAccountList.adapter = null
        infoDialogClicksDisposable?.dispose()
        infoDialogClicksDisposable = null
        super.onDestroyView()
    }

    /**
     * Runs for every new state, so each field is reapplied in full; the cast relies on
     * onViewCreated having installed a BackupFundingAccountsAdapter.
     */
    override fun render(viewState: BackupFundingMenuViewState) {
        (binding.recyclerViewAccountList.adapter as BackupFundingAccountsAdapter)
            .setData(viewState.accounts)

        binding.textViewCategoryDescriptionBackupFunding.apply {
            text = viewState.backupFundingDescription
        }

        binding.toggleCategoryBackupFunding.apply {
            // Setting isChecked here dispatches nothing, because only a click listener is
            // attached, not a change listener.
            isChecked = viewState.isBackupFundingSourceEnabled
            // Replaced on each render; isChecked is read when the click fires, not captured from
            // this state.
            setOnClickListener {
                viewModel.dispatch(
                    BackupFundingMenuUserAction.BackupFundingToggleClicked(
                        isChecked = isChecked,
                        type = if (isParentInvest) {
                            MoveFundsType.WALLET
                        } else {
                            MoveFundsType.RULE
                        }
                    )
                )
            }
        }

        // Each render either reloads or hides the skeleton, so a later state with showShimmer true
        // brings it back.
        if (viewState.showShimmer) {
            binding.recyclerViewAccountList.loadSkeleton()
        } else {
            binding.recyclerViewAccountList.hideSkeleton()
        }
    }

    /**
     * Errors reaching this fragment are dropped without any message.
     */
    override fun handleError(error: Throwable) {}

    override fun handleSideEffect(sideEffect: BackupFundingMenuSideEffect) {
        when (sideEffect) {
            is BackupFundingMenuSideEffect.DismissBackupFundingMenu -> {
                // Nothing here removes the fragment; the listener is called only when a fragment
                // manager is attached.
                fragmentManager?.let { fm ->
                    fm.fragments?.let { fragments ->
                        fragments.first()?.let {
                            listener?.onDismissed()
                        }
                    }
                }
            }
            // The view model learns the choice only through BackupFundingTurnOffConfirmContinue
            // from the dialog subscription.
            BackupFundingMenuSideEffect.ConfirmTurnOffBackupFunding -> handleConfirmTurnOffBackupFunding()
        }
    }

    private fun handleConfirmTurnOffBackupFunding() {
        val infoDialogConfig = InfoDialogConfig(
            title = requireContext().resources.getString(R.string.backup_funding_confirm_turn_off_dialog_title),
            body = requireContext().resources.getString(R.string.backup_funding_confirm_turn_off_dialog_description),
            positiveButtonText = requireContext().resources.getString(R.string.backup_funding_confirm_turn_off_dialog_continue),
            negativeButtonText = requireContext().resources.getString(R.string.backup_funding_confirm_turn_off_dialog_cancel)
        )

        infoDialog.createInfoDialog(
            infoDialogConfig
        ).show()

        // The primary (continue) button gives false, which turns backup funding off; any other
        // click keeps it on. The toggle is set to that value before dispatching. Each show replaces
        // the previous subscription.
        infoDialogClicksDisposable?.dispose()
        // Example: the continue button unchecks the toggle and dispatches
        // BackupFundingTurnOffConfirmContinue(false); a cancel click dispatches true.
        infoDialogClicksDisposable = infoDialog.clicks
            .subscribeBy(onNext = { click ->
                val finalEnableValue = when (click) {
                    is InfoDialogClicks.PrimaryClick -> false
                    else -> true
                }

                binding.toggleCategoryBackupFunding.isChecked = finalEnableValue

                viewModel.dispatch(
                    BackupFundingMenuUserAction.BackupFundingTurnOffConfirmContinue(
                        finalEnableValue
                    )
                )
            })
    }

    /**
     * Inflated with attachToParent false, because the fragment manager attaches fragment views
     * itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): InvestBackupFundingMenuFragmentBinding = InvestBackupFundingMenuFragmentBinding.inflate(
        inflater,
        container,
        false
    )
}
