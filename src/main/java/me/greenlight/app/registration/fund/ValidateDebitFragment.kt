/*
 * Shows the registration step where a user confirms a debit card by entering the two pending
 * deposit amounts, then sends them to the server and moves on to the completion step. The card is
 * read lazily from the fragment arguments that the companion factory writes. onCreateView fills a
 * FundingAccountView with the card details and registers this fragment as its action listener.
 * Submission runs the repository verify call on the io scheduler and observes the result on main,
 * holding the subscription in a CompositeDisposable that onDestroyView clears. Success, the
 * max-attempts dialog and skip each open NextRegisterStep.COMPLETE with different confirmation
 * arguments, while other errors only show a toast.
 */
package me.greenlight.app.registration.fund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.AnalyticProperties
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.APIErrorException
import me.greenlight.api.v1.model.DebitAccountInfo
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.app.compat.RegistrationFragmentCompat
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.main.util.toast.Toaster
import me.greenlight.app.onboarding.WelcomeActivity
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationFragment
import me.greenlight.app.wallet.funding.verify.FundingAccountView
import me.greenlight.app.wallet.funding.verify.VerifyAccountAmounts
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.FundingRepository
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.util.math.BigHelper

class ValidateDebitFragment : RegistrationFragmentCompat(R.layout.fragment_validate_debit), Injectable, FundingAccountView.OnActionListener {

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var fundingRepository: FundingRepository

    @Inject
    lateinit var scheduler: SchedulersProvider

    @Inject
    lateinit var settings: SettingsImpl

    /**
     * Holds the verify subscription. clear() in onDestroyView disposes it so no result is
     * delivered after the view is gone, and unlike dispose() it leaves the container usable if the
     * view is created again.
     */
    val disposable = CompositeDisposable()

    /**
     * Resolved once, on first access. requireArguments throws if no bundle was set, and
     * getParcelable yields null when the key is absent, which is why every use below is null-safe.
     */
    val instantFundingAccount by lazy {
        requireArguments().getParcelable<DebitAccountInfo>(ARG_ACCOUNT)
    }

    override fun progress(): Int {
        return 96
    }

    override fun maxProgress(): Int {
        return 11
    }

    override fun fragmentTitle(): CharSequence? {
        return "Verify Your Debit Card"
    }

    /**
     * The card view is set up only if super returned a view that contains R.id.card. The view
     * analytics event is logged in either case.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)?.also {
            it.findViewById<FundingAccountView>(R.id.card)?.run {
                setOnActionListener(this@ValidateDebitFragment)

                // Kotlin string templates render a null value as the text "null". With no account,
                // this title reads "null Debit Card (null)".
                setTitle("${instantFundingAccount?.type()?.capitalize()} Debit Card (${instantFundingAccount?.numberMask()})")
                setSubtitle("Expiration: ${instantFundingAccount?.expiration()}")
                // The amount shown is the initial funding total from settings, not either of the
                // two split amounts the user has to enter.
                setDescription(
                    "For your security, we split your load of ${BigHelper.formatCurrency(
                        "$",
                        settings.initialFundingAmount()
                    )} into 2 separate transactions that are now pending at your bank. " +
                            "Verifying these amounts confirms that this account belongs to you. \n\n" +
                            "Please log into your bank to find the two transactions from Greenlight and enter them below."
                )
                setIcon(R.drawable.ic_card_icon)
                setViewMode(3)
                setViewType(0)
            }
        }

        analytics.logEventReg(context, true, "view-reg-verify-debit-card", mapOf(AnalyticProperties.DURING_REGISTRATION.value() to true))

        return v
    }

    override fun onDestroyView() {
        disposable.clear()
        super.onDestroyView()
    }

    /**
     * Logs the click and shows progress, then sends both amounts with the account id when amounts
     * are present. A missing account id is sent as 0.
     */
    override fun onClickVerifyAmounts(verifyAccountAmounts: VerifyAccountAmounts?) {
        analytics.logEventReg(context, true, "click-reg-verify-debit-card", mapOf(AnalyticProperties.DURING_REGISTRATION.value() to true))

        showProgress(message = "One moment..")
        verifyAccountAmounts?.run {
            disposable.add(
                fundingRepository.instantFundingAccountVerify(
                    instantFundingAccountId = instantFundingAccount?.id() ?: 0,
                    amount1 = amountOne(),
                    amount2 = amountTwo()
                )
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.main())
                    .subscribe(Consumer {
                        // Both callbacks hide progress first, so the indicator is gone before
                        // navigating or toasting.
                        hideProgress()
                        analytics.logEventReg(
                            context,
                            true,
                            "reg-verify-successful-attempt",
                            mapOf("funding_type" to "debit", AnalyticProperties.DURING_REGISTRATION.value() to true)
                        )
                        // Success moves to COMPLETE with needsVerify and failedVerify both false.
                        // The max-attempts path passes both true, and skip passes needsVerify true
                        // and failedVerify false. The cast requires this fragment to be hosted by
                        // WelcomeActivity.
                        registrationCallback?.openNextStep(
                            NextRegisterStep.COMPLETE,
                            args = RegistrationConfirmationFragment.arguments(
                                needsVerify = false,
                                failedVerify = false,
                                user = (activity as WelcomeActivity).activeUser()
                            )
                        )
                    }, Consumer { e ->
                        hideProgress()
                        // An API error whose cause matches the max-verifications code ends the
                        // step through a dialog. Other API errors toast a friendly message and log
                        // a failed attempt with max_attempts false. Non-API errors only toast and
                        // log nothing.
                        if (e is APIErrorException) {
                            if (e.apiErrorResponse.matchesCause("ERR_MAX_CHALLENGE_WITHDRAWAL_VERIFICATIONS")!!) {
                                showMaxVerificationAttemptsAndFinish()
                            } else {
                                // view?.run skips the toast when the fragment's view no longer
                                // exists, since Toaster is built on that view.
                                view?.run {
                                    Toaster(this).show(ToastMessage.error(getUserFriendlyApiError(e)))
                                }
                                analytics.logEventReg(
                                    context,
                                    true, "reg-verify-failed-attempt",
                                    mapOf(
                                        AnalyticProperties.DURING_REGISTRATION.value() to true,
                                        "max_attempts" to false
                                    )
                                )
                            }
                        } else {
                            view?.run {
                                Toaster(this).show(ToastMessage.error(getUserFriendlyApiError(e)))
                            }
                        }
                    })
            )
        }
    }

    /**
     * Does nothing if the fragment is detached and context is null. Tapping outside does not close
     * the dialog, and with autoDismiss false the OK button closes it only through the explicit
     * dismiss in onPositive.
     */
    private fun showMaxVerificationAttemptsAndFinish() {
        context?.run {
            analytics.logEventReg(
                context,
                true,
                "view-reg-verify-max-attempts",
                mapOf(
                    AnalyticProperties.DURING_REGISTRATION.value() to true,
                    "max_attempts" to true
                )
            )
            MaterialDialog.Builder(this)
                .title("We weren't able to verify your funding account")
                .content(
                    "Don't worry, it's probably something simple that we can figure out.\n\n" +
                            "Let's finish the last step of registration and get you into the app. Then we can give you " +
                            "more help getting your funding account setup."
                )
                .positiveText("OK")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .onPositive { dialog, _ ->
                    val arguments = RegistrationConfirmationFragment.arguments(
                        needsVerify = true,
                        failedVerify = true,
                        user = (activity as WelcomeActivity).activeUser()
                    )
                    // The dialog is dismissed before the next step is opened, so it is closed
                    // before navigation runs.
                    dialog.dismiss()
                    registrationCallback?.openNextStep(NextRegisterStep.COMPLETE, arguments)
                }
                .show()
        }
    }

    override fun onClickDelete() {
        throw RuntimeException("Oops somethign went wrong!")
    }

    override fun onClickPrimary() {
        throw RuntimeException("Oops somethign went wrong!")
    }

    override fun onClickEdit() {
        throw RuntimeException("Oops somethign went wrong!")
    }

    /**
     * Skipping makes no network call. It logs the click and goes straight to the completion step
     * with the card still unverified.
     */
    override fun onClickSkip() {
        analytics.logEventReg(context, true, "click-reg-verify-skipped", mapOf(AnalyticProperties.DURING_REGISTRATION.value() to true))
        val arguments = RegistrationConfirmationFragment.arguments(
            needsVerify = true,
            failedVerify = false,
            user = (activity as WelcomeActivity).activeUser()
        )
        registrationCallback?.openNextStep(NextRegisterStep.COMPLETE, args = arguments)
    }

    companion object {
        /**
         * Shared key: the companion's arguments() writes the account under it, and the lazy
         * instantFundingAccount reads it back.
         */
        val ARG_ACCOUNT = "arg_account"

        fun arguments(info: DebitAccountInfo) = Bundle().apply {
            putParcelable(ARG_ACCOUNT, info)
        }

        /**
         * Inside apply, the left-hand arguments is the Fragment property, and arguments(info) is
         * the companion function that builds the bundle.
         */
        fun newInstance(info: DebitAccountInfo) = ValidateDebitFragment().apply {
            arguments = arguments(info)
        }
    }
}
