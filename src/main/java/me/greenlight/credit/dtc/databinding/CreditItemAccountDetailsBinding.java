/*
 * Binds the credit_item_account_details layout, whose root is itself a ConstraintLayout exposed as
 * constraintLayoutItemStatement alongside one TextView. bind needs a single lookup, for
 * textView_terms, and throws a NullPointerException naming that id when it is absent.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditItemAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutItemStatement;

  @NonNull
  public final TextView textViewTerms;

  private CreditItemAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutItemStatement, @NonNull TextView textViewTerms) {
    this.rootView = rootView;
    this.constraintLayoutItemStatement = constraintLayoutItemStatement;
    this.textViewTerms = textViewTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root; attaching to a non-null parent is
    // done separately when requested.
    View root = inflater.inflate(R.layout.credit_item_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemAccountDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      // The root doubles as this view, so it is taken by cast rather than looked up; a root of
      // another type throws ClassCastException.
      ConstraintLayout constraintLayoutItemStatement = (ConstraintLayout) rootView;

      // The only lookup, so a break always leaves id equal to R.id.textView_terms.
      id = R.id.textView_terms;
      TextView textViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewTerms == null) {
        break missingId;
      }

      return new CreditItemAccountDetailsBinding((ConstraintLayout) rootView,
          constraintLayoutItemStatement, textViewTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
