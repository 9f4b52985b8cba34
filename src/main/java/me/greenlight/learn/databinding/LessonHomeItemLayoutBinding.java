/*
 * Binds the lesson_home_item_layout layout, whose RelativeLayout root contains an included theme
 * item. bind finds the include's root view by id and delegates it to ThemeItemLayoutBinding.bind.
 * The nested binding is stored, so callers reach the included views through
 * includeThemeItemLayout.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class LessonHomeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included layout rather than a single view; its own fields hold the
   * inner views.
   */
  @NonNull
  public final ThemeItemLayoutBinding includeThemeItemLayout;

  private LessonHomeItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ThemeItemLayoutBinding includeThemeItemLayout) {
    this.rootView = rootView;
    this.includeThemeItemLayout = includeThemeItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonHomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonHomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent-derived layout params. Passing true for attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.lesson_home_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonHomeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeThemeItemLayout;
      // Typed as plain View because it is only the include's root, handed on to the nested binding
      // below.
      View includeThemeItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeThemeItemLayout == null) {
        break missingId;
      }
      // Delegates the inner lookups to the nested binding, which runs only after the include
      // itself was found.
      ThemeItemLayoutBinding binding_includeThemeItemLayout = ThemeItemLayoutBinding.bind(includeThemeItemLayout);

      // The root must be a RelativeLayout, or this cast throws.
      return new LessonHomeItemLayoutBinding((RelativeLayout) rootView,
          binding_includeThemeItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
