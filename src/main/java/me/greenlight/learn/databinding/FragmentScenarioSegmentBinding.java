/*
 * Binds the fragment_scenario_segment layout, whose root view is itself a RecyclerView. rootView
 * and recyclerScenarios are the same object, so getRoot() and recyclerScenarios can be used
 * interchangeably.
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

public final class FragmentScenarioSegmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerScenarios;

  private FragmentScenarioSegmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerScenarios) {
    this.rootView = rootView;
    this.recyclerScenarios = recyclerScenarios;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScenarioSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenarioSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scenario_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenarioSegmentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime. Without this test, a null root would pass
    // both casts and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the recycler is the root itself; a root that is not a
    // RecyclerView throws ClassCastException here.
    RecyclerView recyclerScenarios = (RecyclerView) rootView;

    return new FragmentScenarioSegmentBinding((RecyclerView) rootView, recyclerScenarios);
  }
}
