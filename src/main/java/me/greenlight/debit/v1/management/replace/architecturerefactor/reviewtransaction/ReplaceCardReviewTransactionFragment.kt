/*
 * Runs the review-transactions step of card replacement: it shows recent card activity and lets
 * the user continue or dispute a charge. Taps and lifecycle events become user actions sent to the
 * view model, which answers with view states drawn by render and one-off side effects run by
 * handleSideEffect. Disputing opens a dialog whose right action asks for the phone-call
 * permission, and the permission outcome goes back to the view model as an action. Continuing ends
 * in a navigation side effect that opens the complete-order screen with a reported state.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.reviewtransaction

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.centerBody
import com.drameza.ui.dialog.setDialogConfig
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.common.DebitToolbar
import me.greenlight.debit.v1.databinding.DebitFragmentReplaceCardReviewTransactionBinding
import me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder.ReplaceCardCompleteOrderFragment
import me.greenlight.debit.v1.management.replace.recentactivity.RecentActivityHistoryAdapter
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.PermissionsDataModel
import me.greenlight.platform.refresh.PermissionsResultActions
import me.greenlight.platform.refresh.RefreshActivityInterface

@AndroidEntryPoint
internal class ReplaceCardReviewTransactionFragment : Hilt_ReplaceCardReviewTransactionFragment<DebitFragmentReplaceCardReviewTransactionBinding, ReplaceCardReviewTransactionUserAction, ReplaceCardReviewTransactionViewState, ReplaceCardReviewTransactionSideEffect>() {
    companion object {
        private const val TAG = "ReplaceCardReviewTransactionFragment"

        /**
         * Stores the reported state under the "ARG_REPORTED_STATE" key, so anything that reads
         * this argument must use that exact key.
         */
        fun newInstance(reportedState: String) = ReplaceCardReviewTransactionFragment().apply {
            arguments = bundleOf("ARG_REPORTED_STATE" to reportedState)
        }
    }

    @Inject lateinit var toolbar: DebitToolbar
    @Inject lateinit var refreshInterface: RefreshActivityInterface

    override val viewModel: ReplaceCardReviewTransactionViewModel by viewModels()
    private val recentActivityHistoryAdapter = RecentActivityHistoryAdapter()
    /**
     * Lazy, so requireContext is only called when the first dialog side effect arrives, after the
     * fragment is attached; the same dialog instance is reused for every later dispute tap.
     */
    private val callDialog: GreenlightDialog by lazy {
        GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DebitFragmentReplaceCardReviewTransactionBinding {
        // Showing the toolbar during inflation puts it on screen before the first render.
        toolbar.show(requireActivity())
        return DebitFragmentReplaceCardReviewTransactionBinding.inflate(inflater, container, false).apply {
            // The adapter is attached once here with no rows; rows only arrive later through the
            // LoadHistoryItems side effect.
            recycleViewTransactions.adapter = recentActivityHistoryAdapter

            buttonNext.setOnClickListener { viewModel.dispatch(ReplaceCardReviewTransactionUserAction.ClickNext) }
            textViewDisputeTransaction.setOnClickListener { viewModel.dispatch(ReplaceCardReviewTransactionUserAction.ClickDisputeTransaction) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start is sent after the base class has set up the view, so the first state and effects
        // find the binding ready.
        viewModel.dispatch(ReplaceCardReviewTransactionUserAction.Start)
    }

    override fun render(viewState: ReplaceCardReviewTransactionViewState) {
        binding.apply {
            textViewTitle.setText(viewState.title)
            glMessageViewReviewTransactionNotice.setupBody(viewState.noticeSubtitle)

            // Exactly one of the three views is visible, e.g. isLoading=false with an empty list
            // shows only the no-transactions text, while isLoading=true shows only the progress
            // bar.
            progressBarLoading.visibleWhen(viewState.isLoading)
            textViewNoTransactions.visibleWhen(!viewState.isLoading && viewState.isHistoryItemsEmpty)
            recycleViewTransactions.visibleWhen(!viewState.isLoading && !viewState.isHistoryItemsEmpty)
        }
    }

    override fun handleSideEffect(sideEffect: ReplaceCardReviewTransactionSideEffect) {
        with(sideEffect) {
            when (this) {
                is ReplaceCardReviewTransactionSideEffect.LoadHistoryItems -> {
                    recentActivityHistoryAdapter.setData(historyItems)
                }
                is ReplaceCardReviewTransactionSideEffect.ShowCallCustomerServiceDialog -> {
                    // The right action does not place the call itself; it requests CALL_PHONE
                    // under request code 5000 and sends the grant or denial back as
                    // CallPermissionResult, leaving the next step to the view model.
                    callDialog.setDialogConfig(config, onRightActionClicked = {
                        refreshInterface.checkAndRequestPermissions(
                            PermissionsDataModel(
                                requestCode = 5000,
                                permissions = arrayOf(Manifest.permission.CALL_PHONE),
                                permissionsResultActions = PermissionsResultActions(
                                    grantedAction = {
                                        viewModel.dispatch(ReplaceCardReviewTransactionUserAction.CallPermissionResult(true))
                                    },
                                    deniedAction = {
                                        viewModel.dispatch(ReplaceCardReviewTransactionUserAction.CallPermissionResult(false))
                                    }
                                )
                            )
                        )
                    }).centerBody().show()
                }
                ReplaceCardReviewTransactionSideEffect.CallCustomerService -> {
                    // ACTION_CALL dials straight away and needs CALL_PHONE, which is why this
                    // effect comes after the permission flow; the tel URI comes from formatting
                    // customer_service_tel with the support number.
                    val callIntent = Intent(Intent.ACTION_CALL).apply {
                        data = Uri.parse(getString(R.string.customer_service_tel, getString(R.string.support_phone_number)))
                    }
                    startActivity(callIntent)
                }
                is ReplaceCardReviewTransactionSideEffect.ShowToast -> {
                    refreshInterface.showToast(toastMessage)
                }
                is ReplaceCardReviewTransactionSideEffect.NavigateToReplaceCardCompleteOrder -> {
                    // TAG names this screen for the navigation controller, and the effect's
                    // reportedState is passed on to the complete-order fragment.
                    findLegacyNavigationController().openFragment(TAG) { ReplaceCardCompleteOrderFragment.newInstance(reportedState) }
                }
            }
        }
    }

    override fun handleError(error: Throwable) {}
}
