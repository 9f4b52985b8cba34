/*
 * Binds the fragment_multiple_choice_segment layout: a LinearLayoutCompat root with a
 * SegmentChoiceView and a question TextView. bind resolves the two children in order,
 * segmentChoiceView first, and builds the binding only when both exist. Otherwise the id of the
 * first missing one becomes the name in a NullPointerException. Both inflate overloads lead into
 * bind.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;
import me.greenlight.learn.ui.view.choice.SegmentChoiceView;

public final class FragmentMultipleChoiceSegmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SegmentChoiceView segmentChoiceView;

  @NonNull
  public final TextView textViewQuestion;

  private FragmentMultipleChoiceSegmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SegmentChoiceView segmentChoiceView, @NonNull TextView textViewQuestion) {
    this.rootView = rootView;
    this.segmentChoiceView = segmentChoiceView;
    this.textViewQuestion = textViewQuestion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleChoiceSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleChoiceSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the root's layout attributes for
    // that parent. The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multiple_choice_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleChoiceSegmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.segmentChoiceView;
      // A view of a class other than SegmentChoiceView under this id throws ClassCastException at
      // this assignment instead of giving null.
      SegmentChoiceView segmentChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (segmentChoiceView == null) {
        break missingId;
      }

      id = R.id.textViewQuestion;
      TextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat and runs only after both
      // children are found.
      return new FragmentMultipleChoiceSegmentBinding((LinearLayoutCompat) rootView,
          segmentChoiceView, textViewQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
