/*
 * Detail screen for a single company stock or fund. When the fragment is created it builds a
 * presenter from this fragment's view model and the activity's shared view model, and registers
 * the presenter to observe the fragment lifecycle. When the view is created it inflates the
 * screen's layout. The stock symbol, title, role and request flag are read lazily from the
 * arguments bundle. Those arguments must therefore be set before any of these values is first
 * read.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.genericrecyclerviewadapter.ItemViewTypeListener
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
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.push.PushNotificationReceiver
import me.greenlight.util.StringUtils

/**
 * Keys for the arguments bundle. If ROLE_TYPE is absent, the role falls back to the name of
 * Role.PARENT.
 */
private const val ROLE_TYPE = "ROLE_TYPE"

private const val ARG_SYMBOL = "ARG_SYMBOL"

private const val ARG_TITLE = "ARG_TITLE"

private const val ARG_REQUEST_TYPE = "ARG_REQUEST_TYPE"

private const val LEARN_MODE_DELAY = 2000L

private val TAG: String = CompanyStockFundFragment::class.java.simpleName

/**
 * These lists are top-level, so a single pair exists for the whole process. Every instance of this
 * fragment shares them, and their contents outlive any one fragment.
 */
private val bulls: MutableList<String> = mutableListOf()

private val bears: MutableList<String> = mutableListOf()

private const val STOCK_UNCERTAINTY_EXTREME = "Extreme uncertainty"

private const val STOCK_UNCERTAINTY_VERY_HIGH = "Very high uncertainty"

private const val STOCK_UNCERTAINTY_HIGH = "High uncertainty"

private const val STOCK_UNCERTAINTY_MEDIUM = "Medium uncertainty"

private const val STOCK_UNCERTAINTY_LOW = "Low uncertainty"

private const val STOCK_UNCERTAINTY_INVALID = "Invalid uncertainty"

private const val WIDE_STABLE = "Stable"

private const val NARROW = "Narrow"

private const val WIDE = "Wide"

private const val NONE = "None"

private const val NEUTRAL = "NEUTRAL"

private const val POSITIVE = "POSITIVE"

private const val NEGATIVE = "NEGATIVE"

private const val NONE_POSITIVE = "Positive"

private const val NARROW_NEGATIVE = "Negative"

private const val UNDERVALUED = "undervalued by"

private const val OVERVALUED = "overvalued by"

private const val BUYSELL = "buysell"

private const val SELL = "sell"

private const val EDIT = "edit"

class CompanyStockFundFragment :
    RefreshFragment(),
    Injectable, CompanyStockFundView, ItemViewTypeListener, PushNotificationReceiver.NotificationReceivedListener {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var child: ActiveChild

    @Inject
    lateinit var parent: ActiveParent

    private lateinit var presenter: CompanyStockFundPresenter
    /**
     * The lazy delegate creates this view model, scoped to the fragment, on first access. It uses
     * the injected factory, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: CompanyStockFundViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CompanyStockFundViewModel::class.java)
    }

    /**
     * This view model is scoped to the activity, so sibling fragments in the same activity get the
     * same RefreshViewModel instance.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    var familyPlan: String = ""
    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments. A missing
     * key yields null for the strings and false for requestType.
     */
    private val symbol: String? by lazy { requireArguments().getString(ARG_SYMBOL) }
    private val roleType: String by lazy { requireArguments().getString(ROLE_TYPE) ?: Role.PARENT.name }
    private val stockTitle by lazy { requireArguments().getString(ARG_TITLE) }
    private val requestType by lazy { requireArguments().getBoolean(ARG_REQUEST_TYPE) }

    private var isItPendingStock = false
    private var bullsRecyclerView: RecyclerView? = null
    private var bearsRecyclerView: RecyclerView? = null
    private var pendingOrder: InvestPendingOrdersResponse.PendingOrder? = null
    /**
     * The scale thresholds are 10^6, 10^9 and 10^12. TRILLION exceeds the Int range, which is why
     * all three are typed Long.
     */
    val MILLION: Long = 1000000

    val BILLION: Long = 1000000000

    val TRILLION: Long = 1000000000000

    private var chartInfo: CompanyStockChartResponse.ChartData? = null
    private var hasSwipedBullsBears = false
    private var businessOverviewEvent: Boolean = false
    private var analyticsRatingEvent: Boolean = false
    var disclaimerDetailsUrl: String? = null

    /**
     * Each fragment instance creates its own receiver.
     */
    private val pushNotificationReceiver: PushNotificationReceiver = PushNotificationReceiver()

    /**
     * The balance starts at the shared default string.
     */
    private var balance: String = StringUtils.DEFAULT_BALANCE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading both view models here forces their lazy creation, so the injected factory must
        // already be set. The presenter is created before any view exists.
        presenter = CompanyStockFundPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result of super is discarded. attachToRoot is false because the fragment manager
        // attaches the returned view to the container itself.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_company_stock_fund, container, false)
    }

}
