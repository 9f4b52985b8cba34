/*
 * Wraps the spend_category_item layout, whose root is itself a RuleView with no child views to
 * look up. inflate builds the view and passes it to bind, which only null-checks and casts the
 * root. rootView and spendCategory therefore hold the same object.
 */
package me.greenlight.spend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drameza.ui.view.RuleView;

import me.greenlight.spend.R;

public final class SpendCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RuleView rootView;

  @NonNull
  public final RuleView spendCategory;

  private SpendCategoryItemBinding(@NonNull RuleView rootView, @NonNull RuleView spendCategory) {
    this.rootView = rootView;
    this.spendCategory = spendCategory;
  }

  @Override
  @NonNull
  public RuleView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpendCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpendCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spend_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpendCategoryItemBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, since the annotation is not enforced at run time. Casting
    // null succeeds, so without this a null root would pass the cast and end up in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RuleView.
    RuleView spendCategory = (RuleView) rootView;

    return new SpendCategoryItemBinding((RuleView) rootView, spendCategory);
  }
}
