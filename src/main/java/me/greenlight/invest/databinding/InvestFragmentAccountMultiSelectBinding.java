/*
 * Holds typed references to the views of the multi-select account question layout, so a screen can
 * reach each view without its own id lookups. Callers get an instance from inflate, which creates
 * the layout and hands its root to bind, or by calling bind directly on a root that is already
 * inflated. bind looks up each required view under the root in a fixed order, wraps each included
 * sub-layout in its own binding class, and passes everything to the private constructor. If any
 * view is absent, bind throws instead of returning a partly filled object. The instance only keeps
 * references, so every field points into the same view tree that getRoot returns.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.view.HorizontalProgressBar;

import me.greenlight.invest.R;

public final class InvestFragmentAccountMultiSelectBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; it is typed
   * CoordinatorLayout because bind casts the root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton buttonMultiSelectQuestionsNext;

  @NonNull
  public final ConstraintLayout constraintLayoutMultiSelectQuestionContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutMultiSelectQuestionInfo;

  /**
   * Binding for the included header layout, built from the view found under
   * header_multiSelectQuestion rather than from a separately inflated layout.
   */
  @NonNull
  public final InvestHeaderViewWhiteBinding headerMultiSelectQuestion;

  @NonNull
  public final AppCompatImageView imageViewMultiSelectQuestionInfoLogo;

  /**
   * The four selection item bindings (none, one, two, three) share a type, but each wraps a
   * distinct included view found under its own id.
   */
  @NonNull
  public final InvestSelectionsItemViewBinding itemContainerMultiSelectQuestionNone;

  @NonNull
  public final InvestSelectionsItemViewBinding itemContainerMultiSelectQuestionQuestionOne;

  @NonNull
  public final InvestSelectionsItemViewBinding itemContainerMultiSelectQuestionQuestionThree;

  @NonNull
  public final InvestSelectionsItemViewBinding itemContainerMultiSelectQuestionQuestionTwo;

  /**
   * The container and the three per-question LinearLayouts are plain views here; this class keeps
   * no link between them and the matching item bindings.
   */
  @NonNull
  public final LinearLayout linearLayoutMultiSelectQuestionQuestionContainer;

  @NonNull
  public final LinearLayout linearLayoutMultiSelectQuestionQuestionOne;

  @NonNull
  public final LinearLayout linearLayoutMultiSelectQuestionQuestionThree;

  @NonNull
  public final LinearLayout linearLayoutMultiSelectQuestionQuestionTwo;

  @NonNull
  public final HorizontalProgressBar progressBarMultiSelectQuestions;

  @NonNull
  public final NestedScrollView scrollViewMultiSelectQuestion;

  /**
   * The two grey input bindings wrap the included inputs for questions two and three; this class
   * has no input binding for question one.
   */
  @NonNull
  public final InvestStandardInputGreyLayoutBinding textInputLayoutMultiSelectQuestionQuestionThree;

  @NonNull
  public final InvestStandardInputGreyLayoutBinding textInputLayoutMultiSelectQuestionQuestionTwo;

  @NonNull
  public final AppCompatTextView textViewMultiSelectQuestionQuestion;

  @NonNull
  public final AppCompatTextView textViewMultiSelectQuestionQuestionOneInfo;

  @NonNull
  public final AppCompatTextView textViewMultiSelectQuestionQuestionTitle;

  /**
   * Binding for the included title layout, looked up last in bind, so it is reported only if every
   * earlier view was found.
   */
  @NonNull
  public final InvestGlUiKidTitleViewBinding titleViewMultiSelectQuestion;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each stored argument is
   * non-null. The argument order must match the call in bind exactly: many parameters share a
   * type, so a swap would still compile but would point fields at the wrong views.
   */
  private InvestFragmentAccountMultiSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton buttonMultiSelectQuestionsNext,
      @NonNull ConstraintLayout constraintLayoutMultiSelectQuestionContainer,
      @NonNull ConstraintLayout constraintLayoutMultiSelectQuestionInfo,
      @NonNull InvestHeaderViewWhiteBinding headerMultiSelectQuestion,
      @NonNull AppCompatImageView imageViewMultiSelectQuestionInfoLogo,
      @NonNull InvestSelectionsItemViewBinding itemContainerMultiSelectQuestionNone,
      @NonNull InvestSelectionsItemViewBinding itemContainerMultiSelectQuestionQuestionOne,
      @NonNull InvestSelectionsItemViewBinding itemContainerMultiSelectQuestionQuestionThree,
      @NonNull InvestSelectionsItemViewBinding itemContainerMultiSelectQuestionQuestionTwo,
      @NonNull LinearLayout linearLayoutMultiSelectQuestionQuestionContainer,
      @NonNull LinearLayout linearLayoutMultiSelectQuestionQuestionOne,
      @NonNull LinearLayout linearLayoutMultiSelectQuestionQuestionThree,
      @NonNull LinearLayout linearLayoutMultiSelectQuestionQuestionTwo,
      @NonNull HorizontalProgressBar progressBarMultiSelectQuestions,
      @NonNull NestedScrollView scrollViewMultiSelectQuestion,
      @NonNull InvestStandardInputGreyLayoutBinding textInputLayoutMultiSelectQuestionQuestionThree,
      @NonNull InvestStandardInputGreyLayoutBinding textInputLayoutMultiSelectQuestionQuestionTwo,
      @NonNull AppCompatTextView textViewMultiSelectQuestionQuestion,
      @NonNull AppCompatTextView textViewMultiSelectQuestionQuestionOneInfo,
      @NonNull AppCompatTextView textViewMultiSelectQuestionQuestionTitle,
      @NonNull InvestGlUiKidTitleViewBinding titleViewMultiSelectQuestion) {
    this.rootView = rootView;
    this.buttonMultiSelectQuestionsNext = buttonMultiSelectQuestionsNext;
    this.constraintLayoutMultiSelectQuestionContainer = constraintLayoutMultiSelectQuestionContainer;
    this.constraintLayoutMultiSelectQuestionInfo = constraintLayoutMultiSelectQuestionInfo;
    this.headerMultiSelectQuestion = headerMultiSelectQuestion;
    this.imageViewMultiSelectQuestionInfoLogo = imageViewMultiSelectQuestionInfoLogo;
    this.itemContainerMultiSelectQuestionNone = itemContainerMultiSelectQuestionNone;
    this.itemContainerMultiSelectQuestionQuestionOne = itemContainerMultiSelectQuestionQuestionOne;
    this.itemContainerMultiSelectQuestionQuestionThree = itemContainerMultiSelectQuestionQuestionThree;
    this.itemContainerMultiSelectQuestionQuestionTwo = itemContainerMultiSelectQuestionQuestionTwo;
    this.linearLayoutMultiSelectQuestionQuestionContainer = linearLayoutMultiSelectQuestionQuestionContainer;
    this.linearLayoutMultiSelectQuestionQuestionOne = linearLayoutMultiSelectQuestionQuestionOne;
    this.linearLayoutMultiSelectQuestionQuestionThree = linearLayoutMultiSelectQuestionQuestionThree;
    this.linearLayoutMultiSelectQuestionQuestionTwo = linearLayoutMultiSelectQuestionQuestionTwo;
    this.progressBarMultiSelectQuestions = progressBarMultiSelectQuestions;
    this.scrollViewMultiSelectQuestion = scrollViewMultiSelectQuestion;
    this.textInputLayoutMultiSelectQuestionQuestionThree = textInputLayoutMultiSelectQuestionQuestionThree;
    this.textInputLayoutMultiSelectQuestionQuestionTwo = textInputLayoutMultiSelectQuestionQuestionTwo;
    this.textViewMultiSelectQuestionQuestion = textViewMultiSelectQuestionQuestion;
    this.textViewMultiSelectQuestionQuestionOneInfo = textViewMultiSelectQuestionQuestionOneInfo;
    this.textViewMultiSelectQuestionQuestionTitle = textViewMultiSelectQuestionQuestionTitle;
    this.titleViewMultiSelectQuestion = titleViewMultiSelectQuestion;
  }

  /**
   * Returns the same view that was passed to bind, cast to CoordinatorLayout; every other field is
   * a descendant of it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static InvestFragmentAccountMultiSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentAccountMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are generated from it, but attachment
    // is always declined here and done by hand below. That way the inflater returns the layout's
    // own root instead of the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.invest_fragment_account_multi_select, parent, false);
    // Passing true for attachToParent requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static InvestFragmentAccountMultiSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Each successful lookup falls through to the return at the end of the block. A break skips
    // straight to the error code after the block, and no other path reaches that code.
    missingId: {
      id = R.id.button_multiSelectQuestions_next;
      // findChildViewById searches the root's descendants and returns a generic type. The
      // assignment casts the result, so a view found under this id but of a different class fails
      // with ClassCastException rather than yielding null.
      AppCompatButton buttonMultiSelectQuestionsNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonMultiSelectQuestionsNext == null) {
        break missingId;
      }

      id = R.id.constraintLayout_multiSelectQuestion_container;
      ConstraintLayout constraintLayoutMultiSelectQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMultiSelectQuestionContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_multiSelectQuestion_info;
      ConstraintLayout constraintLayoutMultiSelectQuestionInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMultiSelectQuestionInfo == null) {
        break missingId;
      }

      id = R.id.header_multiSelectQuestion;
      View headerMultiSelectQuestion = ViewBindings.findChildViewById(rootView, id);
      if (headerMultiSelectQuestion == null) {
        break missingId;
      }
      // Included layouts are looked up as plain View and handed to the nested binding's own bind,
      // which maps that sub-tree. The same pattern repeats for the item containers, the input
      // layouts and the title view.
      InvestHeaderViewWhiteBinding binding_headerMultiSelectQuestion = InvestHeaderViewWhiteBinding.bind(headerMultiSelectQuestion);

      id = R.id.imageView_multiSelectQuestion_infoLogo;
      AppCompatImageView imageViewMultiSelectQuestionInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMultiSelectQuestionInfoLogo == null) {
        break missingId;
      }

      id = R.id.itemContainer_multiSelectQuestion_none;
      View itemContainerMultiSelectQuestionNone = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerMultiSelectQuestionNone == null) {
        break missingId;
      }
      // Lookups run in the fixed order written here, so when several views are missing, the
      // exception reports whichever comes first in this sequence.
      InvestSelectionsItemViewBinding binding_itemContainerMultiSelectQuestionNone = InvestSelectionsItemViewBinding.bind(itemContainerMultiSelectQuestionNone);

      id = R.id.itemContainer_multiSelectQuestion_questionOne;
      View itemContainerMultiSelectQuestionQuestionOne = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerMultiSelectQuestionQuestionOne == null) {
        break missingId;
      }
      InvestSelectionsItemViewBinding binding_itemContainerMultiSelectQuestionQuestionOne = InvestSelectionsItemViewBinding.bind(itemContainerMultiSelectQuestionQuestionOne);

      id = R.id.itemContainer_multiSelectQuestion_questionThree;
      View itemContainerMultiSelectQuestionQuestionThree = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerMultiSelectQuestionQuestionThree == null) {
        break missingId;
      }
      InvestSelectionsItemViewBinding binding_itemContainerMultiSelectQuestionQuestionThree = InvestSelectionsItemViewBinding.bind(itemContainerMultiSelectQuestionQuestionThree);

      id = R.id.itemContainer_multiSelectQuestion_questionTwo;
      View itemContainerMultiSelectQuestionQuestionTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerMultiSelectQuestionQuestionTwo == null) {
        break missingId;
      }
      InvestSelectionsItemViewBinding binding_itemContainerMultiSelectQuestionQuestionTwo = InvestSelectionsItemViewBinding.bind(itemContainerMultiSelectQuestionQuestionTwo);

      id = R.id.linearLayout_multiSelectQuestion_questionContainer;
      LinearLayout linearLayoutMultiSelectQuestionQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMultiSelectQuestionQuestionContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout_multiSelectQuestion_questionOne;
      LinearLayout linearLayoutMultiSelectQuestionQuestionOne = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMultiSelectQuestionQuestionOne == null) {
        break missingId;
      }

      id = R.id.linearLayout_multiSelectQuestion_questionThree;
      LinearLayout linearLayoutMultiSelectQuestionQuestionThree = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMultiSelectQuestionQuestionThree == null) {
        break missingId;
      }

      id = R.id.linearLayout_multiSelectQuestion_questionTwo;
      LinearLayout linearLayoutMultiSelectQuestionQuestionTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMultiSelectQuestionQuestionTwo == null) {
        break missingId;
      }

      id = R.id.progressBar_multiSelectQuestions;
      HorizontalProgressBar progressBarMultiSelectQuestions = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMultiSelectQuestions == null) {
        break missingId;
      }

      id = R.id.scrollView_multiSelectQuestion;
      NestedScrollView scrollViewMultiSelectQuestion = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMultiSelectQuestion == null) {
        break missingId;
      }

      id = R.id.textInputLayout_multiSelectQuestion_questionThree;
      View textInputLayoutMultiSelectQuestionQuestionThree = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMultiSelectQuestionQuestionThree == null) {
        break missingId;
      }
      InvestStandardInputGreyLayoutBinding binding_textInputLayoutMultiSelectQuestionQuestionThree = InvestStandardInputGreyLayoutBinding.bind(textInputLayoutMultiSelectQuestionQuestionThree);

      id = R.id.textInputLayout_multiSelectQuestion_questionTwo;
      View textInputLayoutMultiSelectQuestionQuestionTwo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMultiSelectQuestionQuestionTwo == null) {
        break missingId;
      }
      InvestStandardInputGreyLayoutBinding binding_textInputLayoutMultiSelectQuestionQuestionTwo = InvestStandardInputGreyLayoutBinding.bind(textInputLayoutMultiSelectQuestionQuestionTwo);

      id = R.id.textView_multiSelectQuestion_question;
      AppCompatTextView textViewMultiSelectQuestionQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewMultiSelectQuestionQuestion == null) {
        break missingId;
      }

      id = R.id.textView_multiSelectQuestion_questionOneInfo;
      AppCompatTextView textViewMultiSelectQuestionQuestionOneInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewMultiSelectQuestionQuestionOneInfo == null) {
        break missingId;
      }

      id = R.id.textView_multiSelectQuestion_questionTitle;
      AppCompatTextView textViewMultiSelectQuestionQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMultiSelectQuestionQuestionTitle == null) {
        break missingId;
      }

      id = R.id.titleView_multiSelectQuestion;
      View titleViewMultiSelectQuestion = ViewBindings.findChildViewById(rootView, id);
      if (titleViewMultiSelectQuestion == null) {
        break missingId;
      }
      InvestGlUiKidTitleViewBinding binding_titleViewMultiSelectQuestion = InvestGlUiKidTitleViewBinding.bind(titleViewMultiSelectQuestion);

      // Reached only when all 21 lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a CoordinatorLayout.
      return new InvestFragmentAccountMultiSelectBinding((CoordinatorLayout) rootView,
          buttonMultiSelectQuestionsNext, constraintLayoutMultiSelectQuestionContainer,
          constraintLayoutMultiSelectQuestionInfo, binding_headerMultiSelectQuestion,
          imageViewMultiSelectQuestionInfoLogo, binding_itemContainerMultiSelectQuestionNone,
          binding_itemContainerMultiSelectQuestionQuestionOne,
          binding_itemContainerMultiSelectQuestionQuestionThree,
          binding_itemContainerMultiSelectQuestionQuestionTwo,
          linearLayoutMultiSelectQuestionQuestionContainer,
          linearLayoutMultiSelectQuestionQuestionOne, linearLayoutMultiSelectQuestionQuestionThree,
          linearLayoutMultiSelectQuestionQuestionTwo, progressBarMultiSelectQuestions,
          scrollViewMultiSelectQuestion, binding_textInputLayoutMultiSelectQuestionQuestionThree,
          binding_textInputLayoutMultiSelectQuestionQuestionTwo, textViewMultiSelectQuestionQuestion,
          textViewMultiSelectQuestionQuestionOneInfo, textViewMultiSelectQuestionQuestionTitle,
          binding_titleViewMultiSelectQuestion);
    }
    // getResourceName turns the stored int back into its full name. For example, if the header
    // lookup failed, id still holds R.id.header_multiSelectQuestion, and the message ends with the
    // package name followed by :id/header_multiSelectQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate always get either
    // a fully populated object or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
