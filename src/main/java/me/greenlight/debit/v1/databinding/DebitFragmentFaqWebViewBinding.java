/*
 * Binds the debit_fragment_faq_web_view layout, whose root is itself a WebView. bind does no id
 * lookup and stores that one view both as the root and as the webView field.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.debit.v1.R;

public final class DebitFragmentFaqWebViewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private DebitFragmentFaqWebViewBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitFragmentFaqWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFragmentFaqWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.debit_fragment_faq_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitFragmentFaqWebViewBinding bind(@NonNull View rootView) {
    // A null root would pass both casts below and give a binding with null fields, so it is
    // rejected here with a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // webView is the very same object as rootView. The cast throws ClassCastException if the
    // layout root is not a WebView.
    WebView webView = (WebView) rootView;

    return new DebitFragmentFaqWebViewBinding((WebView) rootView, webView);
  }
}
