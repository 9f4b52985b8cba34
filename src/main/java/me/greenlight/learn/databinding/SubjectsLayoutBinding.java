/*
 * Binds the subjects layout: a LinearLayoutCompat root holding a RecyclerView and a theme title
 * text view. inflate builds it from R.layout.subjects_layout, optionally attaches it, then calls
 * bind, which finds both children by ID and builds the instance or throws naming the first absent
 * one.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class SubjectsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Unlike the container fields of other bindings, this is a child found by ID, so it is a
   * different view from rootView.
   */
  @NonNull
  public final RecyclerView recyclerViewSubjects;

  @NonNull
  public final AppCompatTextView textViewThemeTitle;

  private SubjectsLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerViewSubjects, @NonNull AppCompatTextView textViewThemeTitle) {
    this.rootView = rootView;
    this.recyclerViewSubjects = recyclerViewSubjects;
    this.textViewThemeTitle = textViewThemeTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.subjects_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectsLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // The list is checked before the title, so if both are missing the message names
      // recyclerViewSubjects.
      id = R.id.recyclerViewSubjects;
      RecyclerView recyclerViewSubjects = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubjects == null) {
        break missingId;
      }

      id = R.id.textViewThemeTitle;
      AppCompatTextView textViewThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewThemeTitle == null) {
        break missingId;
      }

      // The root cast runs last, after both children are found.
      return new SubjectsLayoutBinding((LinearLayoutCompat) rootView, recyclerViewSubjects,
          textViewThemeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
