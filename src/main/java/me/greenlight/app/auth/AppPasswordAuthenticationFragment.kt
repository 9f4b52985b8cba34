/*
 * Gates the app behind a password screen and, when the device has biometrics enabled, also raises
 * a biometric prompt. Clicks on continue and sign-out, plus the biometric result stream, are
 * merged into actions for an AppAuthenticationPresenter that onCreate builds from this fragment's
 * view model and the activity-scoped main view model. render and navigate are the view side of
 * that presenter. navigate answers each state by dispatching Noop, plus a main action when the
 * user must be logged out or marked as verified. The action bar is hidden while the view exists
 * and shown again in onDestroyView.
 */
package me.greenlight.app.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.CancellationSignal
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.BaseMainFragment
import me.greenlight.app.main.TDOMainAction
import me.greenlight.app.main.TDOMainUiModel
import me.greenlight.app.main.TDOMainViewModel
import me.greenlight.platform.refresh.LogoutPopupType
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack

class AppPasswordAuthenticationFragment : BaseMainFragment(), Injectable, AppAuthenticationView, BackPressedListener {

    companion object {
        val VERIFY_TAG: String = AppPasswordAuthenticationFragment::class.java.simpleName
        fun newInstance(): AppPasswordAuthenticationFragment {
            return AppPasswordAuthenticationFragment()
        }
    }

    private var fragmentTitle: String = ""

    override fun title(): CharSequence = fragmentTitle

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var deviceAuthentication: DeviceAuthentication
    @Inject lateinit var analytics: GLAnalytics
    @Inject lateinit var featureToggle: FeatureToggle

    private lateinit var presenter: AppAuthenticationPresenter

    /**
     * Lazy, so the factory is read on first use in onCreate rather than at construction, when the
     * lateinit factory is still unset.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AppAuthenticationViewModel::class.java)
    }

    /**
     * Scoped to the activity, so this main model is the one the rest of the main screen shares.
     */
    private val mainViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(TDOMainViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = AppAuthenticationPresenter(
                schedulers,
                viewModel.model,
                mainViewModel.model,
                this
        )
        // The presenter follows this fragment's lifecycle until onDestroy removes it.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_app_authentication_password, container, false)

        hideActionBar()

        // The prompt is raised each time the view is created, including when the view is
        // recreated.
        if (deviceAuthentication.biometricEnabled()) {
            deviceAuthentication.promptFingerprintDialog(this, layoutInflater, CancellationSignal())
        }

        return view
    }

    /**
     * Back does not leave the gate: the whole host activity is finished instead.
     */
    override fun allowBackPressed(): Boolean {
        activity?.finish()
        return false
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Uses view!!, so this must only be called while the view exists, after onCreateView;
     * otherwise it throws.
     */
    override fun events(): Observable<AppAuthenticationAction> {
        val continueAction = view!!.findViewById<AppCompatButton>(R.id.continue_button)
        // Each click stream keeps only the first click in any 300 ms window, so a quick double tap
        // yields one action.
        return Observable.merge(listOf(
                continueAction.clicks()
                        .throttleFirst(300, TimeUnit.MILLISECONDS)
                        .map {
                            // The password text is read when the click happens, not when the
                            // stream is built.
                            AppAuthenticationAction.CheckPassword(
                                    view!!.findViewById<TextInputEditText>(R.id.password_input).text.toString())
                        },
                view!!.findViewById<TextView>(R.id.sign_out)
                        .clicks()
                        .throttleFirst(300, TimeUnit.MILLISECONDS)
                        .map { AppAuthenticationAction.SignOut },
                deviceAuthentication.fingerprintEvent
                        .map {
                            // The biometric stream emits true on success and false on any error or
                            // failed match.
                            if (it) AppAuthenticationAction.Fingerprint.Success
                            else AppAuthenticationAction.Fingerprint.Fail
                        }
        ))
    }

    /**
     * Records the device as authenticated in the main model, then pops this screen off the back
     * stack.
     */
    fun onVerified() {
        presenter.dispatch(
                AppAuthenticationAction.Noop,
                TDOMainAction.UpdateDeviceAuthStatus(null, true)
        )
        activity?.popBackStack(true)
    }

    override fun onDestroyView() {
        showActionBar()
        super.onDestroyView()
    }

    override fun expandedTitle(): Boolean = false
    override fun collapsibleTitle(): Boolean = false

    /**
     * A null retries value changes nothing. For example, retries 1 shows the bottom label and
     * retries 5 also disables continue. Nothing shown here hides the label or re-enables the
     * button again.
     */
    override fun render(uiModel: AppAuthenticationUiModel, mainUiModel: TDOMainUiModel) {
        uiModel.retries?.let {
            if (it > 0)
                view!!.findViewById<TextView>(R.id.bottom_label)
                        .visibility = View.VISIBLE
            if (it >= 5)
                view!!.findViewById<AppCompatButton>(R.id.continue_button).isEnabled =
                        false
        }
    }

    override fun navigate(state: AppAuthenticationState) {
        when (state) {
            is AppAuthenticationState.Fingerprint.Success -> {
                presenter.dispatch(AppAuthenticationAction.Noop)
                onVerified()
            }
            is AppAuthenticationState.Fingerprint.Fail -> {
                presenter.dispatch(AppAuthenticationAction.Noop)
            }
            is AppAuthenticationState.SignOut -> {
                // A user-chosen sign-out logs out with the AUTH_RESET popup.
                presenter.dispatch(AppAuthenticationAction.Noop,
                        TDOMainAction.LogoutWithPopup(LogoutPopupType.AUTH_RESET))
            }
            is AppAuthenticationState.Authentication.Fail -> {
                (viewModel.model.uiModel() as AppAuthenticationUiModel).retries?.let {
                    // Five or more failed attempts log the user out
                    presenter.dispatch(
                            AppAuthenticationAction.Noop,
                            when {
                                // For example, retries 4 sends only Noop actions, so the user may
                                // try again. Retries 5 matches the value at which render disables
                                // continue.
                                it >= 5 -> TDOMainAction.LogoutWithPopup(LogoutPopupType.AUTH_LOCKOUT)
                                else -> TDOMainAction.Noop
                            }
                    )
                }
            }
            is AppAuthenticationState.Authentication.Success -> {
                presenter.dispatch(AppAuthenticationAction.Noop)
                onVerified()
            }
            else -> {}
        }
    }

}
