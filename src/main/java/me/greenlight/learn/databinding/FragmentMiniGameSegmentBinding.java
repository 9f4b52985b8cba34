/*
 * Binds the fragment_mini_game_segment layout, a FrameLayout root holding one WebView. The inflate
 * overloads create the tree and pass it to bind, which requires the WebView to be present and
 * otherwise throws with its resource name.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class FragmentMiniGameSegmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webViewGame;

  private FragmentMiniGameSegmentBinding(@NonNull FrameLayout rootView,
      @NonNull WebView webViewGame) {
    this.rootView = rootView;
    this.webViewGame = webViewGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniGameSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that never attaches, so no parent is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniGameSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mini_game_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiniGameSegmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webViewGame;
      // If webViewGame is absent, the labeled block ends early with id still set, which leads to
      // the exception below.
      WebView webViewGame = ViewBindings.findChildViewById(rootView, id);
      if (webViewGame == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentMiniGameSegmentBinding((FrameLayout) rootView, webViewGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
