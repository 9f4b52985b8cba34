/*
 * Collects bank account details during onboarding registration and saves them as the account for
 * initial funding. It then moves the shared welcome flow to the next registration step. In
 * onCreate the fragment builds a presenter from its own view model, the activity-wide welcome view
 * model and itself as the view, and registers that presenter as a lifecycle observer. The
 * presenter reads user input from events() and reports back through render for bank-name lookups
 * and navigate for save results. On a successful save that needs verification, a dialog is shown,
 * and dismissing it is what advances the flow.
 */
package me.greenlight.app.onboarding.bankaccountfunding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.AnalyticProperties
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.AchFundingAccount
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.util.DateUtils
import me.greenlight.util.ViewUtils
import me.greenlight.util.math.BigHelper
import me.greenlight.widget.ach.BankAccountView

class BankAccountFundingFragment : WelcomeFragment(), Injectable, BankAccountFundingView {
    companion object {
        val TAG: String = BankAccountFundingFragment::class.java.simpleName

        fun newInstance() = BankAccountFundingFragment()
        /**
         * Bundle keys for prefilling the form, read only in onReadArguments; newInstance attaches
         * no arguments bundle, so they are present only when a caller supplies one.
         */
        private const val ARG_ROUTING_NUMBER = "ROUTING_NUMBER"
        private const val ARG_ACCOUNT_NUMBER = "ACCOUNT_NUMBER"
        private const val ARG_ACCOUNT_TYPE = "ACCOUNT_TYPE"
        private const val ARG_NAME_ON_ACCOUNT = "NAME_ON_ACCOUNT"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment, while welcomeViewModel below is scoped to the activity and so
     * shared across onboarding screens; both lazily need viewModelFactory injected before their
     * first access in onCreate.
     */
    private val viewModel: BankAccountFundingViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BankAccountFundingViewModel::class.java)
    }
    private val welcomeViewModel: WelcomeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(WelcomeViewModel::class.java)
    }
    @Inject
    lateinit var schedulers: SchedulersProvider
    /**
     * Assigned in onCreate; any method touching it before then throws because it is lateinit.
     */
    private lateinit var bankAccountFundingPresenter: BankAccountFundingPresenter

    @Inject
    lateinit var settings: SettingsImpl

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Prefill values copied into BankAccountView in onCreateView, so they only reach the form if
     * set before the view is inflated; each may be null.
     */
    private var routingNumber: String? = null
    private var accountNumber: String? = null
    private var accountType: String? = null
    private var nameOnAccount: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter needs both view models' models plus this view; observing the lifecycle
        // lets it follow the fragment's start and stop.
        bankAccountFundingPresenter = BankAccountFundingPresenter(schedulers, viewModel.model, welcomeViewModel.model, this)
        lifecycle.addObserver(bankAccountFundingPresenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_new_ach_account, container, false)

        view.findViewById<BankAccountView>(R.id.bank_account_view).also {
            // The description embeds the initial funding amount from settings, formatted by
            // BigHelper.
            view.findViewById<TextView>(R.id.checkout_description).also { checkoutDescription ->
                checkoutDescription.text = getString(
                        R.string.checkout_description_text,
                        BigHelper.format(settings.initialFundingAmount())
                )
            }

            it.setRoutingNumber(routingNumber)
            it.setAccountNumber(accountNumber)
            it.setAccountType(accountType)
            it.setNameOnAccount(nameOnAccount)
        }

        view.findViewById<TextView>(R.id.zbaExplanationText).also {
            ViewUtils.linkify(it, false)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logged on every view creation, so returning to this screen logs the event again.
        analytics.logEventReg(activity, true, "view-reg-save-bank-account", mapOf(AnalyticProperties.DURING_REGISTRATION.value() to true))

        requireView().findViewById<LinearLayout>(R.id.fdic_layout).visibility = View.VISIBLE

        // Once a full routing number is entered the presenter looks up the bank; the result comes
        // back through render as bankAccountName.
        requireView().findViewById<BankAccountView>(R.id.bank_account_view).setOnRoutingNumberCompletedListener {
            bankAccountFundingPresenter.dispatch(BankAccountFundingAction.BankName(it))
        }

        requireView().findViewById<BankAccountView>(R.id.bank_account_view).setOnErrorListener {
            bankAccountFundingPresenter.toast(ToastMessage.error(it))
        }
    }

    override fun onResume() {
        super.onResume()

        setTitle(getString(R.string.reg_add_bank_account))

        // Runs on every resume, keeping the shared onboarding progress bar at 88 of 100 for this
        // step.
        bankAccountFundingPresenter.dispatch(
                BankAccountFundingAction.SetProgress,
                WelcomeAction.SetProgress(88, 100))
    }

    override fun onDestroy() {
        // Detaches the presenter before the fragment is torn down so it gets no further lifecycle
        // callbacks.
        lifecycle.removeObserver(bankAccountFundingPresenter)
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun events(): Observable<BankAccountFundingAction> {
        // throttleFirst passes only the first click in each 500 ms window; clicks at 0, 300 and
        // 600 ms yield events for 0 and 600 only.
        return requireView().findViewById<AppCompatButton>(R.id.next).clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .flatMap {
                    if (requireView().findViewById<BankAccountView>(R.id.bank_account_view).validate()) {
                        // Disabling Next blocks a second submission while the save runs; navigate
                        // re-enables it only for AddAchAccount Success or Failure, so other states
                        // leave it disabled.
                        requireView().findViewById<AppCompatButton>(R.id.next).isEnabled = false
                        val value = requireView().findViewById<BankAccountView>(R.id.bank_account_view).bankAccountValue()
                        Observable.just<BankAccountFundingAction>(BankAccountFundingAction.ClickAddAchAccount(value))
                    } else Observable.just<BankAccountFundingAction>(BankAccountFundingAction.FailedValidation)
                }
    }

    override fun render(uiModel: BankAccountFundingUiModel, welcomeUiModel: WelcomeUiModel) {
        // A null name leaves whatever bank name the view already shows.
        uiModel.bankAccountName?.let {
            requireView().findViewById<BankAccountView>(R.id.bank_account_view).setBankName(it)
        }
    }

    override fun navigate(state: BankAccountFundingState) {
        when (state) {
            is BankAccountFundingState.AddAchAccount.Success -> {
                requireView().findViewById<AppCompatButton>(R.id.next).isEnabled = true

                // The button is already re-enabled here; without a user in the response, no
                // settings, navigation or analytics below run.
                val user = state.response.user ?: return

                // Records that the initial funding source is a bank account rather than a debit
                // card.
                settings.initialFundingUsedDebit(false)

                bankAccountFundingPresenter.dispatch(
                        BankAccountFundingAction.UpdateUser,
                        WelcomeAction.SetActiveUser(state.response.user))

                // With verification needed, navigation waits for the dialog's button; otherwise
                // the flow advances at once, falling back to VERIFY_PHONE when the user reports no
                // next step.
                if (state.verificationNeeded) {
                    showSecurityMessage(state.response.funding, user.nextRegisterStep())
                } else {
                    val nextSteps = user.nextRegisterStep()

                    bankAccountFundingPresenter.dispatch(
                        BankAccountFundingAction.Navigated,
                        WelcomeAction.NextStep(nextSteps ?: NextRegisterStep.VERIFY_PHONE, null))
                }

                // Recorded in both branches, and in the verification branch before the dialog is
                // dismissed.
                analytics.recordParentRegistrationComplete(requireContext(), user)
            }
            is BankAccountFundingState.AddAchAccount.Failure -> {
                requireView().findViewById<AppCompatButton>(R.id.next).isEnabled = true
                bankAccountFundingPresenter.toast(ToastMessage.error(state.error.getUserFriendlyApiError()))
            }
            else -> {}
        }
    }

    override fun onReadArguments(args: Bundle?) {
        super.onReadArguments(args)

        // A null bundle leaves earlier values untouched; otherwise each field is reset to null
        // when its key is absent, so values from an earlier bundle do not linger.
        args?.also {
            if (it.containsKey(ARG_ROUTING_NUMBER)) {
                this.routingNumber = it.getString(ARG_ROUTING_NUMBER)
            } else {
                this.routingNumber = null
            }
            if (it.containsKey(ARG_ACCOUNT_NUMBER)) {
                this.accountNumber = it.getString(ARG_ACCOUNT_NUMBER)
            } else {
                this.accountNumber = null
            }

            if (it.containsKey(ARG_ACCOUNT_TYPE)) {
                this.accountType = it.getString(ARG_ACCOUNT_TYPE)
            } else {
                this.accountType = null
            }

            if (it.containsKey(ARG_NAME_ON_ACCOUNT)) {
                this.nameOnAccount = it.getString(ARG_NAME_ON_ACCOUNT)
            } else {
                this.nameOnAccount = null
            }
        }
    }

    private fun showSecurityMessage(response: AchFundingAccount?, nextRegisterStep: NextRegisterStep?) {
        // Picks the one-business-day wording before the ACH cutoff and the two-business-days
        // wording after it.
        val verificationMessage = if (DateUtils.nowBeforeAchCutOff()) {
            R.string.alert_security_message_registration_ach_business_day
        } else {
            R.string.alert_security_message_registration_ach_two_business_days
        }

        MaterialDialog.Builder(requireActivity()).apply {
            customView(R.layout.dialog_micro_deposit_dialog, true)
            // With autoDismiss and cancelable both off, the only way to close the dialog is the
            // button handled by onAny.
            autoDismiss(false)
            title("Verify bank account")
            positiveColorRes(R.color.new_green)
            cancelable(false)
            positiveText("OK")
            onAny { dialog, _ ->
                dialog.dismiss()
                // A null next step closes the dialog without dispatching any navigation, unlike
                // the direct path in navigate, which defaults to VERIFY_PHONE.
                if (nextRegisterStep != null) {

                    bankAccountFundingPresenter.dispatch(
                        BankAccountFundingAction.Navigated,
                        WelcomeAction.NextStep(nextRegisterStep, null)
                    )
                }
            }
        }.build().also {
            it.customView?.findViewById<TextView>(R.id.account_info)?.also { view ->
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bank_icon, 0, 0, 0)

                // Renders as bank name followed by the last four digits in parentheses, for
                // example Bank (1234); String.format writes null into both slots when response is
                // null.
                view.text = String.format("%s (%s)", response?.bankName(), response?.accountLast4())
            }

            // The outer message string wraps the chosen business-day sentence.
            it.customView?.findViewById<TextView>(R.id.message)?.also { view ->
                view.text = getString(R.string.alert_security_message_registration_ach, getString(verificationMessage))
            }
            // Shown only after the custom view's texts are filled so the dialog opens complete.
            it.show()
        }
    }
}
