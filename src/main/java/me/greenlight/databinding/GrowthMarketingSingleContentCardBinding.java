/*
 * Binds the single content card layout, a ConstraintLayout holding an image and two text views.
 * Either inflate method inflates R.layout.growth_marketing_single_content_card and calls bind, and
 * bind can also be given a root inflated elsewhere. The binding is built only when the image, the
 * action text and the title are all found.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class GrowthMarketingSingleContentCardBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCardImage;

  @NonNull
  public final TextView textViewCardAction;

  @NonNull
  public final TextView textViewCardTitle;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private GrowthMarketingSingleContentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCardImage, @NonNull TextView textViewCardAction,
      @NonNull TextView textViewCardTitle) {
    this.rootView = rootView;
    this.imageViewCardImage = imageViewCardImage;
    this.textViewCardAction = textViewCardAction;
    this.textViewCardTitle = textViewCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthMarketingSingleContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since the root is added with
   * parent.addView.
   */
  @NonNull
  public static GrowthMarketingSingleContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, and happens only when asked for.
    View root = inflater.inflate(R.layout.growth_marketing_single_content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same ids for the image and the two texts as the carousel card binding; here the root
   * must be a ConstraintLayout, or the cast in the return throws.
   */
  @NonNull
  public static GrowthMarketingSingleContentCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView_cardImage;
      AppCompatImageView imageViewCardImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardImage == null) {
        break missingId;
      }

      id = R.id.textView_cardAction;
      TextView textViewCardAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardAction == null) {
        break missingId;
      }

      id = R.id.textView_cardTitle;
      TextView textViewCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardTitle == null) {
        break missingId;
      }

      return new GrowthMarketingSingleContentCardBinding((ConstraintLayout) rootView,
          imageViewCardImage, textViewCardAction, textViewCardTitle);
    }
    // If imageView_cardImage is missing, no later lookup runs and the message names
    // imageView_cardImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
