/*
 * Binds the fingerprint dialog layout: a LinearLayout root with an error text and a verify prompt.
 * inflate creates the layout detached, optionally attaches it, and hands it to bind. bind looks up
 * both texts and throws naming the first one missing.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

/**
 * A view binding for the fingerprint dialog layout.
 */
@SuppressWarnings("all")
public final class DialogFingerprintBinding implements ViewBinding {
  /**
   * The dialog's LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A text view for the fingerprint error.
   */
  @NonNull
  public final TextView fingerprintError;

  /**
   * A text view for verifying the fingerprint.
   */
  @NonNull
  public final TextView verifyFingerprint;

  private DialogFingerprintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fingerprintError, @NonNull TextView verifyFingerprint) {
    this.rootView = rootView;
    this.fingerprintError = fingerprintError;
    this.verifyFingerprint = verifyFingerprint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; when attachToParent is true, it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.dialog_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerprintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // A missing view breaks to the throw below. If both are missing, only fingerprint_error is
    // reported, because it is checked first.
    missingId: {
      id = R.id.fingerprint_error;
      TextView fingerprintError = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintError == null) {
        break missingId;
      }

      id = R.id.verify_fingerprint;
      TextView verifyFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (verifyFingerprint == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both texts were found.
      return new DialogFingerprintBinding((LinearLayout) rootView, fingerprintError,
          verifyFingerprint);
    }
    // id is the failed lookup; its resource name makes up the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
