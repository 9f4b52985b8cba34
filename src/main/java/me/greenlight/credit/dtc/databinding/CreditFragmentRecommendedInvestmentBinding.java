/*
 * Binds the recommended-investment layout to typed references for its continue button,
 * recommended-investment view, other-options item and warning banner, all under a ConstraintLayout
 * root. Both inflate methods end in bind. bind looks up the four views in order and throws with
 * the resource name of the first missing id instead of returning a partly filled binding.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.GLContainedListItemView;
import com.drameza.ui.view.GLRecommendedInvestmentView;
import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentRecommendedInvestmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinueInvestment;

  @NonNull
  public final GLRecommendedInvestmentView glRecommendedInvestment;

  @NonNull
  public final GLContainedListItemView glViewOtherOptions;

  /**
   * All four views are required, so a layout without this banner makes bind throw rather than
   * leave the field null.
   */
  @NonNull
  public final WarningBanner warningBanner;

  /**
   * Private, so instances come only from bind after all four lookups succeed; each argument has a
   * distinct type, so a mix-up here fails to compile.
   */
  private CreditFragmentRecommendedInvestmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinueInvestment,
      @NonNull GLRecommendedInvestmentView glRecommendedInvestment,
      @NonNull GLContainedListItemView glViewOtherOptions,
      @NonNull WarningBanner warningBanner) {
    this.rootView = rootView;
    this.buttonContinueInvestment = buttonContinueInvestment;
    this.glRecommendedInvestment = glRecommendedInvestment;
    this.glViewOtherOptions = glViewOtherOptions;
    this.warningBanner = warningBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentRecommendedInvestmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentRecommendedInvestmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attachment happens below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.credit_fragment_recommended_investment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentRecommendedInvestmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before each lookup. If gl_viewOtherOptions is missing, the first two views are
    // found, id stays at that view's id, and warningBanner is never searched.
    missingId: {
      id = R.id.button_continueInvestment;
      AppCompatButton buttonContinueInvestment = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueInvestment == null) {
        break missingId;
      }

      id = R.id.gl_recommendedInvestment;
      GLRecommendedInvestmentView glRecommendedInvestment = ViewBindings.findChildViewById(rootView, id);
      if (glRecommendedInvestment == null) {
        break missingId;
      }

      id = R.id.gl_viewOtherOptions;
      GLContainedListItemView glViewOtherOptions = ViewBindings.findChildViewById(rootView, id);
      if (glViewOtherOptions == null) {
        break missingId;
      }

      id = R.id.warningBanner;
      WarningBanner warningBanner = ViewBindings.findChildViewById(rootView, id);
      if (warningBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new CreditFragmentRecommendedInvestmentBinding((ConstraintLayout) rootView,
          buttonContinueInvestment, glRecommendedInvestment, glViewOtherOptions, warningBanner);
    }
    // The resource name of the first missing id goes into the message; an id these resources do
    // not know would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
