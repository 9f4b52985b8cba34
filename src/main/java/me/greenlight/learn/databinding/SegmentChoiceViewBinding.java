/*
 * Holds the segment choice view, whose whole layout is a single RecyclerView. inflate builds it
 * from R.layout.segment_choice_view and optionally attaches it to a parent, then bind wraps the
 * root; no child lookup is needed.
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

public final class SegmentChoiceViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, since the layout's root is the list itself.
   */
  @NonNull
  public final RecyclerView recyclerChoices;

  private SegmentChoiceViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerChoices) {
    this.rootView = rootView;
    this.recyclerChoices = recyclerChoices;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentChoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentChoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_choice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentChoiceViewBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than inside the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView recyclerChoices = (RecyclerView) rootView;

    return new SegmentChoiceViewBinding((RecyclerView) rootView, recyclerChoices);
  }
}
