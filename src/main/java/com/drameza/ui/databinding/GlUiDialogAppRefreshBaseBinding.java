/*
 * Wraps the app-refresh dialog layout, whose root is a ScrollView, exposing its title, body,
 * divider, two action texts and constraint layout as typed fields. The inflate overloads create
 * the layout and hand its root to bind. bind finds each child by ID and builds the binding only if
 * every one is present; it can also wrap a view that is already inflated. The root appears twice,
 * as getRoot() and as glUiDialogRoot, and both point to the same ScrollView.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class GlUiDialogAppRefreshBaseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView glUiDialogBody;

  @NonNull
  public final ConstraintLayout glUiDialogConstraintLayout;

  @NonNull
  public final ImageView glUiDialogDivider;

  @NonNull
  public final TextView glUiDialogLeftAction;

  @NonNull
  public final TextView glUiDialogRightAction;

  /**
   * Same instance as rootView; both come from the root passed to bind.
   */
  @NonNull
  public final ScrollView glUiDialogRoot;

  @NonNull
  public final TextView glUiDialogTitle;

  private GlUiDialogAppRefreshBaseBinding(@NonNull ScrollView rootView,
      @NonNull TextView glUiDialogBody,
      @NonNull ConstraintLayout glUiDialogConstraintLayout,
      @NonNull ImageView glUiDialogDivider,
      @NonNull TextView glUiDialogLeftAction,
      @NonNull TextView glUiDialogRightAction,
      @NonNull ScrollView glUiDialogRoot,
      @NonNull TextView glUiDialogTitle) {
    this.rootView = rootView;
    this.glUiDialogBody = glUiDialogBody;
    this.glUiDialogConstraintLayout = glUiDialogConstraintLayout;
    this.glUiDialogDivider = glUiDialogDivider;
    this.glUiDialogLeftAction = glUiDialogLeftAction;
    this.glUiDialogRightAction = glUiDialogRightAction;
    this.glUiDialogRoot = glUiDialogRoot;
    this.glUiDialogTitle = glUiDialogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GlUiDialogAppRefreshBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent, so the root's layout_ attributes are not turned into
    // layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlUiDialogAppRefreshBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds the root's layout params from parent without adding the
    // root to it. Attaching is done separately below and needs a non-null parent when
    // attachToParent is true, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.gl_ui_dialog_app_refresh_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlUiDialogAppRefreshBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the lookup in progress, so a break reports the first absent view in the
    // order below. The root cast has no ID and is not part of that reporting.
    missingId: {
      id = R.id.gl_ui_dialog_body;
      TextView glUiDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (glUiDialogBody == null) {
        break missingId;
      }

      id = R.id.gl_ui_dialog_constraint_layout;
      ConstraintLayout glUiDialogConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (glUiDialogConstraintLayout == null) {
        break missingId;
      }

      id = R.id.gl_ui_dialog_divider;
      ImageView glUiDialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (glUiDialogDivider == null) {
        break missingId;
      }

      id = R.id.gl_ui_dialog_left_action;
      TextView glUiDialogLeftAction = ViewBindings.findChildViewById(rootView, id);
      if (glUiDialogLeftAction == null) {
        break missingId;
      }

      id = R.id.gl_ui_dialog_right_action;
      TextView glUiDialogRightAction = ViewBindings.findChildViewById(rootView, id);
      if (glUiDialogRightAction == null) {
        break missingId;
      }

      // This cast runs before the title lookup. A root that is not a ScrollView fails here with
      // ClassCastException, and a missing title is then never reported.
      ScrollView glUiDialogRoot = (ScrollView) rootView;

      id = R.id.gl_ui_dialog_title;
      TextView glUiDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (glUiDialogTitle == null) {
        break missingId;
      }

      return new GlUiDialogAppRefreshBaseBinding((ScrollView) rootView, glUiDialogBody,
          glUiDialogConstraintLayout, glUiDialogDivider, glUiDialogLeftAction,
          glUiDialogRightAction, glUiDialogRoot, glUiDialogTitle);
    }
    // Reached only by a break; converts the stored ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
