/*
 * Hosts a web card designer in a WebView so the user can pick or take a photo for a custom card,
 * then returns the updated card to the caller. onCreate builds a CustomCardPresenter over this
 * screen's and the activity's view models and, after a delay, dispatches StartAddingPhoto;
 * renderFromState stores the order hash from the start response on the card. An anonymous
 * FiservWebViewClient relabels or hides the OK button as designer pages change, and its callbacks
 * record the chosen image id and dispatch Complete. File inputs in the page open an Android
 * chooser, and onActivityResult answers the WebView's pending callback with the picked image.
 * navigate turns presenter states into results for the target fragment and into back-stack pops
 * chosen by the CustomCardFlow.
 */
package me.greenlight.app.refresh.customcard.addphoto

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.Env
import me.greenlight.R
import me.greenlight.analytics.AnalyticEvent
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.customcard.CustomCardAction
import me.greenlight.app.refresh.customcard.CustomCardDataModel
import me.greenlight.app.refresh.customcard.CustomCardFlow
import me.greenlight.app.refresh.customcard.CustomCardItem
import me.greenlight.app.refresh.customcard.CustomCardPresenter
import me.greenlight.app.refresh.customcard.CustomCardState
import me.greenlight.app.refresh.customcard.CustomCardUiModel
import me.greenlight.app.refresh.customcard.CustomCardView
import me.greenlight.app.refresh.customcard.CustomCardViewModel
import me.greenlight.app.refresh.customcard.addphoto.FiservWebViewClient.CurrentPage
import me.greenlight.app.refresh.customcard.cardselector.CardSelectorFragment
import me.greenlight.app.refresh.dashboard.DashboardFragment
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.ParentSettingsFragment
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileFragment
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.clearBackStack
import me.greenlight.next.util.ext.openFragment
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.next.util.ext.popBackTo
import me.greenlight.util.FileUtils

class AddPhotoFragment : RefreshFragment(), Injectable, CustomCardView, BackPressedListener {

    companion object {
        val TAG: String = AddPhotoFragment::class.java.simpleName
        /**
         * Matched in onRequestPermissionsResult. IMAGE_CHOOSER_REQUEST_CODE is matched in
         * onActivityResult, and ADD_PHOTO_REQUEST_CODE is the request code the target fragment
         * later receives results under.
         */
        const val STORAGE_PERMISSION_REQUEST_CODE = 1
        const val IMAGE_CHOOSER_REQUEST_CODE = 100
        const val ADD_PHOTO_REQUEST_CODE = 1000
        const val ARG_CUSTOM_CARD = "ARG_CUSTOM_CARD"
        const val ARG_CUSTOM_CARD_FLOW = "ARG_CUSTOM_CARD_FLOW"
        const val ARG_USER_ROLE = "ARG_USER_ROLE"
        /**
         * The card is parceled, and the flow and role are serialized, into arguments that the lazy
         * properties below read back. When targetFragment is given, navigate reports completion or
         * cancel to it directly. Without one, completion opens CardSelectorFragment instead.
         */
        fun newInstance(
            customCard: CustomCardItem,
            isFromCardSelector: Boolean,
            customCardFlow: CustomCardFlow,
            role: Role?,
            targetFragment: RefreshFragment?
        ): AddPhotoFragment {
            return AddPhotoFragment().apply {
                targetFragment?.let {
                    setTargetFragment(
                        it,
                        ADD_PHOTO_REQUEST_CODE
                    )
                }
                arguments =
                    Bundle().apply {
                        putParcelable(ARG_CUSTOM_CARD, customCard)
                        putSerializable(ARG_CUSTOM_CARD_FLOW, customCardFlow)
                        putSerializable(ARG_USER_ROLE, role)
                    }
            }
        }
    }

    @Inject
    lateinit var analytics: GLAnalytics

    /**
     * Set every time the chooser is built, pointing at the FileProvider file the camera app should
     * write into. onActivityResult falls back to it when the returned intent has no data string.
     */
    private var cameraImageUri: Uri? = null

    @Inject
    lateinit var featureToggle: FeatureToggle

    private lateinit var presenter: CustomCardPresenter

    @Inject
    lateinit var schedulers: SchedulersProvider

    private var uploadMessage: ValueCallback<Uri>? = null

    /**
     * Callback the WebView passed to onShowFileChooser. It is answered once, with a Uri array or
     * null, and then cleared, so the next file request starts from a clean slate.
     */
    private var uploadMessages: ValueCallback<Array<Uri>>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onViewCreated. navigate calls nextPage on it for the Next state, so it must
     * exist before such a state arrives.
     */
    lateinit var webViewClient: FiservWebViewClient

    /**
     * Scoped to this fragment. mainViewModel below is scoped to the activity, so its model is
     * shared with other screens of that activity.
     */
    private val viewModel: CustomCardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CustomCardViewModel::class.java)
    }

    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    /**
     * Nullable, and the same instance is changed in place (imageId, orderHash) and put into the
     * result intents, so callers see those changes.
     */
    private val customCard by lazy {
        requireArguments().getParcelable<CustomCardItem>(ARG_CUSTOM_CARD)
    }

    private val customCardFlow: CustomCardFlow by lazy {
        // Unchecked cast: a missing or wrongly typed argument throws on first access. The role
        // below uses a safe cast and becomes null instead.
        requireArguments().getSerializable(ARG_CUSTOM_CARD_FLOW) as CustomCardFlow
    }

    private val role: Role? by lazy {
        requireArguments().getSerializable(ARG_USER_ROLE) as? Role
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter is built here, before it is registered as a lifecycle observer; onDestroy
        // unregisters it.
        presenter = CustomCardPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )

        lifecycle.addObserver(presenter)
        refreshActivity.childHeaderView(true, false, false, HeaderIcon.BACK.resource)

        // Posts to the current thread's looper and dispatches StartAddingPhoto 1000 ms later.
        // Nothing is dispatched when the card argument is null.
        Handler().postDelayed({
            customCard?.let {
                presenter.dispatch(CustomCardAction.StartAddingPhoto(customCardFlow, it))
            }
        }, 1000)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Logged each time the view is created, not once per fragment instance.
        analytics.logEvent(context, "started-custom-upload-photo-flow")

        return inflater.inflate(R.layout.fragment_custom_card_add_photo_2, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Page callbacks drive the OK button. DESIGNER and UPLOAD use the "next" label, while
        // PREVIEW and DATACAPTURE use "confirm photo". UPLOAD and any other page hide the button.
        webViewClient = object : FiservWebViewClient() {
            override fun onPageFinished(
                view: WebView,
                url: String,
                currentPage: CurrentPage
            ) {

                when (currentPage) {
                    CurrentPage.DESIGNER -> {
                        this@AddPhotoFragment.requireView().findViewById<AppCompatButton>(R.id.custom_card_add_photo_ok)?.text =
                            this@AddPhotoFragment.getString(R.string.custom_card_next)
                        this@AddPhotoFragment.requireView().findViewById<AppCompatButton>(R.id.custom_card_add_photo_ok)?.visibility =
                            View.VISIBLE
                    }

                    CurrentPage.PREVIEW -> {
                        this@AddPhotoFragment.requireView().findViewById<AppCompatButton>(R.id.custom_card_add_photo_ok)?.text =
                            this@AddPhotoFragment.getString(R.string.custom_card_confirm_photo)
                        this@AddPhotoFragment.requireView().findViewById<AppCompatButton>(R.id.custom_card_add_photo_ok)?.visibility =
                            View.VISIBLE
                        // setCardHolderInfo gets the order hash stored by renderFromState and the
                        // card holder names. Each is null when there is no card.
                        setCardHolderInfo(
                            this@AddPhotoFragment.customCard?.orderHash,
                            this@AddPhotoFragment.customCard?.firstName,
                            this@AddPhotoFragment.customCard?.lastName
                        )
                    }

                    CurrentPage.DATACAPTURE -> {
                        this@AddPhotoFragment.requireView().findViewById<AppCompatButton>(R.id.custom_card_add_photo_ok)?.text =
                            this@AddPhotoFragment.getString(R.string.custom_card_confirm_photo)
                        this@AddPhotoFragment.requireView().findViewById<AppCompatButton>(R.id.custom_card_add_photo_ok)?.visibility =
                            View.VISIBLE
                    }

                    CurrentPage.UPLOAD -> {
                        this@AddPhotoFragment.requireView().findViewById<AppCompatButton>(R.id.custom_card_add_photo_ok)?.text =
                            this@AddPhotoFragment.getString(R.string.custom_card_next)
                        this@AddPhotoFragment.requireView().findViewById<AppCompatButton>(R.id.custom_card_add_photo_ok)?.visibility =
                            View.GONE
                    }

                    else -> {
                        this@AddPhotoFragment.requireView().findViewById<AppCompatButton>(R.id.custom_card_add_photo_ok)?.visibility =
                            View.GONE
                    }
                }
            }

            // The image id is written onto the card before Complete is dispatched, so the card
            // later put into the result intent carries it.
            override fun onImageSelectionComplete(imageId: String) {
                analytics.logEvent(this@AddPhotoFragment.context, "finished-upload-custom-photo")
                customCard?.imageId = imageId
                presenter.dispatch(CustomCardAction.Complete)
            }

            // The client is also registered as a JavaScript interface, and such calls run on a
            // WebView background thread. For that reason the enable change is posted to the button
            // rather than applied directly.
            override fun onDesignerErrorStateChange(allowDesignerToContinue: Boolean) {
                this@AddPhotoFragment.requireView().findViewById<AppCompatButton>(R.id.custom_card_add_photo_ok)?.let { button ->
                    button.post {
                        button.isEnabled = allowDesignerToContinue
                    }
                }
            }
        }

        // Exposed to page scripts as "customCardInterface". Registering it before loadUrl lets the
        // first loaded page see the object.
        view.findViewById<WebView>(R.id.webview)
            .addJavascriptInterface(webViewClient, "customCardInterface")

        // The rounded-handover feature toggle picks which of the two start URLs is loaded. The
        // URLs differ only in their handover key.
        view.findViewById<WebView>(R.id.webview)
            .loadUrl(
                if (featureToggle.featureEnabled(FeatureToggle.TOGGLE.CUSTOM_CARD_ROUNDED_HANDOVER_KEY))
                    "https://us.personalcard.net/AllAboutMe/Designer/PCS/Start.aspx?Handover_Key=HANDOVER_KEY_ROUNDED_PLACEHOLDER&LanguageId=en-US&orientation=vertical"
                else
                    "https://us.personalcard.net/AllAboutMe/Designer/PCS/Start.aspx?Handover_Key=HANDOVER_KEY_CLASSIC_PLACEHOLDER&LanguageId=en-US&orientation=vertical"
            )
        view.findViewById<WebView>(R.id.webview).webViewClient = webViewClient

        // An older pending callback is answered with null before the new one is stored, so the
        // page is not left waiting on it. Returning true from showContentChooser tells the WebView
        // the app will answer the callback.
        view.findViewById<WebView>(R.id.webview).webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                mWebView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                if (uploadMessages != null) {
                    uploadMessages?.onReceiveValue(null)
                    uploadMessages = null
                }

                uploadMessages = filePathCallback

                return showContentChooser()
            }
        }

        // JavaScript and DOM storage are enabled for the designer page and its interface. File and
        // file-URL access are turned off, while content access stays on.
        view.findViewById<WebView>(R.id.webview).settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            displayZoomControls = false
            allowContentAccess = true
            allowUniversalAccessFromFileURLs = false
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
        }

        // Remote debugging of web contents is turned on only in dev environments.
        if (Env.isDev()) WebView.setWebContentsDebuggingEnabled(true)

        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // The request is made if either storage permission is missing. The outcome is handled in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(permissions, STORAGE_PERMISSION_REQUEST_CODE)
        }
    }

    override fun onDestroyView() {
        // Done before super while the view still exists, dropping the clients that hold
        // references to this fragment.
        val webView = requireView().findViewById<WebView>(R.id.webview)
        webView.webChromeClient = null
        webView.webViewClient = WebViewClient()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with the addObserver call in onCreate.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Nothing is drawn from the UI model. Button changes come from the web client callbacks and
     * screen changes come from navigate.
     */
    override fun render(uiModel: CustomCardUiModel, mainUiModel: RefreshUiModel) {
    }

    /**
     * Logs the cancel event and dispatches CancelAddingPhoto when a card exists, then returns
     * false. navigate handles AddingPhotoCanceled and Canceled by clearing the order hash, sending
     * RESULT_CANCELED and popping back.
     */
    override fun allowBackPressed(): Boolean {
        analytics.logEvent(context, AnalyticEvent.CANCEL_CUSTOM_CARD_FLOW.value())
        customCard?.let {
            presenter.dispatch(CustomCardAction.CancelAddingPhoto(customCardFlow, it))
        }
        return false
    }

    /**
     * The OK button is the only event source. throttleFirst drops taps within 300 ms of an emitted
     * one: taps at 0, 100 and 350 ms yield Next at 0 and 350 ms.
     */
    override fun events(): Observable<CustomCardAction> {
        return Observable.merge(
            listOf(
                requireView().findViewById<AppCompatButton>(R.id.custom_card_add_photo_ok)
                    .clicks()
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map { CustomCardAction.Next }
            )
        )
    }

    override fun navigate(state: CustomCardState) {
        when (state) {
            is CustomCardState.Completed -> {
                // With a target, the card goes back to it as RESULT_OK through a direct
                // onActivityResult call, followed by a pop. Without one, Navigated is dispatched
                // and a card selector holding just this card is opened.
                if (targetFragment != null) {
                    val result = Intent().apply {
                        putExtra(ARG_CUSTOM_CARD, customCard)
                    }
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, result)
                    navigateBack()
                } else {
                    presenter.dispatch(CustomCardAction.Navigated)
                    requireActivity().openFragment(
                        TAG,
                        R.id.container,
                        true
                    ) {
                        CardSelectorFragment.newInstance(
                            List(1) { customCard },
                            true,
                            customCardFlow,
                            role
                        )
                    }
                }
            }
            is CustomCardState.AddingPhotoCanceled, CustomCardState.Canceled -> {
                // The order hash is cleared before the card is returned, so the caller gets the
                // card without the order started on this screen.
                customCard?.orderHash = null
                val result = Intent().apply {
                    putExtra(ARG_CUSTOM_CARD, customCard)
                }
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, result)
                navigateBack()
            }
            CustomCardState.Next -> {
                // Advances the designer page in the WebView. The OK button feeds this path through
                // the Next action emitted by events().
                webViewClient.nextPage()
            }
            is CustomCardState.Error -> {
                // Shows a user-friendly message for the error, then leaves the screen through the
                // same flow-based pop as the other exits.
                refreshActivity.showToast(ToastMessage.error(state.throwable.getUserFriendlyApiError()))
                navigateBack()
            }
            else -> {}
        }
    }

    override fun renderFromState(state: CustomCardState, uiModel: CustomCardUiModel) {
        // Only AddPhotoLoaded is used here. Its order hash is kept on the shared card for the
        // PREVIEW page and the result intents.
        if (state is CustomCardState.AddPhotoLoaded) {
            customCard?.orderHash = state.customCardStartResponse.orderHash
        }
    }

    override fun renderFromDataModel(dataModel: CustomCardDataModel) {
    }

    private fun showContentChooser(): Boolean {
        // Navigated is dispatched before the external chooser activity is launched. The chooser's
        // answer comes back in onActivityResult under IMAGE_CHOOSER_REQUEST_CODE.
        presenter.dispatch(CustomCardAction.Navigated)
        startActivityForResult(buildChooserIntent(), IMAGE_CHOOSER_REQUEST_CODE)
        return true
    }

    private fun buildChooserIntent(): Intent {
        // Builds a camera intent that writes into a new .jpg file under a subfolder of the app's
        // external pictures directory. The FileProvider authority is the package name plus
        // ".fileprovider", and it has to match a provider the app declares.
        val captureIntent = try {
            val path = File(
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "/Greenlight"
            )
            val file = FileUtils.createFile(path, ".jpg")

            cameraImageUri =
                FileProvider.getUriForFile(
                    requireActivity().applicationContext,
                    "${requireActivity().packageName}.fileprovider",
                    file
                )

            Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
            }
        } catch (e: IOException) {
            // If file creation throws IOException, no camera option is offered. listOfNotNull then
            // yields an empty array, leaving only the gallery pick.
            null
        }

        val contentIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            .apply {
                type = "image/*"
            }

        val intents = listOfNotNull(captureIntent).toTypedArray()

        // The gallery pick is the chooser's main intent, and the camera capture, when present, is
        // added as an extra initial option.
        return Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, contentIntent)
            putExtra(Intent.EXTRA_TITLE, getString(R.string.custom_card_chooser_title))
            putExtra(Intent.EXTRA_INITIAL_INTENTS, intents)
        }
    }

    @Suppress("ComplexMethod")
    private fun navigateBack() {
        // With a target fragment, the target is cleared so no later result is sent to it, and the
        // stack pops to the card selector. Otherwise the flow picks the destination.
        if (targetFragment != null) {
            setTargetFragment(null, 0)
            requireActivity().popBackTo(CardSelectorFragment.TAG)
        } else {
            when (customCardFlow) {
                CustomCardFlow.FIRST_RUN, CustomCardFlow.REGISTRATION ->
                    requireActivity().popBackTo(CardSelectorFragment.TAG)

                // The ADD_CHILD destination depends on the parent self-service toggle: parent
                // settings when it is on, parent profile when it is off.
                CustomCardFlow.ADD_CHILD ->
                    requireActivity().popBackTo(
                        with(featureToggle) {
                            if (featureEnabled(FeatureToggle.TOGGLE.PARENT_SELF_SERVICE))
                                ParentSettingsFragment.TAG
                            else
                                ParentProfileFragment.TAG
                        }
                    )

                CustomCardFlow.CHILD_SETTINGS ->
                    requireActivity().popBackTo("ManageCardFragment")

                CustomCardFlow.UPDATE_PHOTO_FROM_SETTINGS ->
                    requireActivity().popBackTo("ManageCardFragment")

                CustomCardFlow.PROMO_FROM_ACTION,
                CustomCardFlow.UPDATE_PHOTO_FROM_ACTION ->
                    requireActivity().popBackTo(DashboardFragment.TAG)

                // Notification flows pop one entry, deep links clear the whole back stack, and
                // flows not listed here do not move at all.
                CustomCardFlow.NOTIFICATION,
                CustomCardFlow.UPDATE_PHOTO_FROM_NOTIFICATION ->
                    requireActivity().popBackStack()

                CustomCardFlow.DEEPLINK ->
                    requireActivity().clearBackStack()

                else -> {
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            STORAGE_PERMISSION_REQUEST_CODE -> {
                // Checks the current grants rather than grantResults. If either storage permission
                // is still missing after the dialog, the screen is popped.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requireActivity().popBackStack()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Results for other request codes, such as ones meant for child fragments, go to super
        // unchanged.
        if (requestCode != IMAGE_CHOOSER_REQUEST_CODE) {
            super.onActivityResult(requestCode, resultCode, intent)
            return
        }

        // A cancelled chooser yields null, telling the page no file was picked. A gallery pick
        // yields an array with its data URI. A camera capture with no data string yields
        // cameraImageUri, or null if that is unset.
        val result =
            if (resultCode != Activity.RESULT_OK) {
                null
            } else {
                val dataString = intent?.dataString
                if (dataString == null) cameraImageUri?.let { arrayOf(it) } else arrayOf(Uri.parse(dataString))
            }

        uploadMessages?.onReceiveValue(result)
        uploadMessages = null
    }
}
