/*
 * Shows the change-password screen and turns its clicks into password actions for the presenter.
 * `events()` reads both password fields at click time and sends them as a `ClickChangePassword`.
 * Field errors come back through `render`, request failures through `renderFromState` as a toast,
 * and success or forgot-password results through `navigate`. `events()` calls `requireView()`, so
 * it needs the view from `onCreateView` to exist.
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
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileAction
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileState
import me.greenlight.app.refresh.parent.settings.profile.RefreshParentProfileDataModel
import me.greenlight.app.refresh.parent.settings.profile.RefreshParentProfileUiModel
import me.greenlight.app.refresh.parent.settings.profile.edit.base.BaseEditFragment

import timber.log.Timber

class EditPasswordFragment : BaseEditFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Two analytics events are logged each time the view is created: the Segment
        // reset-password event and the settings screen event.
        analytics.logEvent(context, SegmentReporter.SegmentEvent.RESET_PASSWORD_VIEWED.event)
        analytics.logEvent(context, "view-settings-change-password", mapOf("change_password"  to true))
        val view = inflater.inflate(R.layout.fragment_edit_password, container, false)
        refreshActivity.parentHeaderView(true, false, HeaderIcon.BACK.resource)
        view.findViewById<TextView>(R.id.title).text = getString(R.string.change_password)
        return view
    }

    override fun events(): Observable<ParentProfileAction> {

        val clickSaveEvent = requireView().findViewById<AppCompatButton>(R.id.save_password).clicks()
            .map {
                // The current password comes first, then the new one, both read as plain strings
                // with no local checks; validation results arrive later through `render`.
                ParentProfileAction.ClickChangePassword(
                    requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.current_password_text_input).text.toString(),
                    requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.enter_password_text_input).text.toString())
            }

        val forgotPasswordEvent = requireView().findViewById<TextView>(R.id.forgot_password).clicks()
            .map {
                // The analytics call sits inside `map`, so it fires once per click and only while
                // `events()` is subscribed.
                analytics.logEvent(context, SegmentReporter.SegmentEvent.FORGOT_PASSWORD_CLICKED.event)
                ParentProfileAction.ClickForgotPassword }

        return Observable.merge(listOf(clickSaveEvent, forgotPasswordEvent))
    }

    override fun render(uiModel: RefreshParentProfileUiModel, mainUiModel: RefreshUiModel) {
        // A field's error is set only when the model holds one; a null value leaves the layout's
        // current error unchanged. `context?.getString` yields null when the fragment has no
        // context.
        uiModel.currentPasswordError?.let {
            requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.current_password_input_layout).error = context?.getString(it)
        }

        uiModel.newPasswordError?.let {
            requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.enter_password_input_layout).error = context?.getString(it)
        }
    }

    override fun renderFromState(state: ParentProfileState, uiModel: RefreshParentProfileUiModel) {
        // Only `Error` states are handled here; the toast shows the exception's localized message,
        // or the generic error string when that message is null.
        if (state is ParentProfileState.Error) {
            refreshActivity.showToast(
                ToastMessage.error(
                    state.throwable.localizedMessage
                        ?: getString(R.string.generic_error)
                )
            )
        }

    }

    override fun renderFromDataModel(dataModel: RefreshParentProfileDataModel) {

    }

    override fun navigate(state: ParentProfileState) {
        // Successful changes and forgot-password requests each get a toast, the latter telling the
        // user an email was sent. Other states fall straight through to `super.navigate`.
        if (state is ParentProfileState.ChangePassword.Success) {
            refreshActivity.showToast(
                ToastMessage.success(
                    getString(
                        R.string.successfully_saved,
                        getString(R.string.password)
                    )
                )
            )
        } else if (state is ParentProfileState.ForgotPassword) {
            refreshActivity.showToast(
                ToastMessage.success(
                    getString(R.string.current_password_change_email)
                )
            )
        }

        // Called for every state, after any toast above.
        super.navigate(state)
    }

    companion object {
        val TAG: String = EditPasswordFragment::class.java.simpleName

        fun newInstance(): EditPasswordFragment {
            Timber.tag(TAG).i("newInstance")
            return EditPasswordFragment()
        }
    }
}
