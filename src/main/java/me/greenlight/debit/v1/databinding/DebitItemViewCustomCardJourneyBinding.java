/*
 * Binds the custom-card journey item layout, whose root is a CardView. Inflation passes the root
 * to bind, which finds five required descendants in a fixed order. bind stops at the first id that
 * is missing and reports it by resource name. Because the constructor is private and called only
 * after every lookup succeeds, each public field of a returned binding holds a real view.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.debit.v1.R;

public final class DebitItemViewCustomCardJourneyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The card view that wraps the promo image
   */
  @NonNull
  public final CardView cardViewPromoImageWrapper;

  /**
   * The image view that contains the image icon to display
   */
  @NonNull
  public final AppCompatImageView imageViewIcon;

  /**
   * The image view that contains the promo image
   */
  @NonNull
  public final ImageView imageViewPromoImage;

  /**
   * The text view that contains the subtitle text
   */
  @NonNull
  public final AppCompatTextView textViewSubtitle;

  /**
   * The text view that contains the title text
   */
  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Called solely from bind after all five views were found, so no argument is null.
   */
  private DebitItemViewCustomCardJourneyBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewPromoImageWrapper, @NonNull AppCompatImageView imageViewIcon,
      @NonNull ImageView imageViewPromoImage, @NonNull AppCompatTextView textViewSubtitle,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.cardViewPromoImageWrapper = cardViewPromoImageWrapper;
    this.imageViewIcon = imageViewIcon;
    this.imageViewPromoImage = imageViewPromoImage;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitItemViewCustomCardJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitItemViewCustomCardJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching and attaches with addView below, so the returned view is the card
    // root that bind casts.
    View root = inflater.inflate(R.layout.debit_item_view_custom_card_journey, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitItemViewCustomCardJourneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this block with id holding the id that failed; the return
    // inside the block runs only when all lookups succeeded.
    missingId: {
      // findChildViewById does not match the view it starts from, so this wrapper must be a
      // CardView below the root, not the root CardView itself.
      id = R.id.cardView_promoImageWrapper;
      CardView cardViewPromoImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPromoImageWrapper == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      AppCompatImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.imageView_promoImage;
      // Typed as plain ImageView, so any ImageView subclass satisfies this lookup, whereas
      // imageViewIcon above must be an AppCompatImageView or the assignment fails with
      // ClassCastException.
      ImageView imageViewPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPromoImage == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Requires the layout's top view to be a CardView; another type raises ClassCastException.
      return new DebitItemViewCustomCardJourneyBinding((CardView) rootView,
          cardViewPromoImageWrapper, imageViewIcon, imageViewPromoImage, textViewSubtitle,
          textViewTitle);
    }
    // Names the missing view in the exception, for example "<package>:id/imageView_icon" when only
    // the icon was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
