/*
 * Binds the composeview layout, whose root is itself a Compose ComposeView, exposed both as the
 * root and as composeViewRoot. bind only rejects null and casts, so no child lookup happens.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import me.greenlight.learn.R;

public final class ComposeviewBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeViewRoot;

  private ComposeviewBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeViewRoot) {
    this.rootView = rootView;
    this.composeViewRoot = composeViewRoot;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the view here, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.composeview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view class.
    ComposeView composeViewRoot = (ComposeView) rootView;

    return new ComposeviewBinding((ComposeView) rootView, composeViewRoot);
  }
}
