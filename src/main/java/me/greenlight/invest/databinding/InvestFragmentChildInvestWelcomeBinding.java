/*
 * Wraps the child invest welcome layout, whose root is a ConstraintLayout, in an object that holds
 * typed references to its children. Both inflate methods build the tree and pass its root to bind,
 * which can also be called directly. bind finds each required child by id in a fixed order and
 * wraps the included kid title sub-layout in its own binding. It either returns a new instance or
 * throws, naming the first id it could not find. The coordinatorLayout field is not looked up; it
 * is the root itself, so it is the same object that getRoot returns.
 */
package me.greenlight.invest.databinding;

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

import me.greenlight.invest.R;

public final class InvestFragmentChildInvestWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutInvestResearchContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutLearnContainer;

  /**
   * Filled by casting rootView in bind, not by an id lookup, so this field and getRoot always
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final ImageView imageViewInvestImage;

  @NonNull
  public final ImageView imageViewLearn;

  @NonNull
  public final ImageView imageViewResearchImage;

  @NonNull
  public final ConstraintLayout investContainer;

  /**
   * Nested binding made from the included kid title view; the include's children are reached
   * through it.
   */
  @NonNull
  public final InvestGlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final TextView textViewInvestMessage;

  @NonNull
  public final TextView textViewInvestTitle;

  @NonNull
  public final TextView textViewLearnMessage;

  @NonNull
  public final TextView textViewLearnTitle;

  @NonNull
  public final TextView textViewResearchMessage;

  @NonNull
  public final TextView textViewResearchTitle;

  @NonNull
  public final TextView textViewWelcomeMessage;

  /**
   * Private so that instances come only from bind once every view has been found; bind passes
   * rootView twice, once as the root and once as coordinatorLayout.
   */
  private InvestFragmentChildInvestWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutInvestResearchContainer,
      @NonNull ConstraintLayout constraintLayoutLearnContainer,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull ImageView imageViewInvestImage,
      @NonNull ImageView imageViewLearn, @NonNull ImageView imageViewResearchImage,
      @NonNull ConstraintLayout investContainer,
      @NonNull InvestGlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull TextView textViewInvestMessage, @NonNull TextView textViewInvestTitle,
      @NonNull TextView textViewLearnMessage, @NonNull TextView textViewLearnTitle,
      @NonNull TextView textViewResearchMessage, @NonNull TextView textViewResearchTitle,
      @NonNull TextView textViewWelcomeMessage) {
    this.rootView = rootView;
    this.constraintLayoutInvestResearchContainer = constraintLayoutInvestResearchContainer;
    this.constraintLayoutLearnContainer = constraintLayoutLearnContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.imageViewInvestImage = imageViewInvestImage;
    this.imageViewLearn = imageViewLearn;
    this.imageViewResearchImage = imageViewResearchImage;
    this.investContainer = investContainer;
    this.layoutKidTitleView = layoutKidTitleView;
    this.textViewInvestMessage = textViewInvestMessage;
    this.textViewInvestTitle = textViewInvestTitle;
    this.textViewLearnMessage = textViewLearnMessage;
    this.textViewLearnTitle = textViewLearnTitle;
    this.textViewResearchMessage = textViewResearchMessage;
    this.textViewResearchTitle = textViewResearchTitle;
    this.textViewWelcomeMessage = textViewWelcomeMessage;
  }

  /**
   * Returns the root with its ConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller decides where the root goes.
   */
  @NonNull
  public static InvestFragmentChildInvestWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentChildInvestWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params while
    // keeping the layout's own root as the result.
    View root = inflater.inflate(R.layout.invest_fragment_child_invest_welcome, parent, false);
    // Requires a non-null parent when true, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id below must exist beneath rootView, and rootView must be a ConstraintLayout, or the
   * casts fail.
   */
  @NonNull
  public static InvestFragmentChildInvestWelcomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    // A break leaves id set to the failed lookup's id, and control goes to the error code after
    // the block.
    missingId: {
      id = R.id.constraintLayout_investResearchContainer;
      ConstraintLayout constraintLayoutInvestResearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInvestResearchContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_learnContainer;
      ConstraintLayout constraintLayoutLearnContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLearnContainer == null) {
        break missingId;
      }

      // No lookup, so this step can never break out; if the root is not a ConstraintLayout, the
      // cast throws ClassCastException here, before any of the lookups below run.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.imageView_investImage;
      ImageView imageViewInvestImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInvestImage == null) {
        break missingId;
      }

      id = R.id.imageView_learn;
      ImageView imageViewLearn = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLearn == null) {
        break missingId;
      }

      id = R.id.imageView_researchImage;
      ImageView imageViewResearchImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewResearchImage == null) {
        break missingId;
      }

      id = R.id.invest_container;
      ConstraintLayout investContainer = ViewBindings.findChildViewById(rootView, id);
      if (investContainer == null) {
        break missingId;
      }

      id = R.id.layout_kidTitleView;
      // The include root is found as a plain View first, so a missing include is reported under
      // layout_kidTitleView before its own children are resolved.
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      // Created in the middle of the sequence, so any exception from the nested bind stops the
      // lookups that follow.
      InvestGlUiKidTitleViewBinding binding_layoutKidTitleView = InvestGlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.textView_investMessage;
      TextView textViewInvestMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestMessage == null) {
        break missingId;
      }

      id = R.id.textView_investTitle;
      TextView textViewInvestTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestTitle == null) {
        break missingId;
      }

      id = R.id.textView_learnMessage;
      TextView textViewLearnMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnMessage == null) {
        break missingId;
      }

      id = R.id.textView_learnTitle;
      TextView textViewLearnTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnTitle == null) {
        break missingId;
      }

      id = R.id.textView_researchMessage;
      TextView textViewResearchMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewResearchMessage == null) {
        break missingId;
      }

      id = R.id.textView_researchTitle;
      TextView textViewResearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewResearchTitle == null) {
        break missingId;
      }

      id = R.id.textView_welcomeMessage;
      TextView textViewWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewWelcomeMessage == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; this cast repeats the earlier one on the
      // same object.
      return new InvestFragmentChildInvestWelcomeBinding((ConstraintLayout) rootView,
          constraintLayoutInvestResearchContainer, constraintLayoutLearnContainer,
          coordinatorLayout, imageViewInvestImage, imageViewLearn, imageViewResearchImage,
          investContainer, binding_layoutKidTitleView, textViewInvestMessage, textViewInvestTitle,
          textViewLearnMessage, textViewLearnTitle, textViewResearchMessage, textViewResearchTitle,
          textViewWelcomeMessage);
    }
    // Converts the id of the failed lookup into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no binding with a null field is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
