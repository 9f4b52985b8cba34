/*
 * Lets the user edit the active child's date of birth and turns a save tap into an action for the
 * shared edit-profile flow. onCreateView inflates the binding, sets the title and configures the
 * toolbar. onViewCreated then attaches a formatting watcher to the input, and onDestroyView
 * detaches it before the binding is cleared. events() validates the text on each save tap and
 * emits either an update action or Noop. render() fills the field from the child's stored date
 * once and shows the loading state on every call.
 */
package me.greenlight.settings.child.settings.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.isValidDOB
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.common.view.DateOfBirthFormatTextWatcher
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFragmentChildSettingsEditDateOfBirthRefreshBinding

import timber.log.Timber

class ChildSettingsEditDateOfBirthFragment : ChildSettingsEditProfileFragment() {
    companion object {
        const val TAG = "ChildSettingsEditDateOfBirthFragment"

        fun newInstance(): ChildSettingsEditDateOfBirthFragment =
            ChildSettingsEditDateOfBirthFragment().also {
                Timber.tag(TAG.truncateLongTag()).i("newInstance")
            }
    }

    private var _binding: SettingsFragmentChildSettingsEditDateOfBirthRefreshBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override fun events(): Observable<ChildSettingsEditProfileAction> {
        return Observable.merge(
            listOf(
                binding.buttonSave.clicks().map {
                    // Validation runs on every tap and sets or clears the field error as a side
                    // effect. A failing tap still emits Noop, so every click yields exactly one
                    // action.
                    if (validateSetupChild()) {
                        ChildSettingsEditProfileAction.UpdateDateOfBirth(
                            activeChild.id,
                            binding.textInputEditTextDateOfBirth.text.toString()
                        )
                    } else {
                        ChildSettingsEditProfileAction.Noop
                    }
                }
            )
        )
    }

    /**
     * Kept in a field so that the same instance added in onViewCreated can be removed in
     * onDestroyView.
     */
    private val dateOfBirthFormatTextWatcher = DateOfBirthFormatTextWatcher()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = SettingsFragmentChildSettingsEditDateOfBirthRefreshBinding.inflate(inflater, container, false)
        binding.layoutKidTitleView.textViewKidTitle.setText(R.string.settings_date_of_birth)
        refreshInterface.configureActiveChildToolBar()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textInputEditTextDateOfBirth.addTextChangedListener(dateOfBirthFormatTextWatcher)
    }

    override fun onDestroyView() {
        // Must run before _binding is nulled, since the binding getter would throw afterwards.
        binding.textInputEditTextDateOfBirth.removeTextChangedListener(dateOfBirthFormatTextWatcher)
        _binding = null
        super.onDestroyView()
    }

    override fun render(uiModel: ChildSettingsEditProfileUiModel) {
        // Filling the field only when version is 1 keeps later renders from overwriting what the
        // user has typed.
        if (uiModel.version == 1) {
            // For example, a dob of 5 March 2010 shows as "03/05/2010". A null dob leaves the
            // field empty.
            binding.textInputEditTextDateOfBirth.setText(activeChild.dob?.format("MM/dd/yyyy") ?: "")
        }
        // Disabling save while loading blocks repeat submissions during a pending update.
        binding.buttonSave.isEnabled = !uiModel.loading
        binding.progressBarLoading.visibleWhen(uiModel.loading)
    }

    private fun validateSetupChild(): Boolean {
        var focusView: View? = null
        // Clearing first stops an earlier error message from staying after the entry becomes
        // valid.
        binding.textInputLayoutDateOfBirth.error = null
        val cancel = if (!binding.textInputEditTextDateOfBirth.text.toString().isValidDOB()) {
            binding.textInputLayoutDateOfBirth.error =
                getString(R.string.settings_onboarding_confirm_age_error_invalid_dob)
            focusView = binding.textInputEditTextDateOfBirth
            true
        } else {
            false
        }

        if (cancel) {
            focusView?.requestFocus()
        }
        // True means the date passed isValidDOB, so the caller may send the update.
        return !cancel
    }
}
