/*
 * Binds the debit card entry layout, a GridLayout with four text fields, each wrapped in its own
 * TextInputLayout: card number, CVV, expiration and name on card. The inflate methods inflate
 * R.layout.gl_debit_card_view and pass its root to bind, which requires all eight views before it
 * constructs the binding. Both the edit texts and their layouts are exposed, so a caller holds
 * each field and its wrapper separately.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.R;

/**
 * Constructed only through bind, so every field is non-null in a returned instance.
 */
public final class GlDebitCardViewBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextInputEditText cardNumber;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final TextInputEditText cvv;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final TextInputEditText expiration;

  @NonNull
  public final TextInputLayout expirationLayout;

  @NonNull
  public final TextInputEditText nameOnCard;

  @NonNull
  public final TextInputLayout nameOnCardLayout;

  private GlDebitCardViewBinding(@NonNull GridLayout rootView,
      @NonNull TextInputEditText cardNumber, @NonNull TextInputLayout cardNumberLayout,
      @NonNull TextInputEditText cvv, @NonNull TextInputLayout cvvLayout,
      @NonNull TextInputEditText expiration, @NonNull TextInputLayout expirationLayout,
      @NonNull TextInputEditText nameOnCard, @NonNull TextInputLayout nameOnCardLayout) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.cardNumberLayout = cardNumberLayout;
    this.cvv = cvv;
    this.cvvLayout = cvvLayout;
    this.expiration = expiration;
    this.expirationLayout = expirationLayout;
    this.nameOnCard = nameOnCard;
    this.nameOnCardLayout = nameOnCardLayout;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters have no parent to be resolved
   * against.
   */
  @NonNull
  public static GlDebitCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent ends in a NullPointerException from parent.addView.
   */
  @NonNull
  public static GlDebitCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView below, and only when
    // requested.
    View root = inflater.inflate(R.layout.gl_debit_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each field and its wrapper in pairs, field first, so a layout missing both cvv and
   * cvv_layout reports cvv. A root that is not a GridLayout fails at the cast in the return.
   */
  @NonNull
  public static GlDebitCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_number;
      TextInputEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_number_layout;
      TextInputLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.cvv;
      TextInputEditText cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.cvv_layout;
      TextInputLayout cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = R.id.expiration;
      TextInputEditText expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.expiration_layout;
      TextInputLayout expirationLayout = ViewBindings.findChildViewById(rootView, id);
      if (expirationLayout == null) {
        break missingId;
      }

      id = R.id.name_on_card;
      TextInputEditText nameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCard == null) {
        break missingId;
      }

      id = R.id.name_on_card_layout;
      TextInputLayout nameOnCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCardLayout == null) {
        break missingId;
      }

      return new GlDebitCardViewBinding((GridLayout) rootView, cardNumber, cardNumberLayout, cvv,
          cvvLayout, expiration, expirationLayout, nameOnCard, nameOnCardLayout);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
