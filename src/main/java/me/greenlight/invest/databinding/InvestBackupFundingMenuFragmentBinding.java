/*
 * Binds the backup funding menu fragment layout: a NestedScrollView holding an account
 * RecyclerView, title and description TextViews and a SwitchMaterial toggle. inflate() creates the
 * views and bind() resolves the four children in order, returning a binding only when all exist.
 */
package me.greenlight.invest.databinding;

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

import me.greenlight.invest.R;

public final class InvestBackupFundingMenuFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Only the view is exposed; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recyclerViewAccountList;

  @NonNull
  public final TextView textViewCategoryDescriptionBackupFunding;

  @NonNull
  public final TextView textViewTitleBackupFunding;

  /**
   * Exposed as-is; this class sets no listener or checked state on the toggle.
   */
  @NonNull
  public final SwitchMaterial toggleCategoryBackupFunding;

  private InvestBackupFundingMenuFragmentBinding(@NonNull NestedScrollView rootView,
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
  public static InvestBackupFundingMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestBackupFundingMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent's layout parameters apply during inflation, and the view is attached only when asked.
    // A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.invest_backup_funding_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestBackupFundingMenuFragmentBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the account list and description are present but
    // textView_title_backupFunding is missing, the third lookup breaks with the title id. The
    // toggle is then never looked up, and the exception names the title view.
    missingId: {
      id = me.greenlight.invest.R.id.recyclerView_accountList;
      RecyclerView recyclerViewAccountList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAccountList == null) {
        break missingId;
      }

      id = me.greenlight.invest.R.id.textView_categoryDescription_backupFunding;
      TextView textViewCategoryDescriptionBackupFunding = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryDescriptionBackupFunding == null) {
        break missingId;
      }

      id = me.greenlight.invest.R.id.textView_title_backupFunding;
      TextView textViewTitleBackupFunding = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleBackupFunding == null) {
        break missingId;
      }

      id = me.greenlight.invest.R.id.toggle_category_backupFunding;
      SwitchMaterial toggleCategoryBackupFunding = ViewBindings.findChildViewById(rootView, id);
      if (toggleCategoryBackupFunding == null) {
        break missingId;
      }

      // The NestedScrollView cast runs after all four lookups succeed, so a root of another
      // ViewGroup type throws ClassCastException here.
      return new InvestBackupFundingMenuFragmentBinding((NestedScrollView) rootView,
          recyclerViewAccountList, textViewCategoryDescriptionBackupFunding,
          textViewTitleBackupFunding, toggleCategoryBackupFunding);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
