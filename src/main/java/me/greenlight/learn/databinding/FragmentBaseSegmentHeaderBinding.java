/*
 * Binds the fragment_base_segment_header layout: a root ConstraintLayout with a close ImageButton
 * and an XP TextView. inflate creates the view tree and hands it to bind, which looks up both
 * children in turn and throws a NullPointerException naming the first id it cannot find. As a
 * result, neither public field is null once an instance exists.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class FragmentBaseSegmentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageClose;

  @NonNull
  public final TextView textViewXP;

  private FragmentBaseSegmentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageClose, @NonNull TextView textViewXP) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.textViewXP = textViewXP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseSegmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSegmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; the view is added to it in the next step, only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_segment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseSegmentHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageClose;
      ImageButton imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // Reached only after imageClose was found; if textViewXP is absent, id now names textViewXP
      // in the exception.
      id = R.id.textViewXP;
      TextView textViewXP = ViewBindings.findChildViewById(rootView, id);
      if (textViewXP == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new FragmentBaseSegmentHeaderBinding((ConstraintLayout) rootView, imageClose,
          textViewXP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
