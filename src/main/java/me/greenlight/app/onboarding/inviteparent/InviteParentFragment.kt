/*
 * Runs an onboarding screen where the user's first and last name and a parent's phone number are
 * entered, or the number is picked from contacts, and an invite request is sent. The fragment is
 * the view of an InviteParentPresenter built in onCreate from this fragment's view model and the
 * activity-wide WelcomeViewModel. The presenter is registered as a lifecycle observer until
 * onDestroy. events() turns phone-field touches and send clicks into InviteParentAction values,
 * and the presenter calls back render with UI models and navigate with states. Contact picking
 * goes from a permission check to the system picker and onActivityResult, then to a background
 * lookup whose result reaches render as the phone number.
 */
package me.greenlight.app.onboarding.inviteparent

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_invite_parent.*
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.util.StringUtils
import me.greenlight.util.Validator
import me.greenlight.util.ViewUtils
import me.greenlight.util.contacts.ContactInfo
import me.greenlight.util.contacts.ContactsUtil
import me.greenlight.util.view.PhoneNumberTextWatcher
import timber.log.Timber

class InviteParentFragment : WelcomeFragment(), Injectable, InviteParentView {

  companion object {
    /**
     * Also serves as the prefix of the argument key, so the key is unique to this class.
     */
    val TAG: String = InviteParentFragment::class.java.simpleName
    private val ARG_KEY_USER = "$TAG.ARG_KEY_USER"

    /**
     * The user may be null, in which case the name fields start empty.
     */
    fun newInstance(user: User?): InviteParentFragment {
      val args = Bundle().apply {
        putParcelable(ARG_KEY_USER, user)
      }
      return InviteParentFragment().apply { arguments = args }
    }
  }

  /**
   * Read lazily from the arguments; requireArguments throws if the fragment has no arguments
   * Bundle.
   */
  private val user by lazy {
    requireArguments().getParcelable<User?>(ARG_KEY_USER)
  }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Scoped to this fragment, while welcomeViewModel is scoped to the activity, so other fragments
   * of the same activity asking for WelcomeViewModel get the same instance.
   */
  private val viewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory)
        .get(InviteParentViewModel::class.java)
  }

  @Inject
  lateinit var schedulers: SchedulersProvider

  @Inject
  lateinit var featureToggle: FeatureToggle

  private val welcomeViewModel by lazy {
    ViewModelProviders.of(requireActivity(), viewModelFactory)
        .get(WelcomeViewModel::class.java)
  }

  @Inject
  lateinit var analytics: GLAnalytics

  private val phoneNumberTextWatcher = PhoneNumberTextWatcher()

  /**
   * Lazy because requireActivity only works once the fragment is attached.
   */
  private val rxPermissions by lazy {
    RxPermissions(requireActivity())
  }

  private val compositeDisposable = CompositeDisposable()

  private lateinit var inviteParentPresenter: InviteParentPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Accessing viewModel and welcomeViewModel here runs their lazy initialisers, so
    // viewModelFactory and schedulers must already be injected.
    inviteParentPresenter = InviteParentPresenter(schedulers, viewModel.model, welcomeViewModel.model, this)
    lifecycle.addObserver(inviteParentPresenter)
    analytics.logEventReg(activity, isReg = true,
        name = "view-reg-request-card-from-parent",
        payload = HashMap<String, Any>())
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    return inflater.inflate(R.layout.fragment_invite_parent, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Each name is prefilled only when both the user and that name are non-null.
    user?.firstName()?.let { first_name.setText(it) }
    user?.lastName()?.let { last_name.setText(it) }

    phone.addTextChangedListener(phoneNumberTextWatcher)
  }

  override fun onResume() {
    super.onResume()
    // Progress is set to 90 of 100 on every resume, not only on first display.
    setTitle(getString(R.string.reg_invite_parent))

    //update progress
    inviteParentPresenter.dispatch(
        InviteParentAction.SetProgress,
        WelcomeAction.SetProgress(progress = 90, max = 100)
    )
  }

  override fun onDestroy() {
    // Disposing the composite also cancels any contact lookup still running from
    // resolveContactData.
    lifecycle.removeObserver(inviteParentPresenter)
    compositeDisposable.dispose()
    super.onDestroy()
  }

  override fun disableOnlineComponents() {
    send_request.isEnabled = false
  }

  override fun enableOnlineComponents() {
    send_request.isEnabled = true
  }

  override fun events(): Observable<InviteParentAction> {
    // only touches on the end drawable of the phone field open the contacts picker
    val pickContactEvents = phone.touches {
      // Only ACTION_UP events can pass, so down and move events of the same gesture never open the
      // picker twice.
      if (it.action == MotionEvent.ACTION_UP) {
        // Index 2 is the right-hand compound drawable. A touch counts only when its x is at or
        // past the field's width minus that drawable's width, e.g. 1000 and 80 means x ≥
        // 920.
        val drawableEndWidth = phone.width -
            phone.compoundDrawables[2].bounds.width()
        // Throttling to 300 ms then drops repeated taps, and ensure asks for READ_CONTACTS and
        // emits whether it was granted.
        val isContactClick = it.x >= drawableEndWidth
        isContactClick
      } else false
    }.throttleFirst(300, TimeUnit.MILLISECONDS)
        .compose(rxPermissions.ensure(Manifest.permission.READ_CONTACTS))
        .map { granted ->
          if (granted) {
            InviteParentAction.PickFromContacts
          } else {
            InviteParentAction.DeniedContactPermission
          }
        }

    // The button is disabled and progress shown before validation, so throttled-through clicks
    // cannot start a second send while one is pending.
    val sendRequestClickEvents = send_request.clicks()
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .doOnNext {
          showProgress(null, "Sending invite")
          send_request.isEnabled = false
        }
        .map {
          if (validate()) {
            val firstName = ViewUtils.getText(first_name)
            val lastName = ViewUtils.getText(last_name)
            // An empty personal message is sent as an empty string.
            val familyMessage = if (personal_message.text!!.isNotEmpty()) ViewUtils.getText(personal_message) else ""
            val phoneNumber = ViewUtils.getText(phone)
            InviteParentAction.ClickSendRequest(
                childFirstName = firstName,
                childLastName = lastName,
                parentPhoneNumber = phoneNumber,
                personalMessage = familyMessage
            )
          } else {
            // On failed validation the progress and button are restored here, because Noop leads
            // to no state that would do it in navigate.
            hideProgress()
            send_request.isEnabled = true
            InviteParentAction.Noop
          }
        }

    return Observable.merge<InviteParentAction>(listOf(pickContactEvents, sendRequestClickEvents))
  }

  override fun render(uiModel: InviteParentUiModel, welcomeUiModel: WelcomeUiModel) {
    // Only the phone field is updated, and only when the model holds a picked contact.
    uiModel.contact?.let {
      phone?.setText(it.phoneNumber)
    }
  }

  override fun navigate(state: InviteParentState) {
    when (state) {
      is InviteParentState.OpenContacts -> {
        // OpenedContacts is dispatched before the picker starts.
        inviteParentPresenter.dispatch(InviteParentAction.OpenedContacts)
        // Request code 45 must match the check in onActivityResult, or the picked contact is never
        // resolved.
        startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
            45)
      }
      is InviteParentState.SendRequestClicked.Success -> {
        // Progress and button are restored on both success and error, undoing the doOnNext in
        // events.
        hideProgress()
        send_request.isEnabled = true
        inviteParentPresenter.dispatch(
            InviteParentAction.UpdateUser,
            WelcomeAction.SetActiveUser(user = state.addParentResponse.user)
        )

        // Falls back to VERIFY_PHONE when the response has no user or the user has no next step;
        // SetActiveUser is dispatched before this NextStep.
        val nextRegistrationStep = state.addParentResponse.user?.nextRegisterStep() ?: NextRegisterStep.VERIFY_PHONE
        inviteParentPresenter.dispatch(
            InviteParentAction.Navigated,
            WelcomeAction.NextStep(
                nextRegistrationStep,
                null
            )
        )
      }
      is InviteParentState.SendRequestClicked.Error -> {
        hideProgress()
        send_request.isEnabled = true
        // The API error is turned into a user-facing message and shown through the presenter.
        inviteParentPresenter.toast(ToastMessage.error(state.t.getUserFriendlyApiError()))
      }
        else -> {}
    }
  }

  private fun resolveContactData(data: Intent) {
    val contentResolver = requireActivity().contentResolver
    // The lookup runs on the io scheduler and delivers on main; if the result has no uri the
    // Single emits neither success nor error, so nothing is dispatched.
    val contactDisposable = Single.create<ContactInfo> {
      val uri = data.data
      if (uri != null) {
        val contactInfo = ContactsUtil.debug(contentResolver, uri)
        Timber.d("pick contact finished with OK: %s", contactInfo)
        contactInfo?.let { contactInfo ->
          if (!it.isDisposed) {
            it.onSuccess(contactInfo)
          }
        } ?: run {
          if (!it.isDisposed) {
            it.onError(Exception("Contact not found"))
          }
        }
      }
    }.subscribeOn(schedulers.io())
        .observeOn(schedulers.main())
        .subscribe({ contactInfo ->
          inviteParentPresenter.dispatch(InviteParentAction.PickedContact(contact = contactInfo))
        }, { err ->
          Timber.e(err)
        })
    // Tracked so onDestroy can cancel it.
    compositeDisposable.add(contactDisposable)
  }

  /**
   * Phone checks run in order, and only the first failing one sets an error: empty, then
   * Validator.isValidPhone, then fewer than 10 digits after stripping non-digits, e.g.
   * "555-123-456" strips to 9 digits and gets the short-phone error.
   */
  private fun validate(): Boolean {
    clearErrors()
    var focusView: View? = null
    var cancel = false

    if (ViewUtils.isEmpty(phone)) {
      phone_layout.error = getString(R.string.invite_parent_error_phone_required)
      focusView = phone
    } else if (!Validator.isValidPhone(ViewUtils.getText(phone))) {
      phone_layout.error = getString(R.string.invite_parent_error_phone_invalid)
      focusView = phone
    } else if ((StringUtils.stripNonNumber(ViewUtils.getText(phone))?.length ?: 0) < 10) {
      phone_layout.error = getString(R.string.error_short_phone)
      focusView = phone
    }

    // Check for a valid first name.
    focusView = ViewUtils.validateNotEmpty(
        first_name, first_name_layout, focusView, R.string.invite_parent_error_last_name_invalid
    )

    // Check for a valid last name.
    focusView = ViewUtils.validateNotEmpty(
        last_name, last_name_layout, focusView, R.string.invite_parent_error_last_name_invalid
    )

    // Any non-null focus view cancels the send and receives focus.
    if (focusView != null) {
      cancel = true
    }

    if (cancel) {
      focusView?.requestFocus()
    }

    return !cancel
  }

  /**
   * Resets error text and error state on all four layouts, including the personal message layout,
   * before each validation.
   */
  fun clearErrors() {
    first_name_layout.error = null
    first_name_layout.isErrorEnabled = false
    last_name_layout.error = null
    last_name_layout.isErrorEnabled = false
    phone_layout.error = null
    phone_layout.isErrorEnabled = false
    personal_message_layout.error = null
    personal_message_layout.isErrorEnabled = false
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only a successful pick for request 45 with result data is resolved; cancelled picks are
    // ignored.
    if (requestCode == 45
        && resultCode == Activity.RESULT_OK
        && data != null) {
      resolveContactData(data)
    }
  }

}
