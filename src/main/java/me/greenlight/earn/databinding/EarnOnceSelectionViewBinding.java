/*
 * Gives typed access to the one-time selection layout, a ConstraintLayout holding one
 * ListSelectionView. inflate creates the tree detached, adds it to the parent only on request,
 * then passes the root to bind. bind resolves the list view or throws, naming the id it could not
 * find.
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

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.earn.R;

public final class EarnOnceSelectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListSelectionView listSelectionViewOnce;

  private EarnOnceSelectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListSelectionView listSelectionViewOnce) {
    this.rootView = rootView;
    this.listSelectionViewOnce = listSelectionViewOnce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnOnceSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnOnceSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.earn_once_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnOnceSelectionViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.listSelectionView_once;
      // The lookup runs over the root's descendants at any depth but skips the root itself. A root
      // that is not a ViewGroup yields null and reaches the error below.
      ListSelectionView listSelectionViewOnce = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewOnce == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after the child lookup has already succeeded.
      return new EarnOnceSelectionViewBinding((ConstraintLayout) rootView, listSelectionViewOnce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
