/*
 * Holds typed references to the placeholder views of the item_investment_skeleton layout, whose
 * root is a LinearLayout. Both inflate overloads finish in bind, which can also be called on a
 * view tree inflated elsewhere. bind looks up seven children by ID in a set order and throws on
 * the first one missing, so an instance exists only when all seven were found. The public final
 * fields are read directly after binding; only the root stays private and is reached through
 * getRoot.
 */
package me.greenlight.databinding;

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

import me.greenlight.R;

/**
 * {@link ViewBinding} class for the item_investment_skeleton XML layout.
 * This binding provides direct access to the UI elements in the skeleton loading state
 * of an investment item. It retrieves references to various placeholder views,
 * reducing the need for `findViewById` calls.
 * <p>
 * Elements included in this binding:
 * <ul>
 *     <li>{@link #imageViewSkeletonCtaPlaceholder} - Placeholder for call-to-action image.</li>
 *     <li>{@link #linearLayoutSkeletonLogoContainerPlaceholder} - Container for logo placeholder.</li>
 *     <li>{@link #skeletonLogoPlaceholder} - Placeholder for investment logo.</li>
 *     <li>{@link #textViewSkeletonFirstSectionPlaceholder} - Placeholder for first text section.</li>
 *     <li>{@link #textViewSkeletonSecondSectionPlaceholder} - Placeholder for second text section.</li>
 *     <li>{@link #textViewSkeletonThirdSectionPlaceholder} - Placeholder for third text section.</li>
 *     <li>{@link #viewBottomDivider} - Divider at the bottom of the skeleton layout.</li>
 * </ul>
 *
 * @see LinearLayout
 * @see ImageView
 * @see TextView
 * @see View
 */
public final class ItemInvestmentSkeletonBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot hands it out so the
   * caller can add it to a parent or use it as a list item view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewSkeletonCtaPlaceholder;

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

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemInvestmentSkeletonBinding(@NonNull LinearLayout rootView,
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
  public static ItemInvestmentSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout_ attributes have no parent to produce
    // layout params and the caller attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestmentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params,
    // and inflate returns the inflated root rather than the parent, which bind needs to search.
    View root = inflater.inflate(R.layout.item_investment_skeleton, parent, false);
    // Dereferences parent, so a non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup a single exit to the exception below, with id left at
    // the first ID that was not found. Example: if view_BottomDivider is absent, the six earlier
    // lookups succeed, id ends as R.id.view_BottomDivider, and the message names that resource.
    missingId: {
      id = R.id.imageView_SkeletonCtaPlaceholder;
      ImageView imageViewSkeletonCtaPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSkeletonCtaPlaceholder == null) {
        break missingId;
      }

      id = R.id.linearLayout_skeletonLogoContainerPlaceholder;
      // The lookup result is cast to the declared type on assignment, so a view with this ID that
      // is not a LinearLayout fails with ClassCastException instead of the missing-view exception.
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

      // Needs the root to be a LinearLayout; a different root element fails here with
      // ClassCastException after all seven children were found.
      return new ItemInvestmentSkeletonBinding((LinearLayout) rootView,
          imageViewSkeletonCtaPlaceholder, linearLayoutSkeletonLogoContainerPlaceholder,
          skeletonLogoPlaceholder, textViewSkeletonFirstSectionPlaceholder,
          textViewSkeletonSecondSectionPlaceholder, textViewSkeletonThirdSectionPlaceholder,
          viewBottomDivider);
    }
    // getResourceName converts the failed integer ID into its full resource name for the message;
    // this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
