/*
 * Binds the subject card layout: a CardView root holding a background image and a name text view.
 * inflate builds it from R.layout.subject_item_layout and passes it to bind, which finds both
 * children, casts the root, and throws with the absent ID's name if a child is missing.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class SubjectItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView subjectBackground;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final CardView subjectContainer;

  @NonNull
  public final TextView subjectName;

  private SubjectItemLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView subjectBackground, @NonNull CardView subjectContainer,
      @NonNull TextView subjectName) {
    this.rootView = rootView;
    this.subjectBackground = subjectBackground;
    this.subjectContainer = subjectContainer;
    this.subjectName = subjectName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subject_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // The background is looked up first, so when both children are absent the message names
      // subjectBackground.
      id = R.id.subjectBackground;
      AppCompatImageView subjectBackground = ViewBindings.findChildViewById(rootView, id);
      if (subjectBackground == null) {
        break missingId;
      }

      // Placed between the two lookups, this cast throws ClassCastException for a root that is not
      // a CardView only after subjectBackground is found.
      CardView subjectContainer = (CardView) rootView;

      id = R.id.subjectName;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      return new SubjectItemLayoutBinding((CardView) rootView, subjectBackground, subjectContainer,
          subjectName);
    }
    // id here is the last value assigned before the break, that is, the absent view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
