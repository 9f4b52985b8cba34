/*
 * Shows the screen for editing the active child's mobile number. It takes its input from events(),
 * which merges Save clicks into an UpdatePhoneNumber action and text edits into PhoneEditEvents.
 * render() uses the ui model's version to decide what to do: version 1 fills the field with the
 * stored number, and even versions run validation, which writes the reformatted number back into
 * the field. Errors are shown on the phone input layout, and Save is disabled while loading.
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
import me.greenlight.common.utils.PhoneNumberUtil
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.refresh.util.hideKeyboard
import me.greenlight.settings.R
import me.greenlight.settings.child.settings.profile.util.ChildSettingsErrors
import me.greenlight.settings.databinding.SettingsFragmentChildSettingsEditPhoneRefreshBinding

import timber.log.Timber

class ChildSettingsEditPhoneFragment : ChildSettingsEditProfileFragment() {
    private var binding by viewLifecycle<SettingsFragmentChildSettingsEditPhoneRefreshBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The toolbar is configured only after the binding exists; the base onCreateView has
        // already run.
        binding = SettingsFragmentChildSettingsEditPhoneRefreshBinding.inflate(inflater, container, false)

        refreshInterface.configureActiveChildToolBar()

        binding.titleView.textViewKidTitle.setText(R.string.settings_mobile_phone_title)

        return binding.root
    }

    override fun events(): Observable<ChildSettingsEditProfileAction> {
        return Observable.merge(
            listOf(
                binding.saveButton.clicks().map {
                    ChildSettingsEditProfileAction.UpdatePhoneNumber(
                        activeChild.id,
                        phoneNumber = binding.phoneNumberInput.text.toString(),
                    )
                },
                binding.phoneNumberInput.textChanges().skip(2).map { ChildSettingsEditProfileAction.PhoneEditEvents(it.toString()) },
            ),
        )
    }

    override fun render(uiModel: ChildSettingsEditProfileUiModel) {
        // The stored phone number is put into the input only on the first version
        if (uiModel.version == 1) {
            binding.phoneNumberInput.setText(PhoneNumberUtil.format(activeChild.phoneNumber))
        }
        // Validation rewrites the input text, so it runs only on even versions
        if (uiModel.version % 2 == 0) {
            handlePhoneNumberValidation(uiModel)
        }

        // Disabling Save while loading blocks a second update request until the first one
        // finishes.
        binding.saveButton.isEnabled = !uiModel.loading
        binding.loadingProgress.visibleWhen(uiModel.loading)
    }

    private fun handlePhoneNumberValidation(uiModel: ChildSettingsEditProfileUiModel) {
        // Ignore the default "initial_start_value" uiModel
        val initialStartValue = "initial_start_value"
        if (uiModel.phoneNumberUiModel.value != initialStartValue) {
            if (uiModel.phoneNumberUiModel.isError) {
                if (uiModel.phoneNumberUiModel.error == ChildSettingsErrors.REQUIRE_PHONE_NUMBER) {
                    binding.phoneNumber.error = getString(R.string.settings_require_phone_number)
                    // An empty-number error also clears the field, whereas an invalid number keeps
                    // what the user typed.
                    binding.phoneNumberInput.setText("")
                } else if (uiModel.phoneNumberUiModel.error == ChildSettingsErrors.INVALID_NUMBER) {
                    binding.phoneNumber.error = getString(R.string.settings_invalid_number)
                }
            } else {
                val formattedPhoneNumber = PhoneNumberUtil.format(uiModel.phoneNumberUiModel.value)
                // A formatted string of exactly 14 characters counts as a complete number. Focus
                // then moves to Save and the keyboard is hidden, so typing stops there.
                if (formattedPhoneNumber?.length == COMPLETE_PHONE_NUMBER_LENGTH) {
                    binding.saveButton.requestFocus()
                    activity?.let { it.hideKeyboard() }
                }
                binding.phoneNumberInput.setText(formattedPhoneNumber)
                // setText puts the cursor at the start, so it is moved to the end to let typing
                // continue. A null format result sets the text to null with the cursor at 0.
                binding.phoneNumberInput.setSelection(formattedPhoneNumber?.length ?: 0)
                // An empty string rather than null is used to clear the previous error message.
                binding.phoneNumber.error = ""
            }
        }
    }

    companion object {
        private const val COMPLETE_PHONE_NUMBER_LENGTH = 14
        const val TAG: String = "ChildSettingsEditPhoneFragment"

        /**
         * Unlike the password screen, this factory sets no arguments; the tag is shortened with
         * truncateLongTag before logging.
         */
        fun newInstance(): ChildSettingsEditPhoneFragment =
            ChildSettingsEditPhoneFragment().apply { Timber.tag(TAG.truncateLongTag()).i("newInstance") }
    }
}
