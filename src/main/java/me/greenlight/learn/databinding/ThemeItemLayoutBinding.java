/*
 * Binds one theme entry: a LinearLayout root holding a RecyclerView, a description text view and a
 * title text view. inflate builds it from R.layout.theme_item_layout, optionally attaches it, and
 * passes the root to bind. bind looks the three children up in a fixed order and either builds the
 * instance or throws naming the first absent ID.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class ThemeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of the root found by ID, separate from rootView.
   */
  @NonNull
  public final RecyclerView recyclerViewTheme;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewThemeTitle;

  private ThemeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewTheme, @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewThemeTitle) {
    this.rootView = rootView;
    this.recyclerViewTheme = recyclerViewTheme;
    this.textViewDescription = textViewDescription;
    this.textViewThemeTitle = textViewThemeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it; the addView below requires
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.theme_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Lookups run list, description, title; with only textViewDescription missing, id holds
      // R.id.textViewDescription at the break and the message names it.
      id = R.id.recyclerViewTheme;
      RecyclerView recyclerViewTheme = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTheme == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewThemeTitle;
      AppCompatTextView textViewThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewThemeTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all three children are found.
      return new ThemeItemLayoutBinding((LinearLayout) rootView, recyclerViewTheme,
          textViewDescription, textViewThemeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
