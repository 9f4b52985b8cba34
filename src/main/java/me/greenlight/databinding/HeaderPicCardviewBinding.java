/*
 * Binds a header picture card whose views are inflated straight into a caller's parent, which
 * makes that parent the binding's root. inflate adds R.layout.header_pic_cardview to the parent
 * and then binds the parent, which must then contain the bottom indicator, the card view, the
 * letter text, the picture and its container. rootView stays a plain View, so the parent may be
 * any ViewGroup.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import me.greenlight.R;

/**
 * Instances exist only after bind has found all five children.
 */
public final class HeaderPicCardviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView bottomIndicator;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView letter;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final ConstraintLayout picContainer;

  private HeaderPicCardviewBinding(@NonNull View rootView, @NonNull CardView bottomIndicator,
      @NonNull MaterialCardView cardView, @NonNull TextView letter, @NonNull ImageView pic,
      @NonNull ConstraintLayout picContainer) {
    this.rootView = rootView;
    this.bottomIndicator = bottomIndicator;
    this.cardView = cardView;
    this.letter = letter;
    this.pic = pic;
    this.picContainer = picContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No single-argument form exists; the parent is mandatory, and null is rejected with a
   * NullPointerException naming it.
   */
  @NonNull
  public static HeaderPicCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null.
    inflater.inflate(R.layout.header_pic_cardview, parent);
    return bind(parent);
  }

  /**
   * Checks run in field order; for example, with card_view and pic both missing, the search stops
   * at card_view and the message names it.
   */
  @NonNull
  public static HeaderPicCardviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_indicator;
      CardView bottomIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomIndicator == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.letter;
      TextView letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.pic_container;
      ConstraintLayout picContainer = ViewBindings.findChildViewById(rootView, id);
      if (picContainer == null) {
        break missingId;
      }

      return new HeaderPicCardviewBinding(rootView, bottomIndicator, cardView, letter, pic,
          picContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
