/*
 * View binding for the funding-source host layout, whose root view is itself the FrameLayout used
 * as the fragment container.
 */
package me.greenlight.fundingsources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import me.greenlight.fundingsources.R;

public final class FragmentFundingSourceHostBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout fundingSourcesFragmentContainerView;

  private FragmentFundingSourceHostBinding(FrameLayout rootView,
      FrameLayout fundingSourcesFragmentContainerView) {
    this.rootView = rootView;
    this.fundingSourcesFragmentContainerView = fundingSourcesFragmentContainerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentFundingSourceHostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFundingSourceHostBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_funding_source_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFundingSourceHostBinding bind(View rootView) {
    // A null view fails early with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container, so both fields hold the same object, and the cast throws
    // ClassCastException if the layout root is not a FrameLayout.
    FrameLayout fundingSourcesFragmentContainerView = (FrameLayout) rootView;

    return new FragmentFundingSourceHostBinding((FrameLayout) rootView,
        fundingSourcesFragmentContainerView);
  }
}
