/*
 * Binds the carousel content card layout, rooted at a CardView that holds an action button, an
 * image and two text views. Callers either inflate R.layout.growth_marketing_carousel_content_card
 * through an inflate method, which then calls bind, or call bind on a root they already have. bind
 * requires all four children and throws an exception naming the first one that is absent.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class GrowthMarketingCarouselContentCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view given to bind after it is cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonCardAction;

  @NonNull
  public final AppCompatImageView imageViewCardImage;

  @NonNull
  public final TextView textViewCardAction;

  @NonNull
  public final TextView textViewCardTitle;

  private GrowthMarketingCarouselContentCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton buttonCardAction, @NonNull AppCompatImageView imageViewCardImage,
      @NonNull TextView textViewCardAction, @NonNull TextView textViewCardTitle) {
    this.rootView = rootView;
    this.buttonCardAction = buttonCardAction;
    this.imageViewCardImage = imageViewCardImage;
    this.textViewCardAction = textViewCardAction;
    this.textViewCardTitle = textViewCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static GrowthMarketingCarouselContentCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthMarketingCarouselContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToParent is handled by the explicit
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.growth_marketing_carousel_content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the button, the image, the action text and the title in that order; for example, a
   * layout lacking only textView_cardTitle gets past three checks and throws naming that id. A
   * root that is not a CardView fails at the cast.
   */
  @NonNull
  public static GrowthMarketingCarouselContentCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_cardAction;
      AppCompatButton buttonCardAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardAction == null) {
        break missingId;
      }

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

      return new GrowthMarketingCarouselContentCardBinding((CardView) rootView, buttonCardAction,
          imageViewCardImage, textViewCardAction, textViewCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
