/*
 * Inflates the credit_fragment_application_denial layout and exposes its description text,
 * dashboard button, image, title and warning banner as final fields under a ConstraintLayout root.
 * Both inflate overloads hand the new root to bind. bind looks up the five children by id in a
 * fixed order, passes them to the private constructor, and throws at the first child it cannot
 * find, naming that id.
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

public final class CreditFragmentApplicationDenialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextViewApplicationDeniedDescription;

  @NonNull
  public final AppCompatButton buttonGoToDashboard;

  @NonNull
  public final AppCompatImageView imageViewApplicationDenied;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final WarningBanner warningBannerApplicationDeniedFailedToLoad;

  /**
   * Called only by bind once all five lookups have returned non-null views; both text views share
   * a type, so argument order must match the parameters exactly.
   */
  private CreditFragmentApplicationDenialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextViewApplicationDeniedDescription,
      @NonNull AppCompatButton buttonGoToDashboard,
      @NonNull AppCompatImageView imageViewApplicationDenied,
      @NonNull AppCompatTextView textViewTitle,
      @NonNull WarningBanner warningBannerApplicationDeniedFailedToLoad) {
    this.rootView = rootView;
    this.appCompatTextViewApplicationDeniedDescription = appCompatTextViewApplicationDeniedDescription;
    this.buttonGoToDashboard = buttonGoToDashboard;
    this.imageViewApplicationDenied = imageViewApplicationDenied;
    this.textViewTitle = textViewTitle;
    this.warningBannerApplicationDeniedFailedToLoad = warningBannerApplicationDeniedFailedToLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentApplicationDenialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentApplicationDenialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params. Attaching happens below by
    // hand, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.credit_fragment_application_denial, parent, false);
    // A null parent with attachToParent set to true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentApplicationDenialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each check jumps out of the block on null, and id is updated before every lookup, so the
    // error path knows which view was absent. For example, a missing button reports
    // button_goToDashboard, and the image and later views are never checked.
    missingId: {
      id = R.id.appCompatTextView_applicationDenied_description;
      AppCompatTextView appCompatTextViewApplicationDeniedDescription = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewApplicationDeniedDescription == null) {
        break missingId;
      }

      id = R.id.button_goToDashboard;
      AppCompatButton buttonGoToDashboard = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToDashboard == null) {
        break missingId;
      }

      id = R.id.imageView_applicationDenied;
      AppCompatImageView imageViewApplicationDenied = ViewBindings.findChildViewById(rootView, id);
      if (imageViewApplicationDenied == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.warningBanner_applicationDenied_failedToLoad;
      WarningBanner warningBannerApplicationDeniedFailedToLoad = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerApplicationDeniedFailedToLoad == null) {
        break missingId;
      }

      // The cast is unchecked: a root of another class throws ClassCastException here rather than
      // the missing-view error.
      return new CreditFragmentApplicationDenialBinding((ConstraintLayout) rootView,
          appCompatTextViewApplicationDeniedDescription, buttonGoToDashboard,
          imageViewApplicationDenied, textViewTitle, warningBannerApplicationDeniedFailedToLoad);
    }
    // id is the resource id of the failed lookup. getResourceName yields its full name, and would
    // itself throw Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
