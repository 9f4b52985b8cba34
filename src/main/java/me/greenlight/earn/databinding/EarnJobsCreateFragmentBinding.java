/*
 * Gives typed access to a job-creation form: three buttons and their container, two list-selection
 * rows, a scroll view, a due-date switch and label, three text inputs with three input layouts,
 * and a divider. Callers either inflate the layout or pass an existing root to bind. bind looks up
 * all sixteen children by id in a fixed order and builds the object only if every one is present;
 * otherwise it throws, naming the first absent id. Nothing here reads or changes the views, and
 * once built the references never change.
 */
package me.greenlight.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drameza.ui.view.ListSelectionView;

import me.greenlight.earn.R;

public final class EarnJobsCreateFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonAddAnotherJob;

  @NonNull
  public final AppCompatButton buttonDeleteJob;

  @NonNull
  public final AppCompatButton buttonDone;

  /**
   * The container is bound separately from the buttons. The buttons are looked up from the root,
   * not from inside this container, so moving one elsewhere in the tree does not break binding.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutActionButtonsContainer;

  @NonNull
  public final ListSelectionView listSelectionViewPaymentDestination;

  /**
   * Both list-selection rows share one view type and differ only by id. Swapping their ids in the
   * layout would silently swap these two fields.
   */
  @NonNull
  public final ListSelectionView listSelectionViewScheduleDate;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The switch and the due-date label are separate fields, and bind does not link them in any way.
   */
  @NonNull
  public final SwitchMaterial switchJobDueDate;

  /**
   * Each edit text and each TextInputLayout is bound as its own field, and bind requires all six
   * to exist.
   */
  @NonNull
  public final TextInputEditText textInputEditTextJobDescription;

  @NonNull
  public final TextInputEditText textInputEditTextJobName;

  @NonNull
  public final TextInputEditText textInputEditTextJobReward;

  @NonNull
  public final TextInputLayout textInputLayoutJobDescription;

  @NonNull
  public final TextInputLayout textInputLayoutJobName;

  @NonNull
  public final TextInputLayout textInputLayoutJobReward;

  @NonNull
  public final MaterialTextView textViewJobDueDate;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so only bind calls it, after every argument has been checked. As a result, no field
   * is ever null.
   */
  private EarnJobsCreateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonAddAnotherJob, @NonNull AppCompatButton buttonDeleteJob,
      @NonNull AppCompatButton buttonDone,
      @NonNull LinearLayoutCompat linearLayoutActionButtonsContainer,
      @NonNull ListSelectionView listSelectionViewPaymentDestination,
      @NonNull ListSelectionView listSelectionViewScheduleDate, @NonNull ScrollView scrollView,
      @NonNull SwitchMaterial switchJobDueDate,
      @NonNull TextInputEditText textInputEditTextJobDescription,
      @NonNull TextInputEditText textInputEditTextJobName,
      @NonNull TextInputEditText textInputEditTextJobReward,
      @NonNull TextInputLayout textInputLayoutJobDescription,
      @NonNull TextInputLayout textInputLayoutJobName,
      @NonNull TextInputLayout textInputLayoutJobReward,
      @NonNull MaterialTextView textViewJobDueDate, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonAddAnotherJob = buttonAddAnotherJob;
    this.buttonDeleteJob = buttonDeleteJob;
    this.buttonDone = buttonDone;
    this.linearLayoutActionButtonsContainer = linearLayoutActionButtonsContainer;
    this.listSelectionViewPaymentDestination = listSelectionViewPaymentDestination;
    this.listSelectionViewScheduleDate = listSelectionViewScheduleDate;
    this.scrollView = scrollView;
    this.switchJobDueDate = switchJobDueDate;
    this.textInputEditTextJobDescription = textInputEditTextJobDescription;
    this.textInputEditTextJobName = textInputEditTextJobName;
    this.textInputEditTextJobReward = textInputEditTextJobReward;
    this.textInputLayoutJobDescription = textInputLayoutJobDescription;
    this.textInputLayoutJobName = textInputLayoutJobName;
    this.textInputLayoutJobReward = textInputLayoutJobReward;
    this.textViewJobDueDate = textViewJobDueDate;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnJobsCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnJobsCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes layout params. Attaching is decided by the flag below, never by
    // the inflater.
    View root = inflater.inflate(R.layout.earn_jobs_create_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnJobsCreateFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the code after it can still read the last id tried.
    int id;
    // A break from any check jumps past the constructor call to the throw below. The checks run in
    // field order, so if both button_done and scrollView are absent, the message names
    // button_done.
    missingId: {
      id = R.id.button_addAnotherJob;
      AppCompatButton buttonAddAnotherJob = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAnotherJob == null) {
        break missingId;
      }

      id = R.id.button_deleteJob;
      AppCompatButton buttonDeleteJob = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteJob == null) {
        break missingId;
      }

      id = R.id.button_done;
      AppCompatButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.linearLayout_actionButtonsContainer;
      LinearLayoutCompat linearLayoutActionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutActionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.listSelectionView_paymentDestination;
      ListSelectionView listSelectionViewPaymentDestination = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewPaymentDestination == null) {
        break missingId;
      }

      id = R.id.listSelectionView_scheduleDate;
      ListSelectionView listSelectionViewScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewScheduleDate == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_jobDueDate;
      SwitchMaterial switchJobDueDate = ViewBindings.findChildViewById(rootView, id);
      if (switchJobDueDate == null) {
        break missingId;
      }

      id = R.id.textInputEditText_jobDescription;
      TextInputEditText textInputEditTextJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextJobDescription == null) {
        break missingId;
      }

      id = R.id.textInputEditText_jobName;
      TextInputEditText textInputEditTextJobName = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextJobName == null) {
        break missingId;
      }

      id = R.id.textInputEditText_jobReward;
      TextInputEditText textInputEditTextJobReward = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextJobReward == null) {
        break missingId;
      }

      id = R.id.textInputLayout_jobDescription;
      TextInputLayout textInputLayoutJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutJobDescription == null) {
        break missingId;
      }

      id = R.id.textInputLayout_jobName;
      TextInputLayout textInputLayoutJobName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutJobName == null) {
        break missingId;
      }

      id = R.id.textInputLayout_jobReward;
      TextInputLayout textInputLayoutJobReward = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutJobReward == null) {
        break missingId;
      }

      id = R.id.textView_jobDueDate;
      MaterialTextView textViewJobDueDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobDueDate == null) {
        break missingId;
      }

      // The constant view_divider is the same one used by the chore-suggestions layout. The lookup
      // is scoped to this root, so the two layouts do not clash.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast comes after all lookups. A root of the wrong type is detected only once every
      // child is present, and then fails with ClassCastException instead of the missing-id error.
      return new EarnJobsCreateFragmentBinding((ConstraintLayout) rootView, buttonAddAnotherJob,
          buttonDeleteJob, buttonDone, linearLayoutActionButtonsContainer,
          listSelectionViewPaymentDestination, listSelectionViewScheduleDate, scrollView,
          switchJobDueDate, textInputEditTextJobDescription, textInputEditTextJobName,
          textInputEditTextJobReward, textInputLayoutJobDescription, textInputLayoutJobName,
          textInputLayoutJobReward, textViewJobDueDate, viewDivider);
    }
    // This is reached only by a break, and id still holds the value set just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource name
    // rather than the bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
