/*
 * Shows a form for setting up or editing a child's login and profile in one of three modes, chosen
 * by a string argument: password only, username only, or the full setup form. onCreate builds a
 * SetupEditPresenter from the fragment's own view model, the activity-wide RefreshViewModel and
 * this fragment as its view, and ties the presenter to the lifecycle. onViewCreated fills the
 * fields from ActiveChild and hides fields by mode. events() turns clicks, username typing and
 * phone-icon taps into SetupEditAction values, and navigate() reacts to the resulting states. A
 * picked contact returns through onActivityResult, is resolved off the main thread and is
 * dispatched back to the presenter as PickedContact.
 */
package me.greenlight.app.refresh.child.setupandedit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches
import com.jakewharton.rxbinding3.widget.textChanges
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.enums.Gender
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.next.util.strings.PhoneNumberUtil
import me.greenlight.util.DateUtils
import me.greenlight.util.Validator
import me.greenlight.util.ViewUtils
import me.greenlight.util.ViewUtils.isEmpty
import me.greenlight.util.contacts.ContactInfo
import me.greenlight.util.contacts.ContactsUtil
import me.greenlight.util.view.DateOfBirthFormatTextWatcher
import me.greenlight.util.view.PhoneNumberTextWatcher

import timber.log.Timber

/**
 * All lookups go through requireView(), so events(), navigate() and the validators must only run
 * while the view exists.
 */
class SetupEditFragment : RefreshFragment(), Injectable, SetupEditView {

    @Inject
    lateinit var activeChild: ActiveChild

    @Inject
    lateinit var activeParent: ActiveParent

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, while mainViewModel is scoped to the host activity, so other
     * fragments of that activity get the same RefreshViewModel. Both are lazy and first read in
     * onCreate, so the injected factory must be set before that.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(SetupEditViewModel::class.java) }
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    /**
     * Holds the mode passed to newInstance. requireArguments() throws if no bundle was set. A
     * missing key gives null, which every when below sends to its else branch, the full setup
     * form.
     */
    private val editState by lazy { requireArguments().getString(ARG_KEY_STATE) }

    /**
     * Request code for the contact picker, sent in navigate() and matched in onActivityResult.
     */
    private val PICK_CONTACT = 45
    /**
     * Lazy because the activity is only reachable once the fragment is attached.
     */
    private val rxPermissions by lazy { RxPermissions(requireActivity()) }
    /**
     * The watchers are fields so that onDestroyView can remove the same instances that
     * onViewCreated added.
     */
    private val phoneNumberTextWatcher: PhoneNumberTextWatcher = PhoneNumberTextWatcher()
    private val dateOfBirthFormatTextWatcher: DateOfBirthFormatTextWatcher = DateOfBirthFormatTextWatcher()
    /**
     * Holds the contact-lookup subscription from resolveContactData. It is cleared in onDestroy,
     * so a lookup still running then does not deliver its result.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Makes sure the placeholder password is wiped only on the first focus. Later focus changes
     * keep whatever the user typed.
     */
    private var isFirstTimeGetFocused = true

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Assigned in onCreate. Any use before that throws, because the field is lateinit.
     */
    private lateinit var presenter: SetupEditPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dataModel: Model<SetupEditAction, SetupEditState, SetupEditUiModel> = viewModel.model
        val mainDataModel: Model<RefreshAction, RefreshState, RefreshUiModel> = mainViewModel.model

        presenter = SetupEditPresenter(
            schedulers = schedulers,
            model = dataModel,
            mainModel = mainDataModel,
            view = this
        )

        // Registered here and removed in onDestroy, so the presenter follows only this fragment's
        // lifecycle.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_setup_edit_refresh, container, false)

        refreshActivity.childHeaderView(true, true, true, HeaderIcon.BACK.resource)

        // Only the two edit constants get their own titles. SETUP_CHILD, null or any other value
        // gets the setup title.
        when (editState) {
            EDIT_PASSWORD -> view.findViewById<TextView>(R.id.title).text =
                getString(R.string.manage_app_usage_edit_password_title)
            EDIT_USERNAME -> view.findViewById<TextView>(R.id.title).text =
                getString(R.string.manage_app_usage_edit_username_title)
            else -> view.findViewById<TextView>(R.id.title).text =
                getString(R.string.manage_app_usage_setup_child_title)
        }

        // A missing first name becomes an empty string, so the formatted subtitle never shows
        // "null".
        view.findViewById<TextView>(R.id.top_sub_title).text =
            getString(R.string.manage_app_usage_subtitle, activeChild.firstName ?: "")
        view.findViewById<TextView>(R.id.top_sub_title).visibility = VISIBLE

        return view
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both labels are formatted with the child's first name, and updateHint only writes them
        // when they differ from what is shown.
        updateHint(
            getString(R.string.enable_non_app_phone_label, activeChild.firstName ?: ""),
            requireView().findViewById(R.id.phone_number_input_layout)
        )

        updateHint(
            getString(R.string.enable_non_app_email_label, activeChild.firstName ?: ""),
            requireView().findViewById(R.id.email_input_layout)
        )

        requireView().findViewById<AppCompatTextView>(R.id.manage_app_usage_gender_label).text =
            getString(R.string.child_gender_title, activeChild.firstName ?: "")

        // Each field is filled only when ActiveChild has a non-null value, so the layout's
        // defaults stay for missing data.
        activeChild.userName?.let {
            requireView().findViewById<TextInputEditText>(R.id.username_input).setText(it)
        }

        // The stored date of birth is shown in month/day/year form, two-digit month and day with a
        // four-digit year.
        activeChild.dob?.let {
            requireView().findViewById<TextInputEditText>(R.id.dob_input).setText(
                DateUtils.dateOfBirthString(
                    it,
                    "MM/dd/yyyy"
                )
            )
        }

        activeChild.phoneNumber?.let {
            val phoneNumber = PhoneNumberUtil.format(it)
            requireView().findViewById<TextInputEditText>(R.id.phone_number_input).setText(phoneNumber)
        }

        activeChild.email?.let {
            requireView().findViewById<TextInputEditText>(R.id.email_input).setText(it)
        }

        // Only Gender.MALE checks the male button. Any other non-null value checks the female
        // button. A null gender leaves both unchecked, and validateSetupChild then rejects the
        // form.
        activeChild.gender?.let {
            val button = if (it == Gender.MALE) {
                requireView().findViewById<AppCompatRadioButton>(R.id.gender_male)
            } else {
                requireView().findViewById<AppCompatRadioButton>(R.id.gender_female)
            }

            button.isChecked = true
        }

        // The prefills above are written before the watchers are attached, so the prefilled values
        // do not pass through them.
        requireView().findViewById<TextInputEditText>(R.id.phone_number_input)
            .addTextChangedListener(phoneNumberTextWatcher)
        requireView().findViewById<TextInputEditText>(R.id.dob_input)
            .addTextChangedListener(dateOfBirthFormatTextWatcher)

        // The mode decides which fields stay visible. See editPasswordState and editUsernameState.
        when (editState) {
            EDIT_PASSWORD -> {
                editPasswordState()
            }
            EDIT_USERNAME -> {
                editUsernameState()
            }
            else -> {
                // In the setup form the password field shows no end icon, so there is no show/hide
                // toggle.
                requireView().findViewById<TextInputLayout>(R.id.password_input_layout).endIconMode =
                    TextInputLayout.END_ICON_NONE

                // A null hasPassword counts as false. When the child already has a password, the
                // dummy string fills the field. It is cleared on first focus, and events() sends
                // no password while the field still holds it.
                if (activeChild.hasPassword == true) {
                    requireView().findViewById<TextInputEditText>(R.id.password_input)
                        .setText(getString(R.string.dummy_password))
                    requireView().findViewById<TextInputEditText>(R.id.password_input)
                        .setOnFocusChangeListener { _, b ->
                            if (b) {
                                if (isFirstTimeGetFocused) {
                                    requireView().findViewById<TextInputEditText>(R.id.password_input)
                                        .setText("")

                                    isFirstTimeGetFocused = false
                                }
                            }
                        }
                }

            }
        }
    }

    /**
     * Merges three input streams into the actions the presenter receives. Validation, toasts and
     * field reads run inside the operators, so the view must exist when events arrive.
     */
    override fun events(): Observable<SetupEditAction> {
        // throttleFirst passes the first click and drops any further clicks within the next 300
        // ms. For example, taps at 0, 100 and 350 ms give two actions, at 0 and 350 ms.
        val updateChildClicked = requireView().findViewById<AppCompatButton>(R.id.update_child_button)
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map<SetupEditAction> {
                when (editState) {
                    EDIT_PASSWORD -> {
                        // Each mode validates only its own fields. A failed validation emits Noop,
                        // so no update is sent and the loading toast is not shown.
                        if (validatePassword()) {
                            refreshActivity.showToast(
                                ToastMessage.loading(
                                    getString(
                                        R.string.manage_app_usage_updating_msg,
                                        activeChild.firstName ?: ""
                                    )
                                )
                            )

                            // Only the password is set here. The other fields of UpdateChild keep
                            // whatever defaults the action declares.
                            SetupEditAction.UpdateChild(
                                userId = activeChild.id.toString(),
                                password = "${requireView().findViewById<TextInputEditText>(R.id.password_input).text}"
                            )
                        } else {
                            SetupEditAction.Noop
                        }
                    }

                    EDIT_USERNAME -> {
                        if (validateUsername()) {
                            refreshActivity.showToast(
                                ToastMessage.loading(
                                    getString(
                                        R.string.manage_app_usage_updating_msg,
                                        activeChild.firstName ?: ""
                                    )
                                )
                            )

                            SetupEditAction.UpdateChild(
                                userId = activeChild.id.toString(),
                                username = "${requireView().findViewById<TextInputEditText>(R.id.username_input).text}"
                            )
                        } else {
                            SetupEditAction.Noop
                        }
                    }

                    else -> {
                        if (validateSetupChild()) {
                            refreshActivity.showToast(
                                ToastMessage.loading(
                                    getString(
                                        R.string.manage_app_usage_updating_msg,
                                        activeChild.firstName ?: ""
                                    )
                                )
                            )

                            // Every profile field is sent as the field's current text, so an empty
                            // phone or email is sent as an empty string. The gender value is null
                            // if no button is checked.
                            SetupEditAction.UpdateChild(
                                userId = activeChild.id.toString(),
                                username = "${requireView().findViewById<TextInputEditText>(R.id.username_input).text}",
                                password = if (requireView().findViewById<TextInputEditText>(R.id.password_input).text!!.isNotEmpty()) "${requireView().findViewById<TextInputEditText>(
                                    R.id.password_input
                                ).text}".takeIf {
                                    "${requireView().findViewById<TextInputEditText>(
                                        R.id.password_input
                                    ).text}" != getString(
                                        R.string.dummy_password
                                    )
                                } else {
                                    null
                                },
                                dob = "${requireView().findViewById<TextInputEditText>(R.id.dob_input).text}",
                                gender = getGenderValue(),
                                phoneNumber = "${requireView().findViewById<TextInputEditText>(R.id.phone_number_input).text}",
                                email = "${requireView().findViewById<TextInputEditText>(R.id.email_input).text}"
                            )
                        } else {
                            SetupEditAction.Noop
                        }
                    }
                }
            }

        // textChanges emits the current text on subscription, and skip(1) drops that first value
        // after the debounce, so prefilled text does not trigger a check. debounce waits for 200
        // ms without typing and emits on RxJava's computation scheduler, not on the main thread.
        val usernameChanged = requireView().findViewById<TextInputEditText>(R.id.username_input)
            .textChanges()
            .debounce(200, TimeUnit.MILLISECONDS)
            .skip(1)
            .map<SetupEditAction> {
                SetupEditAction.UsernameChanged(it)
            }

        // Only touches released over the trailing drawable open the contact picker
        val phoneNumberIconClick = requireView().findViewById<TextInputEditText>(R.id.phone_number_input)
            .touches {
                if (it.action == MotionEvent.ACTION_UP) {
                    // compoundDrawables[2] is the right-hand drawable. The touch counts as an icon
                    // tap when x falls within one drawable width of the field's right edge. For
                    // example, with width = 1000 and a 48-pixel icon, x >= 952 matches.
                    if (it.x >= (requireView().findViewById<TextInputEditText>(R.id.phone_number_input).width - (requireView().findViewById<TextInputEditText>(
                            R.id.phone_number_input
                        ).compoundDrawables[2].bounds.width()))
                    ) {
                        // Returning true consumes the touch and passes it downstream. Returning
                        // false leaves the event to the field for normal editing and emits
                        // nothing.
                        return@touches true
                    }
                }

                return@touches false
            }
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .compose(rxPermissions.ensure(Manifest.permission.READ_CONTACTS))
            .map {
                if (it) {
                    SetupEditAction.PickFromContacts
                } else {
                    SetupEditAction.DeniedContactPermission
                }
            }
            .retry()

        // merge interleaves the three streams in arrival order. An error in any of them ends the
        // merged stream, except for the phone stream, which retries on its own.
        return Observable.merge(
            listOf(
                updateChildClicked,
                usernameChanged,
                phoneNumberIconClick
            )
        )
    }

    override fun render(
        uiModel: SetupEditUiModel,
        mainUiModel: RefreshUiModel
    ) {

    }

    override fun renderFromDataModel(model: SetupEditDataModel) {

    }

    override fun renderFromState(
        state: SetupEditState,
        uiModel: SetupEditUiModel
    ) {

    }


    /**
     * Reacts to one state at a time. States not listed fall into the empty else and change
     * nothing.
     */
    override fun navigate(state: SetupEditState) {
        when (state) {
            is SetupEditState.ChildUpdated.Success -> {
                // The response's user is searched for the child whose id matches ActiveChild. Only
                // when that child is found are ActiveChild and ActiveParent updated with it.
                val childUser = state
                    .childCreateResponse
                    .user

                val connectedChildUser = childUser
                    ?.children()
                    ?.find { it.id() == activeChild.id }

                if (connectedChildUser != null) {
                    activeChild.setUser(connectedChildUser)
                }

                if (childUser != null && connectedChildUser != null) {
                    activeParent.updateChild(connectedChildUser)
                }

                // With the self-service toggle off, a successful update only refreshes the cached
                // child objects. The screen stays open and shows no success toast.
                if (featureToggle.featureEnabled(FeatureToggle.TOGGLE.CHILD_SELF_SERVICE)) {
                    presenter.dispatch(SetupEditAction.Navigated)
                    refreshActivity.showToast(
                        ToastMessage.success(
                            getString(
                                R.string.manage_app_usage_info_saved,
                                activeChild.firstName ?: ""
                            )
                        )
                    )
                    activity?.popBackStack(true)
                }
            }

            is SetupEditState.ChildUpdated.Error -> {
                // The API error is turned into a user-facing message for the toast.
                refreshActivity.showToast(
                    ToastMessage.error(
                        message = state.t.getUserFriendlyApiError()
                    )

                )
            }

            is SetupEditState.UsernameChanged -> {
                // The first matching branch wins. For example, empty text shows the "invalid"
                // error; "abc" shows "too short"; "abcdef" clears the error and, if it differs
                // from the stored username, asks whether "abcdef" is available. If no branch
                // matches, nothing changes.
                when {
                    isEmpty(requireView().findViewById(R.id.username_input)) -> {
                        requireView().findViewById<TextView>(R.id.unavailable_warning).visibility =
                            View.GONE
                        requireView().findViewById<TextInputLayout>(R.id.username_input_layout).error =
                            getString(R.string.enable_app_username_invalid)
                    }

                    // This branch tests the debounced text from the state, but it compares and
                    // sends the field's current text.
                    state.chars.length >= 6 -> {
                        if (activeChild.userName != "${requireView().findViewById<TextInputEditText>(
                                R.id.username_input
                            ).text}"
                        ) {
                            presenter.dispatch(
                                SetupEditAction.CheckIfUsernameAvailable(
                                    "${requireView().findViewById<TextInputEditText>(
                                        R.id.username_input
                                    ).text}"
                                )
                            )
                        }

                        requireView().findViewById<TextInputLayout>(R.id.username_input_layout).error =
                            null
                        requireView().findViewById<TextInputLayout>(R.id.username_input_layout).isErrorEnabled =
                            false
                    }

                    isEmpty(requireView().findViewById(R.id.username_input)) -> {
                        requireView().findViewById<TextView>(R.id.unavailable_warning).visibility =
                            View.GONE
                        requireView().findViewById<TextInputLayout>(R.id.username_input_layout).error =
                            getString(R.string.enable_app_username_invalid)
                    }

                    requireView().findViewById<TextInputEditText>(R.id.username_input).text!!.length < 6 -> {
                        requireView().findViewById<TextView>(R.id.unavailable_warning).visibility =
                            View.GONE
                        requireView().findViewById<TextInputLayout>(R.id.username_input_layout).error =
                            getString(R.string.enable_app_username_too_short)
                    }

                }
            }

            is SetupEditState.CheckIfUsernameAvailable.Success -> {
                // The warning shows only when the server reports the name is taken, and hides
                // again once a later check succeeds.
                val usernameAvailable = state.usernameAvailable

                requireView().findViewById<TextView>(R.id.unavailable_warning).visibility =
                    if (usernameAvailable) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }

            is SetupEditState.OnContactSelected -> {
                val phoneNumber = state.phoneNumber

                // updateText skips the write when the field already shows this number.
                updateText(
                    phoneNumber,
                    requireView().findViewById(R.id.phone_number_input)
                )
            }

            is SetupEditState.OpenContacts -> {
                // The presenter is told that the picker is being opened before the picker activity
                // starts. The reply comes back in onActivityResult under PICK_CONTACT.
                presenter.dispatch(SetupEditAction.OpenedContacts)

                val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)

                startActivityForResult(intent, PICK_CONTACT)
            }
            else -> {}
        }
    }

    /**
     * A hint is written only if the layout has none or it differs from the new text, so repeated
     * calls with the same text change nothing.
     */
    private fun updateHint(hint: CharSequence, vararg textInputLayouts: TextInputLayout) {
        for (textViews in textInputLayouts) {
            if (textViews.hint == null || hint != textViews.hint.toString()) {
                textViews.hint = hint
            }
        }
    }

    /**
     * A field is written only when its current text differs, so an unchanged value does not fire
     * the field's text watchers again. A null text argument still replaces a non-empty field.
     */
    private fun updateText(text: CharSequence?, vararg textViews: TextView) {
        for (textView in textViews) {
            if (textView.text != null && text != textView.text.toString()) {
                textView.text = text
            }
        }
    }

    /**
     * Leaves only the username field, its message and the button visible, matching what
     * validateUsername checks.
     */
    private fun editUsernameState() {
        requireView().findViewById<TextInputLayout>(R.id.password_input_layout).visibility = GONE
        requireView().findViewById<TextView>(R.id.password_msg).visibility = GONE
        requireView().findViewById<TextInputLayout>(R.id.dob_input_layout).visibility = GONE
        requireView().findViewById<LinearLayout>(R.id.gender_container).visibility = GONE
        requireView().findViewById<LinearLayout>(R.id.optional_details).visibility = GONE
        requireView().findViewById<TextInputLayout>(R.id.phone_number_input_layout).visibility = GONE
        requireView().findViewById<TextInputLayout>(R.id.email_input_layout).visibility = GONE
        requireView().findViewById<AppCompatButton>(R.id.update_child_button).text =
            getString(R.string.update_username)
    }

    /**
     * Leaves only the password field with a show/hide toggle, its message and the button. The 32
     * bottom padding is in raw pixels, because setPadding takes pixels.
     */
    private fun editPasswordState() {
        requireView().findViewById<TextInputLayout>(R.id.password_input_layout).endIconMode =
            TextInputLayout.END_ICON_PASSWORD_TOGGLE
        requireView().findViewById<TextInputLayout>(R.id.username_input_layout).visibility = GONE
        requireView().findViewById<TextView>(R.id.username_msg).visibility = GONE
        requireView().findViewById<TextInputLayout>(R.id.dob_input_layout).visibility = GONE
        requireView().findViewById<LinearLayout>(R.id.gender_container).visibility = GONE
        requireView().findViewById<LinearLayout>(R.id.optional_details).visibility = GONE
        requireView().findViewById<TextInputLayout>(R.id.phone_number_input_layout).visibility = GONE
        requireView().findViewById<TextInputLayout>(R.id.email_input_layout).visibility = GONE
        requireView().findViewById<AppCompatButton>(R.id.update_child_button).text =
            getString(R.string.update_password)

        requireView().findViewById<ConstraintLayout>(R.id.main_container)
            .setPadding(0, 0, 0, 32)
    }

    /**
     * Runs every check, so the user sees all errors at once. Username and password always take the
     * focus target when they fail, so password wins over username. Date of birth and email take it
     * only if nothing failed before them. Example: an empty username, a 5-character password and
     * an empty date focus the password field.
     */
    private fun validateSetupChild(): Boolean {
        var error = false
        var viewToFocus: View? = null

        clearErrors()

        // Username
        if (isEmpty(requireView().findViewById(R.id.username_input))) {
            error = true
            viewToFocus = requireView().findViewById(R.id.username_input)
            requireView().findViewById<TextView>(R.id.unavailable_warning).visibility = View.GONE
            requireView().findViewById<TextInputLayout>(R.id.username_input_layout).error =
                getString(R.string.enable_app_username_invalid)
        }
        // Password
        if (isEmpty(requireView().findViewById(R.id.password_input))) {
            error = true
            viewToFocus = requireView().findViewById(R.id.password_input)
            requireView().findViewById<TextInputLayout>(R.id.password_input_layout).error =
                getString(R.string.enable_app_password_invalid)
        } else {
            // The password must have at least 8 characters. For example, "abc1234" (7) fails and
            // "abc12345" passes. The placeholder text also counts toward this length.
            if (requireView().findViewById<TextInputEditText>(R.id.password_input).text!!.length < 8) {
                error = true
                viewToFocus = requireView().findViewById(R.id.password_input)
                requireView().findViewById<TextInputLayout>(R.id.password_input_layout).error =
                    getString(R.string.enable_app_password_too_short)
            }
        }
        // Date of birth
        if (isEmpty(requireView().findViewById(R.id.dob_input))) {
            error = true
            viewToFocus = viewToFocus ?: requireView().findViewById(R.id.dob_input)
            requireView().findViewById<TextInputLayout>(R.id.dob_input_layout).error =
                getString(R.string.enable_app_fill_dob)
        } else if (!ViewUtils.isValidDOB("" + requireView().findViewById<TextInputEditText>(R.id.dob_input).text)) {
            error = true
            viewToFocus = viewToFocus ?: requireView().findViewById(R.id.dob_input)
            requireView().findViewById<TextInputLayout>(R.id.dob_input_layout).error =
                getString(R.string.enable_app_invalid_dob)
        }
        // Gender
        if (!isGenderChecked()) {
            refreshActivity.showToast(
                ToastMessage.error(getString(R.string.enable_app_gender_error, activeChild.firstName ?: ""))
            )
            error = true
        }
        // Email is optional: an empty field passes, and only non-empty text must be a valid
        // address.
        if (!isEmpty(requireView().findViewById(R.id.email_input)) && !Validator.isValidEmail(ViewUtils.getText(requireView().findViewById<TextInputEditText>(R.id.email_input)))) {
            error = true
            viewToFocus = viewToFocus ?: requireView().findViewById(R.id.email_input)

            requireView().findViewById<TextInputLayout>(R.id.email_input_layout).error =
                getString(R.string.create_account_error_email_invalid)
        }

        if (error && viewToFocus != null) {
            viewToFocus.requestFocus()
        }

        return !error
    }

    /**
     * Only checks that the username is not empty. The length rule and the availability warning
     * come from navigate() while typing and are not checked again here.
     */
    private fun validateUsername(): Boolean {
        var error = false
        var viewToFocus: View? = null

        clearErrors()

        // Username
        if (isEmpty(requireView().findViewById(R.id.username_input))) {
            error = true
            viewToFocus = requireView().findViewById(R.id.username_input)
            requireView().findViewById<TextView>(R.id.unavailable_warning).visibility = View.GONE
            requireView().findViewById<TextInputLayout>(R.id.username_input_layout).error =
                getString(R.string.enable_app_username_invalid)
        }

        if (error && viewToFocus != null) {
            viewToFocus.requestFocus()
        }

        return !error
    }

    /**
     * Uses the same rules as the password part of validateSetupChild: the field must not be empty
     * and must have at least 8 characters.
     */
    private fun validatePassword(): Boolean {
        var error = false
        var viewToFocus: View? = null

        clearErrors()

        // Password
        if (isEmpty(requireView().findViewById(R.id.password_input))) {
            error = true
            viewToFocus = requireView().findViewById(R.id.password_input)
            requireView().findViewById<TextInputLayout>(R.id.password_input_layout).error =
                getString(R.string.enable_app_password_invalid)
        } else {
            if (requireView().findViewById<TextInputEditText>(R.id.password_input).text!!.length < 8) {
                error = true
                viewToFocus = requireView().findViewById(R.id.password_input)
                requireView().findViewById<TextInputLayout>(R.id.password_input_layout).error =
                    getString(R.string.enable_app_password_too_short)
            }
        }

        if (error && viewToFocus != null) {
            viewToFocus.requestFocus()
        }

        return !error
    }

    /**
     * Resets all four layouts, even fields hidden in the current mode. Turning isErrorEnabled off
     * also removes the space kept for the error text.
     */
    private fun clearErrors() {
        requireView().findViewById<TextInputLayout>(R.id.password_input_layout).error = null
        requireView().findViewById<TextInputLayout>(R.id.username_input_layout).error = null
        requireView().findViewById<TextInputLayout>(R.id.dob_input_layout).error = null
        requireView().findViewById<TextInputLayout>(R.id.email_input_layout).error = null

        requireView().findViewById<TextInputLayout>(R.id.password_input_layout).isErrorEnabled =
            false
        requireView().findViewById<TextInputLayout>(R.id.username_input_layout).isErrorEnabled =
            false
        requireView().findViewById<TextInputLayout>(R.id.dob_input_layout).isErrorEnabled = false
        requireView().findViewById<TextInputLayout>(R.id.email_input_layout).isErrorEnabled = false
    }

    /**
     * RadioGroup reports -1 when no button in the group is checked.
     */
    private fun isGenderChecked() = requireView().findViewById<RadioGroup>(R.id.gender).checkedRadioButtonId != -1

    /**
     * With a selection, male is chosen when the first button (gender_male) is checked and female
     * otherwise. The result is the Gender's toString(), or null when nothing is checked.
     */
    private fun getGenderValue(): String? {
        val radioButtons = arrayListOf<AppCompatRadioButton>(
            requireView().findViewById<AppCompatRadioButton>(R.id.gender_male),
            requireView().findViewById<AppCompatRadioButton>(R.id.gender_female)
        )

        return if (isGenderChecked()) {
            val label = radioButtons.getOrNull(0)?.let {
                if (it.isChecked) Gender.MALE else Gender.FEMALE
            }

            label?.toString()
        } else {
            null
        }
    }

    /**
     * Reads the picked contact on the io scheduler, then dispatches PickedContact on the main
     * scheduler. A null result becomes an error, which is only logged. The isDisposed checks stop
     * an emission after the subscription was cleared.
     */
    private fun resolveContactData(data: Intent) {
        val contentResolver = requireActivity().contentResolver

        Single.create<ContactInfo> { e ->
            val contactUri: Uri? = data.data

            contactUri?.let {
                val dpResolver = ContactsUtil.debug(contentResolver, it)
                Timber.d("pick contact finished with OK: %s", dpResolver)

                if (dpResolver == null) {
                    if (!e.isDisposed) {
                        e.onError(Exception("Contact not found"))
                    }
                }

                dpResolver?.let { contactDetail ->
                    if (!e.isDisposed) {
                        e.onSuccess(contactDetail)
                    }
                }
            }
        }.subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({ contactDetail ->
                presenter.dispatch(SetupEditAction.PickedContact(contactDetail))
            }, { e ->
                Timber.e(e)
            }).let { compositeDisposable.add(it) }
    }

    /**
     * Only a successful pick with data is handled. A cancelled pick or another request code is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == PICK_CONTACT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                resolveContactData(data)
            }
        }
    }

    /**
     * Removes the same watcher instances added in onViewCreated, before super.onDestroyView, while
     * the view is still reachable.
     */
    override fun onDestroyView() {
        requireView().findViewById<TextInputEditText>(R.id.phone_number_input)
            .removeTextChangedListener(phoneNumberTextWatcher)
        requireView().findViewById<TextInputEditText>(R.id.dob_input)
            .removeTextChangedListener(dateOfBirthFormatTextWatcher)
        super.onDestroyView()
    }


    companion object {

        /**
         * Mode values for newInstance. Only the two edit constants are compared. SETUP_CHILD, like
         * any other value, reaches the setup form through the else branches.
         */
        const val EDIT_PASSWORD = "EDIT_PASSWORD"
        const val EDIT_USERNAME = "EDIT_USERNAME"
        const val SETUP_CHILD = "SETUP_CHILD"
        val TAG: String = SetupEditFragment::class.java.simpleName
        /**
         * The key starts with the class's simple name, so it is specific to this fragment.
         */
        private val ARG_KEY_STATE = "$TAG.ARG_KEY_STATE"

        /**
         * Creates the fragment with its mode stored in the arguments, which editState reads lazily
         * later.
         */
        fun newInstance(
            state: String
        ): SetupEditFragment {
            return SetupEditFragment().apply {
                arguments = Bundle().apply {
                    putString(SetupEditFragment.ARG_KEY_STATE, state)
                }
            }
        }
    }
}
