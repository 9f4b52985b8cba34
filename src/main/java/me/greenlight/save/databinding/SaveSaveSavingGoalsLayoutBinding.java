/*
 * Holds typed references to a saving-goal card: a ConstraintLayout root with a circular progress
 * indicator, a goal percentage label, title and subtitle texts, and a balance with its subtitle.
 * inflate inflates the layout and optionally attaches it, then hands it to bind. bind resolves
 * each child by id in order and throws a NullPointerException naming the first missing one. The
 * root is exposed twice, through getRoot and through constraintLayoutSavingGoal, and both are the
 * same object.
 */
package me.greenlight.save.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import me.greenlight.save.R;

public final class SaveSaveSavingGoalsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircularProgressIndicator circularProgressIndicatorSavingsGoalProgress;

    /**
     * Not looked up by id: bind fills this with the root itself, so it is the same instance
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutSavingGoal;

    @NonNull
    public final AppCompatTextView textViewBalance;

    @NonNull
    public final AppCompatTextView textViewBalanceSubtitle;

    @NonNull
    public final MaterialTextView textViewGoalPercentage;

    @NonNull
    public final AppCompatTextView textViewSubtitle;

    @NonNull
    public final AppCompatTextView textViewTitle;

    private SaveSaveSavingGoalsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircularProgressIndicator circularProgressIndicatorSavingsGoalProgress,
            @NonNull ConstraintLayout constraintLayoutSavingGoal,
            @NonNull AppCompatTextView textViewBalance,
            @NonNull AppCompatTextView textViewBalanceSubtitle,
            @NonNull MaterialTextView textViewGoalPercentage,
            @NonNull AppCompatTextView textViewSubtitle, @NonNull AppCompatTextView textViewTitle) {
        this.rootView = rootView;
        this.circularProgressIndicatorSavingsGoalProgress = circularProgressIndicatorSavingsGoalProgress;
        this.constraintLayoutSavingGoal = constraintLayoutSavingGoal;
        this.textViewBalance = textViewBalance;
        this.textViewBalanceSubtitle = textViewBalanceSubtitle;
        this.textViewGoalPercentage = textViewGoalPercentage;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SaveSaveSavingGoalsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaveSaveSavingGoalsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so the parent only contributes layout
        // params; the manual addView below does the attaching and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.save_save_saving_goals_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaveSaveSavingGoalsLayoutBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // The first failed lookup breaks to the throw with id still set to that view's id; e.g. if
        // textView_goalPercentage is absent, the progress indicator and both balance views pass,
        // id is R.id.textView_goalPercentage, and the message names it.
        missingId: {
            id = R.id.circularProgressIndicator_savingsGoalProgress;
            CircularProgressIndicator circularProgressIndicatorSavingsGoalProgress = ViewBindings.findChildViewById(rootView, id);
            if (circularProgressIndicatorSavingsGoalProgress == null) {
                break missingId;
            }

            // The root itself fills this slot; the cast runs right after the first lookup, so a
            // root that is not a ConstraintLayout fails with ClassCastException before any text
            // view is checked.
            ConstraintLayout constraintLayoutSavingGoal = (ConstraintLayout) rootView;

            id = R.id.textView_balance;
            AppCompatTextView textViewBalance = ViewBindings.findChildViewById(rootView, id);
            if (textViewBalance == null) {
                break missingId;
            }

            id = R.id.textView_balanceSubtitle;
            AppCompatTextView textViewBalanceSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewBalanceSubtitle == null) {
                break missingId;
            }

            id = R.id.textView_goalPercentage;
            MaterialTextView textViewGoalPercentage = ViewBindings.findChildViewById(rootView, id);
            if (textViewGoalPercentage == null) {
                break missingId;
            }

            id = R.id.textView_subtitle;
            AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubtitle == null) {
                break missingId;
            }

            id = R.id.textView_title;
            AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            return new SaveSaveSavingGoalsLayoutBinding((ConstraintLayout) rootView,
                    circularProgressIndicatorSavingsGoalProgress, constraintLayoutSavingGoal,
                    textViewBalance, textViewBalanceSubtitle, textViewGoalPercentage,
                    textViewSubtitle, textViewTitle);
        }
        // Only reached through a break, so id here is the one whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
