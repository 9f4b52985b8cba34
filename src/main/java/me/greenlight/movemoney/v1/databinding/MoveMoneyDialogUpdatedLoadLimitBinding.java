/*
 * Binds the move_money_dialog_updated_load_limit layout: four AppCompatTextView children plus its
 * ConstraintLayout root. inflate creates the tree, attaching it only on request, and hands it to
 * bind. bind resolves each child by id in order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package me.greenlight.movemoney.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.movemoney.v1.R;

public final class MoveMoneyDialogUpdatedLoadLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomAction;

  @NonNull
  public final AppCompatTextView message;

  /**
   * Same object as rootView, held under a second public name.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView topAction;

  /**
   * Private constructor reached only from bind after every lookup has succeeded.
   */
  private MoveMoneyDialogUpdatedLoadLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomAction, @NonNull AppCompatTextView message,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView topAction) {
    this.rootView = rootView;
    this.bottomAction = bottomAction;
    this.message = message;
    this.root = root;
    this.title = title;
    this.topAction = topAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveMoneyDialogUpdatedLoadLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's parent-dependent layout attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveMoneyDialogUpdatedLoadLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself, which
    // bind needs, rather than parent.
    View root = inflater.inflate(R.layout.move_money_dialog_updated_load_limit, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveMoneyDialogUpdatedLoadLimitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so breaking out leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.bottom_action;
      AppCompatTextView bottomAction = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is not a descendant of itself, so it is cast instead of searched for; a root of
      // another type throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_action;
      AppCompatTextView topAction = ViewBindings.findChildViewById(rootView, id);
      if (topAction == null) {
        break missingId;
      }

      return new MoveMoneyDialogUpdatedLoadLimitBinding((ConstraintLayout) rootView, bottomAction,
          message, root, title, topAction);
    }
    // Example: if bottom_action and message exist but title does not, id is R.id.title here,
    // top_action is never checked, and the message ends with title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
