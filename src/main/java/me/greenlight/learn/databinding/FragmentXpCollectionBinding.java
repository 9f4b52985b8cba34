/*
 * Binds a layout whose root is itself the badge RecyclerView, so getRoot and badgesRecycler return
 * the same object. bind looks up no children; it only null-checks and casts the root that the
 * inflate overloads pass to it.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import me.greenlight.learn.R;

public final class FragmentXpCollectionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView badgesRecycler;

  private FragmentXpCollectionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView badgesRecycler) {
    this.rootView = rootView;
    this.badgesRecycler = badgesRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXpCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXpCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the returned view is the RecyclerView itself, which bind casts.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_xp_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXpCollectionBinding bind(@NonNull View rootView) {
    // An explicit null check, because there is no id lookup that could fail; the message holds
    // only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView, and no missing-id
    // error can occur in this class.
    RecyclerView badgesRecycler = (RecyclerView) rootView;

    return new FragmentXpCollectionBinding((RecyclerView) rootView, badgesRecycler);
  }
}
