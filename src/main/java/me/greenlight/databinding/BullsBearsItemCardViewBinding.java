/*
 * Binds the bulls and bears item card layout: a MaterialCardView root holding an arrow image and a
 * description text. inflate creates the view tree and hands it to bind. bind resolves the two
 * children by id and either returns a binding over them or throws naming the first id it could not
 * find.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import me.greenlight.R;

@SuppressWarnings("all")
public final class BullsBearsItemCardViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, since the card container is the layout's root.
   */
  @NonNull
  public final MaterialCardView cardBullsBearsContainer;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView textViewDescription;

  private BullsBearsItemCardViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardBullsBearsContainer, @NonNull ImageView imageArrow,
      @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.cardBullsBearsContainer = cardBullsBearsContainer;
    this.imageArrow = imageArrow;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BullsBearsItemCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BullsBearsItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bulls_bears_item_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BullsBearsItemCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Any missing child breaks out of this block and skips the return, so control reaches the
    // throw below with id still holding the id that failed.
    missingId: {
      MaterialCardView cardBullsBearsContainer = (MaterialCardView) rootView;

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // Reached only when both lookups found a view, so every field of the binding is non-null.
      return new BullsBearsItemCardViewBinding((MaterialCardView) rootView,
          cardBullsBearsContainer, imageArrow, textViewDescription);
    }
    // Resolves the numeric id to its full resource name so the error message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
