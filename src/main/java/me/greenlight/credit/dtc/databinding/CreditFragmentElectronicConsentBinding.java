/*
 * Binds the credit_fragment_electronic_consent layout to typed fields for twelve views: the action
 * button, the checkbox and its title, the title text, a CreditPdfHorizontalScrollView, a Group, a
 * share image, a LinearLayoutCompat for PDF pages, three plain separator and placeholder views,
 * and a WarningBanner. inflate creates the tree detached, attaches it only on request, and hands
 * it to bind. bind checks each id in a fixed order and builds the binding only when all twelve are
 * found. The first absent view ends binding with a NullPointerException that names its resource.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;
import me.greenlight.credit.pdfviewer.CreditPdfHorizontalScrollView;

public final class CreditFragmentElectronicConsentBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, matching the cast in bind; callers read it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton appCompatButtonElectronicConsentAction;

  @NonNull
  public final AppCompatCheckBox appCompatCheckBoxElectronicConsentCheckbox;

  @NonNull
  public final AppCompatTextView appCompatTextViewElectronicConsentCheckboxTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewElectronicConsentTitle;

  /**
   * Holds the CreditPdfHorizontalScrollView from the pdfviewer package; bind accepts only a view
   * of that class under this id.
   */
  @NonNull
  public final CreditPdfHorizontalScrollView creditPdfHorizontalScrollViewElectronicConsent;

  /**
   * A ConstraintLayout Group is itself a View, so bind finds and checks it like any other child.
   */
  @NonNull
  public final Group groupElectronicConsentCheckboxAndActionContainer;

  @NonNull
  public final AppCompatImageView imageViewElectronicConsentSharePdf;

  /**
   * Bound as LinearLayoutCompat, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutElectronicConsentPdfPagesContainer;

  /**
   * These three fields are typed plain View, so any view class under their ids passes the check.
   */
  @NonNull
  public final View viewElectronicConsentBottomSeparator;

  @NonNull
  public final View viewElectronicConsentLoadingPlaceholder;

  @NonNull
  public final View viewPdfSeparator;

  @NonNull
  public final WarningBanner warningBannerElectronicConsentFailedToLoad;

  /**
   * Private; bind is the only caller and has already confirmed that all twelve views are non-null.
   */
  private CreditFragmentElectronicConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton appCompatButtonElectronicConsentAction,
      @NonNull AppCompatCheckBox appCompatCheckBoxElectronicConsentCheckbox,
      @NonNull AppCompatTextView appCompatTextViewElectronicConsentCheckboxTitle,
      @NonNull AppCompatTextView appCompatTextViewElectronicConsentTitle,
      @NonNull CreditPdfHorizontalScrollView creditPdfHorizontalScrollViewElectronicConsent,
      @NonNull Group groupElectronicConsentCheckboxAndActionContainer,
      @NonNull AppCompatImageView imageViewElectronicConsentSharePdf,
      @NonNull LinearLayoutCompat linearLayoutElectronicConsentPdfPagesContainer,
      @NonNull View viewElectronicConsentBottomSeparator,
      @NonNull View viewElectronicConsentLoadingPlaceholder, @NonNull View viewPdfSeparator,
      @NonNull WarningBanner warningBannerElectronicConsentFailedToLoad) {
    this.rootView = rootView;
    this.appCompatButtonElectronicConsentAction = appCompatButtonElectronicConsentAction;
    this.appCompatCheckBoxElectronicConsentCheckbox = appCompatCheckBoxElectronicConsentCheckbox;
    this.appCompatTextViewElectronicConsentCheckboxTitle = appCompatTextViewElectronicConsentCheckboxTitle;
    this.appCompatTextViewElectronicConsentTitle = appCompatTextViewElectronicConsentTitle;
    this.creditPdfHorizontalScrollViewElectronicConsent = creditPdfHorizontalScrollViewElectronicConsent;
    this.groupElectronicConsentCheckboxAndActionContainer = groupElectronicConsentCheckboxAndActionContainer;
    this.imageViewElectronicConsentSharePdf = imageViewElectronicConsentSharePdf;
    this.linearLayoutElectronicConsentPdfPagesContainer = linearLayoutElectronicConsentPdfPagesContainer;
    this.viewElectronicConsentBottomSeparator = viewElectronicConsentBottomSeparator;
    this.viewElectronicConsentLoadingPlaceholder = viewElectronicConsentLoadingPlaceholder;
    this.viewPdfSeparator = viewPdfSeparator;
    this.warningBannerElectronicConsentFailedToLoad = warningBannerElectronicConsentFailedToLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentElectronicConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent-based layout params and is left for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentElectronicConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root for bind; when a parent is given, it
    // still supplies layout params.
    View root = inflater.inflate(R.layout.credit_fragment_electronic_consent, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentElectronicConsentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The twelve checks run in this order, and only the first absent view is reported: with both
      // the checkbox and the banner missing, the message names
      // appCompatCheckBox_electronicConsent_checkbox.
      id = R.id.appCompatButton_electronicConsent_action;
      AppCompatButton appCompatButtonElectronicConsentAction = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButtonElectronicConsentAction == null) {
        break missingId;
      }

      id = R.id.appCompatCheckBox_electronicConsent_checkbox;
      AppCompatCheckBox appCompatCheckBoxElectronicConsentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (appCompatCheckBoxElectronicConsentCheckbox == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_electronicConsent_checkboxTitle;
      AppCompatTextView appCompatTextViewElectronicConsentCheckboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewElectronicConsentCheckboxTitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_electronicConsent_title;
      AppCompatTextView appCompatTextViewElectronicConsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewElectronicConsentTitle == null) {
        break missingId;
      }

      id = R.id.creditPdfHorizontalScrollView_electronicConsent;
      // The generic lookup is cast on assignment, so a view with this id of another class throws
      // ClassCastException rather than the missing-view error.
      CreditPdfHorizontalScrollView creditPdfHorizontalScrollViewElectronicConsent = ViewBindings.findChildViewById(rootView, id);
      if (creditPdfHorizontalScrollViewElectronicConsent == null) {
        break missingId;
      }

      id = R.id.group_electronicConsent_checkboxAndActionContainer;
      // Fails the same way if the id is on a view that is not a Group.
      Group groupElectronicConsentCheckboxAndActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupElectronicConsentCheckboxAndActionContainer == null) {
        break missingId;
      }

      id = R.id.imageView_electronicConsent_sharePdf;
      AppCompatImageView imageViewElectronicConsentSharePdf = ViewBindings.findChildViewById(rootView, id);
      if (imageViewElectronicConsentSharePdf == null) {
        break missingId;
      }

      id = R.id.linearLayout_electronicConsent_pdfPagesContainer;
      LinearLayoutCompat linearLayoutElectronicConsentPdfPagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutElectronicConsentPdfPagesContainer == null) {
        break missingId;
      }

      id = R.id.view_electronicConsent_bottomSeparator;
      // Typed View, so this check and the next two fail only when the id is absent.
      View viewElectronicConsentBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewElectronicConsentBottomSeparator == null) {
        break missingId;
      }

      id = R.id.view_electronicConsent_loadingPlaceholder;
      View viewElectronicConsentLoadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewElectronicConsentLoadingPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_pdfSeparator;
      View viewPdfSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewPdfSeparator == null) {
        break missingId;
      }

      id = R.id.warningBanner_electronicConsent_failedToLoad;
      WarningBanner warningBannerElectronicConsentFailedToLoad = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerElectronicConsentFailedToLoad == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a ConstraintLayout, or
      // this cast throws.
      return new CreditFragmentElectronicConsentBinding((ConstraintLayout) rootView,
          appCompatButtonElectronicConsentAction, appCompatCheckBoxElectronicConsentCheckbox,
          appCompatTextViewElectronicConsentCheckboxTitle,
          appCompatTextViewElectronicConsentTitle, creditPdfHorizontalScrollViewElectronicConsent,
          groupElectronicConsentCheckboxAndActionContainer, imageViewElectronicConsentSharePdf,
          linearLayoutElectronicConsentPdfPagesContainer, viewElectronicConsentBottomSeparator,
          viewElectronicConsentLoadingPlaceholder, viewPdfSeparator,
          warningBannerElectronicConsentFailedToLoad);
    }
    // Maps the int id to its package:id/entry name so the message names the absent view, such as
    // id/view_pdfSeparator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
