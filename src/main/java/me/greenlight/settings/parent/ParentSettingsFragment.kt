/*
 * Renders the parent's settings screen and turns taps on it into ParentSettingsAction values for
 * an MVI-style ParentSettingsPresenter, which onCreate builds from the injected schedulers, the
 * fragment's view model and this fragment as its view. events() merges the click streams of the
 * bound views and the change-photo sheet into one stream. Other actions are sent directly through
 * presenter.dispatch. renderFromDataModel, renderFromState and navigate are the view callbacks
 * that apply content, prompts and screen changes. Changing the avatar runs through many of them: a
 * tap, a storage permission request, the bottom sheet or image chooser, onActivityResult, the crop
 * launcher and an upload action. The fields isAvatarSet and referralsAction are written while
 * rendering and read later when clicks become actions.
 */
package me.greenlight.settings.parent

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.signature.ObjectKey
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.bottomsheet.BottomSheetList
import com.drameza.ui.view.gone
import com.drameza.ui.view.toDp
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.view.toolbar.ToolBarNavigationIcon
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.common.permission.readAndWriteGranted
import me.greenlight.common.permission.readWriteImagesPermission
import me.greenlight.common.utils.FileUtils
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.di.PlanOptionsFragmentFactory
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage.Companion.error
import me.greenlight.platform.foundation.Toaster.ToastMessage.Companion.loading
import me.greenlight.platform.foundation.Toaster.ToastMessage.Companion.success
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.media.EasyImageHandler
import me.greenlight.platform.refresh.util.ApplicationUtil
import me.greenlight.platform.refresh.util.ZendeskHelper
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.settings.ChangePhotoBinder
import me.greenlight.settings.ChangePhotoBottomSheetModel
import me.greenlight.settings.ChangePhotoItemType
import me.greenlight.settings.DeletePhotoConfirmationDialogFactory
import me.greenlight.settings.R
import me.greenlight.settings.cropImageOptions
import me.greenlight.settings.databinding.SettingsFragmentParentSettingsBinding
import me.greenlight.upgrades.plansdashboard.PlansDashboardFragment
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import timber.log.Timber

@AndroidEntryPoint
class ParentSettingsFragment :
    Hilt_ParentSettingsFragment(),
    ParentSettingsView {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    /**
     * viewModel is scoped to this fragment and passed to the presenter. mainViewModel is shared
     * with the host activity, and this class uses it only to send RefreshAction.Logout.
     */
    private val viewModel: ParentSettingsViewModel by viewModels()
    private val mainViewModel: RefreshViewModel by activityViewModels()

    /**
     * Created in onCreate, not at construction, because it needs the injected schedulers. Any use
     * before onCreate would throw because it is lateinit.
     */
    private lateinit var presenter: ParentSettingsPresenter
    /**
     * The view-lifecycle delegate is assigned in onCreateView. events() and every render path read
     * it, so they depend on onCreateView having run for the current view.
     */
    private var binding: SettingsFragmentParentSettingsBinding by viewLifecycle()
    /**
     * Rebuilt in each onCreateView. events() subscribes to its item clicks, so events() must be
     * built after onCreateView.
     */
    private lateinit var changePhotoBottomSheet: BottomSheetList

    /**
     * Lazy so that requireActivity is not called while the fragment is being constructed, before
     * it is attached to an activity.
     */
    private val easyImageHandler by lazy { EasyImageHandler(requireActivity()) }

    /**
     * Three states. It is null until the first avatar data model arrives, true after a fetched
     * image and false after the placeholder. A profile-picture tap while it is still null maps to
     * Noop.
     */
    private var isAvatarSet: Boolean? = null
    /**
     * The action string from the last ReferralsDataModel, possibly null. It is read at tap time
     * and sent with ClickInviteFriends.
     */
    private var referralsAction: String? = null

    /**
     * An activity result launcher must be registered before the fragment reaches CREATED, so this
     * is a field initializer. The callback handles three cases: cancelled, successful and failed.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result == CropImage.CancelledResult) {
            // A cancelled crop is only logged. No action is dispatched and no toast is shown.
            Timber.d("Crop image result code: 0")
        } else if (result.isSuccessful) {
            result?.let { croppedImage ->
                val croppedImageFilePath = croppedImage.getUriFilePath(requireContext())
                croppedImageFilePath?.let { filePath ->
                    val croppedImageFile = File(filePath)
                    // The app cache directory goes with the cropped file. navigate handles
                    // CroppedImageResultState by sending both values back as UploadUserImages.
                    presenter.dispatch(
                        ParentSettingsAction.AvatarImageAction.CroppedImageResult(
                            cacheDir = requireContext().cacheDir,
                            avatarImage = croppedImageFile
                        )
                    )
                }
            } ?: run {
                toaster.showToast(requireActivity(), error(getString(R.string.parent_settings_unknown_error)))
            }
        } else {
            // A failed crop shows the error's user-friendly message, or the generic unknown-error
            // string when there is no error object.
            toaster.showToast(requireActivity(), error(result?.error?.getUserFriendlyApiError() ?: getString(R.string.parent_settings_unknown_error)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycle.addObserver lets the presenter follow this fragment's lifecycle events.
        // onDestroy removes it again.
        presenter = ParentSettingsPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The shared toolbar is reconfigured each time the view is created: a white background
        // with a close-X navigation icon.
        refreshInterface.configureToolBar(
            ToolBarConfigurationImpl(
                toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
                navigationIcon = ToolBarNavigationIcon.CLOSE_X
            )
        )

        // A local val is used for setup, and the result is stored in the delegated field only
        // after all static texts are set.
        val binding = SettingsFragmentParentSettingsBinding.inflate(inflater, container, false)
        binding.layoutPolicy.textViewTitle.setText(R.string.settings_parent_settings_policy)
        binding.layoutPrivacyRights.textViewTitle.setText(R.string.settings_parent_settings_rights)
        binding.layoutCustomerRelationshipSummary.textViewTitle.setText(R.string.settings_parent_settings_customer_relationship_summary)
        // The version line formats the version name and version code from ApplicationUtil into one
        // string resource.
        binding.textViewVersion.text = getString(
            R.string.settings_parent_settings_version,
            ApplicationUtil.getVersionName(requireContext()),
            ApplicationUtil.getVersionCode(requireContext())
        )
        // The log-out title gets the destructive heading style to set it apart from the other
        // rows.
        binding.listSelectionViewLogOut.title.setTextAppearance(R.style.H4_Destructive)

        this.binding = binding

        // The sheet always holds two items, delete first and add second. events() tells them apart
        // by ChangePhotoItemType, not by position.
        changePhotoBottomSheet = BottomSheetList(requireContext(), layoutRes = R.layout.change_photo_bottom_sheet_layout).apply {
            setBinder(ChangePhotoBinder())
            setData(
                listOf(
                    ChangePhotoBottomSheetModel(
                        ChangePhotoItemType.DELETE_PHOTO,
                        getString(R.string.settings_change_photo_bottom_sheet_delete_photo_item),
                        R.drawable.ic_delete_photo
                    ),
                    ChangePhotoBottomSheetModel(
                        ChangePhotoItemType.ADD_PHOTO,
                        getString(R.string.settings_change_photo_bottom_sheet_add_photo_item),
                        R.drawable.ic_add_photo
                    )
                )
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start carries the cache directory. The screen-view log is dispatched after it, on every
        // view creation.
        presenter.dispatch(ParentSettingsAction.Start(requireContext().cacheDir))
        presenter.dispatch(ParentSettingsAction.LogScreenViewed)
    }

    /**
     * Each clickable view maps to one action, and Observable.merge emits them in tap order. Two
     * entries can emit nothing until the storage permission request answers, because they flatMap
     * into checkAddPhotoStoragePermission.
     */
    override fun events(): Observable<ParentSettingsAction> =
        Observable.merge(
            listOf(
                binding.listSelectionViewLogOut.clicks().map { ParentSettingsAction.ClickLogOut },
                binding.listSelectionViewAccountDetails.clicks().map { ParentSettingsAction.ClickAccount },
                binding.listSelectionViewFamily.clicks().map { ParentSettingsAction.ClickFamily },
                binding.layoutPolicy.root.clicks().map { ParentSettingsAction.ClickPolicyCenter },
                binding.layoutPrivacyRights.root.clicks().map { ParentSettingsAction.ClickPrivacyRights },
                binding.layoutCustomerRelationshipSummary.root.clicks().map { ParentSettingsAction.ClickCustomerRelationshipSummary },
                binding.listSelectionViewLinkedAccounts.clicks().map { ParentSettingsAction.ClickLinkedAccounts },
                binding.listSelectionViewAutofunding.clicks().map { ParentSettingsAction.ClickAutofunding },
                binding.listSelectionViewFundingHistory.clicks().map { ParentSettingsAction.ClickFundingHistory },
                binding.listSelectionViewOtherSettings.clicks().map { ParentSettingsAction.ClickAppPreferences },
                binding.constraintLayoutCoverage.clicks().map { ParentSettingsAction.ClickMaxPlan },
                binding.cardViewAccountUpgradeContainer.clicks().map { ParentSettingsAction.ClickAccountUpgrade },
                binding.cardViewChangeProfilePicture.clicks().flatMap {
                    // With an avatar set, the tap opens the change-photo flow. Without one, it
                    // goes straight to the storage permission request. Before any avatar data
                    // model it maps to Noop.
                    when (isAvatarSet) {
                        true -> Observable.just(ParentSettingsAction.AvatarImageAction.ClickChangePhoto)
                        false -> checkAddPhotoStoragePermission()
                        else -> Observable.just(ParentSettingsAction.Noop)
                    }
                },
                changePhotoBottomSheet.getItemClicks().flatMap {
                    // The cast holds because setData gives the sheet only
                    // ChangePhotoBottomSheetModel items. The when covers both item types, so it
                    // needs no else branch.
                    when ((it as ChangePhotoBottomSheetModel).type) {
                        ChangePhotoItemType.DELETE_PHOTO -> Observable.just(ParentSettingsAction.AvatarImageAction.ClickDeletePhoto)
                        ChangePhotoItemType.ADD_PHOTO -> checkAddPhotoStoragePermission()
                    }
                },
                binding.linearLayoutInviteFriends.clicks().map { ParentSettingsAction.ClickInviteFriends(referralsAction) },
                binding.listSelectionViewHelp.clicks().map { ParentSettingsAction.ClickHelp },
                binding.listSelectionViewGreenlightGift.clicks().map { ParentSettingsAction.ClickRedeemCode },
                binding.listSelectionViewSafety.clicks().map { ParentSettingsAction.ClickSafety }
            )
        )

    private fun checkAddPhotoStoragePermission(): Observable<ParentSettingsAction> {
        // RxPermissions emits a single true only when every requested permission is granted; any
        // denial maps to CameraPermissionDenied.
        return rxPermissions.request(*readWriteImagesPermission)
            .map { granted ->
                if (granted) {
                    ParentSettingsAction.AvatarImageAction.ClickAddPhoto
                } else {
                    ParentSettingsAction.AvatarImageAction.CameraPermissionDenied
                }
            }
    }

    /**
     * Each data model subtype updates only the views it owns. Any subtype not listed falls to the
     * no-op branch.
     */
    override fun renderFromDataModel(dataModel: ParentSettingsDataModel) {
        when (dataModel) {
            is ParentSettingsDataModel.UserInformationDataModel -> {
                binding.textViewUserInitials.text = dataModel.initials
                binding.textViewUserName.text = dataModel.fullName
                binding.textViewUserRole.text = dataModel.roleNameForKids
                // The log-out subtitle inserts the user's email into a format string.
                binding.listSelectionViewLogOut.subtitle.text = getString(
                    R.string.settings_parent_settings_logout_subtitle,
                    dataModel.email
                )
            }
            is ParentSettingsDataModel.PrivacyRightsDataModel -> {
                binding.layoutPrivacyRights.root.visibleWhen(
                    dataModel.isEnabled
                )
            }
            is ParentSettingsDataModel.StartDataModel -> {
                // StartDataModel toggles the optional sections. visibleWhen shows each view when
                // its flag is true and hides it otherwise.
                binding.listSelectionViewFamily.visibleWhen(
                    dataModel.shouldShowFamilySection
                )
                binding.constraintLayoutCoverage.visibleWhen(
                    dataModel.shouldShowMaxSection
                )
                binding.cardViewAccountUpgradeContainer.visibleWhen(
                    dataModel.shouldShowMaxPromo
                )
                binding.linearLayoutInviteFriends.visibleWhen(
                    dataModel.shouldShowInviteFriends
                )
                binding.listSelectionViewAutofunding.visibleWhen(
                    dataModel.shouldShowAutofunding
                )
                binding.listSelectionViewFundingHistory.visibleWhen(
                    dataModel.shouldShowFundingHistory
                )
                binding.listSelectionViewGreenlightGift.visibleWhen(
                    dataModel.shouldShowGreenlightGift
                )
                binding.listSelectionViewSafety.visibleWhen(
                    dataModel.shouldShowSafety
                )
                // The account subtitle follows shouldShowFamilySection. When the family section is
                // hidden, the plan-zero wording is used.
                binding.listSelectionViewAccountDetails.subtitle.text =
                    if (dataModel.shouldShowFamilySection) {
                        getString(R.string.settings_parent_settings_account_subtitle)
                    } else {
                        getString(R.string.settings_parent_settings_account_subtitle_for_plan_zero)
                    }
            }
            is ParentSettingsDataModel.UserImageFetchedDataModel -> {
                // With this set to true, the next profile-picture tap maps to ClickChangePhoto
                // instead of requesting the storage permission.
                isAvatarSet = true

                // ObjectKey(avatarEtag) is the Glide cache signature, so a new etag forces a
                // reload even when avatarUri is unchanged. CenterCrop runs before RoundedCorners,
                // whose radius is the constant 16 passed through toDp with the display metrics.
                Glide.with(this@ParentSettingsFragment)
                    .load(dataModel.avatarUri)
                    .signature(ObjectKey(dataModel.avatarEtag))
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(IMAGE_ROUNDED_TRANSFORMATION_RADIUS.toDp(resources.displayMetrics))
                        )
                    )
                    .into(binding.imageViewProfilePicture)

                // The initials view is hidden while a photo is shown. The placeholder branch makes
                // it visible again.
                binding.textViewUserInitials.gone()

                // The success toast appears only when the model asks for it, so a plain fetch of
                // an existing photo stays silent.
                if (dataModel.shouldShowImageUploadedSuccessfully) {
                    toaster.showToast(
                        requireActivity(),
                        success(getString(R.string.settings_parent_settings_updating_photo_success))
                    )
                }
            }
            is ParentSettingsDataModel.UserImagePlaceholderDataModel -> {
                // With this set to false, the next profile-picture tap skips the sheet and
                // requests the storage permission.
                isAvatarSet = false

                binding.imageViewProfilePicture.setImageDrawable(null)

                binding.textViewUserInitials.visible()
            }
            is ParentSettingsDataModel.ReferralsDataModel -> {
                // Missing badge text or heading falls back to the invite-friends strings.
                binding.textViewInviteFriendsBadge.text = dataModel.badgeText ?: getString(R.string.settings_child_settings_invite_friends_badge)
                binding.textViewInviteFriendsTitle.text = dataModel.heading ?: getString(R.string.settings_child_settings_invite_friends)
                // The badge icon is looked up by resource name. With no icon name the view is left
                // as it was. An unresolved name gives a null drawable but still makes the view
                // visible.
                dataModel.badgeIcon?.let {
                    val drawable = getDrawableFromIconName(it)
                    binding.imageViewInviteFriendsBadgeIcon.apply {
                        visible()
                        setImageDrawable(drawable)
                    }
                }
                // The action is stored for the next invite-friends tap rather than used here.
                referralsAction = dataModel.action
            }
            is ParentSettingsDataModel.RedeemCodeEnabledDataModel -> binding.listSelectionViewGreenlightGift.visible()
            else -> {
                // no-op
            }
        }
    }

    /**
     * Only ConfirmLogOut is handled here. Every other state is left to navigate or ignored.
     */
    override fun renderFromState(state: ParentSettingsState, uiModel: ParentSettingsUiModel) {
        when (state) {
            is ParentSettingsState.ConfirmLogOut -> {
                presenter.dispatch(ParentSettingsAction.Noop)
                showSignOutPrompt(state.titleResId, state.messageResId)
            }
            else -> Unit
        }
    }

    /**
     * navigate handles one-shot transitions. The branches that dispatch Navigated do it before
     * opening the destination.
     */
    override fun navigate(state: ParentSettingsState) {
        when (state) {
            // Log-out is handed to the activity-scoped view model with the parent-settings logout
            // reason.
            ParentSettingsState.LogOut -> {
                presenter.dispatch(ParentSettingsAction.Navigated)
                mainViewModel.dispatch(
                    RefreshAction.Logout(
                        reason = LogoutReason.UserLogout.ParentSettingsLogout
                    )
                )
            }
            is ParentSettingsState.OpenPolicyCenter -> {
                presenter.dispatch(ParentSettingsAction.Navigated)
                // The embedded web view toggle picks between an in-app web view fragment and an
                // ACTION_VIEW intent for a browser.
                if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                    findLegacyNavigationController().openFragment(
                        fragment = TermsWebViewFactory
                    )
                } else {
                    val openLink = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://www.company.example/terms")
                    )
                    requireActivity().startActivity(openLink)
                }
            }
            is ParentSettingsState.OpenPrivacyRights -> {
                presenter.dispatch(ParentSettingsAction.Navigated)
                if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                    findLegacyNavigationController().openFragment(
                        fragment = PrivacyRightsWebViewFactory
                    )
                } else {
                    val openLink = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.company.example/privacy#your-california-privacy-rights")
                    )
                    requireActivity().startActivity(openLink)
                }
            }
            is ParentSettingsState.OpenCustomerRelationshipSummary -> {
                presenter.dispatch(ParentSettingsAction.Navigated)
                val openLink = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://assets.company.example/form-crs.pdf")
                )
                requireActivity().startActivity(openLink)
            }
            is ParentSettingsState.OpenAccount -> {
                presenter.dispatch(ParentSettingsAction.Navigated)
                findLegacyNavigationController().openFragment(
                    fragment = ParentAccountFragmentFactory
                )
            }
            is ParentSettingsState.OpenFundingSources -> {
                presenter.dispatch(ParentSettingsAction.Navigated)
                // The funding sources screen is reached by event identifier, with this fragment's
                // TAG in the arguments.
                findExternalModuleNavigationController()
                    .navigate(
                        "settings:funding-sources",
                        bundleOf("settings:arg-tag" to TAG)
                    )
            }
            is ParentSettingsState.OpenAutofunding -> {
                findLegacyNavigationController().openFragment(
                    fragment = UnifiedAutoFundingFragmentFactory
                )
            }
            is ParentSettingsState.OpenFundingHistory -> {
                findExternalModuleNavigationController()
                    .navigate("settings:funding-history", Bundle.EMPTY)
            }
            is ParentSettingsState.OpenMaxPlan -> {
                findLegacyNavigationController().openFragment(
                    fragment = MaxPlanCoverageSettingsFragmentFactory
                )
            }
            is ParentSettingsState.OpenFamily -> {
                findLegacyNavigationController().openFragment(
                    fragment = ParentFamilySettingsFragmentFactory
                )
            }
            is ParentSettingsState.OpenSafetySettings -> {
                presenter.dispatch(ParentSettingsAction.Navigated)
                findExternalModuleNavigationController().navigate(
                    eventIdentifier = "Safety_Nav_SafetySettings",
                    eventArgs = Bundle.EMPTY
                )
            }
            is ParentSettingsState.OpenAppPreferences -> {
                findLegacyNavigationController().openFragment(
                    fragment = AppPreferencesFragmentFactory
                )
            }
            is ParentSettingsState.ReferralsState.Open -> {
                presenter.dispatch(ParentSettingsAction.Navigated)
                findExternalModuleNavigationController().navigate(
                    eventIdentifier = "Referral_Dashboard",
                    eventArgs = Bundle.EMPTY
                )
            }
            is ParentSettingsState.ReferralsState.OpenCustom -> {
                presenter.dispatch(ParentSettingsAction.Navigated)
                // A custom referral action is parsed as a URI and passed to the external deep-link
                // router.
                findExternalDeepLinkRouter().route(
                    deepLink = Uri.parse(state.referralsAction)
                )
            }
            is ParentSettingsState.OpenPlanOptions -> {
                presenter.dispatch(ParentSettingsAction.Navigated)
                // The lambda is evaluated when the fragment is opened, so the plans toggle is read
                // at that moment and picks the dashboard or the plan options fragment.
                findLegacyNavigationController().openFragment(
                    fragment = {
                        if (featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.newSDUiPlans)) {
                            PlansDashboardFragment.newInstance()
                        } else {
                            PlanOptionsFragmentFactory.getFragment()
                        }
                    }
                )
            }
            is ParentSettingsState.OpenRedeemCode -> {
                presenter.dispatch(ParentSettingsAction.Navigated)
                // This fragment's TAG is passed both as the tag and as the fragment to return to
                // after the code is checked.
                findExternalModuleNavigationController()
                    .navigate(
                        "settings:validate-gift",
                        bundleOf(
                            "settings:arg-tag" to TAG,
                            "settings:arg-return-to-fragment" to TAG
                        )
                    )
            }
            ParentSettingsState.AvatarImageState.OpenImageBottomSheet -> {
                presenter.dispatch(ParentSettingsAction.Navigated)
                // Shows the sheet built in onCreateView. Its item clicks are already merged into
                // events().
                changePhotoBottomSheet.show()
            }
            ParentSettingsState.AvatarImageState.ShowDeleteImageConfirmationDialog -> {
                // The sheet is dismissed before the dialog is shown. Confirming the dialog
                // dispatches ConfirmDeletePhoto.
                changePhotoBottomSheet.dismiss()

                refreshInterface
                    .showDialog(
                        DeletePhotoConfirmationDialogFactory.createDialog(
                            requireContext()
                        ) {
                            presenter.dispatch(ParentSettingsAction.AvatarImageAction.ConfirmDeletePhoto)
                        }
                    )
            }
            is ParentSettingsState.AvatarImageState.OpenImagePicker -> {
                // The sheet is dismissed first, since this state can follow a tap on its add-photo
                // item.
                changePhotoBottomSheet.dismiss()

                presenter.dispatch(ParentSettingsAction.Navigated)
                try {
                    // A SecurityException from the chooser is caught, and readAndWriteGranted is
                    // called on the activity instead.
                    easyImageHandler.openChooser(this@ParentSettingsFragment)
                } catch (exception: SecurityException) {
                    readAndWriteGranted(requireActivity())
                }
            }
            is ParentSettingsState.AvatarImageState.CroppedImageResultState -> {
                // Forwards the cropper's cache directory and file unchanged as an upload action.
                presenter.dispatch(
                    ParentSettingsAction.AvatarImageAction.UploadUserImages(
                        cacheDir = state.cacheDir,
                        avatarImage = state.avatarImage
                    )
                )
            }
            is ParentSettingsState.AvatarImageState.StartImageUpload -> {
                // A loading toast stays up while the upload runs. The image-fetched branch shows
                // the success toast afterwards when its flag is set.
                toaster.showToast(
                    requireActivity(),
                    loading(getString(R.string.settings_parent_settings_updating_photo))
                )
            }
            is ParentSettingsState.AvatarImageState.StartImageDeletion -> {
                toaster.showToast(
                    requireActivity(),
                    loading(getString(R.string.settings_change_photo_delete_photo))
                )
            }
            ParentSettingsState.AvatarImageState.ImageDeleted -> {
                // The current toast, such as the deletion loading toast, is dismissed before the
                // success toast is shown.
                toaster.dismissToast()
                toaster.showToast(
                    requireActivity(),
                    success(getString(R.string.settings_change_photo_delete_photo_success))
                )
            }
            is ParentSettingsState.AvatarImageState.Error -> {
                // Noop is dispatched before the error toast, whose text comes from
                // getUserFriendlyApiError.
                presenter.dispatch(ParentSettingsAction.Noop)
                toaster.showToast(
                    requireActivity(),
                    error(state.throwable.getUserFriendlyApiError())
                )
            }
            is ParentSettingsState.AvatarImageState.OpenImageCropper -> {
                presenter.dispatch(ParentSettingsAction.Navigated)
                try {
                    // Crop options are built from the state's file. Any exception from launching
                    // is caught and shown as an error toast instead of crashing.
                    cropImage.launch(state.file.cropImageOptions())
                } catch (exception: Exception) {
                    toaster.showToast(
                        requireActivity(),
                        error(exception.getUserFriendlyApiError())
                    )
                }
            }
            is ParentSettingsState.ErrorMessage -> {
                // The state carries a string resource id, resolved here into the toast text.
                val errorMessage = getString(state.stringRes)
                toaster.showToast(
                    requireActivity(),
                    error(errorMessage)
                )
            }
            is ParentSettingsState.OpenHelp -> {
                presenter.dispatch(ParentSettingsAction.Navigated)
                // Uses the same embedded web view toggle as the policy and privacy branches.
                if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                    findLegacyNavigationController().openFragment(
                        fragment = HelpWebViewFactory
                    )
                } else {
                    val helpCenterIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://help.company.example/")
                    )
                    // If no activity can handle the help-center intent, the help-center activity
                    // helper opens instead with the parent's first name, last name and email from
                    // the state.
                    try {
                        startActivity(helpCenterIntent)
                    } catch (e: ActivityNotFoundException) {
                        ZendeskHelper.showHelpCenterActivity(
                            requireContext(),
                            state.parentFirstName,
                            state.parentLastName,
                            state.parentEmail
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Cancel closes the dialog without an action. OK dispatches LogoutConfirmed to the presenter,
     * then a ParentSettingsLogout on the activity view model.
     */
    private fun showSignOutPrompt(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int
    ) {
        refreshInterface.showDialog(
            dialog = GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = getString(titleResId),
                body = getString(messageResId),
                leftActionText = getString(android.R.string.cancel),
                rightActionText = getString(android.R.string.ok),
                onRightActionClicked = {
                    presenter.dispatch(ParentSettingsAction.LogoutConfirmed)
                    mainViewModel.dispatch(
                        event = RefreshAction.Logout(
                            reason = LogoutReason.UserLogout.ParentSettingsLogout
                        )
                    )
                }
            )
        )
    }

    /**
     * Results are forwarded to EasyImageHandler. Only its media-picked callback is overridden, so
     * other outcomes get DefaultCallback's handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        easyImageHandler.handleActivityResult(
            requestCode,
            resultCode,
            data,
            object : DefaultCallback() {
                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    // Only the first picked file is used. An empty file dispatches
                    // DecodeImageFail, and any other file's Uri goes on as
                    // CropProfilePictureAction.
                    val imageFile = imageFiles.first().file
                    if (FileUtils.isEmptyFile(imageFile)) {
                        presenter.dispatch(ParentSettingsAction.AvatarImageAction.DecodeImageFail)
                    } else {
                        val imageUri = Uri.fromFile(imageFile)
                        presenter.dispatch(
                            ParentSettingsAction.AvatarImageAction.CropProfilePictureAction(imageUri)
                        )
                    }
                }
            }
        )
    }

    /**
     * getIdentifier returns 0 for an unknown name. A failed lookup or load is caught here and
     * gives null, so the badge icon is set to no drawable.
     */
    private fun getDrawableFromIconName(iconName: String): Drawable? = try {
        val drawableResId = requireContext().resources.getIdentifier(iconName, "drawable", requireContext().packageName)
        AppCompatResources.getDrawable(requireContext(), drawableResId)
    } catch (e: Exception) {
        null
    }

    override fun onDestroy() {
        // The presenter observer is removed before super.onDestroy, balancing the addObserver in
        // onCreate.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    companion object {
        /**
         * Used as the log tag and as the tag argument in the funding-sources and redeem-code
         * navigation bundles.
         */
        const val TAG = "ParentSettingsFragment"
        /**
         * Corner radius for the avatar's RoundedCorners transformation, passed through toDp before
         * use.
         */
        private const val IMAGE_ROUNDED_TRANSFORMATION_RADIUS = 16

        fun newInstance(): ParentSettingsFragment {
            // The tag goes through truncateLongTag before Timber logs newInstance.
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return ParentSettingsFragment()
        }
    }
}
