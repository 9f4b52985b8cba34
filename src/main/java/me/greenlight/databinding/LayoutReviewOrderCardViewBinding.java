/*
 * Binds the review-order card layout, whose root is a CardView from the androidx cardview library,
 * to typed fields: a dollar icon plus description, symbol and title texts. The inflate methods
 * inflate the layout detached, attach it to the parent only on request and then call bind. bind
 * resolves the four children by id in sequence and throws on the first one it cannot find, so any
 * binding it returns has every field set.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

/**
 * The constructor is private, so instances come only from bind after all checks pass.
 */
public final class LayoutReviewOrderCardViewBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot hands callers the card without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewDollarIcon;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewSymbol;

  @NonNull
  public final TextView textViewTitle;

  private LayoutReviewOrderCardViewBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewDollarIcon, @NonNull TextView textViewDescription,
      @NonNull TextView textViewSymbol, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewDollarIcon = imageViewDollarIcon;
    this.textViewDescription = textViewDescription;
    this.textViewSymbol = textViewSymbol;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewOrderCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached card; the caller adds it to a view tree later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewOrderCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since attaching is deferred until
    // after inflation.
    View root = inflater.inflate(R.layout.layout_review_order_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewOrderCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The icon is checked first; if it and other views are missing, only imageView_dollarIcon is
      // named.
      id = R.id.imageView_dollarIcon;
      ImageView imageViewDollarIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDollarIcon == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_symbol;
      TextView textViewSymbol = ViewBindings.findChildViewById(rootView, id);
      if (textViewSymbol == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast to CardView runs after all lookups; a root of another class throws
      // ClassCastException here.
      return new LayoutReviewOrderCardViewBinding((CardView) rootView, imageViewDollarIcon,
          textViewDescription, textViewSymbol, textViewTitle);
    }
    // After a break, id holds the last lookup attempted, which is the missing one, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
