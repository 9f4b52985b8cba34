/*
 * Binds the credit card settings layout, whose root is a ScrollView, to typed references for its
 * eleven child entries: dividers, ConstraintLayout helpers, a menu RecyclerView, a WarningBanner
 * and four included sub-layouts. inflate builds the view tree and passes its root to bind. bind
 * finds each child by ID in a fixed order and, for each included sub-layout, builds that
 * sub-layout's own binding from the found view before going on. A missing child, or an exception
 * from a nested bind, ends the call, so a returned instance has every field set.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentCreditCardSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Barrier and Group are ConstraintLayout helpers, but bind looks them up like any other child,
   * so their IDs must exist in the layout too.
   */
  @NonNull
  public final Barrier barrierCreditCardSettingsLockCardsComponents;

  @NonNull
  public final Group groupCreditCardSettings;

  /**
   * The four included sub-layouts are stored as the nested binding objects built from them, not as
   * bare views.
   */
  @NonNull
  public final CreditLayoutSetupAutoPayBinding layoutAutoPayComponent;

  @NonNull
  public final CreditLayoutAddAuthorizedUserComponentBinding layoutCreditCardSettingsAddAuthorizedUserComponent;

  @NonNull
  public final CreditLayoutUnlockMultipleCardsComponentBinding layoutCreditCardSettingsMultipleCardsLockComponent;

  @NonNull
  public final CreditLayoutUnlockCardComponentBinding layoutCreditCardSettingsUnlockComponent;

  @NonNull
  public final RecyclerView recyclerViewCreditCardSettingsMenu;

  @NonNull
  public final View viewCreditCardSettingsAuthorizedUserDivider;

  @NonNull
  public final View viewCreditCardSettingsAutoPayDivider;

  @NonNull
  public final View viewCreditCardSettingsUnlockDivider;

  @NonNull
  public final WarningBanner warningBannerCreditCardSettingsFailedToLoad;

  /**
   * Private, so every instance comes from bind after all eleven lookups have succeeded.
   */
  private CreditFragmentCreditCardSettingsBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierCreditCardSettingsLockCardsComponents,
      @NonNull Group groupCreditCardSettings,
      @NonNull CreditLayoutSetupAutoPayBinding layoutAutoPayComponent,
      @NonNull CreditLayoutAddAuthorizedUserComponentBinding layoutCreditCardSettingsAddAuthorizedUserComponent,
      @NonNull CreditLayoutUnlockMultipleCardsComponentBinding layoutCreditCardSettingsMultipleCardsLockComponent,
      @NonNull CreditLayoutUnlockCardComponentBinding layoutCreditCardSettingsUnlockComponent,
      @NonNull RecyclerView recyclerViewCreditCardSettingsMenu,
      @NonNull View viewCreditCardSettingsAuthorizedUserDivider,
      @NonNull View viewCreditCardSettingsAutoPayDivider,
      @NonNull View viewCreditCardSettingsUnlockDivider,
      @NonNull WarningBanner warningBannerCreditCardSettingsFailedToLoad) {
    this.rootView = rootView;
    this.barrierCreditCardSettingsLockCardsComponents = barrierCreditCardSettingsLockCardsComponents;
    this.groupCreditCardSettings = groupCreditCardSettings;
    this.layoutAutoPayComponent = layoutAutoPayComponent;
    this.layoutCreditCardSettingsAddAuthorizedUserComponent = layoutCreditCardSettingsAddAuthorizedUserComponent;
    this.layoutCreditCardSettingsMultipleCardsLockComponent = layoutCreditCardSettingsMultipleCardsLockComponent;
    this.layoutCreditCardSettingsUnlockComponent = layoutCreditCardSettingsUnlockComponent;
    this.recyclerViewCreditCardSettingsMenu = recyclerViewCreditCardSettingsMenu;
    this.viewCreditCardSettingsAuthorizedUserDivider = viewCreditCardSettingsAuthorizedUserDivider;
    this.viewCreditCardSettingsAutoPayDivider = viewCreditCardSettingsAutoPayDivider;
    this.viewCreditCardSettingsUnlockDivider = viewCreditCardSettingsUnlockDivider;
    this.warningBannerCreditCardSettingsFailedToLoad = warningBannerCreditCardSettingsFailedToLoad;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind cast and received, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static CreditFragmentCreditCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the root's XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentCreditCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToParent false lets the inflater build LayoutParams
    // for the root, and keeps the return value the root rather than the parent.
    View root = inflater.inflate(R.layout.credit_fragment_credit_card_settings, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentCreditCardSettingsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break and can be named in the
    // message.
    int id;
    // Every break jumps past the constructor to the throw below.
    missingId: {
      id = R.id.barrier_creditCardSettings_lockCardsComponents;
      Barrier barrierCreditCardSettingsLockCardsComponents = ViewBindings.findChildViewById(rootView, id);
      if (barrierCreditCardSettingsLockCardsComponents == null) {
        break missingId;
      }

      id = R.id.group_creditCardSettings;
      Group groupCreditCardSettings = ViewBindings.findChildViewById(rootView, id);
      if (groupCreditCardSettings == null) {
        break missingId;
      }

      id = R.id.layout_autoPayComponent;
      // The included sub-layout is found first as a plain View by its include ID, then handed to
      // the nested binding's bind on the next step.
      View layoutAutoPayComponent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoPayComponent == null) {
        break missingId;
      }
      // The nested bind runs before the next ID is assigned. If it throws, its exception leaves
      // this method directly, the message below is not built, and views later in this order are
      // never checked.
      CreditLayoutSetupAutoPayBinding binding_layoutAutoPayComponent = CreditLayoutSetupAutoPayBinding.bind(layoutAutoPayComponent);

      id = R.id.layout_creditCardSettings_addAuthorizedUserComponent;
      View layoutCreditCardSettingsAddAuthorizedUserComponent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditCardSettingsAddAuthorizedUserComponent == null) {
        break missingId;
      }
      CreditLayoutAddAuthorizedUserComponentBinding binding_layoutCreditCardSettingsAddAuthorizedUserComponent = CreditLayoutAddAuthorizedUserComponentBinding.bind(layoutCreditCardSettingsAddAuthorizedUserComponent);

      id = R.id.layout_creditCardSettings_multipleCardsLockComponent;
      View layoutCreditCardSettingsMultipleCardsLockComponent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditCardSettingsMultipleCardsLockComponent == null) {
        break missingId;
      }
      CreditLayoutUnlockMultipleCardsComponentBinding binding_layoutCreditCardSettingsMultipleCardsLockComponent = CreditLayoutUnlockMultipleCardsComponentBinding.bind(layoutCreditCardSettingsMultipleCardsLockComponent);

      id = R.id.layout_creditCardSettings_unlockComponent;
      View layoutCreditCardSettingsUnlockComponent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditCardSettingsUnlockComponent == null) {
        break missingId;
      }
      CreditLayoutUnlockCardComponentBinding binding_layoutCreditCardSettingsUnlockComponent = CreditLayoutUnlockCardComponentBinding.bind(layoutCreditCardSettingsUnlockComponent);

      id = R.id.recyclerView_creditCardSettings_menu;
      RecyclerView recyclerViewCreditCardSettingsMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCreditCardSettingsMenu == null) {
        break missingId;
      }

      id = R.id.view_creditCardSettings_authorizedUserDivider;
      View viewCreditCardSettingsAuthorizedUserDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditCardSettingsAuthorizedUserDivider == null) {
        break missingId;
      }

      id = R.id.view_creditCardSettings_autoPayDivider;
      View viewCreditCardSettingsAutoPayDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditCardSettingsAutoPayDivider == null) {
        break missingId;
      }

      id = R.id.view_creditCardSettings_unlockDivider;
      View viewCreditCardSettingsUnlockDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditCardSettingsUnlockDivider == null) {
        break missingId;
      }

      id = R.id.warningBanner_creditCardSettings_failedToLoad;
      WarningBanner warningBannerCreditCardSettingsFailedToLoad = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerCreditCardSettingsFailedToLoad == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root class fails here
      // with a ClassCastException.
      return new CreditFragmentCreditCardSettingsBinding((ScrollView) rootView,
          barrierCreditCardSettingsLockCardsComponents, groupCreditCardSettings,
          binding_layoutAutoPayComponent, binding_layoutCreditCardSettingsAddAuthorizedUserComponent,
          binding_layoutCreditCardSettingsMultipleCardsLockComponent,
          binding_layoutCreditCardSettingsUnlockComponent, recyclerViewCreditCardSettingsMenu,
          viewCreditCardSettingsAuthorizedUserDivider, viewCreditCardSettingsAutoPayDivider,
          viewCreditCardSettingsUnlockDivider, warningBannerCreditCardSettingsFailedToLoad);
    }
    // getResourceName gives the package:id/entry form, so a missing menu list reads as "Missing
    // required view with ID: <package>:id/recyclerView_creditCardSettings_menu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
