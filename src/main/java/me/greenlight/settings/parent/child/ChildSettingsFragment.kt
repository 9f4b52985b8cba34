/*
 * Runs the child settings screen: it shows the child's details, avatar, invite card, pay link,
 * referral and spend flex controls, and sends what the user does to ChildSettingsViewModel as
 * ChildSettingsUserAction values. Clicks and RxBinding streams become actions that go to
 * viewModel.dispatch. Results come back as view states for render and as one-off side effects for
 * handleSideEffect, which navigates, shows toasts and dialogs, and toggles views. The photo flow
 * goes from the bottom sheet, to a permission check, to the picker, then through onActivityResult
 * to the cropper and finally to an upload action. Stream subscriptions live in one
 * CompositeDisposable that is cleared with the view.
 */
package me.greenlight.settings.parent.child

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.signature.ObjectKey
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.bottomsheet.BottomSheetList
import com.drameza.ui.view.checkWhen
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.invisibleWhen
import com.drameza.ui.view.toDp
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.permission.readAndWriteGranted
import com.drameza.ui.view.banner.CoreBannerClick
import me.greenlight.common.permission.readWriteImagesPermission
import me.greenlight.common.utils.GLLog
import me.greenlight.login.external.LoginDeepLinks
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.media.EasyImageHandler
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.settings.ChangePhotoBinder
import me.greenlight.settings.ChangePhotoBottomSheetModel
import me.greenlight.settings.ChangePhotoItemType
import me.greenlight.settings.DeletePhotoConfirmationDialogFactory
import me.greenlight.settings.cropImageOptions
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditPasswordFragment
import me.greenlight.settings.child.setupandedit.SetupEditFragment
import me.greenlight.settings.databinding.SettingsFragmentChildSettingsBinding
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.CheckAddPhotoStoragePermission
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.CloseScreen
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.DismissChangePhotoBottomSheet
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.DismissToast
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.EmailVerification
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.NavigateTo
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.OpenImageBottomSheet
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.OpenImageCropper
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.OpenImagePicker
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.PayLinkInfo
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.SetupInviteChildInfo
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.ShowDecodeImageFailErrorToast
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.ShowDeleteImageConfirmationDialog
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.ShowImageDefaultPlaceHolder
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.ShowImageDeletedToast
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.ShowImageUploadSuccessfully
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.ShowImageUploadToast
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.ShowInviteChildIntent
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.ShowLoginSavedToastMessage
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.ShowPhoneNumberSavedToastMessage
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.ShowRemovingImageToast
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.ShowRequestPrimaryAccountAccessDialog
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.ShowShareProfileIntent
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.SpendFlexSettings.LoadSettings
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.SpendFlexSettings.UpdateSettings
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.UpdateAvatarImage
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.UpdateReferralsSettings
import me.greenlight.settings.parent.child.ChildSettingsUserAction.CheckIfUserEmailIsVerified
import me.greenlight.settings.parent.child.ChildSettingsUserAction.ClickAvatarImage.ConfirmDeletePhoto
import me.greenlight.settings.parent.child.ChildSettingsUserAction.ClickDirectDeposit
import me.greenlight.settings.parent.child.ChildSettingsUserAction.ClickEditEmailAddress
import me.greenlight.settings.parent.child.ChildSettingsUserAction.ClickEditProfile
import me.greenlight.settings.parent.child.ChildSettingsUserAction.ClickFinishSettingUp
import me.greenlight.settings.parent.child.ChildSettingsUserAction.ClickInviteChild
import me.greenlight.settings.parent.child.ChildSettingsUserAction.ClickOpenProfile
import me.greenlight.settings.parent.child.ChildSettingsUserAction.ClickShareProfile
import me.greenlight.settings.parent.child.ChildSettingsUserAction.ClickShareSettings
import me.greenlight.settings.parent.child.ChildSettingsUserAction.OnResume
import me.greenlight.settings.parent.child.ChildSettingsUserAction.ViewScreen
import timber.log.Timber

/**
 * Hilt entry point whose generated base is given the binding, action, view-state and side-effect
 * types, so render and handleSideEffect receive exactly ChildSettingsViewState and
 * ChildSettingsSideEffect.
 */
@AndroidEntryPoint
internal class ChildSettingsFragment :
    Hilt_ChildSettingsFragment<SettingsFragmentChildSettingsBinding,
            ChildSettingsUserAction,
            ChildSettingsViewState,
            ChildSettingsSideEffect>() {
    companion object {
        const val TAG = "ChildSettingsFragment"
        /**
         * Bundle key for the focus target; the TAG prefix keeps it from clashing with other keys
         * in the same arguments bundle.
         */
        private const val ARG_VIEW_TO_FOCUS = "$TAG.ARG_VIEW_TO_FOCUS"
        private const val INTENT_TEXT_TYPE = "text/plain"
        /**
         * Corner radius for the avatar, passed through toDp with the display metrics before Glide
         * rounds the image.
         */
        private const val IMAGE_ROUNDED_TRANSFORMATION_RADIUS = 40
        /**
         * Window in milliseconds for throttleFirst on the switch streams: the first event passes
         * and any further event within the next 300 ms is dropped, so two taps 200 ms apart yield
         * one action.
         */
        private const val THROTTLE_DURATION = 300L
        /**
         * Request code for the invite share chooser; onActivityResult matches on it to show the
         * invitation-sent toast.
         */
        private const val REQUEST_CODE_INVITE_CHILD_CHOOSER = 3000
        /**
         * Request code that onActivityResult hands to the image handler together with the picker's
         * result data.
         */
        private const val REQUEST_CODE_PICK_PICTURE_FROM_CHOOSER = 34963

        /**
         * Stores the enum ordinal rather than the enum itself, so reordering FocusView constants
         * changes what an existing bundle decodes to.
         */
        fun newInstance(focusView: FocusView = FocusView.NONE): ChildSettingsFragment = ChildSettingsFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_VIEW_TO_FOCUS, focusView.ordinal)
            }
        }
    }

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var toaster: Toaster

    // Ordinal of the FocusView passed to newInstance
    private val focusView: Int by lazy {
        // requireArguments throws if the fragment was built without newInstance; a bundle lacking
        // the key yields 0, the first FocusView ordinal.
        requireArguments().getInt(ARG_VIEW_TO_FOCUS)
    }
    /**
     * Holds the delete-photo confirmation and the primary-account-access dialogs that this
     * fragment shows.
     */
    private val dialogManager = GreenlightDialogManager()
    /**
     * Lazy because requireActivity only works once the fragment is attached; it is first used when
     * the picker opens or a picker result arrives.
     */
    private val easyImage: EasyImageHandler by lazy {
        EasyImageHandler(requireActivity())
    }
    /**
     * Assigned in onCreateView before the binding is inflated, because inflateBinding subscribes
     * to its item clicks and a lateinit read before assignment throws.
     */
    private lateinit var changePhotoBottomSheet: BottomSheetList
    /**
     * Every stream built in inflateBinding is added here and cleared in onDestroyView.
     */
    private var disposable = CompositeDisposable()
    /**
     * True only while setReferralSwitchChecked changes the switch in code, so that change is not
     * sent back as a user toggle.
     */
    private var isUpdatingReferralSwitch = false

    override val viewModel: ChildSettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new sheet is built each time the view is created, so the item-click stream subscribed
        // in inflateBinding belongs to the current view.
        changePhotoBottomSheet = BottomSheetList(
            requireContext(),
            layoutRes = me.greenlight.settings.R.layout.change_photo_bottom_sheet_layout
        ).apply {
            setBinder(ChangePhotoBinder())
            // Two fixed rows, delete then add; a tap emits the row's model, and inflateBinding
            // maps its type into a ChangePhotoBottomSheet action.
            setData(
                listOf(
                    ChangePhotoBottomSheetModel(
                        ChangePhotoItemType.DELETE_PHOTO,
                        getString(me.greenlight.settings.R.string.settings_change_photo_bottom_sheet_delete_photo_item),
                        me.greenlight.settings.R.drawable.ic_delete_photo
                    ),
                    ChangePhotoBottomSheetModel(
                        ChangePhotoItemType.ADD_PHOTO,
                        getString(me.greenlight.settings.R.string.settings_change_photo_bottom_sheet_add_photo_item),
                        me.greenlight.settings.R.drawable.ic_add_photo
                    )
                )
            )
        }

        // Called after the sheet exists and before binding.root is read; the binding is expected
        // to exist once this returns.
        super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )
        // The first action sent, carrying the cache directory and the focus target decoded from
        // the argument ordinal.
        viewModel.dispatch(ViewScreen(requireContext().cacheDir, focusView.toFocusView()))
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // reset runs first so the background colour, back arrow and visibility set after it are
        // the ones that remain.
        toolbarController.reset(requireActivity())
        toolbarController.updateBackgroundColor(
            requireActivity(),
            me.greenlight.settings.R.color.white_100
        )
        toolbarController.showNavigationIcon(
            requireActivity(),
            me.greenlight.settings.R.drawable.ic_navigation_back_arrow
        )
        toolbarController.showToolbar(
            requireActivity()
        )

        // Sent on every resume, so coming back from a screen opened here asks again about email
        // verification and refreshes the resume-dependent state.
        viewModel.dispatch(CheckIfUserEmailIsVerified)
        viewModel.dispatch(OnResume)
    }

    /**
     * Rebuilds the child details, referral switch, direct deposit row and pay link rows from one
     * view state; a null referralInfo leaves the referral section untouched.
     */
    override fun render(viewState: ChildSettingsViewState) {
        setupChildInformation(viewState.childInformation)
        setupReferralInfo(viewState.referralInfo)
        setupDirectDepositSection(viewState.isDirectDepositEnabled)
        setupSharePayLink(
            viewState.isPayLinkEnabled,
            viewState.isShareableSettingsEnabled
        )
    }

    /**
     * Three outcomes: pay link on and shareable settings on shows only the receive-money row; pay
     * link on and shareable off shows only the pay link layout; pay link off hides both. The
     * PayLinkInfo.ShowPayLink and HidePayLink side effects also set this layout's visibility, so
     * whichever runs later decides.
     */
    private fun setupSharePayLink(
        isEnabled: Boolean,
        isShareableSettingsEnabled: Boolean
    ) {
        val layout = binding.viewAllowLinkSharing.layoutGreenlightPay

        if (isEnabled) {
            if (isShareableSettingsEnabled) {
                layout.isVisible = false
                binding.listSelectionViewReceiveMoney.isVisible = true
            } else {
                layout.isVisible = true
                binding.listSelectionViewReceiveMoney.isVisible = false
            }
        } else {
            layout.isVisible = false
            binding.listSelectionViewReceiveMoney.isVisible = false
        }
    }

    /**
     * The referrals divider shows and hides with the direct deposit row.
     */
    private fun setupDirectDepositSection(directDepositEnabled: Boolean) {
        binding.listSelectionViewDirectDeposit.visibleWhen(directDepositEnabled)
        binding.viewReferralsDivider.visibleWhen(directDepositEnabled)
    }

    /**
     * Each side effect maps to exactly one UI reaction: navigation through the external-module,
     * legacy or deep-link routers, a toast, a dialog, a system share sheet, or direct changes to
     * view visibility and switch state.
     */
    override fun handleSideEffect(sideEffect: ChildSettingsSideEffect) {
        when (sideEffect) {
            CloseScreen -> requireActivity().popBackStack()
            DismissToast -> dismissToast()
            // External-module routes are addressed by string keys, with this fragment's TAG passed
            // as the settings:arg-tag extra.
            ChildSettingsSideEffect.NavigateTo.DirectDeposit -> findExternalModuleNavigationController().navigate(
                "settings:direct-deposit-setup",
                bundleOf("settings:arg-tag" to TAG)
            )
            // Legacy screens open by tag string plus a fragment factory; side effects that carry
            // data pass it to the factory.
            ChildSettingsSideEffect.NavigateTo.EditEmailAddress -> findLegacyNavigationController().openFragment(
                "ChildSettingsEditEmailFragment",
                fragment = OpenEditEmailFragment)
            ChildSettingsSideEffect.NavigateTo.EditDateOfBirth -> findLegacyNavigationController().openFragment(
                "ChildSettingsEditDateOfBirthFragment",
                fragment = OpenEditDateOfBirthFragment)
            ChildSettingsSideEffect.NavigateTo.EditName -> findLegacyNavigationController().openFragment(
                "ChildSettingsEditNameFragment",
                fragment = OpenEditNameFragment)
            is ChildSettingsSideEffect.NavigateTo.EditPassword -> findLegacyNavigationController().openFragment(
                ChildSettingsEditPasswordFragment.TAG,
                fragment = OpenEditPasswordFragment(sideEffect))
            is ChildSettingsSideEffect.NavigateTo.OpenV2ChangePassword -> findExternalDeepLinkRouter().route(
                LoginDeepLinks.createGuardianChangesChildPasswordDeeplink(sideEffect.childPartyResourceId)
            )
            is ChildSettingsSideEffect.NavigateTo.EditPronouns -> findLegacyNavigationController().openFragment(
                "ChildSettingsEditGenderFragment",
                fragment = OpenEditGenderFragment(sideEffect))
            ChildSettingsSideEffect.NavigateTo.EditUserName -> findLegacyNavigationController().openFragment(
                "ChildSettingsEditUsernameFragment",
                fragment = OpenEditUsernameFragment)
            ChildSettingsSideEffect.NavigateTo.PhoneNumber -> findLegacyNavigationController().openFragment(
                "ChildSettingsEditPhoneFragment",
                fragment = OpenEditPhoneFragment)
            ChildSettingsSideEffect.NavigateTo.VerifyEmailAddress -> findLegacyNavigationController().openFragment(
                "VerifyEmailAddressFragment",
                fragment = OpenVerifyEmailAddressFragment)
            ChildSettingsSideEffect.NavigateTo.ParentChildSettingsProfile -> findLegacyNavigationController().openFragment(
                "ChildSettingsProfileFragment",
                fragment = OpenParentChildSettingsProfileFragment)
            is ChildSettingsSideEffect.NavigateTo.SetupEditFragment -> findLegacyNavigationController().openFragment(
                SetupEditFragment.TAG,
                fragment = OpenSetupEditFragment(sideEffect))
            ChildSettingsSideEffect.NavigateTo.FinishChildSetupInfoFragment -> findExternalModuleNavigationController().navigate(
                "settings:finish-child-setup-info",
                bundleOf("settings:arg-tag" to TAG, "settings:arg-should-select-kid" to false)
            )
            // The invite QR screen is told it was opened from settings through the
            // arg-is-settings-flow flag.
            NavigateTo.InviteChild -> findExternalModuleNavigationController().navigate(
                "settings:invite-child-qr-code",
                bundleOf(
                    "settings:arg-tag" to TAG,
                    "settings:arg-is-settings-flow" to true
                )
            )
            NavigateTo.SocialProfileChildSettings -> findExternalModuleNavigationController().navigate(
                "settings:social-profile-settings",
                bundleOf("settings:arg-tag" to TAG)
            )
            // The sheet's item taps come back as ChangePhotoBottomSheet actions through the stream
            // built in inflateBinding.
            OpenImageBottomSheet -> changePhotoBottomSheet.show()
            is OpenImageCropper -> try {
                // Launching the cropper can throw, for example when no activity can handle it; the
                // error is shown as a toast instead of crashing.
                cropImage.launch(sideEffect.uri.cropImageOptions())
            } catch (exception: Exception) {
                showErrorToast(exception.getUserFriendlyApiError())
            }
            OpenImagePicker -> try {
                // A SecurityException while opening the chooser is logged and handed to
                // readAndWriteGranted rather than crashing the screen.
                easyImage.openChooser(this)
            } catch (e: SecurityException) {
                GLLog.w(TAG, e.stackTraceToString())
                readAndWriteGranted(requireActivity())
            }
            ShowDecodeImageFailErrorToast -> showErrorToast(getString(me.greenlight.settings.R.string.error_try_another_application_or_take_a_photo))
            // Confirming the dialog sends ConfirmDeletePhoto; dismissing it sends nothing.
            ShowDeleteImageConfirmationDialog -> dialogManager.show(
                DeletePhotoConfirmationDialogFactory.createDialog(requireContext()) {
                    viewModel.dispatch(ConfirmDeletePhoto)
                }
            )
            ShowImageDeletedToast -> showSuccessToast(
                getString(
                    me.greenlight.settings.R.string.settings_change_photo_delete_photo_success
                )
            )
            ShowImageUploadSuccessfully -> showSuccessToast(
                getString(
                    me.greenlight.settings.R.string.settings_parent_settings_updating_photo_success
                )
            )
            ShowImageUploadToast -> showLoadingToast(
                getString(
                    me.greenlight.settings.R.string.settings_parent_settings_updating_photo
                )
            )
            // All three invite states end in showInviteChildView; InviteKids also reveals the
            // invite card and SetupKidsProfile the finish-setting-up card.
            SetupInviteChildInfo.Default -> showInviteChildView()
            SetupInviteChildInfo.InviteKids -> setupInviteKids()
            SetupInviteChildInfo.SetupKidsProfile -> setupKidsProfile()
            ShowInviteChildIntent -> showInviteChildIntent()
            ShowRemovingImageToast -> showLoadingToast(
                getString(
                    me.greenlight.settings.R.string.settings_change_photo_delete_photo
                )
            )
            is ShowRequestPrimaryAccountAccessDialog.DateOfBirth -> showRequestPrimaryAccountAccessDialog(
                sideEffect.childName,
                getString(me.greenlight.settings.R.string.settings_kid_settings_birthday)
            )
            is ShowRequestPrimaryAccountAccessDialog.EmailAddress -> showRequestPrimaryAccountAccessDialog(
                sideEffect.childName,
                getString(me.greenlight.settings.R.string.settings_kid_settings_email)
            )
            is ShowRequestPrimaryAccountAccessDialog.Name -> showRequestPrimaryAccountAccessDialog(
                sideEffect.childName,
                getString(me.greenlight.settings.R.string.settings_kid_settings_name)
            )
            is ShowRequestPrimaryAccountAccessDialog.Password -> showRequestPrimaryAccountAccessDialog(
                sideEffect.childName,
                getString(me.greenlight.settings.R.string.settings_kid_settings_password)
            )
            is ShowRequestPrimaryAccountAccessDialog.Pronouns -> showRequestPrimaryAccountAccessDialog(
                sideEffect.childName,
                getString(me.greenlight.settings.R.string.settings_kid_settings_pronouns)
            )
            is ShowRequestPrimaryAccountAccessDialog.UserName -> showRequestPrimaryAccountAccessDialog(
                sideEffect.childName,
                getString(me.greenlight.settings.R.string.settings_username)
            )
            is ShowRequestPrimaryAccountAccessDialog.PhoneNumber -> showRequestPrimaryAccountAccessDialog(
                sideEffect.childName,
                getString(me.greenlight.settings.R.string.settings_kid_settings_phone)
            )
            is ShowShareProfileIntent -> {
                // Plain-text send intent whose text is filled from the child's name, pronoun word
                // and profile URL; the chooser has no title.
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    getString(
                        me.greenlight.settings.R.string.settings_child_settings_pay_link_share_sheet_description,
                        sideEffect.childName,
                        sideEffect.hisHerTheir,
                        sideEffect.profileUrl
                    )
                )
                intent.type = INTENT_TEXT_TYPE

                // Launched without resolveActivity, unlike showInviteChildIntent.
                startActivity(Intent.createChooser(intent, null))
            }
            is UpdateReferralsSettings ->
                setReferralSwitchChecked(sideEffect.isEnabled)
            // The two verification icons are always set as a pair, one shown and one gone;
            // showInviteChildView hides both.
            EmailVerification.Unverified -> {
                binding.imageViewEmailVerified.gone()
                binding.imageViewEmailUnverified.visible()
            }
            EmailVerification.Verified -> {
                binding.imageViewEmailVerified.visible()
                binding.imageViewEmailUnverified.gone()
            }
            // Shows or hides the pay link layout together with its divider.
            PayLinkInfo.ShowPayLink -> {
                binding.viewAllowLinkSharing.layoutGreenlightPay.visible()
                binding.viewGreenlightPayDivider.visible()
            }
            PayLinkInfo.HidePayLink -> {
                binding.viewAllowLinkSharing.layoutGreenlightPay.gone()
                binding.viewGreenlightPayDivider.gone()
            }
            is PayLinkInfo.SetPayLinkInfo -> {
                // The switch and share button are set before visibility is applied for the given
                // status and role.
                togglePayLink(sideEffect.isEnabled)
                handlePayLinkVisibility(
                    sideEffect.status,
                    sideEffect.isApprover
                )
            }
            is PayLinkInfo.ShowLoading -> handlePayLinkVisibility(
                sideEffect.status,
                sideEffect.isApprover
            )
            is PayLinkInfo.ShowError -> handlePayLinkVisibility(
                sideEffect.status,
                sideEffect.isApprover
            )
            // Clears the photo and shows the initials on a coloured background; setupAvatarInfo
            // does the reverse.
            ShowImageDefaultPlaceHolder -> setupDefaultAvatarInfo()
            is LoadSettings -> setupSpendFlexInfo(sideEffect)
            is UpdateSettings -> binding.switchSpendFlex.switch.checkWhen(sideEffect.isChecked)
            is UpdateAvatarImage -> setupAvatarInfo(sideEffect)
            // Asks for storage permission; the outcome comes back as an AddPhoto or
            // CameraPermissionDenied action.
            CheckAddPhotoStoragePermission -> requestPermissions()
            DismissChangePhotoBottomSheet -> changePhotoBottomSheet.dismiss()
            PayLinkInfo.UpdateError -> showErrorToast(
                getString(
                    me.greenlight.settings.R.string.settings_child_settings_greenlight_pay_error_toast
                )
            )
            is PayLinkInfo.TogglePayLink -> {
                // The success toast text depends on the new state: one message for enabled and
                // another for disabled.
                togglePayLink(sideEffect.isEnabled)
                if (sideEffect.isEnabled) {
                    showSuccessToast(
                        getString(
                            me.greenlight.settings.R.string.settings_child_settings_greenlight_pay_enabled_toast
                        )
                    )
                } else {
                    showSuccessToast(
                        getString(
                            me.greenlight.settings.R.string.settings_child_settings_greenlight_pay_disabled_toast
                        )
                    )
                }
            }
            ShowLoginSavedToastMessage -> showSuccessToast(
                getString(
                    me.greenlight.settings.R.string.settings_child_settings_invite_kids_login_saved
                )
            )
            ShowPhoneNumberSavedToastMessage -> showSuccessToast(
                getString(
                    me.greenlight.settings.R.string.settings_child_settings_invite_kids_phone_number_saved
                )
            )
        }
    }

    /**
     * Subscribing starts the permission request, and each result is dispatched to the view model.
     */
    private fun requestPermissions() {
        val result = checkAddPhotoStoragePermission()

        Timber.i("PERMISSION RESULT -> ${result.subscribe { viewModel.dispatch(it) }}")
    }

    private fun dismissToast() {
        toaster.dismissToast()
    }

    private fun showLoadingToast(message: String) {
        toaster.showToast(
            requireActivity(),
            ToastMessage.loading(message)
        )
    }

    /**
     * The access name is lowercased before it goes into the message, so "Password" reads as
     * "password"; the dialog cannot be cancelled and has only an OK button with no handler.
     */
    private fun showRequestPrimaryAccountAccessDialog(childName: String, actionName: String) {
        dialogManager.show(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                body = getString(
                    me.greenlight.settings.R.string.settings_approver_dialog_request_message,
                    childName,
                    actionName.lowercase()
                ),
                leftActionText = getString(me.greenlight.settings.R.string.ok),
                cancelable = false
            )
        )
    }

    /**
     * Errors from the base class are shown with the same user-friendly API message as the local
     * error toasts.
     */
    override fun handleError(error: Throwable) {
        showErrorToast(error.getUserFriendlyApiError())
    }

    private fun showErrorToast(errorMessage: String) {
        toaster.showToast(requireActivity(), ToastMessage.error(errorMessage))
    }

    private fun showSuccessToast(message: String) {
        toaster.showToast(requireActivity(), ToastMessage.success(message))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SettingsFragmentChildSettingsBinding {
        // Views are inflated detached from the container, and all listeners are wired here, once
        // per inflated view. Plain rows dispatch a fixed action per click; switches and the banner
        // go through Rx streams merged below.
        return SettingsFragmentChildSettingsBinding.inflate(inflater, container, false).apply {
            listSelectionViewUsername.setOnClickListener {
                viewModel.dispatch(ClickEditProfile.UserName)
            }
            listSelectionViewChangePassword.setOnClickListener {
                viewModel.dispatch(ClickEditProfile.Password)
            }
            listSelectionViewName.setOnClickListener {
                viewModel.dispatch(ClickEditProfile.Name)
            }
            listSelectionViewDateOfBirth.setOnClickListener {
                viewModel.dispatch(ClickEditProfile.DateOfBirth)
            }
            listSelectionViewPronouns.setOnClickListener {
                viewModel.dispatch(ClickEditProfile.Pronouns)
            }
            listSelectionViewPhone.setOnClickListener {
                viewModel.dispatch(ClickEditProfile.PhoneNumber)
            }
            listSelectionViewEmail.setOnClickListener {
                viewModel.dispatch(ClickEditEmailAddress)
            }
            listSelectionViewDirectDeposit.setOnClickListener {
                viewModel.dispatch(ClickDirectDeposit)
            }
            viewAllowLinkSharing.buttonShareChildProfileLink.setOnClickListener {
                viewModel.dispatch(ClickShareProfile)
            }
            cardViewChildSettingsInviteChild.root.setOnClickListener {
                viewModel.dispatch(ClickInviteChild)
            }
            viewFinishSettingUp.root.setOnClickListener {
                viewModel.dispatch(ClickFinishSettingUp)
            }
            listSelectionViewChildSettingsProfile.setOnClickListener {
                viewModel.dispatch(ClickOpenProfile)
            }
            listSelectionViewReceiveMoney.setOnClickListener {
                viewModel.dispatch(ClickShareSettings)
            }

            // skipInitialValue drops the value emitted on subscribe, so only later changes count.
            // The filter reads isUpdatingReferralSwitch while the listener runs, which drops
            // changes made by setReferralSwitchChecked. The action carries the new checked value.
            val toggleReferralSwitch = switchTeenReferrals.switch
                .checkedChanges().skipInitialValue()
                .filter { !isUpdatingReferralSwitch }
                .throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS).map {
                ChildSettingsUserAction.ToggleTeenReferrals(it)
            }

            // touches emits for every motion event of a tap, and throttleFirst keeps the first one
            // (usually the down event). The action carries the switch's current isChecked, not its
            // negation; the view model then answers with TogglePayLink or SetPayLinkInfo, which
            // set the switch through togglePayLink.
            val togglePayLinkSwitch = viewAllowLinkSharing.switchPayLinkToggle.switch
                .touches().throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS).map {
                    ChildSettingsUserAction.TogglePayLink(
                        viewAllowLinkSharing.switchPayLinkToggle.switch.isChecked
                    )
                }

            // Only the banner's action button turns into a FetchPayLink retry. Other clicks are dropped.
            val retry = warningBannerGreenlightPayErrorState.clicks.filter { it == CoreBannerClick.ActionButtonClick }
                .map { ChildSettingsUserAction.FetchPayLink(isRetry = true) }

            // Works like the pay link switch: touches are consumed, the value the tap asks for (the
            // opposite of isChecked) goes to the view model, and the switch moves only through
            // UpdateSettings or LoadSettings.
            val updateSpendFlexSetting =
                switchSpendFlex.switch.touches().throttleFirst(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
                    .map(SpendFlexSwitchClickToAction(this))

            // Each tap on the edit-photo card becomes ClickEditPhoto, with no throttling.
            val editPhoto = cardViewEditPhoto.clicks().map { ChildSettingsUserAction.ClickEditPhoto }
            // The cast expects every sheet item to be a ChangePhotoBottomSheetModel, as set in
            // onCreateView; any other item type would throw.
            val bottomSheet = changePhotoBottomSheet.getItemClicks()
                .map { ChildSettingsUserAction.ChangePhotoBottomSheet((it as ChangePhotoBottomSheetModel).type) }
            // One merged stream, so all six sources reach the view model through a single
            // subscription in arrival order.
            val actions = Observable.merge(
                listOf(
                    bottomSheet,
                    toggleReferralSwitch,
                    togglePayLinkSwitch,
                    retry,
                    updateSpendFlexSetting,
                    editPhoto
                )
            )

            // Dispatches on whatever thread the source emits on; the view sources here emit on the
            // main thread.
            disposable.add(actions.subscribe { action -> viewModel.dispatch(action) })
        }
    }

    /**
     * clear, rather than dispose, keeps the container usable, so the streams added when the view
     * is inflated again are still tracked.
     */
    override fun onDestroyView() {
        disposable.clear()
        super.onDestroyView()
    }

    /**
     * Clears the placeholder background so only the loaded image shows, then hides the initials.
     */
    private fun setupAvatarInfo(sideEffect: UpdateAvatarImage) {
        binding.shapeableImageViewProfilePhoto.background = null
        // The etag is the cache signature, so a new etag reloads the image even when the URI is
        // unchanged. The image is center-cropped before the corners are rounded.
        Glide.with(this).load(sideEffect.avatarUri)
            .signature(ObjectKey(sideEffect.avatarEtag))
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(IMAGE_ROUNDED_TRANSFORMATION_RADIUS.toDp(this.resources.displayMetrics))
                )
            )
            .into(binding.shapeableImageViewProfilePhoto)
        binding.textViewUserInitials.gone()
    }

    /**
     * The drawable is cleared so that an image loaded earlier does not cover the coloured
     * background and initials.
     */
    private fun setupDefaultAvatarInfo() {
        binding.shapeableImageViewProfilePhoto.setImageDrawable(null)
        binding.shapeableImageViewProfilePhoto.setBackgroundColor(
            requireContext().getColor(
                me.greenlight.settings.R.color.dark_teal_100
            )
        )
        binding.textViewUserInitials.visible()
    }

    /**
     * Optional fields that are null show an "add ..." prompt instead; the name row has no fallback
     * because firstName is non-null.
     */
    private fun setupChildInformation(childInformation: ChildInfo) {
        binding.textViewTitleName.text = childInformation.firstName
        binding.listSelectionViewUsername.subtitle.text =
            childInformation.userName
                ?: getString(me.greenlight.settings.R.string.settings_add_a_username)
        binding.listSelectionViewName.subtitle.text = childInformation.firstName
        binding.listSelectionViewDateOfBirth.subtitle.text =
            childInformation.birthDay ?: getString(
                me.greenlight.settings.R.string.settings_add_date_of_birth
            )
        // Pronouns come as a string resource id, so the int overload of setText is used; a null id
        // falls back to the add-pronouns prompt.
        binding.listSelectionViewPronouns.subtitle.setText(
            childInformation.pronounsRes
                ?: me.greenlight.settings.R.string.settings_kid_settings_add_pronouns
        )
        binding.listSelectionViewPhone.subtitle.text =
            childInformation.phoneNumber
                ?: getString(me.greenlight.settings.R.string.settings_add_a_phone_number)
        binding.listSelectionViewEmail.subtitle.text =
            childInformation.email ?: getString(me.greenlight.settings.R.string.settings_add_email)

        // Initials are the first character, so "Sam" gives "S"; an empty name leaves the previous
        // initials as they were.
        if (childInformation.firstName.isNotEmpty()) {
            binding.textViewUserInitials.text = childInformation.firstName.first().toString()
        }
    }

    /**
     * Reveals the invite card, then applies the shared invite layout.
     */
    private fun setupInviteKids() {
        binding.cardViewChildSettingsInviteChild.root.visible()
        showInviteChildView()
    }

    private fun setupKidsProfile() {
        binding.viewFinishSettingUp.root.visible()
        showInviteChildView()
    }

    /**
     * Switches the invite group from off to on, shows the profile row and hides both email
     * verification icons until an EmailVerification side effect sets them again.
     */
    private fun showInviteChildView() {
        binding.listSelectionViewChildSettingsProfile.visible()
        binding.groupChildSettingsInviteChildOff.gone()
        binding.groupChildSettingsInviteChildOn.visible()
        binding.imageViewEmailUnverified.gone()
        binding.imageViewEmailVerified.gone()
    }

    /**
     * Only the two request codes below are handled; any other code does nothing here after the
     * super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The invitation-sent toast is shown for this code whatever the resultCode is,
            // including when the chooser is backed out of.
            REQUEST_CODE_INVITE_CHILD_CHOOSER ->
                toaster.showToast(
                    requireActivity(),
                    ToastMessage.success(
                        getString(me.greenlight.settings.R.string.settings_child_settings_invite_kids_invitation_sent)
                    )
                )
            // The first lambda reports a decode failure; picked media goes on to
            // CropProfilePicture, which leads to the OpenImageCropper side effect.
            REQUEST_CODE_PICK_PICTURE_FROM_CHOOSER ->
                easyImage.handleActivityResult(
                    requestCode,
                    resultCode,
                    data,
                    {
                        viewModel.dispatch(
                            ChildSettingsUserAction.ClickAvatarImage.DecodeImageFail
                        )
                    },
                    onMediaFilesPicked = {
                        viewModel.dispatch(
                            ChildSettingsUserAction.ClickAvatarImage.CropProfilePicture(it)
                        )
                    }
                )
        }
    }

    /**
     * The shared text is the invite title followed directly by the share URL, with no separator
     * added.
     */
    private fun showInviteChildIntent() {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = INTENT_TEXT_TYPE
            putExtra(
                Intent.EXTRA_TEXT,
                getString(me.greenlight.settings.R.string.settings_invite_child_share_dialog_add_child_title) +
                        getString(
                            me.greenlight.settings.R.string.settings_invite_child_share_url
                        )
            )
        }
        val shareIntent = Intent.createChooser(
            sendIntent,
            getString(me.greenlight.settings.R.string.settings_invite_child_share_dialog_title)
        )
        // The chooser starts only if some app handles a plain-text send; without that check
        // startActivityForResult could throw ActivityNotFoundException. If none exists, nothing
        // happens.
        if (sendIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivityForResult(shareIntent, REQUEST_CODE_INVITE_CHILD_CHOOSER)
        }
    }

    /**
     * A null referralInfo returns at once, leaving the divider and switch in their earlier state.
     */
    private fun setupReferralInfo(referralInfo: ReferralInfo?) {
        referralInfo ?: return
        val subtitle = if (referralInfo.isDisabled) {
            getString(
                me.greenlight.settings.R.string.settings_kid_settings_referrals_subtitle_disabled
            )
        } else {
            getString(
                me.greenlight.settings.R.string.settings_kid_settings_referrals_subtitle
            )
        }

        binding.viewEmailDivider.visible()
        binding.switchTeenReferrals.visible()
        // A disabled referral switch also gets the disabled subtitle chosen above.
        binding.switchTeenReferrals.setDisabled(referralInfo.isDisabled)
        binding.switchTeenReferrals.subtitle.text = subtitle
        setReferralSwitchChecked(referralInfo.isReferralTeenAppEnabled)
    }

    /**
     * Setting isChecked to the value it already has fires no listener; a real change fires
     * checkedChanges synchronously, while the flag is still true, so the stream filters it out.
     */
    private fun setReferralSwitchChecked(isChecked: Boolean) {
        isUpdatingReferralSwitch = true
        binding.switchTeenReferrals.switch.isChecked = isChecked
        isUpdatingReferralSwitch = false
    }

    /**
     * Example: LOADING for a non-approver shows the progress bar, hides the error layout, and
     * makes the share button and pay link switch invisible, while the on/off view is left as it
     * was. SUCCESS makes the share button and the role's control visible again.
     */
    private fun handlePayLinkVisibility(status: PayLinkStatus, isApprover: Boolean) {
        binding.linearLayoutGreenlightPayErrorState.visibleWhen(status == PayLinkStatus.FAILURE)
        binding.progressBarGreenlightPayLoading.visibleWhen(status == PayLinkStatus.LOADING)

        val payLink = binding.viewAllowLinkSharing
        // Invisible rather than gone, so the layout keeps its space while loading or failing.
        payLink.buttonShareChildProfileLink.invisibleWhen(status != PayLinkStatus.SUCCESS)

        // Approvers get the on/off setting view and others the switch; only the control for the
        // given role changes here.
        if (isApprover) {
            payLink.onOffSettingViewPayLink.invisibleWhen(status != PayLinkStatus.SUCCESS)
        } else {
            payLink.switchPayLinkToggle.invisibleWhen(status != PayLinkStatus.SUCCESS)
        }
    }

    /**
     * The share button is enabled only when the pay link is on.
     */
    private fun togglePayLink(isEnabled: Boolean) {
        binding.viewAllowLinkSharing.apply {
            switchPayLinkToggle.switch.isChecked = isEnabled
            buttonShareChildProfileLink.isEnabled = isEnabled
            // The on/off view is only forced off here; turning the pay link on leaves it
            // unchanged.
            if (!isEnabled) {
                onOffSettingViewPayLink.setSettingToOff()
            }
        }
    }

    /**
     * Visibility follows the feature flag, interactivity follows isEnabled and the checked state
     * comes from the side effect.
     */
    private fun setupSpendFlexInfo(sideEffect: LoadSettings) {
        binding.switchSpendFlex.visibleWhen(sideEffect.isFeatureEnabled)
        binding.switchSpendFlex.enableWhen(sideEffect.isEnabled)
        binding.switchSpendFlex.switch.checkWhen(sideEffect.isChecked)

        // Only SPEND_FLEX triggers scrolling; every other focus target is ignored.
        when (sideEffect.focusView) {
            FocusView.SPEND_FLEX -> {
                // Once the switch is laid out, the scroll container brings its bounds into view.
                binding.switchSpendFlex.doOnLayout { view ->
                    view.post { view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), false) }
                }
            }
            else -> {}
        }
    }

    /**
     * RxPermissions emits one Boolean per request, true only when every listed permission is
     * granted, which is mapped to the matching avatar action.
     */
    private fun checkAddPhotoStoragePermission(): Observable<ChildSettingsUserAction> {
        return rxPermissions
            .request(*readWriteImagesPermission)
            .map { granted ->
                if (granted) {
                    ChildSettingsUserAction.ClickAvatarImage.AddPhoto
                } else {
                    ChildSettingsUserAction.ClickAvatarImage.CameraPermissionDenied
                }
            }
    }

    // Uploads the cropped photo, or shows why cropping failed
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result == CropImage.CancelledResult) {
            // A cancelled crop is only logged; no action is dispatched and no toast is shown.
            Timber.d("Crop image result code: ${Activity.RESULT_CANCELED}")
        } else if (result.isSuccessful) {
            // The cropped file path becomes a File for UploadUserImages; if no path can be read, a
            // generic unknown-error toast is shown.
            result?.getUriFilePath(requireContext())?.let {
                File(it)
            }?.also {
                viewModel.dispatch(
                    ChildSettingsUserAction.ClickAvatarImage.UploadUserImages(
                        requireContext().cacheDir,
                        it
                    )
                )
            } ?: showErrorToast(
                getString(
                    me.greenlight.settings.R.string.parent_settings_unknown_error
                )
            )
        } else {
            // Shows the cropper's error as a user-friendly message, or the generic error when
            // there is none.
            result?.error?.getUserFriendlyApiError()?.also {
                showErrorToast(it)
            } ?: showErrorToast(
                getString(
                    me.greenlight.settings.R.string.parent_settings_unknown_error
                )
            )
        }
    }
}
