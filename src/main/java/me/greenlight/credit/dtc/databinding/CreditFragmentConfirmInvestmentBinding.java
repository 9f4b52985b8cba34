/*
 * Binds the confirm-investment layout to typed fields: a confirm button, two containers, two
 * images, seven text views, a background view and a warning banner. Either inflate overload builds
 * the tree from the layout resource, attaches it if asked, and passes the root to bind. Callers
 * can also call bind directly on a root that is already inflated. bind looks up each view in a
 * fixed order and either returns a fully populated instance or throws with the first id it could
 * not find. Instances share no state, and each one holds references into a single view tree.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentConfirmInvestmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. This is the view passed to bind itself, not a view
   * found beneath it, and it carries the type that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirmInvestmentConfirm;

  /**
   * A separate ConstraintLayout found beneath the root by its own id. It is distinct from rootView
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout constrainLayoutCreditConfirmInvestment;

  @NonNull
  public final AppCompatImageView imageViewConfirmInvestmentRecurringInvestment;

  @NonNull
  public final AppCompatImageView imageViewConfirmInvestmentSchedule;

  @NonNull
  public final NestedScrollView scrollViewConfirmInvestmentContainer;

  @NonNull
  public final AppCompatTextView textViewConfirmInvestmentAssetDescription;

  @NonNull
  public final AppCompatTextView textViewConfirmInvestmentAssetTitle;

  @NonNull
  public final AppCompatTextView textViewConfirmInvestmentDisclaimer;

  @NonNull
  public final AppCompatTextView textViewConfirmInvestmentMoreQuoteInfo;

  @NonNull
  public final AppCompatTextView textViewConfirmInvestmentScheduleDescription;

  @NonNull
  public final AppCompatTextView textViewConfirmInvestmentScheduleTitle;

  @NonNull
  public final AppCompatTextView textViewConfirmInvestmentTitle;

  /**
   * Typed as plain View, so only View methods can be used without a cast.
   */
  @NonNull
  public final View viewConfirmInvestmentBackground;

  @NonNull
  public final WarningBanner warningBannerComponent;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The argument order must match the call at the end of bind.
   */
  private CreditFragmentConfirmInvestmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonConfirmInvestmentConfirm,
      @NonNull ConstraintLayout constrainLayoutCreditConfirmInvestment,
      @NonNull AppCompatImageView imageViewConfirmInvestmentRecurringInvestment,
      @NonNull AppCompatImageView imageViewConfirmInvestmentSchedule,
      @NonNull NestedScrollView scrollViewConfirmInvestmentContainer,
      @NonNull AppCompatTextView textViewConfirmInvestmentAssetDescription,
      @NonNull AppCompatTextView textViewConfirmInvestmentAssetTitle,
      @NonNull AppCompatTextView textViewConfirmInvestmentDisclaimer,
      @NonNull AppCompatTextView textViewConfirmInvestmentMoreQuoteInfo,
      @NonNull AppCompatTextView textViewConfirmInvestmentScheduleDescription,
      @NonNull AppCompatTextView textViewConfirmInvestmentScheduleTitle,
      @NonNull AppCompatTextView textViewConfirmInvestmentTitle,
      @NonNull View viewConfirmInvestmentBackground, @NonNull WarningBanner warningBannerComponent) {
    // Each argument is stored once in a final public field, so callers read views directly instead
    // of repeating lookups.
    this.rootView = rootView;
    this.buttonConfirmInvestmentConfirm = buttonConfirmInvestmentConfirm;
    this.constrainLayoutCreditConfirmInvestment = constrainLayoutCreditConfirmInvestment;
    this.imageViewConfirmInvestmentRecurringInvestment = imageViewConfirmInvestmentRecurringInvestment;
    this.imageViewConfirmInvestmentSchedule = imageViewConfirmInvestmentSchedule;
    this.scrollViewConfirmInvestmentContainer = scrollViewConfirmInvestmentContainer;
    this.textViewConfirmInvestmentAssetDescription = textViewConfirmInvestmentAssetDescription;
    this.textViewConfirmInvestmentAssetTitle = textViewConfirmInvestmentAssetTitle;
    this.textViewConfirmInvestmentDisclaimer = textViewConfirmInvestmentDisclaimer;
    this.textViewConfirmInvestmentMoreQuoteInfo = textViewConfirmInvestmentMoreQuoteInfo;
    this.textViewConfirmInvestmentScheduleDescription = textViewConfirmInvestmentScheduleDescription;
    this.textViewConfirmInvestmentScheduleTitle = textViewConfirmInvestmentScheduleTitle;
    this.textViewConfirmInvestmentTitle = textViewConfirmInvestmentTitle;
    this.viewConfirmInvestmentBackground = viewConfirmInvestmentBackground;
    this.warningBannerComponent = warningBannerComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the inflated root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static CreditFragmentConfirmInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentConfirmInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here. Attachment is left to the addView below, so
    // inflate returns the layout's own root, and bind receives that root rather than the parent.
    View root = inflater.inflate(R.layout.credit_fragment_confirm_investment, parent, false);
    if (attachToParent) {
      // No null check guards this call, so attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentConfirmInvestmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of this labeled block when the result is null,
    // skipping the rest. The block returns normally only when every view is present, so reaching
    // the code after it means id names the first missing view in this order.
    missingId: {
      id = R.id.button_confirmInvestment_confirm;
      // The lookups follow the constructor's parameter order, and that order decides which id is
      // reported when several views are missing.
      AppCompatButton buttonConfirmInvestmentConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmInvestmentConfirm == null) {
        break missingId;
      }

      id = R.id.constrainLayout_creditConfirmInvestment;
      ConstraintLayout constrainLayoutCreditConfirmInvestment = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutCreditConfirmInvestment == null) {
        break missingId;
      }

      id = R.id.imageView_confirmInvestment_recurringInvestment;
      AppCompatImageView imageViewConfirmInvestmentRecurringInvestment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConfirmInvestmentRecurringInvestment == null) {
        break missingId;
      }

      id = R.id.imageView_confirmInvestment_schedule;
      AppCompatImageView imageViewConfirmInvestmentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConfirmInvestmentSchedule == null) {
        break missingId;
      }

      id = R.id.scrollView_confirmInvestment_container;
      NestedScrollView scrollViewConfirmInvestmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewConfirmInvestmentContainer == null) {
        break missingId;
      }

      id = R.id.textView_confirmInvestment_assetDescription;
      AppCompatTextView textViewConfirmInvestmentAssetDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmInvestmentAssetDescription == null) {
        break missingId;
      }

      id = R.id.textView_confirmInvestment_assetTitle;
      AppCompatTextView textViewConfirmInvestmentAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmInvestmentAssetTitle == null) {
        break missingId;
      }

      id = R.id.textView_confirmInvestment_disclaimer;
      AppCompatTextView textViewConfirmInvestmentDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmInvestmentDisclaimer == null) {
        break missingId;
      }

      id = R.id.textView_confirmInvestment_moreQuoteInfo;
      AppCompatTextView textViewConfirmInvestmentMoreQuoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmInvestmentMoreQuoteInfo == null) {
        break missingId;
      }

      id = R.id.textView_confirmInvestment_scheduleDescription;
      AppCompatTextView textViewConfirmInvestmentScheduleDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmInvestmentScheduleDescription == null) {
        break missingId;
      }

      id = R.id.textView_confirmInvestment_scheduleTitle;
      AppCompatTextView textViewConfirmInvestmentScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmInvestmentScheduleTitle == null) {
        break missingId;
      }

      id = R.id.textView_confirmInvestment_title;
      AppCompatTextView textViewConfirmInvestmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmInvestmentTitle == null) {
        break missingId;
      }

      id = R.id.view_confirmInvestment_background;
      // Typed as View, so any view with this id is accepted. The other lookups assign to narrower
      // types, so a view of another class found under those ids fails with ClassCastException at
      // the assignment.
      View viewConfirmInvestmentBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmInvestmentBackground == null) {
        break missingId;
      }

      id = R.id.warningBanner_component;
      WarningBanner warningBannerComponent = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerComponent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of any other class throws
      // ClassCastException here, even after all the children were found.
      return new CreditFragmentConfirmInvestmentBinding((ConstraintLayout) rootView,
          buttonConfirmInvestmentConfirm, constrainLayoutCreditConfirmInvestment,
          imageViewConfirmInvestmentRecurringInvestment, imageViewConfirmInvestmentSchedule,
          scrollViewConfirmInvestmentContainer, textViewConfirmInvestmentAssetDescription,
          textViewConfirmInvestmentAssetTitle, textViewConfirmInvestmentDisclaimer,
          textViewConfirmInvestmentMoreQuoteInfo, textViewConfirmInvestmentScheduleDescription,
          textViewConfirmInvestmentScheduleTitle, textViewConfirmInvestmentTitle,
          viewConfirmInvestmentBackground, warningBannerComponent);
    }
    // Example: if the disclaimer text is absent, id still holds
    // R.id.textView_confirmInvestment_disclaimer when the block breaks, and getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the non-null contract on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
