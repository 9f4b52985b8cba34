/*
 * Binds the warning-message layout to typed fields: a header text, a body text and an icon image
 * under a ConstraintLayout root. The inflate methods create the layout and then hand its root to
 * bind. bind finds the three children by id and either returns a full binding or throws, naming
 * the first id it could not find.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

/**
 * Built only by bind through the private constructor, so the three view fields are never null.
 */
public final class LayoutInvestWarningMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView investWarningMessage;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningMessageHeader;

  private LayoutInvestWarningMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView investWarningMessage, @NonNull ImageView warningIcon,
      @NonNull TextView warningMessageHeader) {
    this.rootView = rootView;
    this.investWarningMessage = investWarningMessage;
    this.warningIcon = warningIcon;
    this.warningMessageHeader = warningMessageHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvestWarningMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvestWarningMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent, if given, only supplies layout params; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_invest_warning_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvestWarningMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The body text is checked first and the header last, so if several views are missing, the
      // message names invest_warning_message.
      id = R.id.invest_warning_message;
      TextView investWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (investWarningMessage == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warning_message_header;
      TextView warningMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (warningMessageHeader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new LayoutInvestWarningMessageBinding((ConstraintLayout) rootView, investWarningMessage,
          warningIcon, warningMessageHeader);
    }
    // id is set before every lookup, so after a break it names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
