/*
 * Lists the active child's recent card transactions during card replacement, and lets the user
 * either dispute a transaction or continue. A ReplaceCardPresenter is built in onCreate from the
 * fragment's view model and the fragment itself as the view, and is observed on the lifecycle.
 * events() turns two clicks into actions, renderFromDataModel draws each data model, and navigate
 * reacts to states. The reported state string given to newInstance travels unchanged to
 * ConfirmAddressFragment.
 */
package me.greenlight.debit.v1.management.replace.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.drameza.ui.databinding.GlUiDialogAppRefreshBaseBinding
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.common.DebitToolbar
import me.greenlight.debit.v1.databinding.DebitFragmentReviewTransactionBinding
import me.greenlight.debit.v1.management.replace.ReplaceCardAction
import me.greenlight.debit.v1.management.replace.ReplaceCardDataModel
import me.greenlight.debit.v1.management.replace.ReplaceCardPresenter
import me.greenlight.debit.v1.management.replace.ReplaceCardState
import me.greenlight.debit.v1.management.replace.ReplaceCardView
import me.greenlight.debit.v1.management.replace.ReplaceCardViewModel
import me.greenlight.debit.v1.management.replace.recentactivity.RecentActivityHistoryAdapter
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.PermissionsDataModel
import me.greenlight.platform.refresh.PermissionsResultActions
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.SegmentEvent

@AndroidEntryPoint
class ReviewTransactionFragment: Hilt_ReviewTransactionFragment(), ReplaceCardView {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var toolbar: DebitToolbar

    @Inject
    lateinit var familyManager: FamilyManager

    /**
     * Scoped to this fragment, so the presenter and this screen share one view model instance
     * across configuration changes.
     */
    private val viewModel: ReplaceCardViewModel by viewModels()

    /**
     * Assigned in onCreateView; events() and renderFromDataModel read it, so they need a created
     * view.
     */
    private var binding: DebitFragmentReviewTransactionBinding by viewLifecycle()
    /**
     * Read once in onCreate; its cardId is only used as an analytics property when the dispute
     * dialog opens.
     */
    private lateinit var activeChild: ActiveChild
    /**
     * Lazy and defaulting to an empty string when the argument is absent; it is first read when
     * Next navigation happens.
     */
    private val reportedState by lazy {
        requireArguments().getString(ARG_REPORTED_STATE, "")
    }
    /**
     * One adapter per fragment instance, attached again to each new RecyclerView in onCreateView.
     */
    private val recentActivityHistoryAdapter: RecentActivityHistoryAdapter =
        RecentActivityHistoryAdapter()

    @Inject
    lateinit var schedulers: SchedulersProvider

    private lateinit var presenter: ReplaceCardPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeChild = familyManager.activeChild
        // The view model and injected schedulers must be ready here, which is why this runs after
        // super.onCreate.
        presenter = ReplaceCardPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        toolbar.show(requireActivity())
        binding =
            DebitFragmentReviewTransactionBinding.inflate(inflater, container, false)
        binding.recyclerViewReviewTransaction.adapter = recentActivityHistoryAdapter
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Dispatched on every start, so coming back to this screen asks for the transactions
        // again.
        presenter.dispatch(ReplaceCardAction.StartReviewTransactions)
    }

    override fun onDestroy() {
        // Removed before super.onDestroy to match the addObserver in onCreate.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<ReplaceCardAction> {
        // Merges the dispute text and Next button click streams; every click emits the same
        // singleton action for its source.
        return Observable.merge(
            listOf(
                binding.textViewDebitDomainDisputeTransaction
                    .clicks()
                    .map { ReplaceCardAction.ClickDisputeTransaction },
                binding.buttonNext.clicks().map { ReplaceCardAction.ClickNext },
            )
        )
    }

    override fun renderFromDataModel(dataModel: ReplaceCardDataModel) {
        // The spinner shows only for LoadingDataModel; any other model hides it.
        binding.progressBarSpinner.visibleWhen(dataModel is ReplaceCardDataModel.LoadingDataModel)
        if (dataModel is ReplaceCardDataModel.RecentTransactionDataModel) {
            // With an empty list, the empty label shows, the list hides and the adapter keeps its
            // previous rows.
            binding.noTransactions.visibleWhen(dataModel.transactions.isEmpty())
            binding.recyclerViewReviewTransaction.visibleWhen(dataModel.transactions.isNotEmpty())
            if (dataModel.transactions.isNotEmpty()) {
                recentActivityHistoryAdapter.setData(dataModel.transactions)
            }
        } else if (dataModel is ReplaceCardDataModel.CallCustomerServiceDataModel) {
            // The key comes from a string resource, and the value is the card id of the child read
            // in onCreate.
            val properties = mapOf(
                getString(R.string.debit_analytics_property_key_card_id) to activeChild.cardId
            )

            analytics.logEvent(
                SegmentEvent.DISPUTE_TRANSACTION_MODAL_VIEWED.event,
                properties
            )

            // OK closes the dialog. Call us asks for CALL_PHONE with request code 5000; if granted
            // it places a call to the support number built from customer_service_tel and logs
            // SUPPORT_CALLED, and if denied it shows a short error toast.
            refreshInterface.showDialog(
                GreenlightDialogBuilder(requireContext())
                    .buildAppRefreshStyleDialog(
                        body = getString(R.string.debit_call_cs_dispute_transaction),
                        rightActionText = getString(R.string.ok),
                        leftActionText = getString(R.string.call_us),
                        onLeftActionClicked = {
                            refreshInterface.checkAndRequestPermissions(
                                PermissionsDataModel(
                                    5000,
                                    arrayOf(Manifest.permission.CALL_PHONE),
                                    PermissionsResultActions(
                                        grantedAction = {
                                            val intent = Intent(Intent.ACTION_CALL)
                                            intent.data = Uri.parse(
                                                getString(
                                                    R.string.customer_service_tel,
                                                    getString(R.string.support_phone_number)
                                                )
                                            )
                                            startActivity(intent)
                                            analytics.logEvent(SegmentEvent.SUPPORT_CALLED.event)
                                        },
                                        deniedAction = {
                                            refreshInterface.showToast(
                                                ToastMessage.shortError(
                                                    getString(R.string.permission_needed_dialer)
                                                )
                                            )
                                        }
                                    )
                                )
                            )
                        },
                        cancelable = true,
                    ).also { dialog ->
                        GlUiDialogAppRefreshBaseBinding.bind(dialog.view.findViewById<ViewGroup>(R.id.gl_ui_dialog_root)).apply {
                            // Applied after the dialog is built by binding its root view, so it
                            // restyles only this dialog's body text.
                            glUiDialogBody.textAlignment = View.TEXT_ALIGNMENT_CENTER
                            glUiDialogBody.setTextAppearance(R.style.P1)
                        }
                    }
            )
        }
    }

    override fun navigate(state: ReplaceCardState) {
        // Every other state is ignored by this screen.
        if (state is ReplaceCardState.NextClicked) {
            // Reports the navigation to the presenter before the next fragment opens.
            presenter.dispatch(ReplaceCardAction.Navigated)
            // Opens ConfirmAddressFragment under the tag "ReplaceCardFragment", passing on the
            // reported state.
            findLegacyNavigationController().openFragment(
                tag = "ReplaceCardFragment"
            ) { ConfirmAddressFragment.newInstance(reportedState) }
        }
    }

    companion object {
        const val TAG = "ReviewTransactionFragment"

        private const val ARG_REPORTED_STATE = "ARG_REPORTED_STATE"

        /**
         * Keeping reportedState in the arguments bundle lets it survive the fragment being
         * recreated by the system.
         */
        fun newInstance(reportedState: String): ReviewTransactionFragment {
            val fragment = ReviewTransactionFragment()
            fragment.arguments =
                bundleOf(ARG_REPORTED_STATE to reportedState)
            return fragment
        }
    }
}
