/*
 * Binds the growth_teenpreviewdashboard_fragment layout, whose root is a RecyclerView. Both
 * inflate overloads create the view with attachToRoot false, so the view they get back is the
 * layout root. They add it to parent themselves when asked and then pass it to bind.
 */
package me.greenlight.growth.teenpreviewdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import me.greenlight.growth.teenpreviewdashboard.R;

public final class GrowthTeenpreviewdashboardFragmentBinding implements ViewBinding {
  private final RecyclerView rootView;

  /**
   * Refers to the same RecyclerView object as rootView.
   */
  public final RecyclerView recyclerViewPostTeenRegistrationPreview;

  private GrowthTeenpreviewdashboardFragmentBinding(RecyclerView rootView,
      RecyclerView recyclerViewPostTeenRegistrationPreview) {
    this.rootView = rootView;
    this.recyclerViewPostTeenRegistrationPreview = recyclerViewPostTeenRegistrationPreview;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static GrowthTeenpreviewdashboardFragmentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GrowthTeenpreviewdashboardFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.growth_teenpreviewdashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GrowthTeenpreviewdashboardFragmentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the recycler view.
    RecyclerView recyclerViewPostTeenRegistrationPreview = (RecyclerView) rootView;

    // Both casts throw ClassCastException when the view passed in is not a RecyclerView.
    return new GrowthTeenpreviewdashboardFragmentBinding((RecyclerView) rootView, recyclerViewPostTeenRegistrationPreview);
  }
}
