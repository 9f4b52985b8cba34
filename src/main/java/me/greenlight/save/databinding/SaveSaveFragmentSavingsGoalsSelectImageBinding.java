/*
 * Holds typed references to the views of the save_save_fragment_savings_goals_select_image layout,
 * rooted in a ConstraintLayout. The inflate overloads create the tree and pass it to bind, which
 * looks up five children by id in a fixed order, wraps the included title view in its own binding,
 * and builds the object only when all are found. If a lookup fails, the id of that first missing
 * view is turned into a resource name and thrown as a NullPointerException.
 */
package me.greenlight.save.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.save.R;

public final class SaveSaveFragmentSavingsGoalsSelectImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNext;

  /**
   * Nested binding for the included title layout; its inner views are reached through this object.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicatorBar;

  @NonNull
  public final RecyclerView recyclerViewImageSelection;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  private SaveSaveFragmentSavingsGoalsSelectImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonNext, @NonNull GlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull LinearProgressIndicator linearProgressIndicatorBar,
      @NonNull RecyclerView recyclerViewImageSelection,
      @NonNull AppCompatTextView textViewSubtitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.layoutKidTitleView = layoutKidTitleView;
    this.linearProgressIndicatorBar = linearProgressIndicatorBar;
    this.recyclerViewImageSelection = recyclerViewImageSelection;
    this.textViewSubtitle = textViewSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveSaveFragmentSavingsGoalsSelectImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; attaching is done afterwards by
   * hand, so a non-null parent is required when attachToParent is true.
   */
  @NonNull
  public static SaveSaveFragmentSavingsGoalsSelectImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.save_save_fragment_savings_goals_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSaveFragmentSavingsGoalsSelectImageBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so that after a break the message names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.button_next;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // The include's root is found as a plain View and then bound separately. If a child inside
      // the include is missing, GlUiKidTitleViewBinding.bind throws on its own, naming that inner
      // id rather than layout_kidTitleView.
      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.linearProgressIndicator_bar;
      LinearProgressIndicator linearProgressIndicatorBar = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicatorBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_imageSelection;
      RecyclerView recyclerViewImageSelection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImageSelection == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout fails the
      // cast with ClassCastException.
      return new SaveSaveFragmentSavingsGoalsSelectImageBinding((ConstraintLayout) rootView,
          buttonNext, binding_layoutKidTitleView, linearProgressIndicatorBar,
          recyclerViewImageSelection, textViewSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
