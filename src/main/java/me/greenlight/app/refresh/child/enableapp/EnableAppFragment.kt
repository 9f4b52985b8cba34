/*
 * Lets a parent turn on app use for the active child. View events become EnableAppAction values,
 * and EnableAppState values coming back are acted on here. The fragment's own EnableAppViewModel
 * and the activity-scoped RefreshViewModel feed EnableAppPresenter, which is built in onCreate and
 * follows the lifecycle. The presenter reads events() and calls back into loadField, navigate and
 * renderFromState. With the off-the-grid toggle on, phone, username, password and email are
 * checked locally before sending; with it off, only the phone text goes out. The phone field's
 * contacts icon opens the system picker behind READ_CONTACTS, and the chosen contact returns
 * through onActivityResult and a background lookup.
 */
package me.greenlight.app.refresh.child.enableapp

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
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.textChanges
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_enable_app.view.*

import me.greenlight.R
import me.greenlight.analytics.AnalyticEvent
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.toToastMessage
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.util.Validator
import me.greenlight.util.ViewUtils
import me.greenlight.util.contacts.ContactInfo
import me.greenlight.util.contacts.ContactsUtil
import me.greenlight.util.view.PhoneNumberTextWatcher

import timber.log.Timber

/**
 * Implements EnableAppView so the presenter can pull events and push states. The presenter is
 * built in onCreate from schedulers and viewModelFactory, so injection must be done by then.
 */
class EnableAppFragment : RefreshFragment(), Injectable , EnableAppView{
    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var activeChild: ActiveChild

    @Inject
    lateinit var activeParent: ActiveParent

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var analytics: GLAnalytics

    private lateinit var phoneNumberInputLayout: TextInputLayout
    private lateinit var usernameInputLayout: TextInputLayout
    private lateinit var passwordInputLayout: TextInputLayout
    private lateinit var emailInputLayout: TextInputLayout
    private lateinit var phoneNumberInput: TextInputEditText
    private lateinit var usernameInput: TextInputEditText
    private lateinit var passwordInput: TextInputEditText
    private lateinit var emailInput: TextInputEditText

    /**
     * Chooses the success toast in navigate: false gives the "enabled" message, true the "text
     * sent" one. Only the toggle-on click path sets it, so with the toggle off it keeps its
     * initial false.
     */
    private var enabledAppViaPhone = false

    /**
     * Scoped to this fragment, while mainViewModel is scoped to the activity and so is shared with
     * other fragments of that activity.
     */
    private val viewModel: EnableAppViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EnableAppViewModel::class.java)
    }
    private lateinit var presenter: EnableAppPresenter

    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    private val phoneNumberTextWatcher = PhoneNumberTextWatcher()
    /**
     * Lazy because requireActivity() throws until the fragment is attached.
     */
    private val rxPermissions: RxPermissions by lazy { RxPermissions(requireActivity()) }
    /**
     * Holds the contact lookups started in resolveContactData. Clearing it in onDestroy disposes
     * them, so a lookup that ends later dispatches nothing to the presenter.
     */
    val compositeDisposable = CompositeDisposable()

    companion object {
        private const val TAG = "EnableAppFragment"

        fun newInstance(): EnableAppFragment {
            val fragment = EnableAppFragment()
            Timber.tag(TAG).i("newInstance")
            return fragment
        }
    }

    /**
     * Request code for the contact picker, matched in onActivityResult to pick out its result.
     */
    private val PICK_CONTACT = 45

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewModel and mainViewModel here makes their lazy delegates resolve. The
        // presenter then gets both models and this view.
        presenter = EnableAppPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        // As an observer, the presenter follows this fragment's lifecycle until onDestroy removes
        // it.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_enable_app, container, false)
        // Logged each time onCreateView runs, not once per fragment instance.
        analytics.logEvent(
            context,
            SegmentReporter.SegmentEvent.ENABLE_APP_USAGE_VIEWED.event
        )
        initializeView(view)

        return view
    }


    override fun render(uiModel: EnableAppUiModel, mainUiModel: RefreshUiModel) {
        super.render(uiModel, mainUiModel)
    }

    override fun renderFromDataModel(dataModel: EnableAppDataModel) {
        super.renderFromDataModel(dataModel)
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The watcher is a field that outlives the view and is added again in initializeView.
        // Removing it here keeps it off the discarded input.
        phoneNumberInput.removeTextChangedListener(phoneNumberTextWatcher)
        super.onDestroyView()
    }
    /**
     * Sets the hint on each layout only when the hint is null or its text differs. Example: hint
     * "Phone" with updatedHint "Phone" is left alone; "Email" replaces it.
     */
    private fun updateHint(updatedHint: CharSequence, vararg textFieldLayouts: TextInputLayout) {
        textFieldLayouts.forEach {
            if (it.hint == null || updatedHint != it.hint.toString()) {
                it.hint = updatedHint
            }
        }
    }

    override fun loadField(state: EnableAppState) {
        // The picked contact's number goes in as if typed, so it passes through
        // phoneNumberTextWatcher like user input.
        if (state is EnableAppState.OnContactSelected) {
            phoneNumberInput.setText(state.phoneNumber)
        }
    }

    /**
     * Merges four streams into the one the presenter consumes: the enable button, the app-user
     * checkbox (debounced so quick toggles yield one ToggleAppUser), username edits, and taps on
     * the contacts icon. Every stream is bound to the current view, so the view must exist when
     * this is called.
     */
    override fun events(): Observable<EnableAppAction> {

        val baseView = requireView()

        return Observable.merge(
            listOf(


                    baseView.enable_app_usage_button.clicks()
                        .throttleFirst(300, TimeUnit.MILLISECONDS)
                        .map {
                            // With the toggle on, the click is validated locally and becomes Noop
                            // on failure. Fields left empty are sent as null, not as empty
                            // strings.
                            return@map if (featureToggle.featureEnabled(FeatureToggle.TOGGLE.OFF_THE_GRID_KIDS_ENABLED)) {
                                // The checkbox chooses the path: checked validates the full
                                // username and password form, unchecked checks only the phone
                                // number.
                                val result = if (requireView().non_app_user.isChecked) {
                                    enabledAppViaPhone = false
                                    validateChildData()
                                } else {
                                    // Set before validation runs. navigate reads it to choose
                                    // between the "enabled" and "text sent" toasts.
                                    enabledAppViaPhone = true
                                    validateChildDataPhone()
                                }
                                // Example: on the phone path with only the phone filled,
                                // validation passes and the action carries the phone number, with
                                // username, password and email all null.
                                if (result) {
                                    val username = if (requireView().username_input.text.toString()
                                            .isNotEmpty()
                                    ){
                                        requireView().username_input.text.toString()
                                    }
                                    else{
                                        null
                                    }
                                    val password = if (passwordInput.text.toString()
                                            .isNotEmpty()
                                    ){
                                        passwordInput.text.toString()
                                    }
                                    else{
                                        null
                                    }
                                    val phoneNumber = if (phoneNumberInput.text.toString()
                                            .isNotEmpty()
                                    ){
                                        phoneNumberInput.text.toString()
                                    }
                                    else{
                                        null
                                    }
                                    val email = if (emailInput.text.toString()
                                            .isNotEmpty()
                                    ){
                                        emailInput.text.toString()
                                    }
                                    else{
                                        null
                                    }
                                    EnableAppAction.EnableAppUsageClicked(
                                        activeChild,
                                        username,
                                        password,
                                        phoneNumber,
                                        email)
                                } else {
                                    EnableAppAction.Noop
                                }
                            } else {
                                // With the toggle off, no local check runs and the raw phone text
                                // goes out even when empty. enabledAppViaPhone is left as it was.
                                EnableAppAction.EnableAppUsageClicked(
                                    activeChild,
                                    phoneNumber = phoneNumberInput.text.toString()
                                )
                            }

                        },
                    baseView.non_app_user.checkedChanges()
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .map { EnableAppAction.ToggleAppUser(it) }
                    ,

                baseView.username_input.textChanges()
                    .debounce(200, TimeUnit.MILLISECONDS)
                    .skip(1)
                    .map {
                        // textChanges emits the current text on subscription. skip(1) drops the
                        // first value after the 200 ms debounce, normally that initial text, so
                        // mostly user edits reach the presenter.
                        EnableAppAction.UsernameChanged(it)
                    },
                    // Only a touch released over the trailing contacts icon counts
                    phoneNumberInput.touches(){ motionEvent ->
                        if (motionEvent.action == MotionEvent.ACTION_UP) {
                            // Example: a 600 px wide field with a 48 px icon accepts x from 552
                            // upward. Index 2 is the right-hand drawable set in initializeView.
                            if (motionEvent.x >= phoneNumberInput.width - phoneNumberInput.compoundDrawables[2].bounds.width()) {
                                true
                            } else false
                        } else false
                    }.throttleFirst(300, TimeUnit.MILLISECONDS).compose(rxPermissions.ensure(
                        Manifest.permission.READ_CONTACTS)).map<EnableAppAction> {
                        // ensure requests READ_CONTACTS on each qualifying tap and emits whether
                        // it is granted. retry resubscribes the chain after an error, so later
                        // taps are still observed.
                        if (it) {
                            EnableAppAction.PickFromContacts
                        } else EnableAppAction.DeniedContactPermission
                    }.retry(),

                    )
        )


    }

    override fun navigate(state: EnableAppState) {
        // On success the stored users are updated, a toast is shown, the change is reported to
        // analytics, and the screen is left.
        if (state is EnableAppState.EnableAppUsage.Success) {
            // New users from the state replace those in activeParent and activeChild before the
            // toast reads activeChild.firstName, so the toast uses the updated name.
            state.user?.let {
                activeParent.setUser(it)
            }
            state.updatedUser?.let{
                activeChild.setUser(it)}
            if(!enabledAppViaPhone) {
                refreshActivity.showToast(
                    ToastMessage.success(
                        getString(
                            R.string.enable_app_enabled_msg,
                            activeChild.firstName
                        )
                    )
                )
            } else{
                refreshActivity.showToast(
                    ToastMessage.success(
                        getString(
                            R.string.enable_app_sent_txt_msg,
                            activeChild.firstName
                        )
                    )
                )
            }

            // Reports the child id along with booleans for whether the updated child now has an
            // email and a phone number.
            state.updatedUser?.let{
                analytics.logEvent(
                    context,
                    AnalyticEvent.CHILD_SETTINGS_APP_ENABLE.value(),
                    mapOf(
                        "child_uid" to it.id(),
                        "has_email" to (it.email() != null),
                        "has_phone_number" to (it.phoneNumber() != null)
                    )
                )

            }
            // Leaves this screen once the success has been handled.
            requireActivity().popBackStack()
        } else if (state is EnableAppState.OpenContacts) {
            // The presenter is told the picker is opening before the intent is launched. The
            // picker's result comes back in onActivityResult under PICK_CONTACT.
            presenter.dispatch(EnableAppAction.OpenedContacts)
            val pickContactIntent =
                Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            startActivityForResult(pickContactIntent, PICK_CONTACT)
        }
    }

    override fun renderFromState(state: EnableAppState, uiModel: EnableAppUiModel) {
        super.renderFromState(state, uiModel)

        // Loading and error states are shown only as activity toasts; the form itself is not
        // changed.
        if (state is EnableAppState.EnableAppUsage.Loading) {
            refreshActivity.showToast(
                ToastMessage.loading(
                    getString(
                        R.string.enable_app_loading_msg,
                        activeChild.firstName
                    )
                )
            )
        } else if (state is EnableAppState.EnableAppUsage.Error) {
            refreshActivity.showToast(state.error.toToastMessage())
        } else if (state is EnableAppState.UsernameChanged) {

            // Client-side username rules. An empty field gives the invalid error. Fewer than 6
            // characters gives the too-short error. Six or more clears the error and asks the
            // presenter to check availability. Example: "kid" is too short, while "kidster" is
            // checked.
            if(!ViewUtils.isEmpty(requireView().username_input)){
                if (state.chars.length >= 6) {
                    val username = requireView().username_input.text.toString()
                    presenter.dispatch(
                        EnableAppAction.CheckIfUsernameAvailable(
                            username
                        )
                    )
                    requireView().username_input_layout.error = null
                    requireView().username_input_layout.isErrorEnabled = false

                } else {
                    // This branch re-reads the field rather than state.chars, so the message
                    // matches the text currently shown. Error cases also hide both availability
                    // indicators.
                    val len = requireView().username_input.text?.length ?: 0
                    if (ViewUtils.isEmpty(requireView().username_input)) {
                        requireView().unavailable_warning.visibility = GONE
                        requireView().available_img.visibility = GONE
                        requireView().username_input_layout.error =
                            getString(R.string.enable_app_username_invalid)
                    } else if (len < 6) {
                        requireView().unavailable_warning.visibility = GONE
                        requireView().available_img.visibility = GONE
                        requireView().username_input_layout.error =
                            getString(R.string.enable_app_username_too_short)
                    }
                }
            }
            else{
                requireView().unavailable_warning.visibility = GONE
                requireView().available_img.visibility = GONE
                requireView().username_input_layout.error =
                    getString(R.string.enable_app_username_invalid)
            }
        } else if (state is EnableAppState.CheckIfUsernameAvailable.Success) {

            // Exactly one indicator is shown: the check mark when the name is free, the warning
            // when it is taken.
            if (state.usernameAvailable) {
                requireView().unavailable_warning.visibility = GONE
                requireView().available_img.visibility = VISIBLE
            } else {
                requireView().unavailable_warning.visibility = VISIBLE
                requireView().available_img.visibility = GONE
            }

        } else if (state is EnableAppState.AppUserToggled) {
            // Switching between app user and non-app user clears stale errors and moves focus to
            // the phone field. Switching to app user also empties username, password and email but
            // keeps the phone number.
            clearErrors()
            phoneNumberInput.requestFocus()
            if (state.appUser == true) {
                clearFields()
                requireView().no_phone_details.visibility = VISIBLE
            } else {
                requireView().no_phone_details.visibility = GONE
            }
        }
    }

    private fun initializeView(view: View) {
        refreshActivity.childHeaderView(
            showHeader = true,
            showPic = false,
            showName = true,
            icon = HeaderIcon.BACK.resource
        )

        view.findViewById<TextView>(R.id.title).text = getString(R.string.enable_app_title)


        // Several containers reuse the ids input_layout and input, so each lookup is scoped to its
        // own container to get the right widget.
        val phoneNumberConstraintLayout: ConstraintLayout = view.findViewById(R.id.enter_phone_number_container)
        val usernameConstraintLayout: ConstraintLayout = view.findViewById(R.id.username_container)
        val passwordConstraintLayout: ConstraintLayout = view.findViewById(R.id.password_container)
        val emailConstraintLayout: ConstraintLayout = view.findViewById(R.id.email)

        phoneNumberInputLayout = phoneNumberConstraintLayout.findViewById(R.id.input_layout)
        usernameInputLayout = usernameConstraintLayout.findViewById(R.id.username_input_layout)
        passwordInputLayout = passwordConstraintLayout.findViewById(R.id.input_layout)
        emailInputLayout = emailConstraintLayout.findViewById(R.id.input_layout)

        phoneNumberInput = phoneNumberConstraintLayout.findViewById(R.id.input)
        usernameInput = usernameConstraintLayout.findViewById(R.id.username_input)
        passwordInput = passwordConstraintLayout.findViewById(R.id.input)
        emailInput = emailConstraintLayout.findViewById(R.id.input)

        phoneNumberInputLayout.hint = getString(R.string.add_child_phone_text_hint)
        // This right-hand compound drawable is the contacts icon whose bounds the touch stream in
        // events() measures.
        phoneNumberInput.setCompoundDrawablesWithIntrinsicBounds(
            null, null, ContextCompat.getDrawable(
                phoneNumberInput.context,
                R.drawable.ic_account_circle_blue
            ), null
        )
        phoneNumberInput.contentDescription = "phone number input"

        usernameInputLayout.hint = getString(R.string.enable_app_username_text_hint)
        usernameInput.contentDescription = "username input"

        passwordInputLayout.hint = getString(R.string.enable_app_password_text_hint)
        passwordInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
        passwordInput.contentDescription = "password input"

        emailInputLayout.hint = getString(R.string.childs_email_address_hint)
        emailInput.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        emailInput.contentDescription = "email input"


        // The username, password and email widgets appear only with the toggle on, matching the
        // validation path chosen on click.
        if (featureToggle.featureEnabled(FeatureToggle.TOGGLE.OFF_THE_GRID_KIDS_ENABLED)) {
            usernameConstraintLayout.visibility = VISIBLE
            view.findViewById<TextView>(R.id.username_msg).visibility = VISIBLE
            passwordInputLayout.visibility = VISIBLE
            view.findViewById<TextView>(R.id.password_msg).visibility = VISIBLE
            emailInputLayout.visibility = VISIBLE

        } else {
            usernameConstraintLayout.visibility = GONE
            view.findViewById<TextView>(R.id.username_msg).visibility = GONE
            passwordInputLayout.visibility = GONE
            view.findViewById<TextView>(R.id.password_msg).visibility = GONE
            emailInputLayout.visibility = GONE
        }

        // Added on every view creation and removed in onDestroyView, so exactly one watcher is
        // attached per view.
        phoneNumberInput.addTextChangedListener(phoneNumberTextWatcher)

        // Replaces the generic phone hint set above with one that includes the child's first name.
        val phoneNumberText = getString(R.string.enable_non_app_phone_label, activeChild.firstName)
        updateHint(phoneNumberText, phoneNumberInputLayout)

        val emailText = getString(R.string.enable_non_app_email_label, activeChild.firstName)
        updateHint(emailText,emailInputLayout)
    }

    /**
     * Phone-only check. The number must be present and pass Validator.isValidPhone; on failure the
     * phone field gets the error and focus. Returns true only when there is no error.
     */
    private fun validateChildDataPhone(): Boolean {
        clearErrors()
        var isError = false
        var focusField: View? = null

        if (ViewUtils.isEmpty(phoneNumberInput)) {
            isError = true
            focusField = phoneNumberInput
            phoneNumberInputLayout.error = getString(R.string.enable_app_error_phone_empty)
        } else {
            if (!Validator.isValidPhone(ViewUtils.getText(phoneNumberInput))) {
                isError = true
                focusField = phoneNumberInput
                phoneNumberInputLayout.error = getString(R.string.enable_app_error_phone_invalid)
            }
        }

        if (isError && focusField != null) {
            focusField.requestFocus()
        }

        return !isError
    }

    /**
     * Full-form check that shows all errors at once. Phone and email are optional but must be
     * valid when filled, username must be non-empty, and password needs at least 8 characters.
     */
    private fun validateChildData(): Boolean {
        clearErrors()
        var isError = false
        var focusField: View? = null
        // Null text counts as length 0, so a missing password fails here as well as in the isEmpty
        // check.
        val pwLen = passwordInput.text?.length ?: 0


        // Later checks overwrite focusField, so focus goes to the last failing field among phone,
        // username and password. Email takes focus only if nothing earlier failed. Example: an
        // invalid phone and a 5-character password show both errors and focus the password.
        if (!ViewUtils.isEmpty(phoneNumberInput)) {
            if (!Validator.isValidPhone(ViewUtils.getText(phoneNumberInput))
            ) {
                isError = true
                focusField = phoneNumberInput
                phoneNumberInputLayout.error = getString(R.string.enable_app_error_phone_invalid)
            }
        }

        if (ViewUtils.isEmpty(requireView().username_input)) {
            isError = true
            focusField = usernameInput
            requireView().unavailable_warning.visibility = GONE
            requireView().available_img.visibility = GONE
            requireView().username_input_layout.error =
                getString(R.string.enable_app_username_invalid)
        }

        if (ViewUtils.isEmpty(passwordInput)) {
            isError = true
            focusField = passwordInput
            passwordInputLayout.error = getString(R.string.enable_app_password_invalid)
        } else if (pwLen < 8) {
            isError = true
            focusField = passwordInput
            passwordInputLayout.error = getString(R.string.enable_app_password_too_short)
        }

        if (!ViewUtils.isEmpty(emailInput)) {
            if (!Validator.isValidEmail(ViewUtils.getText(emailInput))
            ) {
                isError = true
                if (focusField == null) focusField = emailInput
                emailInputLayout.error = getString(R.string.create_account_error_email_invalid)
            }
        }

        if (isError && focusField != null) {
            focusField.requestFocus()
        }

        return !isError
    }

    /**
     * Every validation and app-user toggle starts here, so only the errors found by the current
     * pass remain. Each layout's message and error state are both cleared.
     */
    private fun clearErrors() {
        phoneNumberInputLayout.error = null
        passwordInputLayout.error = null
        requireView().username_input_layout.error = null
        emailInputLayout.error = null
        phoneNumberInputLayout.isErrorEnabled = false
        passwordInputLayout.isErrorEnabled = false
        requireView().username_input_layout.isErrorEnabled = false
        emailInputLayout.isErrorEnabled = false
    }

    /**
     * The phone number is kept, because it is the one field both paths use.
     */
    private fun clearFields(){
        requireView().username_input.text?.clear()
        passwordInput.text?.clear()
        emailInput.text?.clear()
    }

    /**
     * Resolves the picked contact on schedulers.io via ContactsUtil.debug, then dispatches
     * PickedContact on the main scheduler. A null result becomes an error that is only logged. The
     * isDisposed checks skip emitting once the subscription has been disposed.
     */
    private fun resolveContactData(data: Intent) {
        val activity = requireActivity()
        val resolver = activity.contentResolver

        val contactDisposable = Single
            .create(SingleOnSubscribe<ContactInfo> {
                data.data?.let { uri ->
                    val contact = ContactsUtil.debug(resolver, uri)

                    Timber.d("pick contact finished with OK: %s", contact)

                    if (contact == null) {
                        if (!it.isDisposed) it.onError(Exception("Contact not found"))
                    } else {
                        if (!it.isDisposed) it.onSuccess(contact)
                    }
                }
            })
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({
                presenter.dispatch(EnableAppAction.PickedContact(it))
            }, {
                Timber.e(it)
            })
        compositeDisposable.add(contactDisposable)
    }
    /**
     * Cancelled picks, other request codes and null data are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == PICK_CONTACT && resultCode == Activity.RESULT_OK && data != null) {
            resolveContactData(data)
        }
    }
}
