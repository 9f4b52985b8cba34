/*
 * Gives typed access to the contacts empty-state layout, whose only bound child is a guideline.
 * Inflation and binding follow the same path as the other row holders: inflate without attaching,
 * optionally add the root to the parent, then bind checks for the child and fails at once if it is
 * absent.
 */
package me.greenlight.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.p2p.R;

public final class P2pContactsEmptyStateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  private P2pContactsEmptyStateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pContactsEmptyStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pContactsEmptyStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done by the addView below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.p2p_contacts_empty_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pContactsEmptyStateItemBinding bind(@NonNull View rootView) {
    // With one required view, a single check takes the place of a labeled block; if the guideline
    // is absent, the exception message carries the resource name of R.id.guideline.
    int id = R.id.guideline;
    Guideline guideline = ViewBindings.findChildViewById(rootView, id);
    if (guideline == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a ConstraintLayout and throws ClassCastException
    // otherwise.
    return new P2pContactsEmptyStateItemBinding((ConstraintLayout) rootView, guideline);
  }
}
