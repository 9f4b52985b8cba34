/*
 * Holds typed references to the two required views of one inflated layout: a ConstraintLayout root
 * containing a ProgressBar and a WebView. Callers either inflate the layout through an inflate
 * overload or hand an already inflated view to bind. Both paths end in bind, which looks up each
 * child by id and then either builds the holder or throws.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;

public final class SettingsFragmentIdProtectionWebviewBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarItpLoadingSpinner;

  @NonNull
  public final WebView webViewIdentityProtection;

  private SettingsFragmentIdProtectionWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarItpLoadingSpinner,
      @NonNull WebView webViewIdentityProtection) {
    this.rootView = rootView;
    this.progressBarItpLoadingSpinner = progressBarItpLoadingSpinner;
    this.webViewIdentityProtection = webViewIdentityProtection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentIdProtectionWebviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentIdProtectionWebviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root. Attaching,
    // when asked, happens by hand below, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.settings_fragment_id_protection_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentIdProtectionWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so the first lookup that returns null leaves it naming that view
    // for the error below.
    missingId: {
      id = R.id.progressBar_itpLoadingSpinner;
      ProgressBar progressBarItpLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressBarItpLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.webView_identityProtection;
      WebView webViewIdentityProtection = ViewBindings.findChildViewById(rootView, id);
      if (webViewIdentityProtection == null) {
        break missingId;
      }

      return new SettingsFragmentIdProtectionWebviewBinding((ConstraintLayout) rootView,
          progressBarItpLoadingSpinner, webViewIdentityProtection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
