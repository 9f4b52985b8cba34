/*
 * Shows the password-change screen for the active child. The screen adapts to the role passed in
 * its arguments. The Save button turns the two password fields into an UpdatePassword action for
 * the presenter inherited from ChildSettingsEditProfileFragment. render() then shows field errors
 * and loading state from each ui model. navigate() handles one-off states: toasts, closing the
 * screen and copying an updated user into activeParent and activeChild.
 */
package me.greenlight.settings.child.settings.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.util.hideKeyboard
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFragmentChildSettingsEditPasswordRefreshBinding

import timber.log.Timber

class ChildSettingsEditPasswordFragment : ChildSettingsEditProfileFragment() {
    private var binding by viewLifecycle<SettingsFragmentChildSettingsEditPasswordRefreshBinding>()

    /**
     * Read lazily from the arguments set by newInstance. It is null when the key is missing, holds
     * null, or holds something other than a Role; a null role takes the non-CHILD branches
     * everywhere.
     */
    private val role: Role? by lazy {
        requireArguments().getSerializable(Companion.ARG_KEY_ROLE) as? Role
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base implementation is called first so that its setup, such as analytics and
        // refreshInterface, is in place before this fragment uses it.
        super.onCreateView(inflater, container, savedInstanceState)
        analytics.logEvent(
            "view-settings-change-password",
            mapOf("change_password" to true),
        )

        // This is needed for onCreateOptionsMenu and onOptionsItemSelected to be called at all.
        setHasOptionsMenu(true)

        configureToolbar()

        binding =
            SettingsFragmentChildSettingsEditPasswordRefreshBinding.inflate(inflater, container, false)

        binding.layoutKidTitleView.textViewKidTitle.setText(R.string.settings_change_password)

        return binding.root
    }

    private fun configureToolbar() {
        // A CHILD user gets the plain toolbar; any other role, including null, gets the toolbar
        // for the active child.
        when (role) {
            Role.CHILD -> refreshInterface.configureToolBar()
            else -> refreshInterface.configureActiveChildToolBar()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        when (role) {
            // Only a CHILD sees the forgot-password menu entry; other roles keep whatever menu the
            // base class builds.
            Role.CHILD -> inflater.inflate(R.menu.settings_menu_change_password, menu)
            else -> super.onCreateOptionsMenu(menu, inflater)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_forgot_password -> {
                presenter.dispatch(ChildSettingsEditProfileAction.ForgotPassword)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun events(): Observable<ChildSettingsEditProfileAction> {
        // Each Save click reads both fields at the moment of the click. It sends them with the
        // active child's id and the role, which may be null, so validation happens downstream.
        return binding.buttonSave.clicks().map {
            ChildSettingsEditProfileAction.UpdatePassword(
                activeChild.id,
                role,
                currentPassword = binding.textInputEditTextCurrentPassword.text.toString(),
                newPassword = binding.textInputEditTextNewPassword.text.toString(),
            )
        }
    }

    override fun render(uiModel: ChildSettingsEditProfileUiModel) {
        // The visibility of the current-password field is set only on the first ui model; later
        // renders leave it untouched.
        if (uiModel.version == 1) {
            binding.textInputLayoutCurrentPassword.visibleWhen(role == Role.CHILD)
        }
        // A new-password error is shown inline on the field, while a current-password error
        // further down is shown as a toast instead.
        if (uiModel.passwordViewUiModel.isNewError) {
            uiModel.passwordViewUiModel.newPasswordError?.let {
                binding.textInputLayoutNewPassword.error = context?.getString(it)
            }
        } else {
            binding.textInputLayoutNewPassword.error = null
        }
        if (uiModel.passwordViewUiModel.isCurrentError) {
            uiModel.passwordViewUiModel.currentPasswordError?.let { currentPasswordError ->
                refreshInterface.showToast(ToastMessage.error(context?.getString(currentPasswordError).toString()))
            }
        }
        // While a save is in progress, the keyboard is hidden and focus moves to Save, away from
        // the inputs.
        if (uiModel.loading) {
            requireActivity().hideKeyboard()
            binding.buttonSave.requestFocus()
        }
        binding.progressBarLoading.visibleWhen(uiModel.loading)
    }

    override fun navigate(state: ChildSettingsEditProfileState) {
        when (state) {
            is ChildSettingsEditProfileState.PasswordEditEvents -> {
                // On success the screen closes. An error toast is shown only when there is a
                // message, so an ERROR level with an empty message is ignored.
                if (state.passwordViewUiModel.toastMessage.level == ToastMessage.Level.SUCCESS) {
                    refreshInterface.showToast(ToastMessage.success(state.passwordViewUiModel.toastMessage.message))
                    activity?.popBackStack()
                } else if (state.passwordViewUiModel.toastMessage.level == ToastMessage.Level.ERROR && state.passwordViewUiModel.toastMessage.message.isNotEmpty()) {
                    refreshInterface.showToast(ToastMessage.error(state.passwordViewUiModel.toastMessage.message))
                }
            }
            is ChildSettingsEditProfileState.Loading -> {
                if (state.loadingMessage.level == ToastMessage.Level.INFO) {
                    refreshInterface.showToast(ToastMessage.loading(state.loadingMessage.message))
                }
            }
            is ChildSettingsEditProfileState.UpdatedUser -> {
                // Looks for the active child among the updated parent's children by id. Both
                // stores are updated only when that child is found, but the screen always closes
                // and the success toast always shows.
                val matchingChild = state.updatedParent?.children?.firstOrNull { it.id == activeChild.id }
                if (state.updatedParent != null && matchingChild != null) {
                    activeParent.updateChild(matchingChild)
                }
                matchingChild?.let { activeChild.setUser(it) }
                activity?.popBackStack(true)
                refreshInterface.showToast(ToastMessage.success("Successfully saved ${state.updatedSetting}"))
            }
            else -> {}
        }
    }

    companion object {
        val TAG: String = ChildSettingsEditPasswordFragment::class.java.simpleName
        const val ARG_KEY_ROLE: String = "ARG_KEY_ROLE"

        /**
         * The role may be null; it is stored as a Serializable under ARG_KEY_ROLE and read back by
         * the lazy role property.
         */
        fun newInstance(role: Role?): ChildSettingsEditPasswordFragment {
            Timber.tag(TAG).i("newInstance")
            return ChildSettingsEditPasswordFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(Companion.ARG_KEY_ROLE, role)
                }
            }
        }
    }
}
