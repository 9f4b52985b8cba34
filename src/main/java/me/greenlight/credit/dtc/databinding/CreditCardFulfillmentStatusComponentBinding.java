/*
 * Wraps the views of the card fulfillment status layout so callers reach its card, container,
 * icon, title and subtitle through typed final fields instead of repeated id lookups. Callers get
 * an instance from inflate, which creates the layout and hands the root to bind, or from bind
 * directly on a tree that is already inflated. bind resolves each required child by id and either
 * builds the instance or throws, naming the first id it could not find.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditCardFulfillmentStatusComponentBinding implements ViewBinding {

   private final CardView rootView;
   /**
    * Holds the same object as rootView, because bind casts the root itself rather than looking up
    * a child, so the outermost CardView serves as both fields.
    */
   public final CardView cardViewCardOnTheWay;
   public final ConstraintLayout constraintLayoutContainer;
   public final AppCompatImageView imageViewCardFulfillmentStatusIcon;
   public final AppCompatTextView textViewCardFulfillmentStatusSubtitle;
   public final AppCompatTextView textViewCardFulfillmentStatusTitle;

   private CreditCardFulfillmentStatusComponentBinding(CardView rootView, CardView cardViewCardOnTheWay, ConstraintLayout constraintLayoutContainer, AppCompatImageView imageViewCardFulfillmentStatusIcon, AppCompatTextView textViewCardFulfillmentStatusSubtitle, AppCompatTextView textViewCardFulfillmentStatusTitle) {
      this.rootView = rootView;
      this.cardViewCardOnTheWay = cardViewCardOnTheWay;
      this.constraintLayoutContainer = constraintLayoutContainer;
      this.imageViewCardFulfillmentStatusIcon = imageViewCardFulfillmentStatusIcon;
      this.textViewCardFulfillmentStatusSubtitle = textViewCardFulfillmentStatusSubtitle;
      this.textViewCardFulfillmentStatusTitle = textViewCardFulfillmentStatusTitle;
   }

   @Override
   public CardView getRoot() {
      return rootView;
   }

   public static CreditCardFulfillmentStatusComponentBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static CreditCardFulfillmentStatusComponentBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // The layout is inflated with attachToRoot false, so parent only supplies layout parameters;
      // attaching is done by addView afterwards, which needs a non-null parent whenever
      // attachToParent is true.
      View root = inflater.inflate(R.layout.credit_card_fulfillment_status_component, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   public static CreditCardFulfillmentStatusComponentBinding bind(View rootView) {
      int id;
      // Each lookup stores its id before searching, and a null result breaks out of this block to
      // the throw below; so if the container is present but the icon is missing, the message names
      // the icon's id.
      missingId: {
        // The cast assumes the bound root is a CardView; any other root type fails here with
        // ClassCastException before any lookup runs.
        CardView cardViewCardOnTheWay = (CardView) rootView;
        id = R.id.constraintLayoutContainer;
        ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayoutContainer == null) {
          break missingId;
        }
        id = R.id.imageView_cardFulfillmentStatus_icon;
        AppCompatImageView imageViewCardFulfillmentStatusIcon = ViewBindings.findChildViewById(rootView, id);
        if (imageViewCardFulfillmentStatusIcon == null) {
          break missingId;
        }
        id = R.id.textView_cardFulfillmentStatus_subtitle;
        AppCompatTextView textViewCardFulfillmentStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewCardFulfillmentStatusSubtitle == null) {
          break missingId;
        }
        id = R.id.textView_cardFulfillmentStatus_title;
        AppCompatTextView textViewCardFulfillmentStatusTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewCardFulfillmentStatusTitle == null) {
          break missingId;
        }
        return new CreditCardFulfillmentStatusComponentBinding((CardView) rootView, cardViewCardOnTheWay, constraintLayoutContainer, imageViewCardFulfillmentStatusIcon, textViewCardFulfillmentStatusSubtitle, textViewCardFulfillmentStatusTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
