/*
 * Shows one date-of-birth field for editing the active child's profile and turns save taps into
 * profile actions. The inherited base supplies activeChild, refreshActivity and the events/render
 * contract. events() emits UpdateDateOfBirth when local validation passes and Noop when it fails.
 * render() fills the field once and reflects the loading state. A format text watcher stays
 * attached to the input for the life of each view.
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

import io.reactivex.Observable

import me.greenlight.R
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.util.DateUtils
import me.greenlight.util.ViewUtils
import me.greenlight.util.view.DateOfBirthFormatTextWatcher

import timber.log.Timber

class ChildSettingsEditDateOfBirthFragment : ChildSettingsEditProfileFragment() {

    companion object {
        private const val TAG = "ChildSettingsEditDateOfBirthFragment"

        fun newInstance(): ChildSettingsEditDateOfBirthFragment {
            // Logs with the tag cut to its first 22 characters; substring needs TAG to be at least
            // that long.
            Timber.tag(TAG.substring(0, 22)).i("newInstance")
            return ChildSettingsEditDateOfBirthFragment()
        }
    }

    /**
     * A single watcher instance is kept for the fragment and attached to the input of each newly
     * created view.
     */
    private val dateOfBirthFormatTextWatcher = DateOfBirthFormatTextWatcher()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is discarded; this fragment returns its own inflated layout.
        super.onCreateView(inflater, container, savedInstanceState)
        val view =
            inflater.inflate(R.layout.fragment_child_settings_edit_date_of_birth_refresh, container, false)

        refreshActivity.childHeaderView(true, true, true, HeaderIcon.BACK.resource)

        view.findViewById<TextView>(R.id.title).setText(R.string.date_of_birth)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView()
            .findViewById<TextInputEditText>(R.id.date_of_birth_input)
            .addTextChangedListener(dateOfBirthFormatTextWatcher)
    }

    override fun onDestroyView() {
        // Detaches the watcher before super.onDestroyView, while the view is still available,
        // pairing the add in onViewCreated.
        requireView()
            .findViewById<TextInputEditText>(R.id.date_of_birth_input)
            .removeTextChangedListener(dateOfBirthFormatTextWatcher)
        super.onDestroyView()
    }

    override fun events(): Observable<ChildSettingsEditProfileAction> {
        val saveButton = requireView().findViewById<AppCompatButton>(R.id.save_button)
        return Observable.merge(
            listOf(saveButton.clicks().map {
                // Validation runs on every tap. A passing entry is sent with the active child's id
                // and the text exactly as typed. A failing one emits Noop and leaves the error
                // message on screen.
                if (validateSetupChild()) {
                    ChildSettingsEditProfileAction.UpdateDateOfBirth(
                        activeChild.id,
                        requireView().findViewById<TextInputEditText>(R.id.date_of_birth_input).text.toString()
                    )
                } else ChildSettingsEditProfileAction.Noop
            }
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun render(uiModel: ChildSettingsEditProfileUiModel, mainUiModel: RefreshUiModel) {
        // Only the first model version fills the field from the child's stored date, formatted
        // MM/dd/yyyy or empty when there is none, so later renders keep what the user typed.
        if(uiModel.version == 1) {
            requireView().findViewById<TextInputEditText>(R.id.date_of_birth_input).setText(
                DateUtils.dateOfBirthString(activeChild?.dob, "MM/dd/yyyy") ?: ""
            )
        }
        requireView().findViewById<AppCompatButton>(R.id.save_button).isEnabled = !uiModel.loading
        requireView().findViewById<ProgressBar>(R.id.loading_progress).visibleWhen(uiModel.loading)
    }


    /**
     * Returns true when the input passes ViewUtils.isValidDOB. The flag is set on failure, so the
     * result is its negation; on failure the layout shows the invalid-date message and the input
     * takes focus.
     */
    private fun validateSetupChild(): Boolean {
        var validation = false
        var editTextFocus: View? = null
        // Clears the error from an earlier attempt so that a now-valid entry shows none.
        requireView().findViewById<TextInputLayout>(R.id.date_of_birth).error = null

        if (!ViewUtils.isValidDOB(requireView().findViewById<TextInputEditText>(R.id.date_of_birth_input).text.toString())
        ) {
            requireView().findViewById<TextInputLayout>(R.id.date_of_birth).error =
                getString(R.string.enable_app_invalid_dob)
            editTextFocus = requireView().findViewById<TextInputEditText>(R.id.date_of_birth_input)
            validation = true
        }

        if (validation) {
            if (editTextFocus != null) editTextFocus.requestFocus()
        }
        return !validation
    }

}
