/*
 * Holds typed references to the views of the save_save_layout_add layout, whose root is a
 * CardView; SaveSaveFragmentSaveBinding binds this class on its layout_addGoal include. Views are
 * found by id in a fixed order inside bind, and the first missing one stops the lookups and causes
 * a NullPointerException naming its id. The inflate overloads only create the tree and defer to
 * bind.
 */
package me.greenlight.save.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.save.R;

public final class SaveSaveLayoutAddBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonAdd;

  @NonNull
  public final ConstraintLayout constraintLayoutModuleContainer;

  /**
   * The field holds an AppCompatImageView under the textView_addIcon id; a view of another type
   * under that id fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView textViewAddIcon;

  @NonNull
  public final AppCompatTextView textViewAddSubtitle;

  @NonNull
  public final AppCompatTextView textViewAddTitle;

  private SaveSaveLayoutAddBinding(@NonNull CardView rootView, @NonNull AppCompatButton buttonAdd,
      @NonNull ConstraintLayout constraintLayoutModuleContainer,
      @NonNull AppCompatImageView textViewAddIcon,
      @NonNull AppCompatTextView textViewAddSubtitle, @NonNull AppCompatTextView textViewAddTitle) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.constraintLayoutModuleContainer = constraintLayoutModuleContainer;
    this.textViewAddIcon = textViewAddIcon;
    this.textViewAddSubtitle = textViewAddSubtitle;
    this.textViewAddTitle = textViewAddTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveSaveLayoutAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; when attachToParent is true the root is added to parent
   * afterwards, so parent must be non-null in that case.
   */
  @NonNull
  public static SaveSaveLayoutAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.save_save_layout_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSaveLayoutAddBinding bind(@NonNull View rootView) {
    // Left at the id of the failed lookup when the block is exited by a break.
    int id;
    // Any break leaves this block and skips the return, so the code after it runs only when a view
    // is missing.
    missingId: {
      id = R.id.button_add;
      AppCompatButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.constraintLayout_moduleContainer;
      ConstraintLayout constraintLayoutModuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutModuleContainer == null) {
        break missingId;
      }

      id = R.id.textView_addIcon;
      AppCompatImageView textViewAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddIcon == null) {
        break missingId;
      }

      id = R.id.textView_addSubtitle;
      AppCompatTextView textViewAddSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_addTitle;
      AppCompatTextView textViewAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddTitle == null) {
        break missingId;
      }

      // When called through SaveSaveFragmentSaveBinding, rootView is the include's root, so it
      // must be a CardView or this cast throws ClassCastException.
      return new SaveSaveLayoutAddBinding((CardView) rootView, buttonAdd,
          constraintLayoutModuleContainer, textViewAddIcon, textViewAddSubtitle, textViewAddTitle);
    }
    // For example, if textView_addSubtitle is absent, id still holds R.id.textView_addSubtitle and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
