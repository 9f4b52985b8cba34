/*
 * Binds the pending-request approval layout: two action buttons, an asset icon, four text views
 * and a background view. The inflate overloads produce the root and pass it to bind. bind looks up
 * each of the eight children in a fixed order, casts the root to ConstraintLayout and builds the
 * binding through the private constructor. The first absent view ends binding with a
 * NullPointerException naming its id, so a returned binding always has every field filled.
 */
package me.greenlight.invest.databinding;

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

import me.greenlight.invest.R;

/**
 * Instances exist only through bind, so a caller holding one can use any field without a null
 * check.
 */
public final class InvestFragmentParentApprovalPendingInvestRequestBinding implements ViewBinding {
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
   * Typed as plain View, so any view type under view_background binds without a cast failure.
   */
  @NonNull
  public final View viewBackground;

  /**
   * Reached only from bind after all eight lookups succeed.
   */
  private InvestFragmentParentApprovalPendingInvestRequestBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonApproveRequest,
      @NonNull AppCompatButton buttonDeclineRequest, @NonNull AppCompatImageView imageViewAssetIcon,
      @NonNull AppCompatTextView textViewAssetCompany,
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
  public static InvestFragmentParentApprovalPendingInvestRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentParentApprovalPendingInvestRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind; attaching happens
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.invest_fragment_parent_approval_pending_invest_request, parent, false);
    // Precondition: attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentParentApprovalPendingInvestRequestBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The approve button is checked first. If both buttons are missing, only
    // button_approve_request appears in the error.
    missingId: {
      id = R.id.button_approve_request;
      // The result is cast to the declared type, so a wrong widget type under this id throws
      // ClassCastException instead of the missing-view error.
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

      // The root is cast to ConstraintLayout here, which fails if the layout's root has another
      // type.
      return new InvestFragmentParentApprovalPendingInvestRequestBinding((ConstraintLayout) rootView,
          buttonApproveRequest, buttonDeclineRequest, imageViewAssetIcon, textViewAssetCompany,
          textViewAssetTicker, textViewChildRequesterName, textViewRequestedActionTitle,
          viewBackground);
    }
    // id holds the id that was just tried and found absent; its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
