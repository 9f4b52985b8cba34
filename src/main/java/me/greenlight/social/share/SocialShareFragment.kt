/*
 * Shows a share screen for a campaign subtype, sends the user's actions to SocialShareViewModel,
 * and draws the title, subtitle, button text and image it gets back. A tap on the button first
 * makes sure every permission in readWriteImagesPermission is granted, asking for them one at a
 * time. Then a ShareClicked side effect comes back, and the fragment either reuses a cached image
 * Uri or downloads the image with Glide on the io scheduler. It renames the download to .jpg,
 * wraps it in a FileProvider Uri and starts the share sheet through ShareIntentHelper, whose
 * result is returned to the view model as LinkShared. The helper lives only from onViewCreated to
 * onDestroyView.
 */
package me.greenlight.social.share

import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.drameza.ui.view.showSkeletonWhen
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.permission.readWriteImagesPermission
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.referrals.util.ShareIntentFactory
import me.greenlight.referrals.util.ShareIntentHelper
import me.greenlight.social.R
import me.greenlight.social.SocialAnalytics
import me.greenlight.social.databinding.SocialFragmentSocialShareBinding

@AndroidEntryPoint
internal class SocialShareFragment :
    Hilt_SocialShareFragment<SocialFragmentSocialShareBinding, SocialShareUserAction, SocialShareViewState, SocialShareSideEffect>() {

    @Inject
    lateinit var socialAnalytics: SocialAnalytics

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the safe-call uses make share launches
     * outside that window do nothing.
     */
    private var shareIntentHelper: ShareIntentHelper? = null

    override val viewModel: SocialShareViewModel by viewModels()

    /**
     * Read lazily from the arguments set by newInstance. If the key is missing, the subtype is an
     * empty string.
     */
    private val campaignSubType by lazy {
        requireArguments().getString(ARG_CAMPAIGN_SUBTYPE, "")
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. LinkShared carries true only when the share sheet returns
     * RESULT_OK.
     */
    private val activityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Allows us to determine if the user at all interacted with the share sheet
            viewModel.dispatch(SocialShareUserAction.LinkShared(result.resultCode == Activity.RESULT_OK))
        }

    /**
     * One permission is asked for at a time. If it is granted and all are now granted, the share
     * goes ahead. If it is granted but others are still missing, the next one is requested. With
     * two permissions, granting the first leads to a request for the second. A denial shows an
     * info toast instead.
     */
    private val permissionActivityForResult =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted && checkPermissions()) {
                viewModel.dispatch(SocialShareUserAction.ShareClicked)
            } else if (isGranted) {
                requestPermissions()
            } else {
                showPermissionInfoToaster()
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The second lambda passes the share target that the user picked on to the view model.
        shareIntentHelper = ShareIntentHelper(activityForResult, {
            viewModel.dispatch(
                SocialShareUserAction.UpdateSelectedShareApp(it)
            )
        })
        toolbarController.updateBackgroundColor(requireActivity(), R.color.white_100)
        toolbarController.showToolbar(requireActivity())
        // Skeletons stay on until render receives a non-empty title.
        toggleSkeleton(binding, true)
        toggleImageSkeleton(binding, true)
        // Sends the subtype to the view model, which starts loading the content that render waits
        // for.
        viewModel.dispatch(SocialShareUserAction.Started(campaignSubType))
    }

    override fun onDestroyView() {
        // Unregisters the helper's receiver before the reference is dropped, so each view
        // lifecycle registers and unregisters once.
        shareIntentHelper?.unRegisterReceiver(requireContext())
        shareIntentHelper = null
        super.onDestroyView()
    }

    override fun render(viewState: SocialShareViewState) {
        // An empty title means loading has not finished. The skeletons stay on and no fields are
        // written.
        if (viewState.title == "") return // wait for loading from ViewModel init

        toggleSkeleton(binding, false)
        toggleImageSkeleton(binding, false)

        with(binding) {
            textViewSocialShareTitle.text = viewState.title
            textViewSocialShareSubtitle.text = viewState.subtitle
            buttonSocialShareCta.text = viewState.buttonText
        }

        // A null image leaves the image view as it is, even though its skeleton has just been
        // hidden.
        viewState.image?.let {
            Glide
                .with(requireContext())
                .load(it)
                .centerInside()
                .into(binding.imageViewSocialShareShare)
        }
    }

    override fun handleSideEffect(sideEffect: SocialShareSideEffect) {
        when (sideEffect) {
            is SocialShareSideEffect.ShareClicked -> initiateShare(
                sideEffect.shareMessage,
                sideEffect.image,
                sideEffect.imageCache,
                sideEffect.shareSubject
            )
            is SocialShareSideEffect.NavigateBack -> requireActivity().popBackStack()
        }
    }

    override fun handleError(error: Throwable) {
        // A null or empty error message falls back to the generic error string.
        val message = error.message.takeIf { it.isNotNullOrEmpty() }
            ?: getString(R.string.generic_error)
        toaster.showToast(requireActivity(), ToastMessage.error(message))
        // Every error also leaves the screen, including download failures passed in from
        // initiateShare.
        requireActivity().popBackStack()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = SocialFragmentSocialShareBinding
        .inflate(layoutInflater, container, false)
        .apply {
            // If every permission is already held, ShareClicked goes straight to the view model.
            // Otherwise the permission chain starts, and its callback dispatches ShareClicked once
            // all are granted.
            buttonSocialShareCta.setOnClickListener {
                if (checkPermissions()) {
                    viewModel.dispatch(SocialShareUserAction.ShareClicked)
                    return@setOnClickListener
                }

                requestPermissions()
            }
        }

    private fun initiateShare(
        shareMessage: String,
        image: String?,
        imageCache: Uri?,
        shareSubject: String
    ) {
        // A blank message cancels the share silently, with no toast or navigation.
        if (shareMessage.isBlank()) {
            return
        }
        // A Uri saved by an earlier shareImage call skips the download entirely.
        if (imageCache != null) {
            // We have already downloaded the image, no need to preload
            shareImage(shareMessage, imageCache, shareSubject)
            return
        }
        // The Glide get call blocks for up to DOWNLOAD_TIMEOUT seconds on the io scheduler.
        // Observable.create routes any exception thrown here, such as a timeout, to the error
        // handler below.
        Observable.create { emitter: ObservableEmitter<Uri> ->
            val glideFile = Glide.with(requireContext())
                .download(image)
                .submit()
                .get(DOWNLOAD_TIMEOUT, TimeUnit.SECONDS)
            // The downloaded file is renamed in place. If the rename fails, the stream ends with
            // an IOException.
            val outPutFile =
                glideFile.addExtension(JPG_EXTENSION) ?: return@create emitter.onError(
                    IOException(
                        "Failed to create Image file"
                    )
                )
            // The authority is the package name plus the suffix, so "com.example" gives
            // "com.example.fileprovider".
            val contentUri =
                FileProvider.getUriForFile(
                    requireActivity().applicationContext,
                    requireActivity().packageName.plus(
                        FILEPROVIDER_SUFFIX
                    ),
                    outPutFile
                )
            // Only one value is emitted. The subscription is held in the composite disposable.
            emitter.onNext(contentUri)
        }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(
                {
                    // Runs on the main scheduler, so the intent is launched from the UI thread.
                    shareImage(shareMessage, it, shareSubject)
                },
                {
                    // Failures are logged, then handled like any other error: a toast and a back
                    // navigation.
                    GLLog.w(
                        TAG,
                        "Error sharing image: ${it.message}"
                    )
                    handleError(it)
                }
            ).addToCompositeDisposable()
    }

    private fun shareImage(shareMessage: String, image: Uri, shareSubject: String) {
        // Caching the Uri in the view model lets the next ShareClicked side effect skip the
        // download.
        viewModel.dispatch(SocialShareUserAction.SetImageCacheFile(image))
        val intent = ShareIntentFactory.createShareImageIntent(
            shareSubject,
            shareMessage,
            image
        )
        shareIntentHelper?.launchIntent(requireContext(), intent)
    }

    /**
     * Builds the new name in the same directory, so "abc" becomes "abc.jpg". After a successful
     * rename the original File path no longer exists.
     */
    private fun File.addExtension(newExt: String): File? {
        val newFile = File(parent, name + newExt)
        return if (!renameTo(newFile)) null else newFile
    }

    /**
     * Shows or hides skeletons over the title, subtitle and button together.
     */
    private fun toggleSkeleton(
        binding: SocialFragmentSocialShareBinding,
        isVisible: Boolean
    ) = with(binding) {
        textViewSocialShareTitle.showSkeletonWhen(isVisible)
        textViewSocialShareSubtitle.showSkeletonWhen(isVisible)
        buttonSocialShareCta.showSkeletonWhen(isVisible)
    }

    /**
     * The image skeleton and the real image view are always in opposite visibility states.
     */
    private fun toggleImageSkeleton(
        binding: SocialFragmentSocialShareBinding,
        loading: Boolean
    ) = with(binding) {
        imageViewSocialShareSkeleton.showSkeletonWhen(loading)
        imageViewSocialShareSkeleton.visibleWhen(loading)
        imageViewSocialShareShare.visibleWhen(!loading)
    }

    /**
     * Returns true only when every listed permission is granted. An empty list also returns true.
     */
    private fun checkPermissions() = readWriteImagesPermission.all {
        ContextCompat.checkSelfPermission(
            requireContext(),
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Requests the first permission that is not yet granted. The permissionActivityForResult
     * callback requests the next one until all are granted.
     */
    private fun requestPermissions() {
        // If nothing is missing, no request is launched and no callback fires.
        readWriteImagesPermission.firstOrNull {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) != PackageManager.PERMISSION_GRANTED
        }?.let {
            permissionActivityForResult.launch(it)
        }
    }

    private fun showPermissionInfoToaster() {
        val message = getString(R.string.referrals_social_share_storage_permission)
        toaster.showToast(requireActivity(), ToastMessage.info(message))
    }

    companion object {
        private const val ARG_CAMPAIGN_SUBTYPE = "ARG_CAMPAIGN_SUBTYPE"
        /**
         * Measured in seconds, as passed to the get call with TimeUnit.SECONDS.
         */
        private const val DOWNLOAD_TIMEOUT = 3L
        private const val FILEPROVIDER_SUFFIX = ".fileprovider"
        private const val TAG = "SocialShareFragment"
        private const val JPG_EXTENSION = ".jpg"

        /**
         * The way to create this fragment, since campaignSubType is read from the arguments this
         * sets.
         */
        fun newInstance(subtype: String) = SocialShareFragment().apply {
            arguments = bundleOf(
                ARG_CAMPAIGN_SUBTYPE to subtype
            )
        }
    }
}
