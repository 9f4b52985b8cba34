/*
 * Holds typed references to the views of the learn_theme_item layout: a ConstraintLayout root with
 * a preview image, a selected-state image and a theme name label. The inflate overloads create the
 * tree and pass its root to bind. bind fills the three fields or throws naming the first absent
 * id. Callers update the item through the fields and insert it through getRoot.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class LearnThemeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewThemePreview;

  @NonNull
  public final AppCompatImageView imageViewThemeSelected;

  @NonNull
  public final TextView textViewThemeName;

  private LearnThemeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewThemePreview,
      @NonNull AppCompatImageView imageViewThemeSelected, @NonNull TextView textViewThemeName) {
    this.rootView = rootView;
    this.imageViewThemePreview = imageViewThemePreview;
    this.imageViewThemeSelected = imageViewThemeSelected;
    this.textViewThemeName = textViewThemeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached against parent so layout params come from it. The optional addView then
    // does the attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.learn_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnThemeItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that the code after the labelled block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.imageView_themePreview;
      AppCompatImageView imageViewThemePreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThemePreview == null) {
        break missingId;
      }

      id = R.id.imageView_themeSelected;
      AppCompatImageView imageViewThemeSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThemeSelected == null) {
        break missingId;
      }

      id = R.id.textView_themeName;
      TextView textViewThemeName = ViewBindings.findChildViewById(rootView, id);
      if (textViewThemeName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast then requires the root to be a
      // ConstraintLayout.
      return new LearnThemeItemBinding((ConstraintLayout) rootView, imageViewThemePreview,
          imageViewThemeSelected, textViewThemeName);
    }
    // Turns the numeric id of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
