/*
 * Binds the credit_fragment_delayed_application_review layout to typed fields for its dashboard
 * button, check image, title and description texts, and a WarningBanner. inflate builds the view
 * tree and hands it to bind, which checks each required child in a fixed order and passes the
 * found views to the private constructor. Binding either yields all five views or throws, so no
 * field is ever left null. A failed lookup ends in a NullPointerException that names the missing
 * resource.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentDelayedApplicationReviewBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout to match the cast in bind; callers reach it through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonDelayedApplicationGoToDashboard;

  @NonNull
  public final AppCompatImageView imageViewDelayedApplicationCheck;

  @NonNull
  public final AppCompatTextView textViewDelayedApplicationDescription;

  @NonNull
  public final AppCompatTextView textViewDelayedApplicationTitle;

  @NonNull
  public final WarningBanner warningBannerDelayedApplicationFailedToLoad;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private CreditFragmentDelayedApplicationReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonDelayedApplicationGoToDashboard,
      @NonNull AppCompatImageView imageViewDelayedApplicationCheck,
      @NonNull AppCompatTextView textViewDelayedApplicationDescription,
      @NonNull AppCompatTextView textViewDelayedApplicationTitle,
      @NonNull WarningBanner warningBannerDelayedApplicationFailedToLoad) {
    this.rootView = rootView;
    this.buttonDelayedApplicationGoToDashboard = buttonDelayedApplicationGoToDashboard;
    this.imageViewDelayedApplicationCheck = imageViewDelayedApplicationCheck;
    this.textViewDelayedApplicationDescription = textViewDelayedApplicationDescription;
    this.textViewDelayedApplicationTitle = textViewDelayedApplicationTitle;
    this.warningBannerDelayedApplicationFailedToLoad = warningBannerDelayedApplicationFailedToLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentDelayedApplicationReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentDelayedApplicationReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through here: inflate then returns the new root itself, which
    // bind needs, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.credit_fragment_delayed_application_review, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentDelayedApplicationReviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Checks follow this order, so when the button and the banner are both missing, the message
      // names button_delayedApplication_goToDashboard.
      id = R.id.button_delayedApplication_goToDashboard;
      AppCompatButton buttonDelayedApplicationGoToDashboard = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelayedApplicationGoToDashboard == null) {
        break missingId;
      }

      id = R.id.imageView_delayedApplication_check;
      AppCompatImageView imageViewDelayedApplicationCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelayedApplicationCheck == null) {
        break missingId;
      }

      id = R.id.textView_delayedApplication_description;
      AppCompatTextView textViewDelayedApplicationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelayedApplicationDescription == null) {
        break missingId;
      }

      id = R.id.textView_delayedApplication_title;
      AppCompatTextView textViewDelayedApplicationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelayedApplicationTitle == null) {
        break missingId;
      }

      id = R.id.warningBanner_delayedApplication_failedToLoad;
      // The typed assignment means a view with this id that is not a WarningBanner fails with
      // ClassCastException, not with the missing-view error.
      WarningBanner warningBannerDelayedApplicationFailedToLoad = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerDelayedApplicationFailedToLoad == null) {
        break missingId;
      }

      // All five views are present here; the root must be a ConstraintLayout for this cast to
      // succeed.
      return new CreditFragmentDelayedApplicationReviewBinding((ConstraintLayout) rootView,
          buttonDelayedApplicationGoToDashboard, imageViewDelayedApplicationCheck,
          textViewDelayedApplicationDescription, textViewDelayedApplicationTitle,
          warningBannerDelayedApplicationFailedToLoad);
    }
    // The resource name, not the raw int, goes into the message, so the failing view can be read
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
