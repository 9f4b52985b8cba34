/*
 * Gives typed access to the views of the fragment_company_stock_fund layout, so callers never call
 * findViewById themselves. inflate builds the view tree from that layout resource and passes its
 * root to bind. bind looks up each required child by id, wraps each included sub-layout in its own
 * binding object, and hands everything to the private constructor. A binding object therefore
 * exists only when every listed view was found; otherwise bind throws a NullPointerException that
 * names the first missing id. All fields are final and set once, and getRoot exposes the
 * CoordinatorLayout at the top of the layout.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.R;

/**
 * Implements ViewBinding, whose contract here is getRoot, so generic code can accept any binding
 * and reach its root view. The constructor is private, so instances come only from the static
 * inflate and bind factories below. Each non-root field holds either a view found beneath the root
 * or a binding that wraps such a view.
 */
public final class FragmentCompanyStockFundBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind stores the same object again in
   * coordinatorLayout, so both fields always refer to one instance, and a change made through
   * either one is visible through the other.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found under the id button_buyStock. The lookup's generic result is cast on assignment, so the
   * layout element with that id must be an AppCompatButton or a subclass of it. Any other class
   * throws ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatButton buttonBuyStock;

  /**
   * Looked up by id button_sellStock right after the buy button. If it is missing, bind still
   * fails even though the buy button was already found, because this class never builds a partial
   * binding.
   */
  @NonNull
  public final AppCompatButton buttonSellStock;

  /**
   * Held as a binding, not a view. The view with id card_recurringBuyRequest is passed to
   * CardApproveDeclineEditChildInvestRequestBinding.bind. Its children are reached through that
   * object's fields, and the view itself through that object's getRoot.
   */
  @NonNull
  public final CardApproveDeclineEditChildInvestRequestBinding cardRecurringBuyRequest;

  /**
   * Wrapped the same way as cardRecurringBuyRequest, here for the view with id
   * cardView_timeDurationSelect. That id has no separate raw-view field in this class, so the
   * wrapped binding is the only handle to it.
   */
  @NonNull
  public final ChartTimeDurationSelectCardBinding cardViewTimeDurationSelect;

  /**
   * The five ConstraintLayout fields, from this one through constraintLayoutStocks, are containers
   * looked up by id just like the leaf views. Holding them lets a caller change a whole section's
   * visibility or layout with one call instead of touching each child.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutAnalystViewContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutChart;

  @NonNull
  public final ConstraintLayout constraintLayoutFinancialDetailsContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutOverview;

  @NonNull
  public final ConstraintLayout constraintLayoutStocks;

  /**
   * Never looked up by id. bind casts the root itself to CoordinatorLayout and stores it here,
   * because the child lookup searches only beneath the root and so could never return the root
   * view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The four ImageView fields, from this one through imageViewStockPerformance, get no image setup
   * in this class. Each shows whatever the layout declares until a caller sets something else.
   */
  @NonNull
  public final ImageView imageViewModeStock;

  @NonNull
  public final ImageView imageViewStockInvestLogo;

  @NonNull
  public final ImageView imageViewStockMorningStar;

  @NonNull
  public final ImageView imageViewStockPerformance;

  /**
   * A binding class from a databinding package other than this module's. Its child fields follow
   * that other layout, so a change to that layout changes this field's members without any edit to
   * this class.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  /**
   * Binding for the view at layout_warningMessage, built by
   * LayoutInvestWarningMessageBinding.bind. If that included layout lacks one of its own required
   * views, the exception comes from that nested bind call and not from this class's missingId
   * path.
   */
  @NonNull
  public final LayoutInvestWarningMessageBinding layoutWarningMessage;

  /**
   * A LineChart from the MPAndroidChart charting library, found by id like any other view. bind
   * sets no data, axes or styling on it, so the chart has nothing to plot until the caller
   * supplies data.
   */
  @NonNull
  public final LineChart lineChartChartView;

  /**
   * The LinearLayout fields, from this one through linearLayoutOverview, are grouping containers
   * with separate ids. Each is an independent lookup, so hiding one of them leaves the others, and
   * the fields held for their children, untouched unless the caller changes them too.
   */
  @NonNull
  public final LinearLayout linearLayoutAnalystView;

  @NonNull
  public final LinearLayout linearLayoutBuySellContainer;

  @NonNull
  public final LinearLayout linearLayoutCardStockInvest;

  @NonNull
  public final LinearLayout linearLayoutFinancialDetails;

  @NonNull
  public final LinearLayout linearLayoutInvestorInsightsContainer;

  @NonNull
  public final LinearLayout linearLayoutLearnModeStock;

  @NonNull
  public final LinearLayout linearLayoutLearnModeViewStock;

  @NonNull
  public final LinearLayout linearLayoutOverview;

  /**
   * A RecyclerView for which bind sets neither an adapter nor a layout manager. It renders no rows
   * until the caller attaches both, typically after binding and before data arrives.
   */
  @NonNull
  public final RecyclerView recyclerViewBears;

  /**
   * A second, independent RecyclerView, set up in the same way as recyclerViewBears. It needs its
   * own adapter and layout manager from the caller, and nothing here links the two lists.
   */
  @NonNull
  public final RecyclerView recyclerViewBulls;

  /**
   * Found beneath the root like the other views. The root is the CoordinatorLayout, so this scroll
   * view is a descendant of it, and the root itself never scrolls through this field.
   */
  @NonNull
  public final ScrollView scrollViewStocks;

  /**
   * The TextView fields, from here through textViewYearGrossMargin, are declared in alphabetical
   * order. The constructor parameters and the lookups in bind use the same order, and keeping all
   * three lists aligned is what makes the long positional constructor call line up.
   */
  @NonNull
  public final TextView textViewApprove;

  @NonNull
  public final TextView textViewBusinessNewsHeader;

  /**
   * A plain TextView reference. No click listener, link movement or text is applied in this class,
   * so any link behaviour has to be attached by the caller after binding.
   */
  @NonNull
  public final TextView textViewBusinessNewsLink;

  @NonNull
  public final TextView textViewBusinessOverview;

  @NonNull
  public final TextView textViewBusinessOverviewHeader;

  /**
   * textViewApprove, textViewCancelOrder, textViewDecline and textViewEdit are searched from the
   * root, not from cardRecurringBuyRequest. They may sit anywhere beneath the root, and each field
   * receives the first view the search finds with its id.
   */
  @NonNull
  public final TextView textViewCancelOrder;

  @NonNull
  public final TextView textViewDecline;

  @NonNull
  public final TextView textViewDisclaimerText;

  @NonNull
  public final TextView textViewEconomicMoatHeader;

  @NonNull
  public final TextView textViewEconomicMoatNwr;

  @NonNull
  public final TextView textViewEdit;

  /**
   * Header and value text views are separate fields, as with textViewFairValueEstHeader and
   * textViewFairValueEstValue. Label and figure are therefore set independently, and a missing
   * header fails bind just as a missing value does.
   */
  @NonNull
  public final TextView textViewFairValueEstHeader;

  @NonNull
  public final TextView textViewFairValueEstUncertaintyHeader;

  @NonNull
  public final TextView textViewFairValueEstUncertaintyValue;

  @NonNull
  public final TextView textViewFairValueEstValue;

  @NonNull
  public final TextView textViewFinancialDetails;

  @NonNull
  public final TextView textViewForwardHeader;

  @NonNull
  public final TextView textViewForwardValue;

  /**
   * There are fifteen textViewLearnMode fields, and each is its own required lookup. Any one
   * missing label fails the whole bind, exactly as a missing data field would, even though these
   * views are separate from the data views they sit beside.
   */
  @NonNull
  public final TextView textViewLearnModeEconomicMoat;

  @NonNull
  public final TextView textViewLearnModeFairValue;

  @NonNull
  public final TextView textViewLearnModeFairValueUncertainty;

  @NonNull
  public final TextView textViewLearnModeForwardPe;

  @NonNull
  public final TextView textViewLearnModeInvestorInsights;

  @NonNull
  public final TextView textViewLearnModeLastPrice;

  @NonNull
  public final TextView textViewLearnModeMarketCap;

  @NonNull
  public final TextView textViewLearnModeOffOnStock;

  @NonNull
  public final TextView textViewLearnModePriorYearEps;

  @NonNull
  public final TextView textViewLearnModePriorYearRevenue;

  @NonNull
  public final TextView textViewLearnModeStockRisk;

  /**
   * The layout id behind this field is textViewLearnModeThreeYearRevenue, written without the
   * underscore the other ids here use. View binding derives the same camel-case field name from
   * either spelling, so the id in the layout must stay exactly as bind references it.
   */
  @NonNull
  public final TextView textViewLearnModeThreeYearRevenue;

  @NonNull
  public final TextView textViewLearnModeTicker;

  @NonNull
  public final TextView textViewLearnModeTrailingPe;

  @NonNull
  public final TextView textViewLearnModeYearGrossMargin;

  /**
   * Another header and value pair: textViewMarketCapHeader holds the label and
   * textViewMarketCapValue holds the figure. A caller updating the market figure touches only the
   * value field.
   */
  @NonNull
  public final TextView textViewMarketCapHeader;

  @NonNull
  public final TextView textViewMarketCapValue;

  @NonNull
  public final TextView textViewMorningStarDescription;

  @NonNull
  public final TextView textViewOverValuePercentageHeader;

  @NonNull
  public final TextView textViewOverValuePercentageValue;

  /**
   * textViewPendingOrderDetailsStock and textViewPendingOrderPriceStock are two separate views.
   * Each is required at bind time whether or not a pending order exists, so their visibility has
   * to be handled by the caller.
   */
  @NonNull
  public final TextView textViewPendingOrderDetailsStock;

  @NonNull
  public final TextView textViewPendingOrderPriceStock;

  @NonNull
  public final TextView textViewPerfChart;

  @NonNull
  public final TextView textViewPerformanceSinceChart;

  /**
   * Like every other text view here, this one is bound once and never refreshed by the binding.
   * The caller writes its text whenever the underlying data changes.
   */
  @NonNull
  public final TextView textViewPerformanceSummary;

  @NonNull
  public final TextView textViewPriorYearEps;

  @NonNull
  public final TextView textViewPriorYearEpsHeader;

  @NonNull
  public final TextView textViewPriorYearGrossMarginHeader;

  @NonNull
  public final TextView textViewPriorYearRevenue;

  @NonNull
  public final TextView textViewPriorYearRevenueHeader;

  @NonNull
  public final TextView textViewRiskHeader;

  @NonNull
  public final TextView textViewRiskProfile;

  @NonNull
  public final TextView textViewRiskValue;

  @NonNull
  public final TextView textViewStockAnalystView;

  @NonNull
  public final TextView textViewStockDayCharge;

  @NonNull
  public final TextView textViewStockLastPriceHeader;

  @NonNull
  public final TextView textViewStockLastPriceValue;

  @NonNull
  public final TextView textViewStockMorningStarRating;

  @NonNull
  public final TextView textViewStockOverview;

  /**
   * textViewStockTicker and textViewStockTickerValue form a header and value pair, in the same
   * pattern as the other financial fields. textViewLearnModeTicker is a third, separate view for
   * the same topic.
   */
  @NonNull
  public final TextView textViewStockTicker;

  @NonNull
  public final TextView textViewStockTickerValue;

  @NonNull
  public final TextView textViewStockTitle;

  @NonNull
  public final TextView textViewThreeYearRevenueGrowth;

  @NonNull
  public final TextView textViewThreeYearRevenueValue;

  @NonNull
  public final TextView textViewTrailing;

  @NonNull
  public final TextView textViewTrailingPeHeader;

  @NonNull
  public final TextView textViewWeekRange;

  @NonNull
  public final TextView textViewWeekRangeValue;

  @NonNull
  public final TextView textViewYearGrossMargin;

  /**
   * The three divider views are plain View fields, because they need no type-specific methods. The
   * order is alphabetical, so viewDividerThree comes between One and Two here, in the constructor
   * and in bind.
   */
  @NonNull
  public final View viewDividerOne;

  @NonNull
  public final View viewDividerThree;

  @NonNull
  public final View viewDividerTwo;

  /**
   * Last field and last lookup in bind. Its nested bind call runs only after every earlier view
   * was found, so a failure inside this included layout shows up only once all other checks have
   * passed.
   */
  @NonNull
  public final ViewRecurringInvestmentBinding viewGroupRecurringInvestment;

  /**
   * Only bind calls this constructor. Many parameters share the TextView type, so swapping two
   * arguments still compiles but silently binds the wrong views. Any edit must keep the call in
   * bind in the same positional order as this list.
   */
  private FragmentCompanyStockFundBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton buttonBuyStock, @NonNull AppCompatButton buttonSellStock,
      @NonNull CardApproveDeclineEditChildInvestRequestBinding cardRecurringBuyRequest,
      @NonNull ChartTimeDurationSelectCardBinding cardViewTimeDurationSelect,
      @NonNull ConstraintLayout constraintLayoutAnalystViewContainer,
      @NonNull ConstraintLayout constraintLayoutChart,
      @NonNull ConstraintLayout constraintLayoutFinancialDetailsContainer,
      @NonNull ConstraintLayout constraintLayoutOverview,
      @NonNull ConstraintLayout constraintLayoutStocks,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imageViewModeStock,
      @NonNull ImageView imageViewStockInvestLogo, @NonNull ImageView imageViewStockMorningStar,
      @NonNull ImageView imageViewStockPerformance, @NonNull GlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull LayoutInvestWarningMessageBinding layoutWarningMessage,
      @NonNull LineChart lineChartChartView, @NonNull LinearLayout linearLayoutAnalystView,
      @NonNull LinearLayout linearLayoutBuySellContainer,
      @NonNull LinearLayout linearLayoutCardStockInvest,
      @NonNull LinearLayout linearLayoutFinancialDetails,
      @NonNull LinearLayout linearLayoutInvestorInsightsContainer,
      @NonNull LinearLayout linearLayoutLearnModeStock,
      @NonNull LinearLayout linearLayoutLearnModeViewStock,
      @NonNull LinearLayout linearLayoutOverview, @NonNull RecyclerView recyclerViewBears,
      @NonNull RecyclerView recyclerViewBulls, @NonNull ScrollView scrollViewStocks,
      @NonNull TextView textViewApprove, @NonNull TextView textViewBusinessNewsHeader,
      @NonNull TextView textViewBusinessNewsLink, @NonNull TextView textViewBusinessOverview,
      @NonNull TextView textViewBusinessOverviewHeader, @NonNull TextView textViewCancelOrder,
      @NonNull TextView textViewDecline, @NonNull TextView textViewDisclaimerText,
      @NonNull TextView textViewEconomicMoatHeader, @NonNull TextView textViewEconomicMoatNwr,
      @NonNull TextView textViewEdit, @NonNull TextView textViewFairValueEstHeader,
      @NonNull TextView textViewFairValueEstUncertaintyHeader,
      @NonNull TextView textViewFairValueEstUncertaintyValue,
      @NonNull TextView textViewFairValueEstValue, @NonNull TextView textViewFinancialDetails,
      @NonNull TextView textViewForwardHeader, @NonNull TextView textViewForwardValue,
      @NonNull TextView textViewLearnModeEconomicMoat,
      @NonNull TextView textViewLearnModeFairValue,
      @NonNull TextView textViewLearnModeFairValueUncertainty,
      @NonNull TextView textViewLearnModeForwardPe,
      @NonNull TextView textViewLearnModeInvestorInsights,
      @NonNull TextView textViewLearnModeLastPrice, @NonNull TextView textViewLearnModeMarketCap,
      @NonNull TextView textViewLearnModeOffOnStock,
      @NonNull TextView textViewLearnModePriorYearEps,
      @NonNull TextView textViewLearnModePriorYearRevenue,
      @NonNull TextView textViewLearnModeStockRisk,
      @NonNull TextView textViewLearnModeThreeYearRevenue,
      @NonNull TextView textViewLearnModeTicker, @NonNull TextView textViewLearnModeTrailingPe,
      @NonNull TextView textViewLearnModeYearGrossMargin,
      @NonNull TextView textViewMarketCapHeader, @NonNull TextView textViewMarketCapValue,
      @NonNull TextView textViewMorningStarDescription,
      @NonNull TextView textViewOverValuePercentageHeader,
      @NonNull TextView textViewOverValuePercentageValue,
      @NonNull TextView textViewPendingOrderDetailsStock,
      @NonNull TextView textViewPendingOrderPriceStock, @NonNull TextView textViewPerfChart,
      @NonNull TextView textViewPerformanceSinceChart,
      @NonNull TextView textViewPerformanceSummary, @NonNull TextView textViewPriorYearEps,
      @NonNull TextView textViewPriorYearEpsHeader,
      @NonNull TextView textViewPriorYearGrossMarginHeader,
      @NonNull TextView textViewPriorYearRevenue,
      @NonNull TextView textViewPriorYearRevenueHeader, @NonNull TextView textViewRiskHeader,
      @NonNull TextView textViewRiskProfile, @NonNull TextView textViewRiskValue,
      @NonNull TextView textViewStockAnalystView, @NonNull TextView textViewStockDayCharge,
      @NonNull TextView textViewStockLastPriceHeader,
      @NonNull TextView textViewStockLastPriceValue,
      @NonNull TextView textViewStockMorningStarRating, @NonNull TextView textViewStockOverview,
      @NonNull TextView textViewStockTicker, @NonNull TextView textViewStockTickerValue,
      @NonNull TextView textViewStockTitle, @NonNull TextView textViewThreeYearRevenueGrowth,
      @NonNull TextView textViewThreeYearRevenueValue, @NonNull TextView textViewTrailing,
      @NonNull TextView textViewTrailingPeHeader, @NonNull TextView textViewWeekRange,
      @NonNull TextView textViewWeekRangeValue, @NonNull TextView textViewYearGrossMargin,
      @NonNull View viewDividerOne, @NonNull View viewDividerThree, @NonNull View viewDividerTwo,
      @NonNull ViewRecurringInvestmentBinding viewGroupRecurringInvestment) {
    // These are plain stores with no checks. The @NonNull annotations are static hints and are not
    // enforced at runtime, so the guarantee of non-null fields rests entirely on the null tests in
    // bind.
    this.rootView = rootView;
    this.buttonBuyStock = buttonBuyStock;
    this.buttonSellStock = buttonSellStock;
    this.cardRecurringBuyRequest = cardRecurringBuyRequest;
    this.cardViewTimeDurationSelect = cardViewTimeDurationSelect;
    this.constraintLayoutAnalystViewContainer = constraintLayoutAnalystViewContainer;
    this.constraintLayoutChart = constraintLayoutChart;
    this.constraintLayoutFinancialDetailsContainer = constraintLayoutFinancialDetailsContainer;
    this.constraintLayoutOverview = constraintLayoutOverview;
    this.constraintLayoutStocks = constraintLayoutStocks;
    this.coordinatorLayout = coordinatorLayout;
    this.imageViewModeStock = imageViewModeStock;
    this.imageViewStockInvestLogo = imageViewStockInvestLogo;
    this.imageViewStockMorningStar = imageViewStockMorningStar;
    this.imageViewStockPerformance = imageViewStockPerformance;
    this.layoutKidTitleView = layoutKidTitleView;
    this.layoutWarningMessage = layoutWarningMessage;
    this.lineChartChartView = lineChartChartView;
    this.linearLayoutAnalystView = linearLayoutAnalystView;
    this.linearLayoutBuySellContainer = linearLayoutBuySellContainer;
    this.linearLayoutCardStockInvest = linearLayoutCardStockInvest;
    this.linearLayoutFinancialDetails = linearLayoutFinancialDetails;
    this.linearLayoutInvestorInsightsContainer = linearLayoutInvestorInsightsContainer;
    this.linearLayoutLearnModeStock = linearLayoutLearnModeStock;
    this.linearLayoutLearnModeViewStock = linearLayoutLearnModeViewStock;
    this.linearLayoutOverview = linearLayoutOverview;
    this.recyclerViewBears = recyclerViewBears;
    this.recyclerViewBulls = recyclerViewBulls;
    this.scrollViewStocks = scrollViewStocks;
    this.textViewApprove = textViewApprove;
    this.textViewBusinessNewsHeader = textViewBusinessNewsHeader;
    this.textViewBusinessNewsLink = textViewBusinessNewsLink;
    this.textViewBusinessOverview = textViewBusinessOverview;
    this.textViewBusinessOverviewHeader = textViewBusinessOverviewHeader;
    this.textViewCancelOrder = textViewCancelOrder;
    this.textViewDecline = textViewDecline;
    this.textViewDisclaimerText = textViewDisclaimerText;
    this.textViewEconomicMoatHeader = textViewEconomicMoatHeader;
    this.textViewEconomicMoatNwr = textViewEconomicMoatNwr;
    this.textViewEdit = textViewEdit;
    this.textViewFairValueEstHeader = textViewFairValueEstHeader;
    this.textViewFairValueEstUncertaintyHeader = textViewFairValueEstUncertaintyHeader;
    this.textViewFairValueEstUncertaintyValue = textViewFairValueEstUncertaintyValue;
    this.textViewFairValueEstValue = textViewFairValueEstValue;
    this.textViewFinancialDetails = textViewFinancialDetails;
    this.textViewForwardHeader = textViewForwardHeader;
    this.textViewForwardValue = textViewForwardValue;
    this.textViewLearnModeEconomicMoat = textViewLearnModeEconomicMoat;
    this.textViewLearnModeFairValue = textViewLearnModeFairValue;
    this.textViewLearnModeFairValueUncertainty = textViewLearnModeFairValueUncertainty;
    this.textViewLearnModeForwardPe = textViewLearnModeForwardPe;
    this.textViewLearnModeInvestorInsights = textViewLearnModeInvestorInsights;
    this.textViewLearnModeLastPrice = textViewLearnModeLastPrice;
    this.textViewLearnModeMarketCap = textViewLearnModeMarketCap;
    this.textViewLearnModeOffOnStock = textViewLearnModeOffOnStock;
    this.textViewLearnModePriorYearEps = textViewLearnModePriorYearEps;
    this.textViewLearnModePriorYearRevenue = textViewLearnModePriorYearRevenue;
    this.textViewLearnModeStockRisk = textViewLearnModeStockRisk;
    this.textViewLearnModeThreeYearRevenue = textViewLearnModeThreeYearRevenue;
    this.textViewLearnModeTicker = textViewLearnModeTicker;
    this.textViewLearnModeTrailingPe = textViewLearnModeTrailingPe;
    this.textViewLearnModeYearGrossMargin = textViewLearnModeYearGrossMargin;
    this.textViewMarketCapHeader = textViewMarketCapHeader;
    this.textViewMarketCapValue = textViewMarketCapValue;
    this.textViewMorningStarDescription = textViewMorningStarDescription;
    this.textViewOverValuePercentageHeader = textViewOverValuePercentageHeader;
    this.textViewOverValuePercentageValue = textViewOverValuePercentageValue;
    this.textViewPendingOrderDetailsStock = textViewPendingOrderDetailsStock;
    this.textViewPendingOrderPriceStock = textViewPendingOrderPriceStock;
    this.textViewPerfChart = textViewPerfChart;
    this.textViewPerformanceSinceChart = textViewPerformanceSinceChart;
    this.textViewPerformanceSummary = textViewPerformanceSummary;
    this.textViewPriorYearEps = textViewPriorYearEps;
    this.textViewPriorYearEpsHeader = textViewPriorYearEpsHeader;
    this.textViewPriorYearGrossMarginHeader = textViewPriorYearGrossMarginHeader;
    this.textViewPriorYearRevenue = textViewPriorYearRevenue;
    this.textViewPriorYearRevenueHeader = textViewPriorYearRevenueHeader;
    this.textViewRiskHeader = textViewRiskHeader;
    this.textViewRiskProfile = textViewRiskProfile;
    this.textViewRiskValue = textViewRiskValue;
    this.textViewStockAnalystView = textViewStockAnalystView;
    this.textViewStockDayCharge = textViewStockDayCharge;
    this.textViewStockLastPriceHeader = textViewStockLastPriceHeader;
    this.textViewStockLastPriceValue = textViewStockLastPriceValue;
    this.textViewStockMorningStarRating = textViewStockMorningStarRating;
    this.textViewStockOverview = textViewStockOverview;
    this.textViewStockTicker = textViewStockTicker;
    this.textViewStockTickerValue = textViewStockTickerValue;
    this.textViewStockTitle = textViewStockTitle;
    this.textViewThreeYearRevenueGrowth = textViewThreeYearRevenueGrowth;
    this.textViewThreeYearRevenueValue = textViewThreeYearRevenueValue;
    this.textViewTrailing = textViewTrailing;
    this.textViewTrailingPeHeader = textViewTrailingPeHeader;
    this.textViewWeekRange = textViewWeekRange;
    this.textViewWeekRangeValue = textViewWeekRangeValue;
    this.textViewYearGrossMargin = textViewYearGrossMargin;
    this.viewDividerOne = viewDividerOne;
    this.viewDividerThree = viewDividerThree;
    this.viewDividerTwo = viewDividerTwo;
    this.viewGroupRecurringInvestment = viewGroupRecurringInvestment;
  }

  /**
   * Declares the narrower return type CoordinatorLayout as a covariant override of
   * ViewBinding.getRoot, so callers can use coordinator-specific methods without a cast. It
   * returns the same view stored in coordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. Without a parent the inflater has no
   * container to build LayoutParams from, so the layout_ attributes on the root element are
   * dropped until the view is added somewhere.
   */
  @NonNull
  public static FragmentCompanyStockFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly. With a null parent, only attachToParent false is valid.
   */
  @NonNull
  public static FragmentCompanyStockFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when the caller asked to attach. The parent is
    // still supplied so the inflater can create LayoutParams from it, and the returned value is
    // the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_company_stock_fund, parent, false);
    // Attachment is done here by hand after inflation. This keeps root pointing at the layout's
    // own top view, which bind must receive, in both cases of the flag.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all view lookup to bind. The inflated root is attached first, if requested, so a
    // bind failure leaves the already-added view in the parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it came from inflate or was inflated
   * elsewhere. The root must be a CoordinatorLayout, or the cast further down throws
   * ClassCastException once the earlier lookups have passed.
   */
  @NonNull
  public static FragmentCompanyStockFundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out so that id can be reported.
    int id;
    // A labelled block, so that any failed check can jump past the constructor call straight to
    // the error report that follows the block. The normal path never leaves the block except
    // through its return statement.
    missingId: {
      // id is set before each lookup. For example, if button_buyStock is absent, the break leaves
      // id equal to R.id.button_buyStock, and the exception message names that exact id.
      id = R.id.button_buyStock;
      AppCompatButton buttonBuyStock = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyStock == null) {
        break missingId;
      }

      id = R.id.button_sellStock;
      AppCompatButton buttonSellStock = ViewBindings.findChildViewById(rootView, id);
      if (buttonSellStock == null) {
        break missingId;
      }

      id = R.id.card_recurringBuyRequest;
      View cardRecurringBuyRequest = ViewBindings.findChildViewById(rootView, id);
      if (cardRecurringBuyRequest == null) {
        break missingId;
      }
      // The found view becomes the root of a nested binding. If this nested bind throws, the
      // exception propagates straight out of this method, and the missingId report below is not
      // reached.
      CardApproveDeclineEditChildInvestRequestBinding binding_cardRecurringBuyRequest = CardApproveDeclineEditChildInvestRequestBinding.bind(cardRecurringBuyRequest);

      id = R.id.cardView_timeDurationSelect;
      View cardViewTimeDurationSelect = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTimeDurationSelect == null) {
        break missingId;
      }
      ChartTimeDurationSelectCardBinding binding_cardViewTimeDurationSelect = ChartTimeDurationSelectCardBinding.bind(cardViewTimeDurationSelect);

      // ViewBindings.findChildViewById returns a generic type, so the declared local type decides
      // the cast. A view of another class under this id fails here with ClassCastException rather
      // than with the missing-view message.
      id = R.id.constraintLayout_analystViewContainer;
      ConstraintLayout constraintLayoutAnalystViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAnalystViewContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_chart;
      ConstraintLayout constraintLayoutChart = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutChart == null) {
        break missingId;
      }

      id = R.id.constraintLayout_financialDetailsContainer;
      ConstraintLayout constraintLayoutFinancialDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFinancialDetailsContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_overview;
      ConstraintLayout constraintLayoutOverview = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOverview == null) {
        break missingId;
      }

      id = R.id.constraintLayout_stocks;
      ConstraintLayout constraintLayoutStocks = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutStocks == null) {
        break missingId;
      }

      // This cast runs only after the nine lookups above it have succeeded. A missing early view
      // is therefore reported first, and a root of the wrong class only surfaces when all of those
      // views exist.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.imageView_modeStock;
      ImageView imageViewModeStock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewModeStock == null) {
        break missingId;
      }

      id = R.id.imageView_stockInvestLogo;
      ImageView imageViewStockInvestLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStockInvestLogo == null) {
        break missingId;
      }

      id = R.id.imageView_stockMorningStar;
      ImageView imageViewStockMorningStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStockMorningStar == null) {
        break missingId;
      }

      id = R.id.imageView_stockPerformance;
      ImageView imageViewStockPerformance = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStockPerformance == null) {
        break missingId;
      }

      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      // This binding class comes from the com.drameza.ui.databinding package, not this module's
      // package. Its layout therefore lives in that UI module, while the include tag and its id,
      // layout_kidTitleView, live in this layout.
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.layout_warningMessage;
      View layoutWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarningMessage == null) {
        break missingId;
      }
      LayoutInvestWarningMessageBinding binding_layoutWarningMessage = LayoutInvestWarningMessageBinding.bind(layoutWarningMessage);

      // The chart is found the same way as the plain views, with no special handling for its
      // library type. The view under lineChart_chartView must be a LineChart or a subclass of it.
      id = R.id.lineChart_chartView;
      LineChart lineChartChartView = ViewBindings.findChildViewById(rootView, id);
      if (lineChartChartView == null) {
        break missingId;
      }

      id = R.id.linearLayout_analystView;
      LinearLayout linearLayoutAnalystView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAnalystView == null) {
        break missingId;
      }

      id = R.id.linearLayout_buySellContainer;
      LinearLayout linearLayoutBuySellContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBuySellContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout_cardStockInvest;
      LinearLayout linearLayoutCardStockInvest = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCardStockInvest == null) {
        break missingId;
      }

      id = R.id.linearLayout_financialDetails;
      LinearLayout linearLayoutFinancialDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFinancialDetails == null) {
        break missingId;
      }

      id = R.id.linearLayout_investorInsightsContainer;
      LinearLayout linearLayoutInvestorInsightsContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInvestorInsightsContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout_learnModeStock;
      LinearLayout linearLayoutLearnModeStock = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLearnModeStock == null) {
        break missingId;
      }

      id = R.id.linearLayout_learnModeViewStock;
      LinearLayout linearLayoutLearnModeViewStock = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLearnModeViewStock == null) {
        break missingId;
      }

      id = R.id.linearLayout_overview;
      LinearLayout linearLayoutOverview = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOverview == null) {
        break missingId;
      }

      // Both RecyclerView lookups, for bears and bulls, must succeed even if one list is empty. An
      // empty list still needs its view to exist at bind time.
      id = R.id.recyclerView_bears;
      RecyclerView recyclerViewBears = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBears == null) {
        break missingId;
      }

      id = R.id.recyclerView_bulls;
      RecyclerView recyclerViewBulls = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBulls == null) {
        break missingId;
      }

      id = R.id.scrollView_stocks;
      ScrollView scrollViewStocks = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewStocks == null) {
        break missingId;
      }

      // textView_approve and the text views that follow are searched across the whole tree beneath
      // the root. If an id appears more than once, one match is returned and any others stay
      // unbound.
      id = R.id.textView_approve;
      TextView textViewApprove = ViewBindings.findChildViewById(rootView, id);
      if (textViewApprove == null) {
        break missingId;
      }

      id = R.id.textView_businessNewsHeader;
      TextView textViewBusinessNewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewBusinessNewsHeader == null) {
        break missingId;
      }

      id = R.id.textView_businessNewsLink;
      TextView textViewBusinessNewsLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewBusinessNewsLink == null) {
        break missingId;
      }

      id = R.id.textView_businessOverview;
      TextView textViewBusinessOverview = ViewBindings.findChildViewById(rootView, id);
      if (textViewBusinessOverview == null) {
        break missingId;
      }

      id = R.id.textView_businessOverviewHeader;
      TextView textViewBusinessOverviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewBusinessOverviewHeader == null) {
        break missingId;
      }

      id = R.id.textView_cancelOrder;
      TextView textViewCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelOrder == null) {
        break missingId;
      }

      id = R.id.textView_decline;
      TextView textViewDecline = ViewBindings.findChildViewById(rootView, id);
      if (textViewDecline == null) {
        break missingId;
      }

      id = R.id.textView_disclaimerText;
      TextView textViewDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisclaimerText == null) {
        break missingId;
      }

      id = R.id.textView_economicMoatHeader;
      TextView textViewEconomicMoatHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewEconomicMoatHeader == null) {
        break missingId;
      }

      id = R.id.textView_economicMoatNwr;
      TextView textViewEconomicMoatNwr = ViewBindings.findChildViewById(rootView, id);
      if (textViewEconomicMoatNwr == null) {
        break missingId;
      }

      id = R.id.textView_edit;
      TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewEdit == null) {
        break missingId;
      }

      id = R.id.textView_fairValueEstHeader;
      TextView textViewFairValueEstHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewFairValueEstHeader == null) {
        break missingId;
      }

      id = R.id.textView_fairValueEstUncertaintyHeader;
      TextView textViewFairValueEstUncertaintyHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewFairValueEstUncertaintyHeader == null) {
        break missingId;
      }

      id = R.id.textView_fairValueEstUncertaintyValue;
      TextView textViewFairValueEstUncertaintyValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewFairValueEstUncertaintyValue == null) {
        break missingId;
      }

      id = R.id.textView_fairValueEstValue;
      TextView textViewFairValueEstValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewFairValueEstValue == null) {
        break missingId;
      }

      id = R.id.textView_financialDetails;
      TextView textViewFinancialDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewFinancialDetails == null) {
        break missingId;
      }

      id = R.id.textView_forwardHeader;
      TextView textViewForwardHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewForwardHeader == null) {
        break missingId;
      }

      id = R.id.textView_forwardValue;
      TextView textViewForwardValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewForwardValue == null) {
        break missingId;
      }

      id = R.id.textView_learnModeEconomicMoat;
      TextView textViewLearnModeEconomicMoat = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeEconomicMoat == null) {
        break missingId;
      }

      id = R.id.textView_learnModeFairValue;
      TextView textViewLearnModeFairValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeFairValue == null) {
        break missingId;
      }

      id = R.id.textView_learnModeFairValueUncertainty;
      TextView textViewLearnModeFairValueUncertainty = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeFairValueUncertainty == null) {
        break missingId;
      }

      id = R.id.textView_learnModeForwardPe;
      TextView textViewLearnModeForwardPe = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeForwardPe == null) {
        break missingId;
      }

      id = R.id.textView_learnModeInvestorInsights;
      TextView textViewLearnModeInvestorInsights = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeInvestorInsights == null) {
        break missingId;
      }

      id = R.id.textView_learnModeLastPrice;
      TextView textViewLearnModeLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeLastPrice == null) {
        break missingId;
      }

      id = R.id.textView_learnModeMarketCap;
      TextView textViewLearnModeMarketCap = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeMarketCap == null) {
        break missingId;
      }

      id = R.id.textView_learnModeOffOnStock;
      TextView textViewLearnModeOffOnStock = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeOffOnStock == null) {
        break missingId;
      }

      id = R.id.textView_learnModePriorYearEps;
      TextView textViewLearnModePriorYearEps = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModePriorYearEps == null) {
        break missingId;
      }

      id = R.id.textView_learnModePriorYearRevenue;
      TextView textViewLearnModePriorYearRevenue = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModePriorYearRevenue == null) {
        break missingId;
      }

      id = R.id.textView_learnModeStockRisk;
      TextView textViewLearnModeStockRisk = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeStockRisk == null) {
        break missingId;
      }

      // This is the one id in this method written without an underscore. Renaming it in the layout
      // to match the others would break this reference, even though the generated field name would
      // stay the same.
      id = R.id.textViewLearnModeThreeYearRevenue;
      TextView textViewLearnModeThreeYearRevenue = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeThreeYearRevenue == null) {
        break missingId;
      }

      id = R.id.textView_learnModeTicker;
      TextView textViewLearnModeTicker = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeTicker == null) {
        break missingId;
      }

      id = R.id.textView_learnModeTrailingPe;
      TextView textViewLearnModeTrailingPe = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeTrailingPe == null) {
        break missingId;
      }

      id = R.id.textView_learnModeYearGrossMargin;
      TextView textViewLearnModeYearGrossMargin = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeYearGrossMargin == null) {
        break missingId;
      }

      id = R.id.textView_marketCapHeader;
      TextView textViewMarketCapHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewMarketCapHeader == null) {
        break missingId;
      }

      id = R.id.textView_marketCapValue;
      TextView textViewMarketCapValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewMarketCapValue == null) {
        break missingId;
      }

      id = R.id.textView_morningStarDescription;
      TextView textViewMorningStarDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewMorningStarDescription == null) {
        break missingId;
      }

      id = R.id.textView_overValuePercentageHeader;
      TextView textViewOverValuePercentageHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewOverValuePercentageHeader == null) {
        break missingId;
      }

      id = R.id.textView_overValuePercentageValue;
      TextView textViewOverValuePercentageValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewOverValuePercentageValue == null) {
        break missingId;
      }

      id = R.id.textView_pendingOrderDetailsStock;
      TextView textViewPendingOrderDetailsStock = ViewBindings.findChildViewById(rootView, id);
      if (textViewPendingOrderDetailsStock == null) {
        break missingId;
      }

      id = R.id.textView_pendingOrderPriceStock;
      TextView textViewPendingOrderPriceStock = ViewBindings.findChildViewById(rootView, id);
      if (textViewPendingOrderPriceStock == null) {
        break missingId;
      }

      id = R.id.textView_perfChart;
      TextView textViewPerfChart = ViewBindings.findChildViewById(rootView, id);
      if (textViewPerfChart == null) {
        break missingId;
      }

      id = R.id.textView_performanceSinceChart;
      TextView textViewPerformanceSinceChart = ViewBindings.findChildViewById(rootView, id);
      if (textViewPerformanceSinceChart == null) {
        break missingId;
      }

      id = R.id.textView_performanceSummary;
      TextView textViewPerformanceSummary = ViewBindings.findChildViewById(rootView, id);
      if (textViewPerformanceSummary == null) {
        break missingId;
      }

      id = R.id.textView_priorYearEps;
      TextView textViewPriorYearEps = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriorYearEps == null) {
        break missingId;
      }

      id = R.id.textView_priorYearEpsHeader;
      TextView textViewPriorYearEpsHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriorYearEpsHeader == null) {
        break missingId;
      }

      id = R.id.textView_priorYearGrossMarginHeader;
      TextView textViewPriorYearGrossMarginHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriorYearGrossMarginHeader == null) {
        break missingId;
      }

      id = R.id.textView_priorYearRevenue;
      TextView textViewPriorYearRevenue = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriorYearRevenue == null) {
        break missingId;
      }

      id = R.id.textView_priorYearRevenueHeader;
      TextView textViewPriorYearRevenueHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriorYearRevenueHeader == null) {
        break missingId;
      }

      id = R.id.textView_riskHeader;
      TextView textViewRiskHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewRiskHeader == null) {
        break missingId;
      }

      id = R.id.textView_riskProfile;
      TextView textViewRiskProfile = ViewBindings.findChildViewById(rootView, id);
      if (textViewRiskProfile == null) {
        break missingId;
      }

      id = R.id.textView_riskValue;
      TextView textViewRiskValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewRiskValue == null) {
        break missingId;
      }

      id = R.id.textView_stockAnalystView;
      TextView textViewStockAnalystView = ViewBindings.findChildViewById(rootView, id);
      if (textViewStockAnalystView == null) {
        break missingId;
      }

      id = R.id.textView_stockDayCharge;
      TextView textViewStockDayCharge = ViewBindings.findChildViewById(rootView, id);
      if (textViewStockDayCharge == null) {
        break missingId;
      }

      id = R.id.textView_stockLastPriceHeader;
      TextView textViewStockLastPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewStockLastPriceHeader == null) {
        break missingId;
      }

      id = R.id.textView_stockLastPriceValue;
      TextView textViewStockLastPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewStockLastPriceValue == null) {
        break missingId;
      }

      id = R.id.textView_stockMorningStarRating;
      TextView textViewStockMorningStarRating = ViewBindings.findChildViewById(rootView, id);
      if (textViewStockMorningStarRating == null) {
        break missingId;
      }

      id = R.id.textView_stockOverview;
      TextView textViewStockOverview = ViewBindings.findChildViewById(rootView, id);
      if (textViewStockOverview == null) {
        break missingId;
      }

      id = R.id.textView_stockTicker;
      TextView textViewStockTicker = ViewBindings.findChildViewById(rootView, id);
      if (textViewStockTicker == null) {
        break missingId;
      }

      id = R.id.textView_stockTickerValue;
      TextView textViewStockTickerValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewStockTickerValue == null) {
        break missingId;
      }

      id = R.id.textView_stockTitle;
      TextView textViewStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStockTitle == null) {
        break missingId;
      }

      id = R.id.textView_threeYearRevenueGrowth;
      TextView textViewThreeYearRevenueGrowth = ViewBindings.findChildViewById(rootView, id);
      if (textViewThreeYearRevenueGrowth == null) {
        break missingId;
      }

      id = R.id.textView_threeYearRevenueValue;
      TextView textViewThreeYearRevenueValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewThreeYearRevenueValue == null) {
        break missingId;
      }

      id = R.id.textView_trailing;
      TextView textViewTrailing = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrailing == null) {
        break missingId;
      }

      id = R.id.textView_trailingPeHeader;
      TextView textViewTrailingPeHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrailingPeHeader == null) {
        break missingId;
      }

      id = R.id.textView_weekRange;
      TextView textViewWeekRange = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeekRange == null) {
        break missingId;
      }

      id = R.id.textView_weekRangeValue;
      TextView textViewWeekRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeekRangeValue == null) {
        break missingId;
      }

      id = R.id.textView_yearGrossMargin;
      TextView textViewYearGrossMargin = ViewBindings.findChildViewById(rootView, id);
      if (textViewYearGrossMargin == null) {
        break missingId;
      }

      // The divider lookups use the plain View type, so any view class at these ids is accepted.
      // Only their absence can fail bind.
      id = R.id.view_dividerOne;
      View viewDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerOne == null) {
        break missingId;
      }

      id = R.id.view_dividerThree;
      View viewDividerThree = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerThree == null) {
        break missingId;
      }

      id = R.id.view_dividerTwo;
      View viewDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTwo == null) {
        break missingId;
      }

      // The final lookup. Reaching the return below means every required view and every nested
      // binding was created successfully.
      id = R.id.viewGroup_recurringInvestment;
      View viewGroupRecurringInvestment = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupRecurringInvestment == null) {
        break missingId;
      }
      ViewRecurringInvestmentBinding binding_viewGroupRecurringInvestment = ViewRecurringInvestmentBinding.bind(viewGroupRecurringInvestment);

      // Arguments follow the constructor's parameter order exactly. The root is passed twice: once
      // cast as rootView and once as coordinatorLayout, which is the same object.
      return new FragmentCompanyStockFundBinding((CoordinatorLayout) rootView, buttonBuyStock,
          buttonSellStock, binding_cardRecurringBuyRequest, binding_cardViewTimeDurationSelect,
          constraintLayoutAnalystViewContainer, constraintLayoutChart,
          constraintLayoutFinancialDetailsContainer, constraintLayoutOverview,
          constraintLayoutStocks, coordinatorLayout, imageViewModeStock, imageViewStockInvestLogo,
          imageViewStockMorningStar, imageViewStockPerformance, binding_layoutKidTitleView,
          binding_layoutWarningMessage, lineChartChartView, linearLayoutAnalystView,
          linearLayoutBuySellContainer, linearLayoutCardStockInvest, linearLayoutFinancialDetails,
          linearLayoutInvestorInsightsContainer, linearLayoutLearnModeStock,
          linearLayoutLearnModeViewStock, linearLayoutOverview, recyclerViewBears, recyclerViewBulls,
          scrollViewStocks, textViewApprove, textViewBusinessNewsHeader, textViewBusinessNewsLink,
          textViewBusinessOverview, textViewBusinessOverviewHeader, textViewCancelOrder,
          textViewDecline, textViewDisclaimerText, textViewEconomicMoatHeader,
          textViewEconomicMoatNwr, textViewEdit, textViewFairValueEstHeader,
          textViewFairValueEstUncertaintyHeader, textViewFairValueEstUncertaintyValue,
          textViewFairValueEstValue, textViewFinancialDetails, textViewForwardHeader,
          textViewForwardValue, textViewLearnModeEconomicMoat, textViewLearnModeFairValue,
          textViewLearnModeFairValueUncertainty, textViewLearnModeForwardPe,
          textViewLearnModeInvestorInsights, textViewLearnModeLastPrice, textViewLearnModeMarketCap,
          textViewLearnModeOffOnStock, textViewLearnModePriorYearEps,
          textViewLearnModePriorYearRevenue, textViewLearnModeStockRisk,
          textViewLearnModeThreeYearRevenue, textViewLearnModeTicker, textViewLearnModeTrailingPe,
          textViewLearnModeYearGrossMargin, textViewMarketCapHeader, textViewMarketCapValue,
          textViewMorningStarDescription, textViewOverValuePercentageHeader,
          textViewOverValuePercentageValue, textViewPendingOrderDetailsStock,
          textViewPendingOrderPriceStock, textViewPerfChart, textViewPerformanceSinceChart,
          textViewPerformanceSummary, textViewPriorYearEps, textViewPriorYearEpsHeader,
          textViewPriorYearGrossMarginHeader, textViewPriorYearRevenue,
          textViewPriorYearRevenueHeader, textViewRiskHeader, textViewRiskProfile, textViewRiskValue,
          textViewStockAnalystView, textViewStockDayCharge, textViewStockLastPriceHeader,
          textViewStockLastPriceValue, textViewStockMorningStarRating, textViewStockOverview,
          textViewStockTicker, textViewStockTickerValue, textViewStockTitle,
          textViewThreeYearRevenueGrowth, textViewThreeYearRevenueValue, textViewTrailing,
          textViewTrailingPeHeader, textViewWeekRange, textViewWeekRangeValue,
          textViewYearGrossMargin, viewDividerOne, viewDividerThree, viewDividerTwo,
          binding_viewGroupRecurringInvestment);
    }
    // Reached only through a break, so id holds the first missing id. getResourceName turns it
    // into a package:id/name string, for example a name ending in id/textView_edit when that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching binding failures must catch that type.
    // The message gives the resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
