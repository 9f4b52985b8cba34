/*
 * Binds the debit_fragment_add_photo layout, a ConstraintLayout holding a button and a WebView, to
 * typed final fields. inflate builds the tree and passes its root to bind. bind checks both views
 * in order and either returns a fully populated binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.debit.v1.R;

public final class DebitFragmentAddPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonOkay;

  @NonNull
  public final WebView webViewAddPhoto;

  private DebitFragmentAddPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonOkay, @NonNull WebView webViewAddPhoto) {
    this.rootView = rootView;
    this.buttonOkay = buttonOkay;
    this.webViewAddPhoto = webViewAddPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitFragmentAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFragmentAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, so bind receives the layout root and not the parent. The
    // parent, when given, only supplies layout params, and a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.debit_fragment_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitFragmentAddPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.button_okay;
      AppCompatButton buttonOkay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkay == null) {
        break missingId;
      }

      id = R.id.webView_addPhoto;
      WebView webViewAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (webViewAddPhoto == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws a ClassCastException here, after both lookups have passed.
      return new DebitFragmentAddPhotoBinding((ConstraintLayout) rootView, buttonOkay,
          webViewAddPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
