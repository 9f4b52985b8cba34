/*
 * Shows the parent's name-editing screen, prefilled from `activeParent`, and turns its clicks into
 * `ParentProfileAction`s for the presenter. `onCreateView` builds the view. `events()` reads it
 * back through `requireView()`, so it only works once the view exists. `navigate` reacts to the
 * resulting `ParentProfileState`s with a toast or a support dialog, then hands every state on to
 * the base class.
 */
package me.greenlight.app.refresh.parent.settings.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import me.greenlight.R
import me.greenlight.api.v1.model.User
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileAction
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileState
import me.greenlight.app.refresh.parent.settings.profile.RefreshParentProfileDataModel
import me.greenlight.app.refresh.parent.settings.profile.RefreshParentProfileUiModel
import me.greenlight.app.refresh.parent.settings.profile.edit.base.BaseEditFragment

import timber.log.Timber

class EditNameFragment : BaseEditFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class's `onCreateView` runs first, but its return value is discarded: the view
        // returned is the one inflated below.
        super.onCreateView(inflater, container, savedInstanceState)

        analytics.logEvent(context, "view-settings-change-name", mapOf("change_name"  to true))

        val view = inflater.inflate(R.layout.fragment_edit_name, container, false)
        refreshActivity.parentHeaderView(true, false, HeaderIcon.BACK.resource)
        view.findViewById<TextView>(R.id.title).text = getString(R.string.name)
        // The "kids call me" field is filled from `nameForKids`, but on save its text goes into
        // `parentalUnitName`.
        view.findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.kids_call_me_edit_text).setText(activeParent.nameForKids)
        view.findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.preferred_name_edit_text).setText(activeParent.preferredName)
        return view
    }

    override fun events(): Observable<ParentProfileAction> {
        // The text fields are read inside `map`, so each save sends the text as it stands at that
        // click, not at subscription time.
        val clickSaveEvent = requireView().findViewById<AppCompatButton>(R.id.save_name).clicks()
            .map {
                // The "PROFILE_NAME" tag travels with the action alongside a `User` holding only
                // the two typed names and the active parent's id.
                ParentProfileAction.ClickSaveButton(
                    "PROFILE_NAME",
                    User.builder()
                    .preferredName(requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.preferred_name_edit_text).text.toString())
                    .parentalUnitName(requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.kids_call_me_edit_text).text.toString())
                    .id(activeParent.id)
                    .build())
            }

        val clickPhoneEvent = requireView().findViewById<TextView>(R.id.support_number).clicks()
            .map { ParentProfileAction.ClickPhone }

        // `merge` emits clicks from either source in arrival order, so save and phone actions can
        // interleave freely.
        return Observable.merge(
            listOf(
                clickSaveEvent,
                clickPhoneEvent
            )
        )
    }

    override fun render(uiModel: RefreshParentProfileUiModel, mainUiModel: RefreshUiModel) {
        // The legal first and last names are shown read-only from `activeParent`; the `uiModel`
        // arguments are not used here.
        requireView().findViewById<TextView>(R.id.name).text = "${activeParent.firstLegalName} ${activeParent.lastName}"
    }

    override fun renderFromState(state: ParentProfileState, uiModel: RefreshParentProfileUiModel) {

    }

    override fun renderFromDataModel(dataModel: RefreshParentProfileDataModel) {

    }

    override fun navigate(state: ParentProfileState) {
        if (state is ParentProfileState.UpdatedUser) {
            refreshActivity.showToast(
                ToastMessage.success(
                    getString(
                        R.string.successfully_saved,
                        getString(R.string.name)
                    )
                )
            )
        } else if (state is ParentProfileState.ClickPhone) {
            // `Noop` is sent as the profile action so that only the `RefreshAction` opening the
            // call-support dialog has an effect. The lowercased first-name hint fills the
            // placeholder in the support message.
            presenter.dispatch(
                ParentProfileAction.Noop,
                RefreshAction.ShowCallSupportDialog(getString(R.string.contact_support_settings, getString(R.string.first_name_hint).toLowerCase()))
            )
        }

        // Runs for every state, including the two handled above, so base-class navigation still
        // happens after the toast or dialog.
        super.navigate(state)
    }

    companion object {
        val TAG: String = EditNameFragment::class.java.simpleName

        fun newInstance(): EditNameFragment {
            Timber.tag(TAG).i("newInstance")
            return EditNameFragment()
        }
    }
}
