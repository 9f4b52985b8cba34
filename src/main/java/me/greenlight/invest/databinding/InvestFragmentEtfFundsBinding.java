/*
 * Gives typed references to the views of the ETF funds screen layout, so callers use fields
 * instead of looking each view up by id. Either inflate overload builds the view tree from the
 * layout resource and passes its root to bind. bind can also be called on a view that already
 * holds this layout. It finds each required id under the root and wraps each included sub-layout
 * in that sub-layout's own binding class. The private constructor runs only after every view is
 * found, so each public field is non-null; otherwise bind throws a NullPointerException that names
 * the first id it could not find.
 */
package me.greenlight.invest.databinding;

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

import me.greenlight.invest.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the single
 * view tree it was built from. A new tree, such as one from a second inflate, needs its own
 * instance from inflate or bind.
 */
public final class InvestFragmentEtfFundsBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns. It is private, so callers reach it
   * through the ViewBinding interface. bind passes in the same object that it stores in
   * coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get only the
   * methods common to all views.
   */
  @NonNull
  public final View analystRatingDivider;

  @NonNull
  public final AppCompatButton buttonBuyStock;

  @NonNull
  public final AppCompatButton buttonSellStock;

  /**
   * Not a view but the binding of an included sub-layout. bind builds it from the view found under
   * card_recurringBuyRequest. Its getRoot returns that view, which is where callers change the
   * visibility of the whole card.
   */
  @NonNull
  public final InvestCardApproveDeclineEditChildInvestRequestBinding cardRecurringBuyRequest;

  /**
   * LineChart from the charting library. As with the buttons, the layout must declare this class
   * or a subclass, or bind fails with a cast error rather than a missing-id error.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout constraintLayoutAdditionalDetailsContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutAnalystViewContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutChartContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutEtf;

  @NonNull
  public final ConstraintLayout constraintLayoutEtfOverview;

  /**
   * Same object as rootView. bind takes it by casting the root instead of looking up an id,
   * because the lookups only search the root's descendants and would never return the root itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageViewAnalystRating;

  @NonNull
  public final ImageView imageViewInvestLogo;

  @NonNull
  public final ImageView imageViewLearnMode;

  @NonNull
  public final ImageView imageViewMorningStar;

  @NonNull
  public final ImageView imageViewPerformanceImage;

  /**
   * Another included sub-layout held as its binding object rather than as a view. Views inside it
   * are reached through this object, and its getRoot gives the included container.
   */
  @NonNull
  public final InvestChartTimeDurationSelectCardBinding layoutCardViewTimeDurationSelect;

  /**
   * Included sub-layout binding, built by the nested bind only after its container view under
   * layout_etfWarningMessage was found.
   */
  @NonNull
  public final InvestLayoutInvestWarningMessageBinding layoutEtfWarningMessage;

  /**
   * Included sub-layout binding. A view missing inside the included layout makes that class's bind
   * throw, which also aborts the outer bind.
   */
  @NonNull
  public final InvestGlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final LinearLayout linearLayoutAdditionalDetailsViewNotAvailable;

  @NonNull
  public final LinearLayout linearLayoutAnalystViewNotAvailable;

  @NonNull
  public final LinearLayout linearLayoutBuySellContainer;

  @NonNull
  public final LinearLayout linearLayoutCardInvest;

  @NonNull
  public final LinearLayout linearLayoutEtfOverviewNotAvailable;

  @NonNull
  public final LinearLayout linearLayoutHistoricalPerformanceContainer;

  @NonNull
  public final LinearLayout linearLayoutLearnMode;

  @NonNull
  public final LinearLayout linearLayoutLearnModeView;

  /**
   * Typed as plain View like analystRatingDivider, so any view class under rating_divider is
   * accepted.
   */
  @NonNull
  public final View ratingDivider;

  /**
   * Only the view is held. This class sets no adapter or layout manager, and a RecyclerView shows
   * no items until both are set by whoever holds the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewHistoricalPerformance;

  /**
   * Same as recyclerViewHistoricalPerformance: this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewKeyHoldings;

  /**
   * Found by a search of all descendants of the root, so it may sit at any depth of the layout,
   * not only as a direct child.
   */
  @NonNull
  public final ScrollView scrollViewEtf;

  @NonNull
  public final TextView textVIewPerformanceSummary;

  @NonNull
  public final TextView textViewAdditionalDetails;

  @NonNull
  public final TextView textViewAnalystRating;

  @NonNull
  public final TextView textViewAnalystRatingDescription;

  @NonNull
  public final TextView textViewAnalystView;

  @NonNull
  public final TextView textViewApprove;

  @NonNull
  public final TextView textViewCancelOrder;

  @NonNull
  public final TextView textViewDayChange;

  @NonNull
  public final TextView textViewDecline;

  @NonNull
  public final TextView textViewDisclaimer;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewExpenseRatio;

  @NonNull
  public final TextView textViewExpenseRatioCost;

  @NonNull
  public final TextView textViewExpenseRatioCostHeader;

  @NonNull
  public final TextView textViewExpenseRatioValue;

  @NonNull
  public final TextView textViewFundDescription;

  @NonNull
  public final TextView textViewFundDescriptionHeader;

  @NonNull
  public final TextView textViewHistoricalPerformance;

  @NonNull
  public final TextView textViewHistoricalPerformanceNotAvailable;

  @NonNull
  public final TextView textViewInceptionDate;

  @NonNull
  public final TextView textViewInceptionDateHeader;

  @NonNull
  public final TextView textViewKeyHolding;

  @NonNull
  public final TextView textViewKeyHoldingsNotAvailable;

  @NonNull
  public final TextView textViewLastPriceHeader;

  @NonNull
  public final TextView textViewLastPriceValue;

  @NonNull
  public final TextView textViewLearnModeDateChange;

  @NonNull
  public final TextView textViewLearnModeExpenseRatio;

  @NonNull
  public final TextView textViewLearnModeExpenseRatioAdd;

  @NonNull
  public final TextView textViewLearnModeHistoricalPerformance;

  @NonNull
  public final TextView textViewLearnModeHoldings;

  @NonNull
  public final TextView textViewLearnModeInceptionDate;

  @NonNull
  public final TextView textViewLearnModeKeyHoldings;

  @NonNull
  public final TextView textViewLearnModeLastPrice;

  @NonNull
  public final TextView textViewLearnModeNetAssets;

  @NonNull
  public final TextView textViewLearnModeOffOn;

  @NonNull
  public final TextView textViewLearnModeRisk;

  @NonNull
  public final TextView textViewLearnModeTicker;

  @NonNull
  public final TextView textViewMorningStarDescription;

  @NonNull
  public final TextView textViewMorningStarRating;

  @NonNull
  public final TextView textViewNetAssets;

  @NonNull
  public final TextView textViewNetAssetsHeader;

  @NonNull
  public final TextView textViewNumberOfHoldings;

  @NonNull
  public final TextView textViewNumberOfHoldingsHeader;

  @NonNull
  public final TextView textViewOverview;

  @NonNull
  public final TextView textViewPendingOrderDetails;

  @NonNull
  public final TextView textViewPendingOrderPrice;

  @NonNull
  public final TextView textViewPerformanceChartNotAvailable;

  @NonNull
  public final TextView textViewPerformanceSince;

  @NonNull
  public final TextView textViewRiskHeader;

  @NonNull
  public final TextView textViewRiskProfile;

  @NonNull
  public final TextView textViewRiskValue;

  @NonNull
  public final TextView textViewSiteLink;

  @NonNull
  public final TextView textViewTicker;

  @NonNull
  public final TextView textViewTickerValue;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewYearToDateChange;

  @NonNull
  public final TextView textViewYearToDateChangeHeader;

  /**
   * Last of the five included sub-layout bindings, built from the view under
   * viewGroup_recurringInvestment.
   */
  @NonNull
  public final InvestViewRecurringInvestmentBinding viewGroupRecurringInvestment;

  /**
   * Private, so the only way to get an instance is through bind, which checks every reference
   * before calling here. The parameter list matches the field declarations one to one. Several
   * parameters are nested binding objects rather than views.
   */
  private InvestFragmentEtfFundsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View analystRatingDivider, @NonNull AppCompatButton buttonBuyStock,
      @NonNull AppCompatButton buttonSellStock,
      @NonNull InvestCardApproveDeclineEditChildInvestRequestBinding cardRecurringBuyRequest,
      @NonNull LineChart chart, @NonNull ConstraintLayout constraintLayoutAdditionalDetailsContainer,
      @NonNull ConstraintLayout constraintLayoutAnalystViewContainer,
      @NonNull ConstraintLayout constraintLayoutChartContainer,
      @NonNull ConstraintLayout constraintLayoutEtf,
      @NonNull ConstraintLayout constraintLayoutEtfOverview,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imageViewAnalystRating,
      @NonNull ImageView imageViewInvestLogo, @NonNull ImageView imageViewLearnMode,
      @NonNull ImageView imageViewMorningStar, @NonNull ImageView imageViewPerformanceImage,
      @NonNull InvestChartTimeDurationSelectCardBinding layoutCardViewTimeDurationSelect,
      @NonNull InvestLayoutInvestWarningMessageBinding layoutEtfWarningMessage,
      @NonNull InvestGlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull LinearLayout linearLayoutAdditionalDetailsViewNotAvailable,
      @NonNull LinearLayout linearLayoutAnalystViewNotAvailable,
      @NonNull LinearLayout linearLayoutBuySellContainer,
      @NonNull LinearLayout linearLayoutCardInvest,
      @NonNull LinearLayout linearLayoutEtfOverviewNotAvailable,
      @NonNull LinearLayout linearLayoutHistoricalPerformanceContainer,
      @NonNull LinearLayout linearLayoutLearnMode, @NonNull LinearLayout linearLayoutLearnModeView,
      @NonNull View ratingDivider, @NonNull RecyclerView recyclerViewHistoricalPerformance,
      @NonNull RecyclerView recyclerViewKeyHoldings, @NonNull ScrollView scrollViewEtf,
      @NonNull TextView textVIewPerformanceSummary, @NonNull TextView textViewAdditionalDetails,
      @NonNull TextView textViewAnalystRating, @NonNull TextView textViewAnalystRatingDescription,
      @NonNull TextView textViewAnalystView, @NonNull TextView textViewApprove,
      @NonNull TextView textViewCancelOrder, @NonNull TextView textViewDayChange,
      @NonNull TextView textViewDecline, @NonNull TextView textViewDisclaimer,
      @NonNull TextView textViewEdit, @NonNull TextView textViewExpenseRatio,
      @NonNull TextView textViewExpenseRatioCost,
      @NonNull TextView textViewExpenseRatioCostHeader,
      @NonNull TextView textViewExpenseRatioValue, @NonNull TextView textViewFundDescription,
      @NonNull TextView textViewFundDescriptionHeader,
      @NonNull TextView textViewHistoricalPerformance,
      @NonNull TextView textViewHistoricalPerformanceNotAvailable,
      @NonNull TextView textViewInceptionDate, @NonNull TextView textViewInceptionDateHeader,
      @NonNull TextView textViewKeyHolding, @NonNull TextView textViewKeyHoldingsNotAvailable,
      @NonNull TextView textViewLastPriceHeader, @NonNull TextView textViewLastPriceValue,
      @NonNull TextView textViewLearnModeDateChange,
      @NonNull TextView textViewLearnModeExpenseRatio,
      @NonNull TextView textViewLearnModeExpenseRatioAdd,
      @NonNull TextView textViewLearnModeHistoricalPerformance,
      @NonNull TextView textViewLearnModeHoldings,
      @NonNull TextView textViewLearnModeInceptionDate,
      @NonNull TextView textViewLearnModeKeyHoldings,
      @NonNull TextView textViewLearnModeLastPrice, @NonNull TextView textViewLearnModeNetAssets,
      @NonNull TextView textViewLearnModeOffOn, @NonNull TextView textViewLearnModeRisk,
      @NonNull TextView textViewLearnModeTicker,
      @NonNull TextView textViewMorningStarDescription,
      @NonNull TextView textViewMorningStarRating, @NonNull TextView textViewNetAssets,
      @NonNull TextView textViewNetAssetsHeader, @NonNull TextView textViewNumberOfHoldings,
      @NonNull TextView textViewNumberOfHoldingsHeader, @NonNull TextView textViewOverview,
      @NonNull TextView textViewPendingOrderDetails,
      @NonNull TextView textViewPendingOrderPrice,
      @NonNull TextView textViewPerformanceChartNotAvailable,
      @NonNull TextView textViewPerformanceSince, @NonNull TextView textViewRiskHeader,
      @NonNull TextView textViewRiskProfile, @NonNull TextView textViewRiskValue,
      @NonNull TextView textViewSiteLink, @NonNull TextView textViewTicker,
      @NonNull TextView textViewTickerValue, @NonNull TextView textViewTitle,
      @NonNull TextView textViewYearToDateChange, @NonNull TextView textViewYearToDateChangeHeader,
      @NonNull InvestViewRecurringInvestmentBinding viewGroupRecurringInvestment) {
    // The @NonNull marks on the parameters are not checked at run time. Non-null values come from
    // bind, which breaks out before reaching the constructor whenever a lookup returns null.
    this.rootView = rootView;
    this.analystRatingDivider = analystRatingDivider;
    this.buttonBuyStock = buttonBuyStock;
    this.buttonSellStock = buttonSellStock;
    this.cardRecurringBuyRequest = cardRecurringBuyRequest;
    this.chart = chart;
    this.constraintLayoutAdditionalDetailsContainer = constraintLayoutAdditionalDetailsContainer;
    this.constraintLayoutAnalystViewContainer = constraintLayoutAnalystViewContainer;
    this.constraintLayoutChartContainer = constraintLayoutChartContainer;
    this.constraintLayoutEtf = constraintLayoutEtf;
    this.constraintLayoutEtfOverview = constraintLayoutEtfOverview;
    // Receives the same object as rootView, so code may use either reference interchangeably.
    this.coordinatorLayout = coordinatorLayout;
    this.imageViewAnalystRating = imageViewAnalystRating;
    this.imageViewInvestLogo = imageViewInvestLogo;
    this.imageViewLearnMode = imageViewLearnMode;
    this.imageViewMorningStar = imageViewMorningStar;
    this.imageViewPerformanceImage = imageViewPerformanceImage;
    this.layoutCardViewTimeDurationSelect = layoutCardViewTimeDurationSelect;
    this.layoutEtfWarningMessage = layoutEtfWarningMessage;
    this.layoutKidTitleView = layoutKidTitleView;
    this.linearLayoutAdditionalDetailsViewNotAvailable = linearLayoutAdditionalDetailsViewNotAvailable;
    this.linearLayoutAnalystViewNotAvailable = linearLayoutAnalystViewNotAvailable;
    this.linearLayoutBuySellContainer = linearLayoutBuySellContainer;
    this.linearLayoutCardInvest = linearLayoutCardInvest;
    this.linearLayoutEtfOverviewNotAvailable = linearLayoutEtfOverviewNotAvailable;
    this.linearLayoutHistoricalPerformanceContainer = linearLayoutHistoricalPerformanceContainer;
    this.linearLayoutLearnMode = linearLayoutLearnMode;
    this.linearLayoutLearnModeView = linearLayoutLearnModeView;
    this.ratingDivider = ratingDivider;
    this.recyclerViewHistoricalPerformance = recyclerViewHistoricalPerformance;
    this.recyclerViewKeyHoldings = recyclerViewKeyHoldings;
    this.scrollViewEtf = scrollViewEtf;
    this.textVIewPerformanceSummary = textVIewPerformanceSummary;
    this.textViewAdditionalDetails = textViewAdditionalDetails;
    this.textViewAnalystRating = textViewAnalystRating;
    this.textViewAnalystRatingDescription = textViewAnalystRatingDescription;
    this.textViewAnalystView = textViewAnalystView;
    this.textViewApprove = textViewApprove;
    this.textViewCancelOrder = textViewCancelOrder;
    this.textViewDayChange = textViewDayChange;
    this.textViewDecline = textViewDecline;
    this.textViewDisclaimer = textViewDisclaimer;
    this.textViewEdit = textViewEdit;
    this.textViewExpenseRatio = textViewExpenseRatio;
    this.textViewExpenseRatioCost = textViewExpenseRatioCost;
    this.textViewExpenseRatioCostHeader = textViewExpenseRatioCostHeader;
    this.textViewExpenseRatioValue = textViewExpenseRatioValue;
    this.textViewFundDescription = textViewFundDescription;
    this.textViewFundDescriptionHeader = textViewFundDescriptionHeader;
    this.textViewHistoricalPerformance = textViewHistoricalPerformance;
    this.textViewHistoricalPerformanceNotAvailable = textViewHistoricalPerformanceNotAvailable;
    this.textViewInceptionDate = textViewInceptionDate;
    this.textViewInceptionDateHeader = textViewInceptionDateHeader;
    this.textViewKeyHolding = textViewKeyHolding;
    this.textViewKeyHoldingsNotAvailable = textViewKeyHoldingsNotAvailable;
    this.textViewLastPriceHeader = textViewLastPriceHeader;
    this.textViewLastPriceValue = textViewLastPriceValue;
    this.textViewLearnModeDateChange = textViewLearnModeDateChange;
    this.textViewLearnModeExpenseRatio = textViewLearnModeExpenseRatio;
    this.textViewLearnModeExpenseRatioAdd = textViewLearnModeExpenseRatioAdd;
    this.textViewLearnModeHistoricalPerformance = textViewLearnModeHistoricalPerformance;
    this.textViewLearnModeHoldings = textViewLearnModeHoldings;
    this.textViewLearnModeInceptionDate = textViewLearnModeInceptionDate;
    this.textViewLearnModeKeyHoldings = textViewLearnModeKeyHoldings;
    this.textViewLearnModeLastPrice = textViewLearnModeLastPrice;
    this.textViewLearnModeNetAssets = textViewLearnModeNetAssets;
    this.textViewLearnModeOffOn = textViewLearnModeOffOn;
    this.textViewLearnModeRisk = textViewLearnModeRisk;
    this.textViewLearnModeTicker = textViewLearnModeTicker;
    this.textViewMorningStarDescription = textViewMorningStarDescription;
    this.textViewMorningStarRating = textViewMorningStarRating;
    this.textViewNetAssets = textViewNetAssets;
    this.textViewNetAssetsHeader = textViewNetAssetsHeader;
    this.textViewNumberOfHoldings = textViewNumberOfHoldings;
    this.textViewNumberOfHoldingsHeader = textViewNumberOfHoldingsHeader;
    this.textViewOverview = textViewOverview;
    this.textViewPendingOrderDetails = textViewPendingOrderDetails;
    this.textViewPendingOrderPrice = textViewPendingOrderPrice;
    this.textViewPerformanceChartNotAvailable = textViewPerformanceChartNotAvailable;
    this.textViewPerformanceSince = textViewPerformanceSince;
    this.textViewRiskHeader = textViewRiskHeader;
    this.textViewRiskProfile = textViewRiskProfile;
    this.textViewRiskValue = textViewRiskValue;
    this.textViewSiteLink = textViewSiteLink;
    this.textViewTicker = textViewTicker;
    this.textViewTickerValue = textViewTickerValue;
    this.textViewTitle = textViewTitle;
    this.textViewYearToDateChange = textViewYearToDateChange;
    this.textViewYearToDateChangeHeader = textViewYearToDateChangeHeader;
    // Nothing is copied or checked here. Each field keeps the exact view or binding object that
    // bind found, so changes made through a field show on screen.
    this.viewGroupRecurringInvestment = viewGroupRecurringInvestment;
  }

  /**
   * Implements ViewBinding. The returned view is the top of the tree and is the same object as the
   * coordinatorLayout field. A caller that used inflate(inflater) must add this view to a parent
   * itself.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout params from a
   * parent, and layout_* attributes on the root tag take effect only after the view is added to a
   * parent.
   */
  @NonNull
  public static InvestFragmentEtfFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to supply layout params during inflation, then adds the root itself when
   * attachToParent is true. Precondition: attachToParent true needs a non-null parent, or
   * parent.addView throws a NullPointerException after the tree is already inflated.
   */
  @NonNull
  public static InvestFragmentEtfFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false on purpose. With true, LayoutInflater would return parent instead of the
    // layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.invest_fragment_etf_funds, parent, false);
    // The view is added before bind runs, so if bind throws for a missing id, the inflated tree is
    // still attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns a binding for the inflated root, not for parent, whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view that holds this layout, whether it was just inflated or obtained some other
   * way. Each required id is searched among the descendants of rootView in field order. The first
   * null result exits the labeled block and leaves id set to the id that failed. Only when every
   * lookup succeeds does the code reach the constructor call at the end of the block.
   */
  @NonNull
  public static InvestFragmentEtfFundsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can name
    // the missing view in the exception after the block.
    int id;
    // missingId is a block label, not a loop; each break missingId jumps straight past the block
    // to the throw. Labels and variables use separate namespaces in Java, so the String named
    // missingId after the block does not clash with it.
    missingId: {
      id = R.id.analyst_rating_divider;
      // If rootView is not a ViewGroup, findChildViewById returns null, so bind fails at this
      // first lookup. The error then names analyst_rating_divider even though the real cause is
      // the root's type.
      View analystRatingDivider = ViewBindings.findChildViewById(rootView, id);
      if (analystRatingDivider == null) {
        break missingId;
      }

      id = R.id.button_buyStock;
      // findChildViewById is generic and casts its result to the declared type. If a view with
      // this id exists but is not an AppCompatButton, a ClassCastException is thrown here instead
      // of the missing-id exception.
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
      // An included layout is found first as a plain View by its include id, then wrapped on the
      // next line.
      View cardRecurringBuyRequest = ViewBindings.findChildViewById(rootView, id);
      if (cardRecurringBuyRequest == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the card. If one of them fails, it throws from
      // here before the outer ids below are ever checked.
      InvestCardApproveDeclineEditChildInvestRequestBinding binding_cardRecurringBuyRequest = InvestCardApproveDeclineEditChildInvestRequestBinding.bind(cardRecurringBuyRequest);

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.constraintLayout_additionalDetails_container;
      // The ConstraintLayout containers are checked one by one, like the leaf views. A missing
      // container stops bind even if the views inside it are present.
      ConstraintLayout constraintLayoutAdditionalDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAdditionalDetailsContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_analystView_container;
      ConstraintLayout constraintLayoutAnalystViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAnalystViewContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_chart_container;
      ConstraintLayout constraintLayoutChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutChartContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_etf;
      ConstraintLayout constraintLayoutEtf = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEtf == null) {
        break missingId;
      }

      id = R.id.constraintLayout_etfOverview;
      ConstraintLayout constraintLayoutEtfOverview = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEtfOverview == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes this field. The cast throws ClassCastException if
      // the layout's root is a different ViewGroup type. A root that is not a ViewGroup never gets
      // this far, because the first lookup has already broken out.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.imageView_analystRating;
      ImageView imageViewAnalystRating = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAnalystRating == null) {
        break missingId;
      }

      id = R.id.imageView_investLogo;
      ImageView imageViewInvestLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInvestLogo == null) {
        break missingId;
      }

      id = R.id.imageView_learnMode;
      ImageView imageViewLearnMode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLearnMode == null) {
        break missingId;
      }

      id = R.id.imageView_morningStar;
      ImageView imageViewMorningStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMorningStar == null) {
        break missingId;
      }

      id = R.id.imageView_performanceImage;
      ImageView imageViewPerformanceImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPerformanceImage == null) {
        break missingId;
      }

      id = R.id.layout_cardView_timeDurationSelect;
      // Second included layout. Its container view must exist under this id before its own binding
      // can be built.
      View layoutCardViewTimeDurationSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardViewTimeDurationSelect == null) {
        break missingId;
      }
      // Wrapping happens right after each container is found, so a failure inside this sub-layout
      // is reported before any later outer id is checked.
      InvestChartTimeDurationSelectCardBinding binding_layoutCardViewTimeDurationSelect = InvestChartTimeDurationSelectCardBinding.bind(layoutCardViewTimeDurationSelect);

      id = R.id.layout_etfWarningMessage;
      View layoutEtfWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtfWarningMessage == null) {
        break missingId;
      }
      // Nested bind for the warning message layout. It may throw its own missing-view exception,
      // which ends the outer bind as well.
      InvestLayoutInvestWarningMessageBinding binding_layoutEtfWarningMessage = InvestLayoutInvestWarningMessageBinding.bind(layoutEtfWarningMessage);

      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      // Nested bind for the title view layout, run in the same order and under the same rule as
      // the other included layouts.
      InvestGlUiKidTitleViewBinding binding_layoutKidTitleView = InvestGlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.linearLayout_additionalDetailsViewNotAvailable;
      // Like every lookup, this searches the whole subtree under the root, so the same id must not
      // be reused elsewhere in the layout. If two views share an id, the one met first while
      // walking the root's children in order is bound.
      LinearLayout linearLayoutAdditionalDetailsViewNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAdditionalDetailsViewNotAvailable == null) {
        break missingId;
      }

      id = R.id.linearLayout_analystView_notAvailable;
      LinearLayout linearLayoutAnalystViewNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAnalystViewNotAvailable == null) {
        break missingId;
      }

      id = R.id.linearLayout_buySell_container;
      LinearLayout linearLayoutBuySellContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBuySellContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout_cardInvest;
      LinearLayout linearLayoutCardInvest = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCardInvest == null) {
        break missingId;
      }

      id = R.id.linearLayout_etfOverview_notAvailable;
      LinearLayout linearLayoutEtfOverviewNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEtfOverviewNotAvailable == null) {
        break missingId;
      }

      id = R.id.linearLayout_historicalPerformance_container;
      LinearLayout linearLayoutHistoricalPerformanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHistoricalPerformanceContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout_learnMode;
      LinearLayout linearLayoutLearnMode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLearnMode == null) {
        break missingId;
      }

      id = R.id.linearLayout_learnModeView;
      LinearLayout linearLayoutLearnModeView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLearnModeView == null) {
        break missingId;
      }

      id = R.id.rating_divider;
      // Plain View type again, so the divider's actual class in the layout does not matter to
      // bind.
      View ratingDivider = ViewBindings.findChildViewById(rootView, id);
      if (ratingDivider == null) {
        break missingId;
      }

      id = R.id.recyclerView_historicalPerformance;
      // The RecyclerView class in the layout must be the androidx one imported here, or the cast
      // fails.
      RecyclerView recyclerViewHistoricalPerformance = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistoricalPerformance == null) {
        break missingId;
      }

      id = R.id.recyclerView_keyHoldings;
      RecyclerView recyclerViewKeyHoldings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewKeyHoldings == null) {
        break missingId;
      }

      id = R.id.scrollView_etf;
      ScrollView scrollViewEtf = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewEtf == null) {
        break missingId;
      }

      id = R.id.textVIew_performanceSummary;
      TextView textVIewPerformanceSummary = ViewBindings.findChildViewById(rootView, id);
      if (textVIewPerformanceSummary == null) {
        break missingId;
      }

      id = R.id.textView_additionalDetails;
      // The TextView lookups follow in field order. In this block the report names the first
      // missing id in this order, not every id that is absent.
      TextView textViewAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdditionalDetails == null) {
        break missingId;
      }

      id = R.id.textView_analystRating;
      TextView textViewAnalystRating = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnalystRating == null) {
        break missingId;
      }

      id = R.id.textView_analystRatingDescription;
      TextView textViewAnalystRatingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnalystRatingDescription == null) {
        break missingId;
      }

      id = R.id.textView_analystView;
      TextView textViewAnalystView = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnalystView == null) {
        break missingId;
      }

      id = R.id.textView_approve;
      // Each TextView lookup accepts TextView or any subclass, such as AppCompatTextView or a
      // button, because the cast only checks assignability.
      TextView textViewApprove = ViewBindings.findChildViewById(rootView, id);
      if (textViewApprove == null) {
        break missingId;
      }

      id = R.id.textView_cancelOrder;
      TextView textViewCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelOrder == null) {
        break missingId;
      }

      id = R.id.textView_dayChange;
      TextView textViewDayChange = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayChange == null) {
        break missingId;
      }

      id = R.id.textView_decline;
      TextView textViewDecline = ViewBindings.findChildViewById(rootView, id);
      if (textViewDecline == null) {
        break missingId;
      }

      id = R.id.textView_disclaimer;
      TextView textViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisclaimer == null) {
        break missingId;
      }

      id = R.id.textView_edit;
      TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewEdit == null) {
        break missingId;
      }

      id = R.id.textView_expenseRatio;
      TextView textViewExpenseRatio = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpenseRatio == null) {
        break missingId;
      }

      id = R.id.textView_expenseRatioCost;
      TextView textViewExpenseRatioCost = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpenseRatioCost == null) {
        break missingId;
      }

      id = R.id.textView_expenseRatioCost_header;
      TextView textViewExpenseRatioCostHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpenseRatioCostHeader == null) {
        break missingId;
      }

      id = R.id.textView_expenseRatioValue;
      TextView textViewExpenseRatioValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpenseRatioValue == null) {
        break missingId;
      }

      id = R.id.textView_fundDescription;
      TextView textViewFundDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewFundDescription == null) {
        break missingId;
      }

      id = R.id.textView_fundDescriptionHeader;
      TextView textViewFundDescriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewFundDescriptionHeader == null) {
        break missingId;
      }

      id = R.id.textView_historicalPerformance;
      TextView textViewHistoricalPerformance = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistoricalPerformance == null) {
        break missingId;
      }

      id = R.id.textView_historicalPerformance_notAvailable;
      TextView textViewHistoricalPerformanceNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistoricalPerformanceNotAvailable == null) {
        break missingId;
      }

      id = R.id.textView_inceptionDate;
      TextView textViewInceptionDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewInceptionDate == null) {
        break missingId;
      }

      id = R.id.textView_inceptionDate_header;
      TextView textViewInceptionDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewInceptionDateHeader == null) {
        break missingId;
      }

      id = R.id.textView_keyHolding;
      TextView textViewKeyHolding = ViewBindings.findChildViewById(rootView, id);
      if (textViewKeyHolding == null) {
        break missingId;
      }

      id = R.id.textView_KeyHoldings_notAvailable;
      // The id uses a capital K while the field starts with textViewKeyHoldings. The lookup
      // depends only on the R.id constant, so the field name can differ in case.
      TextView textViewKeyHoldingsNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textViewKeyHoldingsNotAvailable == null) {
        break missingId;
      }

      id = R.id.textView_lastPrice_header;
      TextView textViewLastPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastPriceHeader == null) {
        break missingId;
      }

      id = R.id.textView_lastPriceValue;
      TextView textViewLastPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastPriceValue == null) {
        break missingId;
      }

      id = R.id.textView_learnModeDateChange;
      // The learn mode TextViews are looked up one by one like the rest. A layout variant that
      // leaves any of them out makes bind throw.
      TextView textViewLearnModeDateChange = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeDateChange == null) {
        break missingId;
      }

      id = R.id.textView_learnModeExpenseRatio;
      TextView textViewLearnModeExpenseRatio = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeExpenseRatio == null) {
        break missingId;
      }

      id = R.id.textView_learnModeExpenseRatioAdd;
      TextView textViewLearnModeExpenseRatioAdd = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeExpenseRatioAdd == null) {
        break missingId;
      }

      id = R.id.textView_learnModeHistoricalPerformance;
      TextView textViewLearnModeHistoricalPerformance = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeHistoricalPerformance == null) {
        break missingId;
      }

      id = R.id.textView_learnModeHoldings;
      TextView textViewLearnModeHoldings = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeHoldings == null) {
        break missingId;
      }

      id = R.id.textView_learnModeInceptionDate;
      TextView textViewLearnModeInceptionDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeInceptionDate == null) {
        break missingId;
      }

      id = R.id.textView_learnModeKeyHoldings;
      TextView textViewLearnModeKeyHoldings = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeKeyHoldings == null) {
        break missingId;
      }

      id = R.id.textView_learnModeLastPrice;
      TextView textViewLearnModeLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeLastPrice == null) {
        break missingId;
      }

      id = R.id.textView_learnModeNetAssets;
      TextView textViewLearnModeNetAssets = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeNetAssets == null) {
        break missingId;
      }

      id = R.id.textView_learnModeOffOn;
      TextView textViewLearnModeOffOn = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeOffOn == null) {
        break missingId;
      }

      id = R.id.textView_learnModeRisk;
      TextView textViewLearnModeRisk = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeRisk == null) {
        break missingId;
      }

      id = R.id.textView_learnModeTicker;
      TextView textViewLearnModeTicker = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnModeTicker == null) {
        break missingId;
      }

      id = R.id.textView_morningStarDescription;
      TextView textViewMorningStarDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewMorningStarDescription == null) {
        break missingId;
      }

      id = R.id.textView_morningStarRating;
      TextView textViewMorningStarRating = ViewBindings.findChildViewById(rootView, id);
      if (textViewMorningStarRating == null) {
        break missingId;
      }

      id = R.id.textView_netAssets;
      TextView textViewNetAssets = ViewBindings.findChildViewById(rootView, id);
      if (textViewNetAssets == null) {
        break missingId;
      }

      id = R.id.textView_netAssets_header;
      TextView textViewNetAssetsHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewNetAssetsHeader == null) {
        break missingId;
      }

      id = R.id.textView_numberOfHoldings;
      TextView textViewNumberOfHoldings = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberOfHoldings == null) {
        break missingId;
      }

      id = R.id.textView_numberOfHoldings_header;
      TextView textViewNumberOfHoldingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberOfHoldingsHeader == null) {
        break missingId;
      }

      id = R.id.textView_overview;
      TextView textViewOverview = ViewBindings.findChildViewById(rootView, id);
      if (textViewOverview == null) {
        break missingId;
      }

      id = R.id.textView_pendingOrderDetails;
      TextView textViewPendingOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewPendingOrderDetails == null) {
        break missingId;
      }

      id = R.id.textView_pendingOrderPrice;
      TextView textViewPendingOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPendingOrderPrice == null) {
        break missingId;
      }

      id = R.id.textView_performanceChart_notAvailable;
      // Every id in this method is required. There is no optional path, so a layout variant that
      // omits any of these views makes bind throw.
      TextView textViewPerformanceChartNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textViewPerformanceChartNotAvailable == null) {
        break missingId;
      }

      id = R.id.textView_performanceSince;
      TextView textViewPerformanceSince = ViewBindings.findChildViewById(rootView, id);
      if (textViewPerformanceSince == null) {
        break missingId;
      }

      id = R.id.textView_risk_header;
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

      id = R.id.textView_siteLink;
      TextView textViewSiteLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewSiteLink == null) {
        break missingId;
      }

      id = R.id.textView_ticker;
      TextView textViewTicker = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicker == null) {
        break missingId;
      }

      id = R.id.textView_tickerValue;
      TextView textViewTickerValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTickerValue == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_yearToDateChange;
      TextView textViewYearToDateChange = ViewBindings.findChildViewById(rootView, id);
      if (textViewYearToDateChange == null) {
        break missingId;
      }

      id = R.id.textView_yearToDateChange_header;
      TextView textViewYearToDateChangeHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewYearToDateChangeHeader == null) {
        break missingId;
      }

      id = R.id.viewGroup_recurringInvestment;
      // Last lookup. Once this container and its nested bind succeed, every local above holds a
      // non-null reference.
      View viewGroupRecurringInvestment = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupRecurringInvestment == null) {
        break missingId;
      }
      // Final nested bind. After it returns, nothing else in the block can break out.
      InvestViewRecurringInvestmentBinding binding_viewGroupRecurringInvestment = InvestViewRecurringInvestmentBinding.bind(viewGroupRecurringInvestment);

      // Arguments must follow the constructor's parameter order exactly. Many of them are
      // TextViews, so a swapped pair would still compile and would quietly assign the wrong view
      // to a field. rootView is passed cast and is the same object as the coordinatorLayout
      // argument.
      return new InvestFragmentEtfFundsBinding((CoordinatorLayout) rootView, analystRatingDivider,
          buttonBuyStock, buttonSellStock, binding_cardRecurringBuyRequest, chart,
          constraintLayoutAdditionalDetailsContainer, constraintLayoutAnalystViewContainer,
          constraintLayoutChartContainer, constraintLayoutEtf, constraintLayoutEtfOverview,
          coordinatorLayout, imageViewAnalystRating, imageViewInvestLogo, imageViewLearnMode,
          imageViewMorningStar, imageViewPerformanceImage, binding_layoutCardViewTimeDurationSelect,
          binding_layoutEtfWarningMessage, binding_layoutKidTitleView,
          linearLayoutAdditionalDetailsViewNotAvailable, linearLayoutAnalystViewNotAvailable,
          linearLayoutBuySellContainer, linearLayoutCardInvest,
          linearLayoutEtfOverviewNotAvailable, linearLayoutHistoricalPerformanceContainer,
          linearLayoutLearnMode, linearLayoutLearnModeView, ratingDivider,
          recyclerViewHistoricalPerformance, recyclerViewKeyHoldings, scrollViewEtf,
          textVIewPerformanceSummary, textViewAdditionalDetails, textViewAnalystRating,
          textViewAnalystRatingDescription, textViewAnalystView, textViewApprove,
          textViewCancelOrder, textViewDayChange, textViewDecline, textViewDisclaimer,
          textViewEdit, textViewExpenseRatio, textViewExpenseRatioCost,
          textViewExpenseRatioCostHeader, textViewExpenseRatioValue, textViewFundDescription,
          textViewFundDescriptionHeader, textViewHistoricalPerformance,
          textViewHistoricalPerformanceNotAvailable, textViewInceptionDate,
          textViewInceptionDateHeader, textViewKeyHolding, textViewKeyHoldingsNotAvailable,
          textViewLastPriceHeader, textViewLastPriceValue, textViewLearnModeDateChange,
          textViewLearnModeExpenseRatio, textViewLearnModeExpenseRatioAdd,
          textViewLearnModeHistoricalPerformance, textViewLearnModeHoldings,
          textViewLearnModeInceptionDate, textViewLearnModeKeyHoldings,
          textViewLearnModeLastPrice, textViewLearnModeNetAssets, textViewLearnModeOffOn,
          textViewLearnModeRisk, textViewLearnModeTicker, textViewMorningStarDescription,
          textViewMorningStarRating, textViewNetAssets, textViewNetAssetsHeader,
          textViewNumberOfHoldings, textViewNumberOfHoldingsHeader, textViewOverview,
          textViewPendingOrderDetails, textViewPendingOrderPrice,
          textViewPerformanceChartNotAvailable, textViewPerformanceSince, textViewRiskHeader,
          textViewRiskProfile, textViewRiskValue, textViewSiteLink, textViewTicker,
          textViewTickerValue, textViewTitle, textViewYearToDateChange,
          textViewYearToDateChangeHeader, binding_viewGroupRecurringInvestment);
    }
    // Reached only through a break, while id holds the id that failed. getResourceName turns it
    // into the full package:type/entry form, so a missing chart gives a message like "Missing
    // required view with ID: <package>:id/chart".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. No binding object exists after the
    // throw, and a view tree attached by inflate stays attached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
