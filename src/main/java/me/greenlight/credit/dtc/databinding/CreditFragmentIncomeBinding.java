/*
 * Holds typed references to the views of the credit_fragment_income layout: an edit text, a
 * checkbox, a ListSelectionView, a chip, three image views, five text views, a divider, and a
 * button inside a card. Either inflate call inflates the layout and passes its root to bind. bind
 * looks up sixteen child views by id in a fixed order and builds the binding only when all of them
 * are present. The first absent id stops the lookups and is reported by resource name in a
 * NullPointerException. After construction callers read the public fields and getRoot; the object
 * keeps no other state.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.drameza.ui.view.ListSelectionView;
import com.drameza.ui.view.input.BasicEditText;

import me.greenlight.credit.dtc.R;

/**
 * Instances come only from bind, because the constructor is private; each bind or inflate call
 * builds a new object, and nothing is cached or shared between them.
 */
public final class CreditFragmentIncomeBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; bind fills it by casting the view it was
   * given, so it is the same object the caller inflated or passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BasicEditText basicEditTextYearlyIncome;

  @NonNull
  public final CardView buttonContainer;

  @NonNull
  public final AppCompatButton buttonSend;

  @NonNull
  public final AppCompatCheckBox checkBoxNonTaxable;

  @NonNull
  public final Chip chipProgress;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final AppCompatImageView imageViewNonTaxableInfo;

  @NonNull
  public final AppCompatImageView imageViewYearlyIncomeTip;

  @NonNull
  public final ListSelectionView listSelectionViewEmploymentStatus;

  @NonNull
  public final AppCompatTextView textViewEmploymentTitle;

  @NonNull
  public final AppCompatTextView textViewHelper;

  @NonNull
  public final AppCompatTextView textViewNonTaxableTitle;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewYearlyTitle;

  /**
   * Declared as plain View, so bind accepts any view class under this id; only its presence is
   * checked.
   */
  @NonNull
  public final View viewDivider;

  private CreditFragmentIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicEditText basicEditTextYearlyIncome, @NonNull CardView buttonContainer,
      @NonNull AppCompatButton buttonSend, @NonNull AppCompatCheckBox checkBoxNonTaxable,
      @NonNull Chip chipProgress, @NonNull AppCompatImageView imageViewIcon,
      @NonNull AppCompatImageView imageViewNonTaxableInfo,
      @NonNull AppCompatImageView imageViewYearlyIncomeTip,
      @NonNull ListSelectionView listSelectionViewEmploymentStatus,
      @NonNull AppCompatTextView textViewEmploymentTitle, @NonNull AppCompatTextView textViewHelper,
      @NonNull AppCompatTextView textViewNonTaxableTitle, @NonNull AppCompatTextView textViewSubtitle,
      @NonNull AppCompatTextView textViewTitle, @NonNull AppCompatTextView textViewYearlyTitle,
      @NonNull View viewDivider) {
    // Reached only from bind after all sixteen lookups returned non-null, which is what lets every
    // field carry @NonNull without further checks.
    this.rootView = rootView;
    this.basicEditTextYearlyIncome = basicEditTextYearlyIncome;
    this.buttonContainer = buttonContainer;
    this.buttonSend = buttonSend;
    this.checkBoxNonTaxable = checkBoxNonTaxable;
    this.chipProgress = chipProgress;
    this.imageViewIcon = imageViewIcon;
    this.imageViewNonTaxableInfo = imageViewNonTaxableInfo;
    this.imageViewYearlyIncomeTip = imageViewYearlyIncomeTip;
    this.listSelectionViewEmploymentStatus = listSelectionViewEmploymentStatus;
    this.textViewEmploymentTitle = textViewEmploymentTitle;
    this.textViewHelper = textViewHelper;
    this.textViewNonTaxableTitle = textViewNonTaxableTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.textViewYearlyTitle = textViewYearlyTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top view with its concrete type, so callers can use ConstraintLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static CreditFragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build layout params from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout root itself and the
    // parent only supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.credit_fragment_income, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    // Binding happens after any attach, so if a child is missing the exception is thrown while the
    // view stays attached to the parent.
    return bind(root);
  }

  /**
   * Also wraps a view inflated elsewhere; it only searches beneath rootView and inflates nothing.
   */
  @NonNull
  public static CreditFragmentIncomeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id always holds the one just tried, so if both
      // button_send and chip_progress were absent the message would name button_send only.
      id = R.id.basicEditText_yearlyIncome;
      BasicEditText basicEditTextYearlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (basicEditTextYearlyIncome == null) {
        break missingId;
      }

      id = R.id.button_container;
      CardView buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_send;
      AppCompatButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.checkBox_nonTaxable;
      AppCompatCheckBox checkBoxNonTaxable = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNonTaxable == null) {
        break missingId;
      }

      id = R.id.chip_progress;
      Chip chipProgress = ViewBindings.findChildViewById(rootView, id);
      if (chipProgress == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      AppCompatImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.imageView_nonTaxableInfo;
      AppCompatImageView imageViewNonTaxableInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNonTaxableInfo == null) {
        break missingId;
      }

      id = R.id.imageView_yearlyIncomeTip;
      AppCompatImageView imageViewYearlyIncomeTip = ViewBindings.findChildViewById(rootView, id);
      if (imageViewYearlyIncomeTip == null) {
        break missingId;
      }

      id = R.id.listSelectionView_employmentStatus;
      ListSelectionView listSelectionViewEmploymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewEmploymentStatus == null) {
        break missingId;
      }

      id = R.id.textView_employmentTitle;
      AppCompatTextView textViewEmploymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmploymentTitle == null) {
        break missingId;
      }

      id = R.id.textView_helper;
      AppCompatTextView textViewHelper = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelper == null) {
        break missingId;
      }

      id = R.id.textView_nonTaxableTitle;
      AppCompatTextView textViewNonTaxableTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNonTaxableTitle == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_yearlyTitle;
      AppCompatTextView textViewYearlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewYearlyTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast runs only after every child was found; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new CreditFragmentIncomeBinding((ConstraintLayout) rootView, basicEditTextYearlyIncome,
          buttonContainer, buttonSend, checkBoxNonTaxable, chipProgress, imageViewIcon,
          imageViewNonTaxableInfo, imageViewYearlyIncomeTip, listSelectionViewEmploymentStatus,
          textViewEmploymentTitle, textViewHelper, textViewNonTaxableTitle, textViewSubtitle,
          textViewTitle, textViewYearlyTitle, viewDivider);
    }
    // Turns the int id back into its full package, type and entry name so the message is readable;
    // an id unknown to these resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches this exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
