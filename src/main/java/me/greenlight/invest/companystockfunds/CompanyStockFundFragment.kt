package me.greenlight.invest.companystockfunds

import android.os.Handler
import androidx.fragment.app.viewModels
import com.drameza.ui.invest.view.genericrecyclerviewadapter.ItemViewTypeListener
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.invest.InvestFeatureToggle
import me.greenlight.invest.base.PushNotificationReceiver
import me.greenlight.invest.databinding.InvestFragmentCompanyStockFundBinding
import me.greenlight.invest.dependencies.FragmentInterface
import me.greenlight.invest.dependencies.InvestTraitHandlerInterface
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface
import me.greenlight.invest.dependencies.UrlInterface
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.InvestAccountIdStoreInterface
import me.greenlight.invest.enums.RecurringFrequency
import me.greenlight.invest.view.ParentInvestAccountCheckFlyUp
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.CompanyStockChartResponse
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

// Holds the fragment's injected dependencies, its arguments, view state and lazily built helpers.
@ExcludeFromGeneratedCoverageReport
@AndroidEntryPoint
abstract class CompanyStockFundFragment :
    Hilt_CompanyStockFundFragment(),
    CompanyStockFundView,
    ItemViewTypeListener,
    PushNotificationReceiver.NotificationReceivedListener {

    /**
     * Starts as a one-time investment until another frequency is set.
     */
    protected var recurringInvestmentFrequency = RecurringFrequency.ONCE

    companion object {
        val TAG: String = CompanyStockFundFragment::class.java.simpleName

        /**
         * Typed Long because 10^12 is beyond the Int range of about 2.1 * 10^9.
         */
        const val TRILLION: Long = 1000000000000
        const val BILLION: Long = 1000000000
        const val MILLION: Long = 1000000
        /**
         * Kept in the companion object, so the list is shared by every instance of this fragment
         * and its contents outlive any single instance.
         */
        val bulls: MutableList<String> = ArrayList()
        /**
         * Shared across instances in the same way as bulls.
         */
        val bears: MutableList<String> = ArrayList()
        const val SELL = "sell"
        const val EDIT = "edit"
        const val BUYSELL = "buysell"

        const val KEY_REQUEST_DETAILS = "key_request_details_stock_fund_fragment"
        const val KEY_SHOULD_CASCADE_AFTER_FRAGMENT_IS_CLOSED =
            "key_should_cascade_stock_fund_fragment"
        const val ARG_SYMBOL = "ARG_SYMBOL"
        const val ARG_REQUEST_TYPE = "ARG_REQUEST_TYPE"
        const val ARG_TITLE = "ARG_TITLE"
        /**
         * The bundle key string differs from the constant's name, so callers must pass this
         * constant rather than retyping the key.
         */
        const val ARG_SHOULD_SHOW_BUY_SELL_BUTTONS = "ARG_SHOW_BUY_SELL_BUTTONS"
        const val ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN = "ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN"
        private const val POSITIVE = "POSITIVE"
        private const val NEGATIVE = "NEGATIVE"
        private const val NEUTRAL = "NEUTRAL"
        private const val OVERVALUED = "overvalued by"
        private const val UNDERVALUED = "undervalued by"
        private const val NONE = "None"
        private const val STOCK_UNCERTAINTY_LOW = "Low uncertainty"
        private const val STOCK_UNCERTAINTY_MEDIUM = "Medium uncertainty"
        private const val STOCK_UNCERTAINTY_HIGH = "High uncertainty"
        private const val STOCK_UNCERTAINTY_VERY_HIGH = "Very high uncertainty"
        private const val STOCK_UNCERTAINTY_EXTREME = "Extreme uncertainty"
        private const val STOCK_UNCERTAINTY_INVALID = "Invalid uncertainty"
        private const val WIDE = "Wide"
        private const val NARROW = "Narrow"
        const val LEARN_MODE_DELAY = 2000L
    }

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var investTraitHandler: InvestTraitHandlerInterface

    @Inject
    lateinit var familyManager: FamilyManagerInterface

    @Inject
    lateinit var investAccountIdStore: InvestAccountIdStoreInterface

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var investFeatureToggle: InvestFeatureToggle

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var investFeatureToggleRegistrarInterface: InvestFeatureToggleRegistrarInterface

    @Inject
    lateinit var fragmentInterface: FragmentInterface

    @Inject
    lateinit var urlInterface: UrlInterface

    lateinit var presenter: CompanyStockFundPresenter

    /**
     * Scoped to this fragment, so it survives configuration changes of this fragment.
     */
    private val viewModel: CompanyStockFundViewModel by viewModels()
    /**
     * Null when the argument is absent. The lazy read runs once, on first access, and
     * requireArguments() throws IllegalStateException if no arguments bundle was set.
     */
    protected val symbol: String? by lazy { requireArguments().getString(ARG_SYMBOL) }
    /**
     * getBoolean gives false when the key is missing.
     */
    protected val requestType: Boolean by lazy { requireArguments().getBoolean(ARG_REQUEST_TYPE) }
    protected var availableFunds: BigDecimal = BigDecimal.ZERO
    /**
     * Built on first access, which must happen while the fragment is attached, or requireContext()
     * throws IllegalStateException.
     */
    protected val parentInvestAccountCheckFlyUp: ParentInvestAccountCheckFlyUp by lazy {
        ParentInvestAccountCheckFlyUp(requireContext())
    }
    private val pushNotificationReceiver = PushNotificationReceiver()
    /**
     * The dollar sign is escaped so Kotlin does not treat it as a string template.
     */
    protected var balance = "\$0.00"
    protected var isItPendingStock = false
    /**
     * Created once per fragment instance. After the CompositeDisposable is disposed, anything
     * added to it is disposed immediately.
     */
    protected val compositeDisposable = CompositeDisposable()
    protected var roleType = ""
    val fromIndividualHoldingsScreen: Boolean by lazy {
        requireArguments().getBoolean(
            ARG_FROM_INDIVIDUAL_HOLDINGS_SCREEN,
            false
        )
    }

    protected var _binding: InvestFragmentCompanyStockFundBinding? = null
    /**
     * Throws NullPointerException whenever _binding is null, so use it only while a binding has
     * been assigned.
     */
    protected val binding get() = _binding!!
    protected var pendingOrder: InvestPendingOrdersResponse.PendingOrder? = null
    protected var pendingRecurringBuyRequest: RecurringInvestment? = null
    var activeParent: User? = null
    var activeChild: User? = null

    protected var analyticsRatingEvent = false
    protected var businessOverviewEvent = false
    protected var cardId: Int? = null
    private var chartInfo: CompanyStockChartResponse.ChartData? = null
    protected var childId = 0
    protected var handler: Handler? = null
    private var hasSwipedBullsBears = false
    private var isInactiveStock = false

}
