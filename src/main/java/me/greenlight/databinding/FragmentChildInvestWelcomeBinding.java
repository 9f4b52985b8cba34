/*
 * Gives typed access to the views of one inflated layout. Either inflate overload hands the
 * layout's root to bind, which looks up each required child by id in declaration order and stops
 * at the first that is missing. One field, coordinatorLayout, is not looked up at all but is the
 * root itself, and layoutKidTitleView is wrapped in its own nested binding. A missing id ends in a
 * NullPointerException naming that id's resource; otherwise the private constructor stores every
 * reference in a final field.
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

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.R;

/**
 * Every public field is non-null after a successful bind; coordinatorLayout and the private
 * rootView refer to the same object.
 */
public final class FragmentChildInvestWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutInvestResearchContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutLearnContainer;

  /**
   * Set to the root layout itself, so it is the same object getRoot returns, not a separate child.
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
   * A nested binding over the included view, reached through its own fields.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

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
   * Only bind calls this; it stores references without checks.
   */
  private FragmentChildInvestWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutInvestResearchContainer,
      @NonNull ConstraintLayout constraintLayoutLearnContainer,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull ImageView imageViewInvestImage,
      @NonNull ImageView imageViewLearn, @NonNull ImageView imageViewResearchImage,
      @NonNull ConstraintLayout investContainer,
      @NonNull GlUiKidTitleViewBinding layoutKidTitleView, @NonNull TextView textViewInvestMessage,
      @NonNull TextView textViewInvestTitle, @NonNull TextView textViewLearnMessage,
      @NonNull TextView textViewLearnTitle, @NonNull TextView textViewResearchMessage,
      @NonNull TextView textViewResearchTitle, @NonNull TextView textViewWelcomeMessage) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildInvestWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildInvestWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters, while attaching is left to the addView call
    // so the inflated view itself is what gets bound.
    View root = inflater.inflate(R.layout.fragment_child_invest_welcome, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildInvestWelcomeBinding bind(@NonNull View rootView) {
    // Kept outside the block so the id of the failed lookup survives the break for the message
    // below.
    int id;
    // A break skips the return and lands on the error path; completing the block always returns.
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

      // No id is checked here because the root is used directly; this cast throws
      // ClassCastException if the root is not a ConstraintLayout, before the remaining lookups
      // run.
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
      // Looked up as a plain View since only the nested binding created from it is kept.
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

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

      // The root is cast a second time and passed both as rootView and, through coordinatorLayout,
      // as a public field.
      return new FragmentChildInvestWelcomeBinding((ConstraintLayout) rootView,
          constraintLayoutInvestResearchContainer, constraintLayoutLearnContainer,
          coordinatorLayout, imageViewInvestImage, imageViewLearn, imageViewResearchImage,
          investContainer, binding_layoutKidTitleView, textViewInvestMessage, textViewInvestTitle,
          textViewLearnMessage, textViewLearnTitle, textViewResearchMessage, textViewResearchTitle,
          textViewWelcomeMessage);
    }
    // getResourceName yields the package:id/name form of the failed id, so the message points at
    // the layout element instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time keeps every returned instance fully populated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
