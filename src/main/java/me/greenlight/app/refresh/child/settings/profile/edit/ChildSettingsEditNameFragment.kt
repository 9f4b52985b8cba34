/*
 * Lets the user edit a child's first and last name on a screen built on
 * ChildSettingsEditProfileFragment. onCreateView inflates the layout and sets up the back header
 * and title. events maps each save click to an UpdateName action. render fills the fields from
 * activeChild on the first model version and locks input while loading.
 */
package me.greenlight.app.refresh.child.settings.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import kotlinx.android.synthetic.main.fragment_child_settings_edit_name_refresh.*
import kotlinx.android.synthetic.main.fragment_child_settings_edit_name_refresh.view.*

import me.greenlight.R
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshUiModel

import timber.log.Timber

class ChildSettingsEditNameFragment : ChildSettingsEditProfileFragment() {
    companion object {
        private const val TAG = "ChildSettingsEditNameFragment"

        fun newInstance(): ChildSettingsEditNameFragment {
            val fragment = ChildSettingsEditNameFragment()
            // Log tag is shortened to 22 characters
            Timber.tag(TAG.substring(0, 22)).i("newInstance")
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_child_settings_edit_name_refresh, container, false)

        refreshActivity.childHeaderView(true, true, true, HeaderIcon.BACK.resource)
        view.title.setText(R.string.name)

        return view
    }

    /**
     * Unlike the gender screen, there is no filter here, so empty or unchanged names are still
     * sent.
     */
    override fun events(): Observable<ChildSettingsEditProfileAction> {
        // Both fields are read when the click happens.
        return save_button.clicks().map {
            ChildSettingsEditProfileAction.UpdateName(activeChild.id, first_name.text.toString(), last_name.text.toString())
        }
    }

    override fun render(uiModel: ChildSettingsEditProfileUiModel, mainUiModel: RefreshUiModel) {
        // The fields are filled only on version 1, so later renders keep what the user typed; a
        // null activeChild leaves them empty.
        if (uiModel.version == 1) {
            first_name.setText(activeChild?.firstName)
            last_name.setText(activeChild?.lastName)
        }

        // While loading, both fields and the save button are disabled, so no second UpdateName is
        // emitted until the model reports that loading is done.
        first_name.enableWhen(!uiModel.loading)
        last_name.enableWhen(!uiModel.loading)
        save_button.isEnabled = !uiModel.loading
        loading_progress.visibleWhen(uiModel.loading)
    }
}
