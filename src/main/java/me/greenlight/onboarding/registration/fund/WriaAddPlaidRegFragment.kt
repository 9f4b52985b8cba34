/*
 * Links a bank account through Plaid during registration and relays each outcome to a
 * WebRegPlaidEventListener. On success the token and account id go to
 * FundingRepository.plaidAccount behind a loading toast, and the result is then passed to the
 * listener. An exit is routed to manual ACH or a plain exit by its status string.
 */
package me.greenlight.onboarding.registration.fund

import dagger.hilt.android.AndroidEntryPoint

import me.greenlight.onboarding.R
import me.greenlight.onboarding.requestDismissToast
import me.greenlight.onboarding.requestShowToast
import me.greenlight.onboarding.webreg.WebRegPlaidEventListener
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.segment.AnalyticProperties

@AndroidEntryPoint
class WriaAddPlaidRegFragment: Hilt_WriaAddPlaidRegFragment() {

    /**
     * Set only through newInstance and kept in memory, not in arguments; every use is null-safe,
     * so with no listener the events go nowhere.
     */
    private var callback: WebRegPlaidEventListener? = null

    companion object {
        fun newInstance(callback: WebRegPlaidEventListener?) = WriaAddPlaidRegFragment().apply {
            this.callback = callback
        }
    }

    override fun onSuccess(token: String, accountId: String) {
        requestShowToast(ToastMessage.loading(getString(R.string.plaid_add_bank)))
        with(fundingRepository
            .plaidAccount(token, accountId)
            .subscribeOn(scheduler.main())
            .observeOn(scheduler.main())
        ) {
            // The subscription joins the inherited compositeDisposable; on failure the toast shows
            // the exception message, or the generic Plaid error text when that is null.
            subscribe(
                {response ->
                    requestDismissToast()
                    analytics.logEvent("reg-verify-successful-attempt",
                        mapOf(
                            AnalyticProperties.FUNDING_TYPE.value() to "instant_ach",
                            AnalyticProperties.DURING_REGISTRATION.value() to true
                        ))
                    callback?.onPlaidSuccess()
                },
                {error->
                    requestShowToast(ToastMessage.error(error.message ?: getString(R.string.plaid_error_generic)))
                    callback?.onPlaidError(error)
                }
            ).also { compositeDisposable.add(it) }
        }
    }

    override fun onExit(status: String) {
        //institution not found: switch to manual ACH
        if(status == "institution_not_found") {
            callback?.onPlaidSwitchToManualAch()
        }else {
            // Any status other than institution_not_found counts as a plain exit.
            callback?.onPlaidExit()
        }
    }

}
