/*
 * Runs the screen where a parent changes their password, using BaseEditFragment's cycle of events,
 * render and navigate. Clicks on save and on forgot-password are logged to analytics, turned into
 * ParentProfileAction values and merged into one stream for the base class. Results come back
 * through renderFromState, renderFromDataModel and navigate, which show toasts or set field
 * errors. The binding is only set in onCreateView, and events and renderFromDataModel read it, so
 * both depend on the view having been created.
 */
package me.greenlight.settings.parent.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import me.greenlight.onboarding.AuthEvents
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFragmentEditPasswordBinding
import me.greenlight.settings.parent.profile.ParentProfileAction
import me.greenlight.settings.parent.profile.ParentProfileState
import me.greenlight.settings.parent.profile.RefreshParentProfileDataModel
import me.greenlight.settings.parent.profile.RefreshParentProfileUiModel
import me.greenlight.settings.parent.profile.edit.base.BaseEditFragment
import timber.log.Timber

class EditPasswordFragment : BaseEditFragment() {

    /**
     * Delegated to viewLifecycle and set again each time onCreateView inflates a new layout.
     */
    private var binding: SettingsFragmentEditPasswordBinding by viewLifecycle()

    override fun events(): Observable<ParentProfileAction> {
        // Both field texts are read inside map, so each click sends what is typed at that moment,
        // and analytics logs once per click.
        val changePassword = binding.buttonSavePassword.clicks().map {
            analytics.logEvent(AuthEvents.SETTINGS_CHANGE_PASSWORD_SUBMITTED.event)
            ParentProfileAction.ClickChangePassword(
                binding.textInputEditTextCurrentPassword.text.toString(),
                binding.textInputEditTextEnterPassword.text.toString(),
            )
        }
        val forgotPassword = binding.buttonForgotPassword.clicks().map {
            analytics.logEvent(AuthEvents.FORGOT_PASSWORD_CLICKED.event)
            ParentProfileAction.ClickForgotPassword
        }
        // Either button's click passes through as soon as it happens, so actions come out in click
        // order.
        return Observable.merge(listOf(changePassword, forgotPassword))
    }

    override fun renderFromState(state: ParentProfileState, uiModel: RefreshParentProfileUiModel) {
        // Only Error states show anything here; if the throwable has no localized message, the
        // generic error string is shown instead.
        when (state) {
            is ParentProfileState.Error -> refreshInterface.showToast(
                ToastMessage.error(
                    state.throwable.localizedMessage ?: getString(R.string.generic_error)
                )
            )
            else -> {
            }
        }
    }

    override fun renderFromDataModel(dataModel: RefreshParentProfileDataModel) {
        when (dataModel) {
            is RefreshParentProfileDataModel.PasswordValidationDataModel -> {
                // A null error resource, or a null context, gives an empty string, which clears
                // any error shown by an earlier validation.
                binding.textInputLayoutCurrentPassword.error = dataModel.currentPasswordErrorRes?.let { context?.getString(it) } ?: ""
                binding.textInputLayoutEnterPassword.error = dataModel.newPasswordErrorRes?.let { context?.getString(it) } ?: ""
            }
            else -> {}
        }
    }

    override fun render(uiModel: RefreshParentProfileUiModel) {

    }

    override fun navigate(state: ParentProfileState) {
        when (state) {
            is ParentProfileState.ChangePassword.Success ->  refreshInterface.showToast(
                ToastMessage.success(getString(R.string.settings_change_password_success_message))
            )
            is ParentProfileState.ForgotPassword ->  refreshInterface.showToast(
                ToastMessage.success(getString(R.string.onboarding_current_password_change_email))
            )
            else -> {}
        }
        // The base handling runs for every state, including the two that show a toast above.
        super.navigate(state)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logs the view twice: once under a constant name and once under a named event with a
        // flag.
        analytics.logEvent(CHANGE_PASSWORD_VIEWED)
        analytics.logEvent("view-settings-change-password", mapOf("change_password" to true))
        refreshInterface.configureToolBar()
        // Passing false leaves attaching the returned root to the fragment framework.
        binding = SettingsFragmentEditPasswordBinding.inflate(inflater, container, false)
        binding.layoutParentTitleView.textViewTitle.setText(R.string.settings_change_password)
        return binding.root
    }

    companion object {
        private const val CHANGE_PASSWORD_VIEWED = "Change Password Viewed"
        val TAG = EditPasswordFragment::class.java.simpleName
        fun newInstance(): EditPasswordFragment {
            Timber.tag(TAG).i("newInstance")
            return EditPasswordFragment()
        }
    }
}
