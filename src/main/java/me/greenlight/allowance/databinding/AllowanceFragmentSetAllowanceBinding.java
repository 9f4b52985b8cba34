/*
 * Holds typed references to the views of the set-allowance layout, whose root is a ScrollView. The
 * inflate overloads inflate that layout without attaching it, attach it by hand if asked, and pass
 * the root to bind. bind resolves eleven child ids in a fixed order and throws at the first
 * missing one, so an instance exists only when all of them are present. All fields are final and
 * set once.
 */
package me.greenlight.allowance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;
import com.drameza.ui.view.input.InputEditView;

import me.greenlight.allowance.R;

public final class AllowanceFragmentSetAllowanceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A ConstraintLayout Barrier that is looked up and required like every other child, even though
   * it lays out from the views it references.
   */
  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatImageView imagePayout;

  @NonNull
  public final InputEditView inputEditViewPaymentAmount;

  /**
   * Holds a nested binding over the included title view rather than the view itself.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  /**
   * Typed as LinearLayout, so callers can reach its child-management methods directly.
   */
  @NonNull
  public final LinearLayout linearLayoutRecommendedAmountBackground;

  @NonNull
  public final AppCompatTextView textViewHeaderDescription;

  @NonNull
  public final AppCompatTextView textViewHeaderTitle;

  @NonNull
  public final AppCompatTextView textViewPartnerDisclaimerText;

  @NonNull
  public final AppCompatTextView textViewRecommendedAmountDescription;

  @NonNull
  public final AppCompatTextView textViewRecommendedAmountTitle;

  /**
   * Called only by bind, after every lookup has succeeded. The arguments are stored unchanged in
   * declaration order.
   */
  private AllowanceFragmentSetAllowanceBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierHeader, @NonNull AppCompatButton btnContinue,
      @NonNull AppCompatImageView imagePayout,
      @NonNull InputEditView inputEditViewPaymentAmount,
      @NonNull GlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull LinearLayout linearLayoutRecommendedAmountBackground,
      @NonNull AppCompatTextView textViewHeaderDescription,
      @NonNull AppCompatTextView textViewHeaderTitle,
      @NonNull AppCompatTextView textViewPartnerDisclaimerText,
      @NonNull AppCompatTextView textViewRecommendedAmountDescription,
      @NonNull AppCompatTextView textViewRecommendedAmountTitle) {
    this.rootView = rootView;
    this.barrierHeader = barrierHeader;
    this.btnContinue = btnContinue;
    this.imagePayout = imagePayout;
    this.inputEditViewPaymentAmount = inputEditViewPaymentAmount;
    this.layoutKidTitleView = layoutKidTitleView;
    this.linearLayoutRecommendedAmountBackground = linearLayoutRecommendedAmountBackground;
    this.textViewHeaderDescription = textViewHeaderDescription;
    this.textViewHeaderTitle = textViewHeaderTitle;
    this.textViewPartnerDisclaimerText = textViewPartnerDisclaimerText;
    this.textViewRecommendedAmountDescription = textViewRecommendedAmountDescription;
    this.textViewRecommendedAmountTitle = textViewRecommendedAmountTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceFragmentSetAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowanceFragmentSetAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.allowance_fragment_set_allowance, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceFragmentSetAllowanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // The order here decides which id is reported. For example, if both image_payout and
    // textView_headerTitle are absent, only image_payout is named.
    missingId: {
      id = R.id.barrier_header;
      // barrier_header, layout_kidTitleView and the header text ids share names with the
      // set-allocations layout. Each search stays under this root, so the two trees never mix.
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.image_payout;
      AppCompatImageView imagePayout = ViewBindings.findChildViewById(rootView, id);
      if (imagePayout == null) {
        break missingId;
      }

      id = R.id.inputEditView_paymentAmount;
      InputEditView inputEditViewPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputEditViewPaymentAmount == null) {
        break missingId;
      }

      id = R.id.layout_kidTitleView;
      // The included title layout is checked only for presence here. The next line wraps it in its
      // own binding.
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.linearLayout_recommendedAmountBackground;
      LinearLayout linearLayoutRecommendedAmountBackground = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRecommendedAmountBackground == null) {
        break missingId;
      }

      id = R.id.textView_headerDescription;
      AppCompatTextView textViewHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderDescription == null) {
        break missingId;
      }

      id = R.id.textView_headerTitle;
      AppCompatTextView textViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderTitle == null) {
        break missingId;
      }

      id = R.id.textView_partner_disclaimer_text;
      AppCompatTextView textViewPartnerDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartnerDisclaimerText == null) {
        break missingId;
      }

      id = R.id.textView_recommendedAmountDescription;
      AppCompatTextView textViewRecommendedAmountDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecommendedAmountDescription == null) {
        break missingId;
      }

      id = R.id.textView_recommendedAmountTitle;
      AppCompatTextView textViewRecommendedAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecommendedAmountTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast assumes the layout's root
      // element is a ScrollView.
      return new AllowanceFragmentSetAllowanceBinding((ScrollView) rootView, barrierHeader,
          btnContinue, imagePayout, inputEditViewPaymentAmount, binding_layoutKidTitleView,
          linearLayoutRecommendedAmountBackground, textViewHeaderDescription, textViewHeaderTitle,
          textViewPartnerDisclaimerText, textViewRecommendedAmountDescription,
          textViewRecommendedAmountTitle);
    }
    // id holds the failing value, and getResourceName renders it as package:type/entry, for
    // example text ending in id/btn_continue.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException also surfaces from both inflate overloads, since they return
    // through this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
