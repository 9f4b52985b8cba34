/*
 * Shows a parent's funding accounts in a list and routes every add, edit, verify and
 * identity-check step that starts from it. onCreate builds a FundingAccountsPresenter from the two
 * view models and registers it as a lifecycle observer. The presenter takes user actions from
 * events() and answers through render(), which fills the list, and navigate(), which opens screens
 * and dialogs. Most navigate branches dispatch Navigated alongside their screen or dialog. Adding
 * a debit card goes through the Braintree drop-in: navigate launches it with request code 543, and
 * onActivityResult turns a returned nonce into a NonceAcquired action.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braintreepayments.api.DropInClient
import com.braintreepayments.api.DropInRequest
import com.braintreepayments.api.DropInResult
import com.braintreepayments.cardform.view.CardForm
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.AnalyticProperties
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.profileconfig.ProfileConfig
import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityFragment
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddDebitAccountFragment
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddManualAchFragment
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddPlaidRefreshFragment
import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditAchFragment
import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditDebitFragment
import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyAchFragment
import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyDebitFragment
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.openFragment

import timber.log.Timber

/**
 * Acts as the FundingAccountsView handed to the presenter. The injected lateinit fields must be
 * filled before onCreate, which reads viewModelFactory and schedulers at once.
 */
class FundingAccountsFragment : RefreshFragment(), Injectable, FundingAccountsView {
    @Inject lateinit var analytics: GLAnalytics
    @Inject lateinit var activeParent: ActiveParent
    @Inject lateinit var profileConfig: ProfileConfig
    @Inject lateinit var featureToggle: FeatureToggle

    /**
     * Created anew on each call to showFundingAccountPrompt; reading it before the first prompt
     * throws, because it is lateinit.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment and created lazily on first access, which happens in onCreate.
     */
    private val viewModel: FundingAccountsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FundingAccountsViewModel::class.java)
    }

    /**
     * Scoped to the activity, so every fragment that asks the activity's provider for
     * RefreshViewModel gets this same instance; requireActivity means the fragment must already be
     * attached.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    @Inject lateinit var schedulers: SchedulersProvider

    private lateinit var presenter: FundingAccountsPresenter

    /**
     * Only set between onCreateView and onDestroyView; render and events use safe calls on it.
     */
    var adapter: FundingAccountsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets the view models' models, not the view models themselves, plus this
        // fragment as its view.
        presenter = FundingAccountsPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        // Lets the presenter follow this fragment's lifecycle; it is removed again in onDestroy.
        lifecycle.addObserver(presenter)

        // Fragment arguments survive recreation, so the requested action is dispatched only on the
        // first creation, not when onCreate runs again with a saved state. An unknown value is ignored.
        arguments?.takeIf { savedInstanceState == null }?.getString(ARG_KEY_ACTION)?.let {
            when (it) {
                // Dispatched directly, so this entry path skips the approver check that events()
                // applies to the add button.
                ACTION_ADD_FUNDING_ACCOUNT -> presenter.dispatch(FundingAccountsAction.ClickAddFundingAccount)
                ACTION_ADD_DEBIT -> presenter.dispatch(FundingAccountsAction.ClickAddDebitCard)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.fragment_funding_accounts_refresh, container, false)

        refreshActivity.parentHeaderView(showHeader = true, icon = HeaderIcon.BACK.resource)

        rootView.findViewById<TextView>(R.id.title).text = getString(R.string.funding_accounts_refresh_title)

        val recyclerView: RecyclerView = rootView.findViewById(R.id.funding_accounts_recycler_view)
        // A fresh adapter is made for each new view, so it stays empty until the next render.
        adapter = FundingAccountsAdapter()
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@FundingAccountsFragment.context, RecyclerView.VERTICAL, /* reverseLayout = */ false)
            adapter = this@FundingAccountsFragment.adapter
        }

        return rootView
    }

    override fun onDestroyView() {
        // The adapter is detached from the RecyclerView before the field is cleared, so the view
        // tree no longer references it; the view still exists here because super has not run yet.
        requireView().findViewById<RecyclerView>(R.id.funding_accounts_recycler_view).adapter = null
        this.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list reloads whenever the fragment comes back to the
        // foreground, for example after an add or edit screen is closed.
        presenter.dispatch(FundingAccountsAction.Refresh)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 543 is the request code used to start the Braintree drop-in
        if (requestCode == 543) {
            // A null intent or a missing extra gives null here, and then nothing is dispatched.
            val result = data?.getParcelableExtra<DropInResult>(DropInResult.EXTRA_DROP_IN_RESULT)
            Timber.d("Braintree result: %s", result)
            // Only a result that holds a nonce string moves the debit flow on; a result without a
            // nonce is logged and dropped.
            result?.paymentMethodNonce?.string?.let {
                presenter.dispatch(FundingAccountsAction.NonceAcquired(it))
            }
        }
    }

    override fun events(): Observable<FundingAccountsAction> {
        // throttleFirst passes the first click and drops any others within the next 300 ms; clicks
        // at 0, 100 and 350 ms let through those at 0 and 350.
        val addClicks = requireView().findViewById<AppCompatButton>(R.id.add_funding_account).clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map {
                    // The button stays disabled until the OpenPromptAddFundingAccount branch or
                    // the KYC prompt's cancel listener enables it again.
                    requireView().findViewById<AppCompatButton>(R.id.add_funding_account).isEnabled = false

                    // Only an approver with the second-approver identity toggle on is sent through
                    // CheckVerification; everyone else goes straight to the add flow.
                    if (activeParent.role == Role.APPROVER && featureToggle.featureEnabled(FeatureToggle.TOGGLE.VERIFY_SECOND_APPROVER_IDENTITY)) {
                        FundingAccountsAction.CheckVerification
                    } else {
                        FundingAccountsAction.ClickAddFundingAccount
                    }
                }

        val itemClicks: Observable<FundingAccountsAction>? =
                adapter?.itemClick?.throttleFirst(300, TimeUnit.MILLISECONDS)?.map { FundingAccountsAction.ClickFundingAccount(it) }

        val itemActionClicks: Observable<FundingAccountsAction>? =
                adapter?.itemActionClick?.throttleFirst(300, TimeUnit.MILLISECONDS)?.map { FundingAccountsAction.ClickFundingAccountAdditionalAction(it) }

        // Joins the add-button, row and row-action streams into the single action stream the
        // presenter consumes.
        return Observable.merge<FundingAccountsAction>(listOf(addClicks, itemClicks, itemActionClicks))
    }

    /**
     * Replaces the whole item list and redraws every row; mainUiModel is not used here.
     */
    override fun render(uiModel: FundingAccountsUiModel, mainUiModel: RefreshUiModel) {
        adapter?.apply {
            items = uiModel.fundingAccounts
            notifyDataSetChanged()
        }
    }

    override fun navigate(state: FundingAccountsState) {
        when (state) {
            is FundingAccountsState.Refreshed -> {
                // The progress bar is hidden on both a successful refresh and an error.
                requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            }
            is FundingAccountsState.Error -> {
                requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            }
            is FundingAccountsState.OpenPromptAddFundingAccount -> {
                presenter.dispatch(FundingAccountsAction.Navigated)
                // Re-enables the add button disabled in events(), now that the options sheet is
                // about to open.
                requireView().findViewById<AppCompatButton>(R.id.add_funding_account).isEnabled = true
                showFundingAccountPrompt(state.achAllowed, state.debitAllowed, state.pendingAch)
            }
            is FundingAccountsState.OpenEditAchFundingAccount -> {
                presenter.dispatch(FundingAccountsAction.Navigated)
                activity?.openFragment(TAG, R.id.container) {
                    EditAchFragment.newInstance(state.achAccountInfo)
                }
            }
            is FundingAccountsState.OpenEditDebitFundingAccount -> {
                presenter.dispatch(FundingAccountsAction.Navigated)
                activity?.openFragment(TAG, R.id.container) {
                    EditDebitFragment.newInstance(state.debitAccountInfo)
                }
            }
            is FundingAccountsState.OpenVerifyAchAccount -> {
                presenter.dispatch(FundingAccountsAction.Navigated)
                activity?.openFragment(TAG, R.id.container) {
                    VerifyAchFragment.newInstance(state.fundingAccountItem)
                }
            }
            is FundingAccountsState.OpenVerifyDebitAccount -> {
                presenter.dispatch(FundingAccountsAction.Navigated)
                activity?.openFragment(TAG, R.id.container) {
                    VerifyDebitFragment.newInstance(state.fundingAccountItem)
                }
            }
            is FundingAccountsState.OpenAddPlaidAccount -> {
                // Logged before navigating, with DURING_REGISTRATION set to false because this
                // screen is reached from settings.
                analytics.logEvent(activity, "click-add-instant-bank", mapOf(AnalyticProperties.DURING_REGISTRATION.value() to false))
                presenter.dispatch(FundingAccountsAction.Navigated)
                activity?.openFragment(TAG, R.id.container) {
                    AddPlaidRefreshFragment.newInstance()
                }
            }
            is FundingAccountsState.OpenUpgradeToPlaidAccount -> {
                analytics.logEvent(activity, "click-open-upgrade-to-plaid")
                presenter.dispatch(FundingAccountsAction.Navigated)
                activity?.openFragment(TAG, R.id.container) {
                    // Same screen as a fresh add, but opened with a title string.
                    AddPlaidRefreshFragment.newInstance("Verify your bank")
                }
            }
            // Matched by equality rather than with is, so this state is a single object without
            // fields.
            FundingAccountsState.OpenAddAchFundingAccount -> {
                presenter.dispatch(FundingAccountsAction.Navigated)
                activity?.openFragment(TAG, R.id.container) {
                    AddManualAchFragment.newInstance()
                }
            }
            is FundingAccountsState.OpenAddDebitCard -> {
                presenter.dispatch(FundingAccountsAction.Navigated)
                analytics.logEvent(activity, SegmentReporter.SegmentEvent.ADD_DEBIT_CARD_CLICKED.event, mapOf(AnalyticProperties.DURING_REGISTRATION.value() to false))
                // The request turns off PayPal, Google Pay and Venmo, which leaves card entry, and
                // makes the cardholder name a required field.
                val dropInRequest = DropInRequest()
                dropInRequest.isPayPalDisabled = true
                dropInRequest.isGooglePayDisabled = true
                dropInRequest.isVenmoDisabled = true
                dropInRequest.cardholderNameStatus = CardForm.FIELD_REQUIRED

                // Launched for the host activity with the same 543 that onActivityResult checks;
                // state.token supplies the drop-in's authorization.
                DropInClient(requireContext(), state.token, dropInRequest).launchDropInForResult(activity, 543)
            }
            is FundingAccountsState.OpenConfirmBilling -> {
                presenter.dispatch(FundingAccountsAction.Navigated)
                activity?.openFragment(TAG, R.id.container) {
                    AddDebitAccountFragment.newInstance(state.nonce)
                }
            }
            is FundingAccountsState.Verification.Prompt -> {
                // Only an approver sees the prompt; for any other role this state is ignored and
                // Navigated is not dispatched.
                if (activeParent.role == Role.APPROVER) {
                    showKYCPrompt()
                    presenter.dispatch(FundingAccountsAction.Navigated)
                }
            }
            is FundingAccountsState.Verification.Success -> {
                // After a successful check, the add flow that CheckVerification held back
                // continues as a normal ClickAddFundingAccount.
                presenter.dispatch(FundingAccountsAction.ClickAddFundingAccount)
            }
            is FundingAccountsState.StartKYC -> {
                presenter.dispatch(FundingAccountsAction.Navigated)
                // Opened under VerifyIdentityFragment's own tag rather than this fragment's TAG.
                refreshActivity?.openFragment(VerifyIdentityFragment.TAG, R.id.container) {
                    VerifyIdentityFragment.newInstance()
                }
            }
            else -> {}
        }
    }

    /**
     * Left empty; this screen updates only through render and navigate.
     */
    override fun renderFromState(state: FundingAccountsState, uiModel: FundingAccountsUiModel) {}

    override fun renderFromDataModel(model: FundingAccountsDataModel) {}

    private fun showFundingAccountPrompt(achAllowed: Boolean, debitAllowed: Boolean, pendingAch: Boolean) {
        // Inflated with no parent because the dialog's setContentView supplies the container.
        val view = requireActivity().layoutInflater.inflate(R.layout.bottomsheet_dialog_add_funding_account_options, null)
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)

        view?.let {
            bottomSheetDialog.setContentView(it)
            val addManualAchButton = bottomSheetDialog.findViewById<ConstraintLayout>(R.id.option_add_bank_manual)
            // Despite the view id, this option starts the debit-card flow: debitAllowed false
            // shows the generic error, while debitAllowed true with addDebitAllowed false in the
            // profile config asks for a plan upgrade instead.
            addManualAchButton?.setOnClickListener {
                if (debitAllowed) {
                    if (profileConfig.model.debit.addDebitAllowed) {
                        presenter.dispatch(FundingAccountsAction.ClickAddDebitCard)
                    } else {
                        presenter.dispatch(FundingAccountsAction.OpenUpgradePlan)
                    }
                } else {
                    showCannotAddFundingAccountDialog()
                }
                // Each option dismisses the sheet after acting, on every branch.
                bottomSheetDialog.dismiss()
            }

            val addInstantAchButton = bottomSheetDialog.findViewById<ConstraintLayout>(R.id.option_add_bank_instant)
            addInstantAchButton?.setOnClickListener {
                // When ACH is not allowed, pendingAch picks which error text the dialog shows.
                if (achAllowed) {
                    presenter.dispatch(FundingAccountsAction.ClickAddPlaidAccount)
                } else {
                    showCannotAddFundingAccountDialog(pendingAch)
                }
                bottomSheetDialog.dismiss()
            }
        }
        bottomSheetDialog.show()
    }

    private fun showCannotAddFundingAccountDialog(isPendingAch: Boolean = false) {
        // true picks the pending-account message, and false the general error.
        val errorTextString = when (isPendingAch) {
            true -> getString(R.string.funding_account_error_dialog_is_pending)
            false -> getString(R.string.funding_account_error_dialog_is_error)
        }

        refreshActivity.showDialog(
                GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                        getString(R.string.funding_account_dialog_title),
                        errorTextString,
                        rightActionText = getString(android.R.string.ok)
                )
        )
    }

    private fun showKYCPrompt() {
        refreshActivity.showDialog(
                GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                        getString(R.string.kyc_funding_accounts_popup_title),
                        getString(R.string.kyc_funding_accounts_popup_text),
                        rightActionText = getString(android.R.string.ok),
                        onRightActionClicked = { presenter.dispatch(FundingAccountsAction.StartKYC) },
                        cancelable = true
                ).apply {
                    // Cancelable, so back or an outside tap lands here; this re-enables the add
                    // button, while the OK action dispatches StartKYC and leaves the button as it
                    // is.
                    setOnCancelListener {
                        presenter.dispatch(FundingAccountsAction.Navigated)
                        requireView().findViewById<AppCompatButton>(R.id.add_funding_account).isEnabled = true
                    }
                }
        )
    }

    companion object {
        private const val ARG_KEY_ACTION = "action"
        /**
         * Matched exactly against the argument string in onCreate, so callers must pass this
         * constant and not a copy of its text.
         */
        val ACTION_ADD_FUNDING_ACCOUNT = ".ACTION_ADD_FUNDING_ACCOUNT"
        val ACTION_ADD_DEBIT = "ACTION_ADD_DEBIT"
        val TAG: String = FundingAccountsFragment::class.java.simpleName

        /**
         * Leaves arguments null, so onCreate dispatches nothing on start.
         */
        fun newInstance(): FundingAccountsFragment = FundingAccountsFragment()

        fun newInstance(action: String? = null): FundingAccountsFragment {
            val args = Bundle()
            val fragment = FundingAccountsFragment()
            // Arguments are set only for a non-null action; with null they stay unset and
            // onCreate's chain stops at arguments.
            action?.let {
                args.putString(ARG_KEY_ACTION, action)
                fragment.arguments = args
            }
            return fragment
        }
    }
}
