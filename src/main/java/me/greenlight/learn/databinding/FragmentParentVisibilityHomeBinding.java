/*
 * Binds the fragment_parent_visibility_home layout, whose ConstraintLayout root holds one required
 * RecyclerView. inflate builds the view tree and passes it to bind, which finds the recycler by id
 * and throws NullPointerException naming that id if it is absent.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class FragmentParentVisibilityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerHomeItems;

  private FragmentParentVisibilityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerHomeItems) {
    this.rootView = rootView;
    this.recyclerHomeItems = recyclerHomeItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentVisibilityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentVisibilityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens separately below so that
    // the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_parent_visibility_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentVisibilityHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With only one lookup, recyclerHomeItems is the only id the error path can ever name.
    missingId: {
      id = R.id.recyclerHomeItems;
      RecyclerView recyclerHomeItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHomeItems == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentParentVisibilityHomeBinding((ConstraintLayout) rootView,
          recyclerHomeItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
