/*
 * Binds the credit_item_rewards_header layout: a LinearLayoutCompat root holding a cash-back view
 * and three sub-layouts that have binding classes of their own. bind finds each view by id under
 * the root and immediately builds the nested bindings, so the header exposes binding objects
 * rather than raw views for those sub-layouts. Lookups stop at the first failure. A failure inside
 * a nested bind comes from that nested call rather than from this class's missing-id path. The
 * result gives callers one entry point to the whole header tree.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;
import me.greenlight.credit.home.cashrewards.currentcashback.CreditCurrentCashBackView;

public final class CreditItemRewardsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CreditCurrentCashBackView creditCashBackCashRewards;

  /**
   * Nested binding built from the view at layout_cashRewards_availableBalanceComponent; its own
   * fields reach that sub-layout's children.
   */
  @NonNull
  public final CreditLayoutRewardsAvailableBalanceComponentBinding layoutCashRewardsAvailableBalanceComponent;

  @NonNull
  public final CreditLayoutRewardsEstimatedCashBackBinding layoutCashRewardsEstimatedCashBack;

  @NonNull
  public final CreditLayoutRewardsHistoryBinding layoutCashRewardsHistory;

  /**
   * Private, so a header binding only exists once bind has resolved every view and built every
   * nested binding.
   */
  private CreditItemRewardsHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CreditCurrentCashBackView creditCashBackCashRewards,
      @NonNull CreditLayoutRewardsAvailableBalanceComponentBinding layoutCashRewardsAvailableBalanceComponent,
      @NonNull CreditLayoutRewardsEstimatedCashBackBinding layoutCashRewardsEstimatedCashBack,
      @NonNull CreditLayoutRewardsHistoryBinding layoutCashRewardsHistory) {
    this.rootView = rootView;
    this.creditCashBackCashRewards = creditCashBackCashRewards;
    this.layoutCashRewardsAvailableBalanceComponent = layoutCashRewardsAvailableBalanceComponent;
    this.layoutCashRewardsEstimatedCashBack = layoutCashRewardsEstimatedCashBack;
    this.layoutCashRewardsHistory = layoutCashRewardsHistory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemRewardsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemRewardsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; a parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.credit_item_rewards_header, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemRewardsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if it is absent, none of the three sub-layouts are looked up or bound.
      id = R.id.creditCashBack_cashRewards;
      CreditCurrentCashBackView creditCashBackCashRewards = ViewBindings.findChildViewById(rootView, id);
      if (creditCashBackCashRewards == null) {
        break missingId;
      }

      id = R.id.layout_cashRewards_availableBalanceComponent;
      // Looked up as a plain View, because only the nested binding's bind needs its concrete type.
      View layoutCashRewardsAvailableBalanceComponent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashRewardsAvailableBalanceComponent == null) {
        break missingId;
      }
      // Bound right after its lookup, so a child missing inside this sub-layout throws from the
      // nested bind before estimatedCashBack or history are looked up.
      CreditLayoutRewardsAvailableBalanceComponentBinding binding_layoutCashRewardsAvailableBalanceComponent = CreditLayoutRewardsAvailableBalanceComponentBinding.bind(layoutCashRewardsAvailableBalanceComponent);

      id = R.id.layout_cashRewards_estimatedCashBack;
      View layoutCashRewardsEstimatedCashBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashRewardsEstimatedCashBack == null) {
        break missingId;
      }
      // Same pattern: the nested bind runs before history is looked up, so failures surface in the
      // order the sub-layouts appear here.
      CreditLayoutRewardsEstimatedCashBackBinding binding_layoutCashRewardsEstimatedCashBack = CreditLayoutRewardsEstimatedCashBackBinding.bind(layoutCashRewardsEstimatedCashBack);

      id = R.id.layout_cashRewards_history;
      View layoutCashRewardsHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashRewardsHistory == null) {
        break missingId;
      }
      CreditLayoutRewardsHistoryBinding binding_layoutCashRewardsHistory = CreditLayoutRewardsHistoryBinding.bind(layoutCashRewardsHistory);

      // The cast requires a LinearLayoutCompat root; another root type throws ClassCastException
      // here.
      return new CreditItemRewardsHeaderBinding((LinearLayoutCompat) rootView,
          creditCashBackCashRewards, binding_layoutCashRewardsAvailableBalanceComponent,
          binding_layoutCashRewardsEstimatedCashBack, binding_layoutCashRewardsHistory);
    }
    // Names the id of this layout whose lookup returned null, such as layout_cashRewards_history
    // if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
