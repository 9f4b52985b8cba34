/*
 * Binds the buy/sell move-money layout's child views to typed final fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind finds each required child by id in a fixed order and wraps the five included layouts
 * in their own bindings. It then builds the instance through the private constructor. Because
 * every field is set once, a binding keeps pointing at the same view objects for its whole life.
 * If any required view is absent, binding stops with a NullPointerException that names the first
 * absent id.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.view.ListSelectionView;
import com.drameza.ui.invest.view.ResizableTextView;
import com.drameza.ui.invest.view.cannedamounts.CannedAmountsView;

import me.greenlight.invest.R;

/**
 * Only bind can create instances, because the constructor is private, so every instance has all of
 * its fields filled.
 */
public final class InvestFragmentMoveMoneyInvestBuySellBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; it is the same object that nestedScrollView holds.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Barrier barrierSellStatement;

  @NonNull
  public final AppCompatButton buttonOrder;

  @NonNull
  public final CannedAmountsView cannedAmountsView;

  @NonNull
  public final FrameLayout frameLayoutListSelectionViewRecurringInvestment;

  /**
   * Each of these holds a nested binding that the included layout's own bind built, so the
   * included layout's children are reached through that binding, not through fields here.
   */
  @NonNull
  public final InvestLayoutRecurringInvestmentAutofundingRowBinding layoutAutoFunding;

  @NonNull
  public final InvestItemInvestGoodFaithViolationWarningBinding layoutGoodFaithViolation;

  @NonNull
  public final InvestMarketDataLayoutBinding layoutMarketData;

  @NonNull
  public final InvestLayoutReviewOrderCardViewBinding layoutReviewOrderCardView;

  @NonNull
  public final ListSelectionView listSelectionViewRecurringInvestment;

  /**
   * Despite its name this is a binding for an included layout, built the same way as the layout
   * fields above.
   */
  @NonNull
  public final InvestLayoutRecurringInvestmentRowMoveMoneyBinding listSelectionViewSource;

  @NonNull
  public final MotionLayout motionLayout;

  /**
   * Not found by id: bind fills it with the root itself, so it is always identical to getRoot().
   */
  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBarOrderLoading;

  @NonNull
  public final ProgressBar progressBarPageLoading;

  @NonNull
  public final TextView textViewAmountStatement;

  @NonNull
  public final TextView textViewAssetTitle;

  @NonNull
  public final ResizableTextView textViewAssetValueStatement;

  @NonNull
  public final TextView textViewBuyStatement;

  @NonNull
  public final TextView textViewInput;

  @NonNull
  public final ResizableTextView textViewSellAll;

  @NonNull
  public final TextView textViewSellStatement;

  @NonNull
  public final View viewShimmer;

  /**
   * Called only at the end of bind, after every lookup has succeeded, so no argument reaching here
   * is null.
   */
  private InvestFragmentMoveMoneyInvestBuySellBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierSellStatement, @NonNull AppCompatButton buttonOrder,
      @NonNull CannedAmountsView cannedAmountsView,
      @NonNull FrameLayout frameLayoutListSelectionViewRecurringInvestment,
      @NonNull InvestLayoutRecurringInvestmentAutofundingRowBinding layoutAutoFunding,
      @NonNull InvestItemInvestGoodFaithViolationWarningBinding layoutGoodFaithViolation,
      @NonNull InvestMarketDataLayoutBinding layoutMarketData,
      @NonNull InvestLayoutReviewOrderCardViewBinding layoutReviewOrderCardView,
      @NonNull ListSelectionView listSelectionViewRecurringInvestment,
      @NonNull InvestLayoutRecurringInvestmentRowMoveMoneyBinding listSelectionViewSource,
      @NonNull MotionLayout motionLayout, @NonNull ScrollView nestedScrollView,
      @NonNull ProgressBar progressBarOrderLoading, @NonNull ProgressBar progressBarPageLoading,
      @NonNull TextView textViewAmountStatement, @NonNull TextView textViewAssetTitle,
      @NonNull ResizableTextView textViewAssetValueStatement,
      @NonNull TextView textViewBuyStatement, @NonNull TextView textViewInput,
      @NonNull ResizableTextView textViewSellAll, @NonNull TextView textViewSellStatement,
      @NonNull View viewShimmer) {
    this.rootView = rootView;
    this.barrierSellStatement = barrierSellStatement;
    this.buttonOrder = buttonOrder;
    this.cannedAmountsView = cannedAmountsView;
    this.frameLayoutListSelectionViewRecurringInvestment = frameLayoutListSelectionViewRecurringInvestment;
    this.layoutAutoFunding = layoutAutoFunding;
    this.layoutGoodFaithViolation = layoutGoodFaithViolation;
    this.layoutMarketData = layoutMarketData;
    this.layoutReviewOrderCardView = layoutReviewOrderCardView;
    this.listSelectionViewRecurringInvestment = listSelectionViewRecurringInvestment;
    this.listSelectionViewSource = listSelectionViewSource;
    this.motionLayout = motionLayout;
    this.nestedScrollView = nestedScrollView;
    this.progressBarOrderLoading = progressBarOrderLoading;
    this.progressBarPageLoading = progressBarPageLoading;
    this.textViewAmountStatement = textViewAmountStatement;
    this.textViewAssetTitle = textViewAssetTitle;
    this.textViewAssetValueStatement = textViewAssetValueStatement;
    this.textViewBuyStatement = textViewBuyStatement;
    this.textViewInput = textViewInput;
    this.textViewSellAll = textViewSellAll;
    this.textViewSellStatement = textViewSellStatement;
    this.viewShimmer = viewShimmer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows ViewBinding's View return type to ScrollView, so callers get the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static InvestFragmentMoveMoneyInvestBuySellBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentMoveMoneyInvestBuySellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use parent to build layout params,
    // but returns the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.invest_fragment_move_money_invest_buy_sell, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentMoveMoneyInvestBuySellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first gap. If both barrier_sellStatement and
    // button_order are absent, only barrier_sellStatement is reported.
    missingId: {
      id = R.id.barrier_sellStatement;
      // The generic result is cast to the declared type, so a view of another type under this id
      // fails with ClassCastException, not the missing-view error.
      Barrier barrierSellStatement = ViewBindings.findChildViewById(rootView, id);
      if (barrierSellStatement == null) {
        break missingId;
      }

      id = R.id.button_order;
      AppCompatButton buttonOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrder == null) {
        break missingId;
      }

      id = R.id.cannedAmountsView;
      CannedAmountsView cannedAmountsView = ViewBindings.findChildViewById(rootView, id);
      if (cannedAmountsView == null) {
        break missingId;
      }

      id = R.id.frameLayout_listSelectionView_recurringInvestment;
      FrameLayout frameLayoutListSelectionViewRecurringInvestment = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutListSelectionViewRecurringInvestment == null) {
        break missingId;
      }

      id = R.id.layout_autoFunding;
      // Included layouts are first found as a plain View and only then bound, because their fields
      // here hold bindings rather than views.
      View layoutAutoFunding = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoFunding == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children, and any failure there
      // propagates straight out of this method before the later ids here are checked.
      InvestLayoutRecurringInvestmentAutofundingRowBinding binding_layoutAutoFunding = InvestLayoutRecurringInvestmentAutofundingRowBinding.bind(layoutAutoFunding);

      id = R.id.layout_goodFaithViolation;
      View layoutGoodFaithViolation = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodFaithViolation == null) {
        break missingId;
      }
      InvestItemInvestGoodFaithViolationWarningBinding binding_layoutGoodFaithViolation = InvestItemInvestGoodFaithViolationWarningBinding.bind(layoutGoodFaithViolation);

      id = R.id.layout_marketData;
      View layoutMarketData = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarketData == null) {
        break missingId;
      }
      InvestMarketDataLayoutBinding binding_layoutMarketData = InvestMarketDataLayoutBinding.bind(layoutMarketData);

      id = R.id.layout_reviewOrder_cardView;
      View layoutReviewOrderCardView = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewOrderCardView == null) {
        break missingId;
      }
      InvestLayoutReviewOrderCardViewBinding binding_layoutReviewOrderCardView = InvestLayoutReviewOrderCardViewBinding.bind(layoutReviewOrderCardView);

      id = R.id.listSelectionView_recurringInvestment;
      ListSelectionView listSelectionViewRecurringInvestment = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewRecurringInvestment == null) {
        break missingId;
      }

      id = R.id.listSelectionView_source;
      View listSelectionViewSource = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewSource == null) {
        break missingId;
      }
      InvestLayoutRecurringInvestmentRowMoveMoneyBinding binding_listSelectionViewSource = InvestLayoutRecurringInvestmentRowMoveMoneyBinding.bind(listSelectionViewSource);

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      // This takes no lookup and no null check, since the root serves as the scroll view. A layout
      // whose root is not a ScrollView fails here with ClassCastException.
      ScrollView nestedScrollView = (ScrollView) rootView;

      id = R.id.progressBar_orderLoading;
      ProgressBar progressBarOrderLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOrderLoading == null) {
        break missingId;
      }

      id = R.id.progressBar_pageLoading;
      ProgressBar progressBarPageLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPageLoading == null) {
        break missingId;
      }

      id = R.id.textView_amountStatement;
      TextView textViewAmountStatement = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountStatement == null) {
        break missingId;
      }

      id = R.id.textView_assetTitle;
      TextView textViewAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssetTitle == null) {
        break missingId;
      }

      id = R.id.textView_assetValueStatement;
      ResizableTextView textViewAssetValueStatement = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssetValueStatement == null) {
        break missingId;
      }

      id = R.id.textView_buyStatement;
      TextView textViewBuyStatement = ViewBindings.findChildViewById(rootView, id);
      if (textViewBuyStatement == null) {
        break missingId;
      }

      id = R.id.textView_input;
      TextView textViewInput = ViewBindings.findChildViewById(rootView, id);
      if (textViewInput == null) {
        break missingId;
      }

      id = R.id.textView_sellAll;
      ResizableTextView textViewSellAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewSellAll == null) {
        break missingId;
      }

      id = R.id.textView_sellStatement;
      TextView textViewSellStatement = ViewBindings.findChildViewById(rootView, id);
      if (textViewSellStatement == null) {
        break missingId;
      }

      id = R.id.view_shimmer;
      View viewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmer == null) {
        break missingId;
      }

      // This is reached only when all lookups succeed. The root is passed twice, as rootView and
      // as nestedScrollView.
      return new InvestFragmentMoveMoneyInvestBuySellBinding((ScrollView) rootView,
          barrierSellStatement, buttonOrder, cannedAmountsView,
          frameLayoutListSelectionViewRecurringInvestment, binding_layoutAutoFunding,
          binding_layoutGoodFaithViolation, binding_layoutMarketData,
          binding_layoutReviewOrderCardView, listSelectionViewRecurringInvestment,
          binding_listSelectionViewSource, motionLayout, nestedScrollView, progressBarOrderLoading,
          progressBarPageLoading, textViewAmountStatement, textViewAssetTitle,
          textViewAssetValueStatement, textViewBuyStatement, textViewInput, textViewSellAll,
          textViewSellStatement, viewShimmer);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // "package:id/entry" name, for example ending in "id/button_order" when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code guarding against a mismatched
    // layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
