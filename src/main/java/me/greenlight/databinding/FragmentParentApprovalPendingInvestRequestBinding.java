/*
 * Binds the fragment_parent_approval_pending_invest_request layout: two buttons, an image, four
 * text views and a background view, all of them required. Either inflate overload creates the
 * layout and hands its root to bind. bind looks up each child in a fixed order and builds the
 * binding only when all eight are found; otherwise it throws a NullPointerException naming the
 * first missing id. The fields are final and set once by the private constructor.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class FragmentParentApprovalPendingInvestRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonApproveRequest;

  @NonNull
  public final AppCompatButton buttonDeclineRequest;

  @NonNull
  public final AppCompatImageView imageViewAssetIcon;

  @NonNull
  public final AppCompatTextView textViewAssetCompany;

  @NonNull
  public final AppCompatTextView textViewAssetTicker;

  @NonNull
  public final AppCompatTextView textViewChildRequesterName;

  @NonNull
  public final AppCompatTextView textViewRequestedActionTitle;

  /**
   * Typed as plain View, so a view of any class under view_background satisfies it. The other
   * fields' lookups are cast to a specific class.
   */
  @NonNull
  public final View viewBackground;

  /**
   * Private, so bindings come only from bind, which has checked each argument first.
   */
  private FragmentParentApprovalPendingInvestRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonApproveRequest, @NonNull AppCompatButton buttonDeclineRequest,
      @NonNull AppCompatImageView imageViewAssetIcon, @NonNull AppCompatTextView textViewAssetCompany,
      @NonNull AppCompatTextView textViewAssetTicker,
      @NonNull AppCompatTextView textViewChildRequesterName,
      @NonNull AppCompatTextView textViewRequestedActionTitle, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.buttonApproveRequest = buttonApproveRequest;
    this.buttonDeclineRequest = buttonDeclineRequest;
    this.imageViewAssetIcon = imageViewAssetIcon;
    this.textViewAssetCompany = textViewAssetCompany;
    this.textViewAssetTicker = textViewAssetTicker;
    this.textViewChildRequesterName = textViewChildRequesterName;
    this.textViewRequestedActionTitle = textViewRequestedActionTitle;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentApprovalPendingInvestRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentApprovalPendingInvestRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; that is done separately below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_parent_approval_pending_invest_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentApprovalPendingInvestRequestBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves it naming the view that was not found. For
    // example, if both buttons are found but imageView_assetIcon is missing, the message names
    // imageView_assetIcon and the five later lookups never run.
    missingId: {
      id = R.id.button_approve_request;
      // The generic lookup result is cast to AppCompatButton on assignment, so a different view
      // class under this id throws ClassCastException, not the missing-view error.
      AppCompatButton buttonApproveRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonApproveRequest == null) {
        break missingId;
      }

      id = R.id.button_decline_request;
      AppCompatButton buttonDeclineRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeclineRequest == null) {
        break missingId;
      }

      id = R.id.imageView_assetIcon;
      AppCompatImageView imageViewAssetIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAssetIcon == null) {
        break missingId;
      }

      id = R.id.textView_assetCompany;
      AppCompatTextView textViewAssetCompany = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssetCompany == null) {
        break missingId;
      }

      id = R.id.textView_assetTicker;
      AppCompatTextView textViewAssetTicker = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssetTicker == null) {
        break missingId;
      }

      id = R.id.textView_childRequesterName;
      AppCompatTextView textViewChildRequesterName = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildRequesterName == null) {
        break missingId;
      }

      id = R.id.textView_requestedActionTitle;
      AppCompatTextView textViewRequestedActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequestedActionTitle == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentParentApprovalPendingInvestRequestBinding((ConstraintLayout) rootView,
          buttonApproveRequest, buttonDeclineRequest, imageViewAssetIcon, textViewAssetCompany,
          textViewAssetTicker, textViewChildRequesterName, textViewRequestedActionTitle,
          viewBackground);
    }
    // Runs only after a break. getResourceName turns the failed id into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
