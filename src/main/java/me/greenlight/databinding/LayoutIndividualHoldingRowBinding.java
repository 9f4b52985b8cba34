/*
 * Binds a holding row layout with six required children to typed public fields under a
 * ConstraintLayout root: a button with its surrounding frame, a chevron image, title and
 * description texts, and a plain shimmer View. Both inflate methods funnel into bind. bind looks
 * each child up by id in the order the fields are declared and stops at the first absent one by
 * throwing a NullPointerException that names that id. A caller therefore gets either a complete
 * binding or an exception, never a partly filled one, and the root is exposed only through
 * getRoot.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

/**
 * Instances come only from bind, because the constructor is private; every public field is final
 * and set once.
 */
public final class LayoutIndividualHoldingRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNewFeature;

  @NonNull
  public final FrameLayout frameLayoutNewFeatureButton;

  @NonNull
  public final ImageView imageViewTextViewIndividualHoldingsRowChevron;

  @NonNull
  public final TextView textViewIndividualHoldingsRowDescription;

  @NonNull
  public final TextView textViewIndividualHoldingsRowTitle;

  /**
   * Typed as plain View, so a view of any class carrying the view_shimmer id satisfies the lookup.
   */
  @NonNull
  public final View viewShimmer;

  private LayoutIndividualHoldingRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNewFeature, @NonNull FrameLayout frameLayoutNewFeatureButton,
      @NonNull ImageView imageViewTextViewIndividualHoldingsRowChevron,
      @NonNull TextView textViewIndividualHoldingsRowDescription,
      @NonNull TextView textViewIndividualHoldingsRowTitle, @NonNull View viewShimmer) {
    this.rootView = rootView;
    this.btnNewFeature = btnNewFeature;
    this.frameLayoutNewFeatureButton = frameLayoutNewFeatureButton;
    this.imageViewTextViewIndividualHoldingsRowChevron = imageViewTextViewIndividualHoldingsRowChevron;
    this.textViewIndividualHoldingsRowDescription = textViewIndividualHoldingsRowDescription;
    this.textViewIndividualHoldingsRowTitle = textViewIndividualHoldingsRowTitle;
    this.viewShimmer = viewShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndividualHoldingRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment: the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndividualHoldingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to addView so that bind gets the row's own root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_individual_holding_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndividualHoldingRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // The lookup order fixes which id the error names: if btn_newFeature and view_shimmer are both
    // missing, only btn_newFeature is reported.
    missingId: {
      id = R.id.btn_newFeature;
      AppCompatButton btnNewFeature = ViewBindings.findChildViewById(rootView, id);
      if (btnNewFeature == null) {
        break missingId;
      }

      id = R.id.frameLayout_new_feature_button;
      FrameLayout frameLayoutNewFeatureButton = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutNewFeatureButton == null) {
        break missingId;
      }

      id = R.id.imageView_textView_individualHoldingsRowChevron;
      ImageView imageViewTextViewIndividualHoldingsRowChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTextViewIndividualHoldingsRowChevron == null) {
        break missingId;
      }

      id = R.id.textView_individualHoldingsRowDescription;
      TextView textViewIndividualHoldingsRowDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndividualHoldingsRowDescription == null) {
        break missingId;
      }

      id = R.id.textView_individualHoldingsRowTitle;
      TextView textViewIndividualHoldingsRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndividualHoldingsRowTitle == null) {
        break missingId;
      }

      id = R.id.view_shimmer;
      // No narrower type is requested here, so only the presence of the id is checked, not the
      // view's class.
      View viewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all six lookups succeed; a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new LayoutIndividualHoldingRowBinding((ConstraintLayout) rootView, btnNewFeature,
          frameLayoutNewFeatureButton, imageViewTextViewIndividualHoldingsRowChevron,
          textViewIndividualHoldingsRowDescription, textViewIndividualHoldingsRowTitle,
          viewShimmer);
    }
    // Only breaks reach this point, so id still holds the lookup that failed, and the resource
    // name turns it into a readable id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
