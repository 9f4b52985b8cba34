/*
 * Onboarding screen where the user picks how to fund the account: an instant bank link that opens
 * the Plaid registration fragment, or a manual debit card entered through the Braintree drop-in
 * UI. onCreate builds the presenter from the schedulers, this fragment's view model, the
 * activity-wide welcome view model and the fragment itself, and ties it to the lifecycle. Button
 * clicks reach the presenter as actions from events(), and navigate() acts on the resulting
 * states. The drop-in result returns through onActivityResult, where a card nonce is dispatched so
 * that a later state can open billing confirmation.
 */
package me.greenlight.app.onboarding.selectfundingaccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.braintreepayments.api.DropInClient
import com.braintreepayments.api.DropInRequest
import com.braintreepayments.api.DropInResult
import com.braintreepayments.cardform.view.CardForm
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.Env
import me.greenlight.R
import me.greenlight.analytics.AnalyticProperties
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.profileconfig.ProfileConfig
import me.greenlight.app.registration.fund.AddPlaidRegFragment
import me.greenlight.app.registration.fund.DebitCardFundingFragment
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.openFragment
import me.greenlight.util.math.BigHelper
import timber.log.Timber

class SelectFundingAccountFragment : WelcomeFragment(), Injectable,
                                     SelectFundingAccountView {

    @Inject lateinit var settings: SettingsImpl
    @Inject lateinit var analytics: GLAnalytics
    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var featureToggle: FeatureToggle
    @Inject lateinit var profileConfig: ProfileConfig

    /**
     * Assigned in onCreate, so any dispatch or lifecycle callback before that point would throw.
     */
    private lateinit var presenter: SelectFundingAccountPresenter
    /**
     * Lazy so the injected factory is read on first access in onCreate; the view model is scoped
     * to this fragment.
     */
    private val viewModel by lazy { ViewModelProviders.of(this,
            viewModelFactory).get(SelectFundingAccountViewModel::class.java) }
    /**
     * Scoped to the activity, so it is the instance other fragments in the same activity also get.
     */
    private val welcomeViewModel by lazy { ViewModelProviders.of(requireActivity(),
            viewModelFactory).get(WelcomeViewModel::class.java) }

    companion object {
        val TAG: String = SelectFundingAccountFragment::class.java.simpleName

        fun newInstance(): SelectFundingAccountFragment {
            Timber.tag(TAG)
                    .i("newInstance")

            return SelectFundingAccountFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = SelectFundingAccountPresenter(schedulers, viewModel.model,
                welcomeViewModel.model, this)
        // The presenter observes this fragment's lifecycle until onDestroy removes it.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout
                .fragment_select_funding_account_type2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The amount is shown with a literal "$" prefix in the load message.
        val amount = settings.initialFundingAmount()
        requireView().findViewById<TextView>(R.id.load_message).text = getString(
                R.string.initial_funding_load_message, BigHelper.formatCurrency("$", amount))
        // Logs the screen view with an empty property map.
        analytics.logEventReg(activity, true, "view-reg-add-funding-account", HashMap<String, Any>())

        requireView().findViewById<TextView>(R.id.add_funding_account_manually_button).apply {
            // The manual debit option appears only when the profile config allows adding a debit
            // card.
            visibleWhen(profileConfig.model.debit.addDebitAllowed)
        }
    }

    override fun onActivityResult(
            requestCode: Int, resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // 543 is the request code used to start the Braintree drop-in UI
        if (requestCode == 543) {
            val result = data?.getParcelableExtra<DropInResult>(DropInResult.EXTRA_DROP_IN_RESULT)
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Timber.d("Braintree result: %s", result)
                    // If the result or its nonce is null, nothing is dispatched.
                    result?.paymentMethodNonce?.string?.let { nonce ->
                        presenter.dispatch(SelectFundingAccountAction.NonceAcquired(nonce))
                    }
                }
                Activity.RESULT_CANCELED -> {
                    // Canceled or activity error
                    Timber.d("Braintree result: User canceled or activity error - result = $result")
                    // Re-enables the button that the manual-add click disabled, so the user can
                    // try again. Result codes other than OK and CANCELED are ignored.
                    requireView().findViewById<TextView>(R.id.add_funding_account_manually_button)
                            .isEnabled = true
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setTitle(getString(R.string.reg_add_funding))

        // Runs on every resume and asks for the back-arrow navigation icon.
        presenter.dispatch(SelectFundingAccountAction.Noop, WelcomeAction.ShowNav(R.drawable.ic_refresh_back_arrow))
        // App settings are fetched only in production builds.
        if (Env.isProduction()) {
            presenter.dispatch(SelectFundingAccountAction.FetchAppSettings)
        }
    }

    override fun onDestroy() {
        // Detaches the presenter before the superclass tears down the lifecycle.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Uses requireView(), so it must only be called once the view exists.
     */
    override fun events(): Observable<SelectFundingAccountAction> {
        val instantBankButton = requireView().findViewById<AppCompatButton>(R.id.instant_bank_button)
        // throttleFirst keeps only the first click in each 300 ms window; taps at 0, 100 and 350
        // ms emit at 0 and 350.
        val addFundingButton = instantBankButton.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map {
                    SelectFundingAccountAction.ClickInstantBank
                }
        val manuallyAddFundingButton = requireView()
                .findViewById<TextView>(R.id.add_funding_account_manually_button)
                .clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map {
                    // Disabling the button inside map blocks a second drop-in launch until a
                    // cancel re-enables it.
                    requireView().findViewById<TextView>(R.id.add_funding_account_manually_button)
                            .isEnabled = false
                    SelectFundingAccountAction.ClickManualBank
                }

        // Both click streams feed the presenter as one action stream.
        return Observable.merge(listOf(addFundingButton, manuallyAddFundingButton))
    }

    override fun navigate(state: SelectFundingAccountState) {
        when (state) {
            is SelectFundingAccountState.ClickInstantBank -> {
                analytics.logEventReg(activity, true, "click-reg-add-instant-bank", mapOf(
                        AnalyticProperties.DURING_REGISTRATION.value() to true))
                // The navigation is reported to the presenter before the next screen opens.
                presenter.dispatch(SelectFundingAccountAction.Navigated)
                activity?.openFragment {
                    AddPlaidRegFragment.newInstance(true)
                }
            }
            is SelectFundingAccountState.OpenAddDebitCard -> {
                analytics.logEventReg(activity, true, SegmentReporter.SegmentEvent.ADD_DEBIT_CARD_CLICKED.event,
                        mapOf(AnalyticProperties.DURING_REGISTRATION.value() to true))
                presenter.dispatch(SelectFundingAccountAction.Navigated)
                // Cardholder name is required, and the Google Pay, PayPal and Venmo options are
                // turned off.
                val dropInRequest = DropInRequest().apply {
                    cardholderNameStatus = CardForm.FIELD_REQUIRED
                    isGooglePayDisabled = true
                    isPayPalDisabled = true
                    isVenmoDisabled = true
                }
                // The state's token authorizes the client. The result comes back to
                // onActivityResult with request code 543.
                DropInClient(requireContext(), state.token, dropInRequest).launchDropInForResult(activity,
                        543)
            }
            is SelectFundingAccountState.OpenConfirmBilling -> {
                presenter.dispatch(SelectFundingAccountAction.Navigated)
                // Added to the back stack, so Back returns to this screen.
                activity?.openFragment(addToBackStack = true) {
                    DebitCardFundingFragment.newInstance(state.nonce)
                }
            }
            else -> {}
        }
    }

    /**
     * Required by the view interface but does nothing, since this screen renders no model state.
     */
    override fun render(
            uiModel: SelectFundingAccountUiModel,
            welcomeUiModel: WelcomeUiModel
    ) {
        // Nothing to render
    }
}
