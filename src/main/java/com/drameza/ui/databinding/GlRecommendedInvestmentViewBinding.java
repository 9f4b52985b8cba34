/*
 * Holds typed references to the nine views of the recommended-investment layout (a card, two
 * images, a container and five text views), so callers read fields instead of looking views up by
 * ID. inflate adds the layout's views straight into the given parent and then binds that parent,
 * so the parent itself becomes the root. bind can also be called on a parent that already holds
 * these views. If any of the nine lookups fails, bind throws, so a constructed binding never holds
 * a null field.
 */
package com.drameza.ui.databinding;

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

import com.drameza.ui.R;

public final class GlRecommendedInvestmentViewBinding implements ViewBinding {
  /**
   * This is the view the children were found under. For bindings made by inflate it is the
   * caller's parent, not a view created from the layout.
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

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found.
   */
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
    // Checked explicitly because @NonNull is only an annotation. The layout's views are attached
    // to parent and looked up there, so a null parent cannot work, and failing here names the
    // parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // because the lookups below run against parent. Inflating twice into the same parent adds a
    // second set of views carrying the same IDs.
    inflater.inflate(R.layout.gl_recommended_investment_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GlRecommendedInvestmentViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a view is absent the break leaves
    // id on that first missing view. Example: if the card is found but imageView_investmentLogo is
    // not, id is the logo's ID, the message names it, and the later seven views are never
    // searched.
    missingId: {
      id = R.id.cardView_investment;
      // findChildViewById searches beneath rootView, so the root itself is never matched. A view
      // with this ID but of another class throws ClassCastException on this assignment rather than
      // taking the missing-ID path.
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

      // Reached only when all nine views were found. The root is stored as a plain View, so no
      // cast is needed here.
      return new GlRecommendedInvestmentViewBinding(rootView, cardViewInvestment,
          imageViewInvestmentLogo, imageViewInvestmentTypeImage, linearLayoutContainer,
          textViewInvestmentBody, textViewInvestmentTitle, textViewInvestmentTypeBody,
          textViewInvestmentTypeTitle, textViewLearnMore);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
