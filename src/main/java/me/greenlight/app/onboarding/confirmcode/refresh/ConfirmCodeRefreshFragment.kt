/*
 * Shows the screen where the user types a 4-digit code sent to a phone number, and turns that
 * screen's input into actions and its results into navigation. The fragment builds a
 * ConfirmCodePresenter from a fragment-scoped ConfirmCodeViewModel and an activity-scoped
 * WelcomeViewModel, and registers it on the lifecycle. It passes itself to the presenter as the
 * ConfirmCodeView. events() merges code edits, continue taps, voice-PIN taps and back taps into
 * one ConfirmCodeAction stream. navigate() reacts to each ConfirmCodeState by opening the next
 * fragment, starting the main activity, showing a toast or enabling the continue button.
 */
package me.greenlight.app.onboarding.confirmcode.refresh

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.showDisabled
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges

import io.reactivex.Observable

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
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeAction
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeState
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeUiModel
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeView
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeViewModel
import me.greenlight.app.onboarding.confirmphone.ConfirmCodePresenter
import me.greenlight.app.onboarding.password.refresh.PasswordRefreshFragment
import me.greenlight.main.RefreshActivity
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.Credentials
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.openFragment
import me.greenlight.util.PhoneNumberUtil
import me.greenlight.util.ViewUtils
import me.greenlight.util.extensions.addBoldToAPartOfTheText

class ConfirmCodeRefreshFragment : WelcomeFragment(),
  Injectable,
  ConfirmCodeView {

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * Its phone number is passed to the password step after a non-register confirmation.
   */
  @Inject lateinit var credentials: Credentials
  @Inject lateinit var analytics: GLAnalytics
  @Inject lateinit var featureToggle: FeatureToggle
  @Inject lateinit var schedulers: SchedulersProvider

  private lateinit var confirmCodePresenter: ConfirmCodePresenter

  /**
   * This model is scoped to the fragment. welcomeViewModel below is scoped to the activity, so
   * every fragment in that activity that asks with the same factory gets the same instance.
   */
  private val viewModel: ConfirmCodeViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(ConfirmCodeViewModel::class.java) }
  private val welcomeViewModel: WelcomeViewModel by lazy {
    ViewModelProviders.of(requireActivity(), viewModelFactory)
      .get(WelcomeViewModel::class.java)
  }

  // Blocks repeated voice PIN requests until the pending one has answered
  private var requestVoicePinRequested = false

  /**
   * Falls back to an empty string when the fragment was created without the argument.
   */
  private val phoneNumber: String by lazy { arguments?.getString(ARG_KEY_PHONE_NUMBER) ?: "" }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Reading both lazy view models here resolves them for the first time, so viewModelFactory
    // must already be injected when onCreate runs.
    confirmCodePresenter = ConfirmCodePresenter(schedulers, viewModel.model, welcomeViewModel.model, this)
    // The observer stays attached until onDestroy removes it.
    lifecycle.addObserver(confirmCodePresenter)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    return inflater.inflate(R.layout.fragment_confirm_code_refresh, container, false).apply {
      findViewById<MaterialTextView>(R.id.help_text).apply {
        text = context.getString(R.string.confirmation_code_to, PhoneNumberUtil.format(phoneNumber))
      }
      findViewById<TextView>(R.id.review_tag).apply {
        // Bolds characters 0 to 16 of the tag string.
        text = context.getString(R.string.confirm_code_tag).addBoldToAPartOfTheText(0, 16)
      }
      findViewById<AppCompatButton>(R.id.continue_button).apply {
        // Starts disabled; only a CodeChanged state with exactly 4 characters enables it.
        showDisabled()
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Logs two view events on every view creation, one with the formatted number and one sent only
    // to the Segment target.
    analytics.logEventReg(activity, true, "view-confirm-code", mapOf("for_phone_number" to PhoneNumberUtil.format(phoneNumber)))
    analytics.logEventReg(activity, true, SegmentReporter.SegmentEvent.CONFIRM_CODE_VIEWED.event, targets = listOf(Target.SEGMENT))
  }

  override fun onDestroy() {
    lifecycle.removeObserver(confirmCodePresenter)
    super.onDestroy()
  }

  override fun events(): Observable<ConfirmCodeAction> {
    // Edits are debounced by 200 ms. skip(1) drops the value RxBinding emits at once on subscribe,
    // so only real typing produces CodeChanged.
    val codeChanged = view!!.findViewById<TextInputEditText>(R.id.phone_code)
      .textChanges()
      .debounce(200, TimeUnit.MILLISECONDS)
      .skip(1)
      .map { ConfirmCodeAction.CodeChanged(it) }

    // A second tap within 300 ms of an emitted tap is dropped. Each tap that passes runs
    // validate(), and a failed check becomes Noop so the stream still emits.
    val confirmAccessToken = view!!.findViewById<AppCompatButton>(R.id.continue_button)
      .clicks()
      .throttleFirst(300, TimeUnit.MILLISECONDS)
      .map { if (validate()) {
        val code = ViewUtils.getText(view!!.findViewById<TextView>(R.id.phone_code))
        analytics.logEventReg(activity, true, "entered-confirm-code")
        ConfirmCodeAction.ConfirmAccessToken(code)
      }
      else ConfirmCodeAction.Noop
      }

    val backButtonPressed = view!!.findViewById<ImageButton>(R.id.back_toolbar_button)
      .clicks()
      .map { ConfirmCodeAction.BackButtonPressed }

    // doOnNext sits before the throttle, so the toast appears on every tap, even ones the throttle
    // or the flag then turn into Noop.
    val requestVoicePin = view!!.findViewById<TextView>(R.id.request_voice_pin)
      .clicks()
      .doOnNext {
        confirmCodePresenter.toast(ToastMessage.info("Calling your phone"))
      }
      .throttleFirst(300, TimeUnit.MILLISECONDS)
      .map {
        if (!requestVoicePinRequested) {
          requestVoicePinRequested = true
          analytics.logEventReg(context, true, "click-request-voice-pin")
          ConfirmCodeAction.RequestVoicePin
        } else ConfirmCodeAction.Noop
      }

    // The four streams are merged without ordering, so actions arrive in the order the user
    // produces them.
    return io.reactivex.Observable.merge(listOf(
      codeChanged,
      confirmAccessToken,
      requestVoicePin,
      backButtonPressed
    ))
  }

  override fun navigate(it: ConfirmCodeState) {
    when (it) {
      is ConfirmCodeState.AccessTokenConfirmed.Success -> {
        // The register path sends one action to each view model. Any other action value opens the
        // password fragment.
        if (it.action == REGISTER) confirmCodePresenter.dispatch(ConfirmCodeAction.OpenRegister, WelcomeAction.OpenRegister(it.preRegisteredUser))
        else {
          confirmCodePresenter.dispatch(ConfirmCodeAction.Navigated)
          requireActivity().openFragment {
            // Passes an empty string when credentials hold no phone number.
            PasswordRefreshFragment.newInstance(false, credentials.phoneNumber() ?: "")
          }
        }
      }
      is ConfirmCodeState.AccessTokenConfirmed.Error -> {
        confirmCodePresenter.toast(ToastMessage.error(it.t.getUserFriendlyApiError()))
      }
      is ConfirmCodeState.Login.Success -> {
        val intent = Intent(requireActivity(), RefreshActivity::class.java)
          .apply { putExtra("USER", it.user) }

        // If registrationCallback is null, the intent is built but nothing is started.
        registrationCallback?.startMainActivity(intent)
      }
      is ConfirmCodeState.Login.Error -> confirmCodePresenter.toast(ToastMessage.error(it.t.localizedMessage))
      is ConfirmCodeState.AccessRequestVoicePin.Success -> {
        // Clearing the flag on both success and error lets the next voice-PIN tap send a request
        // again.
        requestVoicePinRequested = false
      }
      is ConfirmCodeState.AccessRequestVoicePin.Error -> {
        requestVoicePinRequested = false
        confirmCodePresenter.toast(
          ToastMessage.error(it.t.getUserFriendlyApiError())
        )
      }
      is ConfirmCodeState.BackButtonPressed -> activity?.onBackPressed()
      is ConfirmCodeState.CodeChanged -> {
        // An empty code changes nothing. For example, 3 characters disable the button, and 4
        // characters hide the keyboard and enable it.
        if (!it.chars.isEmpty()) {
          if (it.chars.length == 4) {
            hideKeyboard()
          }
          val btn = view!!.findViewById<AppCompatButton>(R.id.continue_button)
          btn.enableWhen(it.chars.length == 4)
        }
      }
        else -> {}
    }
  }

  /**
   * Checks the code field on a continue tap, sets an error message on the field and focuses it
   * when the check fails.
   */
  private fun validate(): Boolean {

    // Clears any earlier error so a now-valid code shows none.
    view!!.findViewById<TextInputEditText>(R.id.phone_code).error = null
    // A null text counts as length 0.
    val codeLengthInChars = view!!.findViewById<TextInputEditText>(R.id.phone_code).text?.length ?: 0
    return when {
      ViewUtils.isEmpty(view!!.findViewById(R.id.phone_code)) -> {
        view!!.findViewById<TextInputEditText>(R.id.phone_code).apply {
          error = "Please enter the 4 digit code we sent you."
        }
        view!!.findViewById<TextInputEditText>(R.id.phone_code).requestFocus()
        false
      }
      // For example, 5 characters give the too-long message and 3 give the too-short one.
      codeLengthInChars != 4 -> {
        view!!.findViewById<TextInputEditText>(R.id.phone_code).error = if (codeLengthInChars > 4) "Code to long" else "Code to short"
        view!!.findViewById<TextInputEditText>(R.id.phone_code).requestFocus()
        false
      }
      else -> true
    }
  }

  override fun onResume() {
    super.onResume()
    // Sent on every resume, so the progress values are set again each time the screen returns.
    confirmCodePresenter.dispatch(ConfirmCodeAction.SetProgress, WelcomeAction.SetProgress(-1, 100))
  }

  override fun hasToolbar(): Boolean = false

  override fun render(uiModel: ConfirmCodeUiModel, welcomeUiModel: WelcomeUiModel) {
  }

  companion object {

    /**
     * Compared with the action carried by AccessTokenConfirmed.Success to choose between register
     * and password.
     */
    private const val REGISTER = "register"

    val TAG: String = ConfirmCodeRefreshFragment::class.java.simpleName
    /**
     * Prefixing the key with the class's simple name keeps it distinct from other fragments'
     * argument keys.
     */
    private val ARG_KEY_PHONE_NUMBER = "$TAG.ARG_KEY_PHONE_NUMBER"
    /**
     * The only place the phone-number argument is written. A fragment made any other way shows an
     * empty number.
     */
    fun newInstance(phoneNumber: String) = ConfirmCodeRefreshFragment()
      .apply {
        arguments = Bundle().apply {
          putString(ARG_KEY_PHONE_NUMBER, phoneNumber)
        }
      }
  }
}
