/*
 * Gives typed access to the views of the single-select account question layout: a header, a title,
 * a question text, an info block with a logo, a RecyclerView, a loading spinner, a horizontal
 * progress bar and a next button. Its flow matches the multi-select binding. inflate creates the
 * layout using the parent only for layout parameters, optionally attaches it, and then calls bind,
 * which looks up twelve required views in a fixed order. The included header and title layouts are
 * wrapped in their own bindings. A missing view stops the lookup and raises an exception naming
 * its resource id, so a partly filled instance is never built.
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

public final class InvestFragmentAccountSingleSelectBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot; bind casts the passed view to
   * CoordinatorLayout before storing it here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton buttonSingleSelectQuestionsNext;

  @NonNull
  public final ConstraintLayout constraintLayoutSingleSelectQuestionsContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutSingleSelectQuestionsInfo;

  @NonNull
  public final InvestHeaderViewWhiteBinding headerSingleSelectQuestions;

  @NonNull
  public final AppCompatImageView imageViewSingleSelectQuestionsInfoLogo;

  @NonNull
  public final LinearLayout linearLayoutSingleSelectQuestionsQuestionContainer;

  /**
   * A plain ProgressBar, separate from the HorizontalProgressBar below; bind requires both.
   */
  @NonNull
  public final ProgressBar progessBarSingleSelectQuestionsLoadingSpinner;

  @NonNull
  public final HorizontalProgressBar progressBarSingleSelectQuestions;

  /**
   * Answers sit in this RecyclerView rather than in fixed item bindings, and this class binds none
   * of its rows, so the list stays empty until an adapter is set on it elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerViewSingleSelectQuestionsAnswersList;

  @NonNull
  public final NestedScrollView scrollViewSingleSelectQuestions;

  @NonNull
  public final AppCompatTextView textViewSingleQuestionsQuestion;

  @NonNull
  public final InvestGlUiKidTitleViewBinding titleViewSingleSelectQuestions;

  /**
   * Called only from bind once all twelve views are found. The argument order must match that
   * call, because fields of the same type would otherwise be swapped silently.
   */
  private InvestFragmentAccountSingleSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton buttonSingleSelectQuestionsNext,
      @NonNull ConstraintLayout constraintLayoutSingleSelectQuestionsContainer,
      @NonNull ConstraintLayout constraintLayoutSingleSelectQuestionsInfo,
      @NonNull InvestHeaderViewWhiteBinding headerSingleSelectQuestions,
      @NonNull AppCompatImageView imageViewSingleSelectQuestionsInfoLogo,
      @NonNull LinearLayout linearLayoutSingleSelectQuestionsQuestionContainer,
      @NonNull ProgressBar progessBarSingleSelectQuestionsLoadingSpinner,
      @NonNull HorizontalProgressBar progressBarSingleSelectQuestions,
      @NonNull RecyclerView recyclerViewSingleSelectQuestionsAnswersList,
      @NonNull NestedScrollView scrollViewSingleSelectQuestions,
      @NonNull AppCompatTextView textViewSingleQuestionsQuestion,
      @NonNull InvestGlUiKidTitleViewBinding titleViewSingleSelectQuestions) {
    this.rootView = rootView;
    this.buttonSingleSelectQuestionsNext = buttonSingleSelectQuestionsNext;
    this.constraintLayoutSingleSelectQuestionsContainer = constraintLayoutSingleSelectQuestionsContainer;
    this.constraintLayoutSingleSelectQuestionsInfo = constraintLayoutSingleSelectQuestionsInfo;
    this.headerSingleSelectQuestions = headerSingleSelectQuestions;
    this.imageViewSingleSelectQuestionsInfoLogo = imageViewSingleSelectQuestionsInfoLogo;
    this.linearLayoutSingleSelectQuestionsQuestionContainer = linearLayoutSingleSelectQuestionsQuestionContainer;
    this.progessBarSingleSelectQuestionsLoadingSpinner = progessBarSingleSelectQuestionsLoadingSpinner;
    this.progressBarSingleSelectQuestions = progressBarSingleSelectQuestions;
    this.recyclerViewSingleSelectQuestionsAnswersList = recyclerViewSingleSelectQuestionsAnswersList;
    this.scrollViewSingleSelectQuestions = scrollViewSingleSelectQuestions;
    this.textViewSingleQuestionsQuestion = textViewSingleQuestionsQuestion;
    this.titleViewSingleSelectQuestions = titleViewSingleSelectQuestions;
  }

  /**
   * Returns the view bind received, which contains every other referenced view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root in a
   * hierarchy.
   */
  @NonNull
  public static InvestFragmentAccountSingleSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentAccountSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always declined here so the inflater returns the layout root rather than the
    // parent; the parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.invest_fragment_account_single_select, parent, false);
    // Passing true for attachToParent needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentAccountSingleSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Falling through the whole block reaches the return; any break jumps to the error code after
    // the block.
    missingId: {
      id = R.id.button_singleSelectQuestions_next;
      AppCompatButton buttonSingleSelectQuestionsNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonSingleSelectQuestionsNext == null) {
        break missingId;
      }

      id = R.id.constraintLayout_singleSelectQuestions_container;
      ConstraintLayout constraintLayoutSingleSelectQuestionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSingleSelectQuestionsContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_singleSelectQuestions_info;
      ConstraintLayout constraintLayoutSingleSelectQuestionsInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSingleSelectQuestionsInfo == null) {
        break missingId;
      }

      id = R.id.header_singleSelectQuestions;
      View headerSingleSelectQuestions = ViewBindings.findChildViewById(rootView, id);
      if (headerSingleSelectQuestions == null) {
        break missingId;
      }
      InvestHeaderViewWhiteBinding binding_headerSingleSelectQuestions = InvestHeaderViewWhiteBinding.bind(headerSingleSelectQuestions);

      id = R.id.imageView_singleSelectQuestions_infoLogo;
      AppCompatImageView imageViewSingleSelectQuestionsInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSingleSelectQuestionsInfoLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout_singleSelectQuestions_questionContainer;
      LinearLayout linearLayoutSingleSelectQuestionsQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSingleSelectQuestionsQuestionContainer == null) {
        break missingId;
      }

      // The lookup order follows the sequence written here, so this spinner is reported only if
      // every earlier view was found.
      id = R.id.progessBar_singleSelectQuestions_loadingSpinner;
      ProgressBar progessBarSingleSelectQuestionsLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progessBarSingleSelectQuestionsLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.progressBar_singleSelectQuestions;
      HorizontalProgressBar progressBarSingleSelectQuestions = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSingleSelectQuestions == null) {
        break missingId;
      }

      // The assignment casts the found view; a view of another class under this id throws
      // ClassCastException rather than counting as missing.
      id = R.id.recyclerView_singleSelectQuestions_answersList;
      RecyclerView recyclerViewSingleSelectQuestionsAnswersList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSingleSelectQuestionsAnswersList == null) {
        break missingId;
      }

      id = R.id.scrollView_singleSelectQuestions;
      NestedScrollView scrollViewSingleSelectQuestions = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSingleSelectQuestions == null) {
        break missingId;
      }

      id = R.id.textView_singleQuestions_question;
      AppCompatTextView textViewSingleQuestionsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewSingleQuestionsQuestion == null) {
        break missingId;
      }

      id = R.id.titleView_singleSelectQuestions;
      View titleViewSingleSelectQuestions = ViewBindings.findChildViewById(rootView, id);
      if (titleViewSingleSelectQuestions == null) {
        break missingId;
      }
      InvestGlUiKidTitleViewBinding binding_titleViewSingleSelectQuestions = InvestGlUiKidTitleViewBinding.bind(titleViewSingleSelectQuestions);

      // Built only after all lookups succeed; a root that is not a CoordinatorLayout fails on the
      // cast.
      return new InvestFragmentAccountSingleSelectBinding((CoordinatorLayout) rootView,
          buttonSingleSelectQuestionsNext, constraintLayoutSingleSelectQuestionsContainer,
          constraintLayoutSingleSelectQuestionsInfo, binding_headerSingleSelectQuestions,
          imageViewSingleSelectQuestionsInfoLogo, linearLayoutSingleSelectQuestionsQuestionContainer,
          progessBarSingleSelectQuestionsLoadingSpinner, progressBarSingleSelectQuestions,
          recyclerViewSingleSelectQuestionsAnswersList, scrollViewSingleSelectQuestions,
          textViewSingleQuestionsQuestion, binding_titleViewSingleSelectQuestions);
    }
    // The stored int is turned back into a name; for example, a missing title view gives a message
    // ending in :id/titleView_singleSelectQuestions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
