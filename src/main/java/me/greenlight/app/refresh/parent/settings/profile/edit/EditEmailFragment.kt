/*
 * Lets a parent edit their email address through BaseEditFragment's event/state loop. onCreateView
 * fills the input with the active parent's current email, and events() turns user input into
 * ParentProfileAction values. Save clicks that pass local validation become a ClickSaveButton
 * carrying a User with only id and email set. Text edits become ValidateEmail actions, and taps on
 * the suggestion become ClickEmailSuggestion. renderFromState reacts to the resulting states by
 * showing or hiding a "did you mean" hint, copying the remembered hint into the input, updating
 * stored credentials after a save and showing toasts.
 */
package me.greenlight.app.refresh.parent.settings.profile.edit

import android.os.Bundle
import android.text.Selection
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.api.v1.model.User
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileAction
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileState
import me.greenlight.app.refresh.parent.settings.profile.RefreshParentProfileDataModel
import me.greenlight.app.refresh.parent.settings.profile.RefreshParentProfileUiModel
import me.greenlight.app.refresh.parent.settings.profile.edit.base.BaseEditFragment
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.util.Validator

import timber.log.Timber

class EditEmailFragment : BaseEditFragment() {

    /**
     * Remembers the most recent non-null correction from a ValidateEmail state, so a later
     * ClickEmailSuggestion can copy it into the input. A state with no correction does not clear
     * it.
     */
    private var lastEmailSuggestion = ""

    /**
     * Used only when a SaveEmail state arrives, so it must be injected before states are rendered.
     */
    @Inject lateinit var credentialsStorage: CredentialsStorage

    companion object {

        val TAG: String = EditEmailFragment::class.java.simpleName

        /**
         * Takes no arguments; the email to edit comes from activeParent when the view is created.
         */
        fun newInstance(): EditEmailFragment {
            Timber.tag(TAG).i("newInstance")
            return EditEmailFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_edit_email, container, false)

        refreshActivity.parentHeaderView(
            showHeader = true,
            icon = HeaderIcon.BACK.resource
        )

        view.findViewById<TextView>(R.id.title).text = getString(R.string.email_address)
        // Prefills the input. rxbinding's afterTextChangeEvents emits the current text on
        // subscribe, so a prefilled address containing "@" produces a ValidateEmail action as soon
        // as events() is subscribed.
        view.findViewById<TextInputEditText>(R.id.email_address_text_input).setText(activeParent.email)

        return view
    }

    override fun events(): Observable<ParentProfileAction> {
        // Every source looks up views with requireView(), so this must be called only after
        // onCreateView has returned a view.
        return Observable.merge(
                requireView().findViewById<AppCompatButton>(R.id.save_email).clicks()
                        .filter {
                            // Drops the click when validation fails. validateEmail also sets the
                            // field error and focus as a side effect.
                            validateEmail()
                        }
                        .map { ParentProfileAction.ClickSaveButton("PROFILE_EMAIL",
                                User.builder().id(activeParent.id)
                                        .email(requireView().findViewById<TextInputEditText>(R.id.email_address_text_input).text.toString())
                                        .build()
                        ) },
                requireView().findViewById<TextInputEditText>(R.id.email_address_text_input).afterTextChangeEvents()
                        .switchMap {
                            // Only text containing "@" is sent for validation. For example, "jo"
                            // maps to Noop and "jo@mail" maps to ValidateEmail("jo@mail").
                            // switchMap keeps only the latest edit's inner stream.
                            if (it.editable != null && !TextUtils.isEmpty(it.editable)) {
                                if (it.editable.toString().contains("@")) {
                                    Observable.just(ParentProfileAction.ValidateEmail(it.editable.toString()))
                                } else {
                                    Observable.just(ParentProfileAction.Noop)
                                }
                            } else {
                                Observable.just(ParentProfileAction.Noop)
                            }
                        },
                requireView().findViewById<TextView>(R.id.email_suggestion).clicks()
                        .map { ParentProfileAction.ClickEmailSuggestion }
        )
    }

    override fun render(uiModel: RefreshParentProfileUiModel, mainUiModel: RefreshUiModel) {}

    override fun renderFromState(state: ParentProfileState, uiModel: RefreshParentProfileUiModel) {
        when (state) {
            is ParentProfileState.ValidateEmail -> {
                state.corrected?.let {
                    lastEmailSuggestion = it
                }
                val correctedEmail = state.corrected
                if (!TextUtils.isEmpty(correctedEmail) && Patterns.EMAIL_ADDRESS.matcher(correctedEmail).matches()) {
                }
                // TextUtils.isEmpty is true for both null and "", so the hint is hidden in either
                // case.
                if (TextUtils.isEmpty(correctedEmail)) {
                    requireView().findViewById<TextView>(R.id.email_suggestion).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.email_suggestion).text = getString(R.string.create_account_did_you_mean, correctedEmail)
                    requireView().findViewById<TextView>(R.id.email_suggestion).visibility = View.VISIBLE
                }
            }
            ParentProfileState.ClickEmailSuggestion -> {
                // setText fires a text change event, which can send a fresh ValidateEmail for the
                // suggested address.
                requireView().findViewById<TextInputEditText>(R.id.email_address_text_input).setText(lastEmailSuggestion)
                // Moves the cursor to the end of the inserted suggestion so typing continues after
                // it.
                if (!TextUtils.isEmpty(lastEmailSuggestion)) {
                    requireView().findViewById<TextInputEditText>(R.id.email_address_text_input).text?.let { editableText ->
                        Selection.setSelection(editableText, editableText.length)
                    }
                }
            }
            is ParentProfileState.SaveEmail -> {
                // Rebuilds the stored credentials with only the email changed, keeping every other
                // field from the current credentials.
                credentialsStorage.update(
                        credentialsStorage.credentials().toBuilder()
                                .email(state.email).build()
                )

                refreshActivity.showToast(
                        ToastMessage.success(getString(R.string.successfully_saved, getString(R.string.email_address)))
                )
            }
            is ParentProfileState.Error ->
                refreshActivity.showToast(ToastMessage.error(state.throwable.localizedMessage))
            else -> {}
        }
    }

    override fun navigate(state: ParentProfileState) {
        super.navigate(state)
    }

    /**
     * Returns false, sets the layout error and requests focus for blank input (for example "   ")
     * or input that Validator.isValidEmail rejects. Both failures show the same message. An
     * earlier error is cleared first, so a valid retry removes it.
     */
    private fun validateEmail(): Boolean {
        var focusView: View? = null
        var isValid = true

        // Reset errors.
        requireView().findViewById<TextInputLayout>(R.id.email_address_layout).error = null

        // validate email Address
        if (requireView().findViewById<TextInputEditText>(R.id.email_address_text_input).text.toString().isBlank()) {
            requireView().findViewById<TextInputLayout>(R.id.email_address_layout).error = getString(R.string.create_account_error_email_required)
            focusView = requireView().findViewById<TextInputLayout>(R.id.email_address_layout)
            isValid = false
        } else if (!Validator.isValidEmail(requireView().findViewById<TextInputEditText>(R.id.email_address_text_input).text.toString())) {
            requireView().findViewById<TextInputLayout>(R.id.email_address_layout).error = getString(R.string.create_account_error_email_required)
            focusView = requireView().findViewById<TextInputLayout>(R.id.email_address_layout)
            isValid = false
        }

        // focusView is set in both failing branches, so whenever isValid is false the layout is
        // focused.
        if (!isValid && focusView != null) {
            focusView.requestFocus()
        }
        return isValid
    }

    override fun renderFromDataModel(dataModel: RefreshParentProfileDataModel) {}

}
