/*
 * Shows a parent's view of one child's profile settings and turns the screen's events into
 * navigation, toasts and dialogs. Lifecycle callbacks and row clicks only dispatch user actions to
 * the view model. Incoming view states are drawn by render, which picks a header, button and row
 * layout from the child's state. Side effects from the view model are handled in handleSideEffect,
 * which opens edit screens, routes to other modules or shows a dialog asking the child's primary
 * account holder for access. Errors become error toasts, and the dialog manager is cleaned up when
 * the view is destroyed.
 */
package me.greenlight.settings.parent.child.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.setDialogConfig
import com.drameza.ui.view.gone
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import me.greenlight.common.utils.PhoneNumberUtil
import me.greenlight.login.external.LoginDeepLinks
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.util.userFriendlyApiError
import me.greenlight.settings.R
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditDateOfBirthFragment
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditGenderFragment
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditNameFragment
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditPasswordFragment
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditPhoneFragment
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditUsernameFragment
import me.greenlight.settings.child.setupandedit.SetupEditFragment
import me.greenlight.settings.databinding.SettingsFragmentParentChildSettingsProfileBinding
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileSideEffect.NavigateToChangeEmailAddressScreen
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileSideEffect.NavigateToChangePasswordScreen
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileSideEffect.NavigateToChangePhoneNumberScreen
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileSideEffect.NavigateToChangeUsernameScreen
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileSideEffect.NavigateToEditDateOfBirth
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileSideEffect.NavigateToEditName
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileSideEffect.NavigateToEditPronouns
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileSideEffect.NavigateToFinishSetUpInfoFragment
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileSideEffect.NavigateToInviteChild
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileSideEffect.NavigateToSetupEditFragment
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileSideEffect.NavigateToV2ChangePasswordScreen
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileSideEffect.ShowLoginSavedToastMessage
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileSideEffect.ShowPhoneNumberSavedToastMessage
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileSideEffect.ShowRequestPrimaryAccountAccessDialog
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileSideEffect.ShowRequestPrimaryAccountAccessDialog.BirthDate
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileSideEffect.ShowRequestPrimaryAccountAccessDialog.Email
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileSideEffect.ShowRequestPrimaryAccountAccessDialog.Name
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileSideEffect.ShowRequestPrimaryAccountAccessDialog.Password
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileSideEffect.ShowRequestPrimaryAccountAccessDialog.PhoneNumber
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileSideEffect.ShowRequestPrimaryAccountAccessDialog.Pronouns
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileSideEffect.ShowRequestPrimaryAccountAccessDialog.SetUp
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileSideEffect.ShowRequestPrimaryAccountAccessDialog.Username
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileUserAction.LoadChildInfo
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileUserAction.OnResume
import me.greenlight.settings.parent.profile.edit.EditEmailFragment

@AndroidEntryPoint
class ParentChildSettingsProfileFragment :
    Hilt_ParentChildSettingsProfileFragment<SettingsFragmentParentChildSettingsProfileBinding, ParentChildSettingsProfileUserAction,
        ParentChildSettingsProfileViewState, ParentChildSettingsProfileSideEffect>() {

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Owns the dialogs shown from this screen so that onDestroyView can release them in one call.
     */
    private val dialogManager = GreenlightDialogManager()

    /**
     * Built once, on first use, from the fragment's context, so the first access needs an attached
     * fragment; every later access-request dialog goes through this same instance with new text.
     */
    private val dialog: GreenlightDialog by lazy { GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog() }

    override val viewModel: ParentChildSettingsProfileViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per view creation, so a recreated view reloads the child's data even if the
        // view model survives.
        viewModel.dispatch(LoadChildInfo)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, for example when the user comes back from one of the edit screens
        // this fragment opens, so the view model can react after an edit elsewhere.
        viewModel.dispatch(OnResume)
    }

    override fun render(viewState: ParentChildSettingsProfileViewState) {
        // The toolbar is fully reset on every render: background, title from the child's name,
        // profile image and visibility. A null image URL is passed as an empty string, because the
        // controller takes a non-null value.
        toolbarController.updateBackgroundColor(requireActivity(), R.color.black_5)
        toolbarController.updateTitle(requireActivity(), viewState.name)
        toolbarController.updateProfileIconImageUrl(requireActivity(), viewState.imageUrl.orEmpty())
        toolbarController.showToolbar(requireActivity())

        // The child state picks the header text and which rows are filled. When it is null, the
        // header, action button and the username, phone and email rows are left exactly as the
        // last render drew them.
        when (viewState.childState) {
            // Invite state: the action button is shown with invite text, and the login rows are
            // filled from the state like the default state.
            ChildState.INVITE -> {
                binding.textViewChildSettingsProfileTitle.text = getString(R.string.settings_child_settings_invite_kids_app_title)
                binding.textViewChildSettingsProfileDescription.text =
                    getString(R.string.settings_account_parent_finish_invite_child_subtitle)
                binding.buttonChildSettingsProfileAction.visible()
                binding.buttonChildSettingsProfileAction.setText(R.string.referrals_invite_friends_refer_button_influencer)
                setupUserNameView(viewState.username)
                setupPhoneNumberView(viewState.phoneNumber)
                setupEmailAddressView(viewState.emailAddress)
            }
            // Child without the app: the button reads as set-up, and the password, username, phone
            // and email rows are shown disabled; none of the setup helpers run here, so their text
            // is not refreshed in this branch.
            ChildState.NON_APP_CHILD -> {
                binding.textViewChildSettingsProfileTitle.text =
                    getString(R.string.settings_account_parent_finish_setting_up_child_title)
                binding.textViewChildSettingsProfileDescription.text =
                    getString(R.string.settings_account_parent_finish_setting_up_child_subtitle)
                binding.buttonChildSettingsProfileAction.visible()
                binding.buttonChildSettingsProfileAction.setText(
                    R.string.settings_direct_deposit_button_setup
                )
                binding.listSelectionViewChildSettingsProfileChangePassword.showDisabled()
                binding.listSelectionViewChildSettingsProfileUsername.showDisabled()
                binding.listSelectionViewChildSettingsProfilePhoneNumber.showDisabled()
                binding.listSelectionViewChildSettingsProfileEmailAddress.showDisabled()
            }
            // Default state: standard header text, and the button's visibility is not touched
            // here.
            ChildState.DEFAULT -> {
                binding.textViewChildSettingsProfileTitle.text = getString(R.string.settings_parent_child_profile_title)
                binding.textViewChildSettingsProfileDescription.text = getString(R.string.settings_parent_child_profile_description)
                setupUserNameView(viewState.username)
                setupPhoneNumberView(viewState.phoneNumber)
                setupEmailAddressView(viewState.emailAddress)
            }
            null -> Unit
        }

        // The rows below are updated on every render, whatever the child state is, including null.
        binding.listSelectionViewChildSettingsProfileName.subtitle.text = viewState.name
        // With no birth date, the subtitle becomes a prompt to add one instead of staying empty.
        binding.listSelectionViewChildSettingsProfileDateOfBirth.subtitle.text =
            viewState.birthDate ?: getString(
                R.string.settings_add_date_of_birth
            )
        // The pronouns row always shows a fixed prompt, never a value from the view state.
        binding.listSelectionViewChildSettingsProfilePronouns.subtitle.text = getString(R.string.pronouns_how_to_refer)
        // A null state hides both email icons. True and false each make their own icon visible
        // and hide the other icon.
        when (viewState.isEmailVerified) {
            true -> {
                binding.imageViewChildSettingsProfileEmailVerified.visible()
                binding.imageViewChildSettingsProfileEmailUnverified.gone()
            }
            false -> {
                binding.imageViewChildSettingsProfileEmailUnverified.visible()
                binding.imageViewChildSettingsProfileEmailVerified.gone()
            }
            null -> {
                binding.imageViewChildSettingsProfileEmailVerified.gone()
                binding.imageViewChildSettingsProfileEmailUnverified.gone()
            }
        }
    }

    /**
     * A non-null username shows as the subtitle; null hides the subtitle and shows a hint in the
     * additional-info slot. Exactly one of the two views is visible after each call.
     */
    private fun setupUserNameView(username: String?) {
        if (username != null) {
            binding.listSelectionViewChildSettingsProfileUsername.subtitle.visible()
            binding.listSelectionViewChildSettingsProfileUsername.subtitle.text = username
            binding.listSelectionViewChildSettingsProfileUsername.additionalInfo.gone()
        } else {
            binding.listSelectionViewChildSettingsProfileUsername.subtitle.gone()
            binding.listSelectionViewChildSettingsProfileUsername.additionalInfo.visible()
            binding.listSelectionViewChildSettingsProfileUsername.additionalInfo.text =
                getString(
                    R.string.settings_setup_child_username_hint
                )
        }
    }

    /**
     * Same subtitle-or-placeholder pattern as the username row, but the branch depends on the
     * formatted number. Any input the formatter returns null for also gets the add-a-phone-number
     * prompt.
     */
    private fun setupPhoneNumberView(phoneNumber: String?) {
        val formattedPhoneNumber = PhoneNumberUtil.format(phoneNumber)
        if (formattedPhoneNumber != null) {
            binding.listSelectionViewChildSettingsProfilePhoneNumber.subtitle.text = formattedPhoneNumber
            binding.listSelectionViewChildSettingsProfilePhoneNumber.subtitle.visible()
            binding.listSelectionViewChildSettingsProfilePhoneNumber.additionalInfo.gone()
        } else {
            binding.listSelectionViewChildSettingsProfilePhoneNumber.subtitle.gone()
            binding.listSelectionViewChildSettingsProfilePhoneNumber.additionalInfo.visible()
            binding.listSelectionViewChildSettingsProfilePhoneNumber.additionalInfo
                .text = getString(R.string.settings_add_a_phone_number)
        }
    }

    /**
     * Same pattern again: the address itself when present, otherwise an add-email prompt in the
     * additional-info slot.
     */
    private fun setupEmailAddressView(emailAddress: String?) {
        if (emailAddress != null) {
            binding.listSelectionViewChildSettingsProfileEmailAddress.subtitle.text = emailAddress
            binding.listSelectionViewChildSettingsProfileEmailAddress.subtitle.visible()
            binding.listSelectionViewChildSettingsProfileEmailAddress.additionalInfo.gone()
        } else {
            binding.listSelectionViewChildSettingsProfileEmailAddress.subtitle.gone()
            binding.listSelectionViewChildSettingsProfileEmailAddress.additionalInfo.visible()
            binding.listSelectionViewChildSettingsProfileEmailAddress.additionalInfo
                .text = getString(R.string.settings_add_email)
        }
    }

    /**
     * Every branch leads to a screen change, a dialog or a toast. Local edit screens go through
     * navigateTo, while the login and invite flows use deep links or module routes.
     */
    override fun handleSideEffect(sideEffect: ParentChildSettingsProfileSideEffect) {
        // The legacy password screen is opened in the parent role. The V2 variant instead routes a
        // login deep link built from the child's party resource id.
        when (sideEffect) {
            is NavigateToChangePasswordScreen -> navigateTo(
                ChildSettingsEditPasswordFragment
                    .newInstance(Role.PARENT)
            )
            is NavigateToV2ChangePasswordScreen -> findExternalDeepLinkRouter().route(
                LoginDeepLinks
                    .createGuardianChangesChildPasswordDeeplink(sideEffect.childPartyResourceId)
            )
            is NavigateToChangeUsernameScreen -> navigateTo(ChildSettingsEditUsernameFragment.newInstance())
            is NavigateToChangePhoneNumberScreen -> navigateTo(ChildSettingsEditPhoneFragment.newInstance())
            is NavigateToChangeEmailAddressScreen -> navigateTo(EditEmailFragment.newInstance(true))
            is NavigateToEditName -> navigateTo(ChildSettingsEditNameFragment.newInstance())
            is NavigateToEditDateOfBirth -> navigateTo(ChildSettingsEditDateOfBirthFragment.newInstance())
            is NavigateToEditPronouns -> navigateTo(
                ChildSettingsEditGenderFragment
                    .newInstance(sideEffect.areUnspecifiedPronounsEnabled)
            )
            is ShowRequestPrimaryAccountAccessDialog -> {
                // Builds the noun that goes into the access-request message. Each subtype maps to
                // its own label, lowercased with the root locale so the result does not depend on
                // the device language; a label such as "Phone Number" becomes "phone number". The
                // when is an expression with no else branch, so the compiler makes it cover every
                // subtype it names.
                val requestedAction = when (sideEffect) {
                    is BirthDate -> getString(R.string.settings_kid_settings_birthday).lowercase(Locale.ROOT)
                    is Email -> getString(R.string.settings_kid_settings_email).lowercase(Locale.ROOT)
                    is Name -> getString(R.string.settings_kid_settings_name).lowercase(Locale.ROOT)
                    is Password -> getString(R.string.settings_kid_settings_password).lowercase(Locale.ROOT)
                    is Pronouns -> getString(R.string.settings_kid_settings_pronouns).lowercase(Locale.ROOT)
                    is PhoneNumber -> getString(R.string.settings_kid_settings_phone).lowercase(Locale.ROOT)
                    is Username -> getString(R.string.settings_username).lowercase(Locale.ROOT)
                    is SetUp -> getString(R.string.settings_parent_child_profile_title).lowercase(Locale.ROOT)
                }
                // The child's name and the lowercased label fill the two placeholders of the
                // request message.
                showRequestPrimaryAccountHolderAction(sideEffect.childName, requestedAction)
            }
            // Opens another module's invite screen by string route. The bundle keys must match
            // what that destination reads, and this fragment's tag is passed as the arg-tag value.
            NavigateToInviteChild -> {
                findExternalModuleNavigationController().navigate(
                    "settings:invite-child-qr-code",
                    bundleOf(
                        "settings:arg-tag" to TAG,
                        "settings:arg-is-invite-to-create" to false,
                        "settings:arg-is-settings-flow" to true,
                    )
                )
            }
            // Same routing mechanism, with a separate route and a should-select-kid flag set to
            // false.
            NavigateToFinishSetUpInfoFragment -> {
                findExternalModuleNavigationController()
                    .navigate(
                        "settings:finish-child-setup-info",
                        bundleOf(
                            "settings:arg-tag" to TAG,
                            "settings:arg-should-select-kid" to false,
                        )
                    )
            }
            is NavigateToSetupEditFragment ->
                navigateTo(
                    SetupEditFragment.newInstance(
                        "SETUP_CHILD",
                        TAG,
                        sideEffect.unspecifiedPronounsEnabled
                    )
                )
            // Both saved messages share one success-toast path and differ only in the string
            // resource.
            ShowLoginSavedToastMessage -> showSuccessToast(R.string.settings_child_settings_invite_kids_login_saved)
            ShowPhoneNumberSavedToastMessage -> showSuccessToast(R.string.settings_child_settings_invite_kids_phone_number_saved)
        }
    }

    /**
     * Resolves the resource to text and shows it as a success toast on the host activity.
     */
    private fun showSuccessToast(messageId: Int) {
        toaster.showToast(requireActivity(), Toaster.ToastMessage.success(getString(messageId)))
    }

    /**
     * Opens the given fragment through the legacy controller under this screen's TAG. The lambda
     * returns the instance the caller has already built.
     */
    private fun navigateTo(fragment: Fragment) {
        findLegacyNavigationController().openFragment(TAG) { fragment }
    }

    /**
     * Configures the shared dialog with the request message and one OK action and makes it
     * non-cancelable, so it is closed through its action rather than by dismissing it from
     * outside.
     */
    private fun showRequestPrimaryAccountHolderAction(childName: String, action: String) {
        dialogManager.show(
            dialog
                .setDialogConfig(
                    body = getString(R.string.settings_approver_dialog_request_message, childName, action),
                    leftActionText = getString(R.string.ok),
                    cancelable = false
                )
        )
    }

    /**
     * Prefers the throwable's own message and falls back to the API-derived user-friendly text
     * only when that message is null.
     */
    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage.error(
                error.message ?: error.userFriendlyApiError
            )
        )
    }

    /**
     * Inflates without attaching to the container and wires every clickable row and the action
     * button at inflation. Each listener only dispatches a Click action; what happens next arrives
     * later as a side effect.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsFragmentParentChildSettingsProfileBinding {
        return SettingsFragmentParentChildSettingsProfileBinding.inflate(inflater, container, false).apply {
            buttonChildSettingsProfileAction.setOnClickListener {
                // One button serves both the invite and the set-up cases, and the view model tells
                // them apart.
                viewModel.dispatch(ParentChildSettingsProfileUserAction.Click.SetUpInvite)
            }
            listSelectionViewChildSettingsProfileChangePassword.setOnClickListener {
                viewModel.dispatch(ParentChildSettingsProfileUserAction.Click.Password)
            }
            listSelectionViewChildSettingsProfileUsername.setOnClickListener {
                viewModel.dispatch(ParentChildSettingsProfileUserAction.Click.Username)
            }
            listSelectionViewChildSettingsProfilePhoneNumber.setOnClickListener {
                viewModel.dispatch(ParentChildSettingsProfileUserAction.Click.PhoneNumber)
            }
            listSelectionViewChildSettingsProfileEmailAddress.setOnClickListener {
                viewModel.dispatch(ParentChildSettingsProfileUserAction.Click.Email)
            }
            listSelectionViewChildSettingsProfileName.setOnClickListener {
                viewModel.dispatch(ParentChildSettingsProfileUserAction.Click.Name)
            }
            listSelectionViewChildSettingsProfileDateOfBirth.setOnClickListener {
                viewModel.dispatch(ParentChildSettingsProfileUserAction.Click.BirthDate)
            }
            listSelectionViewChildSettingsProfilePronouns.setOnClickListener {
                viewModel.dispatch(ParentChildSettingsProfileUserAction.Click.Pronouns)
            }
        }
    }

    override fun onDestroyView() {
        // Dialogs are released first, while this fragment's view still exists, and the base
        // teardown runs after that.
        dialogManager.cleanUp()

        super.onDestroyView()
    }

    companion object {
        /**
         * Used as the back-stack tag in navigateTo and as the arg-tag value passed to the invite
         * and finish-setup routes.
         */
        const val TAG = "ChildSettingsProfileFragment"

        /**
         * Takes no arguments; everything the screen shows comes from the view model after
         * LoadChildInfo.
         */
        fun newInstance() = ParentChildSettingsProfileFragment()
    }
}
