/*
 * Changes a password on top of the shared edit-profile fragment, with behaviour set by the role
 * stored through newInstance. Save clicks become UpdatePassword actions for the presenter.
 * Presenter output comes back two ways: render applies each ui model to the fields, and navigate
 * handles one-off states such as toasts, refreshing the active child and popping the back stack.
 * The role is read lazily from requireArguments, so the fragment must be built with arguments.
 */
package me.greenlight.app.refresh.child.settings.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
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
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.util.KeyboardUtil

import timber.log.Timber

class ChildSettingsEditPasswordFragment : ChildSettingsEditProfileFragment() {

    /**
     * Read once, on first use. A missing or non-Role value becomes null, which every check below
     * treats as not CHILD.
     */
    private val role: Role? by lazy {
        requireArguments().getSerializable(ARG_KEY_ROLE) as? Role
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base view is discarded; only this fragment's own layout is returned.
        super.onCreateView(inflater, container, savedInstanceState)
        analytics.logEvent(context, "view-settings-change-password", mapOf("change_password" to true))
        setHasOptionsMenu(true)

        val view = inflater.inflate(R.layout.fragment_child_settings_edit_password_refresh, container, false)

        // CHILD gets the parent-style header; any other role, null included, gets the child
        // header. Both use the back icon.
        if (role == Role.CHILD) {
            refreshActivity.parentHeaderView(showHeader = true, icon = HeaderIcon.BACK.resource)
        } else {
            refreshActivity.childHeaderView(
                true, true, true,
                icon = HeaderIcon.BACK.resource
            )
        }

        view.findViewById<TextView>(R.id.title).setText(R.string.change_password)

        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only CHILD gets the menu holding the forgot-password item handled in
        // onOptionsItemSelected.
        if (role == Role.CHILD)
            inflater.inflate(R.menu.menu_change_password, menu)
        else
            super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_forgot_password) {
            presenter.dispatch(ChildSettingsEditProfileAction.ForgotPassword)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun events(): Observable<ChildSettingsEditProfileAction> {
        // Both fields are read when the click happens, so each action carries the text typed at
        // that moment; the role may be null.
        return requireView().findViewById<AppCompatButton>(R.id.save_button).clicks().map {
            ChildSettingsEditProfileAction.UpdatePassword(
                activeChild.id,
                role,
                requireView().findViewById<TextInputEditText>(R.id.current_password).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.new_password).text.toString()
            )
        }
    }


    override fun render(
        uiModel: ChildSettingsEditProfileUiModel,
        mainUiModel: RefreshUiModel
    ) {

        // Only the version-1 render sets the current-password field's visibility, showing it just
        // for CHILD.
        if (uiModel.version == 1) {
            requireView().findViewById<TextInputLayout>(R.id.current_password_input_layout).visibleWhen(role == Role.CHILD)
        }

        // An inline error appears only when both the flag and a string resource are present. If
        // the flag is set but the resource is null, any earlier error stays; a cleared flag
        // removes it.
        if (uiModel.passwordViewUiModel.isNewError) {
            uiModel.passwordViewUiModel.newPasswordError?.let {
                requireView().findViewById<TextInputLayout>(R.id.enter_password_input_layout).error =
                    context?.getString(it)
            }
        } else {
            requireView().findViewById<TextInputLayout>(R.id.enter_password_input_layout).error = null
        }

        // Current-password errors appear as a toast rather than inline, and one is shown on every
        // render while the flag stays set.
        if (uiModel.passwordViewUiModel.isCurrentError) {
            uiModel.passwordViewUiModel.currentPasswordError?.let {
                refreshActivity.showToast(
                    ToastMessage.error(
                        context?.getString(it).toString()
                    )
                )
            }
        }

        // While loading, the keyboard is hidden and focus moves off the text fields to the save
        // button.
        if (uiModel.loading) {
            KeyboardUtil.hide(activity)
            requireView().findViewById<AppCompatButton>(R.id.save_button).requestFocus()
        }

        requireView().findViewById<ProgressBar>(R.id.loading_progress).visibleWhen(uiModel.loading)
    }


    override fun navigate(state: ChildSettingsEditProfileState) {
        when (state) {
            is ChildSettingsEditProfileState.PasswordEditEvents -> {
                // SUCCESS shows a toast and leaves the screen. ERROR shows a toast only when its
                // message is non-empty. Any other level is ignored.
                if (state.passwordViewUiModel.toastMessage.level == ToastMessage.Level.SUCCESS) {
                    refreshActivity.showToast(ToastMessage.success(state.passwordViewUiModel.toastMessage.message))
                    activity?.popBackStack()
                } else if (state.passwordViewUiModel.toastMessage.level == ToastMessage.Level.ERROR
                    && state.passwordViewUiModel.toastMessage.message.isNotEmpty()
                ) {
                    refreshActivity.showToast(ToastMessage.error(state.passwordViewUiModel.toastMessage.message))
                }
            }
            is ChildSettingsEditProfileState.Loading -> {
                if (state.loadingMessage.level == ToastMessage.Level.INFO) {
                    refreshActivity.showToast(ToastMessage.loading(state.loadingMessage.message))
                }
            }
            is ChildSettingsEditProfileState.UpdatedUser -> {
                // The child is matched by id among the updated parent's children. If it is found,
                // both the parent's copy and the active child are updated. Popping the back stack
                // and the toast happen whether or not it is found.
                val child = state.updatedParent?.children()?.find { it.id() == activeChild.id }
                if (state.updatedParent != null && child != null) {
                    activeParent.updateChild(child)
                }
                child?.let { activeChild.setUser(it) }
                activity?.popBackStack(true)
                refreshActivity.showToast(ToastMessage.success("Successfully saved ${state.updatedSetting}"))
            }
            else -> {}
        }

    }

    companion object {
        val TAG: String = ChildSettingsEditPasswordFragment::class.java.simpleName

        const val ARG_KEY_ROLE = "ARG_KEY_ROLE"

        /**
         * The role may be null and is stored under ARG_KEY_ROLE, where the lazy role property
         * reads it back.
         */
        fun newInstance(role: Role?): ChildSettingsEditPasswordFragment {
            Timber.tag(TAG).i("newInstance")

            val args = Bundle().apply {
                putSerializable(ARG_KEY_ROLE, role)
            }

            return ChildSettingsEditPasswordFragment().apply {
                arguments = args
            }
        }
    }
}
