/*
 * Gives typed access to the views of the risk questionnaire layout: the question text, the answers
 * list, the progress indicators, the next button, and two included layouts. Callers inflate
 * through either inflate overload or call bind on an existing root. bind checks each required ID
 * in a fixed order, turns the two included layouts into their own bindings as it reaches them, and
 * builds the instance only when everything is present. The first missing ID ends the process with
 * an exception that names it.
 */
package me.greenlight.invest.databinding;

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

import com.drameza.ui.invest.view.HorizontalProgressBar;

import me.greenlight.invest.R;

/**
 * Only bind calls the private constructor, so every instance holds non-null references to all
 * twelve views and nested bindings.
 */
public final class InvestFragmentInvestRiskQuestionsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as CoordinatorLayout because bind casts the root to that type
   * when building the instance.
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
   * This is a nested binding for an included header layout; its root view is found under
   * R.id.header_riskQuestions and handed to the header binding's own bind.
   */
  @NonNull
  public final InvestHeaderViewWhiteBinding headerRiskQuestions;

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

  /**
   * This is a second nested binding, built the same way as the header from the view found under
   * R.id.titleView_riskQuestions.
   */
  @NonNull
  public final InvestGlUiKidTitleViewBinding titleViewRiskQuestions;

  /**
   * Only copies its arguments into fields and checks nothing itself; bind has already confirmed
   * that each argument was found.
   */
  private InvestFragmentInvestRiskQuestionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton buttonRiskQuestionsNext,
      @NonNull ConstraintLayout constraintLayoutRiskQuestionsContainer,
      @NonNull ConstraintLayout constraintLayoutRiskQuestionsInfo,
      @NonNull InvestHeaderViewWhiteBinding headerRiskQuestions,
      @NonNull AppCompatImageView imageViewRiskQuestionsInfoLogo,
      @NonNull LinearLayout linearLayoutRiskQuestionsQuestionContainer,
      @NonNull ProgressBar progessBarRiskQuestionsLoadingSpinner,
      @NonNull HorizontalProgressBar progressBarRiskQuestions,
      @NonNull RecyclerView recyclerViewRiskQuestionsAnswersList,
      @NonNull NestedScrollView scrollViewRiskQuestions,
      @NonNull AppCompatTextView textViewRiskQuestionsQuestion,
      @NonNull InvestGlUiKidTitleViewBinding titleViewRiskQuestions) {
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

  /**
   * Uses a null parent and no attach, so the returned root has no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static InvestFragmentInvestRiskQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attach, and adding the view is done here by hand. A true
   * attachToParent with a null parent therefore fails at addView.
   */
  @NonNull
  public static InvestFragmentInvestRiskQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invest_fragment_invest_risk_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which ID is reported when several are missing. For example,
   * if both the next button and the question text are absent, only the button's ID appears in the
   * message.
   */
  @NonNull
  public static InvestFragmentInvestRiskQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left early by break whenever a lookup returns null; control then falls
    // to the lines after the block, where id still holds the failing view's ID.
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
      View headerRiskQuestions = ViewBindings.findChildViewById(rootView, id);
      if (headerRiskQuestions == null) {
        break missingId;
      }
      // The header is bound straight after its root is found and before the later lookups, so an
      // error inside the header's own layout surfaces ahead of any missing view further down this
      // list.
      InvestHeaderViewWhiteBinding binding_headerRiskQuestions = InvestHeaderViewWhiteBinding.bind(headerRiskQuestions);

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
      // As with the header, the nested bind needs the included root to exist and may throw for
      // children missing inside the title layout.
      InvestGlUiKidTitleViewBinding binding_titleViewRiskQuestions = InvestGlUiKidTitleViewBinding.bind(titleViewRiskQuestions);

      // Unlike the review binding, this class casts the root only here, after every lookup
      // succeeded. A root that is not a CoordinatorLayout but has all the children therefore fails
      // with ClassCastException at this point.
      return new InvestFragmentInvestRiskQuestionsBinding((CoordinatorLayout) rootView,
          buttonRiskQuestionsNext, constraintLayoutRiskQuestionsContainer,
          constraintLayoutRiskQuestionsInfo, binding_headerRiskQuestions,
          imageViewRiskQuestionsInfoLogo, linearLayoutRiskQuestionsQuestionContainer,
          progessBarRiskQuestionsLoadingSpinner, progressBarRiskQuestions,
          recyclerViewRiskQuestionsAnswersList, scrollViewRiskQuestions,
          textViewRiskQuestionsQuestion, binding_titleViewRiskQuestions);
    }
    // Resolves the ID to its resource name so that the exception text identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
