/*
 * Binds the fragment_default_web_view layout, exposing its ProgressBar and WebView as typed fields
 * over a FrameLayout root. Both inflate overloads end in bind, which checks the progress bar first
 * and the web view second. It returns a binding only when both exist and otherwise throws with the
 * missing view's resource name.
 */
package me.greenlight.dtc.common_widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.dtc.common_widgets.R;

public final class FragmentDefaultWebViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBar greenlightProgressBar;

  public final WebView greenlightWebView;

  private FragmentDefaultWebViewBinding(FrameLayout rootView,
      ProgressBar greenlightProgressBar, WebView greenlightWebView) {
    this.rootView = rootView;
    this.greenlightProgressBar = greenlightProgressBar;
    this.greenlightWebView = greenlightWebView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentDefaultWebViewBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static FragmentDefaultWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_default_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDefaultWebViewBinding bind(View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.greenlight_progress_bar;
      ProgressBar greenlightProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (greenlightProgressBar == null) {
        break missingId;
      }

      // Reached only when the progress bar was found; if the web view is absent, id still holds
      // greenlight_web_view at the break, so that is the ID reported.
      id = R.id.greenlight_web_view;
      WebView greenlightWebView = ViewBindings.findChildViewById(rootView, id);
      if (greenlightWebView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentDefaultWebViewBinding((FrameLayout) rootView, greenlightProgressBar,
          greenlightWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
