package me.greenlight.invest.companystockfunds

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.drameza.ui.invest.view.genericrecyclerviewadapter.ItemViewTypeListener
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.showSkeletonWhen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import me.greenlight.invest.R
import me.greenlight.invest.base.HtmlUtil
import me.greenlight.invest.base.PushNotificationReceiver
import me.greenlight.invest.databinding.InvestFragmentCompanyStockFundBinding
import me.greenlight.invest.enums.GLFirebaseConstants
import me.greenlight.invest.view.CustomClickableSpan
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.navigation.findExternalModuleNavigationController

@AndroidEntryPoint
@ExcludeFromGeneratedCoverageReport
abstract class CompanyStockFundFragment: Hilt_CompanyStockFundFragment(), CompanyStockFundView, ItemViewTypeListener,
    PushNotificationReceiver.NotificationReceivedListener {

    companion object {

        val TAG = CompanyStockFundFragment::class.java.simpleName

        /**
         * Companion-level, so every instance of this fragment shares this list; onDestroyView
         * clears it so entries don't carry into the next view.
         */
        val bulls = mutableListOf<String>()

        /**
         * Shared across instances like bulls and cleared at the same point.
         */
        val bears = mutableListOf<String>()
    }

    private var _binding: InvestFragmentCompanyStockFundBinding? = null

    private var activeChild: User? = null

    private var activeParent: User? = null

    private var handler: Handler? = null

    private val pushNotificationReceiver = PushNotificationReceiver()

    private val compositeDisposable = CompositeDisposable()

    private var roleType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeParent = familyManager.activeParent
        activeChild = familyManager.activeChild
        roleType = settings.userRole.name

        // Registered in onCreate and unregistered in onDestroy, so notifications arrive for the
        // fragment's whole lifetime, even while no view exists.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(pushNotificationReceiver, GLFirebaseConstants.notificationIntentFilter)
        pushNotificationReceiver.setOnNotificationReceivedListener(this)
        handler = Handler(Looper.getMainLooper())

        presenter = CompanyStockFundPresenter(schedulers, viewModel, this)
        // The presenter follows this fragment's lifecycle until onDestroy removes it.
        lifecycle.addObserver(presenter)

        // When a result arrives under this key, a buy is dispatched again with the current
        // parent-invest flag.
        setFragmentResultListener("PopToSpecificScreenRequestKey") { _, _ ->
            presenter.dispatch(CompanyStockFundAction.ClickBuy(isParentInvest()))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = InvestFragmentCompanyStockFundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler = Handler(Looper.getMainLooper())

        binding.layoutKidTitleView.fsTextViewAmount.run {
            text = "$0.00"
            visibility = View.VISIBLE
        }
        binding.layoutKidTitleView.textViewKidTitleDescription.text =  getString(R.string.investment_value)

        binding.layoutKidTitleView.textViewKidTitleDescription.run {
            gone()
        }
        binding.layoutKidTitleView.fsTextViewAmount.run {
            gone()
        }


        fetchCompanyStockData()

        setTextViewHTML(binding.textViewDisclaimerText, getString(R.string.invest_disclaimer_text))

        if (settings.isInvestLearnModeOn()) {
            performLearnModeOn()
        } else {
            performLearnModeOff()
        }

        binding.constraintLayoutStocks.showSkeletonWhen(true)
    }

    private fun setTextViewHTML(text: TextView, html: String) {

        val span: CustomClickableSpan = object : CustomClickableSpan(context) {
            override fun onClick(widget: View) {

                var link = "https://invest.example/invest-account-safety-features-other-products-and-services"

                try {
                    // Prefix a scheme when the link has none
                    if (!link.startsWith("http"))
                        link = "http://$link"

                    // The feature toggle decides between the in-app web view and a Chrome Custom
                    // Tab for the same link.
                    if (featureToggleProvider.provide(investFeatureToggleRegistrarInterface.useEmbeddedWebView()).isEnabled) {
                        fragmentInterface.openGreenlightWebViewFragment(
                            findExternalModuleNavigationController(),
                            link
                        )
                    } else {
                        var builder = CustomTabsIntent.Builder()

                        builder.setStartAnimations(
                            requireContext(),
                            R.anim.enter_from_right,
                            R.anim.exit_to_left
                        )
                        builder.setExitAnimations(
                            requireContext(),
                            R.anim.navigation_enter_from_left,
                            R.anim.exit_to_right
                        )
                        builder.setToolbarColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.invest_dark_teal_100
                            )
                        )
                        val customTabsIntent: CustomTabsIntent =
                            builder.build()
                        customTabsIntent.launchUrl(requireContext(), Uri.parse(link))
                    }
                } catch (activityNotFoundException: ActivityNotFoundException) {
                    activityNotFoundException.printStackTrace()
                }
            }

        }
        HtmlUtil.utilSetTextViewHTML(text, html, span)
    }

    override fun onStop() {
        // A null token removes every pending callback and message, so nothing posted earlier runs
        // after the fragment stops.
        handler?.removeCallbacksAndMessages(null)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(pushNotificationReceiver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        bulls.clear()
        bears.clear()
        // clear() rather than dispose() keeps the container usable, so subscriptions added after
        // the view is recreated still work.
        compositeDisposable.clear()
        // Detaching the adapter must happen before _binding is nulled, since the binding is needed
        // to reach the RecyclerView.
        binding.viewGroupRecurringInvestment.recyclerViewRecurringInvestment.adapter = null
        _binding = null
        super.onDestroyView()
    }
}
