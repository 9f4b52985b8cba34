/*
 * Runs the account registration form, whose visible fields, labels and checks depend on the user's
 * role. The role and date of birth come from stored credentials. If the activity-scoped onboarding
 * model holds a pre-registered user, that user's role and gender replace them. In onCreate the
 * fragment builds a CreateAccountPresenter around itself and both view models, and attaches it as
 * a lifecycle observer. Through the CreateAccountView overrides, events() emits actions built from
 * email typing, suggestion taps and register taps, while renderFromState and navigate apply
 * incoming states. A successful registration writes the token and password into credential storage
 * and asks the view model to log events. Moving to the next onboarding step goes through the
 * presenter as OnboardingAction values.
 */
package me.greenlight.onboarding.createaccount

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.text.Selection
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.drameza.ui.view.gone
import com.drameza.ui.view.utils.ViewUtils
import com.drameza.ui.view.utils.isEmpty
import com.drameza.ui.view.utils.textOrEmpty
import com.drameza.ui.view.utils.textOrNull
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.app.refresh.SelectChildGenderPronounFlyUpClicks
import me.greenlight.app.refresh.SelectChildGenderPronounNoSubtitleFlyUp
import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isValidDOB
import me.greenlight.common.utils.Validator
import me.greenlight.common.view.DateOfBirthFormatTextWatcher
import me.greenlight.common.view.DigitMaskTextWatcher
import me.greenlight.onboarding.AcquisitionFeatureToggle
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingSegmentEvents
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingFragmentCreateAccountBinding
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.platform.refresh.util.hideKeyboard
import me.greenlight.platform.refresh.util.linkify
import me.greenlight.platform.refresh.util.toGenderPronounsResId
import org.threeten.bp.LocalDate
import timber.log.Timber

@AndroidEntryPoint
class CreateAccountFragment :
    Hilt_CreateAccountFragment(),
    CreateAccountView {

    /**
     * Read only in validate(), where an enabled pronoun-update toggle skips the pronoun and gender
     * checks entirely.
     */
    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    /**
     * Read for role, date of birth and fallback email. After a successful registration it is
     * updated with the token and password, and the username is set to null.
     */
    @Inject
    lateinit var credentialsStorage: CredentialsStorage

    @Inject
    lateinit var settings: Settings

    /**
     * Scoped to this fragment, while the onboarding model below is shared with the activity and
     * carries the pre-registered user that several methods consult.
     */
    private val viewModel: CreateAccountViewModel by viewModels()

    private val onboardingViewModel by activityViewModels<OnboardingViewModel>()

    /**
     * Assigned in onCreate and used by validate, navigate and userIsPreRegistered, so none of
     * these may run before onCreate.
     */
    private lateinit var createAccountPresenter: CreateAccountPresenter

    /**
     * Assigned at the end of onCreateView; the listeners set up there use the local binding
     * instead.
     */
    private var binding: OnboardingFragmentCreateAccountBinding by viewLifecycle()

    /**
     * Holds the pronoun fly-up subscriptions. Each tap on the pronoun list adds one, and all are
     * disposed only in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set from the pronoun fly-up state or from the pre-registered user. When non-null it takes
     * precedence over the radio buttons in getGenderValue.
     */
    private var selectedGender: Gender? = null
    /**
     * Starts from stored credentials; userIsPreRegistered overwrites it with the pre-registered
     * user's role before re-toggling the layout.
     */
    private var selectedRole: Role? = null
    /**
     * Recomputed on every register tap after validate() has run, so validate's age check sees the
     * value from onCreate or from the previous tap.
     */
    private var selectedDateOfBirth: LocalDate? = null
    /**
     * Stays null until a pronoun option is chosen; it is true only for the prefer-not-to-say
     * option, which is sent as NON_BINARY.
     */
    private var genderPreferNotToSay: Boolean? = null

    /**
     * The corrected address from the last validation result. Tapping the suggestion copies it into
     * the email field.
     */
    private var lastEmailSuggestion: String = ""

    companion object {
        val TAG: String = CreateAccountFragment::class.java.simpleName

        fun newInstance() = CreateAccountFragment()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets this fragment as its view; it is removed as an observer in onDestroy
        // before the disposables are cleared.
        createAccountPresenter = CreateAccountPresenter(
            schedulers,
            viewModel,
            onboardingViewModel,
            this
        )
        lifecycle.addObserver(createAccountPresenter)
        // Both values are read once here; later changes in storage are not picked up except where
        // the register handler reads credentials again.
        selectedRole = credentialsStorage.credentials().role
        selectedDateOfBirth = credentialsStorage.credentials().dateOfBirth
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Listeners below capture this local binding. The property is assigned only after all of
        // them are registered.
        val binding = OnboardingFragmentCreateAccountBinding.inflate(inflater, container, false)

        // Each call turns the phrase matched by the word-bounded pattern into a link drawn in the
        // text_link color.
        binding.textViewTermsAndPrivacy.linkify(
            "\\bGreenlight Terms of Service\\b",
            "http://www.cardapp.example/terms.html",
            R.color.text_link
        )
        binding.textViewTermsAndPrivacy.linkify(
            "\\bPrivacy Policy\\b",
            "https://www.cardapp.example/privacy/",
            R.color.text_link
        )

        // Choosing Other reveals the parental-unit field, whose emptiness validate checks for
        // non-child roles when Other is checked.
        binding.radioButtonGenderOther.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.textInputLayoutParentalUnit.visible()
            } else {
                binding.textInputLayoutParentalUnit.gone()
            }
        }

        // The watcher formats typed digits as a date. Once the mask is complete it drops focus and
        // hides the keyboard, so the user is not left in the field.
        binding.textInputEditTextDateOfBirth.addTextChangedListener(
            DateOfBirthFormatTextWatcher(
                DigitMaskTextWatcher.OnCompletedListener {
                    binding.textInputEditTextDateOfBirth.clearFocus()
                    hideKeyboard()
                }
            )
        )

        // Every tap opens a new fly-up and maps its choices to ClickChildGenderOption actions for
        // the view model. Any other click is mapped to Noop.
        binding.listSelectionViewGenderPronouns.setOnClickListener {
            SelectChildGenderPronounNoSubtitleFlyUp(it.context, true).apply {
                clicks
                    .map {
                        when (it) {
                            is SelectChildGenderPronounFlyUpClicks.MalePronounSelected -> CreateAccountAction.ClickChildGenderOption(Gender.MALE)
                            is SelectChildGenderPronounFlyUpClicks.FemalePronounSelected -> CreateAccountAction.ClickChildGenderOption(
                                Gender.FEMALE
                            )
                            is SelectChildGenderPronounFlyUpClicks.NonBinaryPronounSelected -> CreateAccountAction.ClickChildGenderOption(
                                Gender.NON_BINARY
                            )
                            is SelectChildGenderPronounFlyUpClicks.PreferNotToSaySelected -> CreateAccountAction.ClickChildGenderOption(
                                Gender.NON_BINARY,
                                true
                            )

                            else -> CreateAccountAction.Noop
                        }
                    }
                    .subscribe(viewModel::dispatch)
                    .addTo(compositeDisposable)

                // The subscription is in place before the fly-up is shown, so the first selection
                // reaches the view model.
                present()
            }
        }

        this.binding = binding

        return this.binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lays out the form for the credential role first; a pre-registered user then overrides
        // role and gender and the layout is redone.
        toggleBasedOnRole()
        onboardingViewModel.uiModel().user?.let {
            userIsPreRegistered(it)
        }
        // Answered by a Started state in navigate, which fills the pronoun header and the hint on
        // the pronoun list.
        viewModel.dispatch(CreateAccountAction.Start)
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so the navigation title is restored when the fragment comes back to
        // the foreground.
        onboardingViewModel.dispatch(OnboardingAction.ShowNavWith(getString(R.string.onboarding_registration_parent_email_title)))
    }

    override fun onDestroy() {
        lifecycle.removeObserver(createAccountPresenter)
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Merges three action sources. Email text is debounced by 200 ms and switchMap keeps only the
     * latest. Register and suggestion taps are throttled to the first tap per 300 ms, so a double
     * tap sends one action.
     */
    override fun events(): Observable<CreateAccountAction> = Observable.merge(
        listOf(
            binding.autoCompleteTextViewEmail.afterTextChangeEvents()
                .debounce(200, TimeUnit.MILLISECONDS)
                .switchMap {
                    if (!TextUtils.isEmpty(it.editable) && it.editable != null) {
                        if (it.editable.toString().contains("@")) {
                            Observable.just<CreateAccountAction>(
                                CreateAccountAction.ValidEmail(
                                    it.editable.toString()
                                )
                            )
                        } else {
                            Observable.just(CreateAccountAction.Noop)
                        }
                    } else {
                        Observable.just(CreateAccountAction.Noop)
                    }
                },

            binding.textViewEmailSuggestion.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { CreateAccountAction.ClickEmailSuggestion },

            binding.buttonRegister.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map {
                    // validate() shows its own errors, toasts or age dialog; a failed check just
                    // yields Noop, so nothing is sent to the view model.
                    if (!validate()) {
                        return@map CreateAccountAction.Noop
                    }
                    if (binding.textInputEditTextPassword.textOrEmpty().isBlank()) {
                        return@map CreateAccountAction.Noop
                    }
                    // The progress indicator opened here is closed in navigate by either the
                    // Success or the Error register state.
                    showProgress(null, "One moment..")

                    val preRegisteredUser = onboardingViewModel.uiModel().user
                    // Only approvers type a date of birth. Every other role takes the
                    // pre-registered user's dob, or else the stored one.
                    selectedDateOfBirth = if (selectedRole == Role.APPROVER) {
                        with(ViewUtils) { binding.textInputEditTextDateOfBirth.getDOB() }
                    } else {
                        preRegisteredUser?.dob ?: credentialsStorage.credentials().dateOfBirth
                    }
                    // the stored email is only taken when the email field has no text
                    val email = binding.autoCompleteTextViewEmail.textOrNull()
                        ?: credentialsStorage.credentials().email
                        ?: binding.autoCompleteTextViewEmail.text.toString()

                    // The source is always "mobile". userId is non-null only for a pre-registered
                    // user, and gender comes from getGenderValue.
                    return@map CreateAccountAction.ClickRegister(
                        email = email,
                        password = binding.textInputEditTextPassword.text.toString(),
                        dob = selectedDateOfBirth,
                        gender = getGenderValue(),
                        preferNotToSay = genderPreferNotToSay,
                        parentalUnitName = binding.textInputEditTextParentalUnit.textOrNull(),
                        source = "mobile",
                        role = selectedRole,
                        userId = preRegisteredUser?.id
                    )
                }
        )
    )

    /**
     * Handles only the pronoun selection. It stores the gender and flag used later by
     * getGenderValue, validate and event logging, and shows the chosen title.
     */
    override fun renderFromState(state: CreateAccountState, uiModel: CreateAccountUiModel) {
        when (state) {
            is CreateAccountState.ChildGenderOptionSelected -> {
                selectedGender = state.gender
                genderPreferNotToSay = state.preferNotToSay
                binding.listSelectionViewGenderPronouns.title.text = state.titleText
            }
            else -> {}
        }
    }

    /**
     * Handles one-off states. Any state not listed here is ignored.
     */
    override fun navigate(state: CreateAccountState) {
        when (state) {
            is CreateAccountState.Started -> {
                binding.textViewPronounHeader.setText(getString(state.pronounHeaderResId))
                binding.listSelectionViewGenderPronouns.title.setText(getString(state.pronounHintRedId))
            }
            is CreateAccountState.EmailValidated -> {
                lastEmailSuggestion = state.validEmailResponse.corrected!!
                val isEmailValid = !TextUtils.isEmpty(lastEmailSuggestion) &&
                    Patterns.EMAIL_ADDRESS.matcher(lastEmailSuggestion).matches()
                if (TextUtils.isEmpty(lastEmailSuggestion)) {
                    binding.textViewEmailSuggestion.gone()
                } else {
                    binding.textViewEmailSuggestion.setText(getString(R.string.onboarding_create_account_did_you_mean, lastEmailSuggestion))
                    binding.textViewEmailSuggestion.visible()
                }
            }
            is CreateAccountState.EmailSuggestionClicked -> {
                // Moves the cursor to the end of the inserted suggestion so the user can keep
                // typing.
                binding.autoCompleteTextViewEmail.setText(lastEmailSuggestion)
                if (!TextUtils.isEmpty(lastEmailSuggestion)) {
                    Selection.setSelection(
                        binding.autoCompleteTextViewEmail.text,
                        binding.autoCompleteTextViewEmail.length()
                    )
                }
            }
            is CreateAccountState.RegisterClicked.Success -> {
                // Order matters: the token and password are stored and the username is cleared
                // before the view model is asked to log account-creation events with the chosen
                // gender and flag.
                hideProgress()
                updateJwtToken(state.userCreateResponse.token)
                // The password is re-read from the field, not taken from the action that was sent.
                updatePassword(binding.textInputEditTextPassword.textOrNull())
                clearUsername()
                viewModel.dispatch(
                    CreateAccountAction.LogAccountCreatedEvents(
                    state.userCreateResponse.user,
                    selectedGender,
                    genderPreferNotToSay)
                )
            }
            is CreateAccountState.RegisterClicked.Error -> {
                // Shows the error as a readable toast and closes the progress indicator so the
                // form can be submitted again.
                createAccountPresenter.toast(ToastMessage.error(state.t.getUserFriendlyApiError()))
                hideProgress()
            }
            is CreateAccountState.NavigateViaNextRegisterStep -> {
                // A null user ends here without any navigation.
                state.user?.let {
                    navigateToNextStep(it)
                }
            }
            else -> {}
        }
    }

    /**
     * Sets the active user before requesting the next step, so the shared onboarding model knows
     * the user when the step starts. The step defaults to VERIFY_PHONE when the server gives none.
     */
    private fun navigateToNextStep(user: User) {
        createAccountPresenter.dispatch(
            CreateAccountAction.Noop,
            OnboardingAction.SetActiveUser(user)
        )
        // The analytics event carries the user's email, role and phone number plus the
        // registration marker pair.
        analytics.logEvent(
            "Account Created",
            mapOf(
                "email" to user.email,
                "role" to user.role,
                "phone_number" to user.phoneNumber,
                OnboardingSegmentEvents.IS_REG
            )
        )
        createAccountPresenter.dispatch(
            CreateAccountAction.Noop,
            OnboardingAction.NextStep(user.nextRegisterStep ?: NextRegisterStep.VERIFY_PHONE, Bundle())
        )
    }

    /**
     * CHILD shows email, the pronoun list and terms, and hides the radio group. Every other role
     * hides email and the pronoun list and shows the Other radio. PARENT then shows the gender
     * radios without terms. APPROVER adds back email, date of birth and terms. Any other role,
     * including null, only hides the terms.
     */
    private fun toggleBasedOnRole() {
        binding.apply {
            when (selectedRole) {
                Role.CHILD -> {
                    // email
                    textInputLayoutEmail.visible()
                    // hide parents layout
                    layoutParentHeader.root.gone()
                    // header text
                    textViewRegistrationChildRole.visible()
                    // gender options
                    radioButtonGenderOther.gone()
                    radioGroupGender.gone()
                    // gender labels
                    textViewPronounHeader.visible()
                    listSelectionViewGenderPronouns.visible()
                    textViewGenderLabel.gone()

                    // The child texts are set even though the radio group is hidden for this role.
                    radioButtonGenderMale.text = getString(R.string.onboarding_create_account_gender_radio_male_child_text)
                    radioButtonGenderFemale.text = getString(R.string.onboarding_create_account_gender_radio_female_child_text)
                    // gender other options
                    textInputLayoutParentalUnit.gone()
                    // agreement to terms
                    textViewTermsAndPrivacy.visible()
                }
                else -> {
                    // With the email field hidden, the register action falls back to the stored
                    // email unless text is already present.
                    textInputLayoutEmail.gone()
                    textViewRegistrationChildRole.gone()
                    layoutParentHeader.root.visible()

                    // gender options
                    radioButtonGenderOther.visible()
                    listSelectionViewGenderPronouns.gone()
                    when (selectedRole) {
                        Role.PARENT -> {
                            textViewTermsAndPrivacy.gone()
                            radioGroupGender.visible()
                            textViewGenderLabel.visible()
                            textViewGenderLabel.text =
                                getString(R.string.onboarding_create_account_gender_radio_label_parent)
                            radioButtonGenderMale.text =
                                getString(R.string.onboarding_create_account_gender_radio_male_parent_text)
                            radioButtonGenderFemale.text =
                                getString(R.string.onboarding_create_account_gender_radio_female_parent_text)
                        }
                        Role.APPROVER -> {
                            textViewTermsAndPrivacy.visible()
                            textInputLayoutEmail.visible()
                            textInputLayoutDateOfBirth.visible()
                            radioGroupGender.visible()
                            textViewGenderLabel.visible()
                            textViewGenderLabel.text =
                                getString(R.string.onboarding_create_account_gender_radio_label_parent)
                            radioButtonGenderMale.text =
                                getString(R.string.onboarding_create_account_gender_radio_male_parent_text)
                            radioButtonGenderFemale.text =
                                getString(R.string.onboarding_create_account_gender_radio_female_parent_text)
                        }
                        else -> {
                            textViewTermsAndPrivacy.gone()
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the pre-registered user's gender to the radios and the pronoun title. A gender other
     * than male or female clears the radio group, though selectedGender still keeps it.
     */
    private fun userIsPreRegistered(preRegisteredUser: User) {
        selectedGender = preRegisteredUser.gender
        when {
            Gender.MALE == preRegisteredUser.gender -> {
                binding.radioButtonGenderMale.isChecked = true
            }
            Gender.FEMALE == preRegisteredUser.gender -> {
                binding.radioButtonGenderFemale.isChecked = true
            }
            else -> {
                binding.radioGroupGender.clearCheck()
            }
        }
        preRegisteredUser.gender?.let { binding.listSelectionViewGenderPronouns.title.setText(it.toGenderPronounsResId()) }
        // The toast is chosen by the role from credentials, because selectedRole is replaced by
        // the user's role only afterwards.
        when (selectedRole) {
            Role.CHILD ->
                createAccountPresenter.toast(ToastMessage.info("Cool, it looks like your mom or dad added you to their account."))
            Role.APPROVER ->
                createAccountPresenter.toast(ToastMessage.info("Great! It looks like you've been invited to join an account."))
            else ->
                createAccountPresenter.toast(ToastMessage.info("Great! It looks like your child pre-registered your account."))
        }
        selectedRole = preRegisteredUser.role
        // Runs the layout again so it matches the pre-registered role; onViewCreated already ran
        // it once for the credential role.
        toggleBasedOnRole()
    }

    /**
     * Collects every failure before deciding, remembering the first failing view to focus. Returns
     * true only when no check set cancel, so the register tap proceeds.
     */
    @SuppressLint("SetTextI18n")
    private fun validate(): Boolean {
        var focusView: View? = null
        var cancel = false

        clearErrors()

        val role = selectedRole
        val textViews = arrayListOf<TextInputEditText>(binding.textInputEditTextPassword,
            binding.textInputEditTextPasswordConfirm)
        val errorLayouts = arrayListOf<TextInputLayout>(binding.textInputLayoutCreateAccountPassword,
            binding.textInputLayoutPasswordConfirm)

        // For each password field the first failing rule wins: empty, then under 8 characters,
        // then the Validator rule. A 5-character password gets the too-short message.
        for (i in 0 until textViews.size) {
            when {
                textViews[i].isEmpty() -> {
                    errorLayouts[i].error = getString(R.string.password_validation_error_field_required)
                    if (null == focusView) {
                        focusView = textViews[i]
                    }
                    cancel = true
                }
                textViews[i].textOrEmpty().length < 8 -> {
                    errorLayouts[i].error = getString(R.string.password_validation_error_password_too_short)
                    if (null == focusView) {
                        focusView = textViews[i]
                    }
                    cancel = true
                }
                !Validator.isValidPassword(textViews[i].text) -> {
                    errorLayouts[i].error = getString(R.string.password_validation_error_number_requirement)
                    if (null == focusView) {
                        focusView = textViews[i]
                    }
                    cancel = true
                }
            }
        }

        // The mismatch error always lands on the confirm field and replaces any earlier error
        // there. For example "abcdefg1" against "abcdefg2" shows the mismatch message.
        val matched = ViewUtils.matches(*textViews.toTypedArray())

        if (!matched) {
            errorLayouts[1].error = getString(R.string.onboarding_create_account_error_mismatch_password)
            if (null == focusView) {
                focusView = textViews[1]
            }
            cancel = true
        }

        // are they a parent? select their gender
        if (role != null) {
            // Gender and pronoun checks run only while the toggle is off.
            if (featureToggleProvider.isFeatureToggleEnabled(AcquisitionFeatureToggle.kidRegPronounUpdate).not()) {
                if (role == Role.CHILD && !isChildGenderChecked()) {
                    createAccountPresenter.toast(ToastMessage.error("Please select your pronouns"))
                    cancel = true
                    // This focus target replaces any earlier one, unlike the other checks, which
                    // keep the first failing view.
                    focusView = binding.listSelectionViewGenderPronouns
                } else if (role != Role.CHILD && !isGenderChecked() && isOtherChecked() && binding.textInputEditTextParentalUnit.isEmpty()) {
                    val genderButtons = arrayListOf(binding.radioButtonGenderMale, binding.radioButtonGenderFemale)
                    // The last button in the list is the female radio; its error is cleared, and
                    // it is focused only if nothing failed earlier.
                    genderButtons[genderButtons.size - 1].error = null
                    createAccountPresenter.toast(ToastMessage.error("Please select what your kids call you?"))
                    if (null == focusView) {
                        focusView = genderButtons[genderButtons.size - 1]
                    }
                    cancel = true
                }
            }
        } else {
            // With no role there is no field to focus, so only the toast shows.
            createAccountPresenter.toast(ToastMessage.error("Please select if you are the parent?"))
            cancel = true
        }

        // An approver's date must be present and must pass isValidDOB, with a separate message for
        // each case.
        if (selectedRole == Role.APPROVER) {
            if (binding.textInputEditTextDateOfBirth.isEmpty()) {
                binding.textInputLayoutDateOfBirth.error = "Please fill in your date of birth"
                if (null == focusView) {
                    focusView = binding.textInputEditTextDateOfBirth
                }
                cancel = true
            } else if (binding.textInputEditTextDateOfBirth.text.toString().isValidDOB().not()) {
                binding.textInputLayoutDateOfBirth.error = "Invalid date of birth"
                if (null == focusView) {
                    focusView = binding.textInputEditTextDateOfBirth
                }
                cancel = true
            }
        }

        // The age gate runs only after every other check has passed, and only for a child with no
        // pre-registered account.
        if (!cancel) {
            // a child signing up without a pre-registered account must be old enough
            val preRegisteredUser = onboardingViewModel.uiModel().user
            if (preRegisteredUser == null && selectedRole == Role.CHILD) {
                Timber.e("Active User: %s", preRegisteredUser)
                // check DOB
                if (selectedDateOfBirth != null && DateExt.getAge(selectedDateOfBirth!!) < 13) {
                    AlertDialog.Builder(context, R.style.AppTheme_Dialog_Alert)
                        .setTitle(R.string.onboarding_create_account_to_young_to_register_title)
                        .setMessage(R.string.onboarding_create_account_to_young_to_register_message)
                        .setCancelable(false)
                        .setNegativeButton(R.string.onboarding_create_account_to_young_to_register_action) { dialog, _ ->
                            dialog.dismiss()
                            createAccountPresenter.dispatch(CreateAccountAction.Noop, OnboardingAction.NextStep(
                                NextRegisterStep.VERIFY_PHONE))
                        }
                        .create()
                        .show()
                    cancel = true
                }
            }
        }

        // Focus moves only on failure, to the first failing view, or to the pronoun list when that
        // check failed.
        if (cancel) {
            focusView?.requestFocus()
        }
        return !cancel
    }

    private fun isGenderChecked(): Boolean {
        // RadioGroup reports -1 when none of its buttons is checked.
        return binding.radioGroupGender.checkedRadioButtonId != -1
    }

    private fun isChildGenderChecked(): Boolean {
        return selectedGender != null
    }

    private fun isOtherChecked(): Boolean {
        return binding.radioButtonGenderOther.isChecked
    }

    private fun getGenderValue(): Gender? {
        // A gender already stored from the fly-up or the pre-registered user wins. Otherwise the
        // checked radio decides, with Other sent as NON_BINARY, and no selection gives null.
        return selectedGender ?: if (binding.radioButtonGenderMale.isChecked) {
            Gender.MALE
        } else if (binding.radioButtonGenderFemale.isChecked) {
            Gender.FEMALE
        } else if (binding.radioButtonGenderOther.isChecked) {
            Gender.NON_BINARY
        } else {
            null
        }
    }

    /**
     * Resets the email, password and gender-radio errors; validate calls this first so only the
     * current failures remain.
     */
    fun clearErrors() {
        binding.apply {
            textInputLayoutEmail.error = null
            textInputLayoutEmail.isErrorEnabled = false
            textInputLayoutCreateAccountPassword.error = null
            textInputLayoutCreateAccountPassword.isErrorEnabled = false
            textInputLayoutPasswordConfirm.error = null
            textInputLayoutPasswordConfirm.isErrorEnabled = false
            radioButtonGenderMale.error = null
            radioButtonGenderFemale.error = null
        }
    }

    @Synchronized
    private fun updateJwtToken(jwtToken: String?) {
        credentialsStorage.update {
            it.copy(jwtToken = jwtToken)
        }
    }

    @Synchronized
    private fun updatePassword(password: String?) {
        credentialsStorage.update {
            it.copy(password = password)
        }
    }

    @Synchronized
    private fun clearUsername() {
        credentialsStorage.update {
            it.copy(username = null)
        }
    }

    /**
     * Returns false whether the back request comes from the toolbar or elsewhere.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        return false
    }
}
