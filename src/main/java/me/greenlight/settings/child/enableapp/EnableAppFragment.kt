/*
 * This fragment lets a parent turn on app usage for the active child, collecting a phone number
 * and, when the offTheGridKids toggle is on, a username, password and email. The
 * EnableAppPresenter is built in onCreate from the view model and this view, and is attached as a
 * lifecycle observer. events() turns button clicks, checkbox changes, username edits and touches
 * on the phone field's contact icon into EnableAppAction values. EnableAppState values come back
 * through loadField, renderFromState and navigate. A picked contact returns through
 * onActivityResult, is looked up on the io scheduler and dispatched as PickedContact. The binding
 * exists only between onCreateView and onDestroyView.
 */
package me.greenlight.settings.child.enableapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.drameza.ui.view.gone
import com.drameza.ui.view.utils.isEmpty
import com.drameza.ui.view.utils.textOrEmpty
import com.drameza.ui.view.utils.textOrNull
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.textChanges
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.Validator
import me.greenlight.common.view.PhoneNumberTextWatcher
import me.greenlight.contacts.ContactInfo
import me.greenlight.contacts.ContactsUtil
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.segment.AnalyticEvent
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.util.toToastMessage
import me.greenlight.settings.R
import me.greenlight.settings.SettingsFeatureToggle
import me.greenlight.settings.databinding.SettingsFragmentEnableAppBinding
import timber.log.Timber

/**
 * enable app screen
 */
@AndroidEntryPoint
class EnableAppFragment : Hilt_EnableAppFragment(),
        EnableAppView {

    /**
     * Backing field for the view binding: it is set in onCreateView and set back to null in
     * onDestroyView.
     */
    private var _binding: SettingsFragmentEnableAppBinding? = null
    /**
     * Read from familyManager in onCreate; accessing it earlier throws because it is lateinit. On
     * success, setUser replaces its user.
     */
    private lateinit var activeParent: ActiveParent
    /**
     * Read from familyManager in onCreate; supplies the toolbar title, the hint and toast names,
     * and the child passed in EnableAppUsageClicked.
     */
    private lateinit var activeChild: ActiveChild
    /**
     * Created in onCreate, so events and dispatch calls are valid only from then on.
     */
    private lateinit var presenter: EnableAppPresenter
    /**
     * Set when the enable button is clicked with offTheGridKids on: true for the phone-only path
     * (checkbox unchecked), false otherwise. navigate reads it to choose between the "enabled" and
     * "sent text" toasts. With the toggle off it keeps its initial false.
     */
    private var enabledAppViaPhone = false

    /**
     * The injected fields are filled in by Hilt through the generated base class and are read from
     * onCreate onwards.
     */
    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    /**
     * Scoped to this fragment and passed to the presenter in onCreate.
     */
    private val viewModel: EnableAppViewModel by viewModels()

    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView, so view work
     * must stay inside that window.
     */
    private val binding: SettingsFragmentEnableAppBinding
        get() = _binding!!

    /**
     * One instance is kept so that the listener added in initializeView is the same object removed
     * in onDestroyView.
     */
    private val phoneNumberTextWatcher = PhoneNumberTextWatcher()
    /**
     * Holds the contact-lookup subscriptions; it is cleared in onDestroy, not when the view is
     * destroyed.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    private val PICK_CONTACT = 45

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeParent = familyManager.activeParent
        activeChild = familyManager.activeChild
        // The presenter needs the injected schedulers and the view model, so it is built after
        // super.onCreate has run.
        presenter = EnableAppPresenter(schedulers, viewModel, this)
        // Registering the presenter lets it follow this fragment's lifecycle; onDestroy
        // unregisters it.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = SettingsFragmentEnableAppBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Logged on every view creation, so coming back to a recreated view logs it again.
        analytics.logEvent(SegmentEvent.ENABLE_APP_USAGE_VIEWED.event)
        // Must follow the inflate, because initializeView reads binding.
        initializeView()
        return root
    }

    override fun onDestroy() {
        // Disposes any contact lookup still running so its result is not dispatched afterwards.
        compositeDisposable.clear()
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The listener is removed while binding is still non-null; after the next line the getter
        // would throw.
        binding.layoutPhoneNumber.textInputEditText.removeTextChangedListener(phoneNumberTextWatcher)
        _binding = null
        super.onDestroyView()
    }

    /**
     * Sets the hint on each layout only when it has none or its text differs, so an equal hint is
     * not reassigned.
     */
    private fun updateHint(text: CharSequence, vararg inputLayouts: TextInputLayout) {
        for (inputLayout in inputLayouts) {
            if (inputLayout.hint == null
                    || text != inputLayout.hint.toString()) {
                inputLayout.hint = text
            }
        }
    }

    /**
     * Only OnContactSelected fills the field; setText passes through the attached
     * phoneNumberTextWatcher just like typed input.
     */
    override fun loadField(state: EnableAppState) {
        if (state is EnableAppState.OnContactSelected) {
            binding.layoutPhoneNumber.textInputEditText.setText(state.phoneNumber)
        }
    }

    override fun events(): Observable<EnableAppAction> {
        // throttleFirst lets the first click through and drops any further clicks in the next 300
        // ms, so a double tap sends one request.
        val enableAppUsagesFlow = binding.buttonEnableAppUsage.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map {
                    // With the toggle on, a checked non-app-user box means full validation
                    // (username and password required). An unchecked box means only a phone number
                    // is validated.
                    if (featureToggleProvider.isFeatureToggleEnabled(SettingsFeatureToggle.offTheGridKids)) {
                        val validated = if (binding.checkBoxNonAppUser.isChecked) {
                            enabledAppViaPhone = false
                            validateChildData()
                        } else {
                            enabledAppViaPhone = true
                            validateChildDataPhone()
                        }

                        // Blank fields become null through takeIf, for example an empty email
                        // gives null rather than "". Failed validation emits Noop, which carries
                        // no data.
                        if (validated) EnableAppAction.EnableAppUsageClicked(
                                activeChild,
                                binding.textInputEditTextUsername.text.toString().takeIf { it.isNotEmpty() },
                                binding.layoutPassword.textInputEditText.text.toString().takeIf { it.isNotEmpty() },
                                binding.layoutPhoneNumber.textInputEditText.text.toString().takeIf { it.isNotEmpty() },
                                binding.layoutEmail.textInputEditText.text.toString().takeIf { it.isNotEmpty() }
                        ) else EnableAppAction.Noop

                    } else {
                        // With the toggle off nothing is validated: the phone text is sent as it
                        // stands, even an empty string, and the other fields are null.
                        EnableAppAction.EnableAppUsageClicked(
                            activeChild,
                            null,
                            null,
                            binding.layoutPhoneNumber.textInputEditText.text.toString(),
                            null
                        )
                    }
                }

        // checkedChanges reports the box's current state on subscription. debounce then emits only
        // the last state after 300 ms without changes.
        val isNonAppUserChangedFlow = binding.checkBoxNonAppUser.checkedChanges()
                .debounce(300, TimeUnit.MILLISECONDS)
                .map { EnableAppAction.ToggleAppUser(it) }

        // skip(1) drops the first value that gets through the debounce, usually the field's
        // initial text reported on subscription. Later edits arrive 200 ms after typing stops.
        val usernameChangedFlow = binding.textInputEditTextUsername.textChanges()
            .debounce(200, TimeUnit.MILLISECONDS)
                .skip(1)
                .map { EnableAppAction.UsernameChanged(it) }

        // a touch on the trailing contact icon opens the contact picker
        val pickContactFlow = binding.layoutPhoneNumber.textInputEditText.touches { event: MotionEvent ->
            event.action == MotionEvent.ACTION_UP &&
                    event.x >= binding.layoutPhoneNumber.textInputEditText.width -
                    binding.layoutPhoneNumber.textInputEditText.compoundDrawables[2].bounds.width()
        }.throttleFirst(300, TimeUnit.MILLISECONDS)
            .compose(rxPermissions.ensure(Manifest.permission.READ_CONTACTS))
            .map {
                // Only ACTION_UP touches whose x lies within the end drawable's width from the
                // right edge pass the filter and are consumed; with a width of 1000 and a 72-wide
                // drawable that means x >= 928. ensure asks for READ_CONTACTS on each such touch
                // and yields true or false. retry resubscribes after an error so later taps still
                // work.
                if (it) EnableAppAction.PickFromContacts else EnableAppAction.DeniedContactPermission
            }.retry()

        // All four streams are subscribed together, and their actions interleave in the order they
        // occur.
        return Observable.merge(
            listOf(enableAppUsagesFlow, usernameChangedFlow, pickContactFlow, isNonAppUserChangedFlow)
        )
    }

    override fun navigate(state: EnableAppState) {
        when (state) {
            is EnableAppState.EnableAppUsage.Success -> {
                // Either user may be absent in the success state; each one present replaces the
                // user on the active parent or child.
                state.user?.let {
                    activeParent.setUser(it)
                }
                state.updatedUser?.let {
                    activeChild.setUser(it)
                }
                // Uses the flag set at click time, so the toast reflects the path the user
                // submitted.
                if (!enabledAppViaPhone) {
                    refreshInterface.showToast(
                        ToastMessage.success(getString(R.string.settings_enable_app_enabled_msg, activeChild.firstName))
                    )
                } else {
                    refreshInterface.showToast(
                        ToastMessage.success(
                            getString(
                                R.string.settings_enable_app_sent_txt_msg,
                                activeChild.firstName
                            )
                        )
                    )
                }
                // The analytics properties come from updatedUser: has_email and has_phone_number
                // are true when that user's field is non-null.
                state.updatedUser?.let { user ->
                    val properties = mapOf(
                        "child_uid" to user.id,
                        "has_email" to (user.email != null),
                        "has_phone_number" to (user.phoneNumber != null)
                    )
                    analytics.logEvent(AnalyticEvent.CHILD_SETTINGS_APP_ENABLE.value(), properties)
                }
                // Leaves the screen after the toast and analytics, since the enable flow is
                // complete.
                requireActivity().popBackStack()
            }
            is EnableAppState.OpenContacts -> {
                // Tells the presenter the picker is opening before the activity is launched.
                presenter.dispatch(EnableAppAction.OpenedContacts)
                // The picker's answer arrives in onActivityResult under PICK_CONTACT.
                startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), PICK_CONTACT)
            }
            else -> {}
        }
    }

    override fun renderFromState(state: EnableAppState, uiModel: EnableAppUiModel) {
        // The base implementation runs first, and then this screen's per-state handling.
        super.renderFromState(state, uiModel)
        when (state) {
            is EnableAppState.EnableAppUsage.Loading -> {
                refreshInterface.showToast(
                    ToastMessage.loading(getString(R.string.settings_enable_app_loading_msg, activeChild.firstName))
                )
            }
            is EnableAppState.EnableAppUsage.Error -> refreshInterface.showToast(state.error.toToastMessage())
            is EnableAppState.UsernameChanged -> {
                // The threshold uses the length from the state while the availability check sends
                // the field's current text. For example "abcdef" (6 characters) triggers a check
                // and clears the error, while "abc" shows the too-short error.
                if (!binding.textInputEditTextUsername.isEmpty()) {
                    if (state.chars.length >= 6) {
                        presenter.dispatch(
                                EnableAppAction.CheckIfUsernameAvailable(binding.textInputEditTextUsername.text.toString())
                        )
                        binding.textInputLayoutUsername.error = null
                        binding.textInputLayoutUsername.isErrorEnabled = false
                    } else {
                        // A null text counts as length 0.
                        val count = binding.textInputEditTextUsername.text?.length ?: 0
                        when {
                            binding.textInputEditTextUsername.isEmpty() -> {
                                binding.textViewUnavailableWarning.gone()
                                binding.imageViewAvailable.gone()
                                binding.textInputLayoutUsername.error = getString(R.string.settings_enable_app_username_invalid)
                            }
                            count < 6 -> {
                                binding.textViewUnavailableWarning.gone()
                                binding.imageViewAvailable.gone()
                                binding.textInputLayoutUsername.error = getString(R.string.settings_enable_app_username_too_short)
                            }
                        }
                    }
                } else {
                    // An empty username hides both availability indicators and shows the invalid
                    // error.
                    binding.textViewUnavailableWarning.gone()
                    binding.imageViewAvailable.gone()
                    binding.textInputLayoutUsername.error = getString(R.string.settings_enable_app_username_invalid)
                }
            }
            is EnableAppState.CheckIfUsernameAvailable.Success -> {
                // Exactly one of the warning and the check mark is visible after a successful
                // availability check.
                if (state.usernameAvailable) {
                    binding.textViewUnavailableWarning.gone()
                    binding.imageViewAvailable.visible()
                } else {
                    binding.textViewUnavailableWarning.visible()
                    binding.imageViewAvailable.gone()
                }
            }
            is EnableAppState.AppUserToggled -> {
                // Switching the checkbox wipes earlier validation errors and moves focus to the
                // phone field.
                clearErrors()
                binding.layoutPhoneNumber.textInputEditText.requestFocus()
                if (state.appUser == true) {
                    // When appUser is true, the username, password and email are cleared but the
                    // phone number is kept. The detail section is then shown.
                    clearFields()
                    binding.linearLayoutNoPhoneDetails.visible()
                } else {
                    binding.linearLayoutNoPhoneDetails.gone()
                }
            }
            else -> {}
        }
    }

    // --------------------------------------------------------------------------------------------
    // region Implementation detail
    // --------------------------------------------------------------------------------------------

    private fun initializeView() {
        // The toolbar title is the active child's first name.
        refreshInterface.configureToolBar(ToolBarConfigurationImpl(title = activeChild.firstName))

        binding.layoutKidTitleView.textViewKidTitle.text = getString(R.string.settings_enable_app_title)

        binding.layoutPhoneNumber.textInputLayout.hint = getString(R.string.settings_add_child_phone_text_hint)
        binding.layoutPhoneNumber.textInputEditText.also {
            // The contact icon goes in the end slot, index 2 of compoundDrawables, which is the
            // slot the touch filter in events measures.
            it.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(it.context, R.drawable.ic_account_circle_blue),
                null
            )
            it.contentDescription = "phone number input"
        }

        binding.textInputLayoutUsername.hint = getString(R.string.settings_enable_app_username_text_hint)
        binding.textInputEditTextUsername.contentDescription = "username input"

        binding.layoutPassword.textInputLayout.hint = getString(R.string.settings_enable_app_password_text_hint)
        // Adds the visibility toggle icon to the password field, and the next line masks the text
        // by default.
        binding.layoutPassword.textInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        binding.layoutPassword.textInputEditText.also {
            it.transformationMethod = PasswordTransformationMethod.getInstance()
            it.contentDescription = "password input"
        }

        binding.layoutEmail.textInputLayout.hint = getString(R.string.settings_childs_email_address_hint)
        binding.layoutEmail.textInputEditText.also {
            // Sets the email keyboard variation on the email field.
            it.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            it.contentDescription = "email input"
        }

        // Uses the same toggle that events checks, so the extra fields are shown only when the
        // click handler reads them.
        if (featureToggleProvider.isFeatureToggleEnabled(SettingsFeatureToggle.offTheGridKids)) {
            binding.constraintLayoutUsernameContainer.visible()
            binding.textViewUsernameMessage.visible()
            binding.layoutPassword.textInputLayout.visible()
            binding.textViewPasswordMessage.visible()
            binding.layoutEmail.textInputLayout.visible()
        } else {
            binding.constraintLayoutUsernameContainer.gone()
            binding.textViewUsernameMessage.gone()
            binding.layoutPassword.textInputLayout.gone()
            binding.textViewPasswordMessage.gone()
            binding.layoutEmail.textInputLayout.gone()
        }

        // Added once for each view creation; onDestroyView removes it.
        binding.layoutPhoneNumber.textInputEditText.addTextChangedListener(phoneNumberTextWatcher)

        val phoneHint = getString(R.string.settings_enable_non_app_phone_label, activeChild.firstName)
        // Replaces the generic phone hint set above with one that names the child.
        updateHint(phoneHint, binding.layoutPhoneNumber.textInputLayout)


        val emailHint = getString(R.string.settings_enable_non_app_email_label, activeChild.firstName)
        // Likewise replaces the generic email hint with one naming the child.
        updateHint(emailHint, binding.layoutEmail.textInputLayout)
    }

    /**
     * Phone-only check: an empty field gets the empty error, otherwise Validator.isValidPhone
     * decides. It returns true when there is no error and focuses the phone field on failure.
     */
    private fun validateChildDataPhone(): Boolean {
        var hasError = false
        var viewToRequestFocus: View? = null

        clearErrors()

        when {
            binding.layoutPhoneNumber.textInputEditText.isEmpty() -> {
                hasError = true
                binding.layoutPhoneNumber.textInputLayout.error = getString(R.string.settings_enable_app_error_phone_empty)
                viewToRequestFocus = binding.layoutPhoneNumber.textInputEditText
            }
            !Validator.isValidPhone(binding.layoutPhoneNumber.textInputEditText.textOrNull()) -> {
                hasError = true
                binding.layoutPhoneNumber.textInputLayout.error = getString(R.string.settings_enable_app_error_phone_invalid)
                viewToRequestFocus = binding.layoutPhoneNumber.textInputEditText
            }
            else -> {
                // no errors
            }
        }
        if (hasError) {
            viewToRequestFocus?.requestFocus()
        }

        return hasError.not()
    }

    /**
     * Full check: the phone is optional but must be valid if entered, the username is required,
     * the password is required with at least 8 characters, and the email is optional but must be
     * valid if entered. All errors are shown at once. Focus goes to the last failing field among
     * phone, username and password, and to email only if none of those failed. For example, an
     * invalid phone plus a 7-character password shows both errors and focuses the password.
     */
    private fun validateChildData(): Boolean {
        var hasError = false
        var viewToRequestFocus: View? = null

        clearErrors()

        // A null text counts as 0 characters, but an empty password is caught by the empty branch
        // before the length check.
        val passwordCount = binding.layoutPassword.textInputEditText.text?.length ?: 0
        if (!binding.layoutPhoneNumber.textInputEditText.isEmpty()) {
            if (!Validator.isValidPhone(binding.layoutPhoneNumber.textInputEditText.textOrNull())) {
                hasError = true
                binding.layoutPhoneNumber.textInputLayout.error =
                        getString(R.string.settings_enable_app_error_phone_invalid)
                viewToRequestFocus = binding.layoutPhoneNumber.textInputEditText
            }
        }

        if (binding.textInputEditTextUsername.isEmpty()) {
            hasError = true
            binding.textViewUnavailableWarning.gone()
            binding.imageViewAvailable.gone()
            binding.textInputLayoutUsername.error = getString(R.string.settings_enable_app_username_invalid)
            viewToRequestFocus = binding.textInputEditTextUsername
        }

        when {
            binding.layoutPassword.textInputEditText.isEmpty() -> {
                hasError = true
                binding.layoutPassword.textInputLayout.error = getString(R.string.settings_enable_app_password_invalid)
                viewToRequestFocus = binding.layoutPassword.textInputEditText
            }
            passwordCount < 8 -> {
                hasError = true
                binding.layoutPassword.textInputLayout.error = getString(R.string.settings_enable_app_password_too_short)
                viewToRequestFocus = binding.layoutPassword.textInputEditText
            }
            else -> {
                // no errors
            }
        }

        // textOrEmpty lets a blank email skip validation entirely.
        val email = binding.layoutEmail.textInputEditText.textOrEmpty()
        if (email.isNotEmpty()) {
            if (!Validator.isValidEmail(email)) {
                hasError = true
                binding.layoutEmail.textInputLayout.error = getString(R.string.onboarding_create_account_error_email_invalid)
                if (viewToRequestFocus == null) {
                    viewToRequestFocus = binding.layoutEmail.textInputEditText
                }
            }
        }

        if (hasError) {
            viewToRequestFocus?.requestFocus()
        }

        return hasError.not()
    }

    /**
     * Clears both the message and the error state on all four layouts, so errors from the previous
     * attempt do not remain.
     */
    private fun clearErrors() {
        binding.layoutPhoneNumber.textInputLayout.error = null
        binding.layoutPassword.textInputLayout.error = null
        binding.textInputLayoutUsername.error = null
        binding.layoutEmail.textInputLayout.error = null

        binding.layoutPhoneNumber.textInputLayout.isErrorEnabled = false
        binding.layoutPassword.textInputLayout.isErrorEnabled = false
        binding.textInputLayoutUsername.isErrorEnabled = false
        binding.layoutEmail.textInputLayout.isErrorEnabled = false
    }

    /**
     * The phone field is left untouched; only the fields of the full form are emptied.
     */
    private fun clearFields() {
        binding.textInputEditTextUsername.text?.clear()
        binding.layoutPassword.textInputEditText.text?.clear()
        binding.layoutEmail.textInputEditText.text?.clear()
    }

    /**
     * Looks up the picked contact on the io scheduler and dispatches PickedContact on the main
     * scheduler. A lookup error, including "Contact not found" when ContactsUtil.debug returns
     * null, is only logged.
     */
    private fun resolveContactData(data: Intent) {
        val contentResolver = requireActivity().contentResolver

        val resolverDisposable = Single
            .create<ContactInfo> { e ->
                val contactUri = data.data ?: return@create
                val contactInfo = ContactsUtil.debug(contentResolver, contactUri)
                Timber.d("pick contact finished with OK: %s", contactInfo)

                if (contactInfo == null) {
                    // The isDisposed checks keep the emitter from signalling after the
                    // subscription has been disposed, for example by onDestroy.
                    if (!e.isDisposed) {
                        e.onError(Exception("Contact not found"))
                    }
                } else {
                    if (!e.isDisposed) {
                        e.onSuccess(contactInfo)
                    }
                }
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({ cInfo ->
                presenter.dispatch(EnableAppAction.PickedContact(cInfo))
            }, { throwable ->
                Timber.e(throwable)
            })

        // Tracked so that onDestroy can dispose it.
        compositeDisposable.add(resolverDisposable)
    }

    /**
     * Only an OK result with data for PICK_CONTACT is handled; a cancelled pick is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PICK_CONTACT -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    resolveContactData(data)
                }
            }
        }
    }

    companion object {
        /**
         * Tag for the Timber log in newInstance.
         */
        private const val TAG = "EnableAppFragment"

        /**
         * Creates the fragment without arguments; it takes the active parent and child from
         * FamilyManager in onCreate.
         */
        fun newInstance(): EnableAppFragment {
            val fragment = EnableAppFragment()
            Timber.tag(TAG).i("newInstance")
            return fragment
        }
    }
}
