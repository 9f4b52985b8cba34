/*
 * Collects the details of a child to add, turns the user's taps and typing into a single stream of
 * AddChildAction, and reacts to what comes back. onCreate builds an AddChildPresenter from the two
 * view models and this fragment, and registers it on the fragment lifecycle. events exposes the
 * merged actions, and render and navigate apply the models and states that come back, from hint
 * texts to the add result and username availability. Pressing the add button runs one of two
 * validators, chosen by the non_app_user checkbox, and only input that passes becomes a
 * ClickAddChild action. A picked contact returns through onActivityResult, is read on the io
 * scheduler and is dispatched as PickedContact.
 */
package me.greenlight.app.refresh.parent.settings.addchild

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
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.drameza.ui.view.ListSelectionView
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.jakewharton.rxbinding3.widget.checkedChanges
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
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.addchild.flyup.SelectChildGenderPronounFlyUp
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.util.Validator
import me.greenlight.util.ViewUtils
import me.greenlight.util.contacts.ContactInfo
import me.greenlight.util.extensions.isNotNull
import me.greenlight.util.extensions.isNull
import me.greenlight.util.view.DateOfBirthFormatTextWatcher
import me.greenlight.util.view.PhoneNumberTextWatcher
import timber.log.Timber

/**
 * Implementing AddChildView makes events, render, renderFromState, renderFromDataModel and
 * navigate the contract this fragment offers the AddChildPresenter it builds in onCreate.
 */
class AddChildFragment : RefreshFragment(), Injectable, AddChildView {

    companion object {
        val TAG = AddChildFragment::class.java.simpleName
        fun newInstance() = AddChildFragment()
    }

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Scoped to this fragment, while mainViewModel below is scoped to the activity and so is
     * shared with other fragments in it; both are lazy so nothing is built before viewModelFactory
     * has been injected.
     */
    private val viewModel : AddChildViewModel by lazy { ViewModelProvider(this,viewModelFactory).get(AddChildViewModel::class.java) }
    private val mainViewModel : RefreshViewModel by lazy { ViewModelProvider(requireActivity(),viewModelFactory).get(RefreshViewModel::class.java) }

    /**
     * Assigned in onCreate and then used by navigate and resolveContactData to dispatch follow-up
     * actions, so neither may run before onCreate.
     */
    private lateinit var presenter : AddChildPresenter

    /**
     * Lazy because the fly-up needs a context and RxPermissions needs the activity, and neither
     * exists when the fragment is constructed.
     */
    private val selectChildGenderPronounFlyUp: SelectChildGenderPronounFlyUp by lazy { SelectChildGenderPronounFlyUp(requireContext())}
    private val rxPermissions: RxPermissions by lazy { RxPermissions(requireActivity()) }
    /**
     * Kept as fields so that onDestroyView can remove the same watcher instances that
     * onViewCreated added.
     */
    private val phoneNumberTextWatcher = PhoneNumberTextWatcher()
    private val dateOfBirthFormatTextWatcher = DateOfBirthFormatTextWatcher()

    /**
     * Null until a gender is picked in navigate, and reset to null by clearFields;
     * validateChildData rejects null, and getGenderValue turns it into the submitted string.
     */
    private var genderSelected: Gender? = null

    private lateinit var firstNameInputLayout: TextInputLayout
    private lateinit var lastNameInputLayout: TextInputLayout
    private lateinit var phoneNumberInputLayout: TextInputLayout
    private lateinit var usernameInputLayout : TextInputLayout
    private lateinit var passwordInputLayout : TextInputLayout
    private lateinit var emailInputLayout : TextInputLayout
    private lateinit var firstNameInput: TextInputEditText
    private lateinit var lastNameInput: TextInputEditText
    private lateinit var phoneNumberInput: TextInputEditText
    private lateinit var usernameInput : TextInputEditText
    private lateinit var passwordInput : TextInputEditText
    private lateinit var emailInput : TextInputEditText

    /**
     * Holds the contact lookups started by resolveContactData; once disposed in onDestroy, RxJava
     * disposes any later addition at once.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Request code that links the startActivityForResult call in navigate to the check in
     * onActivityResult.
     */
    private val PICK_CONTACT = 45

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here, rather than with the view, so it lives for the whole fragment; onDestroy
        // removes it again as a lifecycle observer.
        presenter = AddChildPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            super.onCreateView(inflater, container, savedInstanceState)
            // Logged each time the view is created, so recreating the view logs the event again.
            analytics.logEvent(context, "view-settings-add-child", mapOf("add_child" to true))
            val view = inflater.inflate(R.layout.fragment_add_child_refresh, container, false)!!
            initializeView(view)
            return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after initializeView has assigned phoneNumberInput, which would otherwise be an
        // uninitialized lateinit.
        phoneNumberInput.addTextChangedListener(phoneNumberTextWatcher)
        requireView().findViewById<TextInputEditText>(R.id.date_of_birth).addTextChangedListener(dateOfBirthFormatTextWatcher)
    }

    override fun onDestroy() {
        // Undoes onCreate: the presenter stops observing the lifecycle and any contact lookup
        // still running is disposed.
        lifecycle.removeObserver(presenter)
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // requireView still returns the view here because super.onDestroyView has not run yet.
        requireView().findViewById<TextInputEditText>(R.id.date_of_birth).removeTextChangedListener(dateOfBirthFormatTextWatcher)
        phoneNumberInput.removeTextChangedListener(phoneNumberTextWatcher)
        super.onDestroyView()
    }


    /**
     * Each field is an included layout that reuses the ids input_layout and input, so every lookup
     * is scoped to its own wrapper; only the username field uses its own ids. The hints set here
     * are later replaced by render.
     */
    private fun initializeView(view: View) {
        view.findViewById<TextView>(R.id.title).text = getString(R.string.add_child_header_text)

        val firstNameWrapper = view.findViewById<ConstraintLayout>(R.id.first_name)
        val lastNameWrapper = view.findViewById<ConstraintLayout>(R.id.last_name)
        val phoneWrapper = view.findViewById<ConstraintLayout>(R.id.phone)
        val usernameWrapper = view.findViewById<ConstraintLayout>(R.id.username_container)
        val passwordWrapper = view.findViewById<ConstraintLayout>(R.id.password)
        val emailWrapper = view.findViewById<ConstraintLayout>(R.id.email)

        firstNameInputLayout = firstNameWrapper.findViewById<TextInputLayout>(R.id.input_layout)
        lastNameInputLayout = lastNameWrapper.findViewById<TextInputLayout>(R.id.input_layout)
        phoneNumberInputLayout = phoneWrapper.findViewById<TextInputLayout>(R.id.input_layout)
        usernameInputLayout = usernameWrapper.findViewById<TextInputLayout>(R.id.username_input_layout)
        passwordInputLayout = passwordWrapper.findViewById<TextInputLayout>(R.id.input_layout)
        emailInputLayout = emailWrapper.findViewById<TextInputLayout>(R.id.input_layout)

        firstNameInput = firstNameWrapper.findViewById<TextInputEditText>(R.id.input)
        lastNameInput = lastNameWrapper.findViewById<TextInputEditText>(R.id.input)
        phoneNumberInput = phoneWrapper.findViewById<TextInputEditText>(R.id.input)
        usernameInput = usernameWrapper.findViewById<TextInputEditText>(R.id.username_input)
        passwordInput = passwordWrapper.findViewById<TextInputEditText>(R.id.input)
        emailInput = emailWrapper.findViewById<TextInputEditText>(R.id.input)

        firstNameInputLayout.hint = getString(R.string.add_child_first_name_text_hint)
        firstNameInput.contentDescription = "first name input"

        lastNameInputLayout.hint = getString(R.string.add_child_last_name_text_hint)
        lastNameInput.contentDescription = "last name input"

        phoneNumberInputLayout.hint = getString(R.string.add_child_phone_text_hint)
        // The contacts icon sits in the end slot, index 2 of compoundDrawables, which is where the
        // touch test in events looks for it.
        phoneNumberInput.setCompoundDrawablesWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(phoneNumberInput.context, R.drawable.ic_account_circle_blue), null)
        phoneNumberInput.contentDescription = "phone number input"

        usernameInputLayout.hint = getString(R.string.enable_app_username_text_hint)
        usernameInput.contentDescription = "username input"

        passwordInputLayout.hint = getString(R.string.enable_app_password_text_hint)
        // Together with the password transformation, the toggle icon lets the user show or hide
        // the typed password.
        passwordInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
        passwordInput.contentDescription = "password input"

        emailInputLayout.hint = getString(R.string.childs_email_address_hint)
        emailInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        emailInput.contentDescription = "email input"
    }

    /**
     * Every stream here looks views up through requireView, so this must only be called while the
     * view exists; the merged result carries every input action of the screen.
     */
    override fun events(): Observable<AddChildAction> {

            // Only touches released on the trailing contacts icon count as a click
            val addFromContacts = phoneNumberInput
                .touches { motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_UP) {
                        // The icon's hit zone is measured from the right edge. With a width of
                        // 1000 px and an icon 96 px wide, a release at x = 904 or more counts and
                        // one at 903 does not.
                        if (motionEvent.x >= (phoneNumberInput.width - phoneNumberInput.compoundDrawables[2].bounds.width())) {
                            return@touches true
                        }
                    }
                    // In RxBinding, a false result lets the EditText handle the touch as usual and
                    // emits nothing, while true consumes the touch and passes it on to the
                    // permission check.
                    return@touches false
                }
                .compose(rxPermissions.ensure(Manifest.permission.READ_CONTACTS))
                .map(ClickAddFromContactsMapper)
                .retry()

            // checkedChanges emits the checkbox's current state on subscription, so one
            // ToggleAppUser arrives before the user touches anything.
            val toggleChildWithoutPhoneObservable = requireView().findViewById<AppCompatCheckBox>(R.id.non_app_user)
                .checkedChanges()
                .map { AddChildAction.ToggleAppUser(it) }

            // afterTextChangeEvents also emits once on subscription, then after every edit of the
            // first name.
            val nameObservable = firstNameInput
                .afterTextChangeEvents()
                .map(FirstNameChangeMapper)

            // textChanges emits the current text on subscription; skip(1) drops that value, so
            // UsernameChanged only follows real edits.
            val usernameTextChangesObservable = usernameInput.textChanges()
                .skip(1)
                .map { AddChildAction.UsernameChanged(it) }

            // throttleFirst keeps the first tap and drops any others within 500 ms. Taps at 0, 300
            // and 600 ms give two submissions, from the taps at 0 and 600 ms.
            val addChildObservable = requireView().findViewById<AppCompatButton>(R.id.add_child)
                .clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .map {
                    // Checked selects the full check (username, password, date of birth, gender,
                    // and phone and email when filled in); unchecked selects the short check,
                    // where the names and a valid phone are required.
                    val isNonAppUser = requireView().findViewById<AppCompatCheckBox>(R.id.non_app_user).isChecked
                    val valid = when(isNonAppUser){
                        true -> validateChildData()
                        false -> validateChildDataPhone()
                    }
                    if(valid){
                        // The loading toast and the consent event both come before the action is
                        // emitted, so they happen once for each valid submission.
                        refreshActivity.showToast(ToastMessage(getString(R.string.add_child_loading), -2, ToastMessage.Level.INFO))
                        analytics.logEvent(context, "collected-add-child-consent",
                            mapOf("type" to "coppa_disclaimer",
                                "during_registration" to false,
                                "gl_product" to "settings"))
                        // Empty optional fields are sent as null. The date of birth is also null
                        // when it still reads "mm/dd/yyyy", so an untouched mask never reaches the
                        // action.
                        AddChildAction.ClickAddChild(
                            firstName = firstNameInput.text.toString(),
                            lastName = lastNameInput.text.toString(),
                            username = if(usernameInput.text.toString().isNotEmpty()) usernameInput.text.toString() else null,
                            password = if(passwordInput.text.toString().isNotEmpty()) passwordInput.text.toString() else null,
                            phoneNumber = if(phoneNumberInput.text.toString().isNotEmpty()) phoneNumberInput.text.toString() else null,
                            dateOfBirth = if (requireView().findViewById<TextInputEditText>(R.id.date_of_birth).text.toString().isNotEmpty() &&
                                requireView().findViewById<TextInputEditText>(R.id.date_of_birth).text.toString() != "mm/dd/yyyy")
                            requireView().findViewById<TextInputEditText>(R.id.date_of_birth).text.toString() else null,
                            gender = getGenderValue(),
                            email = if(emailInput.text.toString().isNotEmpty()) emailInput.text.toString() else null

                        )
                    }else{
                        // An invalid form still emits Noop, so each accepted tap yields exactly
                        // one action.
                        AddChildAction.Noop
                    }
                }.retry()

            val openChildGender = requireView().findViewById<ListSelectionView>(R.id.gender)
                    .clicks()
                    .map { AddChildAction.ClickSelectChildGender }

            // Gender choices made in the fly-up feed into the same merged stream as the on-screen
            // controls.
            val selectedGenderObservable =selectChildGenderPronounFlyUp.clicks.map(PronounSelectedMapper)

        // One subscription to the merged stream subscribes to all seven sources at once, and an
        // error in any of them ends the merged stream.
        return Observable.merge(listOf(addChildObservable,
                nameObservable,
                addFromContacts,
                usernameTextChangesObservable,
                toggleChildWithoutPhoneObservable,
                openChildGender,
                selectedGenderObservable
            ))
    }

    override fun renderFromState(state: AddChildState,uiModel: AddChildUiModel){}
    override fun render(uiModel: AddChildUiModel, mainUiModel: RefreshUiModel){
        // Assigns only when the hint differs, so repeated renders with the same name do not reset
        // the hint. A null hint is always replaced.
        fun updateHint(vararg layouts: TextInputLayout, text: CharSequence) {
            for (layout in layouts) {
                if (layout.hint == null || text != layout.hint.toString()) {
                    layout.hint = text
                }
            }
        }
        // Without a first name the generic child label fills the hint templates; once a first name
        // is typed, every hint below shows that name instead.
        val name = uiModel.firstName ?: getString(R.string.child_capitalized)
        updateHint(firstNameInputLayout,
            text = getString(R.string.add_child_first_name_text_hint_holder, name))

        updateHint(lastNameInputLayout,
            text = getString(R.string.add_child_last_name_text_hint_holder, name))

        updateHint(phoneNumberInputLayout,
            text = getString(R.string.add_child_phone_text_hint_holder, name))
        updateHint(requireView().findViewById<TextInputLayout>(R.id.date_of_birth_layout),
            text = getString(R.string.add_child_childs_birth_date, name))
        updateHint(emailInputLayout,
            text = getString(R.string.enable_non_app_email_label, name))
    }
    override fun renderFromDataModel(dataModel: AddChildDataModel){}

    /**
     * Handles one-off states; states not listed fall through to the empty else branch.
     */
    override fun navigate(state: AddChildState) {
        when(state) {
            is AddChildState.OpenContacts -> {
                // OpenedContacts goes to the presenter before the picker starts, and the chosen
                // contact comes back through onActivityResult with the PICK_CONTACT code.
                presenter.dispatch(AddChildAction.OpenedContacts)
                val intent =
                    Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                startActivityForResult(intent, PICK_CONTACT)
            }
            is AddChildState.UpdateInfo ->{
                // Fills the phone field from the state through updateText, which skips the write
                // when the text is already the same.
                updateText(state.phoneNumber, phoneNumberInput)
            }
            is AddChildState.OpenChildGenderPronounFlyUp ->{
                openSelectGenderPronounFlyUp()
            }
            is AddChildState.OnGenderPicked ->{
                // Shows the matching pronoun label on the gender selector and keeps the choice for
                // validation and submission.
                when(state.genderPicked){
                    Gender.MALE ->{
                        updateSelectGenderButtonText(getString(R.string.male_pronoun))
                        genderSelected = Gender.MALE
                    }
                    Gender.FEMALE ->{
                        updateSelectGenderButtonText(getString(R.string.female_pronoun))
                        genderSelected = Gender.FEMALE
                    }
                    Gender.OTHER ->{
                        updateSelectGenderButtonText(getString(R.string.other_pronoun))
                        genderSelected = Gender.OTHER
                    }
                }
            }
            is AddChildState.AddChild.Success ->{
                // After a successful add: the toast, then Navigated to the presenter, then the
                // fragment leaves by popping the back stack.
                refreshActivity.showToast(ToastMessage.success(getString(R.string.add_child_loaded)))
                presenter.dispatch(AddChildAction.Navigated)
                requireActivity().popBackStack()
            }
            is AddChildState.AddChild.Error -> {
                // The failure is only shown as a toast; the form keeps its input so the user can
                // try again.
                refreshActivity.showToast(ToastMessage.error(state.error.getUserFriendlyApiError()))
            }
            is AddChildState.UsernameChanged ->{
                // Three outcomes. A non-empty username of at least 6 characters starts an
                // availability check and clears the error, so "abcdef" is checked. A shorter one
                // such as "abcde" hides both indicators and shows the too-short error. An empty
                // one hides them and shows the invalid error.
                if (!ViewUtils.isEmpty(usernameInput)) {
                    if (state.chars.length >= 6) {
                        presenter.dispatch(AddChildAction.CheckIfUsernameAvailable(usernameInput.text.toString()))
                        usernameInputLayout.error = null
                        usernameInputLayout.isErrorEnabled = false
                    } else {
                        if(ViewUtils.isEmpty(usernameInput)){
                            requireView().findViewById<TextView>(R.id.unavailable_warning).visibility = View.GONE
                            requireView().findViewById<ImageView>(R.id.available_img).visibility = View.GONE
                            usernameInputLayout.error = getString(R.string.enable_app_username_invalid)

                        }else if ((usernameInput.text?.length ?: 0) < 6) {
                            requireView().findViewById<TextView>(R.id.unavailable_warning).visibility = View.GONE
                            requireView().findViewById<ImageView>(R.id.available_img).visibility = View.GONE
                            usernameInputLayout.error = getString(R.string.enable_app_username_too_short)
                        }
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.unavailable_warning).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.available_img).visibility = View.GONE
                    usernameInputLayout.error = getString(R.string.enable_app_username_invalid)
                }
            }
            is AddChildState.CheckIfUsernameAvailable.Success ->{
                // Exactly one of the two indicators is shown: the available icon or the
                // unavailable warning.
                if (state.usernameAvailable) {
                    requireView().findViewById<TextView>(R.id.unavailable_warning).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.available_img).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.unavailable_warning).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.available_img).visibility = View.GONE
                }
            }
            is AddChildState.AppUserToggled ->{
                // Errors are cleared and focus moves to the first name whichever way the toggle
                // goes. Only the true case wipes the fields of the no_phone_details group and
                // shows it; the false case hides the group and keeps what was typed.
                clearErrors()
                firstNameInput.requestFocus()
                when (state.appUser) {
                    true -> {
                        clearFields()
                        requireView().findViewById<Group>(R.id.no_phone_details)
                            .visibility = View.VISIBLE
                    }
                    else -> {
                        requireView().findViewById<Group>(R.id.no_phone_details)
                            .visibility = View.GONE
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Each failing check sets its own error, and the last one to fail takes focus because later
     * checks overwrite view. With an empty first name and an invalid phone, both show errors and
     * the phone gets focus. Returns true only when nothing failed.
     */
    private fun validateChildDataPhone() : Boolean{
            clearErrors()
            var isInvalid = false
            var view: View? = null

            if (ViewUtils.isEmpty(firstNameInput)) {
                firstNameInputLayout.error = getString(R.string.add_child_firstname_invalid)
                view = firstNameInput
                isInvalid = true
            }
            if (ViewUtils.isEmpty(lastNameInput)) {
                lastNameInputLayout.error = getString(R.string.add_child_lastname_invalid)
                view = lastNameInput
                isInvalid = true
            }

            if(ViewUtils.isEmpty(phoneNumberInput)){
                phoneNumberInputLayout.error = getString(R.string.add_child_error_phone_empty)
                view = phoneNumberInput
                isInvalid = true
            } else if (!Validator.isValidPhone(ViewUtils.getText(phoneNumberInput))) {
                phoneNumberInputLayout.error = getString(R.string.add_child_error_phone_invalid)
                //Prioritize the warning that this is an invalid phone number
                view = phoneNumberInput
                isInvalid = true
            }

            if (isInvalid) {
                view?.requestFocus()
            }
            return !isInvalid
    }


    /**
     * Names, phone, username and password overwrite the focus target, so the last of them to fail
     * wins. Date of birth and email take focus only when nothing earlier failed, and gender only
     * shows a toast. With an empty last name and an empty date of birth, the last name gets focus.
     */
    private fun validateChildData() : Boolean{
            clearErrors()
            var isInvalid = false
            var view: View? = null

            if (ViewUtils.isEmpty(firstNameInput)) {
                requireView().findViewById<TextView>(R.id.unavailable_warning).visibility = View.GONE

                firstNameInputLayout.error = getString(R.string.add_child_firstname_invalid)
                view = firstNameInput
                isInvalid = true
            }
            if (ViewUtils.isEmpty(lastNameInput)) {
                requireView().findViewById<TextView>(R.id.unavailable_warning).visibility = View.GONE

                lastNameInputLayout.error = getString(R.string.add_child_lastname_invalid)
                view = lastNameInput
                isInvalid = true
            }
            // The phone is optional here: it is only checked when something has been typed.
            if (!ViewUtils.isEmpty(phoneNumberInput) && !Validator.isValidPhone(ViewUtils.getText(phoneNumberInput))) {
                phoneNumberInputLayout.error = getString(R.string.add_child_error_phone_invalid)
                //Prioritize the warning that this is an invalid phone number
                view = phoneNumberInput
                isInvalid = true
            }
            if (ViewUtils.isEmpty(usernameInput)) {
                requireView().findViewById<TextView>(R.id.unavailable_warning).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.available_img).visibility = View.GONE

                usernameInputLayout.error = getString(R.string.add_child_username_invalid)
                view = usernameInput
                isInvalid = true
            }
            // Empty and short passwords get different messages: 7 characters show the too-short
            // error, 8 pass.
            val length  = passwordInput.text?.length ?: 0
            if (ViewUtils.isEmpty(passwordInput)) {
                passwordInputLayout.error = getString(R.string.add_child_password_invalid)
                view = passwordInput
                isInvalid = true
            }else if(length < 8){
                passwordInputLayout.error = getString(R.string.add_child_password_too_short)
                view = passwordInput
                isInvalid = true
            }
            // Date of birth is required; a value that is present must also pass
            // ViewUtils.isValidDOB.
            if (ViewUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.date_of_birth))){
                requireView().findViewById<TextInputLayout>(R.id.date_of_birth_layout).error = getString(R.string.add_child_fill_dob)
                if(view == null){
                    view = requireView().findViewById<TextInputEditText>(R.id.date_of_birth)
                }
                isInvalid = true
            }else{
                if (!ViewUtils.isValidDOB(
                        requireView().findViewById<TextInputEditText>(R.id.date_of_birth).text.toString()
                    )
                ) {
                    requireView().findViewById<TextInputLayout>(R.id.date_of_birth_layout).error = getString(R.string.add_child_invalid_dob)
                    if(view == null){
                        view = requireView().findViewById<TextInputEditText>(R.id.date_of_birth)
                    }
                    isInvalid = true
                }
            }
            // The gender selector has no error slot and no focus target, so a missing gender is
            // reported with a toast and only makes the result false.
            if(genderSelected.isNull()){
                refreshActivity.showToast(ToastMessage.error(getString(R.string.add_child_gender_error)))
                isInvalid = true
            }

            // Email is optional and is only checked when present.
            if (!ViewUtils.isEmpty(emailInput)) {
                if(!Validator.isValidEmail(ViewUtils.getText(emailInput))){
                    emailInputLayout.error = getString(R.string.create_account_error_email_invalid)
                    if(view == null){
                        view = emailInput
                    }
                    isInvalid = true
                }
            }
            // Focus moves only when a field was marked; a form that fails only on gender keeps its
            // focus.
            if (isInvalid && view != null) {
                view.requestFocus()
            }
            return !isInvalid
    }

    /**
     * Both the text and the error slot of each layout are reset. The contacts icon is set again at
     * the end position, which the touch test in events reads by index.
     */
    private fun clearErrors(){
        firstNameInputLayout.error = null
        lastNameInputLayout.error = null
        phoneNumberInputLayout.error = null
        passwordInputLayout.error = null
        usernameInputLayout.error = null
        requireView().findViewById<TextInputLayout>(R.id.date_of_birth_layout).error = null
        emailInputLayout.error = null
        firstNameInputLayout.isErrorEnabled = false
        lastNameInputLayout.isErrorEnabled = false
        phoneNumberInputLayout.isErrorEnabled = false
        passwordInputLayout.isErrorEnabled = false
        usernameInputLayout.isErrorEnabled = false
        requireView().findViewById<TextInputLayout>(R.id.date_of_birth_layout).isErrorEnabled = false
        emailInputLayout.isErrorEnabled = false

        phoneNumberInput.setCompoundDrawablesWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(phoneNumberInput.context, R.drawable.ic_account_circle_blue), null)
    }

    /**
     * Clears only the fields inside the no_phone_details group, together with the gender choice,
     * its fly-up checks and the selector label; names and phone keep their text.
     */
    private fun clearFields(){
        usernameInput.text?.clear()
        passwordInput.text?.clear()
        emailInput.text?.clear()
        requireView().findViewById<TextInputEditText>(R.id.date_of_birth).text?.clear()
        genderSelected = null
        selectChildGenderPronounFlyUp.clearCheckedOptions()
        requireView().findViewById<ListSelectionView>(R.id.gender).title.text = getString(R.string.select_child_gender)
    }

    /**
     * Writes only to views whose current text differs from text, so an unchanged value does not
     * rewrite the field or move its cursor.
     */
    private fun updateText(text: CharSequence?, vararg textViews: TextView) {
        for (textView in textViews) {
            if (textView.text != null && text != textView.text.toString()) {
                textView.text = text
            }
        }
    }

    /**
     * The submitted string is the Gender's toString, or null while nothing has been picked.
     */
    private fun getGenderValue(): String?{
        return if(genderSelected.isNotNull()){
            genderSelected.toString()
        }else{
            null
        }
    }

    private fun openSelectGenderPronounFlyUp() = selectChildGenderPronounFlyUp.present()

    private fun updateSelectGenderButtonText(string: String){
        requireView().findViewById<ListSelectionView>(R.id.gender).title.text = string
    }

    /**
     * Runs the contact queries on the io scheduler and dispatches the result on the main
     * scheduler. A missing URI or an empty first row ends in onError, which is only logged with
     * Timber, so nothing is dispatched.
     */
    private fun resolveContactData(data: Intent) {
        val contentResolver = requireActivity().contentResolver
        val disposable = Single
            .create<ContactInfo> { emitter ->
                // Reads the picked contact's display name and its first phone number
                var contact: ContactInfo? = null
                val contactUri = data.data
                if (contactUri != null) {
                    contentResolver.query(contactUri, null, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            // getColumnIndexOrThrow throws if a column is missing; Single.create
                            // catches this and turns it into onError.
                            val contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                            val name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
                            var phoneNumber: String? = null
                            // Looks up the phone numbers of the chosen contact by its id, bound
                            // through the ? placeholder, and keeps only the first row. A contact
                            // with no phone still succeeds, with a null number.
                            contentResolver.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                arrayOf(contactId),
                                null
                            )?.use { phones ->
                                if (phones.moveToFirst()) {
                                    phoneNumber = phones.getString(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                }
                            }
                            contact = ContactInfo(name, phoneNumber)
                        }
                    }
                }
                // Copied to a val so that the captured var can be smart-cast to non-null.
                val result = contact
                if (result != null) {
                    emitter.onSuccess(result)
                } else {
                    emitter.onError(IllegalStateException("Contact not found"))
                }
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({
                presenter.dispatch(AddChildAction.PickedContact(it))
            }, { t -> Timber.e(t) })

        compositeDisposable.add(disposable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes and a null intent are ignored, so only a real
        // contact choice starts a lookup.
        if (requestCode == PICK_CONTACT && resultCode == Activity.RESULT_OK && data != null) {
            resolveContactData(data)
        }
    }
}
