/*
 * Shows one manual ACH funding account that still needs verification, and lets the parent verify
 * it by entering two amounts, open a help dialog, or delete it. In onCreate a
 * FundingAccountsPresenter is built from this fragment's view model, the activity-wide
 * RefreshViewModel and the fragment itself as the view, then tied to the lifecycle. onCreateView
 * reads the account from the arguments and dispatches a load action. events() turns button clicks
 * into actions for the presenter. The presenter calls back into render() to fill the account views
 * and into navigate() for one-off states, which show toasts, log analytics, open dialogs or pop
 * the back stack.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.verify

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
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
import me.greenlight.widget.VerifyAchFundingAccountView

/**
 * Acts as the FundingAccountsView for the presenter. It turns user input into
 * FundingAccountsAction values and displays the results the presenter hands back.
 */
class VerifyAchFragment : RefreshFragment(), Injectable, FundingAccountsView {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so each instance gets its own model. The lazy delegate first runs
     * in onCreate, so viewModelFactory must already be injected by then.
     */
    private val viewModel: FundingAccountsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(FundingAccountsViewModel::class.java)
    }
    /**
     * Scoped to the hosting activity, so this model is shared with other fragments of the same
     * activity rather than owned by this screen.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    /**
     * Assigned in onCreate. Any call that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fundingAccountsPresenter: FundingAccountsPresenter

    /**
     * Stays null unless the arguments carry an account. While it is null, verify and delete clicks
     * produce no account action.
     */
    var fundingAccountItem: FundingAccountItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter gets both models and this fragment as its view, so it can push state back
        // through render() and navigate().
        fundingAccountsPresenter = FundingAccountsPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )

        // Registering the presenter as an observer lets it follow the fragment's lifecycle.
        // onDestroy removes it again.
        lifecycle.addObserver(fundingAccountsPresenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Reads the key written by newInstance. With no arguments or no parcelable under that key,
        // nothing is dispatched and fundingAccountItem stays null.
        arguments?.let {
            it.getParcelable<FundingAccountItem>(ARG_ACCOUNT_INFO_KEY)?.let { fundingAccountItem ->
                this.fundingAccountItem = fundingAccountItem
                // Dispatches before the layout exists. This works because the presenter was
                // already created in onCreate.
                fundingAccountsPresenter.dispatch(FundingAccountsAction.LoadVerifyAccountInfo(fundingAccountItem))
            }
        }

        val layout = inflater.inflate(R.layout.refresh_verify_ach_account, container, false)

        val title = layout.findViewById<TextView>(R.id.title)
        title.text = getString(R.string.verify_manual_ach_title)

        val verifyButton = layout.findViewById<AppCompatButton>(R.id.gl_verify_button)
        verifyButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dark))

        // Asks the host activity to show its header with the back icon while this screen is
        // visible.
        refreshActivity.parentHeaderView(showHeader = true, icon = HeaderIcon.BACK.resource)

        return layout
    }

    override fun onDestroy() {
        lifecycle.removeObserver(fundingAccountsPresenter)

        super.onDestroy()
    }

    /**
     * Uses requireView(), so it only works after onCreateView has returned a layout. Before that
     * it throws IllegalStateException.
     */
    override fun events(): Observable<FundingAccountsAction> {
        val verifyAchEvent = requireView().findViewById<VerifyAchFundingAccountView>(R.id.verify_funding_account_view)
            .findViewById<AppCompatButton>(R.id.gl_verify_button)
            .clicks()
            .map {
                // Both amount fields are read when the click happens, not when events() is
                // subscribed. The action therefore carries whatever the user has typed at that
                // moment.
                this.fundingAccountItem?.let { fundingAccountItem ->
                    val amount1 = BigHelper.safeAmount(
                        requireView().findViewById<VerifyAchFundingAccountView>(R.id.verify_funding_account_view)
                            .findViewById<TextInputEditText>(R.id.gl_verify_amount_one)
                            .text.toString()
                    )
                    val amount2 = BigHelper.safeAmount(
                        requireView().findViewById<VerifyAchFundingAccountView>(R.id.verify_funding_account_view)
                            .findViewById<TextInputEditText>(R.id.gl_verify_amount_two)
                            .text.toString()
                    )
                    FundingAccountsAction.ClickVerifyAchAccount(
                        fundingAccountItem,
                        amount1,
                        amount2
                    )
                }
            }

        // Each help tap becomes the same ClickTransactionsHelp action with no payload.
        val helpEvent = requireView()
            .findViewById<AppCompatButton>(R.id.gl_help_button)
            .clicks()
            .map { FundingAccountsAction.ClickTransactionsHelp }

        // Like the verify event, this takes the account held at click time, not a copy made when
        // the stream was built.
        val deleteEvent = requireView().findViewById<AppCompatButton>(R.id.gl_delete_button)
            .clicks()
            .map {
                this.fundingAccountItem?.let { fundingAccountItem ->
                    FundingAccountsAction.ClickDeleteAchFundingAccount(fundingAccountItem)
                }
            }

        // Merging keeps the actions in the order the user tapped, so the presenter sees a single
        // stream from all three buttons.
        return Observable.merge(
            listOf(
                verifyAchEvent,
                helpEvent,
                deleteEvent
            )
        )
    }

    /**
     * mainUiModel is not read here. Nothing is drawn until the presenter's model holds an account.
     */
    override fun render(uiModel: FundingAccountsUiModel, mainUiModel: RefreshUiModel) {
        // Choosing the view: an account with no ACH info is drawn with fromPendingAccountInfo, and
        // one that has ACH info is drawn from that info.
        uiModel.fundingAccountItem?.let { fundingAccountItem ->
            if (fundingAccountItem.achAccountInfo() == null) {
                requireView().findViewById<FundingAccountItemView>(R.id.funding_account_item)
                    .fromPendingAccountInfo(fundingAccountItem)
            } else {
                requireView().findViewById<FundingAccountItemView>(R.id.funding_account_item)
                    .fromAchAccountInfo(fundingAccountItem.achAccountInfo()!!)
            }

            requireView().findViewById<TextView>(R.id.verify_description).text = fundingAccountItem.description()
        }
    }

    /**
     * Handles one-off states from the presenter. States not listed here fall through to the empty
     * else branch and are ignored.
     */
    override fun navigate(state: FundingAccountsState) {
        when (state) {
            is FundingAccountsState.FundingAccountUpdated.Loading -> {
                refreshActivity.showToast(ToastMessage("Verifying", -2, ToastMessage.Level.INFO))
            }

            is FundingAccountsState.FundingAccountUpdated.Success -> {
                // Logs two events on a successful verification. The first marks the funding type
                // as manual_ach and states that this did not happen during registration.
                analytics.logEvent(context, "verified-checking-account", mapOf("funding_type" to "manual_ach", AnalyticProperties.DURING_REGISTRATION.value() to false))
                analytics.logEvent(context, "verified-funding-account")

                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                refreshActivity.showToast(ToastMessage("Success", 0, ToastMessage.Level.SUCCESS))
                // If the fragment is no longer attached, activity is null and no back navigation
                // takes place.
                activity?.popBackStack()
            }

            is FundingAccountsState.FundingAccountUpdated.Error -> {
                // Shows the exception's message if it has one. A null message falls back to the
                // generic_error string.
                refreshActivity.showToast(ToastMessage(state.error.message ?: getString(R.string.generic_error), -2, ToastMessage.Level.ERROR))
            }

            is FundingAccountsState.OpenTransactionsHelp -> {
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)

                // The dialog's left action asks for CALL_PHONE. If granted, it starts ACTION_CALL
                // on the tel URI built from CUSTOMER_SERVICE_NUMBER and logs SUPPORT_CALLED to
                // Segment only. If denied, it shows a short error toast.
                refreshActivity.showDialog(
                    GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                        title = getString(R.string.cant_find_transactions),
                        body = getString(R.string.verify_help, CUSTOMER_SERVICE_NUMBER),
                        rightActionText = getString(R.string.ok),
                        leftActionText = getString(R.string.call_us),
                        onLeftActionClicked = {
                            refreshActivity.checkAndRequestPermission(
                                PermissionDataModel(
                                    requestCode = REQUEST_PHONE,
                                    permission = Manifest.permission.CALL_PHONE,
                                    grantedAction = {
                                        val callIntent = Intent(Intent.ACTION_CALL)
                                        callIntent.data = Uri.parse(getString(R.string.customer_service_tel, CUSTOMER_SERVICE_NUMBER))
                                        startActivity(callIntent)

                                        analytics.logEvent(requireContext(), SegmentReporter.SegmentEvent.SUPPORT_CALLED.event, targets = listOf(Target.SEGMENT))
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
                refreshActivity.showToast(ToastMessage("Removing account", -2, ToastMessage.Level.INFO))
            }

            is FundingAccountsState.FundingAccountRemoved.Error -> {
                // Uses the same message fallback as the verify error branch.
                refreshActivity.showToast(ToastMessage(state.error.message ?: getString(R.string.generic_error), -2, ToastMessage.Level.ERROR))
            }

            is FundingAccountsState.FundingAccountRemoved.Success -> {
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                refreshActivity.showToast(ToastMessage("Successfully Removed Bank Account", 0, ToastMessage.Level.SUCCESS))
                activity?.popBackStack()
            }
            else -> {}
        }
    }

    /**
     * These two view callbacks are empty, so this screen ignores those updates and relies only on
     * render() and navigate().
     */
    override fun renderFromState(state: FundingAccountsState, uiModel: FundingAccountsUiModel) { }
    override fun renderFromDataModel(dataModel: FundingAccountsDataModel) { }

    companion object {
        /**
         * Use this to create the fragment. It stores the account in the arguments under
         * ARG_ACCOUNT_INFO_KEY, which is where onCreateView looks for it.
         */
        fun newInstance(fundingAccountItem: FundingAccountItem): VerifyAchFragment {
            val bundle = Bundle()
            bundle.putParcelable(ARG_ACCOUNT_INFO_KEY, fundingAccountItem)

            return VerifyAchFragment().apply {
                arguments = bundle
            }
        }

        private val TAG = VerifyAchFragment::class.java.simpleName

        /**
         * Anyone can read this key, but only the companion can change it. newInstance and
         * onCreateView must use the same value for the account to arrive.
         */
        var ARG_ACCOUNT_INFO_KEY = "ach_account_bundle_key"
            private set

        /**
         * Used both in the help dialog's text and in the tel URI that the call intent dials, so
         * both always show the same number.
         */
        private const val CUSTOMER_SERVICE_NUMBER = "+15555550123"

        // Request code for the CALL_PHONE permission
        private const val REQUEST_PHONE = 5000
    }
}
