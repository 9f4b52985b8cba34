/*
 * Exposes the seven child views of the invest_item_investment_skeleton layout, whose root is a
 * LinearLayout, as final fields named for placeholders: a CTA image, a logo container, a logo
 * image, three text sections and a bottom divider. The inflate overloads build the tree and pass
 * its root to bind, and bind alone serves trees that already exist. bind looks the ids up in a
 * fixed order and constructs the holder only once all seven resolve. Otherwise it throws with the
 * resource name of the first id it could not find, so a holder never carries a null view.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestItemInvestmentSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewSkeletonCtaPlaceholder;

  /**
   * This nested LinearLayout is looked up by id like any other child and is distinct from the root
   * stored in rootView.
   */
  @NonNull
  public final LinearLayout linearLayoutSkeletonLogoContainerPlaceholder;

  @NonNull
  public final ImageView skeletonLogoPlaceholder;

  @NonNull
  public final TextView textViewSkeletonFirstSectionPlaceholder;

  @NonNull
  public final TextView textViewSkeletonSecondSectionPlaceholder;

  @NonNull
  public final TextView textViewSkeletonThirdSectionPlaceholder;

  /**
   * Held as a plain View, so bind accepts any view class under view_BottomDivider.
   */
  @NonNull
  public final View viewBottomDivider;

  private InvestItemInvestmentSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewSkeletonCtaPlaceholder,
      @NonNull LinearLayout linearLayoutSkeletonLogoContainerPlaceholder,
      @NonNull ImageView skeletonLogoPlaceholder,
      @NonNull TextView textViewSkeletonFirstSectionPlaceholder,
      @NonNull TextView textViewSkeletonSecondSectionPlaceholder,
      @NonNull TextView textViewSkeletonThirdSectionPlaceholder, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.imageViewSkeletonCtaPlaceholder = imageViewSkeletonCtaPlaceholder;
    this.linearLayoutSkeletonLogoContainerPlaceholder = linearLayoutSkeletonLogoContainerPlaceholder;
    this.skeletonLogoPlaceholder = skeletonLogoPlaceholder;
    this.textViewSkeletonFirstSectionPlaceholder = textViewSkeletonFirstSectionPlaceholder;
    this.textViewSkeletonSecondSectionPlaceholder = textViewSkeletonSecondSectionPlaceholder;
    this.textViewSkeletonThirdSectionPlaceholder = textViewSkeletonThirdSectionPlaceholder;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestItemInvestmentSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestItemInvestmentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the root itself rather than the parent. The
    // parent, if any, is used for the root's layout parameters.
    View root = inflater.inflate(R.layout.invest_item_investment_skeleton, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestItemInvestmentSkeletonBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // If, say, textView_SkeletonSecondSectionPlaceholder is missing, the block breaks after the
    // fifth lookup with id holding that view's id. The third-section and divider lookups never
    // run.
    missingId: {
      id = R.id.imageView_SkeletonCtaPlaceholder;
      ImageView imageViewSkeletonCtaPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSkeletonCtaPlaceholder == null) {
        break missingId;
      }

      id = R.id.linearLayout_skeletonLogoContainerPlaceholder;
      LinearLayout linearLayoutSkeletonLogoContainerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSkeletonLogoContainerPlaceholder == null) {
        break missingId;
      }

      id = R.id.skeleton_logo_placeholder;
      ImageView skeletonLogoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLogoPlaceholder == null) {
        break missingId;
      }

      id = R.id.textView_SkeletonFirstSectionPlaceholder;
      TextView textViewSkeletonFirstSectionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkeletonFirstSectionPlaceholder == null) {
        break missingId;
      }

      id = R.id.textView_SkeletonSecondSectionPlaceholder;
      TextView textViewSkeletonSecondSectionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkeletonSecondSectionPlaceholder == null) {
        break missingId;
      }

      id = R.id.textView_SkeletonThirdSectionPlaceholder;
      TextView textViewSkeletonThirdSectionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkeletonThirdSectionPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_BottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new InvestItemInvestmentSkeletonBinding((LinearLayout) rootView,
          imageViewSkeletonCtaPlaceholder, linearLayoutSkeletonLogoContainerPlaceholder,
          skeletonLogoPlaceholder, textViewSkeletonFirstSectionPlaceholder,
          textViewSkeletonSecondSectionPlaceholder, textViewSkeletonThirdSectionPlaceholder,
          viewBottomDivider);
    }
    // Converts the numeric id into its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
