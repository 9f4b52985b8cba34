/*
 * Binds the main chores screen: an add button, a ComposeView, an empty-state group with an image
 * and texts, a warning banner and an included title layout. bind resolves eight children in order.
 * The title layout, unlike the others, is found as a plain View and wrapped in its own
 * GlUiKidTitleViewBinding before the lookups continue. Any missing child stops bind with an
 * exception naming it.
 */
package me.greenlight.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;
import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.earn.R;

public final class EarnChoresFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton buttonAddChore;

  public final ComposeView composeView;

  /**
   * A ConstraintLayout Group, which lets the views it references be shown or hidden together.
   */
  public final Group groupEmptyState;

  public final AppCompatImageView imageViewEmptyState;

  /**
   * A nested binding rather than a View, so callers reach the title's children through its own
   * fields.
   */
  public final GlUiKidTitleViewBinding layoutTitleView;

  public final AppCompatTextView textViewEmptyStateSubtitle;

  public final AppCompatTextView textViewEmptyStateTitle;

  public final WarningBanner warningBanner;

  private EarnChoresFragmentBinding(ConstraintLayout rootView,
      AppCompatButton buttonAddChore, ComposeView composeView,
      Group groupEmptyState, AppCompatImageView imageViewEmptyState,
      GlUiKidTitleViewBinding layoutTitleView,
      AppCompatTextView textViewEmptyStateSubtitle,
      AppCompatTextView textViewEmptyStateTitle, WarningBanner warningBanner) {
    this.rootView = rootView;
    this.buttonAddChore = buttonAddChore;
    this.composeView = composeView;
    this.groupEmptyState = groupEmptyState;
    this.imageViewEmptyState = imageViewEmptyState;
    this.layoutTitleView = layoutTitleView;
    this.textViewEmptyStateSubtitle = textViewEmptyStateSubtitle;
    this.textViewEmptyStateTitle = textViewEmptyStateTitle;
    this.warningBanner = warningBanner;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind cast and stored.
    return rootView;
  }

  public static EarnChoresFragmentBinding inflate(LayoutInflater inflater) {
    // Parent-less form; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static EarnChoresFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.earn_chores_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EarnChoresFragmentBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_addChore;
      AppCompatButton buttonAddChore = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddChore == null) {
        break missingId;
      }

      // Only located here; bind sets no Compose content on it.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.group_emptyState;
      Group groupEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyState == null) {
        break missingId;
      }

      id = R.id.imageView_emptyState;
      AppCompatImageView imageViewEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmptyState == null) {
        break missingId;
      }

      id = R.id.layout_titleView;
      // Found as a plain View and passed to GlUiKidTitleViewBinding.bind; any exception from that
      // call propagates out of this bind before the remaining children are checked.
      View layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }
      GlUiKidTitleViewBinding binding_layoutTitleView = GlUiKidTitleViewBinding.bind(layoutTitleView);

      id = R.id.textView_emptyStateSubtitle;
      AppCompatTextView textViewEmptyStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyStateSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_emptyStateTitle;
      AppCompatTextView textViewEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.warningBanner;
      // WarningBanner is a custom view type; as with the others, a wrong class under this id
      // throws ClassCastException rather than being treated as missing.
      WarningBanner warningBanner = ViewBindings.findChildViewById(rootView, id);
      if (warningBanner == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw title View, into the layoutTitleView field.
      return new EarnChoresFragmentBinding((ConstraintLayout) rootView, buttonAddChore, composeView,
          groupEmptyState, imageViewEmptyState, binding_layoutTitleView, textViewEmptyStateSubtitle,
          textViewEmptyStateTitle, warningBanner);
    }
    // id still holds the last lookup attempted, so the message names the first child found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
