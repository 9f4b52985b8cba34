/*
 * Binds the plan_how_invest_works_layout tree: a ConstraintLayout root and fourteen children, one
 * of them an included layout that gets its own nested binding. inflate builds the tree and passes
 * it to bind. bind resolves each id in field order and wraps the included view with
 * RoundedButtonGreenMintEastArrowBinding.bind. It returns a binding only when every lookup
 * succeeds, otherwise throwing with the first absent id. The result holds only final references
 * into that one tree, with no other state.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.dtc.common_widgets.databinding.RoundedButtonGreenMintEastArrowBinding;
import me.greenlight.plan.R;

public final class PlanHowInvestWorksLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included view, not the view itself; callers reach the
   * included children through its fields.
   */
  @NonNull
  public final RoundedButtonGreenMintEastArrowBinding checkOutButton;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView investDescription;

  @NonNull
  public final ImageView investIcon;

  @NonNull
  public final TextView investTitle;

  /**
   * Barrier is a ConstraintLayout helper that positions other views from the edges of the views it
   * references. It is still a required id here, so bind fails if it is missing.
   */
  @NonNull
  public final Barrier learnBarrier;

  @NonNull
  public final TextView learnDescription;

  @NonNull
  public final ImageView learnIcon;

  @NonNull
  public final TextView learnTitle;

  @NonNull
  public final TextView researchDescription;

  @NonNull
  public final ImageView researchIcon;

  @NonNull
  public final TextView researchTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatButton upgradeOptionsButton;

  /**
   * Private; only bind constructs it, after every lookup and the nested bind have returned.
   */
  private PlanHowInvestWorksLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedButtonGreenMintEastArrowBinding checkOutButton, @NonNull TextView info,
      @NonNull TextView investDescription, @NonNull ImageView investIcon,
      @NonNull TextView investTitle, @NonNull Barrier learnBarrier,
      @NonNull TextView learnDescription, @NonNull ImageView learnIcon,
      @NonNull TextView learnTitle, @NonNull TextView researchDescription,
      @NonNull ImageView researchIcon, @NonNull TextView researchTitle, @NonNull TextView title,
      @NonNull AppCompatButton upgradeOptionsButton) {
    this.rootView = rootView;
    this.checkOutButton = checkOutButton;
    this.info = info;
    this.investDescription = investDescription;
    this.investIcon = investIcon;
    this.investTitle = investTitle;
    this.learnBarrier = learnBarrier;
    this.learnDescription = learnDescription;
    this.learnIcon = learnIcon;
    this.learnTitle = learnTitle;
    this.researchDescription = researchDescription;
    this.researchIcon = researchIcon;
    this.researchTitle = researchTitle;
    this.title = title;
    this.upgradeOptionsButton = upgradeOptionsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanHowInvestWorksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are ignored, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanHowInvestWorksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.plan_how_invest_works_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanHowInvestWorksLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id in progress; after a break it names the missing view for the message.
    int id;
    missingId: {
      id = R.id.check_out_button;
      // Found as a plain View because the include is bound as a whole; only null is checked here
      // before the view is handed on.
      View checkOutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkOutButton == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so if it throws, that exception escapes
      // ahead of any check of info or the other later ids.
      RoundedButtonGreenMintEastArrowBinding binding_checkOutButton = RoundedButtonGreenMintEastArrowBinding.bind(checkOutButton);

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.invest_description;
      TextView investDescription = ViewBindings.findChildViewById(rootView, id);
      if (investDescription == null) {
        break missingId;
      }

      id = R.id.invest_icon;
      ImageView investIcon = ViewBindings.findChildViewById(rootView, id);
      if (investIcon == null) {
        break missingId;
      }

      id = R.id.invest_title;
      TextView investTitle = ViewBindings.findChildViewById(rootView, id);
      if (investTitle == null) {
        break missingId;
      }

      id = R.id.learn_barrier;
      // A view under learn_barrier of a class other than Barrier throws ClassCastException on this
      // assignment.
      Barrier learnBarrier = ViewBindings.findChildViewById(rootView, id);
      if (learnBarrier == null) {
        break missingId;
      }

      id = R.id.learn_description;
      TextView learnDescription = ViewBindings.findChildViewById(rootView, id);
      if (learnDescription == null) {
        break missingId;
      }

      id = R.id.learn_icon;
      ImageView learnIcon = ViewBindings.findChildViewById(rootView, id);
      if (learnIcon == null) {
        break missingId;
      }

      id = R.id.learn_title;
      TextView learnTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnTitle == null) {
        break missingId;
      }

      id = R.id.research_description;
      TextView researchDescription = ViewBindings.findChildViewById(rootView, id);
      if (researchDescription == null) {
        break missingId;
      }

      id = R.id.research_icon;
      ImageView researchIcon = ViewBindings.findChildViewById(rootView, id);
      if (researchIcon == null) {
        break missingId;
      }

      id = R.id.research_title;
      TextView researchTitle = ViewBindings.findChildViewById(rootView, id);
      if (researchTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upgrade_options_button;
      AppCompatButton upgradeOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeOptionsButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root class. The
      // nested binding, not the raw view, is passed as checkOutButton.
      return new PlanHowInvestWorksLayoutBinding((ConstraintLayout) rootView,
          binding_checkOutButton, info, investDescription, investIcon, investTitle, learnBarrier,
          learnDescription, learnIcon, learnTitle, researchDescription, researchIcon,
          researchTitle, title, upgradeOptionsButton);
    }
    // Only a failed findChildViewById gets here. For example, a layout without
    // upgrade_options_button, the last lookup, yields a message naming it after all thirteen
    // earlier checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
