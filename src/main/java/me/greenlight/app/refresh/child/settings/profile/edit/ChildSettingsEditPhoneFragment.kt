/*
 * Edits the active child's phone number. events merges text changes, sent as PhoneEditEvents, with
 * save clicks, sent as UpdatePhoneNumber carrying the raw field text. render prefills the field
 * from the active child on version 1. On even versions it applies the validation result, showing
 * an error or writing back the formatted number with the cursor at the end. While loading, the
 * save button is disabled and the progress bar shown.
 */
package me.greenlight.app.refresh.child.settings.profile.edit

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
import me.greenlight.util.KeyboardUtil
import me.greenlight.util.PhoneNumberUtil

import timber.log.Timber

class ChildSettingsEditPhoneFragment : ChildSettingsEditProfileFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_child_settings_edit_phone_refresh, container, false)
        refreshActivity.childHeaderView(true, true, true, icon = HeaderIcon.BACK.resource)

        view.findViewById<TextView>(R.id.title).setText(R.string.mobile_phone_title)

        return view
    }

    override fun events(): Observable<ChildSettingsEditProfileAction> {
        // textChanges emits the current text on subscription; skip(2) drops that emission and the
        // next change, so neither is dispatched.
        val textChanges = requireView().findViewById<TextInputEditText>(R.id.phone_number_input)
            .textChanges()
            .skip(2)
            .map { ChildSettingsEditProfileAction.PhoneEditEvents(it.toString()) }

        val clicks = requireView().findViewById<AppCompatButton>(R.id.save_button).clicks().map {
            ChildSettingsEditProfileAction.UpdatePhoneNumber(
                activeChild.id,
                requireView().findViewById<TextInputEditText>(R.id.phone_number_input).text.toString()
            )
        }

        return Observable.merge(listOf(clicks, textChanges))
    }

    override fun render(
        uiModel: ChildSettingsEditProfileUiModel,
        mainUiModel: RefreshUiModel
    ) {

        if (uiModel.version == 1) {
            // If there is no phone number, an empty string is formatted instead.
            requireView().findViewById<TextInputEditText>(R.id.phone_number_input).setText(
                PhoneNumberUtil.format(activeChild?.phoneNumber ?: "")
            )
        }

        // Odd versions, and a value equal to the literal "initial_start_value", leave the field
        // and its error untouched.
        if (uiModel.version % 2 == 0 && uiModel.phoneNumberUiModel.value != "initial_start_value") {
            if (uiModel.phoneNumberUiModel.isError) {
                if (uiModel.phoneNumberUiModel.error == ChildSettingsErrors.REQUIRE_PHONE_NUMBER) {
                    requireView().findViewById<TextInputLayout>(R.id.phone_number).error =
                        getString(R.string.require_phone_number)
                    // A missing number also clears the field. An invalid number keeps the typed
                    // text and only shows the message.
                    requireView().findViewById<TextInputEditText>(R.id.phone_number_input).setText("")
                } else if (uiModel.phoneNumberUiModel.error == ChildSettingsErrors.INVALID_NUMBER) {
                    requireView().findViewById<TextInputLayout>(R.id.phone_number).error =
                        getString(R.string.invalid_number)
                }
            } else {
                val formattedPhoneNo = PhoneNumberUtil.format(uiModel.phoneNumberUiModel.value)
                // A formatted length of exactly 14 counts as complete: focus moves to save and the
                // keyboard hides. At 13 characters the keyboard stays open.
                if (formattedPhoneNo.length == COMPLETE_PHONE_NUMBER_LENGTH) {
                    requireView().findViewById<AppCompatButton>(R.id.save_button).requestFocus()
                    KeyboardUtil.hide(activity)
                }

                // This setText also emits through textChanges, so the formatted text goes out as
                // another PhoneEditEvents. setSelection then puts the cursor at the end, since
                // replacing the text would otherwise move it.
                requireView().findViewById<TextInputEditText>(R.id.phone_number_input).setText(
                    formattedPhoneNo
                )
                requireView().findViewById<TextInputEditText>(R.id.phone_number_input)
                    .setSelection(formattedPhoneNo.length)
                // An empty string, not null, is what clears the message here.
                requireView().findViewById<TextInputLayout>(R.id.phone_number).error = ""
            }
        }

        requireView().findViewById<AppCompatButton>(R.id.save_button).isEnabled = !uiModel.loading
        requireView().findViewById<ProgressBar>(R.id.loading_progress).visibleWhen(uiModel.loading)
    }


    companion object {
        private const val TAG = "ChildSettingsEditPhoneFragment"
        private const val COMPLETE_PHONE_NUMBER_LENGTH = 14

        fun newInstance(): ChildSettingsEditPhoneFragment {
            val fragment = ChildSettingsEditPhoneFragment()
            // shortened log tag
            Timber.tag(TAG.substring(0, 22)).i("newInstance")
            return fragment
        }
    }
}
