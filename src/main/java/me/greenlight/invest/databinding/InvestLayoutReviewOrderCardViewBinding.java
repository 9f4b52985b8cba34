/*
 * Binds a review-order card whose root is a CardView holding a dollar icon and three text views.
 * The inflate overloads build the layout without attaching it, optionally add it to a parent, and
 * then call bind. bind resolves the four children in order and casts the root to CardView only
 * after all of them are found. A missing child raises an exception that names its resource id.
 */
package me.greenlight.invest.databinding;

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

import me.greenlight.invest.R;

public final class InvestLayoutReviewOrderCardViewBinding implements ViewBinding {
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

  private InvestLayoutReviewOrderCardViewBinding(@NonNull CardView rootView,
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
  public static InvestLayoutReviewOrderCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by hand after inflating with attachToRoot false. A true attachToParent
   * therefore needs a non-null parent.
   */
  @NonNull
  public static InvestLayoutReviewOrderCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invest_layout_review_order_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated CardView of this layout. The children are searched beneath it,
   * not in the wider screen.
   */
  @NonNull
  public static InvestLayoutReviewOrderCardViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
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

      // textView_title is an id used in other layouts too. Because the search is scoped to
      // rootView, only this card's title is picked up.
      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The CardView cast happens only after all four lookups succeed. A root of another type
      // therefore passes the id checks and then fails here with ClassCastException.
      return new InvestLayoutReviewOrderCardViewBinding((CardView) rootView, imageViewDollarIcon,
          textViewDescription, textViewSymbol, textViewTitle);
    }
    // id names whichever lookup broke first. For example, with both the description and the symbol
    // absent, the message reports textView_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
