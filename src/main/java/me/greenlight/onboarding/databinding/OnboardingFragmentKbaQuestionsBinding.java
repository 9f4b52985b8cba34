/*
 * Binds an inflated layout rooted in a LinearLayout to typed references for seven children. Two of
 * these are included layouts, held as their own binding objects rather than raw views. inflate
 * builds the tree and calls bind. bind finds each id and wraps the two included roots by passing
 * them to the matching binding's bind. It calls the private constructor only after all seven are
 * resolved, and the first missing id ends the process with a NullPointerException naming it.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentKbaQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView answersList;

  @NonNull
  public final TextView headerText;

  /**
   * Holds a nested binding object for the included layout rather than the included view itself.
   */
  @NonNull
  public final OnboardingViewSslSecureBarBinding layoutKbaSslSecureBar;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final TextView questionNumberLabel;

  @NonNull
  public final TextView questionPrompt;

  @NonNull
  public final ParentTitleViewBinding titleView;

  private OnboardingFragmentKbaQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answersList, @NonNull TextView headerText,
      @NonNull OnboardingViewSslSecureBarBinding layoutKbaSslSecureBar,
      @NonNull AppCompatButton next, @NonNull TextView questionNumberLabel,
      @NonNull TextView questionPrompt, @NonNull ParentTitleViewBinding titleView) {
    this.rootView = rootView;
    this.answersList = answersList;
    this.headerText = headerText;
    this.layoutKbaSslSecureBar = layoutKbaSslSecureBar;
    this.next = next;
    this.questionNumberLabel = questionNumberLabel;
    this.questionPrompt = questionPrompt;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentKbaQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentKbaQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind casts to LinearLayout;
    // with attach true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.onboarding_fragment_kba_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentKbaQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    missingId: {
      id = R.id.answers_list;
      RecyclerView answersList = ViewBindings.findChildViewById(rootView, id);
      if (answersList == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Looked up as a plain View because only the nested binding type knows the types of its
      // children.
      id = R.id.layout_kbaSslSecureBar;
      View layoutKbaSslSecureBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutKbaSslSecureBar == null) {
        break missingId;
      }
      // Wrapping happens straight after the lookup, so if the nested bind throws, it does so
      // before the later ids here are checked.
      OnboardingViewSslSecureBarBinding binding_layoutKbaSslSecureBar = OnboardingViewSslSecureBarBinding.bind(layoutKbaSslSecureBar);

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.question_number_label;
      TextView questionNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberLabel == null) {
        break missingId;
      }

      id = R.id.question_prompt;
      TextView questionPrompt = ViewBindings.findChildViewById(rootView, id);
      if (questionPrompt == null) {
        break missingId;
      }

      // Checked last in the alphabetical order, so its absence is reported only when every other
      // id was found.
      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      ParentTitleViewBinding binding_titleView = ParentTitleViewBinding.bind(titleView);

      return new OnboardingFragmentKbaQuestionsBinding((LinearLayout) rootView, answersList,
          headerText, binding_layoutKbaSslSecureBar, next, questionNumberLabel, questionPrompt,
          binding_titleView);
    }
    // Reached only through a break, so it names an id searched directly in this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
