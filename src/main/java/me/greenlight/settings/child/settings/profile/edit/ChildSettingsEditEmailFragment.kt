/*
 * Lets the user edit the active child's email and offers a suggested address. The binding lives in
 * a viewLifecycle delegate and is assigned in onCreateView. events() merges three streams. A save
 * tap flushes flushHandler and emits UpdateEmail with the current text. Edits containing "@" emit
 * EmailEditEvents. A tap on the suggestion extracts the address from its text and emits
 * ClickSuggestedEmail. render() fills the field once, shows the email error, shows or hides the
 * suggestion, and writes a clicked suggestion into the field.
 */
package me.greenlight.settings.child.settings.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges

import io.reactivex.Observable

import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.settings.R
import me.greenlight.settings.child.settings.profile.util.ChildSettingsErrors
import me.greenlight.settings.databinding.SettingsFragmentChildSettingsEditEmailRefreshBinding

import timber.log.Timber

class ChildSettingsEditEmailFragment : ChildSettingsEditProfileFragment() {
    companion object {
        const val TAG = "ChildSettingsEditEmailFragment"

        fun newInstance(): ChildSettingsEditEmailFragment =
            ChildSettingsEditEmailFragment().also {
                Timber.tag(TAG.truncateLongTag()).i("newInstance")
            }
    }

    private var binding: SettingsFragmentChildSettingsEditEmailRefreshBinding by viewLifecycle()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = SettingsFragmentChildSettingsEditEmailRefreshBinding.inflate(inflater, container, false)
        refreshInterface.configureActiveChildToolBar()
        binding.layoutKidTitleView.textViewKidTitle.setText(R.string.settings_email_address)

        return binding.root
    }

    override fun events(): Observable<ChildSettingsEditProfileAction> {
        return Observable.merge(
            listOf(
                binding.buttonSave.clicks().map {
                    // flush() runs inside the map, so it happens once per save tap and only while
                    // events() is subscribed.
                    flushHandler.flush()
                    ChildSettingsEditProfileAction.UpdateEmail(
                        activeChild.id,
                        binding.textInputEditTextInput.text.toString()
                    )
                },
                binding.textInputEditTextInput.textChanges().skip(2).filter { it.contains("@") }
                    .map { ChildSettingsEditProfileAction.EmailEditEvents(it.toString()) }, // ignores the first two text changes
                binding.textViewEmailSuggestion.clicks().map {
                    // The address is the suggestion text with its first 13 characters and its last
                    // character removed. The text must be at least 14 characters long, or
                    // subSequence throws. For example, a 20-character text yields indices 13 to
                    // 18, which is six characters.
                    val email = binding.textViewEmailSuggestion.text.subSequence(
                        13,
                        binding.textViewEmailSuggestion.text.length - 1
                    ).toString()
                    ChildSettingsEditProfileAction.ClickSuggestedEmail(
                        email
                    )
                }
            )
        )
    }

    override fun render(uiModel: ChildSettingsEditProfileUiModel) {
        with(binding) {
            if (uiModel.version == 1) {
                textInputEditTextInput.setText(activeChild.email)
            }

            if (uiModel.emailEditViewUiModel.isError) {
                // Only INCORRECT_EMAIL gets a message. Any other error kind sets an empty error
                // string.
                textInputLayoutEmail.error = if (uiModel.emailEditViewUiModel.error == ChildSettingsErrors.INCORRECT_EMAIL) {
                    this@ChildSettingsEditEmailFragment.getString(R.string.settings_incorrect_email)
                } else {
                    ""
                }
            } else {
                textInputLayoutEmail.error = ""
            }

            // The visibility and the text use the same condition, so the suggestion text is
            // refreshed only when it is shown.
            textViewEmailSuggestion.visibleWhen(
                uiModel.emailEditViewUiModel.isNewEmailSuggestion && uiModel.emailEditViewUiModel.suggestedEmail.isNotEmpty()
            )
            if (uiModel.emailEditViewUiModel.isNewEmailSuggestion && uiModel.emailEditViewUiModel.suggestedEmail.isNotEmpty()) {
                binding.textViewEmailSuggestion.text = this@ChildSettingsEditEmailFragment.getString(R.string.onboarding_create_account_did_you_mean, uiModel.emailEditViewUiModel.suggestedEmail)
            }

            if (uiModel.emailEditViewUiModel.suggestedEmailClicked) {
                // Setting the field fires textChanges. If the suggestion contains "@", this emits
                // another EmailEditEvents.
                textInputEditTextInput.setText(uiModel.emailEditViewUiModel.suggestedEmail)
            }

            // The save button stays enabled here while loading, and only the progress bar reflects
            // the pending state.
            progressBarLoading.visibleWhen(uiModel.loading)
        }
    }
}
