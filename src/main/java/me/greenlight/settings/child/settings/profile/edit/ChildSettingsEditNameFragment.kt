/*
 * Edits the active child's first and last name and emits an UpdateName action on each save click.
 * onCreateView configures the toolbar and inflates the layout with its title. render() fills the
 * fields from activeChild only on the first model version, and while loading it disables both
 * fields and the save button and shows the progress bar. events() reads the field text at click
 * time.
 */
package me.greenlight.settings.child.settings.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFragmentChildSettingsEditNameRefreshBinding

import timber.log.Timber

class ChildSettingsEditNameFragment : ChildSettingsEditProfileFragment() {

    private var binding: SettingsFragmentChildSettingsEditNameRefreshBinding by viewLifecycle()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        refreshInterface.configureActiveChildToolBar()
        binding = SettingsFragmentChildSettingsEditNameRefreshBinding.inflate(inflater, container, false).apply {
            layoutKidTitleView.textViewKidTitle.setText(R.string.settings_name)
        }
        return binding.root
    }

    override fun events(): Observable<ChildSettingsEditProfileAction> {
        // Field text is read when each click arrives, not when the stream is built, so edits made
        // after subscription are what get sent.
        return binding.buttonSave.clicks().map {
            ChildSettingsEditProfileAction.UpdateName(
                userId = activeChild.id,
                firstName = binding.textInputEditTextFirstName.text.toString(),
                lastName = binding.textInputEditTextLastName.text.toString()
            )
        }
    }

    override fun render(uiModel: ChildSettingsEditProfileUiModel) {
        binding.apply {
            // Prefill happens only when version is 1, so later renders, for example a loading
            // model with version 2, leave whatever the user has typed in place.
            if (uiModel.version == 1) {
                textInputEditTextFirstName.setText(activeChild.firstName)
                textInputEditTextLastName.setText(activeChild.lastName)
            }

            // Inputs and the save button are disabled during loading, so the values cannot be
            // edited or submitted again while a request is in progress.
            textInputEditTextFirstName.enableWhen(!uiModel.loading)
            textInputEditTextLastName.enableWhen(!uiModel.loading)
            buttonSave.isEnabled = !uiModel.loading
            progressBarLoading.visibleWhen(uiModel.loading)
        }
    }

    companion object {

        const val TAG = "ChildSettingsEditNameFragment"

        fun newInstance(): ChildSettingsEditNameFragment =
            ChildSettingsEditNameFragment().apply {
                Timber.tag(TAG.truncateLongTag()).i("newInstance")
            }
    }
}
