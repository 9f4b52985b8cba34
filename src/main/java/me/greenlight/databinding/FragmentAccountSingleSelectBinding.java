/*
 * Binds the views of the fragment_account_single_select layout to typed fields. The inflate
 * methods inflate the layout and pass its root to bind, or callers can call bind directly on an
 * existing root. bind looks up each required child by id in a fixed sequence, wraps the header and
 * title views in their own binding types, and then calls the private constructor, which only
 * stores the references. The first id that finds nothing stops the process and throws a
 * NullPointerException naming that id.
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

public final class FragmentAccountSingleSelectBinding implements ViewBinding {
  /**
   * Top-level view, kept private behind getRoot; it holds a CoordinatorLayout only because bind
   * casts its root to that class after every lookup succeeds.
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
  public final HeaderViewWhiteBinding headerSingleSelectQuestions;

  @NonNull
  public final AppCompatImageView imageViewSingleSelectQuestionsInfoLogo;

  @NonNull
  public final LinearLayout linearLayoutSingleSelectQuestionsQuestionContainer;

  /**
   * A plain ProgressBar, distinct from the HorizontalProgressBar below and found under its own id;
   * the field name follows the spelling of its layout id exactly.
   */
  @NonNull
  public final ProgressBar progessBarSingleSelectQuestionsLoadingSpinner;

  @NonNull
  public final HorizontalProgressBar progressBarSingleSelectQuestions;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView. bind only finds it, so
   * whatever shows items in it must configure it after binding.
   */
  @NonNull
  public final RecyclerView recyclerViewSingleSelectQuestionsAnswersList;

  @NonNull
  public final NestedScrollView scrollViewSingleSelectQuestions;

  @NonNull
  public final AppCompatTextView textViewSingleQuestionsQuestion;

  @NonNull
  public final GlUiKidTitleViewBinding titleViewSingleSelectQuestions;

  /**
   * Private so that only bind creates instances, after every argument has been checked non-null.
   * bind must pass arguments in this exact order, because the two ConstraintLayout parameters
   * share a type and a swap would still compile.
   */
  private FragmentAccountSingleSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton buttonSingleSelectQuestionsNext,
      @NonNull ConstraintLayout constraintLayoutSingleSelectQuestionsContainer,
      @NonNull ConstraintLayout constraintLayoutSingleSelectQuestionsInfo,
      @NonNull HeaderViewWhiteBinding headerSingleSelectQuestions,
      @NonNull AppCompatImageView imageViewSingleSelectQuestionsInfoLogo,
      @NonNull LinearLayout linearLayoutSingleSelectQuestionsQuestionContainer,
      @NonNull ProgressBar progessBarSingleSelectQuestionsLoadingSpinner,
      @NonNull HorizontalProgressBar progressBarSingleSelectQuestions,
      @NonNull RecyclerView recyclerViewSingleSelectQuestionsAnswersList,
      @NonNull NestedScrollView scrollViewSingleSelectQuestions,
      @NonNull AppCompatTextView textViewSingleQuestionsQuestion,
      @NonNull GlUiKidTitleViewBinding titleViewSingleSelectQuestions) {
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
   * Returns the root received by bind, narrowed from View to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nowhere, so the caller adds getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentAccountSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new root rather than the parent, while still
    // letting the parent supply layout params; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_account_single_select, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast. A missing view gives a NullPointerException with its name, and a view of the wrong
   * class gives a ClassCastException at its assignment. A root that is not a CoordinatorLayout
   * gives a ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentAccountSingleSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block with id still set to the id that failed, skipping
    // the return; only a run where all twelve lookups succeed reaches the constructor.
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

      // The header is found as a plain View, null-checked, and then wrapped, so a missing include
      // is reported by its own id instead of null reaching HeaderViewWhiteBinding.bind.
      id = R.id.header_singleSelectQuestions;
      View headerSingleSelectQuestions = ViewBindings.findChildViewById(rootView, id);
      if (headerSingleSelectQuestions == null) {
        break missingId;
      }
      HeaderViewWhiteBinding binding_headerSingleSelectQuestions = HeaderViewWhiteBinding.bind(headerSingleSelectQuestions);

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

      // Lookup order decides which id is reported when several views are missing. For example, if
      // both progress views are absent, only this one is named, because it is looked up first.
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

      // Last lookup; the title view is wrapped the same way as the header before construction.
      id = R.id.titleView_singleSelectQuestions;
      View titleViewSingleSelectQuestions = ViewBindings.findChildViewById(rootView, id);
      if (titleViewSingleSelectQuestions == null) {
        break missingId;
      }
      GlUiKidTitleViewBinding binding_titleViewSingleSelectQuestions = GlUiKidTitleViewBinding.bind(titleViewSingleSelectQuestions);

      // The cast happens only after all lookups pass, so a root of the wrong class surfaces as a
      // ClassCastException rather than the missing-view message.
      return new FragmentAccountSingleSelectBinding((CoordinatorLayout) rootView,
          buttonSingleSelectQuestionsNext, constraintLayoutSingleSelectQuestionsContainer,
          constraintLayoutSingleSelectQuestionsInfo, binding_headerSingleSelectQuestions,
          imageViewSingleSelectQuestionsInfoLogo, linearLayoutSingleSelectQuestionsQuestionContainer,
          progessBarSingleSelectQuestionsLoadingSpinner, progressBarSingleSelectQuestions,
          recyclerViewSingleSelectQuestionsAnswersList, scrollViewSingleSelectQuestions,
          textViewSingleQuestionsQuestion, binding_titleViewSingleSelectQuestions);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name, for example
    // one ending in id/recyclerView_singleSelectQuestions_answersList when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
