/*
 * Runs the registration step where a parent confirms a billing address and funds the account with
 * a debit card, identified by a nonce passed in the fragment arguments. When the view is created
 * it fills the description with the initial funding amount from settings. On every resume it
 * fetches the billing address and shows it, and the edit dialog posts a new address and then
 * fetches it again. Tapping next creates an instant funding account from the nonce, then confirms
 * the order, and sends the user either to debit validation or to the user's next registration
 * step. All subscriptions share one CompositeDisposable that is cleared in onDestroy, and
 * screenshots are denied from onCreate until onDestroy.
 */
package me.greenlight.app.registration.fund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.AnalyticProperties
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.next.data.api.v1.response.InstantFundingAccountCreateResponse
import me.greenlight.api.v1.model.Address
import me.greenlight.api.v1.model.DebitAccountInfo
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.onboarding.WelcomeActivity
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.registration.verify.AddressViewHolder
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.FundingRepository
import me.greenlight.data.repository.RegistrationRepository
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.data.util.getApiErrorCode
import me.greenlight.di.Injectable
import me.greenlight.util.Toasts
import me.greenlight.util.math.BigHelper
import me.greenlight.widget.debitcard.DebitCardView

import org.javatuples.Pair

/**
 * onCreate reads analytics, so the injected fields must be set before it runs; reading a lateinit
 * field that was never set throws.
 */
class DebitCardFundingFragment : WelcomeFragment(), Injectable {

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var fundingRepository: FundingRepository
    @Inject
    lateinit var registrationRepository: RegistrationRepository
    @Inject
    lateinit var settings: SettingsImpl

    /**
     * Nullable, so onDestroy destroys it only when one has been set.
     */
    internal var debitCardProcessorHelper: DebitCardProcessorHelper? = null

    /**
     * Read once, on first access. requireArguments throws if the fragment was built without
     * arguments, which newInstance prevents; if the key is absent the value is null and clickNext
     * sends an empty string.
     */
    val nonce: String? by lazy {
        requireArguments().getString(ARG_NONCE)
    }

    /**
     * Replaced each time showBillingAddressEdit builds a dialog, and read by that dialog's
     * positive button.
     */
    var addressViewHolder: AddressViewHolder? = null

    var editAddressDialog: MaterialDialog? = null

    /**
     * Holds the billing-address, address-update and funding requests, so clearing it in onDestroy
     * disposes any that are still pending and their callbacks never run.
     */
    val disposable = CompositeDisposable()

    companion object {

        private val AnalyticsErrorEventKey = "error-validation-new-debit-card"

        var ARG_NONCE = "ARG_NONCE"

        // Use this factory so the nonce is stored under ARG_NONCE, where the lazy nonce reads it.
        fun newInstance(nonce: String): DebitCardFundingFragment {
            val b = Bundle()
            b.putString(ARG_NONCE, nonce)

            val f = DebitCardFundingFragment()
            f.arguments = b

            return f
        }
    }

    override fun fragmentTitle(): CharSequence {
        return "Confirm Billing Address"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per fragment creation, flagged as happening during registration.
        analytics.logEventReg(activity, true, "view-reg-save-debit-account",
                mapOf(AnalyticProperties.DURING_REGISTRATION.value() to true)
        )
        // Paired with allowScreenshots in onDestroy, so card details can't be captured while this
        // fragment exists.
        denyScreenshots()
    }

    /**
     * view!! throws if this is called while the fragment has no view.
     */
    override fun disableOnlineComponents() {
        view!!.findViewById<AppCompatButton>(R.id.next).isEnabled = false
    }

    override fun enableOnlineComponents() {
        view!!.findViewById<AppCompatButton>(R.id.next).isEnabled = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_debit_card_funding, container, false)
        val description = view.findViewById<TextView>(R.id.checkout_description)
        // The initial funding amount from settings is formatted by BigHelper and inserted into the
        // description string resource.
        description.text = getString(R.string.checkout_description_text, BigHelper.format(settings.initialFundingAmount()))

        val debitCardView = view.findViewById<DebitCardView>(R.id.debit_card_view)
        debitCardView.isEnabled = true
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<LinearLayout>(R.id.fdic_layout).visibility = View.VISIBLE
        requireView().findViewById<AppCompatButton>(R.id.next).background = ContextCompat.getDrawable(requireContext(), R.drawable.gl_rebrand_button)
        requireView().findViewById<AppCompatButton>(R.id.next).setOnClickListener { clickNext() }
        // The link opens the edit dialog with a blank address, not the one currently shown.
        requireView().findViewById<TextView>(R.id.different_billing).setOnClickListener {
            analytics.logEventReg(activity, true, "view-edit-billing")
            showBillingAddressEdit(null)
        }
    }

    /**
     * Fetches on the io scheduler and updates the label on the main one. The text changes only
     * when the response has an address, so otherwise the previous text stays.
     */
    private fun reloadBillingAddress() {
        disposable.add(
                fundingRepository.billingAddress()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.main())
                        .subscribe(
                                { billingAddressResponse ->
                                    val address = billingAddressResponse.address
                                    if (address != null) {
                                        val viewBill = view!!.findViewById<AppCompatTextView>(R.id.billing_address)
                                        viewBill.text = address.formattedAddress()
                                    }
                                },
                                { }
                        )
        )
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume keeps the label current after returning to this screen; a
        // successful update also calls reloadBillingAddress.
        reloadBillingAddress()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the progress indicator when the view goes away, so it does not stay up over a view
        // that no longer exists.
        hideProgress()
    }

    override fun onDestroy() {
        // Tears down the helper and pending requests before re-allowing screenshots and handing
        // off to the superclass.
        debitCardProcessorHelper?.destroy()

        disposable.clear()
        allowScreenshots()
        super.onDestroy()
    }

    fun clickNext() {
        // Recorded before the request starts and again on success, so the flag is set even if the
        // request fails.
        settings.initialFundingUsedDebit(true)

        // Disabled to stop a second submission; only the error branch enables it again.
        view!!.findViewById<AppCompatButton>(R.id.next).isEnabled = false

        showProgress(null, "One moment...")

        // The order is confirmed only after the funding account is created. Both results are
        // paired, so the subscriber sees the funding response in value0 and the confirmation in
        // value1, and a failure in either step goes to the error branch.
        val single = fundingRepository.instantFundingAccount(
                nonce ?: "",
                "braintree",
                null
        ).flatMap { instantFundingAccountCreateResponse: InstantFundingAccountCreateResponse ->
            registrationRepository.confirmOrder()
                    .flatMap { t ->
                        Single.just(
                                Pair(
                                        instantFundingAccountCreateResponse,
                                        t
                                )
                        )
                    }
        }


        disposable.add(single.subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(
                        { handled ->
                            val ins = handled.value0
                            val user: User? = handled.value1.user

                            // When the confirmation has no user, the success branch does nothing,
                            // so the progress indicator and the disabled button stay as they are.
                            if (user != null) {
                                dismissProgress()

                                registrationCallback?.onUpdatedUser(user)

                                settings.initialFundingUsedDebit(true)

                                analytics.recordParentRegistrationComplete(requireContext(), user)

                                // Example: needsVerify true and funding present opens
                                // VALIDATE_DEBIT with the account info. needsVerify false, or null
                                // funding, follows user.nextRegisterStep(), and a null step leaves
                                // the screen where it is.
                                if (ins.needsVerify == true && ins.funding != null) {
                                    val bundle = ValidateDebitFragment.arguments(DebitAccountInfo.from(ins.funding, true, true, true))
                                    registrationCallback?.openNextStep(NextRegisterStep.VALIDATE_DEBIT, bundle)
                                } else {
                                    user.nextRegisterStep()?.let {
                                        registrationCallback?.openNextStep(it)
                                    }
                                }
                            }
                        },
                        { error ->
                            view!!.findViewById<AppCompatButton>(R.id.next).isEnabled = true
                            // A toast is shown for every failure, using the generic text when the
                            // error has no message.
                            hideProgress()

                            (activity as? WelcomeActivity)?.showToast(ToastMessage.error(error.message ?: "Unable to add debit card please try again"))

                            // The failure event is logged only when the error has an API error
                            // code; other errors only show the toast.
                            error.getApiErrorCode()?.let {
                                analytics.logEventReg(context, true, SegmentReporter.SegmentEvent.ADD_DEBIT_CARD_FAILED.event,
                                        mapOf("error_code" to it,
                                                "error_message" to error.message,
                                                AnalyticProperties.DURING_REGISTRATION.value() to true)
                                )
                            }
                        }
                )
        )
    }

    /**
     * Builds a new dialog on each call. A null address is replaced with an empty built Address, so
     * the form opens blank.
     */
    fun showBillingAddressEdit(address: Address?) {
        // update existing
        var existingAddress = address
        if (existingAddress == null) {
            existingAddress = Address.builder().build()
        }

        // With autoDismiss(false) the dialog closes only through the explicit dismiss calls in the
        // button handlers.
        editAddressDialog = MaterialDialog.Builder(requireActivity())
                .title(R.string.edit_billing_title)
                .customView(R.layout.dialog_billing_address_new, true)
                .positiveText(R.string.edit_billing_positive_new)
                .negativeText(R.string.edit_billing_negative)
                .negativeColorRes(R.color.red)
                .positiveColorRes(R.color.link_text)
                .onPositive { dialog, _ ->
                    val valid = addressViewHolder != null && addressViewHolder!!.validate()
                    // The view holder validates first, then the built address must pass isValid;
                    // if either fails the dialog stays open with nothing sent.
                    if (!valid) return@onPositive
                    val address = addressViewHolder!!.address
                    address?.let {
                        if (address.isValid) {
                            updateBillingAddress(address)
                            dialog.dismiss()
                        }
                    }
                }.onNegative { dialog, which -> dialog.dismiss() }
                .autoDismiss(false)
                .build()

        // The holder wraps the new dialog's custom view, so it always matches the dialog built
        // just above.
        addressViewHolder = AddressViewHolder(editAddressDialog!!.customView)
        addressViewHolder!!.fromAddress(existingAddress)

        // The view event is logged only when the dialog is actually shown.
        if (!editAddressDialog!!.isShowing) {

            editAddressDialog?.show()
            analytics.logEventReg(activity, true, "view-edit-billing-address")
        }
    }


    /**
     * The request is sent only when street, city, state, postal code and country are all non-null;
     * the second street line may be null. If any required part is missing, control falls through
     * to addressError.
     */
    private fun updateBillingAddress(address: Address) {

        address.streetAddress()?.let { street ->
            val aptNumber = address.streetAddress2()
            address.city()?.let { city ->
                address.state()?.let { state ->
                    address.postalCode()?.let { postal ->
                        address.country()?.let { country ->
                            disposable.add(
                                    fundingRepository.billingAddress(street, aptNumber, city, state, postal, country)
                                            .observeOn(schedulers.main())
                                            .subscribeOn(schedulers.main()).subscribe(
                                            { billingAddressUpdateResponse ->
                                                reloadBillingAddress()
                                            },
                                            { error ->
                                                showMessage(Toasts.errorMessage(error.message ?: "Unable to send address please try again").durationMillis(2000).build())
                                            }
                                    )
                            )
                            // Returning here skips the error toast once the request has been
                            // queued; on success the label is fetched again, and on failure a
                            // toast shows the error message.
                            return
                        }
                    }
                }
            }
        }

        addressError()
    }

    /**
     * Uses the same text as the update failure fallback, so the user sees one message whether the
     * address was incomplete or the request failed.
     */
    fun addressError() {
        showMessage(Toasts.errorMessage("Unable to send address please try again").durationMillis(2000).build())
    }

    /**
     * Fixed value handed to the WelcomeFragment base for this step.
     */
    override fun progress(): Int {
        return 88
    }
}
