/*
 * Binds the fragment_my_rewards layout: a ConstraintLayout root with a FrameLayout and a
 * RadioGroup. bind looks up the FrameLayout before the RadioGroup and throws naming whichever is
 * missing first. The inflate overloads only create the tree and optionally attach it before
 * calling bind.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class FragmentMyRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed to callers; this class only locates it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout frameFragmentContainer;

  @NonNull
  public final RadioGroup radioGroupTabs;

  private FragmentMyRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameFragmentContainer, @NonNull RadioGroup radioGroupTabs) {
    this.rootView = rootView;
    this.frameFragmentContainer = frameFragmentContainer;
    this.radioGroupTabs = radioGroupTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attachToParent true and parent null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRewardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameFragmentContainer;
      FrameLayout frameFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameFragmentContainer == null) {
        break missingId;
      }

      id = R.id.radioGroupTabs;
      // Searched second, so if both views are missing the error names frameFragmentContainer.
      RadioGroup radioGroupTabs = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTabs == null) {
        break missingId;
      }

      return new FragmentMyRewardsBinding((ConstraintLayout) rootView, frameFragmentContainer,
          radioGroupTabs);
    }
    // Reached only through a break, with id holding the missing view's id. For example, it is
    // R.id.radioGroupTabs when only the RadioGroup is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
