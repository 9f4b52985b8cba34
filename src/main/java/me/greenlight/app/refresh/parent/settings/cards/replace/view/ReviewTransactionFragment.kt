/*
 * Shows the recent transactions for a card being replaced and runs the screen through a presenter,
 * which turns clicks into actions and calls back here to render data and navigate. The presenter
 * is built in onCreate from two view models, one scoped to this fragment and one to the host
 * activity, and it observes the fragment lifecycle until onDestroy. Each onStart dispatches a
 * start action. Rendered data toggles a spinner, an empty-state label and the list, or opens a
 * dialog that offers a phone call behind a runtime permission. Next leads to the confirm-address
 * screen, which receives the reported state passed in the arguments.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.applyRefreshP1TextStyle
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import javax.inject.Inject

import kotlin.collections.listOf
import kotlin.collections.mapOf

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardAction
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardDataModel
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardPresenter
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardState
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardUiModel
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardView
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardViewModel
import me.greenlight.app.refresh.recentactivity.recyclerview.RecentActivityHistoryAdapter
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.model.PermissionDataModel
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable

class ReviewTransactionFragment : RefreshFragment(),
    Injectable,
    ReplaceCardView {

    private lateinit var presenter: ReplaceCardPresenter

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment. Because it is lazy, the factory is read only on first access, which
     * happens in onCreate after super.onCreate.
     */
    private val viewModel: ReplaceCardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ReplaceCardViewModel::class.java)
    }

    /**
     * Scoped to the activity, so other fragments that use the same factory and activity get the
     * same instance. requireActivity throws if this is read before the fragment is attached.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    /**
     * requireArguments throws when no bundle was set, but newInstance always sets one. The
     * two-argument getString returns the default when the key is missing.
     */
    private val reportedState: String by lazy { requireArguments().getString(ARG_REPORTED_STATE, "") }

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var activeChild: ActiveChild

    /**
     * Created once per fragment instance rather than per view, so the same adapter is reattached
     * whenever onCreateView runs again.
     */
    private val recentActivityHistoryAdapter = RecentActivityHistoryAdapter()

    /**
     * super<ReplaceCardView> names the interface whose default body is used.
     */
    override fun render(
        uiModel: ReplaceCardUiModel,
        mainUiModel: RefreshUiModel
    ) = super<ReplaceCardView>.render(uiModel, mainUiModel)

    override fun renderFromState(
        state: ReplaceCardState,
        uiModel: ReplaceCardUiModel
    ) = super<ReplaceCardView>.renderFromState(state, uiModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets both view models' models plus this fragment as its view. Building it
        // here resolves the lazy view models.
        presenter = ReplaceCardPresenter(
            schedulers, viewModel.model, mainViewModel.model, this
        )
        // Registered so the presenter receives lifecycle callbacks. It is removed again in
        // onDestroy.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_review_transaction, container, false)
        val transactionsRecyclerView =
            view.findViewById<RecyclerView>(R.id.review_transaction_recycler_view)
        transactionsRecyclerView.adapter = recentActivityHistoryAdapter
        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this screen dispatches the start action again.
        presenter.dispatch(ReplaceCardAction.StartReviewTransactions)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * requireView throws without a view, so this is only valid between onCreateView and view
     * destruction. The casts widen each mapped stream to ReplaceCardAction so merge sees one
     * element type.
     */
    override fun events(): Observable<ReplaceCardAction> {
        val disputeObservable = requireView()
                .findViewById<TextView>(R.id.dispute_transaction)
                .clicks()
                .map { ReplaceCardAction.ClickDisputeTransaction as ReplaceCardAction }

        val nextObservable = requireView()
                .findViewById<AppCompatButton>(R.id.next)
                .clicks()
                .map { ReplaceCardAction.ClickNext as ReplaceCardAction }

        return Observable.merge(listOf(disputeObservable, nextObservable))
    }

    override fun renderFromDataModel(dataModel: ReplaceCardDataModel) {
        // The spinner is visible only for LoadingDataModel and is hidden for every other data
        // model.
        val loadingProgressBar = requireView().findViewById<ProgressBar>(R.id.loading_spinner)
        loadingProgressBar.visibleWhen(dataModel is ReplaceCardDataModel.LoadingDataModel)

        when (dataModel) {
            is ReplaceCardDataModel.RecentTransactionDataModel -> {
                val noTransactionsTextView = requireView().findViewById<TextView>(R.id.no_transactions)
                // The empty label and the list use opposite conditions, so exactly one of them is
                // visible.
                noTransactionsTextView.visibleWhen(dataModel.transactions.isEmpty())

                val transactionsRecyclerView =
                    requireView().findViewById<RecyclerView>(R.id.review_transaction_recycler_view)
                transactionsRecyclerView.visibleWhen(dataModel.transactions.isEmpty().not())

                // The adapter is updated only for a non-empty list. An empty result keeps the old
                // rows but hides the list.
                if (dataModel.transactions.isEmpty().not()) {
                    recentActivityHistoryAdapter.setData(dataModel.transactions)
                }
            }
            is ReplaceCardDataModel.CallCustomerServiceDataModel -> {
                // Logged before the dialog is shown, tagged with the active child's card id and
                // sent only to the SEGMENT target.
                analytics.logEvent(
                    requireContext(),
                    SegmentReporter.SegmentEvent.DISPUTE_TRANSACTION_MODAL_VIEWED.event,
                    mapOf(getString(R.string.analytics_property_key_card_id) to activeChild.cardId),
                    listOf(Target.SEGMENT)
                )
                // The left "call us" action asks for CALL_PHONE. If granted, a call intent is
                // started and a support-called event is logged. If denied, a short error toast
                // explains the permission is needed. The right action carries only the OK label,
                // and the dialog is cancelable.
                refreshActivity.showDialog(
                    GreenlightDialogBuilder(requireContext())
                        .buildAppRefreshStyleDialog(
                            body = getString(R.string.call_cs_dispute_transaction),
                            rightActionText = getString(R.string.ok),
                            leftActionText = getString(R.string.call_us),
                            onLeftActionClicked = {
                                refreshActivity.checkAndRequestPermission(
                                    PermissionDataModel(
                                        PHONE_CALL_REQUEST_CODE,
                                        Manifest.permission.CALL_PHONE,
                                        grantedAction = {
                                            val callIntent = Intent(Intent.ACTION_CALL).apply {
                                                // The tel URI comes from a format resource filled
                                                // with the customer-service number.
                                                data = Uri.parse(
                                                    getString(
                                                        R.string.customer_service_tel,
                                                        CUSTOMER_SERVICE_PHONE
                                                    )
                                                )
                                            }
                                            startActivity(callIntent)
                                            analytics.logEvent(
                                                requireContext(),
                                                SegmentReporter.SegmentEvent.SUPPORT_CALLED.event,
                                                targets = listOf(Target.SEGMENT)
                                            )
                                        },
                                        deniedAction = {
                                            refreshActivity.showToast(
                                                ToastMessage.shortError(
                                                    getString(
                                                        R.string.permission_needed_dialer
                                                    )
                                                )
                                            )
                                        }
                                    )
                                )
                            },
                            cancelable = true
                        )
                        .apply {
                            // After the dialog is built, its body text is centred and restyled.
                            view.findViewById<TextView>(R.id.body).run {
                                textAlignment = View.TEXT_ALIGNMENT_CENTER
                                applyRefreshP1TextStyle()
                            }
                        }
                )
            }
            else -> {}
        }
    }

    override fun navigate(state: ReplaceCardState) {
        when (state) {
            is ReplaceCardState.NextClicked -> {
                // The presenter is told about navigation before the next fragment is opened.
                presenter.dispatch(ReplaceCardAction.Navigated)
                // Opens the next screen in R.id.container under the tag "ReplaceCardFragment". The
                // lambda supplies the fragment instance.
                refreshActivity
                    .openFragment(
                        "ReplaceCardFragment",
                        R.id.container
                    ) {
                        // Passes on the reported state read from this fragment's arguments.
                        ConfirmAddressFragment.newInstance(reportedState)
                    }
            }
            else -> {}
        }
    }

    companion object {
        private const val ARG_REPORTED_STATE = "ARG_REPORTED_STATE"
        /**
         * Identifies this permission request among the activity's permission requests.
         */
        private const val PHONE_CALL_REQUEST_CODE = 5000
        private const val CUSTOMER_SERVICE_PHONE = "+15555550100"
        /**
         * Public so callers can refer to this screen by tag.
         */
        const val TAG: String = "ReviewTransactionFragment"

        /**
         * The reported state goes into the arguments bundle, which the framework restores when the
         * fragment is recreated, so reportedState can read it later.
         */
        fun newInstance(reportedState: String) = ReviewTransactionFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_REPORTED_STATE, reportedState)
            }
        }
    }
}
