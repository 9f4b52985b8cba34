/*
 * Shows the debit card chosen during registration in a FundingAccountView and lets the user verify
 * it with two amounts or skip the step. The card and optional user arrive in the Bundle built by
 * arguments(), and taps in the view come back to this fragment as OnActionListener calls.
 * Verification runs through FundingRepository on the io scheduler, and its result is handled on
 * main. Verified, out of attempts and skipped each call
 * findNewRegistrationCallback(...).onNextRegisterStepComplete with their own
 * needsVerify/failedVerify pair, and the pending request lives in disposable until the view is
 * destroyed.
 */
package me.greenlight.onboarding.registration.fund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.afollestad.materialdialogs.MaterialDialog

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable

import java.text.DecimalFormat
import java.util.Locale

import javax.inject.Inject

import me.greenlight.common.extensions.isInt
import me.greenlight.common.extensions.minimumScale
import me.greenlight.onboarding.NewRegistrationCallback
import me.greenlight.onboarding.OnboardingSegmentEvents
import me.greenlight.onboarding.R
import me.greenlight.onboarding.registration.VerifyAccountAmounts
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.funding.DebitAccountInfo
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import me.greenlight.platform.refresh.repository.FundingRepository
import me.greenlight.platform.refresh.segment.AnalyticProperties
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
class ValidateDebitFragment : Hilt_ValidateDebitFragment(), FundingAccountView.OnActionListener {

    companion object {
        private const val ARG_ACCOUNT = "arg_account"
        private const val ARG_USER = "arg_user"

        /**
         * Builds the Bundle that newInstance expects. The user key is written only when user is
         * non-null, so later reads of ARG_USER then return null, and that null is passed on to
         * onNextRegisterStepComplete.
         */
        fun arguments(
            instantFundingAccount: DebitAccountInfo,
            user: User?
        ): Bundle {
            return Bundle().apply {
                putParcelable(ARG_ACCOUNT, instantFundingAccount)
                user?.let { putParcelable(ARG_USER, user) }
            }
        }

        fun newInstance(args: Bundle?): ValidateDebitFragment {
            return ValidateDebitFragment().apply { arguments = args }
        }
    }

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var fundingRepository: FundingRepository

    @Inject
    lateinit var scheduler: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    /**
     * Holds the verify-request subscription from onClickVerifyAmounts, so onDestroyView can cancel
     * a result that arrives after the view is gone.
     */
    val disposable = CompositeDisposable()

    /**
     * Read from arguments once, on first access, and cached from then on; null when there are no
     * arguments or no account in them.
     */
    private val instantFundingAccount: DebitAccountInfo? by lazy {
        arguments?.getParcelable(ARG_ACCOUNT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.onboarding_fragment_validate_debit, container, false)
        //Format settings amount
        val scaledAmount = settings.initialFundingAmount().minimumScale(2)
        // If scaledAmount passes isInt() no fraction digits are forced, otherwise at least two
        // are; with an en-US locale a value of 20.5 prints as "20.50".
        val formattedAmount = DecimalFormat.getInstance(Locale.getDefault()).apply {
            minimumFractionDigits = if (scaledAmount.isInt()) 0 else 2
        }.format(scaledAmount)

        view?.findViewById<FundingAccountView>(R.id.verify_amounts)?.apply {
            onActionListener = this@ValidateDebitFragment
            title = "${instantFundingAccount?.type?.capitalize()} Debit Card (${instantFundingAccount?.numberMask})"
            subtitle = "Expiration: ${instantFundingAccount?.expiration}"
            // The dollar sign is prefixed literally to the locale-formatted number, whatever the
            // device locale's own currency.
            description = getString(R.string.onboarding_verify_debit_security_message_format, "$${formattedAmount}")
            icon = R.drawable.ic_card_icon
            viewMode = FundingAccountView.MODE_VERIFY_REGISTRATION
            viewType = FundingAccountView.TYPE_DEBIT
        }

        analytics.logEvent("view-reg-verify-debit-card",
            mapOf(
                AnalyticProperties.DURING_REGISTRATION.value() to true,
                OnboardingSegmentEvents.IS_REG
            )
        )
        return view
    }

    override fun onDestroyView() {
        // clear() rather than dispose() cancels the pending call but leaves the container open, so
        // a request made after the view is recreated can still be added.
        disposable.clear()
        super.onDestroyView()
    }

    /**
     * Returns false regardless of isFromToolBar.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        return false
    }

    override fun onClickPrimary() {
        throw RuntimeException("Oops somethign went wrong!")
    }

    override fun onClickEdit() {
        throw RuntimeException("Oops somethign went wrong!")
    }

    override fun onClickVerifyAmounts(verifyAccountAmounts: VerifyAccountAmounts?) {
        analytics.logEvent("click-reg-verify-debit-card",
            mapOf(
                AnalyticProperties.DURING_REGISTRATION.value() to true,
                OnboardingSegmentEvents.IS_REG
            )
        )
        showProgress(null, "One moment..")
        verifyAccountAmounts?.run {
            // The request runs on the io scheduler and both callbacks run on main, so they can
            // touch views and dialogs directly.
            with(fundingRepository.instantFundingAccountVerify(instantFundingAccount?.id
                ?: 0, amountOne, amountTwo)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())) {
                subscribe(
                    { response ->
                        hideProgress()
                        analytics.logEvent("reg-verify-successful-attempt",
                            mapOf(
                                AnalyticProperties.FUNDING_TYPE.value() to "debit",
                                AnalyticProperties.DURING_REGISTRATION.value() to true,
                                OnboardingSegmentEvents.IS_REG
                            )
                        )
                        // A successful check moves on with both flags false, and it is the only
                        // path here that passes settings' initialFundingAmount to the next step.
                        findNewRegistrationCallback(this@ValidateDebitFragment)
                            .onNextRegisterStepComplete(
                                needsVerify = false,
                                failedVerify = false,
                                accountType = "debit",
                                user = arguments?.getParcelable(ARG_USER),
                                initialFundingAmount = settings.initialFundingAmount()
                            )
                    },
                    { error ->
                        hideProgress()
                        (error as? APIErrorException)
                            ?.takeIf { it.apiError?.matchesCause("ERR_MAX_CHALLENGE_WITHDRAWAL_VERIFICATIONS") == true }
                            ?.also { showMaxVerificationAttemptsAndFinish() }
                            ?: let {
                                // Reached for every error except the max-attempts API error:
                                // showMaxVerificationAttemptsAndFinish returns Unit, so also()
                                // yields the non-null exception and the elvis branch is skipped in
                                // that case. The toast is shown only while the fragment still has
                                // a view.
                                view?.also {
                                    toaster
                                        .showToast(
                                            requireActivity(),
                                            Toaster.ToastMessage.error(error.getUserFriendlyApiError())
                                        )
                                }
                                // only API errors are logged as a failed verification attempt
                                if (error is APIErrorException) {
                                    // max_attempts is false here; the max case is logged
                                    // separately as view-reg-verify-max-attempts with true.
                                    analytics.logEvent("reg-verify-failed-attempt",
                                        mapOf(
                                            AnalyticProperties.DURING_REGISTRATION.value() to true,
                                            "max_attempts" to false,
                                            OnboardingSegmentEvents.IS_REG
                                        )
                                    )
                                }
                            }
                    }
                ).also { disposable.add(it) }
            }
        }
    }

    /**
     * Does nothing if the fragment is no longer attached to a context.
     */
    private fun showMaxVerificationAttemptsAndFinish() {
        context?.also {
            analytics.logEvent("view-reg-verify-max-attempts",
                mapOf(
                    AnalyticProperties.DURING_REGISTRATION.value() to true,
                    "max_attempts" to true,
                    OnboardingSegmentEvents.IS_REG
                )
            )
            // autoDismiss(false) keeps the dialog open after the press until onPositive dismisses
            // it, and canceledOnTouchOutside(false) ignores outside taps, so OK is the way
            // forward.
            MaterialDialog.Builder(it)
                .title("We weren't able to verify your funding account")
                .content("Don't worry, it's probably something simple that we can figure out.\n\nLet's finish the last step of registration and get you into the app. Then we can give you more help getting your funding account setup.")
                .positiveText("OK")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    // Moves on with needsVerify and failedVerify both true and no
                    // initialFundingAmount.
                    findNewRegistrationCallback(this@ValidateDebitFragment)
                        .onNextRegisterStepComplete(
                            needsVerify = true,
                            failedVerify = true,
                            accountType = "debit",
                            user = arguments?.getParcelable(ARG_USER)
                        )
                }.show()
        }
    }

    override fun onClickDelete() {
        throw RuntimeException("Oops somethign went wrong!")
    }

    override fun onClickSkip() {
        analytics.logEvent("click-reg-verify-skipped",
            mapOf(
                AnalyticProperties.DURING_REGISTRATION.value() to true,
                OnboardingSegmentEvents.IS_REG
            )
        )
        // needsVerify true with failedVerify false sets a skipped check apart from the
        // max-attempts path, which sends both flags as true.
        findNewRegistrationCallback(this@ValidateDebitFragment)
            .onNextRegisterStepComplete(
                needsVerify = true,
                failedVerify = false,
                accountType = "debit",
                user = arguments?.getParcelable(ARG_USER)
            )
    }
}
