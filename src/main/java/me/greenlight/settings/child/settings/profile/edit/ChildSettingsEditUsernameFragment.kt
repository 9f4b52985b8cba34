/*
 * Lets the user change the active child's username. events() turns typing and Save clicks into
 * ChildSettingsEditProfileAction values, and render() applies each ChildSettingsEditProfileUiModel
 * to the input, the availability mark, the error text and the spinners. Both read the binding set
 * in onCreateView, so neither may run before the view exists.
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
import me.greenlight.platform.refresh.util.hideKeyboard
import me.greenlight.settings.R
import me.greenlight.settings.child.settings.profile.util.ChildSettingsErrors
import me.greenlight.settings.databinding.SettingsFragmentChildSettingsEditUsernameRefreshBinding
import timber.log.Timber

class ChildSettingsEditUsernameFragment : ChildSettingsEditProfileFragment() {

    private var binding: SettingsFragmentChildSettingsEditUsernameRefreshBinding by viewLifecycle()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = SettingsFragmentChildSettingsEditUsernameRefreshBinding.inflate(
            inflater,
            container,
            false
        )
        refreshInterface.configureActiveChildToolBar()

        binding.titleView.textViewKidTitle.setText(R.string.settings_username)

        return binding.root
    }

    /**
     * textChanges emits the current text on subscription and again after each setText, including
     * render's fill-in at version 1; the first two emissions are dropped, whatever their source.
     */
    override fun events(): Observable<ChildSettingsEditProfileAction> {
        // Skip the initial emissions before the user starts typing
        val usernameChangeEvents = binding.usernameInput.textChanges()
            .skip(2)
            .filter {
                // For example, "abcde" (5 chars) is dropped, while "abcdef" is sent unless it
                // equals the child's current username.
                it.length >= 6 &&
                        it.toString() != activeChild.userName
            }
            .map { ChildSettingsEditProfileAction.UsernameEditEvents(it.toString()) }
        // Save reads the field at click time and skips the length and same-name filter, so any
        // text goes out.
        val clickSave = binding.saveButton.clicks()
            .map {
                ChildSettingsEditProfileAction.UpdateUsername(
                    activeChild.id,
                    binding.usernameInput.text.toString()
                )
            }

        return Observable.merge(listOf(usernameChangeEvents, clickSave))
    }

    override fun render(uiModel: ChildSettingsEditProfileUiModel) {
        // Only version 1 fills in the stored username, so later renders don't overwrite what the
        // user typed.
        when (uiModel.version) {
            1 -> binding.usernameInput.setText(activeChild.userName)
        }

        // "initial_start_value" marks that no availability result exists yet, so the mark and
        // error stay untouched.
        if (uiModel.usernameEditViewUiModel.renderAvailability != "initial_start_value") {
            // Clearing first stops an earlier "unavailable" error from lingering once a name is
            // available.
            binding.username.error = ""
            if (uiModel.usernameEditViewUiModel.isUsernameAvailable) {
                binding.usernameAvailability.text = ""
                binding.usernameAvailability.setBackgroundResource(R.drawable.ic_check_green)
            } else {
                binding.usernameAvailability.background = null
                binding.usernameAvailability.text = getString(R.string.settings_unavailable)
                binding.username.error = getString(R.string.settings_select_diff_username)
            }
        }
        // Runs after the availability block, so its message replaces any availability error and
        // the mark is cleared.
        if (uiModel.usernameEditViewUiModel.isError) {
            binding.username.error = when (uiModel.usernameEditViewUiModel.error) {
                ChildSettingsErrors.REQUIRE_USERNAME -> getString(R.string.settings_require_username)
                ChildSettingsErrors.SHORT_USERNAME -> getString(R.string.settings_short_username)
                else -> getString(R.string.generic_error)
            }
            binding.usernameAvailability.background = null
            binding.usernameAvailability.text = ""
        }
        // The two spinners are chosen by loadingTarget; an unknown target shows neither but still
        // hides the availability mark.
        binding.usernameLoadingProgress.visibleWhen(
            uiModel.loading &&
                    uiModel.loadingTarget == "username_availability_spinner"
        )
        binding.usernameAvailability.visibleWhen(
            !(uiModel.loading)
        )
        binding.loadingProgress.visibleWhen(
            uiModel.loading &&
                    uiModel.loadingTarget == "default_page_spinner"
        )
        // A full-page load hides the keyboard so it doesn't cover the spinner.
        if (uiModel.loading && uiModel.loadingTarget == "default_page_spinner") {
            activity?.let { it.hideKeyboard() }
        }
    }

    companion object {

        const val TAG = "ChildSettingsEditUsernameFragment"

        /**
         * Takes no arguments and only logs under the shortened tag.
         */
        fun newInstance(): ChildSettingsEditUsernameFragment {
            return ChildSettingsEditUsernameFragment().also {
                Timber.tag(TAG.truncateLongTag()).i("newInstance")
            }
        }
    }
}
