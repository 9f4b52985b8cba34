/*
 * Binds the move-money flow wrapper layout, whose only named view is its root FrameLayout. The
 * inflate methods inflate R.layout.fragment_wrapper_movemoney_flow and hand the root to bind,
 * which looks up no children.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.R;

public final class FragmentWrapperMovemoneyFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final FrameLayout rootWithdraw;

  private FragmentWrapperMovemoneyFlowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootWithdraw) {
    this.rootView = rootView;
    this.rootWithdraw = rootWithdraw;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWrapperMovemoneyFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWrapperMovemoneyFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wrapper_movemoney_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWrapperMovemoneyFlowBinding bind(@NonNull View rootView) {
    // Fails fast with a message naming the argument, rather than failing at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout rootWithdraw = (FrameLayout) rootView;

    return new FragmentWrapperMovemoneyFlowBinding((FrameLayout) rootView, rootWithdraw);
  }
}
