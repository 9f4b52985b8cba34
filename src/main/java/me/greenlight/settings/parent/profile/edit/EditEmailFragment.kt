/*
 * Lets the user edit an email address, either the active parent's or, when opened with the child
 * flag, the active child's. The view is filled with the current address, and events() turns input
 * into ParentProfileAction values: save clicks that pass local validation, text changes that
 * contain "@" and become validation requests, and taps on the suggestion. renderFromState then
 * reacts to the incoming ParentProfileState. A correction from a ValidateEmail state is kept in
 * lastEmailSuggestion so a later ClickEmailSuggestion state can write it into the field. The soft
 * input mode is set to resize while the view exists and reset when it is destroyed.
 */
package me.greenlight.settings.parent.profile.edit

import android.os.Bundle
import android.text.InputType
import android.text.Selection
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.common.utils.GLLog
import me.greenlight.common.utils.Validator
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFragmentEditEmailBinding
import me.greenlight.settings.parent.profile.ParentProfileAction
import me.greenlight.settings.parent.profile.ParentProfileState
import me.greenlight.settings.parent.profile.RefreshParentProfileDataModel
import me.greenlight.settings.parent.profile.RefreshParentProfileUiModel

@AndroidEntryPoint
class EditEmailFragment : Hilt_EditEmailFragment() {
    companion object {
        const val TAG = "EditEmailFragment"
        private const val ARG_IS_CHILD_FLOW = "EditEmailFragment.ARG_IS_CHILD_FLOW"

        /**
         * The flag is stored in the arguments bundle, so it survives fragment recreation. The
         * default false selects the parent flow.
         */
        fun newInstance(isOpenedInChildFlow: Boolean = false): EditEmailFragment {
            return EditEmailFragment().apply {
                val b = Bundle()
                GLLog.d(TAG, "newInstance\nIs it child flow? -> $isOpenedInChildFlow")
                b.putBoolean(ARG_IS_CHILD_FLOW, isOpenedInChildFlow)
                arguments = b
            }
        }
    }

    @Inject
    lateinit var credentialsStorage: CredentialsStorage

    /**
     * Read once, on first access. requireArguments throws if the fragment was created without
     * arguments.
     */
    private val isChildFlow by lazy { requireArguments().getBoolean(ARG_IS_CHILD_FLOW, false) }
    override fun renderFromDataModel(dataModel: RefreshParentProfileDataModel) {}
    override fun render(uiModel: RefreshParentProfileUiModel) {}

    /**
     * Updated only when a correction is non-null, so a later null correction keeps the older
     * suggestion available for ClickEmailSuggestion.
     */
    private var lastEmailSuggestion = ""

    private var binding: SettingsFragmentEditEmailBinding by viewLifecycle()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must be assigned first, because every following line reads the binding.
        binding = SettingsFragmentEditEmailBinding.inflate(inflater, container, false)

        refreshInterface.configureToolBar()
        binding.layoutParentTitleView.textViewTitle.text = getString(R.string.settings_email_address)
        // Combines the email keyboard variation with the no-suggestions flag.
        binding.textInputEditTextEmailAddress.inputType =
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // Prefills the field with the email of whichever profile is being edited.
        if (isChildFlow) {
            binding.textInputEditTextEmailAddress.setText(familyManager.activeChild.email)
        } else {
            binding.textInputEditTextEmailAddress.setText(activeParent.email)
        }
        // Paired with the reset in onDestroyView, so the resize behaviour applies only while this
        // view exists. It does nothing if the fragment has no activity.
        toggleButtonShowingOnTopOfKeyboard(true)

        return binding.root
    }

    override fun onDestroyView() {
        toggleButtonShowingOnTopOfKeyboard(false)
        super.onDestroyView()
    }

    private fun toggleButtonShowingOnTopOfKeyboard(enable: Boolean) =
        activity?.window?.setSoftInputMode(
            if (enable) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )

    /**
     * Reads the binding when called, so it needs onCreateView to have run. The three streams are
     * merged and emit in whatever order the user acts.
     */
    override fun events(): Observable<ParentProfileAction> {
        return Observable.merge(
            listOf(
                binding.saveEmail.clicks()
                    .filter { validateEmail() }
                    .map {
                        // Only id and email are filled on top of User.EMPTY. The id comes from the
                        // active parent in both flows, and the string key tells the two cases
                        // apart.
                        val user = User.EMPTY.copy(
                            id = activeParent.id,
                            email = binding.textInputEditTextEmailAddress.text.toString()
                        )
                        if (isChildFlow) ParentProfileAction.ClickSaveButton("CHILD_EMAIL", user)
                        else ParentProfileAction.ClickSaveButton("PROFILE_EMAIL", user)
                    },
                binding.textInputEditTextEmailAddress.afterTextChangeEvents()
                    .switchMap {
                        if (!TextUtils.isEmpty(it.editable)) {
                            if (it.editable.toString().contains("@")) {
                                Observable.just(ParentProfileAction.ValidateEmail(it.editable.toString()))
                            } else {
                                Observable.just(ParentProfileAction.Noop)
                            }
                        } else {
                            Observable.just(ParentProfileAction.Noop)
                        }
                    },
                binding.textViewEmailSuggestion.clicks()
                    .map { ParentProfileAction.ClickEmailSuggestion }
            )
        )
    }

    override fun renderFromState(state: ParentProfileState, uiModel: RefreshParentProfileUiModel) {
        binding.run {
            when (state) {
                is ParentProfileState.ValidateEmail -> {
                    // Nullable. Both null and "" hide the suggestion below.
                    val emailCorrected = state.corrected

                    if (emailCorrected != null) {
                        lastEmailSuggestion = emailCorrected
                    }

                    if (
                        !TextUtils.isEmpty(emailCorrected) &&
                        !Patterns.EMAIL_ADDRESS.matcher(emailCorrected).matches()
                    ) {
                    }

                    // TextUtils.isEmpty covers both null and the empty string.
                    if (TextUtils.isEmpty(emailCorrected)) {
                        textViewEmailSuggestion.visibility = View.GONE
                    } else {
                        // Formats the "did you mean" string with the correction inserted into it.
                        textViewEmailSuggestion.text = getString(
                            R.string.onboarding_create_account_did_you_mean,
                            emailCorrected
                        )
                        textViewEmailSuggestion.visibility = View.VISIBLE
                    }
                }
                ParentProfileState.ClickEmailSuggestion -> {
                    textInputEditTextEmailAddress.setText(lastEmailSuggestion)

                    // Moves the cursor to the end so the user keeps typing after the applied
                    // suggestion.
                    if (!TextUtils.isEmpty(lastEmailSuggestion)) {
                        textInputEditTextEmailAddress.text?.let {
                            Selection.setSelection(it, it.length)
                        }
                    }
                }
                is ParentProfileState.SaveEmail -> {
                    // Writes the new email into the stored credentials before confirming to the
                    // user.
                    credentialsStorage.update { old -> old.copy(email = state.email) }
                    showSuccessfullyToast()
                }
                is ParentProfileState.Error -> {
                    // Shows the throwable's localized message as an error toast.
                    refreshInterface.showToast(ToastMessage.error(state.throwable.localizedMessage))
                }
                ParentProfileState.PopBackStack -> activity?.popBackStack()
                ParentProfileState.ShowSuccessfullyToast -> {
                    showSuccessfullyToast()
                }
                else -> {}
            }
        }
    }

    /**
     * Clears any earlier error first, so a now-valid address loses its stale message. A blank
     * field is checked before the Validator call. Whichever check fails sets the error and moves
     * focus to the layout. Returns true only when neither check failed, and events() relies on
     * this to drop invalid save clicks.
     */
    private fun validateEmail(): Boolean {
        var focusView: View? = null
        var cancel = false

        binding.run {
            textInputLayoutEmailAddress.error = null

            when {
                binding.textInputEditTextEmailAddress.text.toString().isBlank() -> {
                    binding.textInputLayoutEmailAddress.error =
                        getString(R.string.onboarding_create_account_error_email_required)
                    focusView = binding.textInputLayoutEmailAddress
                    cancel = true
                }
                !Validator.isValidEmail(binding.textInputEditTextEmailAddress.text) -> {
                    binding.textInputLayoutEmailAddress.error =
                        getString(R.string.onboarding_create_account_error_email_required)
                    focusView = binding.textInputLayoutEmailAddress
                    cancel = true
                }
            }
        }

        if (cancel) {
            focusView?.requestFocus()
        }

        return !cancel
    }

    /**
     * Builds the success text by inserting the email-address label string into the
     * saved-successfully string.
     */
    private fun showSuccessfullyToast() {
        refreshInterface.showToast(
            ToastMessage.success(
                getString(
                    R.string.settings_edit_profile_successfully_saved,
                    getString(R.string.settings_email_address)
                )
            )
        )
    }
}
