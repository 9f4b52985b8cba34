/*
 * Binds the views of the fragment_create_child_info layout: a ScrollView root with a next button,
 * a card background, a did-you-know block with icon and title, a reasons RecyclerView with its
 * title, and learn-more and phone texts. inflate builds the view tree and hands the root to bind.
 * bind resolves all nine required children by id before it constructs the binding, and throws with
 * the first missing id otherwise.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

/**
 * The constructor is private, so bind is the only way to get an instance. Its fields are final and
 * set once.
 */
public final class FragmentCreateChildInfoBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which returns it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonFinishChildSetupNext;

  @NonNull
  public final ConstraintLayout constraintLayoutFinishChildSetupDidYouKnow;

  @NonNull
  public final AppCompatImageView imageViewFinishChildSetupCardBackground;

  @NonNull
  public final AppCompatImageView imageViewFinishChildSetupDidYouKnowIcon;

  /**
   * Only the RecyclerView widget is bound here. Its adapter and items are not set anywhere in this
   * class.
   */
  @NonNull
  public final RecyclerView recyclerViewFinishChildSetupReasons;

  @NonNull
  public final AppCompatTextView textViewFinishChildSetupDidYouKnowTitle;

  @NonNull
  public final AppCompatTextView textViewFinishChildSetupLearnMore;

  @NonNull
  public final AppCompatTextView textViewFinishChildSetupPhone;

  @NonNull
  public final AppCompatTextView textViewFinishChildSetupReasonsTitle;

  /**
   * Stores each already-validated view without further checks. bind guarantees that none of the
   * arguments is null.
   */
  private FragmentCreateChildInfoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonFinishChildSetupNext,
      @NonNull ConstraintLayout constraintLayoutFinishChildSetupDidYouKnow,
      @NonNull AppCompatImageView imageViewFinishChildSetupCardBackground,
      @NonNull AppCompatImageView imageViewFinishChildSetupDidYouKnowIcon,
      @NonNull RecyclerView recyclerViewFinishChildSetupReasons,
      @NonNull AppCompatTextView textViewFinishChildSetupDidYouKnowTitle,
      @NonNull AppCompatTextView textViewFinishChildSetupLearnMore,
      @NonNull AppCompatTextView textViewFinishChildSetupPhone,
      @NonNull AppCompatTextView textViewFinishChildSetupReasonsTitle) {
    this.rootView = rootView;
    this.buttonFinishChildSetupNext = buttonFinishChildSetupNext;
    this.constraintLayoutFinishChildSetupDidYouKnow = constraintLayoutFinishChildSetupDidYouKnow;
    this.imageViewFinishChildSetupCardBackground = imageViewFinishChildSetupCardBackground;
    this.imageViewFinishChildSetupDidYouKnowIcon = imageViewFinishChildSetupDidYouKnowIcon;
    this.recyclerViewFinishChildSetupReasons = recyclerViewFinishChildSetupReasons;
    this.textViewFinishChildSetupDidYouKnowTitle = textViewFinishChildSetupDidYouKnowTitle;
    this.textViewFinishChildSetupLearnMore = textViewFinishChildSetupLearnMore;
    this.textViewFinishChildSetupPhone = textViewFinishChildSetupPhone;
    this.textViewFinishChildSetupReasonsTitle = textViewFinishChildSetupReasonsTitle;
  }

  /**
   * Returns the root passed to bind, narrowed to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The resulting root has no parent-derived layout
   * params until some caller adds it.
   */
  @NonNull
  public static FragmentCreateChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent has to be non-null, since addView is then called on it.
   */
  @NonNull
  public static FragmentCreateChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root rather than the parent, while
    // a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_create_child_info, parent, false);
    if (attachToParent) {
      // The manual addView makes attaching optional without changing which view reaches bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds the nine ids. It throws NullPointerException for the
   * first missing one, and ClassCastException at the end if the root is not a ScrollView.
   */
  @NonNull
  public static FragmentCreateChildInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null lookup breaks out of this block to the shared error path. Falling through to the
    // return happens only when every lookup succeeds.
    missingId: {
      id = R.id.button_finishChildSetup_next;
      AppCompatButton buttonFinishChildSetupNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinishChildSetupNext == null) {
        break missingId;
      }

      id = R.id.constraintLayout_finishChildSetup_didYouKnow;
      ConstraintLayout constraintLayoutFinishChildSetupDidYouKnow = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFinishChildSetupDidYouKnow == null) {
        break missingId;
      }

      id = R.id.imageView_finishChildSetup_cardBackground;
      AppCompatImageView imageViewFinishChildSetupCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFinishChildSetupCardBackground == null) {
        break missingId;
      }

      id = R.id.imageView_finishChildSetup_didYouKnowIcon;
      AppCompatImageView imageViewFinishChildSetupDidYouKnowIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFinishChildSetupDidYouKnowIcon == null) {
        break missingId;
      }

      // Order matters only for the error message. If both the RecyclerView and the did-you-know
      // title were missing, the exception would name recyclerView_finishChildSetup_reasons,
      // because the lookups stop at the first failure.
      id = R.id.recyclerView_finishChildSetup_reasons;
      RecyclerView recyclerViewFinishChildSetupReasons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFinishChildSetupReasons == null) {
        break missingId;
      }

      id = R.id.textView_finishChildSetup_didYouKnowTitle;
      AppCompatTextView textViewFinishChildSetupDidYouKnowTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFinishChildSetupDidYouKnowTitle == null) {
        break missingId;
      }

      id = R.id.textView_finishChildSetup_learnMore;
      AppCompatTextView textViewFinishChildSetupLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewFinishChildSetupLearnMore == null) {
        break missingId;
      }

      id = R.id.textView_finishChildSetup_phone;
      AppCompatTextView textViewFinishChildSetupPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewFinishChildSetupPhone == null) {
        break missingId;
      }

      id = R.id.textView_finishChildSetup_reasonsTitle;
      AppCompatTextView textViewFinishChildSetupReasonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFinishChildSetupReasonsTitle == null) {
        break missingId;
      }

      // All nine views are non-null here. The cast requires the layout's root element to be a
      // ScrollView.
      return new FragmentCreateChildInfoBinding((ScrollView) rootView, buttonFinishChildSetupNext,
          constraintLayoutFinishChildSetupDidYouKnow, imageViewFinishChildSetupCardBackground,
          imageViewFinishChildSetupDidYouKnowIcon, recyclerViewFinishChildSetupReasons,
          textViewFinishChildSetupDidYouKnowTitle, textViewFinishChildSetupLearnMore,
          textViewFinishChildSetupPhone, textViewFinishChildSetupReasonsTitle);
    }
    // Turns the numeric id left by the failed step into its package:id/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
