/*
 * Binds the fragment_terms_agreement_web_view layout, a ScrollView root holding one required
 * WebView; bind throws, naming the id, if the WebView is absent.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class FragmentTermsAgreementWebViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up by R.id.webview under the root; never null once the binding exists.
   */
  @NonNull
  public final WebView webview;

  private FragmentTermsAgreementWebViewBinding(@NonNull ScrollView rootView,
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
  public static FragmentTermsAgreementWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAgreementWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that bind gets this layout's ScrollView root and
    // not parent.
    View root = inflater.inflate(R.layout.fragment_terms_agreement_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAgreementWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the error path can name it.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException.
      return new FragmentTermsAgreementWebViewBinding((ScrollView) rootView, webview);
    }
    // Only a failed lookup gets here; the message ends with the resource name of R.id.webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
