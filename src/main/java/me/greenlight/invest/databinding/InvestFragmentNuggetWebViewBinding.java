/*
 * Binds the single-WebView layout. inflate passes the inflated root to bind, which looks up
 * nugget_web_view, casts the root to ConstraintLayout and returns both in one binding. If the
 * WebView is absent, bind throws a NullPointerException naming that id.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestFragmentNuggetWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView nuggetWebView;

  private InvestFragmentNuggetWebViewBinding(@NonNull ConstraintLayout rootView,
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
  public static InvestFragmentNuggetWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentNuggetWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; the root is attached below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.invest_fragment_nugget_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentNuggetWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // There is only one lookup, so a failure here always reports nugget_web_view.
    missingId: {
      id = R.id.nugget_web_view;
      WebView nuggetWebView = ViewBindings.findChildViewById(rootView, id);
      if (nuggetWebView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new InvestFragmentNuggetWebViewBinding((ConstraintLayout) rootView, nuggetWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
