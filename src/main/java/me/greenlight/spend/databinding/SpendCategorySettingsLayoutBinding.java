/*
 * Gives typed access to the views of the spend_category_settings_layout tree: a LinearLayout root
 * holding switches, a radio group with three buttons, and text views for the pay-at-pump,
 * pull-from-spend-anywhere, remaining-balance and delete-store parts. An instance comes either
 * from inflate, which builds the tree and calls bind, or from bind on a view inflated elsewhere,
 * as the settings bottom sheet binding does for its included layout. bind resolves sixteen
 * children by id in a fixed order and constructs the binding only when all are found. Every public
 * field is therefore non-null afterwards.
 */
package me.greenlight.spend.databinding;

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

import me.greenlight.spend.R;

public final class SpendCategorySettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final LinearLayout bottomSheetDialog;

  @NonNull
  public final LinearLayout layoutPayAtPump;

  @NonNull
  public final LinearLayout layoutPullFromSpendAnywhere;

  @NonNull
  public final LinearLayout layoutRemainingBalanceOption;

  /**
   * The three radio buttons are looked up by id on their own. bind does not check that they sit
   * inside radioGroupRemainingBalanceOption, so group membership depends only on the layout file.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonMoveToSavings;

  @NonNull
  public final AppCompatRadioButton radioButtonMoveToWallet;

  @NonNull
  public final AppCompatRadioButton radioButtonStaysHere;

  @NonNull
  public final RadioGroup radioGroupRemainingBalanceOption;

  /**
   * Typed as the Material Components SwitchMaterial, so the layout must declare that class (or a
   * subclass) under this id or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final SwitchMaterial switchPayAtPump;

  @NonNull
  public final SwitchMaterial switchPullFromSpendAnywhere;

  @NonNull
  public final TextView textViewDeleteStore;

  @NonNull
  public final TextView textViewDeleteStoreBalanceDesc;

  @NonNull
  public final TextView textViewPayAtPumpDesc;

  @NonNull
  public final TextView textViewPayAtPumpReadOnly;

  @NonNull
  public final TextView textViewPullFromSpendAnywhereDesc;

  @NonNull
  public final TextView textViewPullFromSpendAnywhereReadOnly;

  @NonNull
  public final TextView textViewRemainingBalanceOptionDesc;

  /**
   * Private, so instances come only from bind, with views it has already found. Many parameters
   * share a type (five LinearLayouts, three radio buttons, two switches, seven TextViews), so a
   * wrong order in the call from bind would compile yet wire one view into another's field; keep
   * both lists in the same order.
   */
  private SpendCategorySettingsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetDialog, @NonNull LinearLayout layoutPayAtPump,
      @NonNull LinearLayout layoutPullFromSpendAnywhere,
      @NonNull LinearLayout layoutRemainingBalanceOption,
      @NonNull AppCompatRadioButton radioButtonMoveToSavings,
      @NonNull AppCompatRadioButton radioButtonMoveToWallet,
      @NonNull AppCompatRadioButton radioButtonStaysHere,
      @NonNull RadioGroup radioGroupRemainingBalanceOption,
      @NonNull SwitchMaterial switchPayAtPump, @NonNull SwitchMaterial switchPullFromSpendAnywhere,
      @NonNull TextView textViewDeleteStore, @NonNull TextView textViewDeleteStoreBalanceDesc,
      @NonNull TextView textViewPayAtPumpDesc, @NonNull TextView textViewPayAtPumpReadOnly,
      @NonNull TextView textViewPullFromSpendAnywhereDesc,
      @NonNull TextView textViewPullFromSpendAnywhereReadOnly,
      @NonNull TextView textViewRemainingBalanceOptionDesc) {
    this.rootView = rootView;
    this.bottomSheetDialog = bottomSheetDialog;
    this.layoutPayAtPump = layoutPayAtPump;
    this.layoutPullFromSpendAnywhere = layoutPullFromSpendAnywhere;
    this.layoutRemainingBalanceOption = layoutRemainingBalanceOption;
    this.radioButtonMoveToSavings = radioButtonMoveToSavings;
    this.radioButtonMoveToWallet = radioButtonMoveToWallet;
    this.radioButtonStaysHere = radioButtonStaysHere;
    this.radioGroupRemainingBalanceOption = radioGroupRemainingBalanceOption;
    this.switchPayAtPump = switchPayAtPump;
    this.switchPullFromSpendAnywhere = switchPullFromSpendAnywhere;
    this.textViewDeleteStore = textViewDeleteStore;
    this.textViewDeleteStoreBalanceDesc = textViewDeleteStoreBalanceDesc;
    this.textViewPayAtPumpDesc = textViewPayAtPumpDesc;
    this.textViewPayAtPumpReadOnly = textViewPayAtPumpReadOnly;
    this.textViewPullFromSpendAnywhereDesc = textViewPullFromSpendAnywhereDesc;
    this.textViewPullFromSpendAnywhereReadOnly = textViewPullFromSpendAnywhereReadOnly;
    this.textViewRemainingBalanceOptionDesc = textViewRemainingBalanceOptionDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpendCategorySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attachToRoot false, so parent only supplies layout parameters; the explicit
   * addView then attaches it, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static SpendCategorySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spend_category_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpendCategorySettingsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the view that was not
    // found. Lookups run in field order: if both switch_payAtPump and textView_deleteStore are
    // absent, the switch is checked first and is the one reported.
    missingId: {
      // The root is cast before any child lookup, so a root of another type throws
      // ClassCastException instead of the missing-view exception.
      LinearLayout bottomSheetDialog = (LinearLayout) rootView;

      id = R.id.layout_payAtPump;
      // findChildViewById searches the subtrees under the root's children, so a view nested
      // several levels deep is still found, but the root itself is never matched. The result is
      // cast to the declared type, so a view with this id but another class fails with
      // ClassCastException.
      LinearLayout layoutPayAtPump = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayAtPump == null) {
        break missingId;
      }

      id = R.id.layout_pullFromSpendAnywhere;
      LinearLayout layoutPullFromSpendAnywhere = ViewBindings.findChildViewById(rootView, id);
      if (layoutPullFromSpendAnywhere == null) {
        break missingId;
      }

      id = R.id.layout_remainingBalanceOption;
      LinearLayout layoutRemainingBalanceOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemainingBalanceOption == null) {
        break missingId;
      }

      id = R.id.radioButton_moveToSavings;
      AppCompatRadioButton radioButtonMoveToSavings = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMoveToSavings == null) {
        break missingId;
      }

      id = R.id.radioButton_moveToWallet;
      AppCompatRadioButton radioButtonMoveToWallet = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMoveToWallet == null) {
        break missingId;
      }

      id = R.id.radioButton_staysHere;
      AppCompatRadioButton radioButtonStaysHere = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonStaysHere == null) {
        break missingId;
      }

      // The group is checked after its buttons, so a layout missing both the group and a button
      // reports the button.
      id = R.id.radioGroup_remainingBalanceOption;
      RadioGroup radioGroupRemainingBalanceOption = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupRemainingBalanceOption == null) {
        break missingId;
      }

      id = R.id.switch_payAtPump;
      SwitchMaterial switchPayAtPump = ViewBindings.findChildViewById(rootView, id);
      if (switchPayAtPump == null) {
        break missingId;
      }

      id = R.id.switch_pullFromSpendAnywhere;
      SwitchMaterial switchPullFromSpendAnywhere = ViewBindings.findChildViewById(rootView, id);
      if (switchPullFromSpendAnywhere == null) {
        break missingId;
      }

      id = R.id.textView_deleteStore;
      TextView textViewDeleteStore = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeleteStore == null) {
        break missingId;
      }

      id = R.id.textView_deleteStoreBalanceDesc;
      TextView textViewDeleteStoreBalanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeleteStoreBalanceDesc == null) {
        break missingId;
      }

      id = R.id.textView_payAtPumpDesc;
      TextView textViewPayAtPumpDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayAtPumpDesc == null) {
        break missingId;
      }

      id = R.id.textView_payAtPumpReadOnly;
      TextView textViewPayAtPumpReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayAtPumpReadOnly == null) {
        break missingId;
      }

      id = R.id.textView_pullFromSpendAnywhereDesc;
      TextView textViewPullFromSpendAnywhereDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewPullFromSpendAnywhereDesc == null) {
        break missingId;
      }

      id = R.id.textView_pullFromSpendAnywhereReadOnly;
      TextView textViewPullFromSpendAnywhereReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (textViewPullFromSpendAnywhereReadOnly == null) {
        break missingId;
      }

      id = R.id.textView_remainingBalanceOptionDesc;
      TextView textViewRemainingBalanceOptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemainingBalanceOptionDesc == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The second cast of the root cannot fail
      // here, because the same cast already passed at the start of the block.
      return new SpendCategorySettingsLayoutBinding((LinearLayout) rootView, bottomSheetDialog,
          layoutPayAtPump, layoutPullFromSpendAnywhere, layoutRemainingBalanceOption,
          radioButtonMoveToSavings, radioButtonMoveToWallet, radioButtonStaysHere,
          radioGroupRemainingBalanceOption, switchPayAtPump, switchPullFromSpendAnywhere,
          textViewDeleteStore, textViewDeleteStoreBalanceDesc, textViewPayAtPumpDesc,
          textViewPayAtPumpReadOnly, textViewPullFromSpendAnywhereDesc,
          textViewPullFromSpendAnywhereReadOnly, textViewRemainingBalanceOptionDesc);
    }
    // getResourceName turns the stored int id back into its package:type/name form for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
