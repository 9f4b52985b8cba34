/*
 * Shows a password screen that lets the user unlock the refresh flow, either by typing a password
 * or by a fingerprint prompt. The fragment merges button clicks and fingerprint results into one
 * action stream for an AppAuthenticationPresenter, which is tied to this fragment's lifecycle. The
 * presenter calls back into render and navigate. On success the fragment marks the device as
 * authenticated in the shared refresh state and pops itself off the back stack. Repeated failures
 * or sign-out end in a logout with a popup.
 */
package me.greenlight.app.refresh.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.CancellationSignal
import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.collections.listOf

import kotlinx.android.synthetic.main.fragment_app_authentication_password_refresh.*

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.auth.DeviceAuthentication
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.platform.refresh.LogoutPopupType
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack

import timber.log.Timber

class AppPasswordAuthenticationFragment : RefreshFragment(), Injectable, AppAuthenticationView, BackPressedListener {
	
	@Inject
	lateinit var schedulers: SchedulersProvider
	
	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory
	
	@Inject
	lateinit var analytics: GLAnalytics
	
	@Inject
	lateinit var deviceAuthentication: DeviceAuthentication
	
	@Inject
	lateinit var featureToggle: FeatureToggle
	
	private lateinit var presenter: AppAuthenticationPresenter
	
	/**
	 * Lazy, so viewModelFactory must already be injected when onCreate first reads this; it is
	 * scoped to this fragment.
	 */
	private val viewModel: AppAuthenticationViewModel by lazy {
		ViewModelProvider(this, viewModelFactory).get(AppAuthenticationViewModel::class.java)
	}
	
	/**
	 * Scoped to the activity, so this refresh state is shared with other fragments of the same
	 * activity.
	 */
	private val mainViewModel: RefreshViewModel by lazy {
		ViewModelProvider(requireActivity(), viewModelFactory)[RefreshViewModel::class.java]
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Both view models' models are handed in here, so the presenter can dispatch to this
		// screen's state and to the refresh state.
		presenter = AppAuthenticationPresenter(schedulers, viewModel.model, mainViewModel.model, this)
		lifecycle.addObserver(presenter)
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		val layout = inflater.inflate(R.layout.fragment_app_authentication_password_refresh, container, false)
		
		// Each inflation starts the prompt with a new CancellationSignal when biometrics are
		// enabled; its results come back through fingerprintEvent.
		if (deviceAuthentication.biometricEnabled()) {
			deviceAuthentication.promptFingerprintDialog(this, layoutInflater, CancellationSignal())
		}
		
		refreshActivity.parentHeaderView(false)
		
		return layout
	}
	
	override fun onDestroy() {
		lifecycle.removeObserver(presenter)
		super.onDestroy()
	}
	
	override fun events(): Observable<AppAuthenticationAction> {
		// throttleFirst passes the first tap and drops any further taps within 300 ms. The
		// password is read from the field at the moment of the click.
		val button = continue_button.clicks().throttleFirst(300, TimeUnit.MILLISECONDS).map {
			val input = password_input
			val password = input.text.toString()
			AppAuthenticationAction.CheckPassword(password)
		}
		
		val signOut = sign_out.clicks().throttleFirst(300, TimeUnit.MILLISECONDS).map {
			AppAuthenticationAction.SignOut
		}
		
		// A true value maps to Fingerprint.Success; any other value maps to Fingerprint.Fail.
		val fingerprintEvent = deviceAuthentication.fingerprintEvent.map {
			if (it) AppAuthenticationAction.Fingerprint.Success else AppAuthenticationAction.Fingerprint.Fail
		}
		
		return Observable.merge<AppAuthenticationAction>(
			listOf(
				button,
				signOut,
				fingerprintEvent
			)
		)
	}
	
	/**
	 * Finishes the hosting activity instead of going back to an earlier refresh screen, and
	 * returns false.
	 */
	override fun allowBackPressed(): Boolean {
		activity?.finish()
		return false
	}
	
	private fun onVerified() {
		// Mark the device as authenticated in the refresh state
		presenter.dispatch(AppAuthenticationAction.Noop, RefreshAction.UpdateDeviceAuthStatus(null, true))
		// Post-authentication: handle pending deeplinks and push notifications
		presenter.dispatch(AppAuthenticationAction.Noop, RefreshAction.CheckForDeeplinkAndPushNotification)
		// Leave the authentication screen
		activity?.popBackStack(true)
	}
	
	/**
	 * If retries is null, nothing changes. For example, retries 5 shows bottom_label and also
	 * disables continue_button. Nothing here hides the label or re-enables the button again.
	 */
	override fun render(uiModel: AppAuthenticationUiModel, mainUiModel: RefreshUiModel) {
		uiModel.retries?.let {
			if (it > 0) {
				bottom_label.visibility = View.VISIBLE
			}
			if (it >= 5) {
				continue_button.isEnabled = false
			}
		}
	}
	
	override fun navigate(state: AppAuthenticationState) {
		when {
			state is AppAuthenticationState.Authentication.Success || state is AppAuthenticationState.Fingerprint.Success -> {
				presenter.dispatch(AppAuthenticationAction.Noop)
				onVerified()
			}
			state is AppAuthenticationState.Fingerprint.Fail -> {
				presenter.dispatch(AppAuthenticationAction.Noop)
			}
			// Uses the same limit of 5 as render, so the lockout logout happens on the same
			// failure that disables the button.
			state is AppAuthenticationState.Authentication.Fail -> {
				// If retries is null, nothing is dispatched. Below 5, only Noop actions are
				// dispatched, which leaves the user on this screen.
				viewModel.model.uiModel().retries?.let {
					val action = if (it >= 5) {
						RefreshAction.LogoutWithPopup(LogoutPopupType.AUTH_LOCKOUT)
					} else {
						RefreshAction.Noop
					}
					
					presenter.dispatch(AppAuthenticationAction.Noop, action)
				}
			}
			state is AppAuthenticationState.SignOut -> {
				presenter.dispatch(AppAuthenticationAction.Noop, RefreshAction.LogoutWithPopup(LogoutPopupType.AUTH_RESET))
			}
		}
	}
	
	override fun renderFromDataModel(dataModel: AppAuthenticationDataModel) {
	}
	
	override fun renderFromState(state: AppAuthenticationState, uiModel: AppAuthenticationUiModel) {
	}
	
	companion object {
		val TAG: String = AppPasswordAuthenticationFragment::class.java.simpleName
		/**
		 * Holds the same value as TAG.
		 */
		val VERIFY_TAG: String = AppPasswordAuthenticationFragment::class.java.simpleName
		
		fun newInstance() : AppPasswordAuthenticationFragment {
			Timber.tag(TAG).i("newInstance")
			
			return AppPasswordAuthenticationFragment()
		}
	}
}
