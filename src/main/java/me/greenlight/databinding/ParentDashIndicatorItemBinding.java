/*
 * Wraps a layout whose root is itself a HeaderPicCardView. bind casts the root and stores it
 * twice, as rootView and as familyMember, so both fields refer to the same view. No child lookups
 * happen, so bind fails only on a null root or a root of another type.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.R;
import me.greenlight.domain.dashboard.parent.adapter.HeaderPicCardView;

public final class ParentDashIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final HeaderPicCardView rootView;

  @NonNull
  public final HeaderPicCardView familyMember;

  private ParentDashIndicatorItemBinding(@NonNull HeaderPicCardView rootView,
      @NonNull HeaderPicCardView familyMember) {
    this.rootView = rootView;
    this.familyMember = familyMember;
  }

  @Override
  @NonNull
  public HeaderPicCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentDashIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentDashIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_dash_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentDashIndicatorItemBinding bind(@NonNull View rootView) {
    // The check is explicit because the @NonNull annotation does not stop a null argument at run
    // time; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // familyMember is the root cast, not a child found by id, and a root of another class throws
    // ClassCastException.
    HeaderPicCardView familyMember = (HeaderPicCardView) rootView;

    return new ParentDashIndicatorItemBinding((HeaderPicCardView) rootView, familyMember);
  }
}
