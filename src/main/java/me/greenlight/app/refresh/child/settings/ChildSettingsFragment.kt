/*
 * Shows one child's settings screen: profile row, avatar photo, gift, notifications, help,
 * sign-out and the app version. It works as a view for a ChildSettingsPresenter that is built with
 * this fragment as its ChildSettingsView. events() turns clicks into ChildSettingsAction values,
 * and render() and navigate() are the callbacks that apply ui models and one-off states. The Role
 * argument picks the header, the visible rows and some navigation. The avatar flow runs as
 * permission request, image chooser, onActivityResult, cropper activity (request 300),
 * cropped-file result, upload, then a toast and the dismissal of a pending user action.
 */
package me.greenlight.app.refresh.child.settings

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.toAppRefreshColorResource
import com.jakewharton.rxbinding3.view.clicks
import com.squareup.picasso.Picasso
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.AnalyticEvent
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.CropProfilePictureActivity
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.child.card.pin.SetCardPinFragment
import me.greenlight.app.refresh.child.enableapp.EnableAppFragment
import me.greenlight.app.refresh.child.preferences.ChildPreferencesFragment
import me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileFragment
import me.greenlight.app.refresh.child.setupandedit.SetupEditFragment
import me.greenlight.app.refresh.gift.validate.ValidateGiftFragment
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.openFragment
import me.greenlight.util.ApplicationUtil

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

import timber.log.Timber

import zendesk.configurations.Configuration
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

/**
 * Runs in both the child's own session (role CHILD) and a parent's view of one child. Any role
 * other than CHILD, including a missing one, gets the parent layout.
 */
class ChildSettingsFragment : RefreshFragment(), Injectable, ChildSettingsView {
    @Inject lateinit var analytics: GLAnalytics
    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var activeChild: ActiveChild
    @Inject lateinit var activeParent: ActiveParent
    @Inject lateinit var featureToggle: FeatureToggle
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment, so the settings model survives configuration changes but is not
     * shared with other screens.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ChildSettingsViewModel::class.java) }
    /**
     * Scoped to the hosting activity, so its model is the one the other refresh fragments in the
     * same activity use.
     */
    private val mainViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java) }
    /**
     * Lazy because it needs an attached activity, and it is first touched only on a photo click.
     */
    private val rxPermissions by lazy { RxPermissions(requireActivity()) }
    private lateinit var presenter: ChildSettingsPresenter
    /**
     * The safe cast yields null when the argument is missing or is not a Role. A null role takes
     * every non-CHILD branch below, but it fails the PARENT check in render().
     */
    private val role by lazy { requireArguments().getSerializable(ARG_KEY_ROLE) as? Role }
    /**
     * Read from arguments in onCreate and used only to pick the fallback photo background colour
     * in render().
     */
    private var childIndex: Int? = null

    /**
     * Injected fields must already be set here, because building the presenter forces both lazy
     * view models through viewModelFactory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ChildSettingsPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        // Bundle.getInt returns 0 when the key is absent, so this is null only when the fragment
        // has no arguments bundle at all. newInstance always stores the key.
        childIndex = arguments?.getInt(ARG_CHILD_INDEX)
        // Gives the presenter this fragment's lifecycle callbacks. onDestroy removes it, so a
        // presenter never outlives its fragment.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_child_settings_refresh, container, false)

        // A child sees the parent-style header with a back icon. Every other role sees the child
        // header variant with the same back icon.
        if (role == Role.CHILD) {
            refreshActivity.parentHeaderView(true, icon = HeaderIcon.BACK.resource)
        } else {
            refreshActivity.childHeaderView(true, false, true, HeaderIcon.BACK.resource)
        }

        view.findViewById<TextView>(R.id.title).setText(R.string.profile)

        // The profile row is shared by both roles. For parents its subtitle names the child, and
        // onViewCreated may replace that subtitle when registration is incomplete.
        view.findViewById<ListSelectionView>(R.id.profile)
            .apply {
                leftIcon.visibility = View.VISIBLE
                leftIcon.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_profile))
                if (role != Role.CHILD) {
                    subtitle.text = getString(R.string.child_settings_manage_account, activeChild.firstName)
                } else {
                    // INVISIBLE rather than GONE keeps the row's height the same as when a
                    // subtitle is shown.
                    subtitle.visibility = View.INVISIBLE
                }
            }

        view.findViewById<ListSelectionView>(R.id.greenlight_gift)
            .apply {
                leftIcon.visibility = View.VISIBLE
                leftIcon.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_gift))
            }

        view.findViewById<ListSelectionView>(R.id.notifications)
            .apply {
                leftIcon.visibility = View.VISIBLE
                leftIcon.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_notification_bell))
            }

        view.findViewById<ListSelectionView>(R.id.help)
            .apply {
                leftIcon.visibility = View.VISIBLE
                leftIcon.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_help))
            }

        // Builds the version line as the version name followed by the version code in parentheses.
        view.findViewById<TextView>(R.id.version).text = getString(
            R.string.version,
            "${ApplicationUtil.getVersionName(requireContext())} (${ApplicationUtil.getVersionCode(requireContext())})"
        )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event is always tagged with type child, whichever role is viewing.
        analytics.logEvent(context, AnalyticEvent.VIEW_CHILD_SETTINGS.value(), mapOf("type" to "child"))

        // A child sees who is signed in: the email when it is non-null and non-empty, otherwise
        // the user name, both through the same format string.
        if (role == Role.CHILD) {
            requireView().findViewById<TextView>(R.id.child_email_username).text =
                if (activeChild.email?.isNotEmpty() == true) {
                    getString(
                        R.string.signed_in_as_with_email,
                        activeChild.email
                    )
                } else {
                    getString(R.string.signed_in_as_with_email, activeChild.userName)
                }
            requireView().findViewById<TextView>(R.id.child_email_username).visibility = View.VISIBLE
            updateChildOnlySettingsOptions(View.VISIBLE)
        } else {
            // For a parent, an incomplete registration replaces the manage-account subtitle with a
            // green call to action. Every other step, or a null step, keeps the subtitle from
            // onCreateView.
            activeChild.nextRegisterStep?.let { registerStep ->
                when (registerStep) {
                    NextRegisterStep.CHILD_NON_APP_USER -> {
                        requireView().findViewById<ListSelectionView>(R.id.profile).subtitle.text =
                            getString(R.string.enable_app_usage)
                        requireView().findViewById<ListSelectionView>(R.id.profile).subtitle.setTextColor(ResourcesCompat.getColor(requireContext().resources, R.color.refresh_green, requireContext().theme))
                    }
                    NextRegisterStep.COMPLETE_PLACEHOLDER -> {
                        requireView().findViewById<ListSelectionView>(R.id.profile).apply {
                            subtitle.text = getString(R.string.complete_child_profile)
                            subtitle.setTextColor(
                                ResourcesCompat.getColor(
                                    requireContext().resources,
                                    R.color.refresh_green,
                                    requireContext().theme
                                )
                            )
                        }
                    }
                    else -> { Unit }
                }
            }
            // Parents get neither the signed-in line nor the child-only rows.
            requireView().findViewById<TextView>(R.id.child_email_username).visibility = View.GONE
            updateChildOnlySettingsOptions(View.GONE)
        }

        /**
         * Investment features are hidden.
         */
        requireView().findViewById<TextView>(R.id.invest_account_settings).visibility = View.GONE
        requireView().findViewById<ListSelectionView>(R.id.invest_profile).visibility = View.GONE
        requireView().findViewById<ListSelectionView>(R.id.tax_docs).visibility = View.GONE

        // The card state may be null when the child has no card or no custom card.
        presenter.dispatch(ChildSettingsAction.CustomCardFlow.SetImageState(activeChild.card?.customCard()?.state()))
        // Asks the presenter to load the child's avatar, using the app cache directory and the
        // child id.
        presenter.dispatch(ChildSettingsAction.AvatarImageAction.LoadImages(requireContext().cacheDir, activeChild.id))
    }

    /**
     * Removes the observer before the superclass tears down the lifecycle.
     */
    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Uses requireView(), so it may only be called while the view exists. The six click streams
     * are merged unordered, and any stream's actions reach the subscriber as they happen.
     */
    override fun events(): Observable<ChildSettingsAction> = Observable.merge<ChildSettingsAction>(
        listOf(
            requireView().findViewById<ListSelectionView>(R.id.profile)
                .clicks()
                .map {
                    // A profile tap is resolved from the child's registration step at the moment
                    // of the click, not when the stream was built. For example, an APPROVER parent
                    // tapping a CHILD_NON_APP_USER child yields ShowRequestChangeDialog, while any
                    // other parent role yields EnableAppUsage. A null or unlisted step gives Noop.
                    return@map activeChild.nextRegisterStep?.let {
                        when (it) {
                            NextRegisterStep.COMPLETE,
                            NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION,
                            -> ChildSettingsAction.ClickProfile
                            NextRegisterStep.CHILD_NON_APP_USER -> if (activeParent.role == Role.APPROVER) {
                                ChildSettingsAction.ShowRequestChangeDialog
                            } else {
                                ChildSettingsAction.EnableAppUsage
                            }
                            NextRegisterStep.COMPLETE_PLACEHOLDER -> if (activeParent.role == Role.APPROVER) {
                                ChildSettingsAction.ShowRequestChangeDialog
                            } else {
                                ChildSettingsAction.SetupInitialProfile
                            }
                            else -> ChildSettingsAction.Noop
                        }
                    } ?: ChildSettingsAction.Noop
                },
            requireView().findViewById<ImageView>(R.id.add_photo_icon)
                .clicks()
                .mergeWith(requireView().findViewById<TextView>(R.id.photo_text).clicks())
                .flatMap {
                    // Each tap on the photo icon or its label starts a new permission request
                    // through flatMap. RxPermissions emits true only when both storage permissions
                    // are granted.
                    rxPermissions.request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                        .map { isGranted ->
                            if (isGranted) {
                                ChildSettingsAction.AvatarImageAction.ClickAddPhoto(activeChild)
                            } else {
                                ChildSettingsAction.AvatarImageAction.CameraPermissionDenied
                            }
                        }
                },
            requireView().findViewById<ListSelectionView>(R.id.greenlight_gift)
                .clicks().map { ChildSettingsAction.ClickGreenlightGift },
            requireView().findViewById<ListSelectionView>(R.id.sign_out)
                .clicks().map { ChildSettingsAction.ClickSignOut },
            requireView().findViewById<ListSelectionView>(R.id.notifications)
                .clicks().map { ChildSettingsAction.ClickNotifications },
            requireView().findViewById<ListSelectionView>(R.id.help)
                .clicks().map { ChildSettingsAction.OpenHelp }
        )
    )

    /**
     * Called with both the settings model and the shared main model. This method reads only the
     * settings model.
     */
    override fun render(uiModel: ChildSettingsUiModel, mainUiModel: RefreshUiModel) {
        // The success dialog needs all three: the model flag set, the child now COMPLETE, and the
        // role exactly PARENT. Its dismissal dispatches DisableEnabledAppUsageDialog.
        if (uiModel.navigatedToEnableAppUsage && activeChild.nextRegisterStep == NextRegisterStep.COMPLETE && role == Role.PARENT) {
            showEnableAppSuccessDialog()
        }
        // Images are applied only when the model marks them as new, so repeated renders do not
        // reload or recolour the photo.
        if (uiModel.isNewUserImages) {
            uiModel.userImages?.let { userImages ->
                if (userImages.avatarUri != null) {
                    requireView().findViewById<TextView>(R.id.photo_text).text = getString(R.string.child_settings_change_photo)
                    // Loading happens only when an etag is present. Picasso caches under the
                    // stable key instead of the URI, so a new etag forces a fresh load of the same
                    // URI.
                    userImages.avatarEtag?.let { eTag ->
                        Picasso.get()
                            .load(userImages.avatarUri)
                            .noPlaceholder()
                            .stableKey(eTag)
                            .fit()
                            .centerCrop()
                            .into(requireView().findViewById<ImageView>(R.id.photo))
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.photo_text).text = getString(R.string.child_settings_add_photo)
                    /**
                     * Without an avatar, the photo gets the child's color as background.
                     */
                    childIndex?.let {
                        // childIndex is mapped to a colour resource, so each child index gets its
                        // own fallback background.
                        val background = requireContext().getColor(it.toAppRefreshColorResource())
                        requireView().findViewById<ImageView>(R.id.photo).setBackgroundColor(background)
                    }
                }
            }
        }
        if (uiModel.showRequestDialog) {
            showRequestEnableOrSetUpDialog()
        }
        // While help is opening, the profile, gift and notification rows are disabled. The help
        // row has its own enableHelp flag.
        updateSettingsOptions(uiModel.renderOpenHelp)
        requireView().findViewById<ListSelectionView>(R.id.help).isEnabled = uiModel.enableHelp
    }

    /**
     * Each branch that leaves this screen dispatches Navigated before it opens anything. States
     * not listed here are ignored.
     */
    override fun navigate(state: ChildSettingsState) {
        when (state) {
            is ChildSettingsState.AvatarImageState.OpenImagePicker -> {
                presenter.dispatch(ChildSettingsAction.Navigated)
                try {
                    // The chooser is started from this fragment, so its result arrives in
                    // onActivityResult below.
                    EasyImage.Builder(requireContext()).build().openChooser(this)
                } catch (e: SecurityException) {
                    // When either storage permission is actually missing, the presenter gets the
                    // same denied action as a refused request and no toast is shown. Any other
                    // SecurityException becomes an error toast.
                    Timber.e(e, "Unable to open image chooser")
                    // Handle the SecurityException if for some reason the permission is not requested.
                    if (ActivityCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                        ||
                        ActivityCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        presenter.dispatch(ChildSettingsAction.AvatarImageAction.CameraPermissionDenied)
                        return
                    }
                    refreshActivity.showToast(ToastMessage.error(getUserFriendlyApiError(e)))
                }
            }
            is ChildSettingsState.AvatarImageState.CroppedImageResultState -> {
                // The cropped file is uploaded for the currently active child, with the cache
                // directory carried in the state.
                presenter.dispatch(ChildSettingsAction.AvatarImageAction.UploadUserImages(state.cacheDir, activeChild.id, state.avatarImage))
            }
            is ChildSettingsState.AvatarImageState.StartImageUpload -> {
                refreshActivity.showToast(
                    ToastMessage.loading(
                        getString(
                            R.string.child_settings_updating_photo,
                            activeChild.firstName
                        )
                    )
                )
            }
            is ChildSettingsState.AvatarImageState.UserImageUploaded -> {
                // After a successful upload, a pending add-photo action stored on the child under
                // KEY_ADD_PHOTO_RESOURCE_ID is dismissed by its id. Nothing is dispatched when
                // that entry is absent.
                refreshActivity.showToast(ToastMessage.success(getString(R.string.child_settings_updating_photo_success)))
                (activeChild.actions[KEY_ADD_PHOTO_RESOURCE_ID] as String?)?.let { actionId ->
                    presenter.dispatch(
                        ChildSettingsAction.DismissUserAction(
                            actionId
                        )
                    )
                }
            }
            is ChildSettingsState.AvatarImageState.UploadError -> {
                // Noop is dispatched first, then the API error is shown as a user-facing toast.
                presenter.dispatch(ChildSettingsAction.Noop)
                refreshActivity.showToast(ToastMessage.error(getUserFriendlyApiError(state.throwable)))
            }
            is ChildSettingsState.AvatarImageState.OpenImageCropper -> {
                // Request code 300 is the value onActivityResult checks to recognise the cropper's
                // result.
                presenter.dispatch(ChildSettingsAction.Navigated)
                val intent = Intent(activity, CropProfilePictureActivity::class.java)
                intent.data = state.file
                startActivityForResult(intent, 300)
            }
            is ChildSettingsState.ClickProfile -> {
                presenter.dispatch(ChildSettingsAction.Navigated)
                // Child screens are opened into R.id.container under this fragment's TAG, and the
                // role is passed on.
                refreshActivity.openFragment(TAG, R.id.container) { ChildSettingsProfileFragment.newInstance(role) }
            }
            is ChildSettingsState.SetupInitialProfile -> {
                presenter.dispatch(ChildSettingsAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) { SetupEditFragment.newInstance("SETUP_CHILD") }
            }
            is ChildSettingsState.OpenSetCardPin -> {
                presenter.dispatch(ChildSettingsAction.Navigated)
                // When html is null, Navigated has already been dispatched but no screen opens.
                if (state.html != null) {
                    refreshActivity.openFragment(TAG, R.id.container) {
                        SetCardPinFragment.newInstance(
                            role,
                            html = state.html
                        )
                    }
                }
            }
            is ChildSettingsState.OpenDirectDepositSetUp -> {
                // Logs the direct-deposit view through the enum event and through a literal event
                // name, then opens the URL from resources in an external viewer.
                analytics.logEvent(context, AnalyticEvent.VIEW_DIRECT_DEPOSIT.value())
                presenter.dispatch(ChildSettingsAction.Navigated)
                analytics.logEvent(context, "view-direct-deposit")
                val uri = Uri.parse(getString(R.string.direct_deposit_url))
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
            is ChildSettingsState.OpenValidateGift -> {
                presenter.dispatch(ChildSettingsAction.Navigated)
                // The gift flow is always opened with role CHILD and told to return to this
                // fragment's TAG.
                refreshActivity.openFragment(TAG, R.id.container) {
                    ValidateGiftFragment.newInstance(
                        role = Role.CHILD,
                        returnTo = TAG
                    )
                }
            }
            is ChildSettingsState.OpenNotifications -> {
                presenter.dispatch(ChildSettingsAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ChildPreferencesFragment.newInstance()
                }
            }
            is ChildSettingsState.HelpOpened -> {
                presenter.dispatch(ChildSettingsAction.Navigated)

                // The help centre identity is anonymous, built from the child's first and last
                // name and email.
                Zendesk.INSTANCE.setIdentity(
                    AnonymousIdentity.Builder()
                        .withNameIdentifier("${activeChild.firstName} ${activeChild.lastName}")
                        .withEmailIdentifier(activeChild.email)
                        .build()
                )
                // Articles opened from the help centre hide their contact-us button, while the
                // help centre list itself shows one.
                val articleConfiguration: Configuration = ViewArticleActivity.builder()
                    .withContactUsButtonVisible(false)
                    .config()
                HelpCenterActivity.builder()
                    .withCategoriesCollapsed(true)
                    .withShowConversationsMenuButton(false)
                    .withContactUsButtonVisible(true)
                    .show(requireActivity(), articleConfiguration)
            }
            is ChildSettingsState.OpenEnableAppUsage -> {
                presenter.dispatch(ChildSettingsAction.Navigated)

                // Opens through the plain activity's openFragment extension, with the same TAG and
                // container as the other screens.
                val activity = requireActivity()
                activity.openFragment(TAG, R.id.container) { EnableAppFragment.newInstance() }
            }
            else -> {}
        }
    }

    /**
     * Takes the model's help-opening flag and disables the three rows while it is true.
     */
    private fun updateSettingsOptions(openingHelp: Boolean) {
        requireView().findViewById<ListSelectionView>(R.id.profile).isEnabled = !openingHelp
        requireView().findViewById<ListSelectionView>(R.id.greenlight_gift).isEnabled = !openingHelp
        requireView().findViewById<ListSelectionView>(R.id.notifications).isEnabled = !openingHelp
    }

    /**
     * The gift, notification, help and sign-out rows are shown only for the CHILD role.
     */
    private fun updateChildOnlySettingsOptions(visibility: Int) {
        requireView().findViewById<ListSelectionView>(R.id.greenlight_gift).visibility = visibility
        requireView().findViewById<ListSelectionView>(R.id.notifications).visibility = visibility
        requireView().findViewById<ListSelectionView>(R.id.help).visibility = visibility
        requireView().findViewById<ListSelectionView>(R.id.sign_out).visibility = visibility
    }

    /**
     * The approver is told to ask for app usage when the child is CHILD_NON_APP_USER, and to ask
     * for profile setup otherwise. A missing first name falls back to the word child. OK
     * dispatches DismissRequestChangeDialog.
     */
    private fun showRequestEnableOrSetUpDialog() {
        refreshActivity.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                body = if (activeChild.nextRegisterStep == NextRegisterStep.CHILD_NON_APP_USER) {
                    getString(R.string.approver_request_enable_app_usage, activeChild.firstName ?: "child")
                } else {
                    getString(R.string.approver_request_setup_edit_profile, activeChild.firstName ?: "child")
                },
                rightActionText = getString(android.R.string.ok),
                onRightActionClicked = { presenter.dispatch(ChildSettingsAction.DismissRequestChangeDialog) }
            )
        )
    }

    /**
     * With autoDismiss off, the dialog stays open until the close icon is tapped or it is
     * dismissed in another way. Every dismissal dispatches DisableEnabledAppUsageDialog.
     */
    private fun showEnableAppSuccessDialog() {
        val enableAppDialog = MaterialDialog.Builder(requireContext())
            .customView(R.layout.dialog_enable_app, false)
            .autoDismiss(false)
            .dismissListener {
                presenter.dispatch(ChildSettingsAction.DisableEnabledAppUsageDialog)
            }
            .build()
        // Each custom-view field is filled only if the layout has it, and each text names the
        // child.
        enableAppDialog.customView?.findViewById<TextView>(R.id.title)?.let { titleField ->
            titleField.text = getString(R.string.child_enable_app__dialog_title,
                activeChild.firstName)
        }
        enableAppDialog.customView?.findViewById<TextView>(R.id.subtitle)?.let { subtitleField ->
            subtitleField.text = getString(R.string.child_enable_app_dialog_subtitle, activeChild.firstName)
        }
        enableAppDialog.customView?.findViewById<TextView>(R.id.bullet_1)?.let { bullet1Field ->
            bullet1Field.text = getString(R.string.child_enable_app_dialog_bullet_1, activeChild.firstName)
        }
        enableAppDialog.customView?.findViewById<ImageView>(R.id.close)?.setOnClickListener {
            enableAppDialog.dismiss()
        }
        enableAppDialog.show()
    }

    /**
     * Every activity result goes to EasyImage first, so chooser results are recognised there, then
     * the cropper's code 300 is checked separately.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        EasyImage.Builder(requireContext()).build().handleActivityResult(
            requestCode, resultCode, data, requireActivity(),
            object : DefaultCallback() {
                override fun onImagePickerError(error: Throwable, source: MediaSource) {
                    Timber.e(error, "Unable to pick image from source: %s", source)
                }

                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    // Only the first picked file is cropped, and the other files are ignored.
                    presenter.dispatch(ChildSettingsAction.AvatarImageAction.CropProfilePictureAction(imageFiles[0].file.toUri()))
                }
            }
        )

        // A successful cropper result carries the cropped file path in EXTRA_RETURN_FILE_PATH,
        // which is sent with the cache directory for upload.
        if (requestCode == 300 && RESULT_OK == resultCode) {
            val filePath = data?.getStringExtra("EXTRA_RETURN_FILE_PATH") ?: ""
            presenter.dispatch(ChildSettingsAction.AvatarImageAction.CroppedImageResult(requireContext().cacheDir, File(filePath)))
        }
    }

    companion object {
        /**
         * Used as the back-stack tag for every screen opened from here and as the gift flow's
         * return target.
         */
        val TAG: String = ChildSettingsFragment::class.java.simpleName
        /**
         * Key looked up in activeChild.actions to find the pending add-photo action dismissed
         * after an upload.
         */
        const val KEY_ADD_PHOTO_RESOURCE_ID = "AddChildPhoto"
        const val ARG_CHILD_INDEX = "CHILD_INDEX"
        const val ARG_KEY_ROLE = "ARG_KEY_ROLE"

        /**
         * childIndex defaults to 0, which selects the first child colour. The role may be null and
         * is stored as a Serializable, read back through the safe cast in the role field.
         */
        fun newInstance(role: Role?, childIndex: Int = 0): ChildSettingsFragment {
            val args = Bundle()
            args.putInt(ARG_CHILD_INDEX, childIndex)
            args.putSerializable(ARG_KEY_ROLE, role)
            val fragment = ChildSettingsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
