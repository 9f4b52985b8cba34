/*
 * Binds the unlock-card component layout: a card view, an image view and title and subtitle text
 * under a ConstraintLayout root. Both inflate overloads funnel into bind, which resolves the four
 * children in order, stops at the first absent one, and otherwise builds an instance whose fields
 * never change afterwards. The thrown NullPointerException carries the resource name of the
 * missing id, tying the fields here to the ids in R.layout.credit_layout_unlock_card_component.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditLayoutUnlockCardComponentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the root by R.id.cardView_unlockCardComponent_icon; bind fails if it is
   * absent.
   */
  @NonNull
  public final CardView cardViewUnlockCardComponentIcon;

  @NonNull
  public final AppCompatImageView imageViewUnlockCardComponentIcon;

  @NonNull
  public final AppCompatTextView textViewUnlockCardComponentSubtitle;

  @NonNull
  public final AppCompatTextView textViewUnlockCardComponentTitle;

  private CreditLayoutUnlockCardComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewUnlockCardComponentIcon,
      @NonNull AppCompatImageView imageViewUnlockCardComponentIcon,
      @NonNull AppCompatTextView textViewUnlockCardComponentSubtitle,
      @NonNull AppCompatTextView textViewUnlockCardComponentTitle) {
    this.rootView = rootView;
    this.cardViewUnlockCardComponentIcon = cardViewUnlockCardComponentIcon;
    this.imageViewUnlockCardComponentIcon = imageViewUnlockCardComponentIcon;
    this.textViewUnlockCardComponentSubtitle = textViewUnlockCardComponentSubtitle;
    this.textViewUnlockCardComponentTitle = textViewUnlockCardComponentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutUnlockCardComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: the view is inflated detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutUnlockCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout parameters and the inflated view itself is returned,
    // which is what bind needs to search.
    View root = inflater.inflate(R.layout.credit_layout_unlock_card_component, parent, false);
    // Attaching requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutUnlockCardComponentBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out with its id to report it.
    int id;
    missingId: {
      // Order matters only for reporting: the first absent id in this sequence is the one named in
      // the exception.
      id = R.id.cardView_unlockCardComponent_icon;
      CardView cardViewUnlockCardComponentIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUnlockCardComponentIcon == null) {
        break missingId;
      }

      id = R.id.imageView_unlockCardComponent_icon;
      AppCompatImageView imageViewUnlockCardComponentIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUnlockCardComponentIcon == null) {
        break missingId;
      }

      id = R.id.textView_unlockCardComponent_subtitle;
      AppCompatTextView textViewUnlockCardComponentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnlockCardComponentSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_unlockCardComponent_title;
      AppCompatTextView textViewUnlockCardComponentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnlockCardComponentTitle == null) {
        break missingId;
      }

      // This cast is the only check of the root's type; a top view that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new CreditLayoutUnlockCardComponentBinding((ConstraintLayout) rootView,
          cardViewUnlockCardComponentIcon, imageViewUnlockCardComponentIcon,
          textViewUnlockCardComponentSubtitle, textViewUnlockCardComponentTitle);
    }
    // Reached only by a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
