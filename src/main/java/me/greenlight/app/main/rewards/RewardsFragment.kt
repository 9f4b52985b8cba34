package me.greenlight.app.main.rewards

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.AnalyticEvent
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.BaseMainFragment
import me.greenlight.app.main.TDOMainUiModel
import me.greenlight.app.main.TDOMainViewModel
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack

class RewardsFragment : BaseMainFragment(), Injectable, RewardsView {

    private lateinit var presenter: RewardsPresenter
    @Inject
    lateinit var featureToggle: FeatureToggle
    @Inject
    lateinit var analytics: GLAnalytics
    @Inject
    lateinit var schedulers: SchedulersProvider
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * These read the arguments set by newInstance. requireArguments throws if the fragment was
     * created any other way, and getInt falls back to 0 when the id is missing.
     */
    private val viewOnly by lazy { requireArguments().getBoolean(ARG_KEY_VIEW_ONLY) }
    private val rewardName by lazy { requireArguments().getString(ARG_KEY_REWARD_NAME) }
    private val rewardId by lazy { requireArguments().getInt(ARG_KEY_REWARD_ID) }
    private val rewardUrl by lazy { requireArguments().getString(ARG_KEY_REWARD_URL) }

    /**
     * The first access happens in onCreate, so viewModelFactory must already be injected by then.
     */
    private val viewModel: RewardsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(RewardsViewModel::class.java)
    }
    /**
     * This is scoped to the activity, so it shares state with other fragments in the same activity
     * rather than belonging to this screen.
     */
    private val mainViewModel: TDOMainViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(TDOMainViewModel::class.java)
    }

    /**
     * Falls back to the generic title when no store name was passed or the name is empty.
     */
    override fun title(): CharSequence = if (!rewardName.isNullOrEmpty()) getString(R.string.rewards_title, rewardName)
    else getString(R.string.rewards_alt_title)

    override fun navIcon(): Int = R.drawable.ic_new_back_arrow

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = RewardsPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )
        // The presenter observes this fragment's lifecycle until onDestroy removes it.
        lifecycle.addObserver(presenter)
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_reward_view, container, false)
        val rewardWebview : WebView = view.findViewById(R.id.webview)
        val loadingSpinner: LinearLayout = view.findViewById(R.id.loading_spinner)
        // JavaScript and DOM storage are enabled for the reward page served through loadData.
        rewardWebview.settings.domStorageEnabled = true
        rewardWebview.settings.javaScriptEnabled = true
        // Stays visible until navigate handles the first page result, either success or error.
        loadingSpinner.visibility = View.VISIBLE
        val user = mainViewModel.model.uiModel().user
        // The view event is logged only when a user is present, split by whether that user holds
        // the approver role.
        user?.let {
            if (it.hasApproverRole()) {
                analytics.logEvent(context, AnalyticEvent.VIEW_FAMILY_REWARD_PARENT_REWARD_PAGE.value(),
                        mapOf("reward-id" to rewardId.toString(), "reward-store-name" to rewardName))
            } else
                analytics.logEvent(context, AnalyticEvent.VIEW_FAMILY_REWARD_CHILD_REWARD_PAGE.value(),
                        mapOf("reward-id" to rewardId.toString(), "reward-store-name" to rewardName))
        }

        // The page content is not loaded by URL. It arrives later through navigate as a response
        // body.
        presenter.dispatch(RewardsAction.RewardWebview(rewardId, viewOnly))

        rewardWebview.webViewClient = object : WebViewClient() {
            // Matching is by substring, not equality, so any URL that merely contains one of these
            // markers is intercepted. This overload takes the full URL string; the overload below
            // it is the one called on API 24 and later.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let {
                    when {
                        // "optin/done" must be tested before "rewards/optin", because a URL like
                        // ".../rewards/optin/done" contains both and would otherwise start a
                        // second opt-in instead of closing the screen.
                        it.contains(rewardsOptinDone) -> {
                            activity?.popBackStack()
                            return false
                        }
                        // This branch does not return, so after starting the opt-in it falls
                        // through to the default handling at the end of the method.
                        it.contains(rewardsOptin) -> {
                            loadingSpinner.visibility = View.VISIBLE
                            presenter.dispatch(RewardsAction.RewardOptin(rewardId))
                            analytics.logEvent(context, AnalyticEvent.CLICK_FAMILY_REWARD_ACCEPT.value(),
                                mapOf("reward_id" to rewardId.toString(), "store_name" to rewardName))
                        }
                        it.contains(rewardsOptout) -> {
                            showRewardsDialog(layoutInflater, false)
                            rewardWebview.reload()
                            analytics.logEvent(context, AnalyticEvent.CLICK_FAMILY_REWARD_DECLINE.value(),
                                mapOf("reward_id" to rewardId.toString(), "store_name" to rewardName))
                            return false
                        }
                        it.contains(rewardsExternal) -> {
                            showRewardsDialog(layoutInflater, true)
                            rewardWebview.reload()
                            analytics.logEvent(context, AnalyticEvent.CLICK_FAMILY_REWARD_EXTERNAL_LINK.value(),
                                mapOf("reward_id" to rewardId.toString(), "store_name" to rewardName, "link_url" to url))
                            return false
                        }
                    }
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.let {
                    request.url?.let {
                        // Only the path is matched here, unlike the string overload, so a marker
                        // that appears only in the host or query is not intercepted on API 24 and
                        // later.
                        it.path?.let { url ->
                            when {
                                url.contains(rewardsOptinDone) -> {
                                    activity?.popBackStack()
                                    return false
                                }
                                url.contains(rewardsOptin) -> {
                                    loadingSpinner.visibility = View.VISIBLE
                                    presenter.dispatch(RewardsAction.RewardOptin(rewardId))
                                    analytics.logEvent(context, AnalyticEvent.CLICK_FAMILY_REWARD_ACCEPT.value(),
                                        mapOf("reward_id" to rewardId.toString(), "store_name" to rewardName))
                                }
                                url.contains(rewardsOptout) -> {
                                    showRewardsDialog(layoutInflater, false)
                                    rewardWebview.reload()
                                    analytics.logEvent(context, AnalyticEvent.CLICK_FAMILY_REWARD_DECLINE.value(),
                                        mapOf("reward_id" to rewardId.toString(), "store_name" to rewardName))
                                    return false
                                }
                                url.contains(rewardsExternal) -> {
                                    showRewardsDialog(layoutInflater, true)
                                    rewardWebview.reload()
                                    analytics.logEvent(context, AnalyticEvent.CLICK_FAMILY_REWARD_EXTERNAL_LINK.value(),
                                        mapOf("reward-id" to rewardId.toString(), "reward-store-name" to rewardName, "link-url" to it))
                                    return false
                                }
                            }
                        }
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        return view
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Emits a single Noop; all real actions go through presenter.dispatch.
     */
    override fun events(): Observable<RewardsAction> {
        return Observable.just<RewardsAction>(RewardsAction.Noop)
    }

    /**
     * The UI is driven entirely from navigate, so nothing is rendered here.
     */
    override fun render(uiModel: RewardsUiModel,mainUiModel: TDOMainUiModel ) {
    }

    override fun navigate(state: RewardsState) {
        when (state) {
            is RewardsState.RewardOptedInWebview.Success -> {
                val spinner = requireView().findViewById<LinearLayout>(R.id.loading_spinner)
                spinner.visibility = View.GONE
                val rewardWebview : WebView = requireView().findViewById(R.id.webview)
                // The HTML is passed base64-encoded so characters like '#' or '%' in the body are
                // not read as URL syntax by loadData.
                rewardWebview.loadData(Base64.encodeToString(state.responseBody?.toByteArray(), Base64.DEFAULT), "text/html; charset=utf-8", "base64");
            }
            is RewardsState.RewardOptedInWebview.Error -> {
                val spinner = requireView().findViewById<LinearLayout>(R.id.loading_spinner)
                spinner.visibility = View.GONE
                presenter.toast(ToastMessage.error(getUserFriendlyApiError(state.t)))
            }
            is RewardsState.RewardWebview.Success -> {
                    val spinner = requireView().findViewById<LinearLayout>(R.id.loading_spinner)
                    spinner.visibility = View.GONE
                    val rewardWebview : WebView = requireView().findViewById(R.id.webview)
                    rewardWebview.loadData(Base64.encodeToString(state.responseBody?.toByteArray(), Base64.DEFAULT), "text/html; charset=utf-8", "base64");
                }
            is RewardsState.RewardWebview.Error -> {
                val spinner = requireView().findViewById<LinearLayout>(R.id.loading_spinner)
                spinner.visibility = View.GONE
                presenter.toast(ToastMessage.error(getUserFriendlyApiError(state.t)))
                }
            is RewardsState.RewardOptedIn.Success -> {
                // The opt-in call alone does not update the page. It chains into fetching the
                // post-opt-in page, and the spinner stays visible until that result arrives.
                presenter.dispatch(RewardsAction.RewardOptinWebview(rewardId))
            }
            is RewardsState.RewardOptedIn.Error -> {
                val spinner = requireView().findViewById<LinearLayout>(R.id.loading_spinner)
                spinner.visibility = View.GONE
                presenter.toast(ToastMessage.error(getUserFriendlyApiError(state.t)))
            }
            is RewardsState.RewardDeclined.Success -> {
                activity?.popBackStack()
            }
            is RewardsState.RewardDeclined.Error -> {
                presenter.toast(ToastMessage.error(getUserFriendlyApiError(state.t)))
            }
            else -> {}
        }
    }

    private fun showRewardsDialog(inflater: LayoutInflater, isExternal: Boolean) {
        val view = inflater.inflate(R.layout.dialog_rewards, null, false)
        val dialog = MaterialDialog.Builder(requireContext())
            .customView(view, false)
            .autoDismiss(false)
            .build()
        // A transparent window lets the custom layout's own background define the dialog's shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        if (isExternal) {
            view.findViewById<TextView>(R.id.title).text = getString(R.string.rewards_dialog_external_title, rewardName)
            view.findViewById<TextView>(R.id.msg).text = getString(R.string.rewards_dialog_external_msg, rewardName)
            view.findViewById<TextView>(R.id.start_button).text = getString(R.string.rewards_dialog_yes)
            view.findViewById<TextView>(R.id.end_button).text = getString(R.string.rewards_dialog_no)
            view.findViewById<TextView>(R.id.start_button).setOnClickListener {
                // This opens rewardUrl from the fragment arguments, not the URL the WebView
                // intercepted.
                CustomTabsIntent.Builder()
                    .setStartAnimations(requireContext(), R.anim.enter_from_right, R.anim.exit_to_left)
                    .setExitAnimations(requireContext(), R.anim.enter_from_left, R.anim.exit_to_right)
                    .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.gl_green))
                    .build()
                    .launchUrl(requireContext(), Uri.parse(rewardUrl))
                dialog.dismiss()
            }

            view.findViewById<TextView>(R.id.end_button).setOnClickListener {
                dialog.dismiss()
            }
        } else {
            view.findViewById<TextView>(R.id.title).text = getString(R.string.rewards_dialog_decline_single_title)
            view.findViewById<TextView>(R.id.msg).text = getString(R.string.rewards_dialog_decline_single_msg)
            view.findViewById<TextView>(R.id.start_button).text = getString(R.string.rewards_dialog_cancel)
            view.findViewById<TextView>(R.id.end_button).text = getString(R.string.rewards_dialog_continue)
            view.findViewById<TextView>(R.id.start_button).setOnClickListener {
                dialog.dismiss()
            }

            // "Continue" confirms the decline. The spinner stays up until navigate receives the
            // RewardDeclined result, and on success the screen is popped.
            view.findViewById<TextView>(R.id.end_button).setOnClickListener {
                val spinner = requireView().findViewById<LinearLayout>(R.id.loading_spinner)
                spinner.visibility = View.VISIBLE
                presenter.dispatch(RewardsAction.DeclineReward(rewardDeclined, rewardId.toString()))
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    companion object {
        val TAG = RewardsFragment::class.java.simpleName
        /**
         * Keys are prefixed with the class name so they cannot collide with other fragments'
         * argument keys.
         */
        val ARG_KEY_VIEW_ONLY = "$TAG.ARG_KEY_VIEW_ONLY"
        val ARG_KEY_REWARD_ID = "$TAG.ARG_KEY_REWARD_ID"
        val ARG_KEY_REWARD_NAME = "$TAG.ARG_KEY_REWARD_NAME"
        val ARG_KEY_REWARD_URL = "$TAG.ARG_KEY_REWARD_URL"
        /**
         * These are URL fragments that the page navigates to in order to signal user choices to
         * the app.
         */
        const val rewardsOptin = "rewards/optin"
        const val rewardsOptinDone = "optin/done"
        const val rewardsOptout = "rewards/optout"
        const val rewardsExternal = "rewards/external"
        /**
         * This status value is sent with DeclineReward.
         */
        const val rewardDeclined = "declined"


        /**
         * rewardUrl may be null; it is only read when the external-link dialog is confirmed.
         */
        fun newInstance(rewardId: Int, rewardName: String, rewardUrl: String?, viewOnly: Boolean): RewardsFragment {

            return RewardsFragment().apply {
                val args = Bundle()
                args.putInt(ARG_KEY_REWARD_ID, rewardId)
                args.putString(ARG_KEY_REWARD_NAME, rewardName)
                args.putString(ARG_KEY_REWARD_URL, rewardUrl)
                args.putBoolean(ARG_KEY_VIEW_ONLY, viewOnly)
                arguments = args
            }
        }
    }
}
