/*
 * Hosts a web-based photo upload and card designer in a WebView and bridges it to a
 * presenter-driven custom card flow. The presenter calls launch and events, then pushes data
 * models into renderFromDataModel and states into navigate. A data model that sets up the WebView
 * also asks for image permissions and loads the page only once they are granted. Page callbacks
 * from the web view client drive the Okay button and report the chosen image id. File chooser
 * requests from the page open a camera-or-gallery chooser, whose result is passed back through the
 * stored ValueCallback in onActivityResult.
 */
package me.greenlight.debit.v1.customcard.addphoto

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels

import com.drameza.ui.dialog.GreenlightDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.centerBody
import com.drameza.ui.dialog.setDialogConfig
import com.drameza.ui.view.disable
import com.drameza.ui.view.enable
import com.drameza.ui.view.gone
import com.drameza.ui.view.showText
import com.jakewharton.rxbinding3.view.clicks

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.permission.readWriteImagesPermission
import me.greenlight.common.utils.FileUtils
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.common.DebitFeatureToggles
import me.greenlight.debit.v1.common.DebitNavigation
import me.greenlight.debit.v1.common.DebitToolbar
import me.greenlight.debit.v1.customcard.CustomCardAction
import me.greenlight.debit.v1.customcard.CustomCardDataModel
import me.greenlight.debit.v1.customcard.CustomCardPresenter
import me.greenlight.debit.v1.customcard.CustomCardState
import me.greenlight.debit.v1.customcard.CustomCardUiModel
import me.greenlight.debit.v1.customcard.CustomCardView
import me.greenlight.debit.v1.customcard.CustomCardViewModel
import me.greenlight.debit.v1.customcard.cardselector.CardSelectorFragment
import me.greenlight.debit.v1.customcard.model.CustomCardMode
import me.greenlight.debit.v1.customcard.model.CustomCardOrder
import me.greenlight.debit.v1.customcard.model.CustomCardTransaction
import me.greenlight.debit.v1.customcard.orderComplete.CustomCardOrderCompleteFragment
import me.greenlight.debit.v1.customcard.utils.toArrayList
import me.greenlight.debit.v1.databinding.DebitFragmentAddPhotoBinding
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.PermissionsDataModel
import me.greenlight.platform.refresh.PermissionsResultActions
import me.greenlight.platform.refresh.segment.AnalyticEvent
import me.greenlight.platform.refresh.segment.SegmentEvent

@AndroidEntryPoint
class AddPhotoFragment :
    Hilt_AddPhotoFragment(),
    CustomCardView,
    OnBackPressListener {

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: DebitFragmentAddPhotoBinding? = null
    /**
     * Throws if read outside the view's lifetime, for example from a late WebView callback after
     * onDestroyView has nulled the backing field.
     */
    internal val binding: DebitFragmentAddPhotoBinding get() = _binding!!

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var navigation: DebitNavigation

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var toolbar: DebitToolbar

    @Inject
    lateinit var toggles: DebitFeatureToggles

    lateinit var presenter: CustomCardPresenter
    private val viewModel: CustomCardViewModel by viewModels()
    private val customCardTransaction: CustomCardTransaction get() = viewModel.uiModel().customCardTransaction
    private val orders: List<CustomCardOrder> get() = customCardTransaction.customCardOrders
    /**
     * Prefers the matching order already held in the view model's transaction, matched by
     * childCardId, so later changes to it are used. If none matches, the order from the arguments
     * is used. The result is cached on first access.
     */
    internal val order: CustomCardOrder by lazy {
        val argOrder = requireArguments().getParcelable<Parcelable>(ARG_CUSTOM_CARD_ORDER) as CustomCardOrder
        orders.firstOrNull { it.childCardId == argOrder.childCardId } ?: argOrder
    }
    private val customCardMode: CustomCardMode by lazy {
        requireArguments().getSerializable(ARG_CUSTOM_CARD_MODE) as CustomCardMode
    }
    /**
     * Read fresh from the view model each time, so the value survives while the view model lives.
     * It is passed to StartAddPhoto in launch.
     */
    private fun isAddPhotoLaunched(): Boolean {
        return viewModel.uiModel().isAddPhotoLaunched
    }
    private val isEditingExistingPhoto: Boolean by lazy {
        requireArguments().getBoolean(ARG_IS_EDITING_EXISTING_PHOTO, false)
    }
    private val isComingFromCardSelector: Boolean by lazy {
        requireArguments().getBoolean(ARG_IS_COMING_FROM_CARD_SELECTOR, false)
    }
    internal val isResolvingRejectedPhoto: Boolean by lazy {
        requireArguments().getBoolean(ARG_IS_RESOLVING_REJECTED_PHOTO, false)
    }

    /**
     * The WebView's pending file chooser callback. It is set in onShowFileChooser and answered and
     * cleared in onActivityResult.
     */
    private var uploadMessages: ValueCallback<Array<Uri>>? = null
    /**
     * The FileProvider URI the camera is told to write to. It is remembered because a camera
     * result usually comes back without a data URI.
     */
    private var cameraImageUri: Uri? = null

    /**
     * Built lazily because requireContext needs the fragment to be attached.
     */
    private val dialog: GreenlightDialog by lazy { GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog() }

    /**
     * Created once per fragment instance and reused by every call to renderFromDataModel. It is
     * the same object registered as the WebView client and as the JavaScript interface.
     */
    private val fiservWebViewClient by lazy {
        object : FiservWebViewClient() {
            /**
             * Maps the page the web flow reports to the state of the Okay button. The button is
             * hidden on pages that have their own controls, and shown and enabled with
             * page-specific text on the designer and preview pages.
             */
            override fun onPageFinished(view: WebView?, url: String?, currentPage: CurrentPage) {
                when (currentPage) {
                    CurrentPage.NONE -> binding.buttonOkay.gone()
                    CurrentPage.UPLOAD -> binding.buttonOkay.gone()
                    CurrentPage.DESIGNER -> {
                        binding.buttonOkay.enable()
                        binding.buttonOkay.showText(getString(R.string.debit_custom_card_next))
                    }
                    CurrentPage.PREVIEW -> {
                        binding.buttonOkay.enable()
                        binding.buttonOkay.showText(getString(R.string.debit_custom_card_confirm_photo))
                        // The preview page is also given the order hash and child's name.
                        setCardHolderInfo(
                            order.orderHash,
                            order.childFirstName,
                            order.childLastName
                        )
                    }
                    CurrentPage.DATACAPTURE -> binding.buttonOkay.gone()
                }
            }

            /**
             * Logs completion and hands the image id to the presenter with the resolved order and
             * the rejected-photo flag.
             */
            override fun onImageSelectionComplete(imageId: String) {
                analytics.logEvent(SegmentEvent.CUSTOM_PHOTO_UPLOAD_COMPLETED.event)
                presenter.dispatch(
                    CustomCardAction.ImageSelectionComplete(
                        imageId = imageId,
                        order = order,
                        isResolvingRejectedPhoto = isResolvingRejectedPhoto
                    )
                )
            }

            override fun onDesignerErrorStateChange(allowDesignerToContinue: Boolean) {
                binding.buttonOkay.apply {
                    // Posting puts the update on the button's main-thread message queue instead of
                    // changing the view directly from this callback.
                    post {
                        isEnabled = allowDesignerToContinue
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter needs the view model and this view, so it is built here before being
        // attached as a lifecycle observer. It is removed again in onDestroy.
        presenter = CustomCardPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Logged on every view creation, including when the view is recreated.
        analytics.logEvent(SegmentEvent.CUSTOM_PHOTO_UPLOAD_STARTED.event)
        toolbar.showWith(requireActivity(), DebitToolbar.Presets.backgroundWhite)
        _binding = DebitFragmentAddPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The client is cleaned up and the chrome client detached while the binding is still
        // valid, because the WebView is reached through it.
        fiservWebViewClient.cleanUp()
        binding.webViewAddPhoto.webChromeClient = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun launch(): CustomCardAction {
        // Tells the presenter which order to start with and whether the add-photo step was already
        // launched in this view model.
        return CustomCardAction.StartAddPhoto(order, isAddPhotoLaunched())
    }

    override fun events(): Observable<CustomCardAction> {
        return Observable.merge(
            listOf(
                binding.buttonOkay.clicks().throttleFirst(2000, TimeUnit.MILLISECONDS).map { CustomCardAction.Next }
            )
        )
    }

    override fun renderFromDataModel(dataModel: CustomCardDataModel) {
        when (dataModel) {
            is CustomCardDataModel.AddPhotoDataModel -> {
                binding.webViewAddPhoto.apply {
                    // Page scripts reach the client's exposed methods under the name
                    // customCardInterface.
                    webViewClient = fiservWebViewClient
                    addJavascriptInterface(fiservWebViewClient, "customCardInterface")
                    webChromeClient = object : WebChromeClient() {
                        override fun onShowFileChooser(
                            mWebView: WebView,
                            filePathCallback: ValueCallback<Array<Uri>>,
                            fileChooserParams: FileChooserParams
                        ): Boolean {
                            // Any earlier request still waiting is answered with null before being
                            // replaced, so it is not left without a value.
                            if (uploadMessages != null) {
                                uploadMessages?.onReceiveValue(null)
                                uploadMessages = null
                            }

                            uploadMessages = filePathCallback
                            // Returning true tells the WebView that the app is handling this
                            // chooser request.
                            return showContentChooser()
                        }

                        override fun onJsBeforeUnload(
                            view: WebView?,
                            url: String?,
                            message: String?,
                            result: JsResult?
                        ): Boolean {
                            // Confirms the before-unload prompt at once, so page navigation goes
                            // ahead without asking the user.
                            result?.confirm()
                            return true
                        }
                    }
                    settings.apply {
                        javaScriptEnabled = true
                        javaScriptCanOpenWindowsAutomatically = true
                        domStorageEnabled = true
                        displayZoomControls = false
                        // Direct file access is turned off, but content access stays on because
                        // the chosen images come back as content URIs.
                        allowContentAccess = true
                        allowUniversalAccessFromFileURLs = false
                        allowFileAccess = false
                        allowFileAccessFromFileURLs = false

                        // Make sure the user agent identifies the client as mobile
                        if (!userAgentString.contains(MOBILE)) {
                            // For example, "Mozilla/5.0 (Linux; Android…)" becomes "Mobile
                            // Mozilla/5.0 (Linux; Android…)". The contains check stops a second
                            // render from adding the prefix twice.
                            userAgentString = "$MOBILE $userAgentString"
                        }
                    }

                    // The URL is loaded only after the image permissions are granted. If they are
                    // denied, the flow goes back instead of showing an empty page.
                    refreshInterface.checkAndRequestPermissions(
                        PermissionsDataModel(
                            STORAGE_PERMISSION_REQUEST_CODE, readWriteImagesPermission,
                            PermissionsResultActions(
                                grantedAction = {
                                    binding.webViewAddPhoto.loadUrl((viewModel.uiModel() as CustomCardUiModel).fiservUrl)
                                },
                                deniedAction = {
                                    presenter.dispatch((CustomCardAction.NavigateBack))
                                }
                            )
                        )
                    )
                }
            }
            is CustomCardDataModel.DialogsDataModel -> {
                // Only a dialog config with id 1 is shown here; any other id is ignored. Its
                // action sends the user back.
                if (dataModel.dialogConfig.id == 1) {
                    refreshInterface.showDialog(
                        dialog.setDialogConfig(dataModel.dialogConfig, {
                            presenter.dispatch((CustomCardAction.NavigateBack))
                        }).centerBody()
                    )
                }
            }
            is CustomCardDataModel.WebViewNavigationDataModel -> {
                // The button stays disabled while the web flow moves between pages, until
                // onPageFinished sets it for the new page.
                binding.buttonOkay.disable()
            }
            else -> Unit
        }
    }

    /**
     * Every handled state first dispatches Navigated to the presenter before acting. States not
     * listed here are ignored.
     */
    override fun navigate(state: CustomCardState) {
        when (state) {
            CustomCardState.Next -> {
                presenter.dispatch((CustomCardAction.Navigated))
                // Moves the web flow forward. The page reached then updates the button through
                // onPageFinished.
                fiservWebViewClient.nextPage()
            }
            is CustomCardState.CompletedImageSelection -> {
                presenter.dispatch((CustomCardAction.Navigated))
                if (isComingFromCardSelector || isEditingExistingPhoto) {
                    // Reached from the card selector or while editing an existing photo
                    navigation.popBackStack(parentFragmentManager)
                } else {
                    // On a first-time add, the flow goes on to the card selector for this order,
                    // with the same mode.
                    findLegacyNavigationController().openFragment("SKIP_ON_BACK_STACK_POP") {
                        CardSelectorFragment.newInstance(order.toArrayList(), customCardMode)
                    }
                }
            }
            is CustomCardState.OrderUpdatedWithNewPhoto -> {
                presenter.dispatch((CustomCardAction.Navigated))
                // Opens the order-complete screen with this single order wrapped in a list.
                findLegacyNavigationController().openFragment("SKIP_ON_BACK_STACK_POP") {
                    CustomCardOrderCompleteFragment.newInstance(completeCustomCardOrders = order.toArrayList())
                }
            }
            is CustomCardState.NavigateBack, is CustomCardState.OrderCanceled -> {
                presenter.dispatch((CustomCardAction.Navigated))
                if (isComingFromCardSelector || isEditingExistingPhoto) {
                    // Reached from the card selector or while editing an existing photo
                    navigation.popBackStack(parentFragmentManager)
                } else {
                    // Both branches pop the parent fragment manager's back stack.
                    navigation.popBackStack(fragmentManager = parentFragmentManager)
                }
            }
            else -> Unit
        }
    }

    /**
     * Always returns false, so the host does not handle the back press itself. Cancellation runs
     * through the presenter, which later answers with NavigateBack or OrderCanceled.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        analytics.logEvent(name = AnalyticEvent.CANCEL_CUSTOM_CARD_FLOW.value())
        presenter.dispatch((CustomCardAction.CancelAddPhoto(order, isEditingExistingPhoto)))
        return false
    }

    private fun showContentChooser(): Boolean {
        // Navigated is dispatched before the chooser activity starts.
        presenter.dispatch((CustomCardAction.Navigated))
        startActivityForResult(
            buildChooserIntent(),
            IMAGE_CHOOSER_REQUEST_CODE
        )
        return true
    }

    private fun buildChooserIntent(): Intent {
        // The camera entry is optional. If the output file cannot be created, the IOException is
        // caught and only the gallery picker is offered.
        var takePhotoIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            val imageFile =
                FileUtils.createFile(File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "/Greenlight"), ".jpg")
            // The URI's authority is built from the package name plus ".fileprovider". Storing it
            // in cameraImageUri lets onActivityResult find the photo.
            cameraImageUri = FileProvider.getUriForFile(
                requireActivity().applicationContext,
                "${requireActivity().packageName}.fileprovider",
                imageFile
            )
            takePhotoIntent?.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
        } catch (ex: IOException) {
            takePhotoIntent = null
        }

        // Choose image/file from library;
        val contentSelectionIntent = Intent(Intent.ACTION_PICK).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }
        // EXTRA_INITIAL_INTENTS takes a Parcelable array, so an empty one is used when there is no
        // camera option.
        val intentArray = if (takePhotoIntent != null) {
            arrayOf(takePhotoIntent)
        } else {
            arrayOf<Parcelable>()
        }

        // The chooser wraps the gallery pick as its main intent and lists the camera capture as an
        // extra entry.
        val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
            putExtra(Intent.EXTRA_TITLE, getString(R.string.debit_custom_card_order_tile_title))
            putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        }

        return chooserIntent
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only the chooser's request code is handled here; all other results go to the superclass.
        if (requestCode != IMAGE_CHOOSER_REQUEST_CODE) {
            super.onActivityResult(requestCode, resultCode, intent)
            return
        }

        val results = if (resultCode == Activity.RESULT_OK) {
            if (intent?.dataString == null) {
                cameraImageUri?.let { arrayOf(it) }
            } else {
                intent.dataString?.let {
                    arrayOf(Uri.parse(it))
                }
            }
        } else {
            null
        }

        // The callback always gets a value, including null, and is then cleared so a later chooser
        // request starts fresh.
        uploadMessages?.onReceiveValue(results)
        uploadMessages = null
    }

    companion object {
        private const val TAG = "AddPhotoFragment"
        private const val ARG_CUSTOM_CARD_ORDER = "ARG_CUSTOM_CARD_ORDER"
        private const val ARG_CUSTOM_CARD_MODE = "ARG_CUSTOM_CARD_MODE"
        private const val ARG_IS_EDITING_EXISTING_PHOTO = "ARG_IS_EDITING_EXISTING_PHOTO"
        private const val ARG_IS_COMING_FROM_CARD_SELECTOR = "ARG_IS_COMING_FROM_CARD_SELECTOR"
        private const val ARG_IS_RESOLVING_REJECTED_PHOTO = "ARG_IS_RESOLVING_REJECTED_PHOTO"

        /**
         * Passed with the permission request that is made before the page loads.
         */
        private const val STORAGE_PERMISSION_REQUEST_CODE = 1
        /**
         * Matched in onActivityResult to tell the chooser's result apart from other results.
         */
        private const val IMAGE_CHOOSER_REQUEST_CODE = 100
        /**
         * Marker checked in the user agent and added in front of it when missing.
         */
        private const val MOBILE = "Mobile"

        /**
         * Every flag defaults to false. Those defaults mean a first-time add, which leads on to
         * the card selector, and a back press that pops the parent back stack.
         */
        fun newInstance(
            customCardOrder: CustomCardOrder,
            customCardMode: CustomCardMode,
            isEditingExistingPhoto: Boolean = false,
            isComingFromCardSelector: Boolean = false,
            isResolvingRejectedPhoto: Boolean = false,
        ): AddPhotoFragment {
            return AddPhotoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CUSTOM_CARD_ORDER, customCardOrder)
                    putSerializable(ARG_CUSTOM_CARD_MODE, customCardMode)
                    putBoolean(ARG_IS_EDITING_EXISTING_PHOTO, isEditingExistingPhoto)
                    putBoolean(ARG_IS_COMING_FROM_CARD_SELECTOR, isComingFromCardSelector)
                    putBoolean(ARG_IS_RESOLVING_REJECTED_PHOTO, isResolvingRejectedPhoto)
                }
            }
        }
    }
}
