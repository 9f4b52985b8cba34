/*
 * Shows the screen for a parent whose registration is still pending, where the only interaction is
 * signing out. In onCreate a presenter is built from the confirmation model, the activity-wide
 * welcome model and this fragment as the view. It is then attached to the fragment lifecycle as an
 * observer. The fragment supplies sign-out clicks through events() and reacts in navigate(). A
 * SignOut state clears stored credentials and returns to the welcome activity through its logout
 * helper.
 */
package me.greenlight.app.onboarding.registrationconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.onboarding.WelcomeActivity
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.di.Injectable

class ParentPendingRegistrationFragment : WelcomeFragment(), Injectable, RegistrationConfirmationView {

    @Inject lateinit var analytics: GLAnalytics

    @Inject lateinit var credentialsStorage: CredentialsStorage

    @Inject lateinit var featureToggle: FeatureToggle

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var schedulers: SchedulersProvider

    @Inject lateinit var settings: SettingsImpl

    /**
     * Lazy, so viewModelFactory is read only after injection has set it; this one is scoped to the
     * fragment.
     */
    private val viewModel: RegistrationConfirmationViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(RegistrationConfirmationViewModel::class.java)
    }

    /**
     * Scoped to the activity, so fragments of the same activity using this factory share one
     * WelcomeViewModel instance.
     */
    private val welcomeViewModel: WelcomeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(WelcomeViewModel::class.java)
    }

    private lateinit var registrationConfirmationPresenter: RegistrationConfirmationPresenter

    companion object {
        private val TAG = ParentPendingRegistrationFragment::class.java.simpleName

        fun getTAG() = TAG
        fun newInstance() = ParentPendingRegistrationFragment()
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate because both lazy view models need the injected factory, and the
        // welcome one also needs an attached activity.
        registrationConfirmationPresenter = RegistrationConfirmationPresenter(
            schedulers,
            viewModel.model,
            welcomeViewModel.model,
            this
        )

        lifecycle.addObserver(registrationConfirmationPresenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout must contain a sign_out TextView, because events() looks it up by id.
        return inflater.inflate(R.layout.fragment_child_lock, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.logEventReg(activity, true, "view-order-complete")
    }

    override fun onDestroy() {
        lifecycle.removeObserver(registrationConfirmationPresenter)
        super.onDestroy()
    }

    override fun events(): Observable<RegistrationConfirmationAction> {
        // view!! limits calls to the time between onCreateView and onDestroyView. throttleFirst
        // keeps the first click of each 300 ms window, so taps at 0 and 120 ms give one
        // ClickSignOut.
        return view!!.findViewById<TextView>(R.id.sign_out).clicks()
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .map<RegistrationConfirmationAction> { RegistrationConfirmationAction.ClickSignOut }
    }

    override fun render(uiModel: RegistrationConfirmationUiModel, welcomeUiModel: WelcomeUiModel) {

    }

    override fun navigate(state: RegistrationConfirmationState) {
        // Other states are ignored. Stored credentials are cleared before the activity-level
        // logout runs.
        if (state is RegistrationConfirmationState.SignOut) {
            credentialsStorage.logout()
            WelcomeActivity.logout(requireActivity())
        }
    }
}
