/*
 * Runs the Plaid bank-linking screen inside the registration flow and reacts to the results the
 * base Plaid fragment reports. On success it sends the token and account id to the funding
 * repository, then confirms the registration order, and routes the user to completion or back to
 * the initial funding step. An exit whose status is STATUS_INS_NOT_FOUND sends the user to manual
 * bank entry, and any other exit pops the screen. The host activity must implement
 * NewRegistrationCallback, which onAttach enforces, and onSuccess also casts it to
 * WelcomeActivity. The pending request lives in a CompositeDisposable that onDestroy clears.
 */
package me.greenlight.app.registration.fund

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.AnalyticProperties
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.app.base.UINotificationCallback
import me.greenlight.app.main.PlaidSDKFragment
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.onboarding.NewRegistrationCallback
import me.greenlight.app.onboarding.WelcomeActivity
import me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingFragment
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationFragment
import me.greenlight.data.repository.FundingRepository
import me.greenlight.data.repository.RegistrationRepository
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.openFragment
import me.greenlight.next.util.ext.popBackStack

class AddPlaidRegFragment : PlaidSDKFragment(), PlaidSDKFragment.PlaidSDKCallback, Injectable {

    companion object{
        private val TAG = AddPlaidRegFragment::class.java.simpleName

        private var ARGS_REG = "registration"

        /**
         * A null argument is stored as false through the elvis operator, so the bundle always
         * holds a Boolean.
         */
        fun newInstance(registration : Boolean? = false):AddPlaidRegFragment{
            val fragment = AddPlaidRegFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARGS_REG, registration ?: false)
            fragment.arguments=bundle

            return fragment
        }
    }

    @Inject
    lateinit var settings: SettingsImpl

    @Inject
    lateinit var registrationRepository: RegistrationRepository

    @Inject
    lateinit var fundingRepository: FundingRepository

    /**
     * Set in onAttach, which throws before returning if the host lacks the interface, so later
     * calls can rely on it being initialized.
     */
    lateinit var registrationCallback: NewRegistrationCallback

    /**
     * Stays null when the host does not implement UINotificationCallback, so every use goes
     * through a safe call.
     */
    var uiNotificationCallback: UINotificationCallback? = null

    private val registration: Boolean = true

    /**
     * Returns the fixed field value, which is true, rather than reading the bundle argument
     * written by newInstance.
     */
    override fun getRegistration(): Boolean {
        return registration
    }

    /**
     * Holds the subscription created in onSuccess so that onDestroy can cancel it.
     */
    var compositeDisposable = CompositeDisposable()

    override fun title(): CharSequence {
        return "Link Bank Account with Plaid"
    }

    override fun collapsibleTitle(): Boolean {
        return false
    }

    override fun expandedTitle(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is NewRegistrationCallback) {
            registrationCallback = activity
        } else {
            throw IllegalStateException("${activity.javaClass.name} Must implement RegistrationCallback")
        }
        if (activity is UINotificationCallback) {
            uiNotificationCallback = activity
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(R.layout.fragment_plaid, container, false)
        // Registers this fragment as the callback that receives the onSuccess and onExit results.
        initConnection(this as PlaidSDKFragment.PlaidSDKCallback, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the support action bar if it is showing, so the Plaid screen fills the view.
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).supportActionBar?.let {
                if (it.isShowing) {
                    it.hide()
                }
            }
        }
    }

    override fun onReconnectSuccess(token: String) {
        super.onReconnectSuccess(token)
    }

    override fun reSync() {
        super.reSync()
    }

    override fun onExit(status: String) {
        when {
            // When the institution is not found, the exit is logged and the user goes to manual
            // account entry. Any other status just leaves the screen.
            status == STATUS_INS_NOT_FOUND -> {
                analytics.logEventReg(activity, true, "choose-add-funding-manually", mapOf(
                    AnalyticProperties.DURING_REGISTRATION.value() to true
                ))
                redirectToManualACH()
            }
            else -> {
                activity?.popBackStack()
            }
        }
    }

    override fun onSuccess(token: String, accountId: String) {
        analytics.logEventReg(
            activity,
            true,
            "reg-verify-successful-attempt",
            mapOf(
                Pair("funding_type", "instant_ach"),
                AnalyticProperties.DURING_REGISTRATION.value() to true
            )
        )
        (activity as WelcomeActivity).showToast(ToastMessage.loading("Adding your bank securely..."))
        // flatMap starts confirmOrder only after plaidAccount succeeds, so a failure in either
        // call reaches the single error handler below.
        val disposable = fundingRepository.plaidAccount(token, accountId)
                .flatMap {
                    registrationRepository.confirmOrder()
                }
                .subscribeOn(scheduler.main())
                .observeOn(scheduler.main())
                .subscribe({
                    // The steps below run only when the confirmed order carries a user; a result
                    // without one returns to the initial funding step.
                    (activity as WelcomeActivity).dismissToast()
                    it.user?.let { user ->
                        analytics.recordParentRegistrationComplete(requireContext(), user)
                        uiNotificationCallback?.dismissMessage()
                        settings.confirmationMessage(it.confirmationMessage)
                        registrationCallback.onUpdatedUser(user)
                        // Passes false here because the initial funding in this flow comes from a
                        // bank account linked through Plaid.
                        settings.initialFundingUsedDebit(false)
                        val args = RegistrationConfirmationFragment.arguments(
                            needsVerify = false,
                            user = user
                        )
                        registrationCallback.openNextStep(NextRegisterStep.COMPLETE, args)
                    }
                    // A confirmed order without a user skips the completion block above and sends
                    // the flow back to choosing initial funding.
                    if (it.user == null) registrationCallback.openNextStep(NextRegisterStep.PARENT_SET_INITIAL_FUNDING)

                }, { error ->
                    (activity as WelcomeActivity).showToast(
                        ToastMessage.error(
                            error.message ?: "Error verifying with plaid"
                        )
                    )
                    // On an error, a toast shows the error message, or a default text when it has
                    // none, and the user returns to the initial funding step.
                    registrationCallback.openNextStep(NextRegisterStep.PARENT_SET_INITIAL_FUNDING)
                })

        // Tracked so that a request still running when the fragment is destroyed gets disposed.
        compositeDisposable.add(disposable)
    }

    // Leaves the Plaid screen and opens manual bank account entry instead
    override fun redirectToManualACH() {
        // Pops the Plaid screen first so that the manual entry fragment takes its place on the
        // back stack instead of sitting above it.
        activity?.popBackStack()
        activity?.openFragment(addToBackStack = true) { BankAccountFundingFragment.newInstance() }
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops the subscribe callbacks from touching the
        // activity or requireContext after the fragment is gone.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
