/*
 * Binds the credit_layout_home_autopay layout to four typed fields: an arrow image, an autopay
 * icon and two text views. Either inflate overload inflates the layout without attaching it,
 * attaches it only if asked, and passes the root to bind. bind fetches the four children by id in
 * declaration order and stops at the first absent one. Otherwise it builds the binding around the
 * root cast to ConstraintLayout.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditLayoutHomeAutopayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final AppCompatImageView imageViewAutoPayIcon;

  @NonNull
  public final AppCompatTextView textViewAutoPay;

  @NonNull
  public final AppCompatTextView textViewAutoPayOn;

  /**
   * Private, so every instance passes through bind's null checks and all four view fields are
   * non-null.
   */
  private CreditLayoutHomeAutopayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewArrow,
      @NonNull AppCompatImageView imageViewAutoPayIcon, @NonNull AppCompatTextView textViewAutoPay,
      @NonNull AppCompatTextView textViewAutoPayOn) {
    this.rootView = rootView;
    this.imageViewArrow = imageViewArrow;
    this.imageViewAutoPayIcon = imageViewAutoPayIcon;
    this.textViewAutoPay = textViewAutoPay;
    this.textViewAutoPayOn = textViewAutoPayOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutHomeAutopayBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent for layout params, and the view is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutHomeAutopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is read into new views on each call, so each binding gets its own views.
    View root = inflater.inflate(R.layout.credit_layout_home_autopay, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutHomeAutopayBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView_arrow;
      AppCompatImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageView_autoPayIcon;
      AppCompatImageView imageViewAutoPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAutoPayIcon == null) {
        break missingId;
      }

      id = R.id.textView_autoPay;
      AppCompatTextView textViewAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoPay == null) {
        break missingId;
      }

      id = R.id.textView_autoPayOn;
      AppCompatTextView textViewAutoPayOn = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoPayOn == null) {
        break missingId;
      }

      return new CreditLayoutHomeAutopayBinding((ConstraintLayout) rootView, imageViewArrow,
          imageViewAutoPayIcon, textViewAutoPay, textViewAutoPayOn);
    }
    // Example: if only textView_autoPayOn is absent, the first three lookups succeed and the
    // fourth breaks out with id set to it. That id's resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
