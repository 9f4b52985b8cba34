/*
 * Holds typed references to the views of the spend_yellowlights_layout resource, so callers can
 * reach each switch, label, radio button and container without their own id lookups. Callers
 * either inflate the layout with one of the two inflate methods, which both end in bind, or pass
 * an already inflated root to bind directly. bind looks up every required child by id in a fixed
 * order and builds the object only when all of them are found; otherwise it throws, naming the
 * first id it could not find. Each view field is final, and getRoot returns the same LinearLayout
 * that was bound.
 */
package me.greenlight.spend.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import me.greenlight.spend.v1.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view; the private
 * constructor means instances come only from bind.
 */
public final class SpendYellowlightsLayoutBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to LinearLayout, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final LinearLayout bottomSheetDialog;

  @NonNull
  public final TextView changeDesc;

  @NonNull
  public final LinearLayout changeOptionLayout;

  @NonNull
  public final RadioGroup changeRb;

  @NonNull
  public final TextView deleteStore;

  @NonNull
  public final TextView deleteStoreBalanceDesc;

  @NonNull
  public final AppCompatRadioButton optionChangeMovedToSavings;

  @NonNull
  public final AppCompatRadioButton optionChangeMovedToWallet;

  @NonNull
  public final AppCompatRadioButton optionChangeStaysHere;

  @NonNull
  public final SwitchMaterial payAtPump;

  @NonNull
  public final TextView payAtPumpDesc;

  @NonNull
  public final View payAtPumpDividerBottom;

  @NonNull
  public final LinearLayout payAtPumpLayout;

  @NonNull
  public final TextView payAtPumpReadOnly;

  @NonNull
  public final LinearLayout payAtPumpReadOnlyLayout;

  @NonNull
  public final SwitchMaterial toggleRestriction;

  @NonNull
  public final TextView toggleRestrictionDesc;

  @NonNull
  public final View toggleRestrictionDividerBottom;

  @NonNull
  public final LinearLayout toggleRestrictionLayout;

  @NonNull
  public final TextView toggleRestrictionReadOnly;

  @NonNull
  public final LinearLayout toggleRestrictionReadOnlyLayout;

  /**
   * Only stores views that bind has already checked for null; it does no lookups of its own, so a
   * new view means a new parameter here and a matching argument in bind's return.
   */
  private SpendYellowlightsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetDialog, @NonNull TextView changeDesc,
      @NonNull LinearLayout changeOptionLayout, @NonNull RadioGroup changeRb,
      @NonNull TextView deleteStore, @NonNull TextView deleteStoreBalanceDesc,
      @NonNull AppCompatRadioButton optionChangeMovedToSavings,
      @NonNull AppCompatRadioButton optionChangeMovedToWallet,
      @NonNull AppCompatRadioButton optionChangeStaysHere, @NonNull SwitchMaterial payAtPump,
      @NonNull TextView payAtPumpDesc, @NonNull View payAtPumpDividerBottom,
      @NonNull LinearLayout payAtPumpLayout, @NonNull TextView payAtPumpReadOnly,
      @NonNull LinearLayout payAtPumpReadOnlyLayout, @NonNull SwitchMaterial toggleRestriction,
      @NonNull TextView toggleRestrictionDesc, @NonNull View toggleRestrictionDividerBottom,
      @NonNull LinearLayout toggleRestrictionLayout, @NonNull TextView toggleRestrictionReadOnly,
      @NonNull LinearLayout toggleRestrictionReadOnlyLayout) {
    this.rootView = rootView;
    this.bottomSheetDialog = bottomSheetDialog;
    this.changeDesc = changeDesc;
    this.changeOptionLayout = changeOptionLayout;
    this.changeRb = changeRb;
    this.deleteStore = deleteStore;
    this.deleteStoreBalanceDesc = deleteStoreBalanceDesc;
    this.optionChangeMovedToSavings = optionChangeMovedToSavings;
    this.optionChangeMovedToWallet = optionChangeMovedToWallet;
    this.optionChangeStaysHere = optionChangeStaysHere;
    this.payAtPump = payAtPump;
    this.payAtPumpDesc = payAtPumpDesc;
    this.payAtPumpDividerBottom = payAtPumpDividerBottom;
    this.payAtPumpLayout = payAtPumpLayout;
    this.payAtPumpReadOnly = payAtPumpReadOnly;
    this.payAtPumpReadOnlyLayout = payAtPumpReadOnlyLayout;
    this.toggleRestriction = toggleRestriction;
    this.toggleRestrictionDesc = toggleRestrictionDesc;
    this.toggleRestrictionDividerBottom = toggleRestrictionDividerBottom;
    this.toggleRestrictionLayout = toggleRestrictionLayout;
    this.toggleRestrictionReadOnly = toggleRestrictionReadOnly;
    this.toggleRestrictionReadOnlyLayout = toggleRestrictionReadOnlyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached; the
   * caller must add it to a view tree itself.
   */
  @NonNull
  public static SpendYellowlightsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpendYellowlightsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so parent only supplies layout params;
    // inflating with attach set to true would return the parent, and bind would then be handed the
    // wrong root.
    View root = inflater.inflate(R.layout.spend_yellowlights_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss, so if both change_desc and pay_at_pump
   * were absent, only change_desc would be reported.
   */
  @NonNull
  public static SpendYellowlightsLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be named below.
    int id;
    // The labeled block gives every miss one exit: each break skips the return and falls through
    // to the exception built from the current id.
    missingId: {
      // The root serves as bottomSheetDialog, so it needs no lookup or null check; a root that is
      // not a LinearLayout fails here with a ClassCastException instead of the missing-view error.
      LinearLayout bottomSheetDialog = (LinearLayout) rootView;
      id = R.id.change_desc;
      // findChildViewById searches beneath rootView and returns null when no view has the id; that
      // null is what sends control to the error path.
      TextView changeDesc = ViewBindings.findChildViewById(rootView, id);
      if (changeDesc == null) {
        break missingId;
      }

      id = R.id.change_option_layout;
      LinearLayout changeOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeOptionLayout == null) {
        break missingId;
      }

      id = R.id.change_rb;
      RadioGroup changeRb = ViewBindings.findChildViewById(rootView, id);
      if (changeRb == null) {
        break missingId;
      }

      id = R.id.delete_store;
      TextView deleteStore = ViewBindings.findChildViewById(rootView, id);
      if (deleteStore == null) {
        break missingId;
      }

      id = R.id.delete_store_balance_desc;
      TextView deleteStoreBalanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (deleteStoreBalanceDesc == null) {
        break missingId;
      }

      id = R.id.option_change_moved_to_savings;
      // The result is cast to the declared type, so a view with this id but a different class
      // fails with a ClassCastException rather than being reported as missing.
      AppCompatRadioButton optionChangeMovedToSavings = ViewBindings.findChildViewById(rootView, id);
      if (optionChangeMovedToSavings == null) {
        break missingId;
      }

      id = R.id.option_change_moved_to_wallet;
      AppCompatRadioButton optionChangeMovedToWallet = ViewBindings.findChildViewById(rootView, id);
      if (optionChangeMovedToWallet == null) {
        break missingId;
      }

      id = R.id.option_change_stays_here;
      AppCompatRadioButton optionChangeStaysHere = ViewBindings.findChildViewById(rootView, id);
      if (optionChangeStaysHere == null) {
        break missingId;
      }

      id = R.id.pay_at_pump;
      SwitchMaterial payAtPump = ViewBindings.findChildViewById(rootView, id);
      if (payAtPump == null) {
        break missingId;
      }

      id = R.id.pay_at_pump_desc;
      TextView payAtPumpDesc = ViewBindings.findChildViewById(rootView, id);
      if (payAtPumpDesc == null) {
        break missingId;
      }

      id = R.id.pay_at_pump_divider_bottom;
      // Dividers are typed as plain View, so any view class with this id passes the lookup.
      View payAtPumpDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (payAtPumpDividerBottom == null) {
        break missingId;
      }

      id = R.id.pay_at_pump_layout;
      LinearLayout payAtPumpLayout = ViewBindings.findChildViewById(rootView, id);
      if (payAtPumpLayout == null) {
        break missingId;
      }

      id = R.id.pay_at_pump_read_only;
      TextView payAtPumpReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (payAtPumpReadOnly == null) {
        break missingId;
      }

      id = R.id.pay_at_pump_read_only_layout;
      LinearLayout payAtPumpReadOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (payAtPumpReadOnlyLayout == null) {
        break missingId;
      }

      id = R.id.toggle_restriction;
      SwitchMaterial toggleRestriction = ViewBindings.findChildViewById(rootView, id);
      if (toggleRestriction == null) {
        break missingId;
      }

      id = R.id.toggle_restriction_desc;
      TextView toggleRestrictionDesc = ViewBindings.findChildViewById(rootView, id);
      if (toggleRestrictionDesc == null) {
        break missingId;
      }

      id = R.id.toggle_restriction_divider_bottom;
      View toggleRestrictionDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (toggleRestrictionDividerBottom == null) {
        break missingId;
      }

      id = R.id.toggle_restriction_layout;
      LinearLayout toggleRestrictionLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleRestrictionLayout == null) {
        break missingId;
      }

      id = R.id.toggle_restriction_read_only;
      TextView toggleRestrictionReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (toggleRestrictionReadOnly == null) {
        break missingId;
      }

      id = R.id.toggle_restriction_read_only_layout;
      LinearLayout toggleRestrictionReadOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleRestrictionReadOnlyLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each value handed to the constructor is
      // non-null.
      return new SpendYellowlightsLayoutBinding((LinearLayout) rootView, bottomSheetDialog,
          changeDesc, changeOptionLayout, changeRb, deleteStore, deleteStoreBalanceDesc,
          optionChangeMovedToSavings, optionChangeMovedToWallet, optionChangeStaysHere, payAtPump,
          payAtPumpDesc, payAtPumpDividerBottom, payAtPumpLayout, payAtPumpReadOnly,
          payAtPumpReadOnlyLayout, toggleRestriction, toggleRestrictionDesc,
          toggleRestrictionDividerBottom, toggleRestrictionLayout, toggleRestrictionReadOnly,
          toggleRestrictionReadOnlyLayout);
    }
    // Turns the numeric id left by the last lookup into its resource name, so a missing
    // toggle_restriction_desc is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
