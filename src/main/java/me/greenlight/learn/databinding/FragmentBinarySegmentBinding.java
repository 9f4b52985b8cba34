/*
 * Binds fragment_binary_segment: a LinearLayoutCompat root holding a question TextView and a
 * RadioGroup with true and false RadioButtons. inflate, or an outside caller, passes the root view
 * to bind. bind resolves the four children in a fixed order and either returns them all in one
 * instance or throws a NullPointerException carrying the resource name of the first absent id. The
 * fields are public and final, so callers read the widgets straight from the binding.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class FragmentBinarySegmentBinding implements ViewBinding {
  /**
   * The root here is a LinearLayoutCompat, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioButton radioButtonFalse;

  @NonNull
  public final RadioButton radioButtonTrue;

  @NonNull
  public final RadioGroup radioGroupChoices;

  @NonNull
  public final TextView textViewQuestion;

  private FragmentBinarySegmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioButton radioButtonFalse, @NonNull RadioButton radioButtonTrue,
      @NonNull RadioGroup radioGroupChoices, @NonNull TextView textViewQuestion) {
    this.rootView = rootView;
    this.radioButtonFalse = radioButtonFalse;
    this.radioButtonTrue = radioButtonTrue;
    this.radioGroupChoices = radioGroupChoices;
    this.textViewQuestion = textViewQuestion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBinarySegmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBinarySegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_binary_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBinarySegmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The buttons are searched for under rootView, not under radioGroupChoices, so they are
      // found anywhere below the root.
      id = R.id.radioButtonFalse;
      RadioButton radioButtonFalse = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFalse == null) {
        break missingId;
      }

      id = R.id.radioButtonTrue;
      RadioButton radioButtonTrue = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTrue == null) {
        break missingId;
      }

      id = R.id.radioGroupChoices;
      RadioGroup radioGroupChoices = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupChoices == null) {
        break missingId;
      }

      id = R.id.textViewQuestion;
      TextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new FragmentBinarySegmentBinding((LinearLayoutCompat) rootView, radioButtonFalse,
          radioButtonTrue, radioGroupChoices, textViewQuestion);
    }
    // Example: if both buttons are present but radioGroupChoices is missing, id is
    // R.id.radioGroupChoices here and textViewQuestion is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
