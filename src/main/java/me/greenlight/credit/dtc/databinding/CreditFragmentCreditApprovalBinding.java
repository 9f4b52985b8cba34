/*
 * Binds the credit approval layout to typed fields: two buttons, a Group, an image, a button
 * container, a scroll view, three text views, an error banner and a nested binding for the card
 * layout. The inflate overloads build the view tree and pass its root to bind. bind finds each
 * view in order, binds the card view through its own binding class, and then builds the instance.
 * Any missing view ends bind with an exception naming its id, so a returned binding has every
 * looked-up view present.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentCreditApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonAcceptOffer;

  @NonNull
  public final AppCompatButton buttonNotNow;

  @NonNull
  public final Group groupViewContent;

  @NonNull
  public final AppCompatImageView imageViewCreditCard;

  /**
   * Holds a binding for the card layout rather than a View. The card's views are reached through
   * this nested object.
   */
  @NonNull
  public final CreditLayoutApprovalCardBinding layoutCreditApprovalCard;

  @NonNull
  public final LinearLayout linearLayoutButtonContainer;

  @NonNull
  public final ScrollView scrollViewContent;

  @NonNull
  public final TextView textViewAcceptOffer;

  @NonNull
  public final TextView textViewApprovedBody;

  @NonNull
  public final TextView textViewApprovedTitle;

  @NonNull
  public final WarningBanner warningBannerError;

  /**
   * Only bind calls this, and it passes the nested card binding in place of the card view it
   * found.
   */
  private CreditFragmentCreditApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonAcceptOffer, @NonNull AppCompatButton buttonNotNow,
      @NonNull Group groupViewContent, @NonNull AppCompatImageView imageViewCreditCard,
      @NonNull CreditLayoutApprovalCardBinding layoutCreditApprovalCard,
      @NonNull LinearLayout linearLayoutButtonContainer, @NonNull ScrollView scrollViewContent,
      @NonNull TextView textViewAcceptOffer, @NonNull TextView textViewApprovedBody,
      @NonNull TextView textViewApprovedTitle, @NonNull WarningBanner warningBannerError) {
    this.rootView = rootView;
    this.buttonAcceptOffer = buttonAcceptOffer;
    this.buttonNotNow = buttonNotNow;
    this.groupViewContent = groupViewContent;
    this.imageViewCreditCard = imageViewCreditCard;
    this.layoutCreditApprovalCard = layoutCreditApprovalCard;
    this.linearLayoutButtonContainer = linearLayoutButtonContainer;
    this.scrollViewContent = scrollViewContent;
    this.textViewAcceptOffer = textViewAcceptOffer;
    this.textViewApprovedBody = textViewApprovedBody;
    this.textViewApprovedTitle = textViewApprovedTitle;
    this.warningBannerError = warningBannerError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentCreditApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentCreditApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the inflated layout's root, which is what bind
    // expects. With true, it would return the parent instead.
    View root = inflater.inflate(R.layout.credit_fragment_credit_approval, parent, false);
    if (attachToParent) {
      // No null check guards parent, so attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentCreditApprovalBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks on null, which leaves id unchanged and naming the first missing view in
    // this order. For example, with both buttons absent, the message reports button_acceptOffer
    // because the block exits before button_notNow is tried.
    missingId: {
      id = R.id.button_acceptOffer;
      AppCompatButton buttonAcceptOffer = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptOffer == null) {
        break missingId;
      }

      id = R.id.button_notNow;
      AppCompatButton buttonNotNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotNow == null) {
        break missingId;
      }

      id = R.id.group_viewContent;
      Group groupViewContent = ViewBindings.findChildViewById(rootView, id);
      if (groupViewContent == null) {
        break missingId;
      }

      id = R.id.imageView_creditCard;
      AppCompatImageView imageViewCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreditCard == null) {
        break missingId;
      }

      id = R.id.layout_creditApprovalCard;
      // The card is found as a plain View because its children are bound by the nested binding
      // rather than here.
      View layoutCreditApprovalCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditApprovalCard == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so whatever it throws surfaces before
      // later views are checked, and those failures are not reported through id.
      CreditLayoutApprovalCardBinding binding_layoutCreditApprovalCard = CreditLayoutApprovalCardBinding.bind(layoutCreditApprovalCard);

      id = R.id.linearLayout_buttonContainer;
      LinearLayout linearLayoutButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtonContainer == null) {
        break missingId;
      }

      id = R.id.scrollView_content;
      ScrollView scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.textView_acceptOffer;
      TextView textViewAcceptOffer = ViewBindings.findChildViewById(rootView, id);
      if (textViewAcceptOffer == null) {
        break missingId;
      }

      id = R.id.textView_approvedBody;
      TextView textViewApprovedBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewApprovedBody == null) {
        break missingId;
      }

      id = R.id.textView_approvedTitle;
      TextView textViewApprovedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewApprovedTitle == null) {
        break missingId;
      }

      // This banner's id is warningBanner_Error, unlike the warningBanner_component id used by the
      // other two screens.
      id = R.id.warningBanner_Error;
      WarningBanner warningBannerError = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerError == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the layout's top element is one. Otherwise
      // this line throws ClassCastException after all the lookups have passed.
      return new CreditFragmentCreditApprovalBinding((ConstraintLayout) rootView, buttonAcceptOffer,
          buttonNotNow, groupViewContent, imageViewCreditCard, binding_layoutCreditApprovalCard,
          linearLayoutButtonContainer, scrollViewContent, textViewAcceptOffer, textViewApprovedBody,
          textViewApprovedTitle, warningBannerError);
    }
    // getResourceName expands the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
