/*
 * Edits the active child's account in one of three modes taken from the fragment arguments: full
 * setup (username, password, date of birth, gender, phone, email), username only, or password
 * only. onCreate takes the active parent and child from FamilyManager, builds a SetupEditPresenter
 * over the view model and this view, and registers it on the lifecycle. User input becomes one
 * merged stream of SetupEditAction values in events(), and states come back through the
 * SetupEditView callbacks navigate() and renderFromState(). Many of those states dispatch a
 * ValidateSetupChild action built from the current field values, and EnableUpdateButton states
 * then drive the update button. After a successful update the cached child and parent records are
 * refreshed, and the screen either opens the invite screen or pops back.
 */
package me.greenlight.settings.child.setupandedit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.utils.isEmpty
import com.drameza.ui.view.utils.textOrEmpty
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches
import com.jakewharton.rxbinding3.widget.textChanges
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import me.greenlight.app.refresh.SelectChildGenderPronounNoSubtitleFlyUp
import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isValidDOB
import me.greenlight.common.utils.PhoneNumberUtil
import me.greenlight.common.utils.Validator
import me.greenlight.common.view.DateOfBirthFormatTextWatcher
import me.greenlight.common.view.PhoneNumberTextWatcher
import me.greenlight.contacts.ContactInfo
import me.greenlight.contacts.ContactsUtil
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.settings.R
import me.greenlight.settings.SettingsFeatureToggle
import me.greenlight.settings.child.invite.InviteChildFragment
import me.greenlight.settings.databinding.SettingsFragmentSetupEditRefreshBinding
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class SetupEditFragment : Hilt_SetupEditFragment(), SetupEditView {

    companion object {
        /**
         * Stores the mode, the back stack tag to return to and the unspecified-gender flag in the
         * arguments, so they survive recreation. Only EDIT_PASSWORD and EDIT_USERNAME are matched
         * by name later. SETUP_CHILD, or any other string, takes the full setup path.
         */
        fun newInstance(state: String, returnToFragment: String, unspecifiedGendersEnabled: Boolean): SetupEditFragment {
            val fragment = SetupEditFragment()
            val bundle = Bundle()
            bundle.putString(ARG_KEY_STATE, state)
            bundle.putString(ARG_KEY_RETURN_TO, returnToFragment)
            bundle.putBoolean(ARG_UNSPECIFIED_GENDERS, unspecifiedGendersEnabled)
            fragment.arguments = bundle
            return fragment
        }

        private const val ARG_KEY_STATE = "SetupEditFragment.ARG_KEY_STATE"
        private const val ARG_KEY_RETURN_TO = "SetupEditFragment.ARG_KEY_RETURN_TO"
        private const val ARG_UNSPECIFIED_GENDERS = "SetupEditFragment.ARG_UNSPECIFIED_GENDERS"

        /**
         * Mode values for newInstance. Every when block checks only the two edit modes, and
         * anything else falls into the else branch, which is setup.
         */
        const val SETUP_CHILD = "SETUP_CHILD"
        const val EDIT_USERNAME = "EDIT_USERNAME"
        const val EDIT_PASSWORD = "EDIT_PASSWORD"

        /**
         * Back stack tag used when this fragment opens InviteChildFragment after a successful
         * update.
         */
        val TAG: String = SetupEditFragment::class.java.simpleName

        /**
         * Bottom padding applied only in password mode. View.setPadding takes pixels, so this is
         * 32 px, not dp.
         */
        private const val PADDING_32 = 32
    }

    /**
     * Both are assigned once in onCreate and read from there on. Touching them before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var activeParent: ActiveParent
    private lateinit var activeChild: ActiveChild
    /**
     * Set in onCreateView. The viewLifecycle delegate ties it to the view, so it is only usable
     * while the view exists.
     */
    private var binding by viewLifecycle<SettingsFragmentSetupEditRefreshBinding>()
    private val viewModel: SetupEditViewModel by viewModels()
    private lateinit var presenter: SetupEditPresenter
    /**
     * Stays null until the child's stored gender or a fly-up choice sets it. validateSetupChild
     * rejects null, and getValidateAction sends "" in its place.
     */
    private var genderSelected: Gender? = null
    /**
     * requireArguments throws if the fragment was not built with arguments, so instances should
     * come from newInstance.
     */
    private val editState: String? by lazy {
        requireArguments().getString(ARG_KEY_STATE)
    }
    private val returnToFragmentTag: String? by lazy {
        requireArguments().getString(ARG_KEY_RETURN_TO)
    }
    private val unspecifiedGenders : Boolean by lazy {
        requireArguments().getBoolean(ARG_UNSPECIFIED_GENDERS)
    }

    /**
     * True when the argument flag is set. Otherwise it is true only when the current choice, or
     * the stored gender if nothing is chosen yet, is PREFER_NOT_TO_SAY. For example, with the flag
     * false and MALE chosen, the result is false. It is read once, when the lazy fly-up is
     * created.
     */
    private val areUnspecifiedGendersEnabled : Boolean
        get() {
            if (unspecifiedGenders) {
                return true
            }

            val genderSelection = this.genderSelected ?: this.activeChild.gender
            return genderSelection == Gender.PREFER_NOT_TO_SAY
        }

    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var analytics: Analytics

    /**
     * Request code for the contact picker, matched again in onActivityResult.
     */
    private val PICK_CONTACT = 45

    /**
     * Both watchers are attached in onViewCreated after the fields are prefilled, so the prefilled
     * text does not pass through them.
     */
    private val phoneNumberTextWatcher = PhoneNumberTextWatcher()

    private val dateOfBirthFormatTextWatcher = DateOfBirthFormatTextWatcher()

    /**
     * Created on first access, which is when events() merges its clicks.
     * areUnspecifiedGendersEnabled is sampled at that moment only, and later gender changes do not
     * rebuild it.
     */
    private val selectChildGenderPronounFlyUp: SelectChildGenderPronounNoSubtitleFlyUp by lazy {
        SelectChildGenderPronounNoSubtitleFlyUp(requireContext(), areUnspecifiedGendersEnabled)
    }

    /**
     * Holds the contact lookup subscriptions and is cleared in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Makes the placeholder password clear only on the first focus, so text typed later is not
     * wiped when focus returns.
     */
    private var isFirstTimeGetFocused: Boolean = true


    /**
     * The order matters: familyManager must already be injected, and the presenter is built from
     * the view model and this view before it is added as a lifecycle observer. onDestroy removes
     * it again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeParent = familyManager.activeParent
        activeChild = familyManager.activeChild
        presenter = SetupEditPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    /**
     * Sets the title and subtitle for the mode. Every branch returns binding.root, and field
     * visibility per mode is set later in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = SettingsFragmentSetupEditRefreshBinding.inflate(inflater, container, false)
        refreshInterface.configureActiveChildToolBar()
        binding.fsIncludeKidTitleView.topSubTitle.text =
            getString(
                R.string.settings_manage_app_usage_subtitle,
                activeChild.firstName
            )
        binding.fsIncludeKidTitleView.topSubTitle.visibility = View.VISIBLE
        when(editState){
            EDIT_PASSWORD -> {
                binding.fsIncludeKidTitleView.textViewKidTitle.text =
                    getString(R.string.settings_manage_app_usage_edit_password_title)
                return binding.root
            }
            EDIT_USERNAME -> {
                binding.fsIncludeKidTitleView.textViewKidTitle.text =
                    getString(R.string.settings_manage_app_usage_edit_username_title)
                return binding.root
            }
            else -> {
                // In setup mode the update button starts disabled and is only enabled later by an
                // EnableUpdateButton state.
                binding.buttonUpdateChild.showDisabled()
                binding.fsIncludeKidTitleView.textViewKidTitle.text =
                    getString(
                        R.string.settings_manage_app_usage_setup_child_title,
                        activeChild.firstName
                    )
                binding.fsIncludeKidTitleView.topSubTitle.gone()
                binding.textViewChildInfo.text =
                    getString(
                        R.string.settings_setup_child_user_information,
                        activeChild.firstName
                    )
                return binding.root
            }
        }

    }

    /**
     * Clearing the disposables before the view is gone stops a pending contact lookup from
     * dispatching PickedContact afterwards.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Prefills every field from activeChild, then adds the formatting watchers, then hides fields
     * for the chosen mode.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateHint(getString(R.string.settings_enable_non_app_phone_label, activeChild.firstName), binding.textInputLayoutPhoneNumber)
        updateHint(getString(R.string.settings_setup_child_email_address_hint, activeChild.firstName), binding.textInputLayoutEmail)

        if(activeChild.userName != null){
            binding.textInputEditTextSetupEditUsername.setText(activeChild.userName)
        }
        if(activeChild.dob != null){
            // Date of birth is shown as month/day/year with slashes.
            binding.textInputEditTextDob.setText(activeChild.dob?.format("MM/dd/yyyy"))
        }
        // Unlike the other fields, the phone text is set without a null check on
        // activeChild.phoneNumber.
        binding.textInputEditTextPhoneNumber.setText(PhoneNumberUtil.format(activeChild.phoneNumber))
        if(activeChild.email != null){
            binding.textInputEditTextEmail.setText(activeChild.email)
        }
        // MALE and FEMALE get their own labels. PREFER_NOT_TO_SAY gets its own label, and any
        // other non-null gender shows the they/them label; both keep the stored value in
        // genderSelected.
        if(activeChild.gender != null){
            when(activeChild.gender) {
                Gender.MALE -> {
                    binding.listSelectionViewSetupEditGender.title.setText(getString(R.string.male_pronoun))
                    genderSelected = Gender.MALE
                }
                Gender.FEMALE -> {
                    binding.listSelectionViewSetupEditGender.title.setText(getString(R.string.female_pronoun))
                    genderSelected = Gender.FEMALE
                }
                Gender.PREFER_NOT_TO_SAY -> {
                    binding.listSelectionViewSetupEditGender.title.setText(getString(R.string.settings_prefer_not_to_say_pronoun))
                    genderSelected = activeChild.gender
                }
                else -> {
                    binding.listSelectionViewSetupEditGender.title.setText(getString(R.string.they_them_their_pronoun))
                    genderSelected = activeChild.gender
                }
            }
        }

        // Added after the setText calls above, so the watchers only format what the user types.
        binding.textInputEditTextPhoneNumber.addTextChangedListener(phoneNumberTextWatcher)
        binding.textInputEditTextDob.addTextChangedListener(dateOfBirthFormatTextWatcher)

        when (editState) {
            EDIT_PASSWORD -> {
                editPasswordState()
            }
            EDIT_USERNAME -> {
                editUsernameState()
            }
            else -> {
                // In setup mode the password field has no end icon. When the child already has a
                // password, a placeholder string fills the field, and the first focus clears it so
                // a new one can be typed. events() sends a password equal to the placeholder as
                // null.
                binding.textInputLayoutPassword.setEndIconMode(TextInputLayout.END_ICON_NONE)
                if (activeChild.hasPassword == true) {
                    binding.textInputEditTextPassword.setText(getString(R.string.settings_dummy_password))
                    binding.textInputEditTextPassword.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                        if (hasFocus && isFirstTimeGetFocused) {
                            binding.textInputEditTextPassword.setText("")
                            isFirstTimeGetFocused = false
                        }
                    }
                }
            }
        }

        // Checking the box hides the phone field and revalidates. getValidateAction passes the
        // negated checked state as its last argument.
        binding.checkBoxNoPhoneNumber.setOnCheckedChangeListener { _, isChecked ->
            binding.textInputLayoutPhoneNumber.goneWhen(isChecked)
            presenter.dispatch(getValidateAction())
        }
    }

    /**
     * Each source maps to one SetupEditAction, and merge passes them to the presenter in arrival
     * order.
     */
    override fun events(): Observable<SetupEditAction> {
        return Observable.merge(listOf(
            binding.buttonUpdateChild.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                .map {
                    // throttleFirst above keeps only the first tap in any 300 ms window. Each mode
                    // runs its own validation, and on failure the mode emits Noop so nothing is
                    // sent. The loading toast is shown only in the two edit modes.
                    when(editState) {
                        EDIT_PASSWORD -> {
                            if (validatePassword()) {
                                refreshInterface.showToast(
                                    ToastMessage.loading(
                                        getString(
                                            R.string.settings_manage_app_usage_updating_msg,
                                            activeChild.firstName
                                        )
                                    )
                                )
                                SetupEditAction.UpdateChild(
                                    userId = activeChild.id.toString(),
                                    password = binding.textInputEditTextPassword.text.toString()
                                )
                            } else {
                                SetupEditAction.Noop
                            }
                        }
                        EDIT_USERNAME -> {
                            if (validateUsername()) {
                                refreshInterface.showToast(
                                    ToastMessage.loading(
                                        getString(
                                            R.string.settings_manage_app_usage_updating_msg,
                                            activeChild.firstName
                                        )
                                    )
                                )
                                SetupEditAction.UpdateChild(
                                    userId = activeChild.id.toString(),
                                    username = binding.textInputEditTextSetupEditUsername.text.toString()
                                )
                            } else {
                                SetupEditAction.Noop
                            }
                        }
                        else -> {
                            if (validateSetupChild()) {
                                // The password is sent only when it is non-empty and differs from
                                // the placeholder. For example, if the child had a password and
                                // the field was never focused, the text equals the placeholder and
                                // the password goes out as null. The gender goes out as the enum's
                                // toString.
                                val isValidPassword =
                                    binding.textInputEditTextPassword.text.toString() != getString(
                                        R.string.settings_dummy_password
                                    )
                                SetupEditAction.UpdateChild(
                                    userId = activeChild.id.toString(),
                                    username = binding.textInputEditTextSetupEditUsername.text.toString(),
                                    password = if (binding.textInputEditTextPassword.text!!.isNotEmpty() && isValidPassword) {
                                        binding.textInputEditTextPassword.text.toString()
                                    } else {
                                        null
                                    },
                                    dob = binding.textInputEditTextDob.text.toString(),
                                    gender = genderSelected.toString(),
                                    phoneNumber = binding.textInputEditTextPhoneNumber.text.toString(),
                                    email = binding.textInputEditTextEmail.text.toString()
                                )
                            }else{
                                SetupEditAction.Noop
                            }
                        }
                    }
                },
            binding.textInputEditTextSetupEditUsername.textChanges()
                .debounce(200, TimeUnit.MILLISECONDS)
                .skip(1)
                .map {
                    SetupEditAction.UsernameChanged(it)
                },
            binding.textInputEditTextPassword.textChanges()
                .skip(1)
                .map {
                    SetupEditAction.PasswordChanged(it)
                },
            // Only touches released on the right-hand drawable count as a tap on the contacts icon
            binding.textInputEditTextPhoneNumber.touches { event: MotionEvent ->
                event.action == MotionEvent.ACTION_UP &&
                    event.x >= binding.textInputEditTextPhoneNumber.width -
                    binding.textInputEditTextPhoneNumber.compoundDrawables[2].bounds.width()
            }
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .compose(rxPermissions.ensure(Manifest.permission.READ_CONTACTS))
                .map {
                    // Only releases on the end (index 2, right) compound drawable get this far.
                    // rxPermissions.ensure requests READ_CONTACTS and emits whether it was
                    // granted. A denial maps to Noop, and retry resubscribes after an error so the
                    // icon keeps working.
                    when {
                        !it -> SetupEditAction.Noop
                        else -> SetupEditAction.OpenedContacts
                    }
                }.retry(),
            binding.listSelectionViewSetupEditGender.clicks()
                .map {
                    // A tap on the gender row dispatches this action. renderFromState presents the
                    // fly-up when the ShowChildGenderPronounFlyUp state comes back.
                    SetupEditAction.ClickSelectChildGender
                },
            selectChildGenderPronounFlyUp.clicks.map(GenderSelectedFlyUpMapper),
            binding.textInputEditTextDob.textChanges()
                .debounce(200, TimeUnit.MILLISECONDS)
                .skip(1)
                .map {
                    // Same debounce and skip rule as the username stream.
                    SetupEditAction.DobChanged(it)
                },
            binding.textInputEditTextPhoneNumber.textChanges()
                .debounce(200, TimeUnit.MILLISECONDS)
                .skip(1)
                .map {
                    // Same debounce and skip rule as the username stream. These changes only
                    // trigger revalidation in navigate.
                    SetupEditAction.PhoneNumberChanged(it)
                }

        ))

    }

    /**
     * Only the fly-up state is handled here, and uiModel is not read.
     */
    override fun renderFromState(state: SetupEditState, uiModel: SetupEditUiModel) {
        if((state) is SetupEditState.ShowChildGenderPronounFlyUp){
            selectChildGenderPronounFlyUp.present()
        }
    }

    /**
     * Handles state-driven side effects. Most branches end by dispatching a fresh
     * ValidateSetupChild so the button state follows the form.
     */
    override fun navigate(state: SetupEditState) {
        when {
            state is SetupEditState.OpenContacts -> {
                // OpenedContacts is dispatched before the picker launches. The picked contact
                // returns through onActivityResult under PICK_CONTACT.
                presenter.dispatch(SetupEditAction.OpenedContacts)
                startActivityForResult(
                    Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                    PICK_CONTACT
                )
            }
            (state) is SetupEditState.UsernameChanged -> {
                // A username of at least 6 characters clears the error, and it is sent for an
                // availability check only when it differs from the stored one. For example, with
                // "sam123" stored, typing "sam1234" checks it, while going back to "sam123" does
                // not. Non-empty text that is too short shows the too-short error, and empty text
                // shows the invalid error. The length test uses the debounced state.chars, while
                // the comparison uses the live field text.
                if(!binding.textInputEditTextSetupEditUsername.isEmpty()){
                    if(state.chars.length >= 6){
                        if(activeChild.userName != binding.textInputEditTextSetupEditUsername.text.toString()){
                            presenter.dispatch(SetupEditAction.CheckIfUsernameAvailable(binding.textInputEditTextSetupEditUsername.text.toString()))
                        }
                        binding.textInputLayoutSetupEditUsername.error = null
                        binding.textInputLayoutSetupEditUsername.isErrorEnabled = false
                    }else if(binding.textInputEditTextSetupEditUsername.isEmpty()) {
                        binding.textViewSetupEditUnavailableWarning.visibility = View.GONE
                        binding.textInputLayoutSetupEditUsername.error =
                            getString(R.string.settings_enable_app_username_invalid)
                    }else if(binding.textInputEditTextSetupEditUsername.text!!.length < 6){
                        binding.textViewSetupEditUnavailableWarning.visibility = View.GONE
                        binding.textInputLayoutSetupEditUsername.error =
                            getString(R.string.settings_enable_app_username_too_short)
                    }
                }else{
                    binding.textViewSetupEditUnavailableWarning.visibility = View.GONE
                    binding.textInputLayoutSetupEditUsername.error =
                        getString(R.string.settings_enable_app_username_invalid)
                }
                presenter.dispatch(getValidateAction())
            }
            (state) is SetupEditState.CheckIfUsernameAvailable.Success -> {
                // The warning shows when the name is taken. While it is visible, getValidateAction
                // sends an empty username, so validation treats the name as missing.
                binding.textViewSetupEditUnavailableWarning.apply {
                   if(state.usernameAvailable){
                        gone()
                   }else{
                       visible()
                   }
                }
                presenter.dispatch(getValidateAction())
            }
            (state) is SetupEditState.ChildUpdated.Success -> {
                // The updated child is looked up by id among the returned parent's children, and
                // the cached records are changed only when it is found.
                val children = state.childCreateResponse.user?.children
                val newChild: User? = children?.firstOrNull { it.id == activeChild.id }

                if (children != null && newChild != null) {
                    activeChild.setUser(newChild)
                }
                if (state.childCreateResponse.user != null && newChild != null) {
                    activeParent.updateChild(newChild)
                }

                // With the childSelfService toggle on, Navigated is dispatched and the invite
                // screen opens with the current password field text. Otherwise the screen pops
                // back to returnToFragmentTag if one was given, or pops the top entry.
                if (featureToggleProvider.isFeatureToggleEnabled(SettingsFeatureToggle.childSelfService)) {
                    presenter.dispatch(SetupEditAction.Navigated)
                    findLegacyNavigationController().openFragment(TAG) {
                        InviteChildFragment.newInstance(binding.textInputEditTextPassword.text.toString(), returnToFragmentTag)
                    }
                } else if (returnToFragmentTag != null && activity != null) {
                    activity?.popBackTo(returnToFragmentTag!!)
                } else {
                    activity?.popBackStack()
                }
            }
            (state) is SetupEditState.ChildUpdated.Error -> {
                // The error toast uses the API error's user-friendly text, and the form keeps its
                // contents so the user can retry.
                refreshInterface.showToast(
                    ToastMessage.error(
                        state.t.getUserFriendlyApiError()
                    )
                )
            }
            (state) is SetupEditState.OnContactSelected -> {
                // updateText writes the picked number only if it differs from the current text,
                // and the phone watcher then formats it.
                updateText(state.phoneNumber, binding.textInputEditTextPhoneNumber)
            }
            (state) is SetupEditState.ClickGenderOption -> {
                // Sets the row label and genderSelected for the chosen option, then revalidates so
                // the button reflects the new gender.
                when(state.gender){
                    Gender.MALE -> {
                        binding.listSelectionViewSetupEditGender.title.setText(getString(R.string.male_pronoun))
                        genderSelected = Gender.MALE
                    }
                    Gender.FEMALE -> {
                        binding.listSelectionViewSetupEditGender.title.setText(getString(R.string.female_pronoun))
                        genderSelected = Gender.FEMALE
                    }
                    Gender.PREFER_NOT_TO_SAY -> {
                        binding.listSelectionViewSetupEditGender.title.setText(
                            getString(R.string.settings_prefer_not_to_say_pronoun)
                        )
                        genderSelected = Gender.NON_BINARY
                    }
                    else -> {
                        binding.listSelectionViewSetupEditGender.title.setText(getString(R.string.they_them_their_pronoun))
                        genderSelected = Gender.NON_BINARY
                    }
                }
                presenter.dispatch(getValidateAction())
            }
            (state) is SetupEditState.EnableUpdateButton -> {
                // The only place the update button is enabled or disabled after the initial
                // setup-mode disable.
                binding.buttonUpdateChild.enableWhen(state.enable)
            }
            (state) is SetupEditState.PasswordChanged || state is SetupEditState.DobChanged || state == SetupEditState.PhoneNumberChanged -> {
                presenter.dispatch(getValidateAction())
            }
        }
    }

    /**
     * Reassigns the hint only when it is null or its text differs, so an equal hint is left
     * untouched.
     */
    private fun updateHint(newHint: CharSequence, vararg textViews: TextInputLayout) {
        textViews.forEach {
            if (it.hint == null || newHint.toString() != it.hint!!.toString()) {
                it.hint = newHint
            }
        }
    }

    /**
     * Skips views whose text is null or already equal. A null newText clears a view whose text is
     * not null.
     */
    private fun updateText(newText: CharSequence?, vararg textViews: TextView) {
        textViews.forEach {
            if (it.text != null && newText != it.text.toString()) {
                it.text = newText
            }
        }
    }

    /**
     * Username mode keeps only the username field and its message, and retitles the button.
     */
    private fun editUsernameState() {
        binding.textInputLayoutPassword.visibility = View.GONE
        binding.textViewSetupEditPasswordMsg.visibility = View.GONE
        binding.textInputLayoutDob.visibility = View.GONE
        binding.listSelectionViewSetupEditGender.visibility = View.GONE
        binding.textViewSetupEditOptional.visibility = View.GONE
        binding.textInputLayoutPhoneNumber.visibility = View.GONE
        binding.textInputLayoutEmail.visibility = View.GONE
        binding.buttonUpdateChild.text = getString(R.string.settings_update_username)
    }

    /**
     * Password mode adds the show/hide toggle, keeps only the password field and its message, and
     * adds bottom padding.
     */
    private fun editPasswordState() {
        binding.textInputLayoutPassword.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE)
        binding.textInputLayoutSetupEditUsername.visibility = View.GONE
        binding.textViewUsernameMsg.visibility = View.GONE
        binding.textInputLayoutDob.visibility = View.GONE
        binding.listSelectionViewSetupEditGender.visibility = View.GONE
        binding.textViewSetupEditOptional.visibility = View.GONE
        binding.textInputLayoutPhoneNumber.visibility = View.GONE
        binding.textInputLayoutEmail.visibility = View.GONE
        binding.buttonUpdateChild.text = getString(R.string.settings_update_password)
        binding.mainContainer.setPadding(0, 0, 0, PADDING_32)
    }

    /**
     * Clears old errors, then checks each field and marks every failure. Username and password
     * errors always take the focus target, while date of birth and email take it only if it is
     * still empty. So with both username and password empty, password gets focus. A missing gender
     * gives a toast and no focus. A blank email passes, and the phone is not checked here. Returns
     * true only when no check failed.
     */
    private fun validateSetupChild(): Boolean {
        clearErrors()
        var errorView: View? = null
        var hasErrors = false
        if (binding.textInputEditTextSetupEditUsername.isEmpty()) {
            binding.textViewSetupEditUnavailableWarning.visibility = View.GONE
            binding.textInputLayoutSetupEditUsername.error =
                getString(R.string.settings_enable_app_username_invalid)
            errorView = binding.textInputEditTextSetupEditUsername
            hasErrors = true
        }
        if (binding.textInputEditTextPassword.isEmpty()) {
            binding.textInputLayoutPassword.error =
                getString(R.string.settings_enable_app_password_invalid)
            errorView = binding.textInputEditTextPassword
            hasErrors = true
        } else if (binding.textInputEditTextPassword.text!!.length < 8) {
            binding.textInputLayoutPassword.error =
                getString(R.string.settings_enable_app_password_too_short)
            errorView = binding.textInputEditTextPassword
            hasErrors = true
        }
        if (binding.textInputEditTextDob.isEmpty()) {
            binding.textInputLayoutDob.error =
                getString(R.string.settings_onboarding_confirm_age_error_fill_dob)
            errorView = if (errorView == null) binding.textInputEditTextDob else errorView
            hasErrors = true
        }
        else if (binding.textInputEditTextDob.text.toString()
                .isValidDOB().not()
        ) {
            binding.textInputLayoutDob.error =
                getString(R.string.settings_onboarding_confirm_age_error_invalid_dob)
            errorView = if (errorView == null) binding.textInputEditTextDob else errorView
            hasErrors = true
        }
        if (genderSelected == null) {
            refreshInterface.showToast(
                ToastMessage.error(
                    getString(
                        R.string.settings_enable_app_gender_error,
                        activeChild.firstName
                    )
                )
            )
            hasErrors = true
        }
        val email = binding.textInputEditTextEmail.textOrEmpty()
        if (email.isNotBlank() && !Validator.isValidEmail(email)) {
            binding.textInputLayoutEmail.error =
                getString(R.string.onboarding_create_account_error_email_invalid)
            errorView = if (errorView == null) binding.textInputEditTextEmail else errorView
            hasErrors = true
        }
        if (hasErrors && errorView != null) {
            errorView.requestFocus()
        }
        return hasErrors.not()
    }

    /**
     * Checks only for emptiness. Length and availability are handled in navigate's UsernameChanged
     * branch.
     */
    private fun validateUsername(): Boolean {
        clearErrors()
        var errorView: View? = null
        var hasErrors = false
        if (binding.textInputEditTextSetupEditUsername.isEmpty()) {
            binding.textViewSetupEditUnavailableWarning.visibility = View.GONE
            binding.textInputLayoutSetupEditUsername.error =
                getString(R.string.settings_enable_app_username_invalid)
            errorView = binding.textInputEditTextSetupEditUsername
            hasErrors = true
        }
        if (hasErrors && errorView != null) {
            errorView.requestFocus()
        }
        return hasErrors.not()
    }

    /**
     * Same password rule as setup: non-empty and at least 8 characters, so 7 fails and 8 passes.
     */
    private fun validatePassword(): Boolean {
        clearErrors()
        var errorView: View? = null
        var hasErrors = false
        if (binding.textInputEditTextPassword.isEmpty()) {
            binding.textInputLayoutPassword.error =
                getString(R.string.settings_enable_app_password_invalid)
            errorView = binding.textInputEditTextPassword
            hasErrors = true
        } else if (binding.textInputEditTextPassword.text!!.length < 8) {
            binding.textInputLayoutPassword.error =
                getString(R.string.settings_enable_app_password_too_short)
            errorView = binding.textInputEditTextPassword
            hasErrors = true
        }
        if (hasErrors && errorView != null) {
            errorView.requestFocus()
        }
        return hasErrors.not()
    }

    /**
     * Blanks the username while the unavailable warning shows, and blanks the date of birth when
     * it equals the date-of-birth message text. A null gender becomes "", and the last argument is
     * true when a phone number is required. For example, a taken name with the box unchecked sends
     * "" and true.
     */
    private fun getValidateAction(): SetupEditAction.ValidateSetupChild {
        return SetupEditAction.ValidateSetupChild(
            if(binding.textViewSetupEditUnavailableWarning.visibility == View.GONE) binding.textInputEditTextSetupEditUsername.text.toString() else "",
            binding.textInputEditTextPassword.text.toString(),
            if (getString(R.string.settings_dob_msg) == binding.textInputEditTextDob.text.toString()) "" else binding.textInputEditTextDob.text.toString(),
            genderSelected?.toString() ?: "",
            binding.textInputEditTextPhoneNumber.text.toString(),
            binding.checkBoxNoPhoneNumber.isChecked.not()
        )
    }

    /**
     * Setting isErrorEnabled to false after nulling the error also removes the space kept for the
     * error text.
     */
    private fun clearErrors() {
        binding.textInputLayoutPassword.error = null
        binding.textInputLayoutSetupEditUsername.error = null
        binding.textInputLayoutDob.error = null
        binding.textInputLayoutEmail.error = null
        binding.textInputLayoutPassword.isErrorEnabled = false
        binding.textInputLayoutSetupEditUsername.isErrorEnabled = false
        binding.textInputLayoutDob.isErrorEnabled = false
        binding.textInputLayoutEmail.isErrorEnabled = false
    }

    /**
     * The lookup runs on the io scheduler, and the result is delivered on main. A null contact
     * becomes an error that is only logged, and a found contact is dispatched as PickedContact.
     * The disposable goes into compositeDisposable so onDestroy can cancel it.
     */
    private fun resolveContactData(data: Intent) {
        val cr = requireActivity().contentResolver
        val single = Single.create<ContactInfo> { emitter ->
            data.data?.let { uri ->
                val info = ContactsUtil.debug(cr, uri)
                Timber.d("pick contact finished with OK: %s", info)
                if (info == null) {
                    if (!emitter.isDisposed) emitter.onError(Exception("Contact not found"))
                } else {
                    if (!emitter.isDisposed) emitter.onSuccess(info)
                }
            }
        }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
        val d = single.subscribe(
            { info -> presenter.dispatch(SetupEditAction.PickedContact(info)) },
            { e -> Timber.e(e) }
        )
        compositeDisposable.add(d)
    }

    /**
     * Only a successful result for this fragment's picker request that carries data is resolved. A
     * cancel or any other request code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_CONTACT && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                resolveContactData(data)
            }
        }
    }

    /**
     * Left empty, so data model updates from the presenter change nothing on screen.
     */
    override fun renderFromDataModel(dataModel: SetupEditDataModel) {
    }

}
