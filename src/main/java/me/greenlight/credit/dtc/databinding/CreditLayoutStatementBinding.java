/*
 * Binds the statement layout: a CardView root holding a container, an image and title and body
 * text. inflate creates R.layout.credit_layout_statement and passes its top view to bind, which
 * finds the four children by id before building the immutable binding. Any missing child ends
 * binding with a NullPointerException that names its id.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditLayoutStatementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Unlike the auto-pay binding, this container is a real child found by
   * R.id.constraintLayout_container, not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final ImageView imageViewStatement;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewTitle;

  private CreditLayoutStatementBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull ImageView imageViewStatement, @NonNull TextView textViewBody,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.imageViewStatement = imageViewStatement;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent still supplies layout parameters while the returned
    // view is the card itself, the view bind needs as its search root.
    View root = inflater.inflate(R.layout.credit_layout_statement, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutStatementBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out with its id to report it.
    int id;
    missingId: {
      // The lookups run in this fixed order, so with several children absent only the first is
      // reported.
      id = R.id.constraintLayout_container;
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.imageView_statement;
      ImageView imageViewStatement = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatement == null) {
        break missingId;
      }

      id = R.id.textView_body;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new CreditLayoutStatementBinding((CardView) rootView, constraintLayoutContainer,
          imageViewStatement, textViewBody, textViewTitle);
    }
    // id still holds the id that failed, because every assignment comes before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
