/*
 * Binds the backup_funding_menu_fragment layout to typed final fields: a NestedScrollView root
 * holding an account list, a title, a category description and a toggle switch. inflate builds the
 * view tree and calls bind. bind searches for the four children in a fixed order and throws at the
 * first one missing; otherwise it wraps them together with the root.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import me.greenlight.R;

public final class BackupFundingMenuFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewAccountList;

  @NonNull
  public final TextView textViewCategoryDescriptionBackupFunding;

  @NonNull
  public final TextView textViewTitleBackupFunding;

  /**
   * The field's type is SwitchMaterial, so the view with this id must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial toggleCategoryBackupFunding;

  /**
   * The constructor is private and only bind reaches it, after all four lookups have succeeded.
   */
  private BackupFundingMenuFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerViewAccountList,
      @NonNull TextView textViewCategoryDescriptionBackupFunding,
      @NonNull TextView textViewTitleBackupFunding, @NonNull SwitchMaterial toggleCategoryBackupFunding) {
    this.rootView = rootView;
    this.recyclerViewAccountList = recyclerViewAccountList;
    this.textViewCategoryDescriptionBackupFunding = textViewCategoryDescriptionBackupFunding;
    this.textViewTitleBackupFunding = textViewTitleBackupFunding;
    this.toggleCategoryBackupFunding = toggleCategoryBackupFunding;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupFundingMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupFundingMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; addView below attaches it only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.backup_funding_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupFundingMenuFragmentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // The order of the lookups decides the message. If both the account list and the toggle are
    // missing, only recyclerView_accountList is reported.
    missingId: {
      id = R.id.recyclerView_accountList;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // RecyclerView fails with ClassCastException at this assignment, not with the missing-view
      // exception.
      RecyclerView recyclerViewAccountList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAccountList == null) {
        break missingId;
      }

      id = R.id.textView_categoryDescription_backupFunding;
      TextView textViewCategoryDescriptionBackupFunding = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryDescriptionBackupFunding == null) {
        break missingId;
      }

      id = R.id.textView_title_backupFunding;
      TextView textViewTitleBackupFunding = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleBackupFunding == null) {
        break missingId;
      }

      id = R.id.toggle_category_backupFunding;
      SwitchMaterial toggleCategoryBackupFunding = ViewBindings.findChildViewById(rootView, id);
      if (toggleCategoryBackupFunding == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView last; a root of any other type throws
      // ClassCastException only after all four children were found.
      return new BackupFundingMenuFragmentBinding((NestedScrollView) rootView,
          recyclerViewAccountList, textViewCategoryDescriptionBackupFunding,
          textViewTitleBackupFunding, toggleCategoryBackupFunding);
    }
    // getResourceName converts the int id held at the break into its package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
