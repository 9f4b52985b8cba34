/*
 * Binds the plan options tab layout, a FrameLayout root holding a CardView and a text view, and
 * exposes both as fields. inflate delegates to bind, which throws a NullPointerException naming
 * the first child it cannot find.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

public final class PlanOptionsTabCustomViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CardView cardViewPlanOptionsTab;

  public final TextView text1;

  private PlanOptionsTabCustomViewBinding(FrameLayout rootView, CardView cardViewPlanOptionsTab,
      TextView text1) {
    this.rootView = rootView;
    this.cardViewPlanOptionsTab = cardViewPlanOptionsTab;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanOptionsTabCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanOptionsTabCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, so the returned root is the FrameLayout that bind
    // casts.
    View root = inflater.inflate(R.layout.plan_options_tab_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanOptionsTabCustomViewBinding bind(@NonNull View view) {
    // Leaves the block with the id of the first missing view.
    int id;
    // cardView_planOptionsTab is checked before text1, so a layout missing both reports the card's
    // id.
    missingId: {
      id = R.id.cardView_planOptionsTab;
      CardView cardViewPlanOptionsTab = ViewBindings.findChildViewById(view, id);
      if (cardViewPlanOptionsTab == null) {
        break missingId;
      }

      // This id comes from the platform's android.R, not the module's R, so the layout must give
      // the text view the platform's text1 id. If it is absent, the error message shows a name
      // under the android package.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(view, id);
      if (text1 == null) {
        break missingId;
      }

      return new PlanOptionsTabCustomViewBinding((FrameLayout) view, cardViewPlanOptionsTab, text1);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
