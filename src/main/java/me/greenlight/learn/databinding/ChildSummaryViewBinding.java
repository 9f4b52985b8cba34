/*
 * Binds the child_summary_view layout: a ConstraintLayout root plus four required children, an
 * image, two text views and a divider. The inflate overloads hand the new view to bind, which
 * looks each child up by id in a fixed order and builds the binding only if all four are found.
 * The first missing child stops the search and becomes the subject of a NullPointerException
 * naming its resource.
 */
package me.greenlight.learn.databinding;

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

import me.greenlight.learn.R;

public final class ChildSummaryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final AppCompatTextView textViewCompletedLessons;

  @NonNull
  public final AppCompatTextView textViewLevel;

  @NonNull
  public final View viewDivider;

  private ChildSummaryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewLogo,
      @NonNull AppCompatTextView textViewCompletedLessons,
      @NonNull AppCompatTextView textViewLevel, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.textViewCompletedLessons = textViewCompletedLessons;
    this.textViewLevel = textViewLevel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params from the layout are not applied and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the add is done here rather than by the
    // inflater.
    View root = inflater.inflate(R.layout.child_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildSummaryViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageViewLogo;
      // A view found with this id but of another class fails the implicit cast with
      // ClassCastException, not the missing-view error.
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.textViewCompletedLessons;
      AppCompatTextView textViewCompletedLessons = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompletedLessons == null) {
        break missingId;
      }

      id = R.id.textViewLevel;
      AppCompatTextView textViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLevel == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ChildSummaryViewBinding((ConstraintLayout) rootView, imageViewLogo,
          textViewCompletedLessons, textViewLevel, viewDivider);
    }
    // Example: if imageViewLogo and textViewCompletedLessons are found but textViewLevel is not,
    // id still holds R.id.textViewLevel and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
