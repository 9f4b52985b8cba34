/*
 * Binds the terms-agreement screen, whose only tracked child is a WebView inside a ScrollView
 * root. inflate builds R.layout.invest_fragment_terms_agreement_web_view and passes the root to
 * bind, which finds the WebView and wraps both views in the binding.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestFragmentTermsAgreementWebViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final WebView webview;

  private InvestFragmentTermsAgreementWebViewBinding(@NonNull ScrollView rootView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestFragmentTermsAgreementWebViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentTermsAgreementWebViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invest_fragment_terms_agreement_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentTermsAgreementWebViewBinding bind(@NonNull View rootView) {
    // With one required view there is a single check, so the failure path throws directly instead
    // of breaking out of a labelled block.
    int id = R.id.webview;
    WebView webview = ViewBindings.findChildViewById(rootView, id);
    // The exception names the missing id via getResourceName, for example a name of the form
    // package:id/webview.
    if (webview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ScrollView for this cast to succeed; otherwise a ClassCastException is
    // thrown after the WebView was found.
    return new InvestFragmentTermsAgreementWebViewBinding((ScrollView) rootView, webview);
  }
}
