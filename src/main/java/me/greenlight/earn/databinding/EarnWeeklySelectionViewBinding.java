/*
 * Gives typed access to the weekly selection layout, a ConstraintLayout holding one
 * MultiSelectorButtonGroupView. inflate creates the tree detached, adds it to the parent only on
 * request, then passes the root to bind. bind resolves the button group or throws, naming its id.
 */
package me.greenlight.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.multiSelectorButtonGroup.MultiSelectorButtonGroupView;

import me.greenlight.earn.R;

public final class EarnWeeklySelectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiSelectorButtonGroupView viewMultiSelectorButtonGroup;

  private EarnWeeklySelectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiSelectorButtonGroupView viewMultiSelectorButtonGroup) {
    this.rootView = rootView;
    this.viewMultiSelectorButtonGroup = viewMultiSelectorButtonGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnWeeklySelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnWeeklySelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not the parent, is returned and handed to
    // bind. The parent still provides the layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.earn_weekly_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnWeeklySelectionViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.view_multiSelectorButtonGroup;
      MultiSelectorButtonGroupView viewMultiSelectorButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiSelectorButtonGroup == null) {
        break missingId;
      }

      return new EarnWeeklySelectionViewBinding((ConstraintLayout) rootView,
          viewMultiSelectorButtonGroup);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // which id could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
