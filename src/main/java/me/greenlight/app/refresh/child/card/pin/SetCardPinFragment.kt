/*
 * Shows a debit PIN page, supplied as HTML, in a WebView and turns the page's custom-scheme
 * redirects into presenter actions. In onCreate the fragment builds a SetCardPinPresenter from its
 * own view model, the activity-scoped RefreshViewModel and itself. It registers the presenter as a
 * lifecycle observer until onDestroy. The arguments set by newInstance carry the HTML, a role that
 * picks the header style, and a navigatedFrom value used only for analytics referrer tags.
 * navigate handles a Success state by notifying the cards channel, showing a toast and going back,
 * and an Error state by showing an error toast.
 */
package me.greenlight.app.refresh.child.card.pin

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.FragmentChannelDataModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.util.extensions.cardIdTag
import me.greenlight.util.extensions.referrerTag
import timber.log.Timber

class SetCardPinFragment : RefreshFragment(), Injectable, SetCardPinView {

    private lateinit var presenter: SetCardPinPresenter

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var activeChild: ActiveChild

    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Resolved on first use, which is in onCreate, so viewModelFactory must already be injected by
     * then.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SetCardPinViewModel::class.java)
    }

    /**
     * Scoped to the activity rather than this fragment, so the model is shared with other
     * fragments of the same activity; requireActivity throws if the fragment is detached.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(RefreshViewModel::class.java)
    }

    private val html by lazy {
        // Null when the argument is absent, in which case onViewCreated loads nothing into the
        // WebView.
        requireArguments().getString(ARG_HTML)
    }

    private val role: Role? by lazy {
        // The literal key must match the one written in newInstance; a null role passed there
        // reads back as null here.
        requireArguments().getSerializable("ARG_KEY_ROLE") as Role?
    }
    private val navigatedFrom: String? by lazy {
        // The empty default only applies when the key is missing, since newInstance always writes
        // a value.
        requireArguments().getString(ARG_NAVIGATED_FROM, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = SetCardPinPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(R.layout.fragment_set_card_pin_refresh, container, false)
        // Only the CHILD role gets the parent header; every other role, including null, gets the
        // child header showing the name but no picture.
        if (role == Role.CHILD) {
            refreshActivity.parentHeaderView(
                showHeader = true,
                icon = HeaderIcon.BACK.resource
            )
        } else {
            refreshActivity.childHeaderView(
                showHeader = true,
                showPic = false,
                showName = true,
                icon = HeaderIcon.BACK.resource
            )
        }
        root.findViewById<TextView>(R.id.title).setText(
            resources.getString(
                if (activeChild.card?.hasSetDebitPin() != null) {
                    if (activeChild.card?.hasSetDebitPin() ?: false)
                        R.string.reset_debit_pin
                    else
                        R.string.set_debit_pin
                } else {
                    R.string.set_debit_pin
                }
            )
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // webViewClient is a property initialized at construction, so it is ready before the page
        // loads below.
        requireView().findViewById<WebView>(R.id.webview).webViewClient = webViewClient
        requireView().findViewById<WebView>(R.id.webview).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        }

        val webSettings: WebSettings = requireView().findViewById<WebView>(R.id.webview).settings
        // JavaScript is enabled for the loaded page while DOM storage stays off.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = false
        webSettings.displayZoomControls = false

        html?.let {
            // Relative references in the HTML resolve against the app's assets under font/; the
            // null history URL leaves no history entry.
            requireView().findViewById<WebView>(R.id.webview).loadDataWithBaseURL(
                "file:///android_asset/font/",
                it,
                MIME_HTML,
                UTF_8,
                null
            )
        }
    }

    override fun onDestroyView() {
        // Runs before super so the view still exists; requireView would throw once the view is
        // destroyed.
        requireView().findViewById<WebView>(R.id.webview).webChromeClient = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with addObserver in onCreate so the presenter stops receiving lifecycle callbacks.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<SetCardPinAction> {
        // Emits a single Noop; real actions reach the presenter through dispatch in handleRedirect
        // instead.
        return Observable.just(SetCardPinAction.Noop)
    }

    override fun render(uiModel: SetCardPinUiModel, mainUiModel: RefreshUiModel) {
    }

    override fun renderFromState(state: SetCardPinState, uiModel: SetCardPinUiModel) {
    }

    override fun renderFromDataModel(dataModel: SetCardPinDataModel) {
    }

    override fun navigate(state: SetCardPinState) {
        when (state) {
            is SetCardPinState.Success -> {
                // The safe call skips the notification when no cards channel is registered;
                // otherwise it passes the active card id.
                refreshActivity.fragmentChannelManager.cardsFragmentChannel?.invoke(
                    FragmentChannelDataModel.CardsFragmentChannelDataModel(
                        activeChild.cardId
                    )
                )
                // A toast appears only when the success state carries a message.
                state.message?.let {
                    refreshActivity.showToast(ToastMessage.success(it))
                }
                activity?.onBackPressed()
            }
            is SetCardPinState.Error -> {
                refreshActivity.showToast(
                    ToastMessage.error(
                        state.throwable.message.toString()
                    )
                )
            }
            else -> {}
        }
    }

    private val webViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        // Returning true for the greenlightme scheme stops the WebView from trying to load that
        // URL itself; other schemes use the default behaviour.
        override fun shouldOverrideUrlLoading(
            view: WebView,
            webResourceRequest: WebResourceRequest
        ): Boolean {
            if (webResourceRequest.url.scheme == "greenlightme") {
                handleRedirect(webResourceRequest.url)
                return true
            }

            return super.shouldOverrideUrlLoading(view, webResourceRequest)
        }

        // String-based overload with the same routing as the request-based one, so both paths
        // reach handleRedirect.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val requestUrl = Uri.parse(url)

            Timber.e("Url 1: ${requestUrl.scheme}")

            if (requestUrl.scheme == "greenlightme") {

                handleRedirect(requestUrl)

                return true
            }

            return super.shouldOverrideUrlLoading(view, url)
        }

        fun handleRedirect(uri: Uri?) {
            uri?.let {
                if (it.host == "debit-pin") {
                    if (it.path == "/error") {
                        presenter.dispatch(SetCardPinAction.SetPinError(it.getQueryParameter("message")))
                    } else if (it.path == "/complete") {
                        // The card id is read at redirect time, and the same value goes to both
                        // the action and the analytics payload.
                        val cardId = activeChild.cardId
                        presenter.dispatch(SetCardPinAction.SetPinCommit(cardId = cardId))

                        // The payload always holds the card id; a referrer entry is added below
                        // only for known sources.
                        var hashmapToLog = mutableMapOf<String, Any>(requireContext().cardIdTag() to cardId)
                        if (navigatedFrom == "NotificationsFragment" ||
                            navigatedFrom == "FamilyMemberFragment") {

                            hashmapToLog[requireContext().referrerTag()] =
                                SegmentReporter.SegmentEvent.DEBIT_PIN_USER_ACTION_VIEWED.event
                        }

                        // navigatedFrom holds one value, so at most one of these referrer
                        // assignments applies.
                        if (navigatedFrom == "SetDebitPinFlyUp") {

                            hashmapToLog[requireContext().referrerTag()] =
                                SegmentReporter.SegmentEvent.DEBIT_PIN_MODAL_VIEWED.event
                        }

                        // Only an explicit false gives set-pin; true, null or no card gives
                        // reset-pin, which differs from the title logic where null shows "set".
                        if (activeChild.card?.hasSetDebitPin() == false) {
                            analytics.logEvent(context = context, name = "set-pin", payload = hashmapToLog)
                        }
                        else {
                            analytics.logEvent(context = context, name = "reset-pin", payload = hashmapToLog)
                        }
                    } else {
                        Timber.e("Path: %s", it.path)
                        Timber.e("PathSegments: %s", it.pathSegments)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "SetCardPinFragment"
        private const val ARG_HTML = "ARG_HTML"
        private const val ARG_NAVIGATED_FROM = "NAVIGATED_FROM"
        private const val MIME_HTML = "text/html"
        private const val UTF_8 = "UTF-8"

        /**
         * Writes all three arguments, including a null role and an empty navigatedFrom, so the
         * lazy readers above always find their keys.
         */
        fun newInstance(role: Role?, html: String, navigatedFrom: String = ""): SetCardPinFragment {
            val fragment = SetCardPinFragment()
            val args = Bundle().apply {
                putString(ARG_HTML, html)
                putSerializable("ARG_KEY_ROLE", role)
                putString(ARG_NAVIGATED_FROM, navigatedFrom)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
