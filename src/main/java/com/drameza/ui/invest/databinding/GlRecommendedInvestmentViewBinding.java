/*
 * Inflates a layout's contents into a caller-supplied parent and gathers nine of its descendant
 * views into one immutable holder, so code reaches each through a public final field instead of
 * repeated ID lookups. inflate attaches the inflated content to the parent and passes that parent
 * to bind, so the parent becomes the binding's root. bind looks up each required ID in a fixed
 * order and stops at the first one missing, throwing a NullPointerException that names the
 * resource. On success the private constructor only stores the references, and getRoot hands back
 * the stored root.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

public final class GlRecommendedInvestmentViewBinding implements ViewBinding {
  /**
   * Root passed to bind; through inflate this is the caller's parent rather than a view created
   * here, hence the plain View type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cardViewInvestment;

  @NonNull
  public final ImageView imageViewInvestmentLogo;

  @NonNull
  public final ImageView imageViewInvestmentTypeImage;

  @NonNull
  public final LinearLayoutCompat linearLayoutContainer;

  @NonNull
  public final AppCompatTextView textViewInvestmentBody;

  @NonNull
  public final AppCompatTextView textViewInvestmentTitle;

  @NonNull
  public final AppCompatTextView textViewInvestmentTypeBody;

  @NonNull
  public final AppCompatTextView textViewInvestmentTypeTitle;

  @NonNull
  public final AppCompatTextView textViewLearnMore;

  private GlRecommendedInvestmentViewBinding(@NonNull View rootView,
      @NonNull CardView cardViewInvestment, @NonNull ImageView imageViewInvestmentLogo,
      @NonNull ImageView imageViewInvestmentTypeImage,
      @NonNull LinearLayoutCompat linearLayoutContainer,
      @NonNull AppCompatTextView textViewInvestmentBody,
      @NonNull AppCompatTextView textViewInvestmentTitle,
      @NonNull AppCompatTextView textViewInvestmentTypeBody,
      @NonNull AppCompatTextView textViewInvestmentTypeTitle,
      @NonNull AppCompatTextView textViewLearnMore) {
    this.rootView = rootView;
    this.cardViewInvestment = cardViewInvestment;
    this.imageViewInvestmentLogo = imageViewInvestmentLogo;
    this.imageViewInvestmentTypeImage = imageViewInvestmentTypeImage;
    this.linearLayoutContainer = linearLayoutContainer;
    this.textViewInvestmentBody = textViewInvestmentBody;
    this.textViewInvestmentTitle = textViewInvestmentTitle;
    this.textViewInvestmentTypeBody = textViewInvestmentTypeBody;
    this.textViewInvestmentTypeTitle = textViewInvestmentTypeTitle;
    this.textViewLearnMore = textViewLearnMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GlRecommendedInvestmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check gives a clear 'parent' message up front, because the content has nowhere
    // to attach and bind needs parent as its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the content to parent; the
    // returned view is not needed because lookups start from parent.
    inflater.inflate(R.layout.gl_recommended_investment_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GlRecommendedInvestmentViewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the ID that failed.
    int id;
    // Any break skips the return and falls through to the error path; reaching the return means
    // all nine views were found.
    missingId: {
      id = R.id.cardView_investment;
      CardView cardViewInvestment = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInvestment == null) {
        break missingId;
      }

      id = R.id.imageView_investmentLogo;
      ImageView imageViewInvestmentLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInvestmentLogo == null) {
        break missingId;
      }

      id = R.id.imageView_investmentTypeImage;
      ImageView imageViewInvestmentTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInvestmentTypeImage == null) {
        break missingId;
      }

      id = R.id.linearLayout_container;
      LinearLayoutCompat linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.textView_investmentBody;
      AppCompatTextView textViewInvestmentBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestmentBody == null) {
        break missingId;
      }

      id = R.id.textView_investmentTitle;
      AppCompatTextView textViewInvestmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestmentTitle == null) {
        break missingId;
      }

      id = R.id.textView_investmentTypeBody;
      AppCompatTextView textViewInvestmentTypeBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestmentTypeBody == null) {
        break missingId;
      }

      id = R.id.textView_investmentTypeTitle;
      AppCompatTextView textViewInvestmentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestmentTypeTitle == null) {
        break missingId;
      }

      id = R.id.textView_learnMore;
      AppCompatTextView textViewLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnMore == null) {
        break missingId;
      }

      return new GlRecommendedInvestmentViewBinding(rootView, cardViewInvestment,
          imageViewInvestmentLogo, imageViewInvestmentTypeImage, linearLayoutContainer,
          textViewInvestmentBody, textViewInvestmentTitle, textViewInvestmentTypeBody,
          textViewInvestmentTypeTitle, textViewLearnMore);
    }
    // Converts the failing numeric ID into its package-qualified resource name, so the message
    // names the view rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, because the block is left at the
    // first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
