/*
 * Lets the user edit the active child's username: it turns typing and save taps into actions, and
 * draws the availability, error and loading state it is given. events() merges text changes that
 * pass a filter with save clicks that carry the child id and the current text. render() applies
 * each ui model, and fills the field with the stored username when the model's version is 1. Both
 * call requireView(), so they need the view that onCreateView returns.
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

import timber.log.Timber

class ChildSettingsEditUsernameFragment : ChildSettingsEditProfileFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class's returned view is not used; this screen inflates its own layout and sets
        // up the shared header.
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_child_settings_edit_username_refresh, container, false)
        refreshActivity.childHeaderView(
            showHeader = true,
            showPic = true,
            showName = true,
            icon = HeaderIcon.BACK.resource
        )
        view.findViewById<TextView>(R.id.title).setText(R.string.username)
        return view
    }

    override fun events(): Observable<ChildSettingsEditProfileAction> {
        val username = requireView().findViewById<TextInputEditText>(R.id.username_input)
        // textChanges emits the current text on subscription, so skip(2) drops that emission and
        // the next change. After that, text shorter than 6 characters, or equal to the stored
        // username, sends no event. For example, "kid12" is dropped, and "kid123" passes unless it
        // is already the child's username.
        val usernameChanges =
            username.textChanges()
                .skip(2).filter { it.length >= 6 && it.toString() != activeChild?.userName }
                .map { ChildSettingsEditProfileAction.UsernameEditEvents(it.toString()) }
        val button = requireView().findViewById<AppCompatButton>(R.id.save_button)

        val saveEvents = Observable.merge(
            usernameChanges,

            button.clicks().map {
                // Throws a NullPointerException if a save is clicked while no active child is set.
                val childId =
                    activeChild?.id!!
                // The text is read at click time and skips the length filter, so shorter names
                // still reach UpdateUsername.
                val username =
                    requireView().findViewById<TextInputEditText>(R.id.username_input).text.toString()

                ChildSettingsEditProfileAction.UpdateUsername(
                    childId,
                    username
                )
            }

        )
        return saveEvents
    }

    override fun render(uiModel: ChildSettingsEditProfileUiModel, mainUiModel: RefreshUiModel) {
        // Only version 1 fills the field, so later renders do not overwrite what the user has
        // typed.
        if (uiModel.version == 1) {

            requireView().findViewById<TextInputEditText>(R.id.username_input)
                .setText(activeChild?.userName)

        }
        // "initial_start_value" means no availability result yet. Otherwise any old error is
        // cleared, then a green check or "unavailable" plus an error is shown.
        if (uiModel.usernameEditViewUiModel.renderAvailability != "initial_start_value") {
            requireView().findViewById<TextInputLayout>(R.id.username).error =
                ""

            if (uiModel.usernameEditViewUiModel.isUsernameAvailable) {
                requireView().findViewById<TextView>(R.id.username_availability).text =
                    ""
                requireView().findViewById<TextView>(R.id.username_availability)
                    .setBackgroundResource(
                        R.drawable.ic_check_green
                    )
            } else {
                requireView().findViewById<TextView>(R.id.username_availability).background =
                    null
                requireView().findViewById<TextView>(R.id.username_availability).text =
                    getString(R.string.unavailable)
                requireView().findViewById<TextInputLayout>(R.id.username).setError(
                    getString(R.string.select_diff_username)
                )
            }
        }

        // This runs after the availability block, so a validation error replaces its error text
        // and hides its icon and label text.
        if (uiModel.usernameEditViewUiModel.isError) {
            requireView().findViewById<TextInputLayout>(R.id.username).error =
                when (uiModel.usernameEditViewUiModel.error) {
                    ChildSettingsErrors.REQUIRE_USERNAME -> {
                        getString(R.string.require_username)

                    }
                    ChildSettingsErrors.SHORT_USERNAME -> {
                        getString(R.string.short_username)

                    }
                    else -> {
                        getString(R.string.generic_error)

                    }
                }
            requireView().findViewById<TextView>(R.id.username_availability).background =
                null
            requireView().findViewById<TextView>(R.id.username_availability).text =
                ""
        }

        // The loadingTarget string picks one of two spinners: the small one next to the
        // availability label, or the full-page one.
        requireView().findViewById<ProgressBar>(R.id.username_loading_progress)
            .visibleWhen(
                uiModel.loading
                        && uiModel.loadingTarget
                    == "username_availability_spinner"
            )
        // The label is hidden during any loading, whichever spinner is shown.
        requireView().findViewById<TextView>(R.id.username_availability).visibleWhen(
            !uiModel.loading
        )
        requireView().findViewById<ProgressBar>(R.id.loading_progress)
            .visibleWhen(
                uiModel.loading
                        && uiModel.loadingTarget
                    == "default_page_spinner"
            )

        if (uiModel.loading
            && uiModel.loadingTarget
            == "default_page_spinner"
        ) {
            // The keyboard is hidden only while the full-page spinner is shown.
            KeyboardUtil.hide(activity)
        }


    }

    companion object {
        private const val TAG = "ChildSettingsEditUsernameFragment"

        fun newInstance(): ChildSettingsEditUsernameFragment {
            val fragment = ChildSettingsEditUsernameFragment()
            // TAG has 33 characters, so this keeps the first 22 as the log tag; substring would
            // throw if TAG had fewer than 22.
            Timber.tag(TAG.substring(0, 22))
                .i("newInstance")
            return fragment
        }
    }
}
