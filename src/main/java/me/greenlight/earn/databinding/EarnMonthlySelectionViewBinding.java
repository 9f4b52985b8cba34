/*
 * Gives typed access to the monthly selection layout, a ConstraintLayout holding one
 * MonthlyDatePicker. inflate creates the tree detached, adds it to the parent only when asked,
 * then hands the root to bind. bind resolves the picker or throws with its resource name.
 */
package me.greenlight.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.monthlyDatePicker.MonthlyDatePicker;

import me.greenlight.earn.R;

public final class EarnMonthlySelectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MonthlyDatePicker monthlyDatePicker;

  private EarnMonthlySelectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MonthlyDatePicker monthlyDatePicker) {
    this.rootView = rootView;
    this.monthlyDatePicker = monthlyDatePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnMonthlySelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnMonthlySelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.earn_monthly_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnMonthlySelectionViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // findChildViewById searches only under the root's children, not the root itself. A root
      // that is not a ViewGroup yields null here and leads to the error below.
      id = R.id.monthlyDatePicker;
      MonthlyDatePicker monthlyDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDatePicker == null) {
        break missingId;
      }

      return new EarnMonthlySelectionViewBinding((ConstraintLayout) rootView, monthlyDatePicker);
    }
    // getResourceName gives the package:type/entry form, so the message shows the picker's id name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
