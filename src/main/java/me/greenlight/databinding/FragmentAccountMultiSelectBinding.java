/*
 * Binds the views of the fragment_account_multi_select layout to typed fields so callers can reach
 * them without repeated lookups. Callers either use one of the inflate methods, which inflate the
 * layout and pass its root to bind, or call bind directly on a root view they already hold. bind
 * looks up each required child by id in a fixed sequence and wraps included views in their own
 * binding types. It then hands everything to the private constructor, which only stores the
 * references. If any id finds nothing, no binding is returned; a NullPointerException naming the
 * missing id is thrown instead.
 */
package me.greenlight.databinding;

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

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;
import com.drameza.ui.databinding.HeaderViewWhiteBinding;
import com.drameza.ui.databinding.SelectionsItemViewBinding;
import com.drameza.ui.databinding.StandardInputGreyLayoutBinding;
import com.drameza.ui.view.HorizontalProgressBar;

import me.greenlight.R;

public final class FragmentAccountMultiSelectBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private behind getRoot. It is only ever set to a
   * CoordinatorLayout because bind casts its root to that class after every lookup succeeds.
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
   * Held as a HeaderViewWhiteBinding rather than a View because bind wraps the found view in that
   * type, so the header's inner views are reached through this object.
   */
  @NonNull
  public final HeaderViewWhiteBinding headerMultiSelectQuestion;

  @NonNull
  public final AppCompatImageView imageViewMultiSelectQuestionInfoLogo;

  /**
   * First of four SelectionsItemViewBinding fields, one for the none item and one for each of
   * questions one, two and three. Each is wrapped from its container view in the same way as the
   * header.
   */
  @NonNull
  public final SelectionsItemViewBinding itemContainerMultiSelectQuestionNone;

  @NonNull
  public final SelectionsItemViewBinding itemContainerMultiSelectQuestionQuestionOne;

  @NonNull
  public final SelectionsItemViewBinding itemContainerMultiSelectQuestionQuestionThree;

  @NonNull
  public final SelectionsItemViewBinding itemContainerMultiSelectQuestionQuestionTwo;

  /**
   * Outer container for the question rows, separate from the three per-question LinearLayout
   * fields that follow.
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
   * Only questions two and three get a StandardInputGreyLayoutBinding, and there is no matching
   * field for question one, so code that loops over the three questions has to treat question one
   * separately.
   */
  @NonNull
  public final StandardInputGreyLayoutBinding textInputLayoutMultiSelectQuestionQuestionThree;

  @NonNull
  public final StandardInputGreyLayoutBinding textInputLayoutMultiSelectQuestionQuestionTwo;

  @NonNull
  public final AppCompatTextView textViewMultiSelectQuestionQuestion;

  @NonNull
  public final AppCompatTextView textViewMultiSelectQuestionQuestionOneInfo;

  @NonNull
  public final AppCompatTextView textViewMultiSelectQuestionQuestionTitle;

  /**
   * Last field in both the declaration order and the constructor order; it is wrapped in
   * GlUiKidTitleViewBinding like the other included views.
   */
  @NonNull
  public final GlUiKidTitleViewBinding titleViewMultiSelectQuestion;

  private FragmentAccountMultiSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton buttonMultiSelectQuestionsNext,
      @NonNull ConstraintLayout constraintLayoutMultiSelectQuestionContainer,
      @NonNull ConstraintLayout constraintLayoutMultiSelectQuestionInfo,
      @NonNull HeaderViewWhiteBinding headerMultiSelectQuestion,
      @NonNull AppCompatImageView imageViewMultiSelectQuestionInfoLogo,
      @NonNull SelectionsItemViewBinding itemContainerMultiSelectQuestionNone,
      @NonNull SelectionsItemViewBinding itemContainerMultiSelectQuestionQuestionOne,
      @NonNull SelectionsItemViewBinding itemContainerMultiSelectQuestionQuestionThree,
      @NonNull SelectionsItemViewBinding itemContainerMultiSelectQuestionQuestionTwo,
      @NonNull LinearLayout linearLayoutMultiSelectQuestionQuestionContainer,
      @NonNull LinearLayout linearLayoutMultiSelectQuestionQuestionOne,
      @NonNull LinearLayout linearLayoutMultiSelectQuestionQuestionThree,
      @NonNull LinearLayout linearLayoutMultiSelectQuestionQuestionTwo,
      @NonNull HorizontalProgressBar progressBarMultiSelectQuestions,
      @NonNull NestedScrollView scrollViewMultiSelectQuestion,
      @NonNull StandardInputGreyLayoutBinding textInputLayoutMultiSelectQuestionQuestionThree,
      @NonNull StandardInputGreyLayoutBinding textInputLayoutMultiSelectQuestionQuestionTwo,
      @NonNull AppCompatTextView textViewMultiSelectQuestionQuestion,
      @NonNull AppCompatTextView textViewMultiSelectQuestionQuestionOneInfo,
      @NonNull AppCompatTextView textViewMultiSelectQuestionQuestionTitle,
      @NonNull GlUiKidTitleViewBinding titleViewMultiSelectQuestion) {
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
   * Returns the same root view that bind received, narrowed from the View return type of the
   * ViewBinding interface to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the inflated root gets no layout params from a parent and is
   * attached nowhere, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentAccountMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step, giving the same result as calling bind on a root that was
   * inflated separately.
   */
  @NonNull
  public static FragmentAccountMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With a parent,
    // LayoutInflater still builds layout params for the root from it, and passing false makes
    // inflate return the new root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_account_multi_select, parent, false);
    // Attaching is done by hand after inflating, so when attachToParent is true the parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast. A missing view gives a NullPointerException naming its id, and a view found under
   * an id but of another class gives a ClassCastException at its assignment. A root that is not a
   * CoordinatorLayout gives a ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentAccountMultiSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code below, with
    // id still holding the id that failed; only a run that passes every check reaches the
    // constructor.
    missingId: {
      // Lookups run in this fixed sequence, so when several views are missing, only the first one
      // in this order is reported.
      id = R.id.button_multiSelectQuestions_next;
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
      // Included views are fetched as a plain View and null-checked before being wrapped, so a
      // missing include is reported by its own id instead of null being passed to
      // HeaderViewWhiteBinding.bind.
      View headerMultiSelectQuestion = ViewBindings.findChildViewById(rootView, id);
      if (headerMultiSelectQuestion == null) {
        break missingId;
      }
      HeaderViewWhiteBinding binding_headerMultiSelectQuestion = HeaderViewWhiteBinding.bind(headerMultiSelectQuestion);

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
      SelectionsItemViewBinding binding_itemContainerMultiSelectQuestionNone = SelectionsItemViewBinding.bind(itemContainerMultiSelectQuestionNone);

      id = R.id.itemContainer_multiSelectQuestion_questionOne;
      View itemContainerMultiSelectQuestionQuestionOne = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerMultiSelectQuestionQuestionOne == null) {
        break missingId;
      }
      SelectionsItemViewBinding binding_itemContainerMultiSelectQuestionQuestionOne = SelectionsItemViewBinding.bind(itemContainerMultiSelectQuestionQuestionOne);

      id = R.id.itemContainer_multiSelectQuestion_questionThree;
      View itemContainerMultiSelectQuestionQuestionThree = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerMultiSelectQuestionQuestionThree == null) {
        break missingId;
      }
      SelectionsItemViewBinding binding_itemContainerMultiSelectQuestionQuestionThree = SelectionsItemViewBinding.bind(itemContainerMultiSelectQuestionQuestionThree);

      id = R.id.itemContainer_multiSelectQuestion_questionTwo;
      View itemContainerMultiSelectQuestionQuestionTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerMultiSelectQuestionQuestionTwo == null) {
        break missingId;
      }
      SelectionsItemViewBinding binding_itemContainerMultiSelectQuestionQuestionTwo = SelectionsItemViewBinding.bind(itemContainerMultiSelectQuestionQuestionTwo);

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

      // The input layouts follow the same two-step pattern: look up as a View, check for null,
      // then wrap in StandardInputGreyLayoutBinding.
      id = R.id.textInputLayout_multiSelectQuestion_questionThree;
      View textInputLayoutMultiSelectQuestionQuestionThree = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMultiSelectQuestionQuestionThree == null) {
        break missingId;
      }
      StandardInputGreyLayoutBinding binding_textInputLayoutMultiSelectQuestionQuestionThree = StandardInputGreyLayoutBinding.bind(textInputLayoutMultiSelectQuestionQuestionThree);

      id = R.id.textInputLayout_multiSelectQuestion_questionTwo;
      View textInputLayoutMultiSelectQuestionQuestionTwo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMultiSelectQuestionQuestionTwo == null) {
        break missingId;
      }
      StandardInputGreyLayoutBinding binding_textInputLayoutMultiSelectQuestionQuestionTwo = StandardInputGreyLayoutBinding.bind(textInputLayoutMultiSelectQuestionQuestionTwo);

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

      // Last lookup; if it succeeds, every local below is non-null, so the constructor call cannot
      // receive null.
      id = R.id.titleView_multiSelectQuestion;
      View titleViewMultiSelectQuestion = ViewBindings.findChildViewById(rootView, id);
      if (titleViewMultiSelectQuestion == null) {
        break missingId;
      }
      GlUiKidTitleViewBinding binding_titleViewMultiSelectQuestion = GlUiKidTitleViewBinding.bind(titleViewMultiSelectQuestion);

      // The CoordinatorLayout cast comes only after all children are found, so a root of another
      // class yields a ClassCastException rather than the missing-view message.
      return new FragmentAccountMultiSelectBinding((CoordinatorLayout) rootView,
          buttonMultiSelectQuestionsNext, constraintLayoutMultiSelectQuestionContainer,
          constraintLayoutMultiSelectQuestionInfo, binding_headerMultiSelectQuestion,
          imageViewMultiSelectQuestionInfoLogo, binding_itemContainerMultiSelectQuestionNone,
          binding_itemContainerMultiSelectQuestionQuestionOne,
          binding_itemContainerMultiSelectQuestionQuestionThree,
          binding_itemContainerMultiSelectQuestionQuestionTwo,
          linearLayoutMultiSelectQuestionQuestionContainer, linearLayoutMultiSelectQuestionQuestionOne,
          linearLayoutMultiSelectQuestionQuestionThree, linearLayoutMultiSelectQuestionQuestionTwo,
          progressBarMultiSelectQuestions, scrollViewMultiSelectQuestion,
          binding_textInputLayoutMultiSelectQuestionQuestionThree,
          binding_textInputLayoutMultiSelectQuestionQuestionTwo, textViewMultiSelectQuestionQuestion,
          textViewMultiSelectQuestionQuestionOneInfo, textViewMultiSelectQuestionQuestionTitle,
          binding_titleViewMultiSelectQuestion);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing header, for example, is reported by a name ending in
    // id/header_multiSelectQuestion rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required view, and the caller gets no
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
