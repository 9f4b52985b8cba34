/*
 * Binds the themes screen layout: a ConstraintLayout root holding a no-lessons error container, a
 * Lottie loading animation, a RecyclerView and a refresh button. inflate builds it from
 * R.layout.themes_layout and passes the root to bind, which finds the four children in a fixed
 * order and throws naming the first absent ID.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.greenlight.learn.R;

public final class ThemesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the ID error_no_lessons; like the other public fields here it is a child, not the
   * root.
   */
  @NonNull
  public final LinearLayout errorNoLessons;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RecyclerView recyclerViewThemes;

  @NonNull
  public final Button refreshLessons;

  private ThemesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout errorNoLessons, @NonNull LottieAnimationView loading,
      @NonNull RecyclerView recyclerViewThemes, @NonNull Button refreshLessons) {
    this.rootView = rootView;
    this.errorNoLessons = errorNoLessons;
    this.loading = loading;
    this.recyclerViewThemes = recyclerViewThemes;
    this.refreshLessons = refreshLessons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.themes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemesLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // The order is error container, loading, list, button; for example, with loading and
      // refreshLessons both absent, the break at loading leaves id as R.id.loading and the message
      // names that.
      id = R.id.error_no_lessons;
      LinearLayout errorNoLessons = ViewBindings.findChildViewById(rootView, id);
      if (errorNoLessons == null) {
        break missingId;
      }

      id = R.id.loading;
      // findChildViewById returns the found view cast to the declared type, so a child with this
      // ID that is not a LottieAnimationView throws ClassCastException.
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerViewThemes;
      RecyclerView recyclerViewThemes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewThemes == null) {
        break missingId;
      }

      id = R.id.refreshLessons;
      Button refreshLessons = ViewBindings.findChildViewById(rootView, id);
      if (refreshLessons == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after all four lookups succeed.
      return new ThemesLayoutBinding((ConstraintLayout) rootView, errorNoLessons, loading,
          recyclerViewThemes, refreshLessons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
