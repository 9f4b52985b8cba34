/*
 * Binds a MaterialCardView item holding an arrow image and a description text, with the root also
 * exposed as cardBullsBearsContainer. inflate inflates detached, attaches on request and calls
 * bind, which looks up the two children in order and throws naming the first one missing.
 */
package me.greenlight.invest.databinding;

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

import me.greenlight.invest.R;

public final class InvestBullsBearsItemCardViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardBullsBearsContainer;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView textViewDescription;

  private InvestBullsBearsItemCardViewBinding(@NonNull MaterialCardView rootView,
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
  public static InvestBullsBearsItemCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestBullsBearsItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under the caller's control via attachToParent, while parent
    // still provides LayoutParams for the root.
    View root = inflater.inflate(R.layout.invest_bulls_bears_item_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestBullsBearsItemCardViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // The root itself, cast and not searched for, so no id is set and it cannot cause the
      // missing-view exception; a root of another type throws ClassCastException here before any
      // lookup.
      MaterialCardView cardBullsBearsContainer = (MaterialCardView) rootView;

      // image_arrow is checked first, so if both children are absent the message names
      // image_arrow.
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

      return new InvestBullsBearsItemCardViewBinding((MaterialCardView) rootView,
          cardBullsBearsContainer, imageArrow, textViewDescription);
    }
    // Only reached by a break, with id naming the child whose lookup returned null, converted to
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
