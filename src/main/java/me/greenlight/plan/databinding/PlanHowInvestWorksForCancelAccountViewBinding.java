/*
 * Binds the plan_how_invest_works_for_cancel_account_view layout: its ConstraintLayout root,
 * invest, learn and research groups of title, description and icon, and one overall title. inflate
 * builds the tree and passes it to bind. bind looks each of the ten children up by id and returns
 * a binding only when all were found, otherwise throwing with the first absent id. The fields are
 * final and public, so callers read the views directly.
 */
package me.greenlight.plan.databinding;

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

import me.greenlight.plan.R;

public final class PlanHowInvestWorksForCancelAccountViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView investDescription;

  @NonNull
  public final ImageView investIcon;

  @NonNull
  public final TextView investTitle;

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

  /**
   * Private; bind calls it only after all ten lookups succeeded, so no field holds null.
   */
  private PlanHowInvestWorksForCancelAccountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView investDescription, @NonNull ImageView investIcon,
      @NonNull TextView investTitle, @NonNull TextView learnDescription,
      @NonNull ImageView learnIcon, @NonNull TextView learnTitle,
      @NonNull TextView researchDescription, @NonNull ImageView researchIcon,
      @NonNull TextView researchTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.investDescription = investDescription;
    this.investIcon = investIcon;
    this.investTitle = investTitle;
    this.learnDescription = learnDescription;
    this.learnIcon = learnIcon;
    this.learnTitle = learnTitle;
    this.researchDescription = researchDescription;
    this.researchIcon = researchIcon;
    this.researchTitle = researchTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanHowInvestWorksForCancelAccountViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflation drops the root's layout_ attributes, and the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanHowInvestWorksForCancelAccountViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent. The parent only shapes the root's
    // layout params, and attaching is done by addView, which needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.plan_how_invest_works_for_cancel_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanHowInvestWorksForCancelAccountViewBinding bind(@NonNull View rootView) {
    // After a break this still holds the id that failed, which the message below resolves to a
    // name.
    int id;
    missingId: {
      id = R.id.invest_description;
      // The same id names, such as invest_description and title, are also looked up in
      // PlanHowInvestWorksLayoutBinding. Each search covers only the tree below the rootView
      // passed in, so each binding sees only the views of the tree it was given.
      TextView investDescription = ViewBindings.findChildViewById(rootView, id);
      if (investDescription == null) {
        break missingId;
      }

      id = R.id.invest_icon;
      // The result is cast to ImageView on assignment, so a view of a different class under
      // invest_icon throws ClassCastException instead of taking the missing-id path.
      ImageView investIcon = ViewBindings.findChildViewById(rootView, id);
      if (investIcon == null) {
        break missingId;
      }

      id = R.id.invest_title;
      TextView investTitle = ViewBindings.findChildViewById(rootView, id);
      if (investTitle == null) {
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

      // Casts the root to ConstraintLayout, so bind fails with ClassCastException for any other
      // root class, even after every child was found.
      return new PlanHowInvestWorksForCancelAccountViewBinding((ConstraintLayout) rootView,
          investDescription, investIcon, investTitle, learnDescription, learnIcon, learnTitle,
          researchDescription, researchIcon, researchTitle, title);
    }
    // Lookups follow field order, so with learn_icon and title both missing, the message names
    // learn_icon only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
