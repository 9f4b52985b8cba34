/*
 * Inflates or wraps the savings-goal empty-state layout and exposes its root ConstraintLayout, a
 * MaterialButton and a LinearLayoutCompat as typed fields. Both inflate overloads funnel into
 * bind, which looks up each required child by ID in a fixed order. The first child that is absent
 * stops binding with an exception, so every constructed binding holds non-null views.
 */
package me.greenlight.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.greenlight.p2p.R;

/** A view binding class for the layout file `p2p_view_savings_goal_empty_state.xml`. */
public final class P2pViewSavingsGoalEmptyStateBinding implements ViewBinding {
    /** The {@link ConstraintLayout} of the inflated layout. */
    @NonNull private final ConstraintLayout rootView;
    /** A {@link MaterialButton} in the inflated view. */
    @NonNull public final MaterialButton buttonCreateSavingsGoal;
    /** A {@link LinearLayoutCompat} in the inflated view. */
    @NonNull public final LinearLayoutCompat layoutNoSavingsGoalYet;

    /**
     * Private so that instances only come from bind, which has already checked every view for
     * null.
     */
    private P2pViewSavingsGoalEmptyStateBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonCreateSavingsGoal,
            @NonNull LinearLayoutCompat layoutNoSavingsGoalYet) {
        this.rootView = rootView;
        this.buttonCreateSavingsGoal = buttonCreateSavingsGoal;
        this.layoutNoSavingsGoalYet = layoutNoSavingsGoalYet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static P2pViewSavingsGoalEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static P2pViewSavingsGoalEmptyStateBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params, but attachToRoot stays false so inflate returns the
        // layout root itself rather than the parent, and that root is what bind must receive.
        View root = inflater.inflate(R.layout.p2p_view_savings_goal_empty_state, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this throws NullPointerException, so
            // callers must pair true with a real parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static P2pViewSavingsGoalEmptyStateBinding bind(@NonNull View rootView) {
        // id holds the last ID tried, so after a break it names the first missing view; for
        // example, if the button is found but the layout is absent, id is left at
        // R.id.layout_noSavingsGoalYet.
        int id;
        missingId: {
            id = R.id.button_createSavingsGoal;
            MaterialButton buttonCreateSavingsGoal = ViewBindings.findChildViewById(rootView, id);
            if (buttonCreateSavingsGoal == null) {
                break missingId;
            }

            id = R.id.layout_noSavingsGoalYet;
            LinearLayoutCompat layoutNoSavingsGoalYet =
                    ViewBindings.findChildViewById(rootView, id);
            if (layoutNoSavingsGoalYet == null) {
                break missingId;
            }

            return new P2pViewSavingsGoalEmptyStateBinding(
                    (ConstraintLayout) rootView, buttonCreateSavingsGoal, layoutNoSavingsGoalYet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
