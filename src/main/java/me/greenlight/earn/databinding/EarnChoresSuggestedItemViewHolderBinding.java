/*
 * Binds an item layout: a ConstraintLayout root holding a ListSelectionView and a divider View.
 * inflate inflates detached, attaches only on request, and then calls bind. bind requires both
 * children and throws, naming the first one absent.
 */
package me.greenlight.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.earn.R;

public final class EarnChoresSuggestedItemViewHolderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ListSelectionView listSelectionViewSuggestedChore;

  /**
   * Kept as a plain View, so only its presence is checked, not its class.
   */
  public final View viewDivider;

  private EarnChoresSuggestedItemViewHolderBinding(ConstraintLayout rootView,
      ListSelectionView listSelectionViewSuggestedChore, View viewDivider) {
    this.rootView = rootView;
    this.listSelectionViewSuggestedChore = listSelectionViewSuggestedChore;
    this.viewDivider = viewDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EarnChoresSuggestedItemViewHolderBinding inflate(LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container; the three-argument form
    // supplies them.
    return inflate(inflater, null, false);
  }

  public static EarnChoresSuggestedItemViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching happens below and fails with a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.earn_chores_suggested_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EarnChoresSuggestedItemViewHolderBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.listSelectionView_suggestedChore;
      // Checked first, so if both children were missing, the exception names
      // listSelectionView_suggestedChore.
      ListSelectionView listSelectionViewSuggestedChore = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewSuggestedChore == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new EarnChoresSuggestedItemViewHolderBinding((ConstraintLayout) rootView,
          listSelectionViewSuggestedChore, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
