/*
 * Drives the account-creation step of onboarding. It collects email, password, gender and date of
 * birth, and which fields show depends on the chosen role. Input is turned into a merged stream of
 * CreateAccountAction values by events(), and CreateAccountPresenter reports results back through
 * navigate(). The role and date of birth are seeded from CredentialsStorage in onCreate and can be
 * replaced by a pre-registered user from the shared WelcomeViewModel. On a successful registration
 * the JWT and password are saved to credentials, and an optional deeplink is fetched using the
 * advertising id. The next registration step is then dispatched to the welcome flow. events() and
 * most helpers read views through requireView, so they work only while the fragment's view exists.
 */
package me.greenlight.app.onboarding.createaccount

import android.app.AlertDialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Selection
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.next.data.api.v2.request.OpenDeeplinkRequest
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.enums.Gender
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.app.ui.ext.linkify
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.data.util.userFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.util.DateUtils
import me.greenlight.util.Validator
import me.greenlight.util.ViewUtils
import me.greenlight.util.view.DateOfBirthFormatTextWatcher
import me.greenlight.util.view.DigitMaskTextWatcher

import timber.log.Timber

/**
 * Acts as the CreateAccountView for its presenter: events() supplies user actions, navigate()
 * handles the states produced from them, and render() is called with both UI models.
 */
class CreateAccountFragment : WelcomeFragment(), Injectable, CreateAccountView {

    companion object {
        val TAG: String = CreateAccountFragment::class.java.simpleName
        fun newInstance(): CreateAccountFragment {
            return CreateAccountFragment()
        }
    }

    @Inject lateinit var analytics: GLAnalytics

    /**
     * Not injected: it is built in onCreate because it needs both view models and this fragment as
     * its view.
     */
    private lateinit var createAccountPresenter: CreateAccountPresenter
    @Inject lateinit var credentialsStorage: CredentialsStorage
    @Inject lateinit var featureToggle: FeatureToggle
    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var settings: SettingsImpl
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment and resolved on first access, so viewModelFactory must already be
     * injected before anything touches it.
     */
    private val viewModel: CreateAccountViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(CreateAccountViewModel::class.java)
    }
    /**
     * Scoped to the hosting activity, so other fragments in the same activity share it. It
     * supplies the pre-registered user and receives progress, active-user and next-step actions.
     */
    private val welcomeViewModel: WelcomeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(WelcomeViewModel::class.java)
    }

    /**
     * Starts as the stored date of birth. It is overwritten on each register click that passes
     * validation, before the ClickRegister action is built.
     */
    private var selectedDateOfBirth: Date? = null
    /**
     * Controls which fields toggleBasedOnRole shows and which checks validate() applies.
     * userIsPreRegistered replaces it with the pre-registered user's role.
     */
    private var selectedRole: Role? = null
    /**
     * Holds the advertising-id subscription from fetchDeeplink; onDestroy clears it.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * The most recent corrected address from an EmailValidated state, copied into the email field
     * when the suggestion is tapped. It stays empty until the first validation result arrives.
     */
    private var lastEmailSuggestion = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Accessing viewModel.model and welcomeViewModel.model here resolves both lazy view models
        // for the first time.
        createAccountPresenter = CreateAccountPresenter(schedulers, viewModel.model, welcomeViewModel.model, this)
        // Lets the presenter follow this fragment's lifecycle; the matching removeObserver is in
        // onDestroy.
        lifecycle.addObserver(createAccountPresenter)

        // Both values come from credentials saved earlier in the onboarding flow. They can be null
        // if earlier steps did not set them.
        selectedRole = credentialsStorage.credentials().role()
        selectedDateOfBirth = credentialsStorage.credentials().dateOfBirth()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_create_account, container, false)

        // The first argument is a regex; the \b anchors match the phrase only as whole words.
        view.findViewById<TextView>(R.id.terms_and_privacy).linkify("\\bGreenlight Terms of Service\\b", "http://www.appsite.example/terms.html", R.color.new_blue_link)
        view.findViewById<TextView>(R.id.terms_and_privacy).linkify("\\bPrivacy Policy\\b", "http://www.appsite.example/privacy.html", R.color.new_blue_link)

        // Choosing the "other" option reveals the parental unit field. validate() then requires
        // that field, and its text is sent as parentalUnitName.
        view.findViewById<AppCompatRadioButton>(R.id.gender_other).setOnCheckedChangeListener { _, checked ->
           if(checked) {
               //show bla bla bla input layout
               view.findViewById<TextInputLayout>(R.id.parental_unit_layout).visibility = View.VISIBLE
           }else {
               //hide bla bla bla input layout
               view.findViewById<TextInputLayout>(R.id.parental_unit_layout).visibility = View.GONE
           }
        }

        // The watcher formats digits typed into the date field. Once the mask is complete, focus
        // is dropped and the keyboard is hidden so the user can move on.
        view.findViewById<TextInputEditText>(R.id.date_of_birth).addTextChangedListener(DateOfBirthFormatTextWatcher(object :DigitMaskTextWatcher.OnCompletedListener{
            override fun onComplete(s: String) {
                requireView().findViewById<TextInputEditText>(R.id.date_of_birth).clearFocus()
                hideKeyboard()
            }
           }))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lays out the screen for the stored role first; a pre-registered user may then change the
        // role and lay it out again.
        toggleBasedOnRole()
        val preRegisteredUser = welcomeViewModel.model.uiModel().user
        if (preRegisteredUser != null) {
            this.userIsPreRegistered(preRegisteredUser)
        }

        // The role entry is added only when a role is known, so the map can be empty.
        analytics.logEventReg(activity,
                true,
                SegmentReporter.SegmentEvent.REGISTER_ENTER_PASSWORD_VIEWED.event,
                mutableMapOf<String, Any?>().apply {
                    selectedRole?.let {role -> this["role"] = role}
                },
                listOf(Target.SEGMENT))
        val phone: String? = credentialsStorage.credentials().phoneNumber()
        // ${"$"} inside the template produces a literal dollar sign, so the key is the string
        // $phone. It is added only when a phone number is stored.
        analytics.logEventReg(activity,
                true,
                "view-register",
                mutableMapOf<String, Any?>().apply {
                    selectedRole?.let {role -> this["role"] = role}
                    phone?.let { this["${"$"}phone"] = it }
                })
    }

    /**
     * Makes no view changes for any model update; visible changes come from navigate() and the
     * view listeners.
     */
    override fun render(uiModel: CreateAccountUiModel, welcomeUiModel: WelcomeUiModel) {

    }

    override fun onResume() {
        super.onResume()
        // Reads the stored role, not selectedRole, so a role taken from a pre-registered user does
        // not change the bar. For example, PARENT sets progress 25 of 100 and CHILD sets 50 of
        // 100; any other role leaves it untouched.
        when(credentialsStorage.credentials().role()){
            Role.PARENT -> {
                createAccountPresenter.dispatch(CreateAccountAction.SetProgress, WelcomeAction.SetProgress(25, 100))
            }

            Role.CHILD -> {
                createAccountPresenter.dispatch(CreateAccountAction.SetProgress, WelcomeAction.SetProgress(50, 100))
            }

            else -> {
                //No Selection
            }
        }
    }

    override fun onDestroy() {
        // Detaches the presenter and disposes any pending advertising-id lookup before the
        // fragment is torn down.
        lifecycle.removeObserver(createAccountPresenter)
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun events(): Observable<CreateAccountAction> {
        // Waits for 200 ms without typing, and switchMap drops any older pending result. Text
        // containing "@" emits ValidEmail and anything else emits Noop. For example, "ann@ex"
        // emits ValidEmail("ann@ex"), while "ann" or an empty field emits Noop.
        val emailActions = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.email).afterTextChangeEvents()
                .debounce(200, TimeUnit.MILLISECONDS)
                .switchMap {
                    if (it.editable != null && !TextUtils.isEmpty(it.editable)) {
                        if (it.editable.toString().contains("@")) {
                            Observable.just(CreateAccountAction.ValidEmail(it.editable.toString()))
                        } else {
                            Observable.just(CreateAccountAction.Noop)
                        }
                    } else {
                        Observable.just(CreateAccountAction.Noop)
                    }
                }

        // throttleFirst passes the first tap and ignores further taps for 300 ms.
        val emailSuggestionClickAction = requireView().findViewById<TextView>(R.id.email_suggestion).clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { CreateAccountAction.ClickEmailSuggestion }

        // Each tap first runs validate(), which can show errors, toasts or a dialog. Only a fully
        // valid form produces ClickRegister; otherwise the stream emits Noop so it keeps running.
        val registerActions = requireView().findViewById<AppCompatButton>(R.id.register).clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map {

                    if (validate()) {
                        // The progress indicator shown here is hidden in navigate() when
                        // RegisterClicked succeeds (after the delay) or fails.
                        showProgress(null, "One moment..")
                        //user exists if pre-registered by parent
                        val preRegisteredUser = welcomeViewModel.model.uiModel().user
                        //getting the date of birth from the start of the flow if no pre-registrationg is present
                        selectedDateOfBirth = when {
                            selectedRole == Role.APPROVER -> {
                                ViewUtils.getDOB(requireView().findViewById(R.id.date_of_birth))
                            }
                            preRegisteredUser?.dob() != null -> {
                                preRegisteredUser.dob()
                            }
                            else -> {
                                credentialsStorage.credentials().dateOfBirth()
                            }
                        }
                        val id = preRegisteredUser?.id()
                        // When the field text comes back null, the stored credentials email is
                        // used instead.
                        val email = ViewUtils.getText(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.email)) ?: credentialsStorage.credentials().email()
                        val password = ViewUtils.getText(requireView().findViewById<EditText>(R.id.password))
                        val dateOfBirth = this.selectedDateOfBirth
                        val gender = getGenderValue()
                        val parentalUnit: String? = ViewUtils.getText(requireView().findViewById<EditText>(R.id.parental_unit))
                        // validate() fails whenever selectedRole is null, so this string is always
                        // one of the Role names.
                        val role = selectedRole.toString()
                        val deviceToken = credentialsStorage.credentials().accessToken()
                        // Names are sent as null and the source is fixed to "mobile". userId is
                        // non-null only for a pre-registered user.
                        CreateAccountAction.ClickRegister(
                                firstName = null,
                                lastName = null,
                                email = email,
                                password = password,
                                dob = dateOfBirth,
                                gender = gender,
                                parentalUnitName = parentalUnit,
                                source = "mobile",
                                role = role,
                                userId = id,
                                accessToken = deviceToken
                        )
                    } else {
                        CreateAccountAction.Noop
                    }
                }

        // All three streams feed one Observable, so the presenter sees email checks, suggestion
        // taps and register taps in the order they occur.
        return Observable.merge(listOf(emailActions, emailSuggestionClickAction, registerActions))
    }

    override fun navigate(state: CreateAccountState) {
        when(state) {
            is CreateAccountState.EmailValidated -> {
                // The correction is remembered even when empty, so lastEmailSuggestion always
                // matches the latest validation result.
                val correctEmail = state.validEmailResponse.corrected!!
                lastEmailSuggestion = correctEmail
                if (!TextUtils.isEmpty(correctEmail) && Patterns.EMAIL_ADDRESS.matcher(correctEmail).matches()) {
                } else {
                }
                // An empty correction hides the suggestion line. Otherwise the line is filled from
                // a "did you mean" string resource and shown.
                if (TextUtils.isEmpty(correctEmail)) {
                    requireView().findViewById<TextView>(R.id.email_suggestion).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.email_suggestion).text = getString(R.string.create_account_did_you_mean, correctEmail)
                    requireView().findViewById<TextView>(R.id.email_suggestion).visibility = View.VISIBLE
                }
            }
            is CreateAccountState.EmailSuggestionClicked -> {
                // Setting the text also fires afterTextChangeEvents, so the new address is
                // validated again after the debounce.
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.email).setText(lastEmailSuggestion)
                if (!TextUtils.isEmpty(lastEmailSuggestion)) {
                    // Moves the cursor to the end of the inserted address.
                    Selection.setSelection(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.email).text,
                            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.email).length())
                }
            }
            is CreateAccountState.DeeplinkFetched.Success -> {
                // A fetched deeplink and a failed fetch both continue to the next step with the
                // same user.
                navigateToNextStep(state.user)
            }
            is CreateAccountState.DeeplinkFetched.Error -> {
                navigateToNextStep(state.user)
            }
            is CreateAccountState.RegisterClicked.Success -> {
                state.userCreateResponse.user?.let {
                    // This analytics call runs right away, before the delayed block below.
                    analytics.createAccount(requireActivity(), it)
                }

                // Handler() binds to the calling thread's looper. The block runs after 1000 ms,
                // and hideProgress is called before the view check.
                Handler().postDelayed({
                    hideProgress()
                    // The view may be gone after the delay; the requireView calls below would
                    // throw without this check.
                    if (view == null) return@postDelayed
                    val token = state.userCreateResponse.token
                    // The password is read again from the field when the block runs, then saved to
                    // credentials along with the returned token.
                    val password = ViewUtils.getText(requireView().findViewById<EditText>(R.id.password))
                    updateJwtToken(token!!)
                    updatePassword(password!!)
                    analytics.logEventReg(requireContext(),
                            true,
                            SegmentReporter.SegmentEvent.PASSWORD_ENTERED.event,
                            mapOf("role" to state.userCreateResponse.user?.role()),
                            listOf(Target.SEGMENT))

                    // A stored deeplink URL that is non-empty starts a deeplink fetch. A null or
                    // empty URL goes straight to the next step. Nothing happens when the response
                    // has no user.
                    state.userCreateResponse.user?.let {
                        // try to fetch any uncaptured deeplink
                        when (settings.deeplinkUrl()?.isNotEmpty()) {
                            true -> fetchDeeplink(it)
                            false -> navigateToNextStep(it)
                            else -> navigateToNextStep(it)
                        }
                    }
                }, 1000L)
            }
            is CreateAccountState.RegisterClicked.Error -> {
                // Shows the API error as a toast and leaves the form as it is, so the user can tap
                // register again.
                createAccountPresenter.toast(ToastMessage.error(state.t.userFriendlyApiError))
                hideProgress()
            }
            else -> {}
        }
    }

    /**
     * Sets the user as active in the welcome model, logs account creation, then advances the flow.
     * When the user has no next step, the flow goes to VERIFY_PHONE.
     */
    private fun navigateToNextStep(user: User) {
        createAccountPresenter.dispatch(CreateAccountAction.UpdateUser, WelcomeAction.SetActiveUser(user))

        analytics.logEventReg(requireContext(),
                true,
                SegmentReporter.SegmentEvent.ACCOUNT_CREATED.event,
                mapOf(
                        "email" to user.email(),
                        "role" to user.role(),
                        "phone_number" to user.phoneNumber()))
        createAccountPresenter.dispatch(CreateAccountAction.NextRegisterStep, WelcomeAction.NextStep(user.nextRegisterStep()
                ?: NextRegisterStep.VERIFY_PHONE))
    }

    /**
     * Shows or hides fields for selectedRole. CHILD gets email, the child header and the child
     * gender labels without the "other" option. PARENT hides email and terms. APPROVER shows
     * email, terms and date of birth. A null or other role only hides terms. No branch hides
     * date_of_birth_layout, so unless the role is APPROVER its state comes from the layout.
     */
    private fun toggleBasedOnRole() {
        if (Role.CHILD == selectedRole) {
            requireView().findViewById<TextInputLayout>(R.id.email_layout).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.parent_header).visibility = View.GONE
            requireView().findViewById<View>(R.id.child_header).visibility = View.VISIBLE
            requireView().findViewById<AppCompatRadioButton>(R.id.gender_other).visibility = View.GONE
            requireView().findViewById<RadioGroup>(R.id.gender).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.gender_label).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.gender_label).text = getString(R.string.create_account_gender_radio_label_child)
            requireView().findViewById<AppCompatRadioButton>(R.id.gender_male).text = getString(R.string.create_account_gender_radio_male_child_text)
            requireView().findViewById<AppCompatRadioButton>(R.id.gender_female).text = getString(R.string.create_account_gender_radio_female_child_text)
            requireView().findViewById<TextInputLayout>(R.id.parental_unit_layout).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.terms_and_privacy).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextInputLayout>(R.id.email_layout).visibility = View.GONE
            requireView().findViewById<View>(R.id.child_header).visibility = View.GONE
            requireView().findViewById<View>(R.id.parent_header).visibility = View.VISIBLE
            requireView().findViewById<AppCompatRadioButton>(R.id.gender_other).visibility = View.VISIBLE
            selectedRole?.let { role ->
                when (role) {
                    Role.PARENT -> {
                        requireView().findViewById<TextView>(R.id.terms_and_privacy).visibility = View.GONE
                        requireView().findViewById<RadioGroup>(R.id.gender).visibility = View.VISIBLE
                        requireView().findViewById<AppCompatTextView>(R.id.gender_label).visibility = View.VISIBLE
                        requireView().findViewById<AppCompatTextView>(R.id.gender_label).text = getString(R.string.create_account_gender_radio_label_parent)
                        requireView().findViewById<AppCompatRadioButton>(R.id.gender_male).text = getString(R.string.create_account_gender_radio_male_parent_text)
                        requireView().findViewById<AppCompatRadioButton>(R.id.gender_female).text = getString(R.string.create_account_gender_radio_female_parent_text)
                    }
                    Role.APPROVER -> {
                        requireView().findViewById<TextView>(R.id.terms_and_privacy).visibility = View.VISIBLE
                        requireView().findViewById<TextInputLayout>(R.id.email_layout).visibility = View.VISIBLE
                        requireView().findViewById<TextInputLayout>(R.id.date_of_birth_layout).visibility = View.VISIBLE
                        requireView().findViewById<RadioGroup>(R.id.gender).visibility = View.VISIBLE
                        requireView().findViewById<AppCompatTextView>(R.id.gender_label).visibility = View.VISIBLE
                        requireView().findViewById<AppCompatTextView>(R.id.gender_label).text = getString(R.string.create_account_gender_radio_label_parent)
                        requireView().findViewById<AppCompatRadioButton>(R.id.gender_male).text = getString(R.string.create_account_gender_radio_male_parent_text)
                        requireView().findViewById<AppCompatRadioButton>(R.id.gender_female).text = getString(R.string.create_account_gender_radio_female_parent_text)
                    }
                    else -> {
                        requireView().findViewById<TextView>(R.id.terms_and_privacy).visibility = View.GONE
                    }
                }

            } ?: run {
                requireView().findViewById<TextView>(R.id.terms_and_privacy).visibility = View.GONE
            }
        }
    }

    /**
     * Pre-checks the gender radio from the user's gender and clears it for any other value. The
     * toast text is picked from the role chosen earlier in the flow; the role is then replaced by
     * the pre-registered user's role and the screen is laid out again.
     */
    private fun userIsPreRegistered(preRegisteredUser: User) {
        if (preRegisteredUser.gender() == Gender.MALE) {
            requireView().findViewById<AppCompatRadioButton>(R.id.gender_male).isChecked = true
        } else if (preRegisteredUser.gender() == Gender.FEMALE) {
            requireView().findViewById<AppCompatRadioButton>(R.id.gender_female).isChecked = true
        } else {
            requireView().findViewById<RadioGroup>(R.id.gender).clearCheck()
        }

        when(selectedRole) {
            Role.CHILD -> {
                createAccountPresenter.toast(ToastMessage.info("Cool, it looks like your mom or dad added you to their account."))
                selectedRole = preRegisteredUser.role()
                toggleBasedOnRole()
            }
            Role.APPROVER -> {
                createAccountPresenter.toast(ToastMessage.info("Great! It looks like you've been invited to join an account."))
                selectedRole = preRegisteredUser.role()
                toggleBasedOnRole()
            }
            Role.PARENT -> {
                createAccountPresenter.toast(ToastMessage.info("Great! It looks like your child pre-registered your account."))
                selectedRole = preRegisteredUser.role()
                toggleBasedOnRole()
            }
            else -> {
                createAccountPresenter.toast(ToastMessage.info("Great! It looks like your child pre-registered your account."))
                selectedRole = preRegisteredUser.role()
                toggleBasedOnRole()
            }
        }
    }

    /**
     * Runs every check in order: email (child only), both password fields, gender, date of birth
     * (approver only), then age. Each failure sets an error or shows a toast. focusView keeps the
     * first failing field, which gets focus at the end. Returns true only when no check failed.
     */
    private fun validate(): Boolean {
        var valid = true
        var focusView: View? = null
        clearErrors()

        // BEGIN - Email Validation
        if (Role.CHILD == selectedRole) {
            if (ViewUtils.isEmpty(requireView().findViewById(R.id.email))) {
                if (Role.CHILD != selectedRole) {
                    requireView().findViewById<TextInputLayout>(R.id.email_layout)
                            .error = getString(R.string.create_account_error_email_required)
                    focusView = requireView().findViewById(R.id.email)
                    valid = false
                }
            } else if (!Validator.isValidEmail(ViewUtils.getText(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.email)))) {
                if (Role.CHILD == selectedRole) {
                    requireView().findViewById<TextInputLayout>(R.id.email_layout)
                            .error = getString(R.string.create_account_error_email_invalid)
                    focusView = requireView().findViewById(R.id.email)
                    valid = false
                }
            }
        }
        // END - Email Validation

        // BEGIN - Password Validation
        val toValidate = ArrayList<TextInputEditText>(Arrays.asList<TextInputEditText>(*arrayOf<TextInputEditText>(requireView().findViewById(R.id.password), requireView().findViewById(R.id.password_confirm))))
        val views = ArrayList<TextInputLayout>(Arrays.asList<TextInputLayout>(*arrayOf<TextInputLayout>(requireView().findViewById(R.id.password_layout), requireView().findViewById(R.id.password_confirm_layout))))
        val count = toValidate.size
        for (i in 0 until count) {
            // Only the first failing rule per field is reported. For example, "abc" is not empty
            // but has length 3, which is under 8, so it gets the requirement error and
            // Validator.isValidPassword is not reached.
            when {
                ViewUtils.isEmpty(toValidate[i]) -> {
                    views[i].error = getString(R.string.error_field_required)
                    if (focusView == null) {
                        focusView = toValidate[i]
                    }
                    valid = false
                }
                ViewUtils.getText(toValidate[i])!!.length < 8 -> {
                    views[i].error = getString(R.string.create_account_error_password_requirement)
                    if (focusView == null) {
                        focusView = toValidate[i]
                    }
                    valid = false
                }
                !Validator.isValidPassword(toValidate[i].text) -> {
                    views[i].error = getString(R.string.create_account_error_password_requirement)
                    if (focusView == null) {
                        focusView = toValidate[i]
                    }
                    valid = false
                }
            }
        }
        // A mismatch is reported on the confirmation field, index 1, even when that field already
        // carries another error.
        if (!ViewUtils.matches(toValidate)) {
            views[1].error = getString(R.string.error_mismatch_password)
            if (focusView == null) {
                focusView = toValidate[1]
            }
            valid = false
        }
        // END - Password Validation


        selectedRole?.let {
            val radios: ArrayList<AppCompatRadioButton> = ArrayList(Arrays.asList<AppCompatRadioButton>(*arrayOf(requireView().findViewById(R.id.gender_male), requireView().findViewById(R.id.gender_female))))
            // BEGIN - Gender Validation
            if (!isGenderChecked() && Role.CHILD == selectedRole) {
                radios[radios.size - 1].error = null
                createAccountPresenter.toast(ToastMessage.error("Please select if you are a male or female?"))
                if (focusView == null) {
                    focusView = radios[radios.size - 1]
                }
                valid = false
            } else if (!isGenderChecked() && Role.CHILD != selectedRole ||
                    isOtherChecked() && ViewUtils.isEmpty(requireView().findViewById(R.id.parental_unit))) {
                radios[radios.size - 1].error = null
                createAccountPresenter.toast(ToastMessage.error("Please select what your kids call you?"))
                if (focusView == null) {
                    focusView = radios[radios.size - 1]
                }
                valid = false
            }
        } ?: run {
            createAccountPresenter.toast(ToastMessage.error("Please select if you are the parent?"))
            valid = false
        }

        // An APPROVER must enter a date that ViewUtils.isValidDOB accepts; empty and invalid input
        // get separate messages.
        if (Role.APPROVER==selectedRole){
            if (ViewUtils.isEmpty(requireView().findViewById(R.id.date_of_birth))){
                requireView().findViewById<TextInputLayout>(R.id.date_of_birth_layout).error = "Please fill in your date of birth"
                if (focusView == null) {
                    focusView = requireView().findViewById<TextInputEditText>(R.id.date_of_birth)
                }
                valid = false
            }
            else{
                val dob = requireView().findViewById<TextInputEditText>(R.id.date_of_birth).text
                if (!ViewUtils.isValidDOB(dob.toString())){
                    requireView().findViewById<TextInputLayout>(R.id.date_of_birth_layout).error = "Invalid date of birth"
                    if (focusView == null) {
                        focusView = requireView().findViewById<TextInputEditText>(R.id.date_of_birth)
                    }
                    valid = false
                }
            }
        }

        // BEGIN - Age Restriction Validation
        if (valid) {
            val preRegisteredUser = welcomeViewModel.model.uiModel().user
            if (preRegisteredUser?.id() == null) {
                if (Role.CHILD == selectedRole) {
                    Timber.e("Active User: %s", preRegisteredUser)
                    if (selectedDateOfBirth?.let {
                                // For example, an age of 12 opens the non-cancelable dialog and
                                // returns false. The dialog's only button moves the flow to
                                // VERIFY_PHONE without registering.
                                DateUtils.getAge(it) < 13
                            } == true
                    ) {
                        AlertDialog.Builder(context, R.style.AppTheme_Dialog_Alert)
                                .setTitle(R.string.create_account_to_young_to_register_title)
                                .setMessage(R.string.create_account_to_young_to_register_message)
                                .setCancelable(false)
                                .setNegativeButton(R.string.create_account_to_young_to_register_action) { di, _ ->
                                    di.dismiss()
                                    createAccountPresenter.dispatch(CreateAccountAction.NextRegisterStep, WelcomeAction.NextStep(NextRegisterStep.VERIFY_PHONE))
                                }
                                .create().show()
                        valid = false
                    }
                }
            }
        }
        // END - Age Restriction Validation
        if (!valid && focusView != null) {
            focusView!!.requestFocus()
        }

        return valid
    }

    private fun isGenderChecked(): Boolean {
        // RadioGroup reports -1 when no button in the group is checked.
        return requireView().findViewById<RadioGroup>(R.id.gender).checkedRadioButtonId != -1
    }

    private fun isOtherChecked(): Boolean {
        return requireView().findViewById<AppCompatRadioButton>(R.id.gender_other).isChecked
    }

    /**
     * Returns null when nothing is checked, MALE when the first radio is checked, and FEMALE
     * otherwise.
     */
    private fun getGenderValue(): String? {
        val radios: ArrayList<AppCompatRadioButton> = ArrayList(Arrays.asList<AppCompatRadioButton>(*arrayOf(requireView().findViewById(R.id.gender_male), requireView().findViewById(R.id.gender_female))))
        var gender: String? = null
        if (isGenderChecked()) {
            gender = if (radios[0].isChecked) {
                Gender.MALE.toString()
            } else {
                Gender.FEMALE.toString()
            }
        }
        return gender
    }

    /**
     * Resets the email and password layout errors, including their error slots, and clears both
     * gender radio errors before a new validation pass.
     */
    fun clearErrors() {
        requireView().findViewById<TextInputLayout>(R.id.email_layout).error = null
        requireView().findViewById<TextInputLayout>(R.id.email_layout).isErrorEnabled = false
        requireView().findViewById<TextInputLayout>(R.id.password_layout).error = null
        requireView().findViewById<TextInputLayout>(R.id.password_layout).isErrorEnabled = false
        requireView().findViewById<TextInputLayout>(R.id.password_confirm_layout).error = null
        requireView().findViewById<TextInputLayout>(R.id.password_confirm_layout).isErrorEnabled = false
        requireView().findViewById<AppCompatRadioButton>(R.id.gender_male).error = null
        requireView().findViewById<AppCompatRadioButton>(R.id.gender_female).error = null
    }

    @Synchronized private fun updateJwtToken(jwtToken: String) {
        credentialsStorage.credentials()
                .toBuilder()
                .jwtToken(jwtToken)
                .build()
                .save(credentialsStorage)
    }

    @Synchronized private fun updatePassword(password: String) {
        credentialsStorage.credentials()
                .toBuilder()
                .password(password)
                .build()
                .save(credentialsStorage)
    }

    /**
     * Looks up the advertising id on the io scheduler, where the blocking call is allowed. It then
     * builds an OpenDeeplinkRequest on the main scheduler and dispatches FetchDeeplink; the result
     * returns to navigate() as DeeplinkFetched. A null id, or any exception thrown inside create,
     * reaches the error consumer, which continues straight to the next step.
     */
    private fun fetchDeeplink(user: User) {
        val disposable = Single.create(SingleOnSubscribe<String> { emitter ->
            val adIDinfo = AdvertisingIdClient.getAdvertisingIdInfo(requireContext())
            val adId = adIDinfo?.id
            if (adId == null) {
                // Once the subscription is cleared in onDestroy, the emitter is disposed and the
                // result is dropped rather than delivered.
                if (!emitter.isDisposed) {
                    emitter.onError(Exception("Advertising Id not found"))
                }
            } else {
                if (!emitter.isDisposed) {
                    emitter.onSuccess(adId)
                }
            }
        })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(Consumer { adId ->
                    val linkClickId = Uri.parse(settings.deeplinkUrl()).getQueryParameter("link_click_id")
                    val displayMetrics = DisplayMetrics()
                    // Fills displayMetrics with the default display's size; its height and width
                    // are sent in the request.
                    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                    val androidVersion = Build.VERSION.SDK_INT.toString()
                    val androidDeviceId = Settings.Secure.getString(
                            requireActivity().getContentResolver(),
                            Settings.Secure.ANDROID_ID)
                    // Arguments are positional, so their order must match the request's
                    // constructor.
                    val request = OpenDeeplinkRequest(
                            "4.9.0",
                            "Android",
                            androidVersion,
                            androidDeviceId,
                            adId,
                            true,
                            GLAnalytics.analyticsUserId(user),
                            displayMetrics.heightPixels,
                            displayMetrics.widthPixels,
                            settings.deeplinkUrl(),
                            linkClickId
                    )
                    createAccountPresenter.dispatch(CreateAccountAction.FetchDeeplink(user, request))
                }, Consumer<Throwable> { navigateToNextStep(user) })
        // Kept in compositeDisposable so onDestroy can dispose a lookup that is still running.
        compositeDisposable.add(disposable)
    }

}
