/*
 * Wraps the direct-deposit copy item layout. inflate inflates the layout resource and hands its
 * root to bind. bind finds five required views below the ConstraintLayout root and keeps them in
 * public final fields. The first id not found stops the lookups and raises an exception naming
 * that id, so a returned binding always has every field set.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.debit.v1.R;

public final class DebitItemDirectDepositCopyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutTextContainer;

  @NonNull
  public final AppCompatTextView textViewCopy;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Reached only from bind once all five lookups have succeeded, so every field it sets is
   * non-null.
   */
  private DebitItemDirectDepositCopyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutTextContainer, @NonNull AppCompatTextView textViewCopy,
      @NonNull AppCompatTextView textViewSubtitle, @NonNull AppCompatTextView textViewTitle,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.linearLayoutTextContainer = linearLayoutTextContainer;
    this.textViewCopy = textViewCopy;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitItemDirectDepositCopyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitItemDirectDepositCopyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so that inflate yields the item's own root rather than
    // the parent, which bind requires.
    View root = inflater.inflate(R.layout.debit_item_direct_deposit_copy_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitItemDirectDepositCopyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id naming the view that was not found; falling through to
    // the return means none failed.
    missingId: {
      id = R.id.linearLayout_textContainer;
      LinearLayout linearLayoutTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTextContainer == null) {
        break missingId;
      }

      id = R.id.textView_copy;
      AppCompatTextView textViewCopy = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopy == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Typed as plain View, so any kind of view carrying this id satisfies the lookup.
      id = R.id.view_bottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new DebitItemDirectDepositCopyItemBinding((ConstraintLayout) rootView,
          linearLayoutTextContainer, textViewCopy, textViewSubtitle, textViewTitle,
          viewBottomDivider);
    }
    // Resolves the failing id to its resource name for the message, for example
    // "<package>:id/textView_copy" when the second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
