/*
 * Binds the fragment_nugget_web_view layout, whose ConstraintLayout root must hold a WebView under
 * nugget_web_view. inflate creates the layout and passes its root to bind, which either returns
 * the binding or throws a NullPointerException naming the missing id.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class FragmentNuggetWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView nuggetWebView;

  private FragmentNuggetWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView nuggetWebView) {
    this.rootView = rootView;
    this.nuggetWebView = nuggetWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNuggetWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNuggetWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nugget_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate call ends in bind, so a layout without the WebView fails before a binding is
    // returned.
    return bind(root);
  }

  @NonNull
  public static FragmentNuggetWebViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.nugget_web_view;
      WebView nuggetWebView = ViewBindings.findChildViewById(rootView, id);
      if (nuggetWebView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentNuggetWebViewBinding((ConstraintLayout) rootView, nuggetWebView);
    }
    // Only one lookup can break, so the name reported here is always that of nugget_web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
