/*
 * Runs the screen where the user enters a four-digit code sent to a phone number: it turns typing,
 * continue clicks and voice-call clicks into actions for a ConfirmCodePresenter and reacts to the
 * states that presenter reports. onCreate builds the presenter from this fragment's view model,
 * the activity-wide welcome view model and the fragment itself as view, and registers it as a
 * lifecycle observer until onDestroy. events() merges three input streams into one action stream,
 * and navigate() maps each resulting state to navigation, a toast or a change in button
 * visibility. A flag shared by events() and navigate() lets only one voice-pin request be
 * outstanding until its result arrives.
 */
package me.greenlight.app.onboarding.confirmcode

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.app.onboarding.confirmphone.ConfirmCodePresenter
import me.greenlight.app.onboarding.password.PasswordFragment
import me.greenlight.main.RefreshActivity
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.Credentials
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.openFragment
import me.greenlight.util.PhoneNumberUtil
import me.greenlight.util.ViewUtils

class ConfirmCodeFragment : WelcomeFragment(), Injectable, ConfirmCodeView {

    @Inject
    lateinit var analytics: GLAnalytics
    @Inject
    lateinit var featureToggle: FeatureToggle
    @Inject
    lateinit var credentials: Credentials

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var confirmCodePresenter: ConfirmCodePresenter

    /**
     * Scoped to this fragment, so its model belongs to this screen only; lazy, so the injected
     * viewModelFactory is ready before first access.
     */
    private val viewModel: ConfirmCodeViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ConfirmCodeViewModel::class.java)
    }

    /**
     * Scoped to the activity, so the welcome model is shared with other fragments hosted by the
     * same activity.
     */
    private val welcomeViewModel: WelcomeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(WelcomeViewModel::class.java)
    }

    companion object {
        /**
         * Value of the action field on a successful confirmation that leads to registration
         * instead of password entry.
         */
        private const val REGISTER = "register"
        val TAG: String = ConfirmCodeFragment::class.java.simpleName
        /**
         * Prefixed with the class simple name, giving "ConfirmCodeFragment.ARG_KEY_PHONE_NUMBER".
         */
        private val ARG_KEY_PHONE_NUMBER = "$TAG.ARG_KEY_PHONE_NUMBER"

        fun newInstance(phoneNumber: String) = ConfirmCodeFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_KEY_PHONE_NUMBER, phoneNumber)
            }
        }
    }

    private val phoneNumber: String by lazy {
        // Falls back to an empty string when there are no arguments or no number, so the
        // formatting calls below always get a non-null value.
        arguments?.getString(ARG_KEY_PHONE_NUMBER) ?: ""
    }

    /**
     * Set when a RequestVoicePin action is emitted and cleared by either voice-pin result in
     * navigate; while it is true, further clicks map to Noop.
     */
    private var requestVoicePinRequested: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run after injection: reading viewModel and welcomeViewModel here triggers their
        // lazy creation with the injected factory.
        confirmCodePresenter = ConfirmCodePresenter(
            schedulers = schedulers,
            model = viewModel.model,
            welcomeModel = welcomeViewModel.model,
            view = this)
        // Lets the presenter follow the fragment lifecycle; onDestroy removes it before calling
        // super.
        lifecycle.addObserver(confirmCodePresenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_confirm_phone_code, container, false)

        val tvHelp = view.findViewById<TextView>(R.id.help_text)
        tvHelp.text = getString(R.string.confirm_phone_code_help, PhoneNumberUtil.format(phoneNumber))

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val params = HashMap<String, String>().apply {
            put("for_phone_number", PhoneNumberUtil.format(phoneNumber))
        }
        // Logs two events: one carrying the formatted number as a parameter, and one sent only to
        // the Segment target.
        analytics.logEventReg(this.activity, true, "view-confirm-code", params)
        analytics.logEventReg(this.activity, true, SegmentReporter.SegmentEvent.CONFIRM_CODE_VIEWED.event, targets = listOf(Target.SEGMENT))
    }

    override fun onDestroy() {
        lifecycle.removeObserver(confirmCodePresenter)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        setTitle(getString(R.string.reg_verify_code_title))
        // Each dispatch pairs a screen action with a welcome action; here the welcome model gets
        // the back-arrow nav icon, then a progress of -1 with a maximum of 100.
        confirmCodePresenter.dispatch(ConfirmCodeAction.Noop, WelcomeAction.ShowNav(R.drawable.ic_refresh_back_arrow))
        confirmCodePresenter.dispatch(ConfirmCodeAction.SetProgress, WelcomeAction.SetProgress(-1, 100))
    }

    override fun events(): Observable<ConfirmCodeAction> {
        val actions = mutableListOf<Observable<ConfirmCodeAction>>()

        // Actions due to code input
        val inputEvents = this.requireView().findViewById<TextInputEditText>(R.id.phone_code).textChanges()
                .debounce(200, TimeUnit.MILLISECONDS)
                .skip(1)
                .map<ConfirmCodeAction> {
                    // textChanges emits the current text on subscription and debounce waits for
                    // 200 ms of quiet, so typing "1234" quickly yields a single
                    // CodeChanged("1234"); skip(1) drops the first value that leaves debounce.
                    ConfirmCodeAction.CodeChanged(it)
                }
        actions.add(inputEvents)

        // Actions due to continue button
        val continueClick = this.requireView().findViewById<AppCompatButton>(R.id.continue_button).clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map<ConfirmCodeAction> {
                    // throttleFirst ignores clicks within 300 ms of an accepted one; invalid input
                    // only sets an error on the field and emits Noop, so the presenter gets no
                    // confirmation.
                    when {
                        validate() -> {
                            // Read at click time, after validate has confirmed exactly four
                            // characters.
                            val code = ViewUtils.getText(this.requireView().findViewById<TextInputEditText>(R.id.phone_code))
                            analytics.logEventReg(activity, true, "entered-confirm-code")

                            ConfirmCodeAction.ConfirmAccessToken(code)
                        }
                        else -> ConfirmCodeAction.Noop
                    }
                }
        actions.add(continueClick)

        // Actions due to voice pin request, only one request at a time
        val requestVoicePinClicks = this.requireView().findViewById<TextView>(R.id.request_voice_pin).clicks()
                .doOnNext {
                    // Runs for every click, before throttling and before the flag check below.
                    confirmCodePresenter.toast(ToastMessage.info("Calling your phone"))
                }
                .throttleFirst(300, TimeUnit.MILLISECONDS)

                .map<ConfirmCodeAction> {
                    when {
                        // Clicks arriving before a voice-pin result comes back through navigate
                        // find the flag still true and become Noop.
                        !requestVoicePinRequested -> {
                            requestVoicePinRequested = true
                            analytics.logEventReg(context, true, "click-request-voice-pin")

                            ConfirmCodeAction.RequestVoicePin
                        }
                        else -> ConfirmCodeAction.Noop
                    }
                }

        actions.add(requestVoicePinClicks)

        // merge subscribes to all three streams and passes their actions on in arrival order.
        return Observable.merge(actions)
    }

    override fun render(uiModel: ConfirmCodeUiModel, welcomeUiModel: WelcomeUiModel) {

    }

    override fun navigate(state: ConfirmCodeState) {
        when (state) {
            is ConfirmCodeState.AccessTokenConfirmed.Success -> {
                // An action of "register" sends OpenRegister with the pre-registered user to the
                // welcome model; any other value marks the state as navigated and opens password
                // entry for the stored phone number, or an empty string if none is stored.
                if (state.action == REGISTER) {
                    confirmCodePresenter.dispatch(
                            action = ConfirmCodeAction.OpenRegister,
                            welcomeAction = WelcomeAction.OpenRegister(state.preRegisteredUser))
                } else {
                    confirmCodePresenter.dispatch(ConfirmCodeAction.Navigated)

                    requireActivity().openFragment {
                        PasswordFragment.newInstance(signInWithUsername = false, usernamePhone = credentials.phoneNumber() ?: "")
                    }
                }
            }
            is ConfirmCodeState.AccessTokenConfirmed.Error -> confirmCodePresenter.toast(ToastMessage.error(state.t.getUserFriendlyApiError()))
            is ConfirmCodeState.Login.Success -> {
                // Passes the logged-in user as the "USER" extra; if registrationCallback is null,
                // nothing starts.
                val intent = Intent(requireActivity(), RefreshActivity::class.java).apply {
                    putExtra("USER", state.user)
                }
                registrationCallback?.startMainActivity(intent)
            }
            is ConfirmCodeState.Login.Error -> confirmCodePresenter.toast(ToastMessage.error(state.t.localizedMessage))
            is ConfirmCodeState.AccessRequestVoicePin.Success -> requestVoicePinRequested = false
            is ConfirmCodeState.AccessRequestVoicePin.Error -> {
                requestVoicePinRequested = false
                confirmCodePresenter.toast(ToastMessage.error(state.t.getUserFriendlyApiError()))
            }
            is ConfirmCodeState.CodeChanged -> {

                // Empty text hides the continue button; exactly four characters hide the keyboard
                // and show and focus it; any other length leaves the button as it was, so deleting
                // from "1234" to "12" keeps it visible.
                if(!TextUtils.isEmpty(state.chars)) {

                    // if four digits entered, hide keyboard automatically
                    if(state.chars.length == 4) {
                        this.hideKeyboard()

                        this.requireView().findViewById<AppCompatButton>(R.id.continue_button).visibility = View.VISIBLE
                        this.requireView().findViewById<AppCompatButton>(R.id.continue_button).requestFocus()
                    }

                } else {
                    this.requireView().findViewById<AppCompatButton>(R.id.continue_button).visibility = View.GONE
                }

            }
            else -> {}
        }
    }

    /**
     * Clears the previous error, then checks for empty text, then for a length of exactly four; on
     * failure it sets a field error, focuses the field and returns false. For example "12345" gets
     * the too-long message and "12" the too-short one.
     */
    private fun validate(): Boolean {
        this.requireView().findViewById<TextInputEditText>(R.id.phone_code).error = null
        // Null text counts as length 0.
        val inputLength = this.requireView().findViewById<TextInputEditText>(R.id.phone_code).text?.length ?: 0

        return when {
            ViewUtils.isEmpty(this.requireView().findViewById<TextInputEditText>(R.id.phone_code)) -> {
                this.requireView().findViewById<TextInputEditText>(R.id.phone_code).error = "Please enter the 4 digit code we sent you."
                this.requireView().findViewById<TextInputEditText>(R.id.phone_code).requestFocus()

                false
            }
            inputLength != 4 -> {
                when {
                    inputLength > 4 -> this.requireView().findViewById<TextInputEditText>(R.id.phone_code).error = "Code to long"
                    else -> this.requireView().findViewById<TextInputEditText>(R.id.phone_code).error = "Code to short"
                }
                this.requireView().findViewById<TextInputEditText>(R.id.phone_code).requestFocus()

                false
            }
            else -> true
        }
    }

    override fun hasToolbar() = true
}
