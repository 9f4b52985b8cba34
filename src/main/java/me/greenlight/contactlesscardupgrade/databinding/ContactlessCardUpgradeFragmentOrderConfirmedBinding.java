/*
 * Connects the order confirmation layout to typed references to an OK button, an animation view,
 * two ImageViews and four text views. inflate loads the layout and can add it to a parent, then
 * always ends in bind. bind looks up the eight children one by one in a fixed order and builds the
 * binding only if all are present. Otherwise it throws NullPointerException naming the first
 * missing id.
 */
package me.greenlight.contactlesscardupgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.greenlight.contactlesscardupgrade.R;

/**
 * Fields are public, final and non-null for any instance, because the private constructor runs
 * only after bind has found each view.
 */
public final class ContactlessCardUpgradeFragmentOrderConfirmedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonOk;

  /**
   * The view under this id must be a LottieAnimationView or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView imageViewAirplane;

  /**
   * Typed only as ImageView, so any ImageView subclass with this id passes.
   */
  @NonNull
  public final ImageView imageViewTickIcon1;

  @NonNull
  public final ImageView imageViewTickIcon2;

  @NonNull
  public final AppCompatTextView textViewBody;

  @NonNull
  public final AppCompatTextView textViewList1;

  @NonNull
  public final AppCompatTextView textViewList2;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private ContactlessCardUpgradeFragmentOrderConfirmedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonOk, @NonNull LottieAnimationView imageViewAirplane,
      @NonNull ImageView imageViewTickIcon1, @NonNull ImageView imageViewTickIcon2,
      @NonNull AppCompatTextView textViewBody, @NonNull AppCompatTextView textViewList1,
      @NonNull AppCompatTextView textViewList2, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imageViewAirplane = imageViewAirplane;
    this.imageViewTickIcon1 = imageViewTickIcon1;
    this.imageViewTickIcon2 = imageViewTickIcon2;
    this.textViewBody = textViewBody;
    this.textViewList1 = textViewList1;
    this.textViewList2 = textViewList2;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactlessCardUpgradeFragmentOrderConfirmedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams, and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactlessCardUpgradeFragmentOrderConfirmedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so its return value is this layout's root, which bind expects.
    // A given parent still produces LayoutParams.
    View root = inflater.inflate(R.layout.contactless_card_upgrade_fragment_order_confirmed, parent, false);
    // A true attachToParent requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactlessCardUpgradeFragmentOrderConfirmedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed.
      id = R.id.button_ok;
      AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageView_airplane;
      LottieAnimationView imageViewAirplane = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAirplane == null) {
        break missingId;
      }

      // The two tick icons are checked separately, and each must be present. Missing only
      // imageView_tickIcon2 still makes bind throw.
      id = R.id.imageView_tickIcon1;
      ImageView imageViewTickIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTickIcon1 == null) {
        break missingId;
      }

      id = R.id.imageView_tickIcon2;
      ImageView imageViewTickIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTickIcon2 == null) {
        break missingId;
      }

      id = R.id.textView_body;
      AppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      // Order matters only for the message: with both textView_list1 and textView_title missing,
      // it names textView_list1, since that lookup runs first.
      id = R.id.textView_list1;
      AppCompatTextView textViewList1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewList1 == null) {
        break missingId;
      }

      id = R.id.textView_list2;
      AppCompatTextView textViewList2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewList2 == null) {
        break missingId;
      }

      // Shares its id constant with other layouts. The search stays beneath this root, so there is
      // no clash.
      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Only reached once all eight lookups have returned a view.
      return new ContactlessCardUpgradeFragmentOrderConfirmedBinding((ConstraintLayout) rootView,
          buttonOk, imageViewAirplane, imageViewTickIcon1, imageViewTickIcon2, textViewBody,
          textViewList1, textViewList2, textViewTitle);
    }
    // Reached only through break. getResourceName gives the full resource name of the missing id,
    // used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
