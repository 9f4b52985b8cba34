/*
 * Binds the fragment_partnership_plan_change layout, whose only view is a WebView that is also its
 * root. inflate builds it from that layout and passes it to bind, which needs no id lookup because
 * it uses the root directly.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.R;

public final class FragmentPartnershipPlanChangeBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * The same object as rootView, since the layout's root is this WebView; the two references never
   * differ.
   */
  @NonNull
  public final WebView webViewPartnerPlanChange;

  private FragmentPartnershipPlanChangeBinding(@NonNull WebView rootView,
      @NonNull WebView webViewPartnerPlanChange) {
    this.rootView = rootView;
    this.webViewPartnerPlanChange = webViewPartnerPlanChange;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnershipPlanChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnershipPlanChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attach=false keeps the WebView as the return value, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_partnership_plan_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnershipPlanChangeBinding bind(@NonNull View rootView) {
    // No child search runs, so this explicit check is the only way a null root is reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a WebView.
    WebView webViewPartnerPlanChange = (WebView) rootView;

    return new FragmentPartnershipPlanChangeBinding((WebView) rootView, webViewPartnerPlanChange);
  }
}
