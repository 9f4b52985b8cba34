/*
 * Binds the views of the allowance_fragment_connect_to_chores layout to typed fields, so callers
 * reach them without their own lookups. Either inflate overload inflates the layout, may add it to
 * a parent, and passes the root to bind. bind looks up each required child by id in a fixed order
 * and stops at the first one that is absent. On success it casts the root to NestedScrollView and
 * passes every found view to the private constructor, along with a nested GlUiKidTitleViewBinding
 * built from the included title layout. A missing id ends in a NullPointerException that names
 * that resource, so the layout and this class must list the same views.
 */
package me.greenlight.allowance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.drameza.ui.databinding.GlUiKidTitleViewBinding;
import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.allowance.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field refers
 * to a view found in the same inflated tree and none is null.
 */
public final class AllowanceFragmentConnectToChoresBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which is how this class meets the ViewBinding
   * contract.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references, so callers can show or hide those views together through this one field.
   */
  @NonNull
  public final Group groupPartialAllowanceInformation;

  /**
   * Holds a binding for the included title layout rather than a raw View, so the title's children
   * are reached through that binding's own fields.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RadioButton radioButtonAllOrNothing;

  @NonNull
  public final RadioButton radioButtonPartialPayment;

  @NonNull
  public final RadioGroup radioGroupPayBasedOnChores;

  @NonNull
  public final SwitchMaterial switchToggleConnectedStatus;

  @NonNull
  public final TextView textViewAllOrNothingDescription;

  @NonNull
  public final AppCompatTextView textViewConnectedStatusSubtitle;

  @NonNull
  public final AppCompatTextView textViewConnectedStatusTitle;

  @NonNull
  public final TextView textViewPartialPaymentDescription;

  @NonNull
  public final WarningBanner warningBannerFailedToLoadAllowance;

  /**
   * Stores the references as given, since bind has already checked every one of them before it
   * calls this.
   */
  private AllowanceFragmentConnectToChoresBinding(@NonNull NestedScrollView rootView,
      @NonNull Group groupPartialAllowanceInformation,
      @NonNull GlUiKidTitleViewBinding layoutKidTitleView, @NonNull ProgressBar progressBarLoading,
      @NonNull RadioButton radioButtonAllOrNothing, @NonNull RadioButton radioButtonPartialPayment,
      @NonNull RadioGroup radioGroupPayBasedOnChores,
      @NonNull SwitchMaterial switchToggleConnectedStatus,
      @NonNull TextView textViewAllOrNothingDescription,
      @NonNull AppCompatTextView textViewConnectedStatusSubtitle,
      @NonNull AppCompatTextView textViewConnectedStatusTitle,
      @NonNull TextView textViewPartialPaymentDescription,
      @NonNull WarningBanner warningBannerFailedToLoadAllowance) {
    this.rootView = rootView;
    this.groupPartialAllowanceInformation = groupPartialAllowanceInformation;
    this.layoutKidTitleView = layoutKidTitleView;
    this.progressBarLoading = progressBarLoading;
    this.radioButtonAllOrNothing = radioButtonAllOrNothing;
    this.radioButtonPartialPayment = radioButtonPartialPayment;
    this.radioGroupPayBasedOnChores = radioGroupPayBasedOnChores;
    this.switchToggleConnectedStatus = switchToggleConnectedStatus;
    this.textViewAllOrNothingDescription = textViewAllOrNothingDescription;
    this.textViewConnectedStatusSubtitle = textViewConnectedStatusSubtitle;
    this.textViewConnectedStatusTitle = textViewConnectedStatusTitle;
    this.textViewPartialPaymentDescription = textViewPartialPaymentDescription;
    this.warningBannerFailedToLoadAllowance = warningBannerFailedToLoadAllowance;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has nothing to build
   * LayoutParams from, so the root's layout_ attributes take no effect until it is added
   * somewhere.
   */
  @NonNull
  public static AllowanceFragmentConnectToChoresBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static AllowanceFragmentConnectToChoresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so that inflate returns the layout root itself and not
    // parent. parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.allowance_fragment_connect_to_chores, parent, false);
    // Attaching by hand after inflation keeps the inflated root, not the parent, as the view
    // handed to bind below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds a view inflated some other way from the same layout. rootView must be the
   * NestedScrollView at the top of that layout, or the cast on success throws ClassCastException.
   */
  @NonNull
  public static AllowanceFragmentConnectToChoresBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one is
      // reported; for example, if both the group and the progress bar are absent, the message
      // names group_partialAllowanceInformation.
      id = R.id.group_partialAllowanceInformation;
      Group groupPartialAllowanceInformation = ViewBindings.findChildViewById(rootView, id);
      if (groupPartialAllowanceInformation == null) {
        break missingId;
      }

      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check, and its children are resolved by
      // that binding's own bind, relative to the included view.
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.radioButton_allOrNothing;
      RadioButton radioButtonAllOrNothing = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAllOrNothing == null) {
        break missingId;
      }

      id = R.id.radioButton_partialPayment;
      RadioButton radioButtonPartialPayment = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPartialPayment == null) {
        break missingId;
      }

      id = R.id.radioGroup_payBasedOnChores;
      RadioGroup radioGroupPayBasedOnChores = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPayBasedOnChores == null) {
        break missingId;
      }

      id = R.id.switch_toggleConnectedStatus;
      SwitchMaterial switchToggleConnectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchToggleConnectedStatus == null) {
        break missingId;
      }

      id = R.id.textView_allOrNothingDescription;
      TextView textViewAllOrNothingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllOrNothingDescription == null) {
        break missingId;
      }

      id = R.id.textView_connectedStatusSubtitle;
      AppCompatTextView textViewConnectedStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewConnectedStatusSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_connectedStatusTitle;
      AppCompatTextView textViewConnectedStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewConnectedStatusTitle == null) {
        break missingId;
      }

      id = R.id.textView_partialPaymentDescription;
      TextView textViewPartialPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartialPaymentDescription == null) {
        break missingId;
      }

      id = R.id.warningBanner_failedToLoadAllowance;
      WarningBanner warningBannerFailedToLoadAllowance = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerFailedToLoadAllowance == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root itself is never looked up, only
      // cast.
      return new AllowanceFragmentConnectToChoresBinding((NestedScrollView) rootView,
          groupPartialAllowanceInformation, binding_layoutKidTitleView, progressBarLoading,
          radioButtonAllOrNothing, radioButtonPartialPayment, radioGroupPayBasedOnChores,
          switchToggleConnectedStatus, textViewAllOrNothingDescription,
          textViewConnectedStatusSubtitle, textViewConnectedStatusTitle,
          textViewPartialPaymentDescription, warningBannerFailedToLoadAllowance);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName
    // returns the package:type/entry form, such as a name ending in id/progressBar_loading, which
    // reads better in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
