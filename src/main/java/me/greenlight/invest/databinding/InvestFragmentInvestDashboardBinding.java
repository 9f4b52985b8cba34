/*
 * Holds typed references to the views of the invest dashboard layout, so callers need no id
 * lookups of their own. A caller either inflates the layout with one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by resource id in a fixed order and wraps the roots of included sub-layouts in
 * their own binding objects. It then hands everything to the private constructor in one call. The
 * first id that finds no view stops the lookups and throws a NullPointerException naming that id,
 * so an instance exists only when every lookup succeeded. The root must be a SwipeRefreshLayout,
 * and that same object serves as both the root and the swipeRefresh field.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.view.BannerView;
import com.drameza.ui.invest.view.ListSelectionView;
import com.drameza.ui.invest.view.RuleView;

import me.greenlight.invest.R;
import me.greenlight.invest.base.CreditCardRewardsView;

/**
 * Every field is final and set once by the private constructor, so inflate and bind are the only
 * ways to get an instance. The binding keeps references only and adds no listeners, adapters or
 * content to the views. Its references belong to one inflated view tree, so a freshly inflated
 * tree needs a new binding made through bind.
 */
public final class InvestFragmentInvestDashboardBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind fills it by casting the view it was given
   * rather than by searching, so it is the same object as swipeRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final BannerView bannerView;

  /**
   * Barrier helpers of a ConstraintLayout are views with ids, so bind finds and requires them like
   * any other child even though they draw nothing.
   */
  @NonNull
  public final Barrier barrierInvestDashboardCashToInvestAndGoodFaithViolation;

  @NonNull
  public final Barrier barrierInvestDashboardTitles;

  @NonNull
  public final CardView cardViewInvestDashboardGetRecommendation;

  @NonNull
  public final CardView cardViewInvestDashboardNuggetSection;

  @NonNull
  public final CardView cardViewInvestDashboardRecommendedFund;

  @NonNull
  public final CardView cardViewInvestDashboardRecommendedFundNew;

  /**
   * Found by id under the root like every other child, so it is a descendant of the
   * SwipeRefreshLayout, not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutInvestDashboardMainContainer;

  @NonNull
  public final CreditCardRewardsView creditCardRewardsViewInvestDashboardComponent;

  /**
   * Declared as plain View, so only View methods are available on it without a cast, and any view
   * class under this id passes the lookup.
   */
  @NonNull
  public final View dividerCashToInvestLayout;

  @NonNull
  public final AppCompatImageView imageViewInvestDashboardRecommendedEtfFundChart;

  /**
   * Compose host inside the classic view tree. The binding only finds it and sets no composition
   * on it.
   */
  @NonNull
  public final ComposeView investErrorComposeView;

  /**
   * Not a view but the binding of an included sub-layout. bind looks up the include's root view by
   * this id and passes it to that binding's own bind, so the inner views are reached through this
   * object, and its getRoot() gives the include's root.
   */
  @NonNull
  public final InvestLayoutAutofundingInfoCardBinding layoutAutofundingInfoCard;

  /**
   * Nested binding of another included sub-layout, built the same way as
   * layoutAutofundingInfoCard.
   */
  @NonNull
  public final InvestLayoutRiEngagementCardViewBinding layoutEngagementCardView;

  /**
   * Nested binding again, built from the view found under its include id.
   */
  @NonNull
  public final InvestLayoutIndividualHoldingRowBinding layoutIndividualHoldingsRow;

  @NonNull
  public final ConstraintLayout layoutYourRecords;

  /**
   * Five fields share the InvestLineDividerBinding type. Each wraps a different included divider
   * found under its own id, so they are five separate instances over five separate views.
   */
  @NonNull
  public final InvestLineDividerBinding lineDividerInvestDashboard;

  @NonNull
  public final InvestLineDividerBinding lineDividerInvestDashboard2;

  @NonNull
  public final InvestLineDividerBinding lineDividerInvestDashboardMonthlyStatements;

  @NonNull
  public final InvestLineDividerBinding lineDividerInvestDashboardTradeConfirmations;

  @NonNull
  public final InvestLineDividerBinding lineDividerInvestDashboardViewInvestOptions;

  @NonNull
  public final LinearLayout linearLayoutInvestDashboardCashToInvest;

  @NonNull
  public final LinearLayout linearLayoutInvestDashboardGetRecommendation;

  @NonNull
  public final LinearLayout linearLayoutInvestDashboardInfo;

  @NonNull
  public final LinearLayout linearLayoutInvestDashboardPortfolioDown;

  @NonNull
  public final LinearLayout linearLayoutInvestDashboardRecommendedEtf;

  @NonNull
  public final ListSelectionView listSelectionInvestDashboardInvestProfileContainer;

  @NonNull
  public final ListSelectionView listSelectionViewFundYourAccount;

  @NonNull
  public final ListSelectionView listSelectionViewInvestDashboardCsContainer;

  @NonNull
  public final ListSelectionView listSelectionViewInvestDashboardEtfContainer;

  @NonNull
  public final ListSelectionView listSelectionViewInvestDashboardMonthlyStatements;

  @NonNull
  public final ListSelectionView listSelectionViewInvestDashboardTaxDocs;

  @NonNull
  public final ListSelectionView listSelectionViewInvestDashboardTradeConfirmations;

  @NonNull
  public final ListSelectionView listSelectionViewInvestDashboardViewInvestOptions;

  /**
   * Only found by bind. No adapter is set on it here, so it holds no items until a caller installs
   * one.
   */
  @NonNull
  public final RecyclerView recyclerViewInvestDashboardAssets;

  @NonNull
  public final RecyclerView recyclerViewInvestDashboardRecurringInvestments;

  @NonNull
  public final RuleView ruleViewInvestDashboardCashToInvest;

  @NonNull
  public final NestedScrollView scrollViewInvestDashboard;

  /**
   * Same object as rootView. bind takes it from the root itself instead of searching by id, so
   * getRoot() and swipeRefresh can be used interchangeably.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textViewInvestDashboardGetRecommendationDescription;

  @NonNull
  public final TextView textViewInvestDashboardGetRecommendationTitle;

  @NonNull
  public final TextView textViewInvestDashboardNuggetTitle;

  @NonNull
  public final TextView textViewInvestDashboardPortfolioDown1;

  @NonNull
  public final TextView textViewInvestDashboardPortfolioDown2;

  @NonNull
  public final TextView textViewInvestDashboardRecommendedDescription;

  /**
   * Typed as AppCompatTextView, unlike most text fields here, so AppCompat-only methods are usable
   * without a cast. A view of another text class under this id fails the cast inside bind.
   */
  @NonNull
  public final AppCompatTextView textViewInvestDashboardRecommendedDescriptionNew;

  @NonNull
  public final AppCompatTextView textViewInvestDashboardRecommendedEtfFundTitle;

  @NonNull
  public final TextView textViewInvestDashboardRecommendedTitle;

  @NonNull
  public final AppCompatTextView textViewInvestDashboardRecommendedTitleNew;

  @NonNull
  public final TextView textViewInvestDashboardRecordsTitle;

  @NonNull
  public final TextView textViewInvestDashboardTitle1;

  @NonNull
  public final TextView textViewInvestDashboardTotalGainlossAmount;

  @NonNull
  public final TextView textViewInvestDashboardTotalGainlossHeader;

  @NonNull
  public final TextView textViewInvestDashboardTotalPercentage;

  @NonNull
  public final TextView textViewInvestDashboardYourInvestments;

  @NonNull
  public final TextView textViewRecurringInvestmentTitle;

  /**
   * Nested binding of the centered title include. It is required even though the layout also
   * carries the other title include below.
   */
  @NonNull
  public final InvestLayoutTitleViewCenteredBinding titleViewCenteredInvestDashboard;

  @NonNull
  public final InvestGlUiKidTitleViewBinding titleViewInvestDashboard;

  /**
   * Nested binding of the last include. It is the final lookup in bind, so a missing view here is
   * reported only after every other id was found.
   */
  @NonNull
  public final InvestItemInvestGoodFaithViolationWarningBinding viewGoodFaithViolation;

  /**
   * Only bind calls this constructor, and only after each of its own lookups was null-checked.
   * Arguments follow the field order with rootView first. Many share a type, so swapping two of
   * the same type would compile and silently bind the wrong view to a field.
   */
  private InvestFragmentInvestDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BannerView bannerView,
      @NonNull Barrier barrierInvestDashboardCashToInvestAndGoodFaithViolation,
      @NonNull Barrier barrierInvestDashboardTitles,
      @NonNull CardView cardViewInvestDashboardGetRecommendation,
      @NonNull CardView cardViewInvestDashboardNuggetSection,
      @NonNull CardView cardViewInvestDashboardRecommendedFund,
      @NonNull CardView cardViewInvestDashboardRecommendedFundNew,
      @NonNull ConstraintLayout constraintLayoutInvestDashboardMainContainer,
      @NonNull CreditCardRewardsView creditCardRewardsViewInvestDashboardComponent,
      @NonNull View dividerCashToInvestLayout,
      @NonNull AppCompatImageView imageViewInvestDashboardRecommendedEtfFundChart,
      @NonNull ComposeView investErrorComposeView,
      @NonNull InvestLayoutAutofundingInfoCardBinding layoutAutofundingInfoCard,
      @NonNull InvestLayoutRiEngagementCardViewBinding layoutEngagementCardView,
      @NonNull InvestLayoutIndividualHoldingRowBinding layoutIndividualHoldingsRow,
      @NonNull ConstraintLayout layoutYourRecords,
      @NonNull InvestLineDividerBinding lineDividerInvestDashboard,
      @NonNull InvestLineDividerBinding lineDividerInvestDashboard2,
      @NonNull InvestLineDividerBinding lineDividerInvestDashboardMonthlyStatements,
      @NonNull InvestLineDividerBinding lineDividerInvestDashboardTradeConfirmations,
      @NonNull InvestLineDividerBinding lineDividerInvestDashboardViewInvestOptions,
      @NonNull LinearLayout linearLayoutInvestDashboardCashToInvest,
      @NonNull LinearLayout linearLayoutInvestDashboardGetRecommendation,
      @NonNull LinearLayout linearLayoutInvestDashboardInfo,
      @NonNull LinearLayout linearLayoutInvestDashboardPortfolioDown,
      @NonNull LinearLayout linearLayoutInvestDashboardRecommendedEtf,
      @NonNull ListSelectionView listSelectionInvestDashboardInvestProfileContainer,
      @NonNull ListSelectionView listSelectionViewFundYourAccount,
      @NonNull ListSelectionView listSelectionViewInvestDashboardCsContainer,
      @NonNull ListSelectionView listSelectionViewInvestDashboardEtfContainer,
      @NonNull ListSelectionView listSelectionViewInvestDashboardMonthlyStatements,
      @NonNull ListSelectionView listSelectionViewInvestDashboardTaxDocs,
      @NonNull ListSelectionView listSelectionViewInvestDashboardTradeConfirmations,
      @NonNull ListSelectionView listSelectionViewInvestDashboardViewInvestOptions,
      @NonNull RecyclerView recyclerViewInvestDashboardAssets,
      @NonNull RecyclerView recyclerViewInvestDashboardRecurringInvestments,
      @NonNull RuleView ruleViewInvestDashboardCashToInvest,
      @NonNull NestedScrollView scrollViewInvestDashboard,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textViewInvestDashboardGetRecommendationDescription,
      @NonNull TextView textViewInvestDashboardGetRecommendationTitle,
      @NonNull TextView textViewInvestDashboardNuggetTitle,
      @NonNull TextView textViewInvestDashboardPortfolioDown1,
      @NonNull TextView textViewInvestDashboardPortfolioDown2,
      @NonNull TextView textViewInvestDashboardRecommendedDescription,
      @NonNull AppCompatTextView textViewInvestDashboardRecommendedDescriptionNew,
      @NonNull AppCompatTextView textViewInvestDashboardRecommendedEtfFundTitle,
      @NonNull TextView textViewInvestDashboardRecommendedTitle,
      @NonNull AppCompatTextView textViewInvestDashboardRecommendedTitleNew,
      @NonNull TextView textViewInvestDashboardRecordsTitle,
      @NonNull TextView textViewInvestDashboardTitle1,
      @NonNull TextView textViewInvestDashboardTotalGainlossAmount,
      @NonNull TextView textViewInvestDashboardTotalGainlossHeader,
      @NonNull TextView textViewInvestDashboardTotalPercentage,
      @NonNull TextView textViewInvestDashboardYourInvestments,
      @NonNull TextView textViewRecurringInvestmentTitle,
      @NonNull InvestLayoutTitleViewCenteredBinding titleViewCenteredInvestDashboard,
      @NonNull InvestGlUiKidTitleViewBinding titleViewInvestDashboard,
      @NonNull InvestItemInvestGoodFaithViolationWarningBinding viewGoodFaithViolation) {
    // Plain reference assignments: the views are not copied, and nothing writes these fields
    // afterwards.
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.barrierInvestDashboardCashToInvestAndGoodFaithViolation = barrierInvestDashboardCashToInvestAndGoodFaithViolation;
    this.barrierInvestDashboardTitles = barrierInvestDashboardTitles;
    this.cardViewInvestDashboardGetRecommendation = cardViewInvestDashboardGetRecommendation;
    this.cardViewInvestDashboardNuggetSection = cardViewInvestDashboardNuggetSection;
    this.cardViewInvestDashboardRecommendedFund = cardViewInvestDashboardRecommendedFund;
    this.cardViewInvestDashboardRecommendedFundNew = cardViewInvestDashboardRecommendedFundNew;
    this.constraintLayoutInvestDashboardMainContainer = constraintLayoutInvestDashboardMainContainer;
    this.creditCardRewardsViewInvestDashboardComponent = creditCardRewardsViewInvestDashboardComponent;
    this.dividerCashToInvestLayout = dividerCashToInvestLayout;
    this.imageViewInvestDashboardRecommendedEtfFundChart = imageViewInvestDashboardRecommendedEtfFundChart;
    this.investErrorComposeView = investErrorComposeView;
    this.layoutAutofundingInfoCard = layoutAutofundingInfoCard;
    this.layoutEngagementCardView = layoutEngagementCardView;
    this.layoutIndividualHoldingsRow = layoutIndividualHoldingsRow;
    this.layoutYourRecords = layoutYourRecords;
    this.lineDividerInvestDashboard = lineDividerInvestDashboard;
    this.lineDividerInvestDashboard2 = lineDividerInvestDashboard2;
    this.lineDividerInvestDashboardMonthlyStatements = lineDividerInvestDashboardMonthlyStatements;
    this.lineDividerInvestDashboardTradeConfirmations = lineDividerInvestDashboardTradeConfirmations;
    this.lineDividerInvestDashboardViewInvestOptions = lineDividerInvestDashboardViewInvestOptions;
    this.linearLayoutInvestDashboardCashToInvest = linearLayoutInvestDashboardCashToInvest;
    this.linearLayoutInvestDashboardGetRecommendation = linearLayoutInvestDashboardGetRecommendation;
    this.linearLayoutInvestDashboardInfo = linearLayoutInvestDashboardInfo;
    this.linearLayoutInvestDashboardPortfolioDown = linearLayoutInvestDashboardPortfolioDown;
    this.linearLayoutInvestDashboardRecommendedEtf = linearLayoutInvestDashboardRecommendedEtf;
    this.listSelectionInvestDashboardInvestProfileContainer = listSelectionInvestDashboardInvestProfileContainer;
    this.listSelectionViewFundYourAccount = listSelectionViewFundYourAccount;
    this.listSelectionViewInvestDashboardCsContainer = listSelectionViewInvestDashboardCsContainer;
    this.listSelectionViewInvestDashboardEtfContainer = listSelectionViewInvestDashboardEtfContainer;
    this.listSelectionViewInvestDashboardMonthlyStatements = listSelectionViewInvestDashboardMonthlyStatements;
    this.listSelectionViewInvestDashboardTaxDocs = listSelectionViewInvestDashboardTaxDocs;
    this.listSelectionViewInvestDashboardTradeConfirmations = listSelectionViewInvestDashboardTradeConfirmations;
    this.listSelectionViewInvestDashboardViewInvestOptions = listSelectionViewInvestDashboardViewInvestOptions;
    this.recyclerViewInvestDashboardAssets = recyclerViewInvestDashboardAssets;
    this.recyclerViewInvestDashboardRecurringInvestments = recyclerViewInvestDashboardRecurringInvestments;
    this.ruleViewInvestDashboardCashToInvest = ruleViewInvestDashboardCashToInvest;
    this.scrollViewInvestDashboard = scrollViewInvestDashboard;
    this.swipeRefresh = swipeRefresh;
    this.textViewInvestDashboardGetRecommendationDescription = textViewInvestDashboardGetRecommendationDescription;
    this.textViewInvestDashboardGetRecommendationTitle = textViewInvestDashboardGetRecommendationTitle;
    this.textViewInvestDashboardNuggetTitle = textViewInvestDashboardNuggetTitle;
    this.textViewInvestDashboardPortfolioDown1 = textViewInvestDashboardPortfolioDown1;
    this.textViewInvestDashboardPortfolioDown2 = textViewInvestDashboardPortfolioDown2;
    this.textViewInvestDashboardRecommendedDescription = textViewInvestDashboardRecommendedDescription;
    this.textViewInvestDashboardRecommendedDescriptionNew = textViewInvestDashboardRecommendedDescriptionNew;
    this.textViewInvestDashboardRecommendedEtfFundTitle = textViewInvestDashboardRecommendedEtfFundTitle;
    this.textViewInvestDashboardRecommendedTitle = textViewInvestDashboardRecommendedTitle;
    this.textViewInvestDashboardRecommendedTitleNew = textViewInvestDashboardRecommendedTitleNew;
    this.textViewInvestDashboardRecordsTitle = textViewInvestDashboardRecordsTitle;
    this.textViewInvestDashboardTitle1 = textViewInvestDashboardTitle1;
    this.textViewInvestDashboardTotalGainlossAmount = textViewInvestDashboardTotalGainlossAmount;
    this.textViewInvestDashboardTotalGainlossHeader = textViewInvestDashboardTotalGainlossHeader;
    this.textViewInvestDashboardTotalPercentage = textViewInvestDashboardTotalPercentage;
    this.textViewInvestDashboardYourInvestments = textViewInvestDashboardYourInvestments;
    this.textViewRecurringInvestmentTitle = textViewRecurringInvestmentTitle;
    this.titleViewCenteredInvestDashboard = titleViewCenteredInvestDashboard;
    this.titleViewInvestDashboard = titleViewInvestDashboard;
    this.viewGoodFaithViolation = viewGoodFaithViolation;
  }

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout, so callers can use refresh methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the same object as the swipeRefresh field.
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the inflater has no parent from which to build
   * layout params for the layout's root. The caller adds the returned root wherever it belongs.
   */
  @NonNull
  public static InvestFragmentInvestDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls addView on it directly. A null parent is allowed only together with false.
   */
  @NonNull
  public static InvestFragmentInvestDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attachToRoot is
    // always false. LayoutInflater then returns the inflated root itself; with true it would
    // return the parent, and bind would receive the parent instead of the layout's root.
    View root = inflater.inflate(R.layout.invest_fragment_invest_dashboard, parent, false);
    // Attaching is done by hand after inflating, so the root joins the parent carrying the params
    // the inflater generated against that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a lookup then throws, the root stays attached to the
    // parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Accepts a view inflated from this layout by any means. The view must be a SwipeRefreshLayout,
   * or the cast near the end throws ClassCastException, which the missing-id path below does not
   * cover.
   */
  @NonNull
  public static InvestFragmentInvestDashboardBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id, which the error below reports.
    int id;
    // Labeled block used as a forward jump. The success path returns from inside it, so control
    // reaches the code after the block only through a break, and id then holds the failing id.
    missingId: {
      // Lookups run in a fixed order that follows the field names sorted. The first missing id
      // stops the search, so when several views are absent only the earliest in this order is
      // reported, and fixing it may expose the next. Visibility plays no part: a hidden view is
      // still found.
      id = R.id.bannerView;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type at this assignment, so a view of an unrelated class under
      // this id throws ClassCastException here before the null check runs.
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // Barriers are required as strictly as visible views. Removing one from the layout makes
      // every bind fail with its id.
      id = R.id.barrier_investDashboard_cashToInvest_and_GoodFaithViolation;
      Barrier barrierInvestDashboardCashToInvestAndGoodFaithViolation = ViewBindings.findChildViewById(rootView, id);
      if (barrierInvestDashboardCashToInvestAndGoodFaithViolation == null) {
        break missingId;
      }

      id = R.id.barrier_investDashboard_titles;
      Barrier barrierInvestDashboardTitles = ViewBindings.findChildViewById(rootView, id);
      if (barrierInvestDashboardTitles == null) {
        break missingId;
      }

      id = R.id.cardView_investDashboard_getRecommendation;
      CardView cardViewInvestDashboardGetRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInvestDashboardGetRecommendation == null) {
        break missingId;
      }

      id = R.id.cardView_investDashboard_nuggetSection;
      CardView cardViewInvestDashboardNuggetSection = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInvestDashboardNuggetSection == null) {
        break missingId;
      }

      id = R.id.cardView_investDashboard_recommendedFund;
      CardView cardViewInvestDashboardRecommendedFund = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInvestDashboardRecommendedFund == null) {
        break missingId;
      }

      id = R.id.cardView_investDashboard_recommendedFundNew;
      CardView cardViewInvestDashboardRecommendedFundNew = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInvestDashboardRecommendedFundNew == null) {
        break missingId;
      }

      id = R.id.constraintLayout_investDashboard_mainContainer;
      ConstraintLayout constraintLayoutInvestDashboardMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInvestDashboardMainContainer == null) {
        break missingId;
      }

      // Custom view class: the cast at this assignment checks that the layout declares this class,
      // or a subclass, under the id.
      id = R.id.creditCardRewardsView_investDashboard_component;
      CreditCardRewardsView creditCardRewardsViewInvestDashboardComponent = ViewBindings.findChildViewById(rootView, id);
      if (creditCardRewardsViewInvestDashboardComponent == null) {
        break missingId;
      }

      id = R.id.divider_cashToInvest_layout;
      View dividerCashToInvestLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerCashToInvestLayout == null) {
        break missingId;
      }

      id = R.id.imageView_investDashboard_recommendedEtfFundChart;
      AppCompatImageView imageViewInvestDashboardRecommendedEtfFundChart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInvestDashboardRecommendedEtfFundChart == null) {
        break missingId;
      }

      // Found like any other child. Only its presence and class are checked; nothing is composed
      // into it here.
      id = R.id.invest_error_compose_view;
      ComposeView investErrorComposeView = ViewBindings.findChildViewById(rootView, id);
      if (investErrorComposeView == null) {
        break missingId;
      }

      id = R.id.layout_autofundingInfoCard;
      // The include's root is looked up as plain View, so any view class passes this step. Its
      // typed inner views come from the nested bind on the next line.
      View layoutAutofundingInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutofundingInfoCard == null) {
        break missingId;
      }
      // The nested bind receives the include's root. Failures inside it belong to that class and
      // do not pass through this missingId block, which breaks only on nulls from its own lookups.
      InvestLayoutAutofundingInfoCardBinding binding_layoutAutofundingInfoCard = InvestLayoutAutofundingInfoCardBinding.bind(layoutAutofundingInfoCard);

      id = R.id.layout_engagementCardView;
      View layoutEngagementCardView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEngagementCardView == null) {
        break missingId;
      }
      // Same pattern: first find the include root by id, then build its nested binding from it.
      InvestLayoutRiEngagementCardViewBinding binding_layoutEngagementCardView = InvestLayoutRiEngagementCardViewBinding.bind(layoutEngagementCardView);

      id = R.id.layout_individualHoldingsRow;
      View layoutIndividualHoldingsRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndividualHoldingsRow == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind never receives a null root from
      // this method.
      InvestLayoutIndividualHoldingRowBinding binding_layoutIndividualHoldingsRow = InvestLayoutIndividualHoldingRowBinding.bind(layoutIndividualHoldingsRow);

      id = R.id.layout_your_records;
      ConstraintLayout layoutYourRecords = ViewBindings.findChildViewById(rootView, id);
      if (layoutYourRecords == null) {
        break missingId;
      }

      // The five divider includes are found one by one. Each id yields its own
      // InvestLineDividerBinding, so one binding class is bound to five different views.
      id = R.id.lineDivider_investDashboard;
      View lineDividerInvestDashboard = ViewBindings.findChildViewById(rootView, id);
      if (lineDividerInvestDashboard == null) {
        break missingId;
      }
      InvestLineDividerBinding binding_lineDividerInvestDashboard = InvestLineDividerBinding.bind(lineDividerInvestDashboard);

      id = R.id.lineDivider_investDashboard_2;
      View lineDividerInvestDashboard2 = ViewBindings.findChildViewById(rootView, id);
      if (lineDividerInvestDashboard2 == null) {
        break missingId;
      }
      InvestLineDividerBinding binding_lineDividerInvestDashboard2 = InvestLineDividerBinding.bind(lineDividerInvestDashboard2);

      id = R.id.lineDivider_investDashboard_monthlyStatements;
      View lineDividerInvestDashboardMonthlyStatements = ViewBindings.findChildViewById(rootView, id);
      if (lineDividerInvestDashboardMonthlyStatements == null) {
        break missingId;
      }
      InvestLineDividerBinding binding_lineDividerInvestDashboardMonthlyStatements = InvestLineDividerBinding.bind(lineDividerInvestDashboardMonthlyStatements);

      id = R.id.lineDivider_investDashboard_tradeConfirmations;
      View lineDividerInvestDashboardTradeConfirmations = ViewBindings.findChildViewById(rootView, id);
      if (lineDividerInvestDashboardTradeConfirmations == null) {
        break missingId;
      }
      InvestLineDividerBinding binding_lineDividerInvestDashboardTradeConfirmations = InvestLineDividerBinding.bind(lineDividerInvestDashboardTradeConfirmations);

      id = R.id.lineDivider_investDashboard_viewInvestOptions;
      View lineDividerInvestDashboardViewInvestOptions = ViewBindings.findChildViewById(rootView, id);
      if (lineDividerInvestDashboardViewInvestOptions == null) {
        break missingId;
      }
      // Last of the divider bindings. After this, only direct views of the outer layout follow
      // until the title includes.
      InvestLineDividerBinding binding_lineDividerInvestDashboardViewInvestOptions = InvestLineDividerBinding.bind(lineDividerInvestDashboardViewInvestOptions);

      id = R.id.linearLayout_investDashboard_cashToInvest;
      LinearLayout linearLayoutInvestDashboardCashToInvest = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInvestDashboardCashToInvest == null) {
        break missingId;
      }

      id = R.id.linearLayout_investDashboard_getRecommendation;
      LinearLayout linearLayoutInvestDashboardGetRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInvestDashboardGetRecommendation == null) {
        break missingId;
      }

      id = R.id.linearLayout_investDashboard_info;
      LinearLayout linearLayoutInvestDashboardInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInvestDashboardInfo == null) {
        break missingId;
      }

      id = R.id.linearLayout_investDashboard_portfolioDown;
      LinearLayout linearLayoutInvestDashboardPortfolioDown = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInvestDashboardPortfolioDown == null) {
        break missingId;
      }

      id = R.id.linearLayout_investDashboard_recommendedEtf;
      LinearLayout linearLayoutInvestDashboardRecommendedEtf = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInvestDashboardRecommendedEtf == null) {
        break missingId;
      }

      // The ListSelectionView lookups follow. Each one is a custom view, so besides existing, the
      // element under each id must be that class or a subclass.
      id = R.id.listSelection_investDashboard_investProfileContainer;
      ListSelectionView listSelectionInvestDashboardInvestProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionInvestDashboardInvestProfileContainer == null) {
        break missingId;
      }

      id = R.id.listSelectionView_fundYourAccount;
      ListSelectionView listSelectionViewFundYourAccount = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewFundYourAccount == null) {
        break missingId;
      }

      id = R.id.listSelectionView_investDashboard_csContainer;
      ListSelectionView listSelectionViewInvestDashboardCsContainer = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewInvestDashboardCsContainer == null) {
        break missingId;
      }

      id = R.id.listSelectionView_investDashboard_etfContainer;
      ListSelectionView listSelectionViewInvestDashboardEtfContainer = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewInvestDashboardEtfContainer == null) {
        break missingId;
      }

      id = R.id.listSelectionView_investDashboard_monthlyStatements;
      ListSelectionView listSelectionViewInvestDashboardMonthlyStatements = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewInvestDashboardMonthlyStatements == null) {
        break missingId;
      }

      id = R.id.listSelectionView_investDashboard_taxDocs;
      ListSelectionView listSelectionViewInvestDashboardTaxDocs = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewInvestDashboardTaxDocs == null) {
        break missingId;
      }

      id = R.id.listSelectionView_investDashboard_tradeConfirmations;
      ListSelectionView listSelectionViewInvestDashboardTradeConfirmations = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewInvestDashboardTradeConfirmations == null) {
        break missingId;
      }

      id = R.id.listSelectionView_investDashboard_viewInvestOptions;
      ListSelectionView listSelectionViewInvestDashboardViewInvestOptions = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewInvestDashboardViewInvestOptions == null) {
        break missingId;
      }

      // Both RecyclerViews are only located here. Their adapters and any items are the caller's to
      // provide.
      id = R.id.recyclerView_investDashboard_assets;
      RecyclerView recyclerViewInvestDashboardAssets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInvestDashboardAssets == null) {
        break missingId;
      }

      id = R.id.recyclerView_investDashboard_recurringInvestments;
      RecyclerView recyclerViewInvestDashboardRecurringInvestments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInvestDashboardRecurringInvestments == null) {
        break missingId;
      }

      id = R.id.ruleView_investDashboard_cashToInvest;
      RuleView ruleViewInvestDashboardCashToInvest = ViewBindings.findChildViewById(rootView, id);
      if (ruleViewInvestDashboardCashToInvest == null) {
        break missingId;
      }

      // The scroll view lives under the root and is found by search. The root itself cannot be
      // found that way, which is why the next step gets swipeRefresh differently.
      id = R.id.scrollView_investDashboard;
      NestedScrollView scrollViewInvestDashboard = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewInvestDashboard == null) {
        break missingId;
      }

      // Not a lookup: findChildViewById never matches the root, so the root is cast directly. A
      // root of any other class throws ClassCastException here rather than the missing-id error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.textView_investDashboard_getRecommendationDescription;
      TextView textViewInvestDashboardGetRecommendationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestDashboardGetRecommendationDescription == null) {
        break missingId;
      }

      id = R.id.textView_investDashboard_getRecommendationTitle;
      TextView textViewInvestDashboardGetRecommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestDashboardGetRecommendationTitle == null) {
        break missingId;
      }

      id = R.id.textView_investDashboard_nuggetTitle;
      TextView textViewInvestDashboardNuggetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestDashboardNuggetTitle == null) {
        break missingId;
      }

      id = R.id.textView_investDashboard_portfolioDown1;
      TextView textViewInvestDashboardPortfolioDown1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestDashboardPortfolioDown1 == null) {
        break missingId;
      }

      id = R.id.textView_investDashboard_portfolioDown2;
      TextView textViewInvestDashboardPortfolioDown2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestDashboardPortfolioDown2 == null) {
        break missingId;
      }

      id = R.id.textView_investDashboard_recommendedDescription;
      TextView textViewInvestDashboardRecommendedDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestDashboardRecommendedDescription == null) {
        break missingId;
      }

      // This and the two AppCompatTextView lookups below need that class or a subclass under their
      // ids. A plain TextView there fails the cast at the assignment.
      id = R.id.textView_investDashboard_recommendedDescriptionNew;
      AppCompatTextView textViewInvestDashboardRecommendedDescriptionNew = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestDashboardRecommendedDescriptionNew == null) {
        break missingId;
      }

      id = R.id.textView_investDashboard_recommendedEtfFundTitle;
      AppCompatTextView textViewInvestDashboardRecommendedEtfFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestDashboardRecommendedEtfFundTitle == null) {
        break missingId;
      }

      id = R.id.textView_investDashboard_recommendedTitle;
      TextView textViewInvestDashboardRecommendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestDashboardRecommendedTitle == null) {
        break missingId;
      }

      id = R.id.textView_investDashboard_recommendedTitleNew;
      AppCompatTextView textViewInvestDashboardRecommendedTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestDashboardRecommendedTitleNew == null) {
        break missingId;
      }

      id = R.id.textView_investDashboard_recordsTitle;
      TextView textViewInvestDashboardRecordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestDashboardRecordsTitle == null) {
        break missingId;
      }

      id = R.id.textView_investDashboard_title1;
      TextView textViewInvestDashboardTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestDashboardTitle1 == null) {
        break missingId;
      }

      id = R.id.textView_investDashboard_totalGainlossAmount;
      TextView textViewInvestDashboardTotalGainlossAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestDashboardTotalGainlossAmount == null) {
        break missingId;
      }

      id = R.id.textView_investDashboard_totalGainlossHeader;
      TextView textViewInvestDashboardTotalGainlossHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestDashboardTotalGainlossHeader == null) {
        break missingId;
      }

      id = R.id.textView_investDashboard_totalPercentage;
      TextView textViewInvestDashboardTotalPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestDashboardTotalPercentage == null) {
        break missingId;
      }

      // Plain TextView lookups accept any TextView subclass, including AppCompat ones, so these
      // ids are less strict than the three above.
      id = R.id.textView_investDashboard_yourInvestments;
      TextView textViewInvestDashboardYourInvestments = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestDashboardYourInvestments == null) {
        break missingId;
      }

      id = R.id.textView_recurringInvestmentTitle;
      TextView textViewRecurringInvestmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecurringInvestmentTitle == null) {
        break missingId;
      }

      // Both title includes are required. A layout that shows only one of them at a time must
      // still contain both, because visibility does not affect the search.
      id = R.id.titleViewCentered_investDashboard;
      View titleViewCenteredInvestDashboard = ViewBindings.findChildViewById(rootView, id);
      if (titleViewCenteredInvestDashboard == null) {
        break missingId;
      }
      // Each nested title binding is built from the root found just above, in the same
      // find-check-bind order as the earlier includes.
      InvestLayoutTitleViewCenteredBinding binding_titleViewCenteredInvestDashboard = InvestLayoutTitleViewCenteredBinding.bind(titleViewCenteredInvestDashboard);

      id = R.id.titleView_investDashboard;
      View titleViewInvestDashboard = ViewBindings.findChildViewById(rootView, id);
      if (titleViewInvestDashboard == null) {
        break missingId;
      }
      InvestGlUiKidTitleViewBinding binding_titleViewInvestDashboard = InvestGlUiKidTitleViewBinding.bind(titleViewInvestDashboard);

      // Final lookup. Reaching the return below means every id in this method resolved to a
      // non-null view of the expected class.
      id = R.id.view_goodFaithViolation;
      View viewGoodFaithViolation = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodFaithViolation == null) {
        break missingId;
      }
      InvestItemInvestGoodFaithViolationWarningBinding binding_viewGoodFaithViolation = InvestItemInvestGoodFaithViolationWarningBinding.bind(viewGoodFaithViolation);

      // The root is cast again for the rootView argument. It is the same object already held in
      // swipeRefresh, so both fields end up pointing at it.
      return new InvestFragmentInvestDashboardBinding((SwipeRefreshLayout) rootView, bannerView,
          barrierInvestDashboardCashToInvestAndGoodFaithViolation, barrierInvestDashboardTitles,
          cardViewInvestDashboardGetRecommendation, cardViewInvestDashboardNuggetSection,
          cardViewInvestDashboardRecommendedFund, cardViewInvestDashboardRecommendedFundNew,
          constraintLayoutInvestDashboardMainContainer,
          creditCardRewardsViewInvestDashboardComponent, dividerCashToInvestLayout,
          imageViewInvestDashboardRecommendedEtfFundChart, investErrorComposeView,
          binding_layoutAutofundingInfoCard, binding_layoutEngagementCardView,
          binding_layoutIndividualHoldingsRow, layoutYourRecords,
          binding_lineDividerInvestDashboard, binding_lineDividerInvestDashboard2,
          binding_lineDividerInvestDashboardMonthlyStatements,
          binding_lineDividerInvestDashboardTradeConfirmations,
          binding_lineDividerInvestDashboardViewInvestOptions,
          linearLayoutInvestDashboardCashToInvest, linearLayoutInvestDashboardGetRecommendation,
          linearLayoutInvestDashboardInfo, linearLayoutInvestDashboardPortfolioDown,
          linearLayoutInvestDashboardRecommendedEtf,
          listSelectionInvestDashboardInvestProfileContainer, listSelectionViewFundYourAccount,
          listSelectionViewInvestDashboardCsContainer, listSelectionViewInvestDashboardEtfContainer,
          listSelectionViewInvestDashboardMonthlyStatements,
          listSelectionViewInvestDashboardTaxDocs,
          listSelectionViewInvestDashboardTradeConfirmations,
          listSelectionViewInvestDashboardViewInvestOptions, recyclerViewInvestDashboardAssets,
          recyclerViewInvestDashboardRecurringInvestments, ruleViewInvestDashboardCashToInvest,
          scrollViewInvestDashboard, swipeRefresh,
          textViewInvestDashboardGetRecommendationDescription,
          textViewInvestDashboardGetRecommendationTitle, textViewInvestDashboardNuggetTitle,
          textViewInvestDashboardPortfolioDown1, textViewInvestDashboardPortfolioDown2,
          textViewInvestDashboardRecommendedDescription,
          textViewInvestDashboardRecommendedDescriptionNew,
          textViewInvestDashboardRecommendedEtfFundTitle,
          textViewInvestDashboardRecommendedTitle, textViewInvestDashboardRecommendedTitleNew,
          textViewInvestDashboardRecordsTitle, textViewInvestDashboardTitle1,
          textViewInvestDashboardTotalGainlossAmount,
          textViewInvestDashboardTotalGainlossHeader, textViewInvestDashboardTotalPercentage,
          textViewInvestDashboardYourInvestments, textViewRecurringInvestmentTitle,
          binding_titleViewCenteredInvestDashboard, binding_titleViewInvestDashboard,
          binding_viewGoodFaithViolation);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:id/entry, so a missing bannerView reads as the package name followed by
    // :id/bannerView in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name so the failure points at the layout element to add or rename,
    // instead of surfacing later as a null field. No partial binding is returned to a caller that
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
