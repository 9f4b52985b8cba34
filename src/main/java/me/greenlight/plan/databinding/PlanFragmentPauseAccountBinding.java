/*
 * Binds the views of the plan_fragment_pause_account layout to typed fields: two buttons, a
 * ListSelectionView and six text views under a ScrollView root. The inflate overloads build the
 * tree and pass its root to bind, which looks up each required descendant by ID in a fixed order
 * and throws with the resource name of the first one missing. None of the looked-up views is an
 * included layout, so no nested binding is created.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.plan.R;

/**
 * All fields are final and set once by the private constructor, so instances come only from
 * inflate or bind.
 */
public final class PlanFragmentPauseAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final ListSelectionView listSelectionViewPauseReason;

  @NonNull
  public final TextView textViewPauseAccountConsequence1;

  @NonNull
  public final TextView textViewPauseAccountConsequence2;

  @NonNull
  public final TextView textViewPauseAccountConsequence3;

  @NonNull
  public final TextView textViewReminder;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private so that only bind creates an instance, after every view has been found.
   */
  private PlanFragmentPauseAccountBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonContinue,
      @NonNull ListSelectionView listSelectionViewPauseReason,
      @NonNull TextView textViewPauseAccountConsequence1,
      @NonNull TextView textViewPauseAccountConsequence2,
      @NonNull TextView textViewPauseAccountConsequence3, @NonNull TextView textViewReminder,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.listSelectionViewPauseReason = listSelectionViewPauseReason;
    this.textViewPauseAccountConsequence1 = textViewPauseAccountConsequence1;
    this.textViewPauseAccountConsequence2 = textViewPauseAccountConsequence2;
    this.textViewPauseAccountConsequence3 = textViewPauseAccountConsequence3;
    this.textViewReminder = textViewReminder;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout attributes are not
   * turned into layout params by the inflater.
   */
  @NonNull
  public static PlanFragmentPauseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation; attaching happens through
   * addView below.
   */
  @NonNull
  public static PlanFragmentPauseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_fragment_pause_account, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFragmentPauseAccountBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a failed lookup it still names the missing view.
    int id;
    // Any break leaves this labeled block for the error path; the success path returns from inside
    // it.
    missingId: {
      id = R.id.button_cancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.listSelectionView_pauseReason;
      ListSelectionView listSelectionViewPauseReason = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewPauseReason == null) {
        break missingId;
      }

      id = R.id.textView_pauseAccountConsequence1;
      TextView textViewPauseAccountConsequence1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPauseAccountConsequence1 == null) {
        break missingId;
      }

      id = R.id.textView_pauseAccountConsequence2;
      TextView textViewPauseAccountConsequence2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPauseAccountConsequence2 == null) {
        break missingId;
      }

      id = R.id.textView_pauseAccountConsequence3;
      TextView textViewPauseAccountConsequence3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPauseAccountConsequence3 == null) {
        break missingId;
      }

      id = R.id.textView_reminder;
      TextView textViewReminder = ViewBindings.findChildViewById(rootView, id);
      if (textViewReminder == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all nine lookups pass, and throws a
      // ClassCastException if the root is another type.
      return new PlanFragmentPauseAccountBinding((ScrollView) rootView, buttonCancel, buttonContinue,
          listSelectionViewPauseReason, textViewPauseAccountConsequence1,
          textViewPauseAccountConsequence2, textViewPauseAccountConsequence3, textViewReminder,
          textViewSubtitle, textViewTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name, giving a readable message
    // such as one naming button_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
