/*
 * Binds the fragment_help_webview_refresh layout, a NestedScrollView with one required WebView, to
 * a holder object. inflate builds the tree and calls bind. bind looks up the WebView by id and
 * throws, naming that id, when it is absent. A returned instance therefore always has a non-null
 * webview.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class FragmentHelpWebviewRefreshBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final WebView webview;

  private FragmentHelpWebviewRefreshBinding(@NonNull NestedScrollView rootView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpWebviewRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container, and the
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpWebviewRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the scroll view root rather than parent; the optional attach
    // follows and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_help_webview_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpWebviewRefreshBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Only the single lookup guards this cast; a root that is not a NestedScrollView throws
      // ClassCastException here.
      return new FragmentHelpWebviewRefreshBinding((NestedScrollView) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
