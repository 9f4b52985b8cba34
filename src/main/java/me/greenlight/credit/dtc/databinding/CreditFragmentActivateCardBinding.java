/*
 * Binds the card activation form layout, whose root is a ScrollView holding the card image,
 * header, card number and expiration date inputs, a warning text, a divider and the activate
 * button. Instances come from inflate, which builds the layout detached and optionally adds it to
 * a parent, or from bind on an existing tree. bind checks seven required children by id, one after
 * another, and returns only when all are present; otherwise it throws, naming the first absent id.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.input.BasicEditText;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentActivateCardBinding implements ViewBinding {

   private final ScrollView rootView;
   public final AppCompatButton buttonActivateCard;
   public final BasicEditText editTextCardNumber;
   public final BasicEditText editTextExpirationDate;
   public final ImageView imageViewCard;
   public final AppCompatTextView textViewHeader;
   public final TextView textViewWarning;
   /**
    * Typed as a bare View, so the lookup accepts any view class under this id and only its
    * presence is checked.
    */
   public final View viewDivider;

   private CreditFragmentActivateCardBinding(ScrollView rootView, AppCompatButton buttonActivateCard, BasicEditText editTextCardNumber, BasicEditText editTextExpirationDate, ImageView imageViewCard, AppCompatTextView textViewHeader, TextView textViewWarning, View viewDivider) {
      this.rootView = rootView;
      this.buttonActivateCard = buttonActivateCard;
      this.editTextCardNumber = editTextCardNumber;
      this.editTextExpirationDate = editTextExpirationDate;
      this.imageViewCard = imageViewCard;
      this.textViewHeader = textViewHeader;
      this.textViewWarning = textViewWarning;
      this.viewDivider = viewDivider;
   }

   @Override
   public ScrollView getRoot() {
      return rootView;
   }

   public static CreditFragmentActivateCardBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static CreditFragmentActivateCardBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // Both inflate paths pass attachToRoot false to the inflater; with attachToParent true the
      // root is then added through addView, which requires parent to be non-null.
      View root = inflater.inflate(R.layout.credit_fragment_activate_card, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   public static CreditFragmentActivateCardBinding bind(View rootView) {
      int id;
      // Each step records the id before searching so the failure path below can name it; for
      // example, with the card number input missing, the block breaks right after the second
      // lookup and the message names that input's resource.
      missingId: {
        id = R.id.button_activateCard;
        AppCompatButton buttonActivateCard = ViewBindings.findChildViewById(rootView, id);
        if (buttonActivateCard == null) {
          break missingId;
        }
        id = R.id.editText_cardNumber;
        BasicEditText editTextCardNumber = ViewBindings.findChildViewById(rootView, id);
        if (editTextCardNumber == null) {
          break missingId;
        }
        id = R.id.editText_expirationDate;
        BasicEditText editTextExpirationDate = ViewBindings.findChildViewById(rootView, id);
        if (editTextExpirationDate == null) {
          break missingId;
        }
        id = R.id.imageView_card;
        ImageView imageViewCard = ViewBindings.findChildViewById(rootView, id);
        if (imageViewCard == null) {
          break missingId;
        }
        id = R.id.textView_header;
        AppCompatTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
        if (textViewHeader == null) {
          break missingId;
        }
        id = R.id.textView_warning;
        TextView textViewWarning = ViewBindings.findChildViewById(rootView, id);
        if (textViewWarning == null) {
          break missingId;
        }
        id = R.id.view_divider;
        View viewDivider = ViewBindings.findChildViewById(rootView, id);
        if (viewDivider == null) {
          break missingId;
        }
        // The ScrollView cast runs last, after all seven children were found, so a root of another
        // type produces ClassCastException rather than the missing-view error.
        return new CreditFragmentActivateCardBinding((ScrollView) rootView, buttonActivateCard, editTextCardNumber, editTextExpirationDate, imageViewCard, textViewHeader, textViewWarning, viewDivider);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
