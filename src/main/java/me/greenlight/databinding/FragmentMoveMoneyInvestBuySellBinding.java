/*
 * Binds the buy/sell invest layout, whose root is a ScrollView, to typed fields for plain views,
 * custom views and several nested bindings. The inflate overloads create the layout and pass its
 * root to bind. bind resolves every required child by ID in a fixed order, builds a nested binding
 * over each included layout, and either returns a complete instance or throws with the name of the
 * first missing ID. The instance only holds references to views, so callers can read any field
 * without null checks.
 */
package me.greenlight.databinding;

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

import com.drameza.ui.view.ListSelectionView;
import com.drameza.ui.view.ResizableTextView;
import com.drameza.ui.view.cannedamounts.CannedAmountsView;

import me.greenlight.R;

public final class FragmentMoveMoneyInvestBuySellBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A Barrier only positions other views in a ConstraintLayout and draws nothing. bind still
   * requires it to exist under its ID like any visible view.
   */
  @NonNull
  public final Barrier barrierSellStatement;

  @NonNull
  public final AppCompatButton buttonOrder;

  @NonNull
  public final CannedAmountsView cannedAmountsView;

  @NonNull
  public final FrameLayout frameLayoutListSelectionViewRecurringInvestment;

  /**
   * The included layouts are held as nested bindings, not as views. Reach their children through
   * these objects; the view that bind found is only their root.
   */
  @NonNull
  public final LayoutRecurringInvestmentAutofundingRowBinding layoutAutoFunding;

  @NonNull
  public final ItemInvestGoodFaithViolationWarningBinding layoutGoodFaithViolation;

  @NonNull
  public final InvestMarketDataLayoutBinding layoutMarketData;

  @NonNull
  public final LayoutReviewOrderCardViewBinding layoutReviewOrderCardView;

  @NonNull
  public final ListSelectionView listSelectionViewRecurringInvestment;

  /**
   * Despite its name, this field holds a LayoutRecurringInvestmentRowMoveMoneyBinding built over
   * the view at listSelectionView_source, not a ListSelectionView.
   */
  @NonNull
  public final LayoutRecurringInvestmentRowMoveMoneyBinding listSelectionViewSource;

  @NonNull
  public final MotionLayout motionLayout;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it. getRoot and
   * this field therefore return the same ScrollView.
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

  /**
   * Declared as a plain View, so bind accepts any view class under view_shimmer and this field
   * exposes only View methods.
   */
  @NonNull
  public final View viewShimmer;

  /**
   * Only stores the references. bind has already checked every argument, so none of these fields
   * is null after construction.
   */
  private FragmentMoveMoneyInvestBuySellBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierSellStatement, @NonNull AppCompatButton buttonOrder,
      @NonNull CannedAmountsView cannedAmountsView,
      @NonNull FrameLayout frameLayoutListSelectionViewRecurringInvestment,
      @NonNull LayoutRecurringInvestmentAutofundingRowBinding layoutAutoFunding,
      @NonNull ItemInvestGoodFaithViolationWarningBinding layoutGoodFaithViolation,
      @NonNull InvestMarketDataLayoutBinding layoutMarketData,
      @NonNull LayoutReviewOrderCardViewBinding layoutReviewOrderCardView,
      @NonNull ListSelectionView listSelectionViewRecurringInvestment,
      @NonNull LayoutRecurringInvestmentRowMoveMoneyBinding listSelectionViewSource,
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
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container. Callers that need
   * them should use the three-argument overload.
   */
  @NonNull
  public static FragmentMoveMoneyInvestBuySellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that LayoutInflater returns the layout root instead of parent,
   * then adds the root manually if asked. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentMoveMoneyInvestBuySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_move_money_invest_buy_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root produced from this layout. A root of another class fails at the ScrollView
   * cast, and an absent ID stops the lookups and raises the error below.
   */
  @NonNull
  public static FragmentMoveMoneyInvestBuySellBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
      // findChildViewById returns the view typed as the receiving variable. A view of a different
      // class under this ID fails with ClassCastException at the assignment instead of being
      // reported as missing.
      id = R.id.barrier_sellStatement;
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
      // Included layouts are found as plain Views, because only the nested binding's bind knows
      // their real type and children.
      View layoutAutoFunding = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoFunding == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A view missing inside this include
      // throws from there, naming that include's ID, before any later outer ID is checked.
      LayoutRecurringInvestmentAutofundingRowBinding binding_layoutAutoFunding = LayoutRecurringInvestmentAutofundingRowBinding.bind(layoutAutoFunding);

      id = R.id.layout_goodFaithViolation;
      View layoutGoodFaithViolation = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodFaithViolation == null) {
        break missingId;
      }
      ItemInvestGoodFaithViolationWarningBinding binding_layoutGoodFaithViolation = ItemInvestGoodFaithViolationWarningBinding.bind(layoutGoodFaithViolation);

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
      LayoutReviewOrderCardViewBinding binding_layoutReviewOrderCardView = LayoutReviewOrderCardViewBinding.bind(layoutReviewOrderCardView);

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
      // Wraps the found view in its own binding class, so callers use
      // binding_listSelectionViewSource through the field of the same type.
      LayoutRecurringInvestmentRowMoveMoneyBinding binding_listSelectionViewSource = LayoutRecurringInvestmentRowMoveMoneyBinding.bind(listSelectionViewSource);

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      // Takes the root as this field with no lookup or null check. The cast throws
      // ClassCastException if the root is not a ScrollView.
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

      // Reached only when every lookup succeeded, so each argument is non-null. The root is cast
      // again for the private rootView field.
      return new FragmentMoveMoneyInvestBuySellBinding((ScrollView) rootView,
          barrierSellStatement, buttonOrder, cannedAmountsView,
          frameLayoutListSelectionViewRecurringInvestment, binding_layoutAutoFunding,
          binding_layoutGoodFaithViolation, binding_layoutMarketData,
          binding_layoutReviewOrderCardView, listSelectionViewRecurringInvestment,
          binding_listSelectionViewSource, motionLayout, nestedScrollView, progressBarOrderLoading,
          progressBarPageLoading, textViewAmountStatement, textViewAssetTitle,
          textViewAssetValueStatement, textViewBuyStatement, textViewInput, textViewSellAll,
          textViewSellStatement, viewShimmer);
    }
    // Runs only after a break. id names the first missing view in lookup order, so earlier views
    // were found and later ones were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
