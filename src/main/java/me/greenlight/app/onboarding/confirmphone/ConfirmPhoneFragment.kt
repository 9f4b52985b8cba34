/*
 * Collects a phone number, turns button clicks into ConfirmPhoneAction events for a
 * ConfirmPhonePresenter, and routes on the states that presenter hands back through navigate. The
 * presenter is built in onCreate from this fragment's own view model, the activity-wide
 * WelcomeViewModel and the fragment itself as its view. It is registered as a lifecycle observer,
 * and it can only call events() while the view exists, because that method reads buttons from it.
 * A format watcher on the phone field shows the continue button once a number is complete and
 * hides it otherwise. Server responses are mapped by their action string to paired fragment and
 * welcome-flow actions.
 */
package me.greenlight.app.onboarding.confirmphone

import android.os.Bundle
import android.text.TextUtils
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.AnalyticEvent
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.app.ui.ext.linkify
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.util.ApplicationUtil
import me.greenlight.util.PhoneUtils
import me.greenlight.util.StringUtils
import me.greenlight.util.ViewUtils
import me.greenlight.util.android.hideKeyboard
import me.greenlight.util.view.DigitMaskTextWatcher
import me.greenlight.util.view.PhoneNumberTextWatcher
import permissions.dispatcher.PermissionRequest
import timber.log.Timber

class ConfirmPhoneFragment : WelcomeFragment(), Injectable, ConfirmPhoneView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analytics: GLAnalytics
    @Inject
    lateinit var credentialsStorage: CredentialsStorage

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Scoped to this fragment, so it is created on first access and lives as long as the fragment.
     */
    private val viewModel: ConfirmPhoneViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ConfirmPhoneViewModel::class.java)
    }
    /**
     * Scoped to the activity, so other fragments of the same activity that ask the same factory
     * get this same instance.
     */
    private val welcomeViewModel: WelcomeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(WelcomeViewModel::class.java)
    }
    /**
     * One watcher instance lives for the whole fragment. The completed callback hides the
     * keyboard, drops focus and reveals the continue button with an animated layout change. The
     * incomplete callback hides the button again.
     */
    private val phoneNumberFormatTextWatcher: PhoneNumberTextWatcher = PhoneNumberTextWatcher(
            DigitMaskTextWatcher.OnCompletedListener {
                activity?.hideKeyboard()
                view?.findViewById<TextInputEditText>(R.id.phone_number_view)?.clearFocus()
                view?.findViewById<AppCompatButton>(R.id.continue_button)?.let { button ->
                    TransitionManager.beginDelayedTransition(view!!.findViewById<LinearLayout>(R.id.input_layout))
                    button.visibility = View.VISIBLE
                    button.requestFocus()
                }
            },
            DigitMaskTextWatcher.OnIncompleteListener {
                view!!.findViewById<AppCompatButton>(R.id.continue_button).apply {
                    visibility = View.GONE
                }
            })
    private lateinit var confirmPhonePresenter: ConfirmPhonePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading both model properties forces the lazy view models, so the injected
        // viewModelFactory must already be set when this runs.
        confirmPhonePresenter = ConfirmPhonePresenter(schedulers, viewModel.model, welcomeViewModel.model, this)
        lifecycle.addObserver(confirmPhonePresenter)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view: View = inflater.inflate(R.layout.fragment_confirm_phone, container, false)

        // The watcher is attached each time a view is inflated, and removed in onDestroy.
        view.findViewById<EditText>(R.id.phone_number_view).addTextChangedListener(phoneNumberFormatTextWatcher)
        view.findViewById<TextView>(R.id.version).text =
                resources.getString(R.string.welcome_version, ApplicationUtil.getVersionName(requireContext()))
        // Each linkify call turns the text matched by its word-boundary pattern in the same
        // TextView into a link coloured with the given colour resource.
        view.findViewById<TextView>(R.id.terms).linkify(
                "\\bAcme Terms of Service\\b",
                "http://www.company.example/terms.html",
                R.color.new_blue_link)
        view.findViewById<TextView>(R.id.terms).linkify(
                "\\bPrivacy Policy\\b",
                "http://www.company.example/privacy.html",
                R.color.new_blue_link)
        view.findViewById<TextView>(R.id.login).visibility = View.VISIBLE
        // Logged every time the view is created, not once per fragment.
        analytics.logEventReg(requireActivity(), true, AnalyticEvent.VIEW_LOGIN_SPLASH.value())
        return view
    }

    override fun onResume() {
        super.onResume()
        hideToolbar()
    }

    override fun onDestroy() {
        // The presenter is detached before the watcher goes. The ?. calls skip the watcher removal
        // when the view is already gone.
        lifecycle.removeObserver(confirmPhonePresenter)
        view?.findViewById<EditText>(R.id.phone_number_view)?.removeTextChangedListener(phoneNumberFormatTextWatcher)
        super.onDestroy()
    }

    /**
     * throttleFirst keeps the first click and drops any others within 300 ms, so a double tap
     * produces one action. Both sources read buttons through view!!, so this must only be
     * subscribed to while the view exists.
     */
    override fun events(): Observable<ConfirmPhoneAction> {
        return Observable.merge(
                view!!.findViewById<AppCompatButton>(R.id.continue_button)
                        .clicks()
                        .throttleFirst(300, TimeUnit.MILLISECONDS)
                        .map {
                            // The event is logged on every accepted click, even when the field
                            // turns out empty.
                            analytics.logEventReg(requireActivity(), true, SegmentReporter.SegmentEvent.PHONE_NUMBER_ENTERED.event, mapOf("login_method" to "phone number"))
                            val text = StringUtils.cleanPhoneNumber(
                                    ViewUtils.getText(view!!.findViewById<TextInputEditText>(R.id.phone_number_view))
                            )
                            // A null or empty cleaned number still emits Noop, so every accepted
                            // click yields exactly one action.
                            if (text != null && !TextUtils.isEmpty(text)) {
                                ConfirmPhoneAction.AccessRequest(text)
                            } else {
                                ConfirmPhoneAction.Noop
                            }
                        },
                view!!.findViewById<AppCompatButton>(R.id.login)
                        .clicks()
                        .throttleFirst(300L, TimeUnit.MILLISECONDS)
                        .map {
                            analytics.logEventReg(requireActivity(), true, AnalyticEvent.CLICK_LOGIN_WITHOUT_PHONE.value(), mapOf("login_method" to "username"))
                            ConfirmPhoneAction.OpenLoginWithoutPhoneNumber
                        }
        )
    }

    override fun navigate(state: ConfirmPhoneState) {
        when (state) {
            is ConfirmPhoneState.RequestedAccess.Success -> {
                // The action string is matched against the companion constants in performAction. A
                // missing preregistered user gives a null phone number.
                val action = state.phoneCheckResponse.action
                val preregisteredUser = state.phoneCheckResponse.preregisteredUser
                performAction(action, preregisteredUser?.phoneNumber())
            }
            is ConfirmPhoneState.RequestedAccess.Error -> {
                // The API error is turned into user-facing text and shown as an error toast
                // through the presenter.
                confirmPhonePresenter.toast(ToastMessage.error(getUserFriendlyApiError(state.t)))
            }
            is ConfirmPhoneState.LoginOpened -> Timber.d("LOGIN OPENED")
            is ConfirmPhoneState.ValidateOpened -> Timber.d("VALIDATE OPENED")
            is ConfirmPhoneState.ConfirmRoleOpened -> Timber.d("CONFIRM ROLE OPENED")
            is ConfirmPhoneState.LoginOpenedWithoutPhoneNumber -> {
                // Unlike the LOGIN branch of performAction, this passes null, so login opens
                // without any entered number.
                confirmPhonePresenter.dispatch(
                        ConfirmPhoneAction.OpenLogin,
                        WelcomeAction.LoginRequired(null)
                )
            }
            else -> {}
        }
    }

    /**
     * Does nothing when there is no view or no continue button.
     */
    override fun disableOnlineComponents() {
        view?.run {
            (findViewById(R.id.continue_button) as AppCompatButton?)?.isEnabled = false
        }
    }

    /**
     * Mirrors disableOnlineComponents and has the same no-view behaviour.
     */
    override fun enableOnlineComponents() {
        view?.run {
            (findViewById(R.id.continue_button) as AppCompatButton?)?.isEnabled = true
        }
    }

    override fun render(uiModel: ConfirmPhoneUiModel, welcomeUiModel: WelcomeUiModel) {
    }

    /**
     * The number from PhoneUtils is only used when non-empty. It is trimmed, and the cursor is
     * placed at its end. setText runs through the format watcher, which can reveal the continue
     * button.
     */
    internal fun autoFillPhoneNumber() {
        val editText = view?.findViewById<EditText>(R.id.phone_number_view)
        val phone = PhoneUtils.getFullPhoneNumber(requireContext())
        if (!TextUtils.isEmpty(phone)) {
            val filteredPhone = StringUtils.trimPhone(phone)
            editText?.apply {
                setText(filteredPhone)
                setSelection(length(), length())
                clearFocus()
            }
        }
    }

    /**
     * The positive button lets the permission request go ahead, and the negative button cancels
     * it.
     */
    internal fun showRationaleForPhoneNumber(request: PermissionRequest) {
        AlertDialog.Builder(requireContext())
                .setMessage(R.string.permission_phone_number_rationale)
                .setPositiveButton("Yes, please!") { _, _ -> request.proceed() }
                .setNegativeButton("No thanks.") { _, _ -> request.cancel() }
                .show()
    }

    internal fun showDeniedForPhoneNumber() {
    }

    internal fun showNeverAskForPhoneNumber() {
    }

    /**
     * Re-reads and cleans the typed number. VALIDATE and CONFIRM_ROLE forward the server's
     * preregistered number, while LOGIN forwards the typed text. A null or unmatched action
     * dispatches nothing.
     */
    private fun performAction(action: String?, phoneNumber: String?) {
        val text = StringUtils.cleanPhoneNumber(ViewUtils.getText(view!!.findViewById<TextInputEditText>(R.id.phone_number_view)))
        when (action) {
            VALIDATE -> confirmPhonePresenter.dispatch(
                    ConfirmPhoneAction.OpenValidate(phoneNumber),
                    WelcomeAction.NextStep(NextRegisterStep.VERIFY_CODE, null)
            )
            LOGIN -> {
                confirmPhonePresenter.dispatch(
                        ConfirmPhoneAction.OpenLogin,
                        WelcomeAction.LoginRequired(text)
                )
            }
            CONFIRM_ROLE -> confirmPhonePresenter.dispatch(
                    ConfirmPhoneAction.OpenConfirmRole(phoneNumber),
                    WelcomeAction.NextStep(NextRegisterStep.CONFIRM_ROLE, null)
            )
        }
    }

    companion object {
        val TAG: String = ConfirmPhoneFragment::class.java.simpleName
        /**
         * Compared with the response action string, so for example "confirm-role" selects the
         * CONFIRM_ROLE branch.
         */
        const val VALIDATE = "validate"
        const val LOGIN = "login"
        const val CONFIRM_ROLE = "confirm-role"

        /**
         * Takes no arguments and sets no fragment arguments.
         */
        fun newInstance(): ConfirmPhoneFragment {
            return ConfirmPhoneFragment()
        }
    }

}
