/*
 * Drives the ETF funds screen, delegating its logic to a FundsPresenter that is built in onCreate
 * and receives this fragment as its view. The presenter gets the model from this fragment's
 * FundsViewModel and from the activity-wide RefreshViewModel, so it sees data shared with other
 * screens of the same activity. The presenter is added as a lifecycle observer so it follows the
 * fragment's lifecycle events. A push-notification receiver is registered on the local broadcast
 * manager when the view is created and unregistered when the view is destroyed, so pushes are
 * handled only while the view exists.
 */
package me.greenlight.app.refresh.invest.etf_funds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.next.data.api.v1.response.CompanyStockChartResponse
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.api.v1.response.InvestPendingOrdersResponse
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.push.GLFirebaseMessagingService
import me.greenlight.push.PushNotificationReceiver
import me.greenlight.util.StringUtils

class FundsFragment :
    RefreshFragment(),
    Injectable,
    FundsView,
    BackPressedListener,
    OnChartValueSelectedListener,
    PushNotificationReceiver.NotificationReceivedListener {

    /**
     * Read lazily on first access, so the arguments bundle is only touched then; requireArguments
     * throws if the fragment has no arguments, and a missing key falls back to the PARENT role
     * name.
     */
    private val roleType: String by lazy { requireArguments().getString(ROLE_TYPE) ?: Role.PARENT.name }
    private val cardId: String? by lazy { requireArguments().getString(ARG_CARD_ID) }
    private val orderId: String? by lazy { requireArguments().getString(ARG_ORDER_ID) }
    /**
     * A missing flag reads as false.
     */
    private val requestType: Boolean by lazy { requireArguments().getBoolean(ARG_REQUEST_TYPE, false) }

    companion object {
        private val TAG = FundsFragment::class.java.simpleName
        private const val ARG_REQUEST_TYPE = "ARG_REQUEST_TYPE"
        private const val ARG_SYMBOL = "ARG_SYMBOL"
        private const val ARG_BALANCE = "ARG_BALANCE"
        private const val EDIT = "edit"
        private const val SELL = "sell"
        private const val BUYSELL = "buysell"
        private const val ROLE_TYPE = "ROLE_TYPE"
        private const val ARG_CARD_ID = "arg_card_id"
        private const val ARG_ORDER_ID = "arg_order_id"
        private const val BRONZE = "BRONZE"
        private const val SILVER = "SILVER"
        private const val GOLD = "GOLD"
        private const val POSITIVE = "POSITIVE"
        private const val NEGATIVE = "NEGATIVE"
        private const val NEUTRAL = "NEUTRAL"
        private const val LEARN_MODE_DELAY = 2000L
    }

    @Inject
    lateinit var parent: ActiveParent

    @Inject
    lateinit var child: ActiveChild

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var featureToggle: FeatureToggle

    private var pendingOrder: InvestPendingOrdersResponse.PendingOrder? = null

    private var siteUrl: String? = null

    var disclaimerDetailsUrl: String? = null

    private var symbol: String? = null

    private lateinit var presenter: FundsPresenter

    fun getSiteUrl() = siteUrl

    fun setSiteUrl(siteUrl: String?) {
        this.siteUrl = siteUrl
    }

    /**
     * Starts at the shared default balance until the screen sets a real value.
     */
    private var balance: String = StringUtils.DEFAULT_BALANCE

    private var keyHoldingsAdapter: KeyHoldingsAdapter? = null

    private var performanceChartInfo: CompanyStockChartResponse.ChartData? = null

    private var historicalPerformanceAdapter: HistoricalPerformanceAdapter? = null

    /**
     * Scoped to this fragment, so the model survives configuration changes but not removal of the
     * fragment; the first access (in onCreate) needs viewModelFactory injected already, otherwise
     * the lateinit read throws.
     */
    private val viewModel: FundsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FundsViewModel::class.java)
    }

    // Shared with the hosting activity
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    var familyPlan: String = ""
    private var requestFromUserActions: Boolean = false
    private var analyticsRatingEvent: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are resolved here, so injection must be complete before onCreate
        // reaches this line.
        presenter = FundsPresenter(
            schedulers,
            viewModel.getModel(),
            mainViewModel.model,
            this
        )
        // Observing from onCreate lets the presenter receive the later lifecycle events of this
        // fragment without manual forwarding.
        lifecycle.addObserver(presenter)
    }

    /**
     * One receiver per fragment instance, reused each time the view is recreated.
     */
    private val pushNotificationReceiver = PushNotificationReceiver()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // When the fragment has no activity, nothing is registered and the listener is not set, so
        // notifications are not delivered for that view.
        activity?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(pushNotificationReceiver, GLFirebaseMessagingService.NotificationIntentFilter)
            pushNotificationReceiver.setOnNotificationReceivedListener(this)
        }
        return inflater.inflate(R.layout.fragment_etf_funds, container, false)
    }

    override fun onDestroyView() {
        activity?.let {
            // Paired with the registration in onCreateView; unregistering here keeps the broadcast
            // manager from calling back into a fragment whose view is gone.
            LocalBroadcastManager.getInstance(it).unregisterReceiver(pushNotificationReceiver)
        }
        super.onDestroyView()
    }

}
