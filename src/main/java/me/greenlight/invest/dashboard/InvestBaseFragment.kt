/*
 * Abstract base for the invest dashboard fragments, with dependencies injected by Hilt. In
 * onCreate it copies the active parent, child and role from the injected services, and it
 * registers two fragment-result listeners that queue an order fly-up, which is shown on the next
 * onResume. The presenter feeds state back through renderFromState and navigate. A successful
 * portfolio state stores the good-faith-violation count and asks for pending order details. Click
 * states are turned into screen or dialog navigation. Subclasses supply isParentInvest and must
 * assign the lateinit presenter before any state is delivered.
 */
package me.greenlight.invest.dashboard

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.extensions.isNumber
import me.greenlight.invest.R
import me.greenlight.invest.cashtoinvest.CashToInvestFragment
import me.greenlight.invest.cashtoinvest.InvestsFundsAssetsAdapter
import me.greenlight.invest.dependencies.FragmentInterface
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface
import me.greenlight.invest.dependencies.MoveMoneyExperienceFactoryInterface
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.InvestAccountIdStoreInterface
import me.greenlight.invest.investprofilesetup.RiskProfileLevel
import me.greenlight.invest.monthlystatements.MonthlyStatementsFragment
import me.greenlight.invest.movemoneyinvestbuysell.OrderSuccessfulFlyUp
import me.greenlight.invest.taxdocuments.TaxDocumentFragment
import me.greenlight.invest.tradeconfirmations.TradeConfirmationsFragment
import me.greenlight.invest.view.dialogs.GoodFaithViolationsInfoDialog
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController

/**
 * Implements several listener interfaces but overrides only onResume, onCreate and the view
 * callbacks here, so concrete subclasses must supply the remaining listener methods.
 */
@ExcludeFromGeneratedCoverageReport
@AndroidEntryPoint
abstract class InvestBaseFragment : Hilt_InvestBaseFragment(), InvestDashboardView,
    OnChartValueSelectedListener, InvestsFundsAssetsAdapter.OnAssetItemClickListener,
    OnBackPressListener, CashToInvestFragment.OnInfoDialogClosedListener,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Passed as the tag to every openFragment call in navigate.
         */
        const val TAG = "InvestBaseFragment"
    }

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var familyManager: FamilyManagerInterface

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var investAccountIdStore: InvestAccountIdStoreInterface

    @Inject
    lateinit var moveMoneyExperienceFactory: MoveMoneyExperienceFactoryInterface

    @Inject
    lateinit var fragmentInterface: FragmentInterface

    @Inject
    lateinit var investFeatureToggleRegistrar: InvestFeatureToggleRegistrarInterface

    /**
     * Never assigned in this class; reading it in renderFromState or navigate before a subclass
     * sets it throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: InvestDashboardPresenter

    /**
     * Forwarded to the fly-up and to each document screen opened from navigate.
     */
    abstract val isParentInvest: Boolean

    val viewModel: InvestDashboardViewModel by viewModels()

    /**
     * Nullable; sent unchanged inside PendingOrderDetails, so a null cardId reaches the presenter
     * as null.
     */
    var cardId: Int? = null
    var investUnitsBalance = 0
    var investNanosBalance = 0
    var activeChild: User? = null
    var activeParent: User? = null
    var roleType: String = ""
    var riskLevel: String? = null
    var etfSymbol: String? = null
    lateinit var assetsAdapter: InvestsFundsAssetsAdapter
    var assetsList: ArrayList<InvestPortfolioResponse.InvestmentPortfolio.Asset> = arrayListOf()
    var pendingFundingRequest: InvestPortfolioResponse? = null
    /**
     * Stays null until a successful portfolio state arrives in renderFromState.
     */
    protected var goodFaithViolationsCount: Int? = null
    /**
     * Set by either result listener and cleared in onResume, so each received result presents the
     * fly-up at most once.
     */
    private var shouldShowOrderSuccessfulFlyUp: Boolean = false

    /**
     * Lazy, so requireContext runs only on first use, from a result listener or onResume, when the
     * fragment is attached. A single instance is kept, so text set by a listener is still there
     * when onResume presents it.
     */
    private val orderSuccessfulFlyUp by lazy {
        val mOrderSuccessfulFlyUp =
            OrderSuccessfulFlyUp(requireContext(), analytics, isParentInvest)
        mOrderSuccessfulFlyUp
    }

    /**
     * Accepts either a numeric string, resolved through fromInt, or an enum name in any case. For
     * example, "moderate" is uppercased to MODERATE by valueOf. A name that matches no constant
     * makes valueOf throw IllegalArgumentException.
     */
    protected fun recommendedFundRiskLevelTitle(riskLevel: String): String =
        getString(
            R.string.invest_dashboard_recommended_fund_title,
            if (riskLevel.isNumber()) {
                RiskProfileLevel.fromInt(riskLevel.toInt())
            } else {
                RiskProfileLevel.valueOf(riskLevel.uppercase())
            }.riskLevelDescription.capitalizeFirst()
        )

    /**
     * Parses riskLevel the same way as the title helper, and GROWTH and AGGRESSIVE both map to the
     * growth pie drawable.
     */
    protected fun recommendedFundRiskLevelImage(riskLevel: String): Int =
        when (if (riskLevel.isNumber()) {
            RiskProfileLevel.fromInt(riskLevel.toInt())
        } else {
            RiskProfileLevel.valueOf(riskLevel.uppercase())
        }) {
            RiskProfileLevel.CONSERVATIVE -> R.drawable.invest_conservative_fund_pie_violet
            RiskProfileLevel.MODERATE -> R.drawable.invest_moderate_fund_pie_violet
            RiskProfileLevel.GROWTH -> R.drawable.invest_growth_fund_pie_violet
            RiskProfileLevel.AGGRESSIVE -> R.drawable.invest_growth_fund_pie_violet
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A snapshot taken at creation; nothing in this class refreshes these fields afterwards.
        activeParent = familyManager.activeParent
        activeChild = familyManager.activeChild
        roleType = settings.userRole.name

        // The fly-up is prepared here and shown on the next onResume
        setFragmentResultListener(
            "MoveMoneyInvestBuySellOrderSuccessRequestKey"
        ) { _, bundle ->
            shouldShowOrderSuccessfulFlyUp = true
            // Bundle.getString yields null and getInt yields 0 when a key is absent, so a result
            // without these keys leaves the fly-up with null text and a zero logo.
            orderSuccessfulFlyUp.message =
                bundle.getString("MoveMoneyInvestBuySellOrderSuccessMessage")
            orderSuccessfulFlyUp.logo =
                bundle.getInt("MoveMoneyInvestBuySellOrderDrawable")
            orderSuccessfulFlyUp.textButton =
                bundle.getString("MoveMoneyInvestBuySellOrderTextButton")
        }
        // Writes the same three fly-up fields under different keys; if both results arrive before
        // the next resume, the later one decides what is shown.
        setFragmentResultListener("PARENT_APPROVAL_PENDING_INVEST_REQUEST_REQUEST_KEY") { _, bundle ->
            shouldShowOrderSuccessfulFlyUp = true
            orderSuccessfulFlyUp.message =
                bundle.getString("PARENT_APPROVAL_PENDING_INVEST_REQUEST_MESSAGE_KEY")
            orderSuccessfulFlyUp.logo =
                bundle.getInt("PARENT_APPROVAL_PENDING_INVEST_REQUEST_DRAWABLE_KEY")
            orderSuccessfulFlyUp.textButton =
                bundle.getString("PARENT_APPROVAL_PENDING_INVEST_REQUEST_TEXT_BUTTON_KEY")
        }
    }

    override fun onResume() {
        super.onResume()
        if (shouldShowOrderSuccessfulFlyUp) {
            // Cleared before present so a later resume does not show the same fly-up again.
            shouldShowOrderSuccessfulFlyUp = false
            orderSuccessfulFlyUp.present()
        }
    }

    /**
     * Intentionally empty; subclasses may override it.
     */
    override fun renderFromDataModel(dataModel: InvestDashboardModel) {}

    override fun renderFromState(state: InvestDashboardState, model: InvestDashboardUiModel) {
        (state as? InvestDashboardState.InvestPortfolioDetails.Success)?.let {
            goodFaithViolationsCount = it.investPortfolioResponse.investmentPortfolio.goodFaithViolations
            // Each success dispatches a new pending-order request with the current cardId and the
            // stored account id.
            presenter.dispatch(
                InvestDashboardAction.PendingOrderDetails(cardId,
                        investAccountIdStore.getInvestAccountId())
            )
        }
    }



    override fun navigate(state: InvestDashboardState) {
        // Every handled branch dispatches Navigated before opening the destination; states not
        // listed fall through to the empty else branch.
        when (state) {
            is InvestDashboardState.TaxDocumentsClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                // Opens the document screen for the stored invest account, passing TAG and whether
                // the dashboard is the parent view.
                findLegacyNavigationController().openFragment(TAG) {
                    TaxDocumentFragment.newInstance(
                        investAccountIdStore.getInvestAccountId(), isParentInvest
                    )
                }
            }
            is InvestDashboardState.MonthlyStatementsClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    MonthlyStatementsFragment.newInstance(
                        investAccountIdStore.getInvestAccountId(), isParentInvest)
                }
            }
            is InvestDashboardState.TradeConfirmationsClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    TradeConfirmationsFragment.newInstance(
                        investAccountIdStore.getInvestAccountId(), isParentInvest
                    )
                }
            }
            is InvestDashboardState.GoodFaithViolationClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                // Shown as a dialog over the activity instead of being pushed through the
                // navigation controller.
                GoodFaithViolationsInfoDialog(requireActivity()).showInfoDialog()
            }
            is InvestDashboardState.ContactSupportClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                // Routed through the external module controller with an empty bundle, so the
                // destination receives no arguments.
                findExternalModuleNavigationController().navigate(
                    "INVEST_CONTACT_SUPPORT_DIALER}", bundleOf())
            }

            else -> {}
        }
    }
}
