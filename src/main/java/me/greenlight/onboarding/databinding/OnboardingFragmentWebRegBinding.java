/*
 * Binds the web registration screen's layout, resolving its three required child views into typed
 * fields: a ComposeView, a FrameLayout and a WebView. inflate creates the layout and then
 * delegates to bind, which looks the views up in a fixed order and fails on the first one missing.
 * The root is kept as a ConstraintLayout and returned from getRoot.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentWebRegBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComposeView here is an Android view that hosts Compose content; it sits in the layout next
   * to the WebView.
   */
  @NonNull
  public final ComposeView composeViewNoInternetView;

  @NonNull
  public final FrameLayout frameLayoutOptionalContent;

  @NonNull
  public final WebView webViewRegistrationContainer;

  private OnboardingFragmentWebRegBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeViewNoInternetView,
      @NonNull FrameLayout frameLayoutOptionalContent,
      @NonNull WebView webViewRegistrationContainer) {
    this.rootView = rootView;
    this.composeViewNoInternetView = composeViewNoInternetView;
    this.frameLayoutOptionalContent = frameLayoutOptionalContent;
    this.webViewRegistrationContainer = webViewRegistrationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentWebRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentWebRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment disabled and attaches manually below, so the view is added to
    // parent at most once; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_fragment_web_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentWebRegBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that failed.
      id = R.id.composeView_noInternetView;
      ComposeView composeViewNoInternetView = ViewBindings.findChildViewById(rootView, id);
      if (composeViewNoInternetView == null) {
        break missingId;
      }

      id = R.id.frameLayout_optional_content;
      FrameLayout frameLayoutOptionalContent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutOptionalContent == null) {
        break missingId;
      }

      id = R.id.webView_registrationContainer;
      WebView webViewRegistrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewRegistrationContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new OnboardingFragmentWebRegBinding((ConstraintLayout) rootView,
          composeViewNoInternetView, frameLayoutOptionalContent, webViewRegistrationContainer);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
