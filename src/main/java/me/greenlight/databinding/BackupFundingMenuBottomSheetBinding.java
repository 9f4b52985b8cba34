/*
 * Binds the backup_funding_menu_bottom_sheet layout: a ConstraintLayout root and one
 * FragmentContainerView found under it. inflate passes the new root to bind, which either returns
 * a binding holding both views or throws when the container is absent.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class BackupFundingMenuBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind finds this view by R.id.fragmentContainer_backupFundindButtomSheet, so the layout id must
   * keep that exact spelling or this class no longer compiles.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerBackupFundindButtomSheet;

  private BackupFundingMenuBottomSheetBinding(@NonNull ConstraintLayout rootView,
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
  public static BackupFundingMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupFundingMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; the check below adds it to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.backup_funding_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupFundingMenuBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // There is only one lookup, so a break here can only mean the fragment container is missing,
    // and the message always names that id.
    missingId: {
      id = R.id.fragmentContainer_backupFundindButtomSheet;
      FragmentContainerView fragmentContainerBackupFundindButtomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerBackupFundindButtomSheet == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after the lookup, so a root of the wrong type throws
      // ClassCastException only when the container was found.
      return new BackupFundingMenuBottomSheetBinding((ConstraintLayout) rootView,
          fragmentContainerBackupFundindButtomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
