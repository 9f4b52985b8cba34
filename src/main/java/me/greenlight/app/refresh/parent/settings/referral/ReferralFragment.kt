/*
 * Shows a referral web page in a WebView, driven by a presenter that combines this fragment's view
 * model with the activity-scoped main view model. onCreate builds the presenter and registers it
 * as a lifecycle observer, and onCreateView sets up the WebView with the shared client. When a
 * token model is rendered, the fragment builds the page URL, attaches page-finished and error
 * callbacks to the client, and loads the page. An error model instead shows a toast, or a dialog
 * that leaves the screen.
 */
package me.greenlight.app.refresh.parent.settings.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.drameza.ui.view.gone
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.refresh.util.webview.GreenlightWebViewClient
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.app.ui.ext.centerTitleAndBody
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.util.extensions.toString

class ReferralFragment : RefreshFragment(), ReferralView, Injectable {

    companion object {
        private const val ARG_NAVIGATE_FROM_PARENT_SETTINGS = "ARG_NAVIGATE_FROM_PARENT_SETTINGS"

        /**
         * The flag is stored in the arguments bundle, so it is still there when the fragment is
         * recreated; it picks the path segment of the referral URL.
         */
        fun newInstance(navigatingFromParentSettings: Boolean): ReferralFragment {
            val fragment = ReferralFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARG_NAVIGATE_FROM_PARENT_SETTINGS, navigatingFromParentSettings)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var activeParent: ActiveParent

    /**
     * Both lazy models must first be read after viewModelFactory is injected, or the lateinit
     * access throws; the main model is scoped to the activity, so other fragments of that activity
     * can get the same instance.
     */
    private val viewModel: ReferralViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ReferralViewModel::class.java) }
    private val mainViewModel: RefreshViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java) }

    // Defaults to true when the fragment has no arguments
    private val navigatedFromParentSettings: Boolean by lazy { arguments?.getBoolean(ARG_NAVIGATE_FROM_PARENT_SETTINGS) ?: true }

    private lateinit var presenter: ReferralPresenter

    private val client: GreenlightWebViewClient by lazy { GreenlightWebViewClient() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The trailing lambda reads the presenter property, so it only works if it is invoked
        // after this assignment has completed.
        presenter = ReferralPresenter(
            schedulers = schedulers,
            model = viewModel.model,
            mainModel = mainViewModel.model,
            view = this
        ) { presenter.dispatch(ReferralAction.Start) }
        // Lets the presenter follow the fragment lifecycle; onDestroy removes it again.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_referral, container, false)

        view.findViewById<WebView>(R.id.referral_web_view).let { webView ->
            webView.isVerticalScrollBarEnabled = true
            // JavaScript is enabled for the referral page, and every page load reports back
            // through the shared client.
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = client
        }

        return view
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The client is released with the view, but the lazy property keeps the same instance, so
        // a recreated view reuses it.
        client.cleanUp()
        super.onDestroyView()
    }

    override fun events(): Observable<ReferralAction> {
        // Emits a single Noop and completes, so this view sends no further actions to the
        // presenter.
        return Observable.just(ReferralAction.Noop)
    }

    override fun renderFromDataModel(dataModel: ReferralDataModel) {
        when(dataModel) {
            is ReferralDataModel.TokenDataModel -> {
                // Coming from parent settings the path is "parentsettings", otherwise
                // "notifications"; the access token and the active parent id are then appended as
                // query parameters.
                val url = "https://share.referral-portal.example/" +
                    (if (navigatedFromParentSettings) "parentsettings" else "notifications") +
                    "?locale=en&access_token=" +
                    dataModel.accessToken +
                    "&partner_user_id=" +
                    activeParent.id

                // The spinner is hidden only when the finished URL exactly equals the built URL,
                // so a finished load of any other URL leaves it showing.
                client.handleOnPageFinished = { _, currentUrl ->
                    if (currentUrl == url) {
                        requireView()
                            .findViewById<ProgressBar>(R.id.loading_spinner)?.let {
                                it.gone()
                            }
                    }
                }

                // Hides the WebView passed to the callback and forwards the error to the presenter
                // as an action.
                client.handleOnReceivedError = { view, _, error ->
                    view?.let {
                        it.gone()
                    }
                    presenter.dispatch(ReferralAction.ShowWebViewError(error))
                }

                requireView()
                    .findViewById<WebView>(R.id.referral_web_view)
                    ?.loadUrl(url)
            }
            is ReferralDataModel.ErrorDataModel -> {
                // With no dialog config, the message becomes an error toast, and an empty string
                // is used when the message resolves to null.
                if (dataModel.dialogConfig == null) {
                    refreshActivity.showToast(
                        toast = ToastMessage.error(dataModel.message.toString(requireContext()) ?: "")
                    )
                } else {
                    refreshActivity.showDialog(
                        dialog = GreenlightDialogBuilder(requireContext())
                            .buildAppRefreshStyleDialog(dataModel.dialogConfig) {
                                // The isAdded check keeps requireActivity from throwing if the
                                // fragment was detached before the dialog action ran.
                                if (isAdded) requireActivity().popBackStack()
                            }
                            .centerTitleAndBody()
                    )
                }
            }
            else -> {}
        }
    }
}
