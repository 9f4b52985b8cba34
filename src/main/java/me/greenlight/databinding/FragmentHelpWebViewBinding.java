/*
 * Binds the fragment_help_web_view layout to typed final fields: a NestedScrollView root holding a
 * page title TextView and a WebView. The inflate overloads build the view tree and pass its root
 * to bind. bind finds both children by id and stops at the first one that is absent. Otherwise it
 * returns the holder, whose getRoot() is the scroll view.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class FragmentHelpWebViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final WebView webview;

  private FragmentHelpWebViewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView pageTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.pageTitle = pageTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the layout root, not parent;
    // attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_help_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpWebViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast needs the root to be a NestedScrollView, the same type that getRoot() declares.
      return new FragmentHelpWebViewBinding((NestedScrollView) rootView, pageTitle, webview);
    }
    // If page_title is missing, webview is never looked up, so the message names page_title even
    // when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
