/*
 * Binds the family picker layout's five views and its ConstraintLayout root to final fields.
 * inflate builds the tree from the layout resource and passes the root to bind. bind looks the
 * views up in a fixed order and either returns a filled binding or throws, naming the first id it
 * could not find.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentFamilyPickerBinding implements ViewBinding {
  /**
   * Top ConstraintLayout of the inflated tree; bind casts the root view to it without a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompactTextviewFamilyPickerCaption;

  @NonNull
  public final AppCompatTextView appCompactTextviewFamilyPickerSubtitle;

  @NonNull
  public final AppCompatTextView appCompactTextviewFamilyPickerTitle;

  @NonNull
  public final RecyclerView recyclerViewFamilyPickerList;

  @NonNull
  public final WarningBanner warningBannerFamilyPickerError;

  /**
   * Private; only bind calls it, and only after all five lookups returned non-null.
   */
  private CreditFragmentFamilyPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompactTextviewFamilyPickerCaption,
      @NonNull AppCompatTextView appCompactTextviewFamilyPickerSubtitle,
      @NonNull AppCompatTextView appCompactTextviewFamilyPickerTitle,
      @NonNull RecyclerView recyclerViewFamilyPickerList,
      @NonNull WarningBanner warningBannerFamilyPickerError) {
    this.rootView = rootView;
    this.appCompactTextviewFamilyPickerCaption = appCompactTextviewFamilyPickerCaption;
    this.appCompactTextviewFamilyPickerSubtitle = appCompactTextviewFamilyPickerSubtitle;
    this.appCompactTextviewFamilyPickerTitle = appCompactTextviewFamilyPickerTitle;
    this.recyclerViewFamilyPickerList = recyclerViewFamilyPickerList;
    this.warningBannerFamilyPickerError = warningBannerFamilyPickerError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentFamilyPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent only when attachToParent is true, in
   * which case parent must not be null or addView throws NullPointerException.
   */
  @NonNull
  public static CreditFragmentFamilyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_fragment_family_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast before the constructor throws
   * ClassCastException once all five views are found.
   */
  @NonNull
  public static CreditFragmentFamilyPickerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // The five lookups run in this order, so if the caption and the title are both absent, the
      // caption's id is the one reported.
      id = R.id.appCompactTextview_familyPicker_caption;
      AppCompatTextView appCompactTextviewFamilyPickerCaption = ViewBindings.findChildViewById(rootView, id);
      if (appCompactTextviewFamilyPickerCaption == null) {
        break missingId;
      }

      id = R.id.appCompactTextview_familyPicker_subtitle;
      AppCompatTextView appCompactTextviewFamilyPickerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompactTextviewFamilyPickerSubtitle == null) {
        break missingId;
      }

      id = R.id.appCompactTextview_familyPicker_title;
      AppCompatTextView appCompactTextviewFamilyPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompactTextviewFamilyPickerTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView_familyPicker_list;
      RecyclerView recyclerViewFamilyPickerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFamilyPickerList == null) {
        break missingId;
      }

      id = R.id.warningBanner_familyPicker_error;
      WarningBanner warningBannerFamilyPickerError = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerFamilyPickerError == null) {
        break missingId;
      }

      return new CreditFragmentFamilyPickerBinding((ConstraintLayout) rootView,
          appCompactTextviewFamilyPickerCaption, appCompactTextviewFamilyPickerSubtitle,
          appCompactTextviewFamilyPickerTitle, recyclerViewFamilyPickerList,
          warningBannerFamilyPickerError);
    }
    // Converts id, which still holds the first id that was not found, to its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
