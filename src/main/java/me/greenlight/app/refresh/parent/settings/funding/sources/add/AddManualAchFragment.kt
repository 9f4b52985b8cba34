/*
 * Lets a parent add a bank account by hand, with routing and account numbers, and reports the
 * outcome through toasts and a dialog. It implements FundingAccountsView and hands itself to a
 * FundingAccountsPresenter, built in onCreate from a fragment-scoped and an activity-scoped view
 * model. Actions flow outward through dispatch calls and the click stream from events(). Results
 * come back through render and navigate. When the new account needs verification and has funding,
 * a dialog appears whose only exit dispatches Navigated and pops the back stack.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsAction
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsAction.AddManualAchAccount
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsAction.FailedValidation
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsDataModel
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsPresenter
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsState
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsState.AddAchAccount
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsState.NavigateBack
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsUiModel
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsView
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsViewModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.toToastMessage
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.util.DateUtils
import me.greenlight.util.ViewUtils
import me.greenlight.widget.ach.BankAccountView

import timber.log.Timber

class AddManualAchFragment : RefreshFragment(), Injectable, FundingAccountsView {

    companion object {
        private val TAG = AddManualAchFragment::class.java.simpleName

        fun newInstance(): AddManualAchFragment {
            return AddManualAchFragment()
        }
    }

    /**
     * Left empty, so anything delivered here has no effect; this screen reacts only through render
     * and navigate.
     */
    override fun renderFromState(state: FundingAccountsState, uiModel: FundingAccountsUiModel) {
    }

    override fun renderFromDataModel(dataModel: FundingAccountsDataModel) {
    }

    @Inject
    lateinit var analytics: GLAnalytics

    /**
     * Built in onCreate rather than injected, because it needs both view models and this fragment;
     * reading it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var fundingAccountsPresenter: FundingAccountsPresenter

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment, so its model lasts only as long as this screen's ViewModelStore.
     */
    private val viewModel: FundingAccountsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(FundingAccountsViewModel::class.java)
    }
    /**
     * Scoped to the activity, so every fragment of that activity using this factory shares one
     * RefreshViewModel.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(RefreshViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewModel and mainViewModel here triggers their lazy creation, which needs
        // viewModelFactory to be injected first.
        fundingAccountsPresenter = FundingAccountsPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )
        // Lets the presenter follow this fragment's lifecycle; onDestroy removes it again.
        lifecycle.addObserver(fundingAccountsPresenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val root = inflater.inflate(R.layout.refresh_fragment_add_manual_ach, container, false)
        val title = root.findViewById<TextView>(R.id.title)
        title.text = getString(R.string.reg_add_bank_account)
        val authorize = root.findViewById<TextView>(R.id.authorize_greenlight)
        ViewUtils.linkify(authorize, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The routing-number listener dispatches BankName with its value; any looked-up name comes
        // back later through render as uiModel.bankAccountName.
        requireView().findViewById<BankAccountView>(R.id.bank_account_view)
            .setOnRoutingNumberCompletedListener {
                fundingAccountsPresenter.dispatch(FundingAccountsAction.BankName(it))
            }
        requireView().findViewById<BankAccountView>(R.id.bank_account_view)
            .setOnErrorListener {
                val toastMessage: ToastMessage = ToastMessage.error(it)
                refreshActivity.showToast(toastMessage)
            }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(fundingAccountsPresenter)
        super.onDestroy()
    }

    override fun events(): Observable<FundingAccountsAction> {
        // Clicks are throttled so that taps within 500 ms after an accepted tap are dropped; a
        // quick double tap therefore sends one action. requireView makes this valid only while the
        // view exists.
        return requireView().findViewById<AppCompatButton>(R.id.add_ach_account_button).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .flatMap {
                // Validation runs before the values are read, so AddManualAchAccount only ever
                // carries input that passed validate(); anything else becomes FailedValidation.
                if (requireView().findViewById<BankAccountView>(R.id.bank_account_view).validate()) {
                    val bankAccountValues = requireView().findViewById<BankAccountView>(R.id.bank_account_view).bankAccountValue()
                    Observable.just(
                        AddManualAchAccount(bankAccountValues)
                    )
                } else {
                    Observable.just(FailedValidation)
                }
            }
    }

    override fun render(uiModel: FundingAccountsUiModel, mainUiModel: RefreshUiModel) {
        // A null name means no lookup result yet, and the bank-name field is left as it is.
        val bankName = uiModel.bankAccountName
        if (bankName != null) {
            requireView().findViewById<BankAccountView>(R.id.bank_account_view)
                .setBankName(bankName)
        }

        // show message if the newly created account needs to be verified
        // and has a funding object
        uiModel.createdAccount?.let {
            // needsVerify is a nullable Boolean: null and false both skip the dialog, and so does
            // a missing funding object.
            if (it.needsVerify != null && it.needsVerify == true) {
                if (it.funding != null)
                    showSecurityMessage()
            }
        }

        // disable the add button while loading
        val isLoading = uiModel.loading
        // Recomputed on every render, so the button re-enables as soon as loading turns false.
        requireView().findViewById<AppCompatButton>(R.id.add_ach_account_button)
            .isEnabled = !isLoading
    }

    override fun navigate(state: FundingAccountsState) {
        when {
            state == NavigateBack -> {
                // Navigated is dispatched before leaving, to tell the presenter this navigation
                // has been handled.
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                activity?.onBackPressed()
            }
            state is AddAchAccount.Loading -> {
                val toastMessage = ToastMessage.loading(getString(R.string.add_ach_loading_toast))
                refreshActivity.showToast(toastMessage)
            }
            state is AddAchAccount.Failure -> {
                // The failure is logged and then turned into a toast through toToastMessage.
                Timber.e("error " + state.error)
                val toastMessage = state.error.toToastMessage()
                refreshActivity.showToast(toastMessage)
            }
            state is AddAchAccount.Success -> {
                val toastMessage = ToastMessage.success(getString(R.string.add_ach_success))
                refreshActivity.showToast(toastMessage)
            }
        }
    }

    private fun showSecurityMessage() {
        // With autoDismiss and cancelable both false, the dialog closes only through the onAny
        // handler. That handler dismisses it, dispatches Navigated and pops the back stack.
        val dialog =  MaterialDialog.Builder(requireActivity())
            .customView(R.layout.dialog_micro_deposit_dialog, true)
            .autoDismiss(false)
            .title(R.string.verify_manual_ach_title)
            .positiveColorRes(R.color.new_green)
            .cancelable(false)
            .positiveText(getString(R.string.ok))
            .onAny { dialog, _ ->
                dialog.dismiss()
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                activity?.popBackStack()
            }
            .build()

        val customView = dialog.customView
        val accountName = customView?.findViewById<TextView>(R.id.account_info)
        // The account_info row in the shared dialog layout is hidden on this screen.
        accountName?.visibility = View.GONE

        // DateUtils.nowBeforeAchCutOff picks the phrase: before the cutoff the one-business-day
        // string is used, otherwise the two-business-days string. The chosen text becomes the
        // format argument of the main message.
        val nextBusinessDay = getString( if (DateUtils.nowBeforeAchCutOff()) R.string.alert_security_message_registration_ach_business_day
        else R.string.alert_security_message_registration_ach_two_business_days)
        val message = customView?.findViewById<TextView>(R.id.message)
        message?.text = getString(R.string.alert_security_message_registration_ach, nextBusinessDay)

        // The message text is set before show(), so the dialog never appears with its default
        // text.
        dialog.show()
    }
}
