/*
 * Binds the fragment_story layout to its one required child, a StoryContentView under a
 * ConstraintLayout root, through inflate and bind.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.StoryContentView;

import me.greenlight.R;

public final class FragmentStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StoryContentView storyContentView;

  private FragmentStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull StoryContentView storyContentView) {
    this.rootView = rootView;
    this.storyContentView = storyContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the root returned here is the one bind
    // expects; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean R.id.storyContentView was not found, and id still
    // holds it for the error.
    missingId: {
      id = R.id.storyContentView;
      StoryContentView storyContentView = ViewBindings.findChildViewById(rootView, id);
      if (storyContentView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentStoryBinding((ConstraintLayout) rootView, storyContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
