/*
 * Runs the add-child form screen: names, phone number or a no-phone option, username and password,
 * email, date of birth and gender pronoun, with an option to import details from a picked contact.
 * User input is turned into AddChildAction objects by the Rx streams merged in events(), and
 * actions are also sent directly through presenter.dispatch. The presenter is built in onCreate
 * around the fragment-scoped AddChildViewModel and this view. Resulting states come back through
 * two paths: renderFromState shows field errors, toasts and the credentials title, while navigate
 * opens screens and fly-ups and updates fields. The binding exists only between onCreateView and
 * onDestroyView, while the presenter, the contact launcher and compositeDisposable live from
 * onCreate to onDestroy.
 */
package me.greenlight.settings.parent.addchild

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.drameza.ui.view.gone
import com.drameza.ui.view.utils.isEmpty
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.textChanges
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.app.refresh.SelectChildGenderPronounFlyUp
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.GLLog
import me.greenlight.common.view.DateOfBirthFormatTextWatcher
import me.greenlight.common.view.PhoneNumberTextWatcher
import me.greenlight.contacts.ContactInfo
import me.greenlight.contacts.ContactsUtil
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.platform.refresh.util.toGenderPronounsResId
import me.greenlight.settings.R
import me.greenlight.settings.child.invite.InviteChildFragment
import me.greenlight.settings.databinding.SettingsFragmentAddChildRefreshBinding
import me.greenlight.settings.parent.addchild.childprofilealreadyexist.ChildProfileAlreadyExistFragment
import me.greenlight.settings.parent.addchild.flyup.AddChildCredentialInfoFlyUp
import timber.log.Timber

@AndroidEntryPoint
class AddChildFragment : Hilt_AddChildFragment(), AddChildView {
    companion object {
        /**
         * Used both as the back-stack tag for openFragment calls and as the log tag in
         * openContacts.
         */
        val TAG: String = AddChildFragment::class.java.simpleName

        fun newInstance() = AddChildFragment()
    }

    /**
     * viewModel is scoped to this fragment, while mainViewModel is shared with the host activity
     * and is used here only to request a user refresh after a successful add.
     */
    private val viewModel: AddChildViewModel by viewModels()
    private val mainViewModel: RefreshViewModel by activityViewModels()
    /**
     * Assigned in onCreate, so any dispatch before then would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: AddChildPresenter
    private var _binding: SettingsFragmentAddChildRefreshBinding? = null
    /**
     * Throws a NullPointerException outside the onCreateView to onDestroyView window, including
     * inside deferred lambdas such as the fragment producers passed to openFragment.
     */
    private val binding: SettingsFragmentAddChildRefreshBinding get() = _binding!!
    /**
     * Cached by getClickableSpan so one span instance is reused, and released in onDestroyView
     * together with the binding.
     */
    private var _clickableSpan: ClickableSpan? = null
    @Inject
    lateinit var schedulers: SchedulersProvider
    @Inject
    lateinit var rxPermissions: RxPermissions
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    /**
     * Set by showOnGenderPicked and cleared by clearFields. It is read by getGenderValue for the
     * add request and by showAddChildSuccess for the pronoun string.
     */
    private var genderSelected: Gender? = null
    /**
     * Lazy, so requireContext runs only on first use. That first use is when events() reads its
     * clicks stream. The unspecified-pronouns feature toggle is read once, at creation.
     */
    private val selectChildGenderPronounFlyUp by lazy {
        SelectChildGenderPronounFlyUp(
            requireContext(),
            featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.unspecifiedPronouns),
            getString(R.string.settings_pronouns_personalize),
            ""
        )
    }
    /**
     * Lazy, so it is built only the first time the credential info fly-up is requested.
     */
    private val addChildCredentialInfoFlyUp by lazy {
        AddChildCredentialInfoFlyUp(
            context = requireContext()
        )
    }
    /**
     * Both watchers are fields so the same instances can be attached in initializeView and
     * detached in onDestroyView, outliving each view.
     */
    private val phoneNumberTextWatcher = PhoneNumberTextWatcher()
    private val dateOfBirthFormatTextWatcher = DateOfBirthFormatTextWatcher()
    /**
     * Holds the contact lookup subscription. It is disposed in onDestroy rather than
     * onDestroyView, so a lookup can finish after the view is gone; its success path only touches
     * the presenter, not the binding.
     */
    private val compositeDisposable = CompositeDisposable()
    private var pickContactActivityLauncher: ActivityResultLauncher<Intent>? = null

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter receives this fragment as its AddChildView, giving it access to events(),
        // renderFromState and navigate.
        presenter = AddChildPresenter(schedulers, viewModel, this)
        // Registered as a lifecycle observer so it follows the fragment lifecycle; onDestroy
        // removes it again.
        lifecycle.addObserver(presenter)

        // registerForActivityResult must be called before the fragment reaches STARTED, which is
        // why the launcher is created here and not when the contacts action arrives.
        pickContactActivityLauncher = pickContactActivityLauncher()
    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Logged every time a view is created, including when the fragment returns from the back
        // stack.
        analytics.logEvent("view-settings-add-child", mapOf("add_child" to true))
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = SettingsFragmentAddChildRefreshBinding.inflate(
            inflater,
            container,
            false
        )
        // Must run before the root is returned, because it attaches the text watchers and builds
        // the consent text on the new views.
        initializeView()
        refreshInterface.configureToolBar(
            ToolBarConfigurationImpl()
        )
        return binding.root
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the first name field focus once the view is attached.
        binding.layoutFirstName.textInputEditTextAddChild.requestFocus()
    }

    @Override
    override fun onDestroy() {
        // The observer is removed before disposing so the presenter gets no further lifecycle
        // callbacks from a fragment that is being torn down.
        lifecycle.removeObserver(presenter)
        compositeDisposable.dispose()
        super.onDestroy()
    }

    @Override
    override fun onDestroyView() {
        (view as ViewGroup).removeAllViews()
        // The watcher instances outlive the view and are re-attached to the new EditTexts on the
        // next initializeView, so they are detached from the old ones here.
        with(binding) {
            textInputEditTextDateOfBirth.removeTextChangedListener(dateOfBirthFormatTextWatcher)
            layoutPhoneNumber.textInputEditTextAddChild.removeTextChangedListener(
                phoneNumberTextWatcher
            )
            // Clearing the text drops the spannable that holds the cached ClickableSpan, whose
            // onClick reaches back into the presenter.
            textChildDescription.text = null
        }
        _clickableSpan = null
        _binding = null
        super.onDestroyView()
    }

    @Override
    override fun events(): Observable<AddChildAction> {
        // rxPermissions.ensure turns each click into a permission result before the mapper sees
        // it. retry() resubscribes after an error so later taps still produce actions.
        val clickAddFromContactsEvent: Observable<AddChildAction> = binding.cardViewAddFromContacts.clicks()
            .compose(rxPermissions.ensure(Manifest.permission.READ_CONTACTS))
            .map(ClickAddFromContactsMapper).retry()
        // checkedChanges emits the current state on subscription; skip(1) drops it so only real
        // toggles are sent.
        val toggleChildWithoutPhone: Observable<AddChildAction> = binding.checkBoxNonAppUser.checkedChanges().skip(1)
            .map(ToggleChildWithoutPhoneMapper)
        // Not skipped, so the current first name is also emitted once on subscription. That
        // emission lets the credentials title be rendered from the initial text.
        val firstNameObservable: Observable<AddChildAction> = binding.layoutFirstName.textInputEditTextAddChild.afterTextChangeEvents()
            .map(FirstNameChangedMapper)
        // skip(1) drops the initial value, so the username check only runs after the user edits
        // the field.
        val usernameTextChanges: Observable<AddChildAction> = binding.textInputEditTextUsername.textChanges()
            .skip(1).map { AddChildAction.UsernameChanged(it) }
        // throttleFirst keeps the first tap in each 500 ms window: taps at 0 ms and 300 ms send
        // one ClickAddChild, and a tap at 600 ms sends a second.
        val clickAddChild: Observable<AddChildAction> = binding.buttonAddChild.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .map<AddChildAction> {
                AddChildAction.ClickAddChild(
                    firstName = binding.layoutFirstName.textInputEditTextAddChild.text.toString(),
                    lastName = binding.layoutLastName.textInputEditTextAddChild.text.toString(),
                    username = binding.textInputEditTextUsername.text?.takeIf { it.isNotEmpty() }?.toString(),
                    password = binding.layoutPassword.textInputEditTextAddChild.text?.takeIf { it.isNotEmpty() }?.toString(),
                    phoneNumber = binding.layoutPhoneNumber.textInputEditTextAddChild.text?.toString().let {
                        // The phone number is sent only when the box is unchecked. Example: text
                        // "5551234" with the checkbox checked gives null, and the same text
                        // unchecked gives "5551234".
                        if (!it.isNullOrEmpty() && !binding.checkBoxNonAppUser.isChecked) it else null
                    },
                    email = binding.layoutEmail.textInputEditTextAddChild.text?.takeIf { it.isNotEmpty() }
                        ?.toString(),
                    dateOfBirth = binding.textInputEditTextDateOfBirth.text?.takeIf { it.isNotEmpty() }?.toString(),
                    gender = getGenderValue(),
                    isNonAppUserChecked = binding.checkBoxNonAppUser.isChecked
                )
            }.retry()
        val clickSelectChildGender: Observable<AddChildAction> = binding.listSelectionViewGender.clicks()
            .map { AddChildAction.ClickSelectChildGender }
        // Every click from the pronoun fly-up goes through MaleGenderSelectedMapper, whatever
        // option was chosen.
        val maleGenderSelected: Observable<AddChildAction> = selectChildGenderPronounFlyUp.clicks
            .map(MaleGenderSelectedMapper)
        val credentialInfoBtnClicked: Observable<AddChildAction> = binding.imageViewIconInfo.clicks()
            .map { AddChildAction.CredentialInfoClicked }
        // All streams are merged into one, so actions arrive in the order the user triggers them.
        return Observable.merge(
            listOf(
                clickAddChild,
                firstNameObservable,
                clickAddFromContactsEvent,
                usernameTextChanges,
                toggleChildWithoutPhone,
                clickSelectChildGender,
                maleGenderSelected,
                credentialInfoBtnClicked
            )
        )
    }

    /**
     * Nothing is drawn from the data model; all rendering here is driven by renderFromState and
     * navigate.
     */
    override fun renderFromDataModel(dataModel: AddChildDataModel) {
    }

    override fun renderFromState(state: AddChildState, uiModel: AddChildUiModel) {
        // Every error is cleared first, so each render shows only the errors carried by the
        // current state.
        clearErrors()
        // Each error branch overwrites this, so the last matching field wins focus. Example: first
        // name and password errors together focus the password field. Email and gender errors
        // never set it.
        var errorView: TextInputEditText? = null
        when (state) {
            is AddChildState.InputErrors -> {
                state.firstNameError?.let {
                    binding.layoutFirstName.textInputLayoutAddChild.error = getString(it)
                    errorView = binding.layoutFirstName.textInputEditTextAddChild
                }
                state.lastNameError?.let {
                    binding.layoutLastName.textInputLayoutAddChild.error = getString(it)
                    errorView = binding.layoutLastName.textInputEditTextAddChild
                }
                state.phoneNumberError?.let {
                    binding.layoutPhoneNumber.textInputLayoutAddChild.error = getString(it)
                    errorView = binding.layoutPhoneNumber.textInputEditTextAddChild
                }
                state.userNameError?.let {
                    // The availability warning and check icon are hidden so they don't show
                    // alongside the error text.
                    binding.textViewUnavailableWarning.gone()
                    binding.imageViewAvailableImg.gone()
                    binding.textInputLayoutUsername.error = getString(it)
                    errorView = binding.textInputEditTextUsername
                }
                state.passwordError?.let {
                    binding.layoutPassword.textInputLayoutAddChild.error = getString(it)
                    errorView = binding.layoutPassword.textInputEditTextAddChild
                }
                state.emailError?.let {
                    binding.layoutEmail.textInputLayoutAddChild.error = getString(it)
                }
                state.dobError?.let {
                    binding.textInputLayoutDateOfBirth.error = getString(it)
                    errorView = binding.textInputEditTextDateOfBirth
                }
                // A gender error has no text field to attach to, so it is shown as a short error
                // toast and takes no focus.
                state.genderError?.let {
                    refreshInterface.showToast(
                        ToastMessage.shortError(getString(it))
                    )
                }
            }

            is AddChildState.FirstNameChanged -> {
                // Example: typing "Sam" fills the title template with "Sam". An empty or null
                // first name falls back to the capitalized child string.
                binding.textViewAccountCredentialsTitle.text =
                    getString(
                        R.string.settings_add_child_account_credentials_title,
                        state.firstName.takeUnless { it.isNullOrEmpty() }
                            ?: getString(R.string.settings_child_capitalized)
                    )
            }

            is AddChildState.AddChild.Error -> {
                // Failures from the add request are shown as a toast built from the API error,
                // with no field focused.
                refreshInterface.showToast(
                    ToastMessage.error(
                        state.error.getUserFriendlyApiError()
                    )
                )
            }

            is AddChildState.Noop,
            is AddChildState.Navigated,
            is AddChildState.UpdateInfo,
            is AddChildState.OpenContacts,
            is AddChildState.OnGenderPicked,
            is AddChildState.OpenChildCredentialInfoFlyUp,
            is AddChildState.AddChild.Success,
            is AddChildState.UsernameChanged,
            is AddChildState.CheckIfUsernameAvailable.Success,
            is AddChildState.AppUserToggled,
            is AddChildState.OpenChildrenPrivacySettings,
            is AddChildState.OpenChildProfileAlreadyExistScreen,
            is AddChildState.OpenChildGenderPronounFlyUp -> {
            }
            else -> {}
        }
        // Focuses the chosen field and scrolls the scroll view so the field's top, summed up to
        // the scroll view, is at the top.
        errorView?.let {
            it.requestFocus()
            binding.scrollView.smoothScrollTo(
                0,
                findTopRelativeToParent(
                    binding.scrollView,
                    it
                )
            )
        }
    }

    /**
     * Handles the states that leave the form, open fly-ups or change field contents; the error and
     * title states are left to renderFromState.
     */
    override fun navigate(state: AddChildState) {
        when (state) {
            is AddChildState.Noop,
            is AddChildState.Navigated -> {
            }

            is AddChildState.OpenContacts -> {
                // The READ_CONTACTS permission was already requested by the click stream in
                // events().
                openContacts()
            }

            is AddChildState.UpdateInfo -> {
                showUpdateInfo(state)
            }

            is AddChildState.OpenChildGenderPronounFlyUp -> {
                openSelectGenderPronounFlyUp()
            }

            is AddChildState.OpenChildCredentialInfoFlyUp -> {
                openChildCredentialInfoFlyUp()
            }

            is AddChildState.OnGenderPicked -> {
                showOnGenderPicked(state)
            }

            is AddChildState.AddChild.Success -> {
                // Only the card id of the new user is passed on; the rest of the invite data is
                // read from the form fields.
                showAddChildSuccess(state.user.cardId)
            }

            is AddChildState.UsernameChanged -> {
                showUsernameChanged(state)
            }

            is AddChildState.CheckIfUsernameAvailable.Success -> {
                showCheckIfUsernameAvailableSuccess(state)
            }

            is AddChildState.AppUserToggled -> {
                showAppUserToggled(state)
            }

            is AddChildState.OpenChildrenPrivacySettings -> {
                openChildrenPrivacySettings()
            }

            is AddChildState.OpenChildProfileAlreadyExistScreen -> {
                openChildProfileAlreadyExistScreen()
            }

            is AddChildState.InputErrors,
            is AddChildState.FirstNameChanged,
            is AddChildState.AddChild.Error -> Unit
            else -> {}
        }
    }

    /**
     * Sets hints, accessibility descriptions and input types for each field, attaches the
     * formatting watchers, and sets the default credentials title.
     */
    private fun initializeView() {
        with(binding) {
            textInputEditTextDateOfBirth.addTextChangedListener(dateOfBirthFormatTextWatcher)
            layoutTitle.textViewKidTitle.text =
                getString(R.string.settings_add_child_header_text)
            layoutFirstName.textInputLayoutAddChild.hint =
                getString(R.string.settings_add_child_first_name_hint)
            layoutFirstName.textInputEditTextAddChild.contentDescription = "first name input"
            layoutLastName.textInputLayoutAddChild.hint =
                getString(R.string.settings_add_child_last_name_hint)
            layoutLastName.textInputEditTextAddChild.contentDescription = "last name input"
            // Phone keyboard without suggestions; the attached PhoneNumberTextWatcher formats the
            // typed digits.
            layoutPhoneNumber.textInputEditTextAddChild.inputType =
                InputType.TYPE_CLASS_PHONE or
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            layoutPhoneNumber.textInputEditTextAddChild.addTextChangedListener(
                phoneNumberTextWatcher
            )
            layoutPhoneNumber.textInputLayoutAddChild.hint =
                getString(R.string.settings_add_child_phone_hint)
            layoutPhoneNumber.textInputEditTextAddChild.contentDescription = "phone number input"
            textInputLayoutUsername.hint =
                getString(R.string.settings_enable_app_username_text_hint)
            textInputEditTextUsername.contentDescription = "username input"
            layoutPassword.textInputLayoutAddChild.hint =
                getString(R.string.settings_enable_app_password_text_hint)
            // The end icon lets the user toggle between masked and visible password text.
            layoutPassword.textInputLayoutAddChild.endIconMode =
                TextInputLayout.END_ICON_PASSWORD_TOGGLE
            layoutPassword.textInputEditTextAddChild.transformationMethod =
                PasswordTransformationMethod.getInstance()
            layoutPassword.textInputEditTextAddChild.contentDescription = "password input"
            layoutPassword.textInputEditTextAddChild.inputType =
                InputType.TYPE_TEXT_VARIATION_PASSWORD or
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            layoutEmail.textInputLayoutAddChild.hint =
                getString(R.string.settings_add_child_childs_email_address_hint)
            // Email keyboard layout without suggestions.
            layoutEmail.textInputEditTextAddChild.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            layoutEmail.textInputEditTextAddChild.contentDescription = "email input"
            // Shows the generic child title until a FirstNameChanged state replaces it with the
            // typed name.
            textViewAccountCredentialsTitle.text = getString(
                R.string.settings_add_child_account_credentials_title,
                getString(R.string.settings_child_capitalized)
            )
        }
        // Runs after the fields are set up and needs the binding, so it must stay inside the view
        // creation path.
        handleChildrenPrivacyPolicyClicked()
    }

    private fun handleChildrenPrivacyPolicyClicked() {
        val spannable = SpannableString.valueOf(
            getString(R.string.settings_add_child_consent)
        )

        val partToSpan = getString(R.string.settings_add_child_consent_part_to_span)
        // Only the first occurrence of the part text in the consent string becomes clickable.
        val startIndex = spannable.indexOf(partToSpan)
        val endIndex = startIndex + partToSpan.length
        spannable.setSpan(getClickableSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.textChildDescription.apply {
            text = spannable
            // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Copies the phone number and names from an UpdateInfo state into the fields, then scrolls to
     * the credentials title so the remaining fields are in view.
     */
    private fun showUpdateInfo(state: AddChildState.UpdateInfo) {
        updateText(
            state.phoneNumber,
            binding.layoutPhoneNumber.textInputEditTextAddChild
        )
        updateText(
            state.firstName,
            binding.layoutFirstName.textInputEditTextAddChild
        )
        updateText(
            state.lastName,
            binding.layoutLastName.textInputEditTextAddChild
        )
        // The offset is measured up to binding.root, so the loop in findTopRelativeToParent stops
        // at the root's id.
        binding.scrollView.smoothScrollTo(
            0,
            findTopRelativeToParent(
                binding.root,
                binding.textViewAccountCredentialsTitle
            )
        )
    }

    /**
     * Exactly one of the warning and the check icon is shown, depending on the availability
     * result.
     */
    private fun showCheckIfUsernameAvailableSuccess(state: AddChildState.CheckIfUsernameAvailable.Success) {
        with(binding) {
            textViewUnavailableWarning.visibleWhen(condition = !state.usernameAvailable)
            imageViewAvailableImg.visibleWhen(condition = state.usernameAvailable)
        }
    }

    private fun showAppUserToggled(state: AddChildState.AppUserToggled) {
        // When appUser is true, the credential, email, birth date and gender inputs are cleared
        // and focus moves to email. In every other case, including null, focus goes to the phone
        // field.
        clearErrors()
        if (state.appUser == true) {
            binding.layoutEmail.textInputEditTextAddChild.requestFocus()
            clearFields()
        } else {
            binding.layoutPhoneNumber.textInputEditTextAddChild.requestFocus()
        }
        // The no-phone details group is shown only for an explicit false; a null appUser hides it.
        binding.groupNoPhoneDetails.visibleWhen(condition = state.appUser == false)
    }

    private fun openChildrenPrivacySettings() {
        // Navigated is dispatched before leaving, as in the other methods here that open another
        // screen.
        presenter.dispatch(AddChildAction.Navigated)
        // The feature toggle chooses between an in-app fragment and an external ACTION_VIEW
        // intent.
        if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
            findLegacyNavigationController().openFragment(
                fragment = ChildrenPrivacySettingsFragmentProducer
            )
        } else {
            try {
                requireActivity().startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://privacy.example/policies")
                    )
                )
            } catch (e: Exception) {
                // Any failure to start the external view is sent back to the presenter as
                // OpenBrowserError instead of crashing.
                presenter.dispatch(AddChildAction.OpenBrowserError(e))
            }
        }
    }

    private fun openChildProfileAlreadyExistScreen() {
        presenter.dispatch(AddChildAction.Navigated)
        // The producer lambda reads the names and birth date from the binding, so it needs the
        // view to still exist when it runs.
        findLegacyNavigationController().openFragment(
            TAG,
            fragment = {
                ChildProfileAlreadyExistFragment.newInstance(
                    firstName = binding.layoutFirstName.textInputEditTextAddChild.text.toString(),
                    lastName = binding.layoutLastName.textInputEditTextAddChild.text.toString(),
                    dob = binding.textInputEditTextDateOfBirth.text.toString()
                )
            }
        )
    }

    private fun openSelectGenderPronounFlyUp() {
        selectChildGenderPronounFlyUp.present()
    }

    private fun openChildCredentialInfoFlyUp() {
        addChildCredentialInfoFlyUp.present()
    }

    private fun openContacts() {
        // Noop is dispatched before launching the picker, as Navigated is before the other screen
        // changes.
        presenter.dispatch(AddChildAction.Noop)
        try {
            // ACTION_PICK on the contacts URI opens a contact chooser. Its result comes back
            // through the launcher registered in onCreate.
            pickContactActivityLauncher?.launch(
                Intent(
                    Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI
                )
            )
        } catch (activityNotFoundException: ActivityNotFoundException) {
            GLLog.e(
                tag = TAG,
                message = "ActivityNotFoundException: ${activityNotFoundException.message}"
            )
        }
    }

    /**
     * Looks up the picked contact off the main thread and passes the result to the presenter as a
     * PickedContact action.
     */
    private fun resolveContactData(intent: Intent) {
        val contentResolver = requireActivity().contentResolver
        compositeDisposable.add(
            Single.create { emitter: SingleEmitter<ContactInfo?> ->
                val contentUri = intent.data ?: return@create
                // A null lookup result is turned into an error below, and that error is only
                // logged.
                val curContactInfo: ContactInfo? = ContactsUtil.debug(
                    contentResolver = contentResolver,
                    contactUri = contentUri
                )

                Timber.d("pick contact finished with OK: %s", curContactInfo)
                if (curContactInfo != null) {
                    // The disposal checks stop a result from being sent after onDestroy has
                    // disposed the subscription.
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(curContactInfo)
                    }
                } else {
                    if (!emitter.isDisposed) {
                        emitter.onError(Exception("Contact not found"))
                    }
                }
            }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(
                    { result ->
                        presenter.dispatch(
                            AddChildAction.PickedContact(
                                contact = result as ContactInfo
                            )
                        )
                    },
                    { Timber.e(it) }
                )
        )
    }

    private fun showOnGenderPicked(state: AddChildState.OnGenderPicked) {
        // The selected pronoun's label replaces the gender row's title, and the choice is kept for
        // the add request and the invite screen.
        binding.listSelectionViewGender.title.text =
            getString(state.genderPicked.toGenderPronounsResId())
        genderSelected = state.genderPicked
    }

    /**
     * The order is: dispatch Navigated, request a user refresh, pop this screen, then open the
     * invite screen. The fragment lambda reads password, username and first name from binding,
     * so the view must still exist when the lambda runs. Any pronoun other than male or female,
     * including none chosen, uses the "other" string. A null cardId is passed as -1.
     */
    private fun showAddChildSuccess(cardId: Int?) {
        presenter.dispatch(AddChildAction.Navigated)
        mainViewModel.dispatch(RefreshAction.RefreshUser)
        requireActivity().popBackStack()
        findLegacyNavigationController().openFragment(
            TAG,
            fragment = {
                val password = binding.layoutPassword.textInputEditTextAddChild.text.toString()
                val usernameKidSelected = binding.textInputEditTextUsername.text.toString()
                val username = binding.layoutFirstName.textInputEditTextAddChild.text.toString()
                val pronoun = when (genderSelected) {
                    Gender.MALE -> getString(R.string.settings_custom_card_male_pronoun)
                    Gender.FEMALE -> getString(R.string.settings_custom_card_female_pronoun)
                    else -> getString(R.string.settings_custom_card_other_pronoun)
                }

                InviteChildFragment.newInstance(
                    password = password,
                    addChildFlow = true,
                    userName = usernameKidSelected,
                    firstName = username,
                    pronoun = pronoun,
                    cardId = cardId ?: -1
                )
            }
        )
    }

    /**
     * Clears username, password, email, birth date and the gender choice, but keeps names and
     * phone number. Used when switching to the app-user mode.
     */
    private fun clearFields() {
        with(binding) {
            textInputEditTextUsername.text?.clear()
            layoutPassword.textInputEditTextAddChild.text?.clear()
            layoutEmail.textInputEditTextAddChild.text?.clear()
            textInputEditTextDateOfBirth.text?.clear()
            genderSelected = null
            // The fly-up's checked option is reset too, so it reopens with nothing selected.
            selectChildGenderPronounFlyUp.clearCheckedOptions()
            listSelectionViewGender.title.text =
                getString(R.string.settings_select_child_gender)
        }
    }

    /**
     * Returns the enum's toString, for example the name of MALE, or null when no gender has been
     * chosen.
     */
    private fun getGenderValue(): String? {
        return genderSelected.let {
            if (it.isNotNull()) {
                it.toString()
            } else {
                null
            }
        }
    }

    /**
     * Writes only when the new value differs from the current text. Example: a field already
     * holding "Sam" with new value "Sam" is left alone, so no text-change event or cursor reset
     * happens. A null value replaces non-empty text.
     */
    private fun updateText(charSequence: CharSequence?, vararg textViews: TextView) {
        textViews.forEach { textView ->
            if (textView.text != null) {
                if (charSequence != textView.text.toString()) {
                    textView.text = charSequence
                }
            }
        }
    }

    /**
     * Example: "abcdef" (6 characters) triggers an availability check and clears the error.
     * "abcde" shows the too-short error, and an empty field shows the invalid error.
     */
    private fun showUsernameChanged(state: AddChildState.UsernameChanged) {
        if (!binding.textInputEditTextUsername.isEmpty()) {
            // The length comes from the state's chars, while the availability check sends the
            // field's current text.
            if (state.chars.length >= 6) {
                presenter.dispatch(
                    AddChildAction.CheckIfUsernameAvailable(
                        binding.textInputEditTextUsername.text.toString()
                    )
                )
                binding.textInputLayoutUsername.error = null
                binding.textInputLayoutUsername.isErrorEnabled = false
            } else {
                // Measures the field text itself, not state.chars, to choose between the empty and
                // too-short messages.
                var lengthUserName: Int = binding.textInputEditTextUsername.text?.length ?: 0
                if (binding.textInputEditTextUsername.isEmpty()) {
                    binding.textViewUnavailableWarning.gone()
                    binding.imageViewAvailableImg.gone()
                    binding.textInputLayoutUsername.error =
                        getString(R.string.settings_enable_app_username_invalid)
                } else if (lengthUserName < 6) {
                    binding.textViewUnavailableWarning.gone()
                    binding.imageViewAvailableImg.gone()
                    binding.textInputLayoutUsername.error =
                        getString(R.string.settings_enable_app_username_too_short)
                }
            }
        } else {
            binding.textViewUnavailableWarning.gone()
            binding.imageViewAvailableImg.gone()
            binding.textInputLayoutUsername.error =
                getString(R.string.settings_enable_app_username_invalid)
        }
    }

    /**
     * Setting error to null clears the message, and turning isErrorEnabled off also removes the
     * space the layout reserves for it.
     */
    private fun clearErrors() {
        with(binding) {
            layoutFirstName.textInputLayoutAddChild.error = null
            layoutLastName.textInputLayoutAddChild.error = null
            layoutPhoneNumber.textInputLayoutAddChild.error = null
            layoutPassword.textInputLayoutAddChild.error = null
            textInputLayoutUsername.error = null
            textInputLayoutDateOfBirth.error = null
            layoutEmail.textInputLayoutAddChild.error = null
            layoutFirstName.textInputLayoutAddChild.isErrorEnabled = false
            layoutLastName.textInputLayoutAddChild.isErrorEnabled = false
            layoutPhoneNumber.textInputLayoutAddChild.isErrorEnabled = false
            layoutPassword.textInputLayoutAddChild.isErrorEnabled = false
            textInputLayoutUsername.isErrorEnabled = false
            textInputLayoutDateOfBirth.isErrorEnabled = false
            layoutEmail.textInputLayoutAddChild.isErrorEnabled = false
        }
    }

    // Sums the tops of the child and its ancestors below the given parent
    private fun findTopRelativeToParent(parent: ViewGroup, child: View): Int {
        // Example: a child with top 16 inside a container with top 200 whose parent is the target
        // gives 216. The target must be an ancestor with a matching id, or the loop walks up past
        // it.
        var top = child.top
        var currentParent = child.parent as View
        while (currentParent.id != parent.id) {
            top += currentParent.top
            currentParent = currentParent.parent as View
        }

        return top
    }

    /**
     * Builds the span on first call and caches it in _clickableSpan; later calls return the same
     * instance until onDestroyView clears it.
     */
    private fun getClickableSpan(): ClickableSpan {
        var span = _clickableSpan
        if (span == null) {
            span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Taps are sent to the presenter, which answers with the
                    // OpenChildrenPrivacySettings state handled in navigate.
                    presenter.dispatch(AddChildAction.ClickChildrenPrivacySettings)
                }

                // Keeps the default link styling, then forces an underline and the secondary text
                // color.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = resolveColor(R.color.text_secondary)
                    // TextPaint.underlineColor exists only from API 29 (Q), so older devices get
                    // the default underline color.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ds.underlineColor = resolveColor(R.color.text_secondary)
                    }
                }
            }
            _clickableSpan = span
        }

        return span
    }

    /**
     * A null theme resolves the color from resources without theme attributes.
     */
    private fun resolveColor(@ColorRes colorRes: Int): Int {
        return ResourcesCompat.getColor(
            resources,
            colorRes,
            null
        )
    }

    /**
     * Only a RESULT_OK result that carries an intent is resolved; cancelled picks and missing data
     * are ignored.
     */
    private fun pickContactActivityLauncher() = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let(this::resolveContactData)
        }
    }
}
