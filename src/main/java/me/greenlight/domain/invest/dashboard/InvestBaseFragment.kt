/*
 * Base fragment for the invest dashboard screens. In onCreate it reads the active family members
 * and the user role, then registers two fragment result listeners. These store fly-up content from
 * the buy/sell order flow and the parent-approval flow, and the fly-up appears on the next
 * onResume. The presenter drives it through renderFromState and navigate. A successful portfolio
 * load triggers a pending-order request, and click states open documents, dialogs or support.
 * Risk-level helpers turn a stored level string into a title and an image, and subclasses say
 * whether the dashboard is the parent's own.
 */
package me.greenlight.domain.invest.dashboard

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.extensions.isNumber
import me.greenlight.domain.invest.cash_to_invest.CashToInvestFragment
import me.greenlight.domain.invest.cash_to_invest.InvestsFundsAssetsAdapter
import me.greenlight.domain.invest.investprofilesetup.RiskProfileLevel
import me.greenlight.domain.invest.monthly_statements.MonthlyStatementsFragment
import me.greenlight.domain.invest.move_money_invest_buy_sell.OrderSuccessfulFlyUp
import me.greenlight.domain.invest.trade_confirmations.TradeConfirmationsFragment
import me.greenlight.domain.invest.view.dialogs.GoodFaithViolationsInfoDialog
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.InvestAccountIdStore
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.taxdocuments.TaxDocumentFragment

/**
 * Subclasses must assign presenter before renderFromState or navigate runs, because both dispatch
 * through it without a check.
 */
@AndroidEntryPoint
abstract class InvestBaseFragment : Hilt_InvestBaseFragment(), InvestDashboardView, OnChartValueSelectedListener,
    InvestsFundsAssetsAdapter.OnAssetItemClickListener, OnBackPressListener, CashToInvestFragment.OnInfoDialogClosedListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to this fragment through the viewModels() delegate, so it lives as long as the
     * fragment's ViewModelStore.
     */
    val viewModel: InvestDashboardViewModel by viewModels()

    @Inject
    lateinit var schedulers: SchedulersProvider
    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var moveMoneyExperienceFactory: MoveMoneyExperienceFactory
    @Inject
    lateinit var toaster: Toaster
    @Inject
    lateinit var investAccountIdStore: InvestAccountIdStore
    @Inject
    lateinit var familyManager: FamilyManager
    @Inject
    lateinit var settings: Settings

    /**
     * Set in onCreate from familyManager, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var activeParent: ActiveParent
    /**
     * Anyone can read it, but only this class and its subclasses can reassign it.
     */
    lateinit var activeChild: ActiveChild
        protected set
    lateinit var presenter: InvestDashboardPresenter

    /**
     * Stays null until a successful portfolio state arrives in renderFromState.
     */
    protected var goodFaithViolationsCount: Int? = null

    var investUnitsBalance: Int = 0
    var investNanosBalance: Int = 0
    var assetsList = arrayListOf<InvestPortfolioResponse.InvestmentPortfolio.Asset>()
    var riskLevel: String? = null
    var etfSymbol: String? = null
    var roleType: String = ""
    var cardId: Int? = null
    var pendingFundingRequest: InvestPortfolioResponse? = null
    lateinit var assetsAdapter: InvestsFundsAssetsAdapter
    /**
     * Set by either fragment result listener and cleared in onResume once the fly-up is shown.
     */
    private var shouldShowOrderSuccessfulFlyUp: Boolean = false
    /**
     * Lazy, so requireContext and isParentInvest run only when the first result arrives, when the
     * fragment is attached. The one instance is reused, so each later result overwrites its
     * message, logo and button text.
     */
    private val orderSuccessfulFlyUp by lazy { OrderSuccessfulFlyUp(requireContext(), analytics, isParentInvest()) }

    companion object {
        const val TAG = "InvestBaseFragment"
    }

    /**
     * Hilt injects fragments in onAttach, so familyManager and settings are already available
     * here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeParent = familyManager.activeParent
        activeChild = familyManager.activeChild
        roleType = settings.getUserRole().name

        setFragmentResultListener("MoveMoneyInvestBuySellOrderSuccessRequestKey") { _, bundle ->
            val message = bundle.getString("MoveMoneyInvestBuySellOrderSuccessMessage")
            // Bundle.getInt returns 0 when the key is absent, so a result without a drawable
            // leaves logo at 0.
            val logo = bundle.getInt("MoveMoneyInvestBuySellOrderDrawable")
            val textButton = bundle.getString("MoveMoneyInvestBuySellOrderTextButton")
            // The fly-up is presented on the next onResume
            shouldShowOrderSuccessfulFlyUp = true
            orderSuccessfulFlyUp.apply {
                this.message = message
                this.logo = logo
                this.textButton = textButton
            }
        }

        // Handled like the order-success result. Both listeners share the flag and the fly-up, so
        // if both arrive before a resume, the later content is shown once.
        setFragmentResultListener("PARENT_APPROVAL_PENDING_INVEST_REQUEST_REQUEST_KEY") { _, bundle ->
            val message = bundle.getString("PARENT_APPROVAL_PENDING_INVEST_REQUEST_MESSAGE_KEY")
            val logo = bundle.getInt("PARENT_APPROVAL_PENDING_INVEST_REQUEST_DRAWABLE_KEY")
            val textButton = bundle.getString("PARENT_APPROVAL_PENDING_INVEST_REQUEST_TEXT_BUTTON_KEY")

            shouldShowOrderSuccessfulFlyUp = true
            orderSuccessfulFlyUp.apply {
                this.message = message
                this.logo = logo
                this.textButton = textButton
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (shouldShowOrderSuccessfulFlyUp) {
            // Cleared before presenting, so another onResume does not show the same fly-up again.
            shouldShowOrderSuccessfulFlyUp = false
            orderSuccessfulFlyUp.present()
        }
    }

    override fun renderFromState(state: InvestDashboardState, model: InvestDashboardUiModel) {
        // Other states are ignored here. cardId may still be null when the pending-order action is
        // dispatched.
        if (state is InvestDashboardState.InvestPortfolioDetails.Success) {
            goodFaithViolationsCount = state.investPortfolioResponse.investmentPortfolio.goodFaithViolations
            presenter.dispatch(
                InvestDashboardAction.PendingOrderDetails(cardId, investAccountIdStore.investAccountId)
            )
        }
    }

    /**
     * Default is a no-op, so subclasses that need the data model override it.
     */
    override fun renderFromDataModel(dataModel: InvestDashboardModel) {
        // to be overridden
    }

    /**
     * Each handled branch dispatches Navigated before opening its destination, which marks the
     * click state as consumed. Unlisted states do nothing.
     */
    override fun navigate(state: InvestDashboardState) {
        if (state is InvestDashboardState.TaxDocumentsClicked) {
            presenter.dispatch(InvestDashboardAction.Navigated)
            // The destination is opened under TAG and receives the current invest account id and
            // the parent flag.
            findLegacyNavigationController().openFragment(TAG) {
                TaxDocumentFragment.newInstance(investAccountIdStore.investAccountId, isParentInvest())
            }
        } else if (state is InvestDashboardState.MonthlyStatementsClicked) {
            presenter.dispatch(InvestDashboardAction.Navigated)
            findLegacyNavigationController().openFragment(TAG) {
                MonthlyStatementsFragment.newInstance(investAccountIdStore.investAccountId, isParentInvest())
            }
        } else if (state is InvestDashboardState.TradeConfirmationsClicked) {
            presenter.dispatch(InvestDashboardAction.Navigated)
            findLegacyNavigationController().openFragment(TAG) {
                TradeConfirmationsFragment.newInstance(investAccountIdStore.investAccountId, isParentInvest())
            }
        } else if (state is InvestDashboardState.GoodFaithViolationClicked) {
            presenter.dispatch(InvestDashboardAction.Navigated)
            // The dialog is shown directly on the activity, without going through a navigation
            // controller.
            GoodFaithViolationsInfoDialog(requireActivity()).showInfoDialog()
        } else if (state is InvestDashboardState.ContactSupportClicked) {
            presenter.dispatch(InvestDashboardAction.Navigated)
            findExternalModuleNavigationController().navigate("INVEST_CONTACT_SUPPORT_DIALER}", bundleOf())
        }
    }

    /**
     * The level may be numeric or a name. For example, "2" goes through
     * RiskProfileLevel.fromInt(2), and "moderate" becomes MODERATE through valueOf. valueOf throws
     * IllegalArgumentException for any other name.
     */
    protected fun recommendedFundRiskLevelTitle(riskLevel: String): String {
        val profileLevel: RiskProfileLevel = if (riskLevel.isNumber())
            RiskProfileLevel.fromInt(riskLevel.toInt())
        else
            RiskProfileLevel.valueOf(riskLevel.uppercase(Locale.ROOT))
        return getString(
            R.string.invest_dashboard_recommended_fund_title,
            profileLevel.riskLevelDescription.capitalizeFirst()
        )
    }

    /**
     * Parses the level the same way as the title helper, so both helpers fail or succeed on the
     * same inputs.
     */
    @DrawableRes
    protected fun recommendedFundRiskLevelImage(riskLevel: String): Int {
        val profileLevel: RiskProfileLevel = if (riskLevel.isNumber())
            RiskProfileLevel.fromInt(riskLevel.toInt())
        else
            RiskProfileLevel.valueOf(riskLevel.uppercase(Locale.ROOT))
        // There is no else branch, so this when covers every RiskProfileLevel constant. GROWTH and
        // AGGRESSIVE share the growth image.
        return when (profileLevel) {
            RiskProfileLevel.CONSERVATIVE -> R.drawable.conservative_fund_pie_violet
            RiskProfileLevel.MODERATE -> R.drawable.moderate_fund_pie_violet
            RiskProfileLevel.GROWTH, RiskProfileLevel.AGGRESSIVE -> R.drawable.growth_fund_pie_violet
        }
    }

    /**
     * Decides whether the fly-up and the document screens are set up for the parent's own invest
     * account.
     */
    abstract fun isParentInvest(): Boolean
}
