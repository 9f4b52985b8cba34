/*
 * Binds the notification settings layout to typed fields: nine alert switches, each paired with a
 * bottom divider view, plus a scroll view, an included kid-title layout and the root container.
 * inflate builds the tree from the layout resource and passes it to bind. bind casts the root,
 * binds the included layout through that layout's own binding class, then looks up each remaining
 * child by id in field order. The first lookup that returns null stops bind with a
 * NullPointerException naming its id. Otherwise the private constructor stores every reference, so
 * the NonNull fields hold on any returned binding.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.settings.R;

public final class SettingsFragmentNotificationSettingsBinding implements ViewBinding {
  /**
   * Same object as constraintLayoutNotificationSettingsContainer, because bind passes the root
   * cast to ConstraintLayout for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup but the root view itself, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutNotificationSettingsContainer;

  /**
   * Holds the included layout's binding object, not a View. It is built by passing the view found
   * under R.id.layout_notificationSettings_kidTitle to that binding's bind, and its own fields are
   * reached through this object.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutNotificationSettingsKidTitle;

  @NonNull
  public final NestedScrollView nestedScrollViewNotificationSettings;

  /**
   * Each of the nine switches has a divider field with the matching suffix further down. Both
   * groups keep the same order in the fields, the constructor parameters and the lookups in bind.
   */
  @NonNull
  public final SwitchMaterial switchMaterialNotificationSettingsAlertCardFrozen;

  @NonNull
  public final SwitchMaterial switchMaterialNotificationSettingsAlertMarketingNotifications;

  @NonNull
  public final SwitchMaterial switchMaterialNotificationSettingsAlertMessageReceived;

  @NonNull
  public final SwitchMaterial switchMaterialNotificationSettingsAlertOnPurchaseDeclined;

  @NonNull
  public final SwitchMaterial switchMaterialNotificationSettingsAlertOnPurchaseMade;

  @NonNull
  public final SwitchMaterial switchMaterialNotificationSettingsAlertParentFundsAvailable;

  @NonNull
  public final SwitchMaterial switchMaterialNotificationSettingsAlertParentOnNewRequest;

  @NonNull
  public final SwitchMaterial switchMaterialNotificationSettingsAlertRoundup;

  @NonNull
  public final SwitchMaterial switchMaterialNotificationSettingsAlertTeenReferral;

  /**
   * The divider fields are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View viewBottomDividerAlertCardFrozen;

  @NonNull
  public final View viewBottomDividerAlertMarketingNotifications;

  @NonNull
  public final View viewBottomDividerAlertMessageReceived;

  @NonNull
  public final View viewBottomDividerAlertOnPurchaseDeclined;

  @NonNull
  public final View viewBottomDividerAlertOnPurchaseMade;

  @NonNull
  public final View viewBottomDividerAlertParentFundsAvailable;

  @NonNull
  public final View viewBottomDividerAlertParentOnNewRequest;

  @NonNull
  public final View viewBottomDividerAlertRoundup;

  @NonNull
  public final View viewBottomDividerAlertTeenReferral;

  /**
   * Takes twenty-two parameters, all passed by position from bind. Adding or reordering a field
   * means changing this list and that call together, or references land in the wrong fields with
   * no error whenever the types match.
   */
  private SettingsFragmentNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutNotificationSettingsContainer,
      @NonNull GlUiKidTitleViewBinding layoutNotificationSettingsKidTitle,
      @NonNull NestedScrollView nestedScrollViewNotificationSettings,
      @NonNull SwitchMaterial switchMaterialNotificationSettingsAlertCardFrozen,
      @NonNull SwitchMaterial switchMaterialNotificationSettingsAlertMarketingNotifications,
      @NonNull SwitchMaterial switchMaterialNotificationSettingsAlertMessageReceived,
      @NonNull SwitchMaterial switchMaterialNotificationSettingsAlertOnPurchaseDeclined,
      @NonNull SwitchMaterial switchMaterialNotificationSettingsAlertOnPurchaseMade,
      @NonNull SwitchMaterial switchMaterialNotificationSettingsAlertParentFundsAvailable,
      @NonNull SwitchMaterial switchMaterialNotificationSettingsAlertParentOnNewRequest,
      @NonNull SwitchMaterial switchMaterialNotificationSettingsAlertRoundup,
      @NonNull SwitchMaterial switchMaterialNotificationSettingsAlertTeenReferral,
      @NonNull View viewBottomDividerAlertCardFrozen,
      @NonNull View viewBottomDividerAlertMarketingNotifications,
      @NonNull View viewBottomDividerAlertMessageReceived,
      @NonNull View viewBottomDividerAlertOnPurchaseDeclined,
      @NonNull View viewBottomDividerAlertOnPurchaseMade,
      @NonNull View viewBottomDividerAlertParentFundsAvailable,
      @NonNull View viewBottomDividerAlertParentOnNewRequest,
      @NonNull View viewBottomDividerAlertRoundup, @NonNull View viewBottomDividerAlertTeenReferral) {
    // Only stores references; no view state is read or changed, so building the binding has no
    // effect on what is shown.
    this.rootView = rootView;
    this.constraintLayoutNotificationSettingsContainer = constraintLayoutNotificationSettingsContainer;
    this.layoutNotificationSettingsKidTitle = layoutNotificationSettingsKidTitle;
    this.nestedScrollViewNotificationSettings = nestedScrollViewNotificationSettings;
    this.switchMaterialNotificationSettingsAlertCardFrozen = switchMaterialNotificationSettingsAlertCardFrozen;
    this.switchMaterialNotificationSettingsAlertMarketingNotifications = switchMaterialNotificationSettingsAlertMarketingNotifications;
    this.switchMaterialNotificationSettingsAlertMessageReceived = switchMaterialNotificationSettingsAlertMessageReceived;
    this.switchMaterialNotificationSettingsAlertOnPurchaseDeclined = switchMaterialNotificationSettingsAlertOnPurchaseDeclined;
    this.switchMaterialNotificationSettingsAlertOnPurchaseMade = switchMaterialNotificationSettingsAlertOnPurchaseMade;
    this.switchMaterialNotificationSettingsAlertParentFundsAvailable = switchMaterialNotificationSettingsAlertParentFundsAvailable;
    this.switchMaterialNotificationSettingsAlertParentOnNewRequest = switchMaterialNotificationSettingsAlertParentOnNewRequest;
    this.switchMaterialNotificationSettingsAlertRoundup = switchMaterialNotificationSettingsAlertRoundup;
    this.switchMaterialNotificationSettingsAlertTeenReferral = switchMaterialNotificationSettingsAlertTeenReferral;
    this.viewBottomDividerAlertCardFrozen = viewBottomDividerAlertCardFrozen;
    this.viewBottomDividerAlertMarketingNotifications = viewBottomDividerAlertMarketingNotifications;
    this.viewBottomDividerAlertMessageReceived = viewBottomDividerAlertMessageReceived;
    this.viewBottomDividerAlertOnPurchaseDeclined = viewBottomDividerAlertOnPurchaseDeclined;
    this.viewBottomDividerAlertOnPurchaseMade = viewBottomDividerAlertOnPurchaseMade;
    this.viewBottomDividerAlertParentFundsAvailable = viewBottomDividerAlertParentFundsAvailable;
    this.viewBottomDividerAlertParentOnNewRequest = viewBottomDividerAlertParentOnNewRequest;
    this.viewBottomDividerAlertRoundup = viewBottomDividerAlertRoundup;
    this.viewBottomDividerAlertTeenReferral = viewBottomDividerAlertTeenReferral;
  }

  /**
   * Returns the root, which is also exposed as constraintLayoutNotificationSettingsContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static SettingsFragmentNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes the root's layout params. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.settings_fragment_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // The root cast comes first, before any lookup runs. A root that is not a ConstraintLayout
      // therefore throws ClassCastException instead of reaching the missing-view message.
      ConstraintLayout constraintLayoutNotificationSettingsContainer = (ConstraintLayout) rootView;

      id = R.id.layout_notificationSettings_kidTitle;
      // Looked up as a plain View because it is handed to the included layout's binding class
      // next. The null check must come first, since that bind is only ever given a view that was
      // found.
      View layoutNotificationSettingsKidTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationSettingsKidTitle == null) {
        break missingId;
      }
      // The included layout's children are checked inside that binding's own bind. Any exception
      // it raises passes straight out of this method and skips the message built below.
      GlUiKidTitleViewBinding binding_layoutNotificationSettingsKidTitle = GlUiKidTitleViewBinding.bind(layoutNotificationSettingsKidTitle);

      id = R.id.nestedScrollView_notificationSettings;
      // The switches and dividers are searched from the root, not from this scroll view, so they
      // are found wherever they sit among the root's descendants.
      NestedScrollView nestedScrollViewNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewNotificationSettings == null) {
        break missingId;
      }

      // Switch lookups run in field order. If both the card-frozen and marketing switches are
      // absent, id still holds the card-frozen id when the block is left, so only that one is
      // named.
      id = R.id.switchMaterial_notificationSettings_alertCardFrozen;
      SwitchMaterial switchMaterialNotificationSettingsAlertCardFrozen = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterialNotificationSettingsAlertCardFrozen == null) {
        break missingId;
      }

      id = R.id.switchMaterial_notificationSettings_alertMarketingNotifications;
      SwitchMaterial switchMaterialNotificationSettingsAlertMarketingNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterialNotificationSettingsAlertMarketingNotifications == null) {
        break missingId;
      }

      id = R.id.switchMaterial_notificationSettings_alertMessageReceived;
      SwitchMaterial switchMaterialNotificationSettingsAlertMessageReceived = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterialNotificationSettingsAlertMessageReceived == null) {
        break missingId;
      }

      id = R.id.switchMaterial_notificationSettings_alertOnPurchaseDeclined;
      SwitchMaterial switchMaterialNotificationSettingsAlertOnPurchaseDeclined = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterialNotificationSettingsAlertOnPurchaseDeclined == null) {
        break missingId;
      }

      id = R.id.switchMaterial_notificationSettings_alertOnPurchaseMade;
      SwitchMaterial switchMaterialNotificationSettingsAlertOnPurchaseMade = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterialNotificationSettingsAlertOnPurchaseMade == null) {
        break missingId;
      }

      id = R.id.switchMaterial_notificationSettings_alertParentFundsAvailable;
      SwitchMaterial switchMaterialNotificationSettingsAlertParentFundsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterialNotificationSettingsAlertParentFundsAvailable == null) {
        break missingId;
      }

      id = R.id.switchMaterial_notificationSettings_alertParentOnNewRequest;
      SwitchMaterial switchMaterialNotificationSettingsAlertParentOnNewRequest = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterialNotificationSettingsAlertParentOnNewRequest == null) {
        break missingId;
      }

      id = R.id.switchMaterial_notificationSettings_alertRoundup;
      SwitchMaterial switchMaterialNotificationSettingsAlertRoundup = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterialNotificationSettingsAlertRoundup == null) {
        break missingId;
      }

      id = R.id.switchMaterial_notificationSettings_alertTeenReferral;
      SwitchMaterial switchMaterialNotificationSettingsAlertTeenReferral = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterialNotificationSettingsAlertTeenReferral == null) {
        break missingId;
      }

      // Divider lookups start only after all nine switches are found, so a layout missing both a
      // switch and a divider reports the switch.
      id = R.id.view_bottomDivider_alertCardFrozen;
      View viewBottomDividerAlertCardFrozen = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDividerAlertCardFrozen == null) {
        break missingId;
      }

      id = R.id.view_bottomDivider_alertMarketingNotifications;
      View viewBottomDividerAlertMarketingNotifications = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDividerAlertMarketingNotifications == null) {
        break missingId;
      }

      id = R.id.view_bottomDivider_alertMessageReceived;
      View viewBottomDividerAlertMessageReceived = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDividerAlertMessageReceived == null) {
        break missingId;
      }

      id = R.id.view_bottomDivider_alertOnPurchaseDeclined;
      View viewBottomDividerAlertOnPurchaseDeclined = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDividerAlertOnPurchaseDeclined == null) {
        break missingId;
      }

      id = R.id.view_bottomDivider_alertOnPurchaseMade;
      View viewBottomDividerAlertOnPurchaseMade = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDividerAlertOnPurchaseMade == null) {
        break missingId;
      }

      id = R.id.view_bottomDivider_alertParentFundsAvailable;
      View viewBottomDividerAlertParentFundsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDividerAlertParentFundsAvailable == null) {
        break missingId;
      }

      id = R.id.view_bottomDivider_alertParentOnNewRequest;
      View viewBottomDividerAlertParentOnNewRequest = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDividerAlertParentOnNewRequest == null) {
        break missingId;
      }

      id = R.id.view_bottomDivider_alertRoundup;
      View viewBottomDividerAlertRoundup = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDividerAlertRoundup == null) {
        break missingId;
      }

      id = R.id.view_bottomDivider_alertTeenReferral;
      View viewBottomDividerAlertTeenReferral = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDividerAlertTeenReferral == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as the container field, and is cast again here.
      // This cast always succeeds, because the same cast already passed at the start of the block.
      return new SettingsFragmentNotificationSettingsBinding((ConstraintLayout) rootView,
          constraintLayoutNotificationSettingsContainer, binding_layoutNotificationSettingsKidTitle,
          nestedScrollViewNotificationSettings, switchMaterialNotificationSettingsAlertCardFrozen,
          switchMaterialNotificationSettingsAlertMarketingNotifications,
          switchMaterialNotificationSettingsAlertMessageReceived,
          switchMaterialNotificationSettingsAlertOnPurchaseDeclined,
          switchMaterialNotificationSettingsAlertOnPurchaseMade,
          switchMaterialNotificationSettingsAlertParentFundsAvailable,
          switchMaterialNotificationSettingsAlertParentOnNewRequest,
          switchMaterialNotificationSettingsAlertRoundup,
          switchMaterialNotificationSettingsAlertTeenReferral, viewBottomDividerAlertCardFrozen,
          viewBottomDividerAlertMarketingNotifications, viewBottomDividerAlertMessageReceived,
          viewBottomDividerAlertOnPurchaseDeclined, viewBottomDividerAlertOnPurchaseMade,
          viewBottomDividerAlertParentFundsAvailable, viewBottomDividerAlertParentOnNewRequest,
          viewBottomDividerAlertRoundup, viewBottomDividerAlertTeenReferral);
    }
    // Reached only through a break, with id set to the first id whose lookup returned null. For
    // example, a missing roundup divider gives a name ending in view_bottomDivider_alertRoundup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
