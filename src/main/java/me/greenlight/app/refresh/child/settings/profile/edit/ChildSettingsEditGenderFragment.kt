/*
 * Lets the user set a child's gender on a screen built on ChildSettingsEditProfileFragment.
 * onCreateView inflates the layout and sets up the back header and title. events turns save-button
 * clicks into UpdateGender actions carrying the active child's id. render checks the matching
 * option from activeChild on the first model version and shows a progress indicator while loading.
 * events and render both read the inflated views directly, so both rely on onCreateView having
 * run.
 */
package me.greenlight.app.refresh.child.settings.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import kotlinx.android.synthetic.main.fragment_child_settings_edit_gender_refresh.*
import kotlinx.android.synthetic.main.fragment_child_settings_edit_gender_refresh.view.*

import me.greenlight.R
import me.greenlight.api.v1.model.enums.Gender
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshUiModel

import timber.log.Timber

class ChildSettingsEditGenderFragment : ChildSettingsEditProfileFragment() {
    companion object {
        /**
         * Must stay at least 22 characters long, or the substring in newInstance throws.
         */
        private const val TAG = "ChildSettingsEditGenderFragment"

        fun newInstance(): ChildSettingsEditGenderFragment {
            val fragment = ChildSettingsEditGenderFragment()
            // Log tag is shortened to 22 characters
            Timber.tag(TAG.substring(0, 22)).i("newInstance")
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_child_settings_edit_gender_refresh, container, false)

        refreshActivity.childHeaderView(true, true, true, HeaderIcon.BACK.resource)
        view.title.setText(R.string.gender)

        return view
    }

    override fun events(): Observable<ChildSettingsEditProfileAction> {
        return save_button.clicks().filter { gender_male.isChecked || gender_female.isChecked }.map {
            // A save with nothing checked is ignored; otherwise the checked gender is sent. The
            // id is null when there is no activeChild.
            ChildSettingsEditProfileAction.UpdateGender(activeChild.id, if (gender_male.isChecked) Gender.MALE else Gender.FEMALE)
        }
    }

    override fun render(uiModel: ChildSettingsEditProfileUiModel, mainUiModel: RefreshUiModel) {
        // Only version 1 sets the checked option, so later renders leave the user's pick alone.
        if (uiModel.version == 1) {
            // A null child or any other gender leaves nothing checked, and save clicks are
            // filtered out until one is picked.
            when (activeChild?.gender) {
                Gender.MALE -> gender.check(gender_male.id)
                Gender.FEMALE -> gender.check(gender_female.id)
                else -> {
                }
            }
        }

        loading_progress.visibleWhen(uiModel.loading)
    }
}
