/*
 * Inflates or wraps the plan_fly_up_market_value layout and holds its close button and two text
 * views as final fields. The inflate overloads build the view tree and then hand its root to bind,
 * so every instance comes from bind. bind looks up the three required children by ID in a fixed
 * order and builds the object only if all are found; otherwise it throws, naming the first ID it
 * could not find.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

public final class PlanFlyUpMarketValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonClose;

  @NonNull
  public final TextView textViewMarketValueFlyUpSubtitle;

  @NonNull
  public final TextView textViewMarketValueFlyUpTitle;

  private PlanFlyUpMarketValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonClose, @NonNull TextView textViewMarketValueFlyUpSubtitle,
      @NonNull TextView textViewMarketValueFlyUpTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.textViewMarketValueFlyUpSubtitle = textViewMarketValueFlyUpSubtitle;
    this.textViewMarketValueFlyUpTitle = textViewMarketValueFlyUpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFlyUpMarketValueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters are applied to the root, and the view stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFlyUpMarketValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attaching is left to addView
    // so bind always gets the layout root and never the parent.
    View root = inflater.inflate(R.layout.plan_fly_up_market_value, parent, false);
    // When this flag is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFlyUpMarketValueBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried. If
    // both subtitle and title are absent, the subtitle is reported because it is looked up first.
    missingId: {
      id = R.id.button_close;
      AppCompatButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.textView_marketValueFlyUp_subtitle;
      TextView textViewMarketValueFlyUpSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMarketValueFlyUpSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_marketValueFlyUp_title;
      TextView textViewMarketValueFlyUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMarketValueFlyUpTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and runs only after all three children were found.
      return new PlanFlyUpMarketValueBinding((ConstraintLayout) rootView, buttonClose,
          textViewMarketValueFlyUpSubtitle, textViewMarketValueFlyUpTitle);
    }
    // Turns the recorded numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
