/*
 * Shows a child's settings screen, either to the signed-in child or to a parent viewing one of
 * their children. onCreate captures the active parent, active child and user role, builds a
 * ChildSettingsPresenter around the view model and this view, and registers it as a lifecycle
 * observer; every setup step after that reads those captured values, so onCreate must run before
 * onCreateView. events() turns clicks into ChildSettingsAction values for the presenter. The
 * presenter answers through render, which redraws from a ChildSettingsUiModel, and through
 * navigate, which handles one-off ChildSettingsState values such as dialogs, toasts and screen
 * changes. Adding an avatar runs through a storage permission request, the image chooser,
 * onActivityResult, the cropper result callback and finally an upload action.
 */
package me.greenlight.settings.child.settings

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.gone
import com.drameza.ui.view.setBackgroundColorToAppRefreshColorByPosition
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.drameza.ui.view.bottomsheet.BottomSheetList
import com.jakewharton.rxbinding3.view.clicks
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.permission.readAndWriteGranted
import me.greenlight.common.permission.readWriteImagesPermission
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.media.EasyImageHandler
import me.greenlight.platform.refresh.util.ApplicationUtil
import me.greenlight.platform.refresh.util.ZendeskHelper
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.settings.ChangePhotoBinder
import me.greenlight.settings.ChangePhotoBottomSheetModel
import me.greenlight.settings.ChangePhotoItemType
import me.greenlight.settings.DeletePhotoConfirmationDialogFactory
import me.greenlight.settings.R
import me.greenlight.settings.child.settings.ChildSettingsState.AvatarImageState
import me.greenlight.settings.child.settings.profile.ChildSettingsProfileFragment
import me.greenlight.settings.cropImageOptions
import me.greenlight.settings.databinding.SettingsDialogEnableAppBinding
import me.greenlight.settings.databinding.SettingsFragmentChildSettingsRefreshBinding
import timber.log.Timber

/**
 * Fragment that acts as the ChildSettingsView for its presenter, sending clicks in through
 * events() and drawing the presenter's output in render and navigate.
 */
@AndroidEntryPoint
class ChildSettingsFragment :
  Hilt_ChildSettingsFragment(),
  ChildSettingsView {
  /**
   * Used only by checkAddPhotoStoragePermission to request the image read/write permissions.
   */
  @Inject
  lateinit var rxPermissions: RxPermissions

  @Inject
  lateinit var analytics: Analytics

  @Inject
  lateinit var settings: Settings

  /**
   * Read once in onCreate; later changes to the active parent or child are not picked up by this
   * fragment.
   */
  @Inject
  lateinit var familyManager: FamilyManager

  /**
   * Decides whether the direct deposit row is shown.
   */
  @Inject
  lateinit var featureToggleProvider: FeatureToggleProvider

  @Inject
  lateinit var schedulers: SchedulersProvider
  /**
   * Created in onCreate, so any dispatch before onCreate would throw an uninitialized lateinit
   * error.
   */
  private lateinit var presenter: ChildSettingsPresenter
  /**
   * Lazy because requireActivity only works once the fragment is attached; the handler is first
   * used when the chooser opens or an activity result arrives.
   */
  private val easyImageHandler by lazy { EasyImageHandler(requireActivity()) }
  private val viewModel: ChildSettingsViewModel by viewModels()
  /**
   * Activity-scoped model, used here only to request logout.
   */
  private val mainViewModel: RefreshViewModel by activityViewModels()
  /**
   * Built in onCreateView; events() reads its item clicks, so events() must be subscribed only
   * after the view exists.
   */
  private lateinit var changePhotoBottomSheet: BottomSheetList
  /**
   * Last referrals action from render, read at click time by the invite-friends row; null until a
   * render supplies one.
   */
  private var referralsAction: String? = null
  /**
   * Binding tied to the view lifecycle, so it is valid only between onCreateView and view
   * destruction.
   */
  private var binding by viewLifecycle<SettingsFragmentChildSettingsRefreshBinding>()

  /**
   * Registered as a property initializer so the launcher exists before the fragment is created,
   * which the activity result API requires; it is launched from navigate on OpenImageCropper.
   */
  private val cropImage = registerForActivityResult(CropImageContract()) {
    // A cancelled crop returns silently, a failed crop with an error shows that error's friendly
    // message, and any other unsuccessful result shows a generic error; only a successful result
    // yields a path.
    val croppedImage = when(it) {
      CropImage.CancelledResult -> {
        Timber.d("Crop image result code: 0")
        return@registerForActivityResult
      }
      else -> {
        when {
          it.isSuccessful -> {
            // The path can be null even on success, which is handled by the null branch below.
            it.getUriFilePath(requireContext())
          }
          it.error != null -> {
            refreshInterface.showToast(ToastMessage.error(it.error?.getUserFriendlyApiError().orEmpty()))
            return@registerForActivityResult
          }
          else -> {
            val errorMsg = getString(R.string.parent_settings_unknown_error)
            refreshInterface.showToast(ToastMessage.error(errorMsg))
            return@registerForActivityResult
          }
        }
      }
    }

    // A non-null path is wrapped in a File and sent with the cache directory; a null path falls
    // through to the generic error toast.
    croppedImage?.let {
      val croppedImageFile = File(croppedImage)
      presenter.dispatch(ChildSettingsAction.AvatarImageAction.CroppedImageResult(
        requireContext().cacheDir, croppedImageFile))
    } ?: refreshInterface.showToast(ToastMessage.error(getString(R.string.parent_settings_unknown_error)))
  }

  private lateinit var activeParent: ActiveParent
  private lateinit var activeChild: ActiveChild
  /**
   * Read from the arguments and used only to color the empty avatar background; getInt gives 0
   * when the key is absent, so this is null only when there are no arguments at all.
   */
  private var childIndex: Int? = null
  private lateinit var role: Role

  override fun renderFromDataModel(model: ChildSettingsDataModel) {
    super.renderFromDataModel(model)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // The binding must be inflated before the setup helpers run, since each one writes to binding
    // views.
    super.onCreateView(inflater, container, savedInstanceState)
    binding = SettingsFragmentChildSettingsRefreshBinding.inflate(inflater, container, false)

    // Built here rather than in onCreate because events(), which reads its clicks, is subscribed
    // against the view.
    setUpChangePhotoBottomSheet()
    setUpToolbar()
    setUpProfileOption()
    setUpAppVersion()
    setUpDirectDeposit()
    return binding.root
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    activeParent = familyManager.activeParent
    activeChild = familyManager.activeChild
    // The presenter gets the fragment-scoped view model and this fragment as its view.
    presenter = ChildSettingsPresenter(schedulers, viewModel, this)
    childIndex = arguments?.getInt(ARG_CHILD_INDEX)
    role = settings.userRole
    // Paired with removeObserver in onDestroy so the presenter follows this fragment's lifecycle.
    lifecycle.addObserver(presenter)
  }

  private fun setUpChangePhotoBottomSheet() {
    // Two rows, delete first and add second; their clicks are turned into actions in events().
    changePhotoBottomSheet = BottomSheetList(
      context = requireContext(),
      layoutRes = R.layout.change_photo_bottom_sheet_layout).apply {
      setBinder(ChangePhotoBinder())
      setData(
        listOf(
          ChangePhotoBottomSheetModel(
            type = ChangePhotoItemType.DELETE_PHOTO,
            title = getString(R.string.settings_change_photo_bottom_sheet_delete_photo_item),
            imageResource = R.drawable.ic_delete_photo
          ),
          ChangePhotoBottomSheetModel(
            type = ChangePhotoItemType.ADD_PHOTO,
            title = getString(R.string.settings_change_photo_bottom_sheet_add_photo_item),
            imageResource = R.drawable.ic_add_photo
          ),
        )
      )
    }
  }

  private fun setUpToolbar() {
    // A child gets the default toolbar, while a parent sees the child's first name as the title.
    if (role.isChild()) {
      refreshInterface.configureToolBar()
    } else {
      refreshInterface.configureToolBar(ToolBarConfigurationImpl(
        title = activeChild.firstName
      ))
    }
    binding.viewChildTitle.textViewKidTitle.text = getString(R.string.settings_profile)
  }

  private fun setUpProfileOption() {
    binding.listSelectionViewProfile.apply {
      // INVISIBLE rather than GONE keeps the row's height for a child; for a parent, onViewCreated
      // may replace this subtitle again for an unfinished profile.
      if (role.isChild()) {
        this.subtitle.visibility = View.INVISIBLE
      } else {
        this.subtitle.text = getString(R.string.settings_child_settings_manage_account, activeChild.firstName)
      }
    }
  }

  private fun setUpDirectDeposit() {
    // The direct deposit row is shown only while the directDepositInApp toggle is on.
    binding.listSelectionViewDirectDeposit.visibleWhen(featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.directDepositInApp))
  }

  private fun setUpAppVersion() {
    // Formats the version as "name (code)", e.g. version name 3.2.1 with code 412 gives "3.2.1
    // (412)" inside the settings_version string.
    binding.textViewVersion.text =
      getString(R.string.settings_version,
        "${ApplicationUtil.getVersionName(requireContext())} ${"(" + ApplicationUtil
          .getVersionCode(requireContext()) + ")"}")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Logged on every view creation, including when the user returns from the back stack.
    presenter.dispatch(ChildSettingsAction.LogScreenViewed)

    //Only a signed-in child sees the login line and the child-only options
    if(role.isChild()) {
      // Both branches use the same string; the username is used when the email is null or empty,
      // otherwise the email.
      binding.textViewChildEmailUsername.text =
        if (activeChild.email.isNullOrEmpty()) getString(R.string.signed_in_as_with_email,
          activeChild.userName)
        else getString(R.string.signed_in_as_with_email, activeChild.email)
      updateChildOnlySettingsOptions(View.VISIBLE)
    } else {
      // A parent viewing a child who is not an app user or has a placeholder profile sees a
      // completion prompt in the brand color, replacing the subtitle set in setUpProfileOption.
      if (activeChild.nextRegisterStep == NextRegisterStep.CHILD_NON_APP_USER || activeChild.nextRegisterStep == NextRegisterStep.COMPLETE_PLACEHOLDER) {
        binding.listSelectionViewProfile.apply {
          subtitle.text = getString(R.string.settings_complete_child_profile)
          subtitle.setTextColor(ResourcesCompat.getColor(requireContext().resources, R.color.text_brand,
            requireContext().getTheme()))
        }
      }
      binding.textViewChildEmailUsername.gone()
      // Gift, notifications, help and sign out are shown only to the signed-in child.
      updateChildOnlySettingsOptions(View.GONE)
    }

    //Invest and tax options are always hidden here
    binding.run {
      textViewInvestAccountSettings.gone()
      listSelectionViewInvestProfile.gone()
      listSelectionViewTaxDocuments.gone()
    }

    // The card, custom card or state may each be null, in which case null is dispatched.
    presenter.dispatch(ChildSettingsAction.CustomCardFlow.SetImageState(activeChild.card?.customCard?.state))

    // Images are loaded by child id with the cache directory; results reach render with
    // isNewUserImages set.
    presenter.dispatch(
      ChildSettingsAction.AvatarImageAction.LoadImages(
        requireContext().cacheDir,
        activeChild.id)
    )

    presenter.dispatch(ChildSettingsAction.Referrals.Load(activeChild))

  }

  override fun onDestroy() {
    // Removed before super.onDestroy so the presenter stops following this lifecycle.
    lifecycle.removeObserver(presenter)
    super.onDestroy()
  }

  override fun events(): Observable<ChildSettingsAction> {
    // The camera icon and the add-photo label share one handler: with no avatar the storage
    // permission is requested, otherwise ClickChangePhoto is sent.
    val onAddPhotoClicked: Observable<ChildSettingsAction> =
      binding.imageViewCameraIcon.clicks().mergeWith(binding.textViewAddPhoto.clicks())
        .flatMap {
          // Reads the current UI model at click time, so the branch follows the latest loaded
          // images.
          val userImages = viewModel.uiModel().userImages
          when (userImages?.avatarUri) {
            null -> {
              checkAddPhotoStoragePermission()
            }
            else -> {
              Observable.just(ChildSettingsAction.AvatarImageAction.ClickChangePhoto)
            }
          }
        }


    val onChangePhotoBottomSheetItemClicked = changePhotoBottomSheet.getItemClicks().flatMap {
      // The cast holds because setUpChangePhotoBottomSheet fills the sheet only with
      // ChangePhotoBottomSheetModel items; any other item type would throw ClassCastException.
      val changePhotoBottomSheetModel = it as ChangePhotoBottomSheetModel
      when (changePhotoBottomSheetModel.type) {
        ChangePhotoItemType.ADD_PHOTO -> {
          //Ask for storage permission before adding a photo
          checkAddPhotoStoragePermission()
        }
        ChangePhotoItemType.DELETE_PHOTO -> {
          //Ask to confirm the photo deletion
          Observable.just(ChildSettingsAction.AvatarImageAction.ClickDeletePhoto)
        }
      }
    }

    // Mapper lambdas that turn a click's Unit into a fixed action.
    val clickGreenlightGift = { _: Unit -> ChildSettingsAction.ClickGreenlightGift }
    val clickSignOut = { _: Unit -> ChildSettingsAction.ClickSignOut }
    val clickNotifications = { _: Unit -> ChildSettingsAction.ClickNotifications }
    val clickHelp = { _: Unit -> ChildSettingsAction.OpenHelp }
    val clickAppSecurity = { _: Unit -> ChildSettingsAction.ClickAppSecurity }
    val clickDirectDeposit = { _: Unit -> ChildSettingsAction.ClickDirectDeposit }

    // All click sources are merged into one stream, so the presenter sees each action in the order
    // the clicks happen.
    return Observable.merge<ChildSettingsAction>(
      listOf(
        binding.listSelectionViewProfile.clicks().map {
          // Completed or parent-pending profiles open the profile; non-app-user and placeholder
          // profiles show a request dialog to an approver and start initial setup for anyone else;
          // every other step sends Noop.
          when (activeChild.nextRegisterStep) {
            NextRegisterStep.COMPLETE, NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION -> ChildSettingsAction.ClickProfile
            NextRegisterStep.CHILD_NON_APP_USER, NextRegisterStep.COMPLETE_PLACEHOLDER -> {
              if (activeParent.role == Role.APPROVER) {
                ChildSettingsAction.ShowRequestChangeDialog
              } else {
                ChildSettingsAction.SetupInitialProfile
              }
            }
            else -> ChildSettingsAction.Noop
          }
        },
        onAddPhotoClicked,
        onChangePhotoBottomSheetItemClicked,
        binding.listSelectionViewGift.clicks()
          .map(clickGreenlightGift),
        binding.listSelectionViewSignOut.clicks().map(clickSignOut),
        binding.listSelectionViewNotifications.clicks()
          .map(clickNotifications),
        binding.listSelectionViewAppSecurity.clicks()
          .map(clickAppSecurity),
        binding.listSelectionViewHelp.clicks().map(clickHelp),
        binding.linearLayoutInviteFriends.clicks().map { ChildSettingsAction.Referrals.Click(referralsAction) },
        binding.listSelectionViewDirectDeposit.clicks().map(clickDirectDeposit)
      )
    )
  }

  private fun checkAddPhotoStoragePermission(): Observable<ChildSettingsAction> {
    // RxPermissions emits true only when every requested permission is granted; any denial maps to
    // CameraPermissionDenied.
    return rxPermissions.request(*readWriteImagesPermission).map {
      if (it) {
        ChildSettingsAction.AvatarImageAction.ClickAddPhoto(activeChild)
      } else {
        ChildSettingsAction.AvatarImageAction.CameraPermissionDenied
      }
    }
  }

  override fun render(uiModel: ChildSettingsUiModel) {
    // The success dialog needs all three: the flag from the UI model, a child whose step is
    // COMPLETE, and a viewer whose role is PARENT.
    if (uiModel.navigatedToEnableAppUsage) {
      if (activeChild.nextRegisterStep == NextRegisterStep.COMPLETE) {
        if (role == Role.PARENT) {
          showEnableAppSuccessDialog()
        }
      }
    }
    // Images are redrawn only when the model marks them as new, so other renders leave the photo
    // as it is.
    if (uiModel.isNewUserImages) {
      val userImages = uiModel.userImages

      if (userImages != null) {
        if (userImages.avatarUri != null) {
          binding.textViewAddPhoto.text = getString(R.string.settings_child_settings_change_photo)

          // The etag is used as Glide's cache signature, so a new photo at the same URI is fetched
          // again; with no etag the label changes but no image is loaded.
          userImages.avatarEtag?.let {
            Glide.with(this)
              .load(userImages.avatarUri)
              .signature(ObjectKey(it))
              .centerCrop()
              .into(binding.imageViewChildPhoto)
          }

        } else {
          binding.textViewAddPhoto.text = getString(R.string.settings_child_settings_add_photo)
          // With no avatar the image is cleared and, when an index is known, the background is
          // colored by that position.
          binding.imageViewChildPhoto.setImageDrawable(null)
          childIndex?.let {
            binding.imageViewChildPhoto.setBackgroundColorToAppRefreshColorByPosition(it)
          }
        }
      }
    }

    if (uiModel.showRequestDialog) {
      showRequestEnableOrSetUpDialog()
    }
    // While help is opening, the profile, gift and notifications rows are disabled; help itself is
    // governed by enableHelp below.
    updateSettingsOptions(uiModel.renderOpenHelp)
    // Badge text and heading fall back to local strings when the model gives none.
    binding.textViewInviteFriendsBadge.text = uiModel.referralsBadgeText ?: getString(R.string.settings_child_settings_invite_friends_badge)
    binding.textViewInviteFriendsTitle.text = uiModel.referralsHeading ?: getString(R.string.settings_child_settings_invite_friends)
    // The icon is looked up by drawable name and shown only when the model names one.
    uiModel.referralsBadgeIcon?.let { iconName ->
      val drawable = getDrawableFromIconName(iconName)
      binding.imageViewInviteFriendsBadgeIcon.apply {
        visible()
        setImageDrawable(drawable)
      }
    }
    referralsAction = uiModel.referralsAction
    binding.listSelectionViewHelp.isEnabled = uiModel.enableHelp
    binding.groupInviteFriends.visibleWhen(uiModel.showReferrals)
  }

  /**
   * Most navigation branches first dispatch Navigated before acting; the toast-only and logout
   * branches do not.
   */
  override fun navigate(state: ChildSettingsState) {
    when (state) {
      //OnClick Change Photo
      is AvatarImageState.OpenImageBottomSheet -> {
        presenter.dispatch(ChildSettingsAction.Navigated)
        changePhotoBottomSheet.show()
      }

      //Delete Photo
      is AvatarImageState.ShowDeleteImageConfirmationDialog -> {
        // The sheet is dismissed before the confirmation dialog, whose confirm callback requests
        // deletion for this child.
        changePhotoBottomSheet.dismiss()
        refreshInterface.showDialog(DeletePhotoConfirmationDialogFactory.createDialog(requireContext()) {
          presenter.dispatch(ChildSettingsAction.AvatarImageAction.ConfirmDeletePhoto(activeChild.id))
        })
      }

      //Add Photo
      is AvatarImageState.OpenImagePicker -> {
        changePhotoBottomSheet.dismiss()
        presenter.dispatch(ChildSettingsAction.Navigated)
        // If the chooser throws SecurityException, readAndWriteGranted is called with the activity
        // instead of opening it.
        try {
          easyImageHandler.openChooser(this)
        } catch (error: SecurityException) {
          readAndWriteGranted(requireActivity())
        }
      }

      is AvatarImageState.CroppedImageResultState -> {
        // The cropped file comes back from the presenter as state and is sent on as an upload for
        // this child with the same cache directory.
        presenter.dispatch(ChildSettingsAction.AvatarImageAction.UploadUserImages(state.cacheDir, activeChild.id, state.avatarImage))
      }

      is AvatarImageState.StartImageUpload -> {
        refreshInterface.showToast(ToastMessage.loading(getString(R.string.settings_child_settings_updating_photo, activeChild.firstName)))
      }

      AvatarImageState.StartImageDeletion -> {
        refreshInterface.showToast(ToastMessage.loading(getString(R.string.settings_change_photo_delete_photo)))
      }

      AvatarImageState.ImageDeleted -> {
        // The deletion loading toast is dismissed before the success toast is shown.
        refreshInterface.dismissToast()
        refreshInterface.showToast(ToastMessage.success(getString(R.string.settings_change_photo_delete_photo_success)))
      }

      is AvatarImageState.UserImageUploaded -> {
        refreshInterface.showToast(
          ToastMessage.success(getString(R.string.settings_child_settings_updating_photo_success)))

        (activeChild.actions[KEY_ADD_PHOTO_RESOURCE_ID] as String?)?.let {
          presenter.dispatch(ChildSettingsAction.DismissUserAction(it))
        }
      }

      is AvatarImageState.Error -> {
        // Noop is dispatched before the error toast is shown.
        presenter.dispatch(ChildSettingsAction.Noop)
        refreshInterface.showToast(
          ToastMessage.error((state.throwable).getUserFriendlyApiError()))
      }

      is AvatarImageState.OpenImageCropper -> {
        presenter.dispatch(ChildSettingsAction.Navigated)

        try {
          // Any exception from launching the cropper is shown as an error toast instead of
          // crashing.
          cropImage.launch(state.file.cropImageOptions())
        } catch (error: Exception) {
          refreshInterface.showToast(
            ToastMessage.error(error.getUserFriendlyApiError()))
        }
      }

      is ChildSettingsState.ErrorMessage -> {
        refreshInterface.showToast(ToastMessage.error(getString(state.stringRes)))
      }

      //OnClick Profile
      is ChildSettingsState.ClickProfile -> {
        presenter.dispatch(ChildSettingsAction.Navigated)

        // Each legacy navigation call passes TAG along with the fragment to open.
        findLegacyNavigationController().openFragment(TAG) {
          ChildSettingsProfileFragment.newInstance(role = role)
        }
      }

      //OnClick Setup Profile
      is ChildSettingsState.SetupInitialProfile -> {
        presenter.dispatch(ChildSettingsAction.Navigated)
        findLegacyNavigationController().openFragment(TAG, fragment = ChildSettingsSetupEditFactory(state))
      }

      is ChildSettingsState.OpenValidateGift -> {
        presenter.dispatch(ChildSettingsAction.Navigated)
        // The validate-gift screen gets TAG both as its tag and as the fragment to return to.
        findExternalModuleNavigationController().navigate("settings:validate-gift",
            bundleOf("settings:arg-tag" to TAG, "settings:arg-return-to-fragment" to TAG))
      }

      is ChildSettingsState.OpenNotifications -> {
        presenter.dispatch(ChildSettingsAction.Navigated)
        findLegacyNavigationController().openFragment(TAG, fragment = ChildSettingsPreferencesScreen)
      }

      is ChildSettingsState.HelpOpened -> {
        presenter.dispatch(ChildSettingsAction.Navigated)
        ZendeskHelper.showHelpCenterActivity(requireContext(),
          activeChild.firstName,
          activeChild.lastName,
          activeChild.email)
      }

      is ChildSettingsState.OpenEnableAppUsage -> {
        presenter.dispatch(ChildSettingsAction.Navigated)
        findLegacyNavigationController().openFragment(TAG, fragment = ChildSettingsEnableAppScreen)
      }

      is ChildSettingsState.AppSecurityClicked -> {
        presenter.dispatch(ChildSettingsAction.Navigated)
        findLegacyNavigationController().openFragment(TAG, fragment = ChildSettingsAppSecurityScreen)
      }

      is ChildSettingsState.OpenDirectDeposit -> {
        presenter.dispatch(ChildSettingsAction.Navigated)
        // Direct deposit opens through the external deep link router.
        findExternalDeepLinkRouter().route(Uri.parse("greenlightme://direct-deposit"))
      }

      is ChildSettingsState.Referrals.Open -> {
        presenter.dispatch(ChildSettingsAction.Navigated)
        findExternalModuleNavigationController().navigate("Referral_Dashboard", Bundle.EMPTY)
      }
      is ChildSettingsState.Referrals.OpenCustom -> {
        presenter.dispatch(ChildSettingsAction.Navigated)
        // A custom referrals action is treated as a URI and routed as a deep link.
        findExternalDeepLinkRouter().route(Uri.parse(state.referralsAction))
      }

      is ChildSettingsState.ShowAskForAccessFlyUp -> {
        showAskForAccessFlyUp()
      }

      is ChildSettingsState.SignOut -> {
        // Logout goes through the activity-scoped model with the child-settings logout reason.
        mainViewModel.dispatch(RefreshAction.Logout(LogoutReason.UserLogout.ChildSettingsLogout))
      }

      else -> {

      }
    }
  }

  /**
   * Intentionally does nothing; this view draws through render and navigate.
   */
  override fun renderFromState(
    state: ChildSettingsState,
    uiModel: ChildSettingsUiModel,
  ) {

  }

  /**
   * Help is not in this list, so it can stay enabled while the other rows are locked.
   */
  private fun updateSettingsOptions(openingHelp: Boolean) {
    binding.listSelectionViewProfile.isEnabled = !openingHelp
    binding.listSelectionViewGift.isEnabled = !openingHelp
    binding.listSelectionViewNotifications.isEnabled = !openingHelp
  }

  /**
   * Only these four rows are switched; the profile row is always shown.
   */
  private fun updateChildOnlySettingsOptions(visibility: Int) {
    binding.listSelectionViewGift.visibility = visibility
    binding.listSelectionViewNotifications.visibility = visibility
    binding.listSelectionViewHelp.visibility = visibility
    binding.listSelectionViewSignOut.visibility = visibility
  }

  private fun showRequestEnableOrSetUpDialog() {
    // A child who is not an app user gets the enable-app-usage message; every other step gets the
    // setup/edit-profile message.
    val dialogMessage = if (activeChild.nextRegisterStep == NextRegisterStep.CHILD_NON_APP_USER) getString(R.string.settings_approver_request_enable_app_usage, activeChild.firstName) else getString(R.string.settings_approver_request_setup_edit_profile, activeChild.firstName)

    refreshInterface.showDialog(
      GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
        body = dialogMessage,
        leftActionText = getString(android.R.string.ok),
        onLeftActionClicked = {
          presenter.dispatch(
            ChildSettingsAction.DismissRequestChangeDialog
          )
        }
      )
    )
  }

  private fun showEnableAppSuccessDialog() {
    // autoDismiss is off, so the dialog closes only through the close button or other dismissal;
    // each dismissal dispatches DisableEnabledAppUsageDialog.
    val dialog = MaterialDialog.Builder(requireContext())
      .customView(R.layout.settings_dialog_enable_app, false)
      .autoDismiss(false)
      .dismissListener {
        presenter.dispatch(ChildSettingsAction.DisableEnabledAppUsageDialog)
      }
      .build()
    val dialogView = dialog.view
    // This local binding shadows the fragment's binding and belongs to the dialog's custom view.
    val binding = SettingsDialogEnableAppBinding.bind(dialogView)
    binding.title.text = getString(R.string.settings_child_enable_app_dialog_title, activeChild.firstName)
    binding.subtitle.text = getString(R.string.settings_child_enable_app_dialog_subtitle, activeChild.firstName)
    binding.bullet1.text = getString(R.string.settings_child_enable_app_dialog_bullet_1, activeChild.firstName)
    binding.close.setOnClickListener {
      dialog.dismiss()
    }

    dialog.show()
  }

  private fun showAskForAccessFlyUp() {
    DirectDepositAskAccessFlyUp(requireContext()).present()
  }

  /**
   * Receives the image chooser result; a decode failure sends DecodeImageFail, and a picked image
   * is sent to be cropped, which leads to OpenImageCropper in navigate.
   */
  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
  ) {
    super.onActivityResult(requestCode, resultCode, data)

    easyImageHandler.handleActivityResult(requestCode, resultCode, data, {
        presenter.dispatch(ChildSettingsAction.AvatarImageAction.DecodeImageFail)
      }) {
        presenter.dispatch(ChildSettingsAction.AvatarImageAction.CropProfilePictureAction(it))
      }
  }

  /**
   * getIdentifier returns 0 for an unknown name; any exception from the lookup is caught and
   * yields null, which clears the icon image.
   */
  private fun getDrawableFromIconName(iconName: String) : Drawable? = try {
    val drawableRes = requireContext().resources.getIdentifier(iconName, "drawable", requireContext().packageName)
      AppCompatResources.getDrawable(requireContext(), drawableRes)
    } catch(e: Exception) {
      null
    }

  companion object {
    const val ARG_KEY_ROLE = "ARG_KEY_ROLE"
    const val ARG_CHILD_INDEX = "CHILD_INDEX"
    /**
     * Passed to every navigation call made from navigate.
     */
    val TAG: String = ChildSettingsFragment::class.java.simpleName
    /**
     * Key in the child's actions map for the pending add-photo user action.
     */
    const val KEY_ADD_PHOTO_RESOURCE_ID = "AddChildPhoto"

    /**
     * Packs the child index, defaulting to 0, and the role into the arguments; onCreate reads the
     * index from there.
     */
    fun newInstance(role: Role, index: Int = 0): ChildSettingsFragment {
      val args = Bundle()
      args.putInt(ARG_CHILD_INDEX, index)
      args.putSerializable(ARG_KEY_ROLE, role)
      val fragment = ChildSettingsFragment()
      fragment.arguments = args
      return fragment
    }
  }
}
