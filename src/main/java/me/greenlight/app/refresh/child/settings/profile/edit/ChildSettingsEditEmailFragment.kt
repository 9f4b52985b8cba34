/*
 * Edits the active child's email address and turns the screen's inputs into profile actions.
 * events() merges three streams. Save taps emit UpdateEmail with the typed text. Typing emits
 * EmailEditEvents once the text contains an @. A tap on the suggestion line emits
 * ClickSuggestedEmail with the address cut from that line. render() shows the matching error and
 * the suggestion line, and copies a clicked suggestion into the field, which feeds back through
 * the typing stream.
 */
package me.greenlight.app.refresh.child.settings.profile.edit

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges

import io.reactivex.Observable

import me.greenlight.R
import me.greenlight.app.refresh.child.settings.profile.util.ChildSettingsErrors
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshUiModel

import timber.log.Timber

class ChildSettingsEditEmailFragment : ChildSettingsEditProfileFragment() {

    companion object {
        private const val TAG = "ChildSettingsEditEmailFragment"

        fun newInstance(): ChildSettingsEditEmailFragment {
            Timber.tag(TAG.substring(0, 22)).i("newInstance")
            return ChildSettingsEditEmailFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_child_settings_edit_email_refresh, container, false)

        refreshActivity.childHeaderView(true, true, true, HeaderIcon.BACK.resource)

        view.findViewById<TextView>(R.id.title).setText(R.string.email_address)

        return view
    }

    override fun events(): Observable<ChildSettingsEditProfileAction> {
        val saveButton = requireView().findViewById<AppCompatButton>(R.id.save_button)
        return saveButton.clicks().map<ChildSettingsEditProfileAction> {
            // Analytics are flushed on every save tap, before the UpdateEmail action is emitted.
            analytics.flush(requireContext())
            ChildSettingsEditProfileAction.UpdateEmail(
                activeChild.id,
                requireView().findViewById<TextInputEditText>(R.id.email_input).text.toString()
            )
        }.mergeWith(

            requireView().findViewById<TextInputEditText>(R.id.email_input).textChanges()
                .skip(2)
                .filter { it.contains("@") }
                .map {
                    // Reached only after the first two text emissions are skipped, the first being
                    // the current text that textChanges emits on subscription. Text without an @
                    // never gets here.
                    ChildSettingsEditProfileAction.EmailEditEvents(it.toString())
                }

        ).mergeWith(

            requireView().findViewById<TextView>(R.id.email_suggestion).clicks()
                .map {
                    // Drops the first 13 characters and the last one of the shown line, so the
                    // did-you-mean string must place the address at offset 13 followed by exactly
                    // one character; a 30-character line yields characters 13 through 28.
                    val suggestedEmail =
                        requireView()
                            .findViewById<TextView>(R.id.email_suggestion)
                            .text
                            .subSequence(
                                13,
                                requireView().findViewById<TextView>(R.id.email_suggestion).text.length - 1
                            )
                            .toString()
                    ChildSettingsEditProfileAction.ClickSuggestedEmail(suggestedEmail)
                }
        )
    }


    @SuppressLint("SetTextI18n")
    override fun render(uiModel: ChildSettingsEditProfileUiModel, mainUiModel: RefreshUiModel) {
        // The stored email fills the field only for the first model version, so later renders
        // leave edits in place.
        if(uiModel.version == 1){
            requireView().findViewById<TextInputEditText>(R.id.email_input).setText(activeChild?.email)
        }

        // Only INCORRECT_EMAIL has a message; any other error, or no error, sets the error text to
        // empty.
        if (uiModel.emailEditViewUiModel.isError) {
            requireView().findViewById<TextInputLayout>(R.id.email).error =
                if (uiModel.emailEditViewUiModel.error == ChildSettingsErrors.INCORRECT_EMAIL) {
                    getString(R.string.incorrect_email)
                } else ""
        } else {
            requireView().findViewById<TextInputLayout>(R.id.email).error = ""
        }

        // The line is shown and its text set under the same condition, so a hidden line keeps its
        // last text.
        requireView().findViewById<TextView>(R.id.email_suggestion).visibleWhen(
            uiModel.emailEditViewUiModel.isNewEmailSuggestion &&
                    uiModel.emailEditViewUiModel.suggestedEmail.isNotEmpty()
        )

        if (uiModel.emailEditViewUiModel.isNewEmailSuggestion && uiModel.emailEditViewUiModel.suggestedEmail.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.email_suggestion).text =
                getString(R.string.create_account_did_you_mean, uiModel.emailEditViewUiModel.suggestedEmail)
        }

        // Setting the field fires the textChanges stream in events(), so the chosen address goes
        // back as EmailEditEvents when it contains an @. This repeats on every render while
        // suggestedEmailClicked stays true.
        if (uiModel.emailEditViewUiModel.suggestedEmailClicked) {
            requireView().findViewById<TextInputEditText>(R.id.email_input)
                .setText(uiModel.emailEditViewUiModel.suggestedEmail)
        }

        requireView().findViewById<ProgressBar>(R.id.loading_progress).visibleWhen(uiModel.loading)

    }

}
