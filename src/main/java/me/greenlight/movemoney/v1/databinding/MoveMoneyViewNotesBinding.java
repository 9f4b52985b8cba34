/*
 * Wraps the move_money_view_notes layout and exposes its clear and comment icons, character
 * counter, text input and container as typed fields. Either inflate overload creates the view tree
 * and passes it to bind, which looks up the children in a fixed order and fails on the first one
 * absent. The root must be a ConstraintLayout, because it serves as both the binding root and
 * moduleContainer.
 */
package me.greenlight.movemoney.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.movemoney.v1.R;

public final class MoveMoneyViewNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewClear;

  @NonNull
  public final ImageView imageViewComment;

  @NonNull
  public final ConstraintLayout moduleContainer;

  @NonNull
  public final TextView textViewCharCount;

  @NonNull
  public final EditText textViewComment;

  private MoveMoneyViewNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewClear, @NonNull ImageView imageViewComment,
      @NonNull ConstraintLayout moduleContainer, @NonNull TextView textViewCharCount,
      @NonNull EditText textViewComment) {
    this.rootView = rootView;
    this.imageViewClear = imageViewClear;
    this.imageViewComment = imageViewComment;
    this.moduleContainer = moduleContainer;
    this.textViewCharCount = textViewCharCount;
    this.textViewComment = textViewComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveMoneyViewNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveMoneyViewNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params; attaching
    // is done by hand just below.
    View root = inflater.inflate(R.layout.move_money_view_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveMoneyViewNotesBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that could not be found.
    int id;
    // Lookups run in the order clear icon, comment icon, char count, comment input; a break at any
    // step skips the rest and reaches the throw.
    missingId: {
      id = R.id.imageView_clear;
      ImageView imageViewClear = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClear == null) {
        break missingId;
      }

      id = R.id.imageView_comment;
      ImageView imageViewComment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewComment == null) {
        break missingId;
      }

      // moduleContainer is the same object as the root, not a separate child, so changes to either
      // affect both.
      ConstraintLayout moduleContainer = (ConstraintLayout) rootView;

      id = R.id.textView_charCount;
      TextView textViewCharCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCharCount == null) {
        break missingId;
      }

      id = R.id.textView_comment;
      // findChildViewById returns a generic View type, so a view with this id that is not an
      // EditText fails with a ClassCastException rather than the missing-view error.
      EditText textViewComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewComment == null) {
        break missingId;
      }

      return new MoveMoneyViewNotesBinding((ConstraintLayout) rootView, imageViewClear,
          imageViewComment, moduleContainer, textViewCharCount, textViewComment);
    }
    // id still holds the lookup that failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
