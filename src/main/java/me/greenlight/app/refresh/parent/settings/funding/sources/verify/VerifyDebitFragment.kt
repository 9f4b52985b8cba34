/*
 * Shows a pending debit funding account and lets a parent verify it by entering two amounts, ask
 * for help finding those transactions, or remove the card. Button clicks gathered in events()
 * become FundingAccountsAction values for a FundingAccountsPresenter created in onCreate and
 * registered as a lifecycle observer. The presenter answers through render for account details and
 * navigate for one-shot states such as loading, success, error and help. The account comes in as a
 * parcelable argument, is kept in fundingAccountItem and dispatched as LoadVerifyAccountInfo when
 * the view is created, and events() reads that field to build verify and delete actions.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.verify

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.drameza.ui.view.glDefaultButton
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.AnalyticProperties
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsAction
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsDataModel
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsPresenter
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsState
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsUiModel
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsView
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsViewModel
import me.greenlight.app.refresh.util.model.PermissionDataModel
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.app.wallet.funding.FundingAccountItem
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.util.math.BigHelper
import me.greenlight.widget.FundingAccountItemView
import me.greenlight.widget.VerifyDebitFundingAccountView

class VerifyDebitFragment : RefreshFragment(), Injectable, FundingAccountsView {
    companion object {
        /**
         * Key under which newInstance stores the account and onCreateView reads it back, so both
         * sides must use this same key.
         */
        val ARG_ACCOUNT_INFO_KEY = "debit_account_bundle_key"
        private val TAG = VerifyDebitFragment::class.java.simpleName

        /**
         * Puts the account in the arguments bundle rather than a constructor, so it is restored
         * with the fragment when the system recreates it.
         */
        fun newInstance(fundingAccountItem: FundingAccountItem): VerifyDebitFragment {
            val bundle = Bundle()
            bundle.putParcelable(ARG_ACCOUNT_INFO_KEY, fundingAccountItem)
            val fragment = VerifyDebitFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: GLAnalytics

    /**
     * Filled from the arguments in onCreateView. events() reads it to build the verify and delete
     * actions, so it stays null when no account argument was supplied.
     */
    var fundingAccountItem: FundingAccountItem? = null

    /**
     * Scoped to this fragment, so the funding-accounts state lasts only as long as this screen.
     * The lazy getter first runs in onCreate, after injection has set viewModelFactory.
     */
    private val viewModel: FundingAccountsViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(FundingAccountsViewModel::class.java)
    }
    /**
     * Scoped to the host activity, so this model is shared with other fragments of the same
     * activity rather than owned by this screen.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[RefreshViewModel::class.java]
    }

    /**
     * Assigned in onCreate and used by onCreateView, navigate and events, so all of those depend
     * on onCreate having run first.
     */
    private lateinit var fundingAccountsPresenter: FundingAccountsPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gets both view models' models plus this fragment as its view, so presenter output
        // returns through render, navigate and the other FundingAccountsView callbacks.
        fundingAccountsPresenter = FundingAccountsPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )
        // Observing the fragment lifecycle lets the presenter react to lifecycle events; onDestroy
        // removes the same observer.
        lifecycle.addObserver(fundingAccountsPresenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(
            R.layout.refresh_verify_debit_account,
            container,
            false
        )
        val titleView = view.findViewById<TextView>(R.id.title)
        titleView.text = getString(R.string.verify_debit_card_title)
        val verifyButton = view.findViewById<AppCompatButton>(R.id.gl_verify_button)
        // This dark background is only temporary: onViewCreated runs afterwards and replaces it
        // with glDefaultButton.
        verifyButton.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.dark))
        // Configures the shared header with the back icon for this screen; the two flags are
        // passed through as they stand.
        refreshActivity.parentHeaderView(
            true, false, HeaderIcon.BACK.resource
        )

        // The account is stored and its load dispatched only when both the arguments and the
        // parcelable are present; otherwise nothing is loaded and render draws no account.
        arguments?.let { bundle ->
            (bundle.getParcelable<FundingAccountItem>(ARG_ACCOUNT_INFO_KEY))?.let {
                fundingAccountItem = it
                fundingAccountsPresenter.dispatch(
                    FundingAccountsAction.LoadVerifyAccountInfo(it)
                )
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so this drawable overrides the colour set there on the same
        // button.
        requireView().findViewById<AppCompatButton>(R.id.gl_verify_button).background = requireContext().glDefaultButton()
    }

    override fun onDestroy() {
        // Detaches the presenter before the base class finishes destruction, pairing the
        // addObserver call in onCreate.
        lifecycle.removeObserver(fundingAccountsPresenter)
        super.onDestroy()
    }

    override fun render(
        uiModel: FundingAccountsUiModel,
        refreshUiModel: RefreshUiModel
    ) {
        // Nothing is drawn until the model holds an account. Without debit info the item view uses
        // fromPendingAccountInfo; once debit info exists it is drawn from that instead.
        uiModel.fundingAccountItem?.let {
            if (it.debitAccountInfo() == null) {
                requireView().findViewById<FundingAccountItemView>(
                    R.id.funding_account_item
                ).fromPendingAccountInfo(it)
            } else {
                requireView().findViewById<FundingAccountItemView>(
                    R.id.funding_account_item
                ).fromDebitAccountInfo(
                    it.debitAccountInfo()!!
                )
            }
            val fundingAccountInfo = requireView().findViewById<TextView>(R.id.verify_description)
            // The account's own description text fills the explanation area under the item.
            fundingAccountInfo.text = it.description()
        }
    }


    /**
     * Left empty: this screen draws only from the ui model in render and from one-shot states in
     * navigate.
     */
    override fun renderFromState(
        state: FundingAccountsState,
        uiModel: FundingAccountsUiModel
    ) {
    }

    override fun renderFromDataModel(dataModel: FundingAccountsDataModel) {
    }

    /**
     * Reacts to one-shot states from the presenter; any state not listed falls into the empty else
     * branch and is ignored here.
     */
    override fun navigate(state: FundingAccountsState) {
        when (state) {
            is FundingAccountsState.FundingAccountUpdated.Loading -> {
                // Indefinite length, so it stays visible until a later toast, such as the success
                // or error one, replaces it.
                refreshActivity.showToast(
                    ToastMessage(
                        "Verifying",
                        Snackbar.LENGTH_INDEFINITE,
                        ToastMessage.Level.INFO
                    )
                )
            }
            is FundingAccountsState.FundingAccountUpdated.Success -> {
                // Two events are logged on success: a debit-specific one marked as outside
                // registration, then a generic funding-account one.
                analytics.logEvent(
                    context,
                    "verified-debit-account",
                    mapOf("funding_type" to "debit", AnalyticProperties.DURING_REGISTRATION.value() to false)
                )
                analytics.logEvent(context, "verified-funding-account")
                // Tells the presenter the state has been handled before the toast and back-stack
                // pop, in the same order used for removal success.
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                refreshActivity.showToast(
                    ToastMessage(
                        "Success",
                        Snackbar.LENGTH_LONG,
                        ToastMessage.Level.SUCCESS
                    )
                )
                // Leaves the screen; with no attached activity the safe call skips the pop.
                activity?.popBackStack()
            }
            is FundingAccountsState.FundingAccountUpdated.Error -> {
                // Reports the failure under the add-debit-card failure event with error_code
                // "debit" and the error message, marked as outside registration.
                analytics.logEvent(
                    context,
                    SegmentReporter.SegmentEvent.ADD_DEBIT_CARD_FAILED.event,
                    mapOf(
                        "error_code" to "debit", "error_message" to state.error.message,
                        AnalyticProperties.DURING_REGISTRATION.value() to false
                    )
                )
                // Indefinite error toast carrying the error message, replacing any loading toast
                // so the message stays until dismissed or replaced.
                refreshActivity.showToast(
                    ToastMessage(state.error.message!!, Snackbar.LENGTH_INDEFINITE,
                        ToastMessage.Level.ERROR )
                )
            }
            is FundingAccountsState.OpenTransactionsHelp -> {
                // Acknowledges the state first, then opens the help dialog.
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                // OK only closes the dialog. Call us asks for CALL_PHONE with request code 5000.
                // If granted, it starts ACTION_CALL and logs SUPPORT_CALLED only to the Segment
                // target; if denied, it shows a short error toast.
                refreshActivity.showDialog(
                    GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                        title = getString(R.string.cant_find_transactions),
                        body = getString(R.string.verify_debit_help_message, "+15555550123"),
                        rightActionText = getString(R.string.ok),
                        leftActionText = getString(R.string.call_us),
                        onLeftActionClicked = {
                            refreshActivity.checkAndRequestPermission(
                                permissionDataModel = PermissionDataModel(
                                    requestCode = 5000,
                                    permission = Manifest.permission.CALL_PHONE,
                                    grantedAction = {
                                        startActivity(
                                            Intent(Intent.ACTION_CALL).apply {
                                                // The tel-style string resource is formatted with
                                                // the same number shown in the help body, then
                                                // turned into the Uri that ACTION_CALL dials.
                                                data = getString(
                                                    R.string.customer_service_tel,
                                                    "+15555550123"
                                                ).toUri()
                                            }
                                        )
                                        analytics.logEvent(
                                            requireContext(),
                                            SegmentReporter.SegmentEvent.SUPPORT_CALLED.event,
                                            targets = listOf(Target.SEGMENT)
                                        )
                                    },
                                    deniedAction = {
                                        refreshActivity.showToast(
                                            ToastMessage.shortError(
                                                getString(R.string.permission_needed_dialer)
                                            )
                                        )
                                    }
                                )
                            )
                        }
                    )
                )
            }
            is FundingAccountsState.FundingAccountRemoved.Loading -> {
                // Indefinite removal-in-progress toast, replaced by the success or error toast
                // that follows.
                refreshActivity.showToast(
                    ToastMessage(
                        "Removing Debit Card",
                        Snackbar.LENGTH_INDEFINITE,
                        ToastMessage.Level.INFO
                    )
                )
            }
            is FundingAccountsState.FundingAccountRemoved.Error -> {
                refreshActivity.showToast(
                    ToastMessage(
                        state.error.message!!, Snackbar.LENGTH_INDEFINITE,
                        ToastMessage.Level.ERROR )
                )
            }
            is FundingAccountsState.FundingAccountRemoved.Success -> {
                // Same sequence as verify success: acknowledge, confirm with a long toast, then
                // leave the screen.
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                refreshActivity.showToast(
                    ToastMessage(
                        "Successfully Removed Debit Card",
                        Snackbar.LENGTH_LONG,
                        ToastMessage.Level.SUCCESS
                    )
                )
                activity?.popBackStack()
            }
            is FundingAccountsState.DisplayVerificationErrorState -> {
                // Shown for the DisplayVerificationError action that events() emits when either
                // amount box is empty.
                refreshActivity.showToast(
                    ToastMessage.error(
                        "Enter amounts to verify"
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Builds click streams from the current view hierarchy, so it can only run once the view
     * exists, because requireView throws otherwise. All three streams are merged into the single
     * action stream the presenter consumes.
     */
    override fun events(): Observable<FundingAccountsAction> {
        val verify = requireView().findViewById<VerifyDebitFundingAccountView>(
            R.id.verify_funding_account_view
        ).findViewById<AppCompatButton>(R.id.gl_verify_button).clicks().map {
            // Logged on every verify press, including presses with empty fields that end as a
            // validation error.
            analytics.logEvent(
                context,
                SegmentReporter.SegmentEvent.VERIFY_DEBIT_CARD_CLICKED.event,
                mapOf(AnalyticProperties.DURING_REGISTRATION.value() to false)
            )
            val debitVerifyOne =
                requireView().findViewById<VerifyDebitFundingAccountView>(
                    R.id.verify_funding_account_view)
                .findViewById<TextInputEditText>(R.id.gl_verify_amount_one).text!!
            // Both boxes must be non-empty. For example "0.12" and "" gives
            // DisplayVerificationError. With "0.12" and "0.34", both texts go through
            // BigHelper.parse and travel with the stored account in ClickVerifyDebitAccount.
            if(
                debitVerifyOne.isNotEmpty() &&
                requireView().findViewById<VerifyDebitFundingAccountView>(
                    R.id.verify_funding_account_view)
                .findViewById<TextInputEditText>(R.id.gl_verify_amount_two).text!!.isNotEmpty()
            ) {
                fundingAccountItem?.let {
                    FundingAccountsAction.ClickVerifyDebitAccount(
                        it,
                        BigHelper.parse(
                                requireView().findViewById<VerifyDebitFundingAccountView>(
                                    R.id.verify_funding_account_view)
                            .findViewById<TextInputEditText>(R.id.gl_verify_amount_one).text.toString()
                        ),
                        BigHelper.parse(
                            requireView().findViewById<VerifyDebitFundingAccountView>(
                                R.id.verify_funding_account_view)
                            .findViewById<TextInputEditText>(R.id.gl_verify_amount_two).text.toString()
                        )
                    )
                }
            } else {
                FundingAccountsAction.DisplayVerificationError
            }
        }
        // Every help-button click maps to ClickTransactionsHelp, with no input checks.
        val viewTransactions = requireView().findViewById<AppCompatButton>(R.id.gl_help_button)
            .clicks().map {
                FundingAccountsAction.ClickTransactionsHelp
            }
        // Each delete click wraps the stored account in a delete action for the presenter.
        val removeAccount = requireView().findViewById<AppCompatButton>(R.id.gl_delete_button).clicks().map {
            fundingAccountItem?.let {
                FundingAccountsAction.ClickDeleteDebitFundingAccount(it)
            }
        }
        // Merging keeps the three streams' emissions interleaved in click order, so the presenter
        // sees one sequence of actions.
        return Observable.merge(
            listOf(
                verify,
                viewTransactions,
                removeAccount
            )
        )
    }

}
