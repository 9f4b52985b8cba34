/*
 * Holds typed references to the generic_card_view layout: a CardView root with a body text, an
 * image and a title text. inflate builds the layout and passes the root to bind. bind finds the
 * three children by id and creates the binding only when all exist; otherwise it throws an
 * exception that names the first missing id.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class GenericCardViewBinding implements ViewBinding {
  /**
   * Declared as CardView because bind casts the root to that type; it is exposed through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  private GenericCardViewBinding(@NonNull CardView rootView, @NonNull AppCompatTextView body,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached card with no parent layout params; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the card root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.generic_card_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericCardViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order is body, image, title. If image is absent, id is R.id.image at the break, and
    // title is not checked.
    missingId: {
      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs a CardView root and runs only after all three children are found.
      return new GenericCardViewBinding((CardView) rootView, body, image, title);
    }
    // Makes the missing id readable by turning it into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
