/*
 * Holds typed references to the views of the custom card item layout so a view holder can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up each
 * of the nine required child views by id and builds an instance only when every one is found. The
 * root must be a CardView, and all fields are final, so they are fixed once construction
 * completes.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.debit.v1.R;

public final class DebitViewHolderCustomCardItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out only through getRoot as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton buttonCreate;

  @NonNull
  public final AppCompatTextView buttonEditPhoto;

  @NonNull
  public final AppCompatTextView buttonRemove;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewOrderStatus;

  @NonNull
  public final AppCompatTextView textViewSubTotal;

  @NonNull
  public final View viewDivider;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found in the layout.
   */
  private DebitViewHolderCustomCardItemBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull AppCompatButton buttonCreate, @NonNull AppCompatTextView buttonEditPhoto,
      @NonNull AppCompatTextView buttonRemove, @NonNull ImageView imageViewCheck,
      @NonNull AppCompatTextView textViewName, @NonNull AppCompatTextView textViewOrderStatus,
      @NonNull AppCompatTextView textViewSubTotal, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonCreate = buttonCreate;
    this.buttonEditPhoto = buttonEditPhoto;
    this.buttonRemove = buttonRemove;
    this.imageViewCheck = imageViewCheck;
    this.textViewName = textViewName;
    this.textViewOrderStatus = textViewOrderStatus;
    this.textViewSubTotal = textViewSubTotal;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitViewHolderCustomCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent, so no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitViewHolderCustomCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // parent. Parent, when given, still supplies layout params. Attaching by hand afterwards keeps
    // bind working on the layout root.
    View root = inflater.inflate(R.layout.debit_view_holder_custom_card_item, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitViewHolderCustomCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so only one missing id is ever
    // reported. For example, if textView_name is absent, the five earlier lookups succeed, id
    // becomes R.id.textView_name, and the break skips every later check.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_create;
      AppCompatButton buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.button_editPhoto;
      AppCompatTextView buttonEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditPhoto == null) {
        break missingId;
      }

      id = R.id.button_remove;
      AppCompatTextView buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.imageView_check;
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.textView_name;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_orderStatus;
      AppCompatTextView textViewOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderStatus == null) {
        break missingId;
      }

      id = R.id.textView_subTotal;
      AppCompatTextView textViewSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTotal == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a CardView.
      return new DebitViewHolderCustomCardItemBinding((CardView) rootView, barrier, buttonCreate,
          buttonEditPhoto, buttonRemove, imageViewCheck, textViewName, textViewOrderStatus,
          textViewSubTotal, viewDivider);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
