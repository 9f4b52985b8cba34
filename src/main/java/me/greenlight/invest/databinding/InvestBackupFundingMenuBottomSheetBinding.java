/*
 * Binds the backup funding menu bottom sheet, a ConstraintLayout root with one
 * FragmentContainerView in which a fragment can be hosted. inflate() creates the views and bind()
 * checks that the container child exists.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestBackupFundingMenuBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerBackupFundindButtomSheet;

  private InvestBackupFundingMenuBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerBackupFundindButtomSheet) {
    this.rootView = rootView;
    this.fragmentContainerBackupFundindButtomSheet = fragmentContainerBackupFundindButtomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestBackupFundingMenuBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestBackupFundingMenuBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent's layout parameters apply during inflation, and the view is added only when
    // attachToParent is true. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.invest_backup_funding_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestBackupFundingMenuBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required; if it is absent, id still holds its id and the exception names
    // that container.
    missingId: {
      id = me.greenlight.invest.R.id.fragmentContainer_backupFundindButtomSheet;
      FragmentContainerView fragmentContainerBackupFundindButtomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerBackupFundindButtomSheet == null) {
        break missingId;
      }

      // The root is cast only after the container is found, so a root of another type throws
      // ClassCastException here.
      return new InvestBackupFundingMenuBottomSheetBinding((ConstraintLayout) rootView, fragmentContainerBackupFundindButtomSheet);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
