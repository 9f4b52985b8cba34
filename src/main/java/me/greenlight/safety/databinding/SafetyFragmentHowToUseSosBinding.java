/*
 * Gives typed access to the views of the SOS how-to-use screen: a ScrollView root holding an
 * image, a title and a description. inflate inflates the layout and passes its root to bind. bind
 * looks up the three views by id and creates the binding only when all three are present.
 * Otherwise it throws an exception that names the first id it could not find.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.safety.R;

public final class SafetyFragmentHowToUseSosBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView imageHowToUse;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private SafetyFragmentHowToUseSosBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView imageHowToUse, @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageHowToUse = imageHowToUse;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyFragmentHowToUseSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyFragmentHowToUseSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build layout params; attaching is done
    // separately below, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.safety_fragment_how_to_use_sos, parent, false);
    // A null parent together with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyFragmentHowToUseSosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order image, description, title; if the description is missing, the
    // title is never searched and the message names textView_description.
    missingId: {
      id = R.id.image_howToUse;
      AppCompatImageView imageHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (imageHowToUse == null) {
        break missingId;
      }

      // The same ids are also looked up by the invite binding; each search is limited to the given
      // root, so the two layouts do not clash.
      id = R.id.textView_description;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ScrollView.
      return new SafetyFragmentHowToUseSosBinding((ScrollView) rootView, imageHowToUse,
          textViewDescription, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
