/*
 * Gives typed access to the root of the activity_learnsdk_material layout, which is one
 * FrameLayout. Both inflate overloads end in bind, which checks for null and casts, so the
 * layout's root must be a FrameLayout or bind throws ClassCastException.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.learn.R;

public final class ActivityLearnsdkMaterialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: the container is the layout's root, so no child lookup is needed.
   */
  @NonNull
  public final FrameLayout frameLayoutLearnsdkFragmentContainer;

  private ActivityLearnsdkMaterialBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutLearnsdkFragmentContainer) {
    this.rootView = rootView;
    this.frameLayoutLearnsdkFragmentContainer = frameLayoutLearnsdkFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnsdkMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnsdkMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the inflated view as the result; attaching
    // is done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_learnsdk_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnsdkMaterialBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout frameLayoutLearnsdkFragmentContainer = (FrameLayout) rootView;

    return new ActivityLearnsdkMaterialBinding((FrameLayout) rootView,
        frameLayoutLearnsdkFragmentContainer);
  }
}
