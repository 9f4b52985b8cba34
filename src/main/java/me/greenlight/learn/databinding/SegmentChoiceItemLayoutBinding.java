/*
 * Gives typed access to the segment choice item layout: a LinearLayoutCompat root holding an
 * answer text view and a number text view. inflate builds the tree from
 * R.layout.segment_choice_item_layout, optionally attaches it, then passes the root to bind, which
 * looks up each child and throws if one is absent.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class SegmentChoiceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; bind casts the root once and stores it in both fields.
   */
  @NonNull
  public final LinearLayoutCompat linearContainer;

  @NonNull
  public final AppCompatTextView textViewAnswer;

  @NonNull
  public final AppCompatTextView textViewNumber;

  private SegmentChoiceItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearContainer, @NonNull AppCompatTextView textViewAnswer,
      @NonNull AppCompatTextView textViewNumber) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.textViewAnswer = textViewAnswer;
    this.textViewNumber = textViewNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root get layout params from it; attaching
    // happens by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.segment_choice_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentChoiceItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    LinearLayoutCompat linearContainer = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the first absent view: with
      // textViewAnswer present but textViewNumber absent, the message ends in the resource name
      // for textViewNumber.
      id = R.id.textViewAnswer;
      AppCompatTextView textViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnswer == null) {
        break missingId;
      }

      id = R.id.textViewNumber;
      AppCompatTextView textViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber == null) {
        break missingId;
      }

      return new SegmentChoiceItemLayoutBinding((LinearLayoutCompat) rootView, linearContainer,
          textViewAnswer, textViewNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
