/*
 * Binds the fragment_invest_risk_questions layout so its views come back as typed final fields of
 * one object whose root is a CoordinatorLayout. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout and calls bind. bind walks the required IDs in a
 * fixed order and builds two nested bindings, one for the header and one for the title view,
 * before calling the private constructor. Nothing is cached between calls; each inflate or bind
 * yields a new instance over the given views.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;
import com.drameza.ui.databinding.HeaderViewWhiteBinding;
import com.drameza.ui.view.HorizontalProgressBar;

import me.greenlight.R;

public final class FragmentInvestRiskQuestionsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; unlike the other fields it is not exposed directly.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton buttonRiskQuestionsNext;

  @NonNull
  public final ConstraintLayout constraintLayoutRiskQuestionsContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutRiskQuestionsInfo;

  /**
   * Included header layout held as its own binding, so its children are reached as fields of that
   * binding instead of by ID on this root.
   */
  @NonNull
  public final HeaderViewWhiteBinding headerRiskQuestions;

  @NonNull
  public final AppCompatImageView imageViewRiskQuestionsInfoLogo;

  @NonNull
  public final LinearLayout linearLayoutRiskQuestionsQuestionContainer;

  @NonNull
  public final ProgressBar progessBarRiskQuestionsLoadingSpinner;

  @NonNull
  public final HorizontalProgressBar progressBarRiskQuestions;

  @NonNull
  public final RecyclerView recyclerViewRiskQuestionsAnswersList;

  @NonNull
  public final NestedScrollView scrollViewRiskQuestions;

  @NonNull
  public final AppCompatTextView textViewRiskQuestionsQuestion;

  @NonNull
  public final GlUiKidTitleViewBinding titleViewRiskQuestions;

  /**
   * Takes the nested bindings, not their root views, for the header and title, matching the field
   * types.
   */
  private FragmentInvestRiskQuestionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton buttonRiskQuestionsNext,
      @NonNull ConstraintLayout constraintLayoutRiskQuestionsContainer,
      @NonNull ConstraintLayout constraintLayoutRiskQuestionsInfo,
      @NonNull HeaderViewWhiteBinding headerRiskQuestions,
      @NonNull AppCompatImageView imageViewRiskQuestionsInfoLogo,
      @NonNull LinearLayout linearLayoutRiskQuestionsQuestionContainer,
      @NonNull ProgressBar progessBarRiskQuestionsLoadingSpinner,
      @NonNull HorizontalProgressBar progressBarRiskQuestions,
      @NonNull RecyclerView recyclerViewRiskQuestionsAnswersList,
      @NonNull NestedScrollView scrollViewRiskQuestions,
      @NonNull AppCompatTextView textViewRiskQuestionsQuestion,
      @NonNull GlUiKidTitleViewBinding titleViewRiskQuestions) {
    this.rootView = rootView;
    this.buttonRiskQuestionsNext = buttonRiskQuestionsNext;
    this.constraintLayoutRiskQuestionsContainer = constraintLayoutRiskQuestionsContainer;
    this.constraintLayoutRiskQuestionsInfo = constraintLayoutRiskQuestionsInfo;
    this.headerRiskQuestions = headerRiskQuestions;
    this.imageViewRiskQuestionsInfoLogo = imageViewRiskQuestionsInfoLogo;
    this.linearLayoutRiskQuestionsQuestionContainer = linearLayoutRiskQuestionsQuestionContainer;
    this.progessBarRiskQuestionsLoadingSpinner = progessBarRiskQuestionsLoadingSpinner;
    this.progressBarRiskQuestions = progressBarRiskQuestions;
    this.recyclerViewRiskQuestionsAnswersList = recyclerViewRiskQuestionsAnswersList;
    this.scrollViewRiskQuestions = scrollViewRiskQuestions;
    this.textViewRiskQuestionsQuestion = textViewRiskQuestionsQuestion;
    this.titleViewRiskQuestions = titleViewRiskQuestions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestRiskQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, for callers that attach the returned root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestRiskQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false and attaches below with addView. This way the view
    // passed to bind is the inflated layout root itself, not the parent that inflate returns when
    // it attaches.
    View root = inflater.inflate(R.layout.fragment_invest_risk_questions, parent, false);
    // When attachToParent is true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestRiskQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that comes back null breaks out of this block and skips the return; the code
    // after the block then reports the ID left in id.
    missingId: {
      id = R.id.button_riskQuestions_next;
      AppCompatButton buttonRiskQuestionsNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonRiskQuestionsNext == null) {
        break missingId;
      }

      id = R.id.constraintLayout_riskQuestions_container;
      ConstraintLayout constraintLayoutRiskQuestionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRiskQuestionsContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_riskQuestions_info;
      ConstraintLayout constraintLayoutRiskQuestionsInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRiskQuestionsInfo == null) {
        break missingId;
      }

      id = R.id.header_riskQuestions;
      // Looked up as a plain View because it is an included layout's root; the binding made from
      // it follows on the next statement.
      View headerRiskQuestions = ViewBindings.findChildViewById(rootView, id);
      if (headerRiskQuestions == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this nested bind runs even if a later required view
      // turns out to be missing.
      HeaderViewWhiteBinding binding_headerRiskQuestions = HeaderViewWhiteBinding.bind(headerRiskQuestions);

      id = R.id.imageView_riskQuestions_infoLogo;
      AppCompatImageView imageViewRiskQuestionsInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRiskQuestionsInfoLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout_riskQuestions_questionContainer;
      LinearLayout linearLayoutRiskQuestionsQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRiskQuestionsQuestionContainer == null) {
        break missingId;
      }

      id = R.id.progessBar_riskQuestions_loadingSpinner;
      ProgressBar progessBarRiskQuestionsLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progessBarRiskQuestionsLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.progressBar_riskQuestions;
      // The returned view is cast to HorizontalProgressBar at this assignment. A view of another
      // class under this ID throws ClassCastException here instead of taking the missing-ID path.
      HorizontalProgressBar progressBarRiskQuestions = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRiskQuestions == null) {
        break missingId;
      }

      id = R.id.recyclerView_riskQuestions_answersList;
      RecyclerView recyclerViewRiskQuestionsAnswersList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRiskQuestionsAnswersList == null) {
        break missingId;
      }

      id = R.id.scrollView_riskQuestions;
      NestedScrollView scrollViewRiskQuestions = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewRiskQuestions == null) {
        break missingId;
      }

      id = R.id.textView_riskQuestions_question;
      AppCompatTextView textViewRiskQuestionsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewRiskQuestionsQuestion == null) {
        break missingId;
      }

      id = R.id.titleView_riskQuestions;
      View titleViewRiskQuestions = ViewBindings.findChildViewById(rootView, id);
      if (titleViewRiskQuestions == null) {
        break missingId;
      }
      GlUiKidTitleViewBinding binding_titleViewRiskQuestions = GlUiKidTitleViewBinding.bind(titleViewRiskQuestions);

      // The root is cast to CoordinatorLayout only here, after all lookups succeed, so a root of
      // another type gets through every lookup and fails at this cast.
      return new FragmentInvestRiskQuestionsBinding((CoordinatorLayout) rootView,
          buttonRiskQuestionsNext, constraintLayoutRiskQuestionsContainer,
          constraintLayoutRiskQuestionsInfo, binding_headerRiskQuestions,
          imageViewRiskQuestionsInfoLogo, linearLayoutRiskQuestionsQuestionContainer,
          progessBarRiskQuestionsLoadingSpinner, progressBarRiskQuestions,
          recyclerViewRiskQuestionsAnswersList, scrollViewRiskQuestions, textViewRiskQuestionsQuestion,
          binding_titleViewRiskQuestions);
    }
    // Looks up the name of the ID stored by the last attempted lookup. For example, a missing
    // answers list leaves id at R.id.recyclerView_riskQuestions_answersList, and that name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the name appended by concat, so a missing view surfaces
    // at bind time instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
