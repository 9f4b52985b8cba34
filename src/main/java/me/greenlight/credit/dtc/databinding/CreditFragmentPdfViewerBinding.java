/*
 * Binds the PDF viewer layout's root and five child views to typed fields, along the same path as
 * the confirmation binding. inflate loads the layout and passes the root to bind, which looks up
 * each ID in order and builds the object only when all five are present. The first absent ID stops
 * binding with a NullPointerException naming that resource.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewSharePdf;

  @NonNull
  public final LinearLayoutCompat linearLayoutPdfPagesContainer;

  /**
   * Declared as plain View, so a widget of any type carrying this ID satisfies the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View viewLoadingPlaceholder;

  @NonNull
  public final View viewPdfSeparator;

  @NonNull
  public final WarningBanner warningBannerCreditTermsAndConditionsFailedToLoad;

  private CreditFragmentPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewSharePdf,
      @NonNull LinearLayoutCompat linearLayoutPdfPagesContainer,
      @NonNull View viewLoadingPlaceholder, @NonNull View viewPdfSeparator,
      @NonNull WarningBanner warningBannerCreditTermsAndConditionsFailedToLoad) {
    this.rootView = rootView;
    this.imageViewSharePdf = imageViewSharePdf;
    this.linearLayoutPdfPagesContainer = linearLayoutPdfPagesContainer;
    this.viewLoadingPlaceholder = viewLoadingPlaceholder;
    this.viewPdfSeparator = viewPdfSeparator;
    this.warningBannerCreditTermsAndConditionsFailedToLoad = warningBannerCreditTermsAndConditionsFailedToLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the confirmation binding, parent supplies layout parameters while attaching is left to
    // the check below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.credit_fragment_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentPdfViewerBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported: if both the share image and the separator
    // were missing, only the share image's ID appears in the message.
    missingId: {
      id = R.id.imageView_sharePdf;
      AppCompatImageView imageViewSharePdf = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSharePdf == null) {
        break missingId;
      }

      id = R.id.linearLayout_pdfPagesContainer;
      LinearLayoutCompat linearLayoutPdfPagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPdfPagesContainer == null) {
        break missingId;
      }

      id = R.id.view_loadingPlaceholder;
      View viewLoadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_pdfSeparator;
      View viewPdfSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewPdfSeparator == null) {
        break missingId;
      }

      id = R.id.warningBanner_creditTermsAndConditions_failedToLoad;
      WarningBanner warningBannerCreditTermsAndConditionsFailedToLoad = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerCreditTermsAndConditionsFailedToLoad == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout, even after
      // every child was found.
      return new CreditFragmentPdfViewerBinding((ConstraintLayout) rootView, imageViewSharePdf,
          linearLayoutPdfPagesContainer, viewLoadingPlaceholder, viewPdfSeparator,
          warningBannerCreditTermsAndConditionsFailedToLoad);
    }
    // id still holds the ID of the failed lookup, because the break exits before it can be
    // reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
