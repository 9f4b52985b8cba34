/*
 * Binds the invest warning message layout and keeps typed references to its header, message text
 * and icon. The inflate methods inflate the layout resource and pass the root to bind. bind finds
 * all three children by id before building the instance, and otherwise throws, naming the first
 * one missing.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestLayoutInvestWarningMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView investWarningMessage;

    @NonNull
    public final ImageView warningIcon;

    @NonNull
    public final TextView warningMessageHeader;

    /**
     * Private, so instances exist only after bind has found all three children.
     */
    private InvestLayoutInvestWarningMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView investWarningMessage, @NonNull ImageView warningIcon,
            @NonNull TextView warningMessageHeader) {
        this.rootView = rootView;
        this.investWarningMessage = investWarningMessage;
        this.warningIcon = warningIcon;
        this.warningMessageHeader = warningMessageHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvestLayoutInvestWarningMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller must add the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvestLayoutInvestWarningMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.invest_layout_invest_warning_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvestLayoutInvestWarningMessageBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // The message text is checked first, then the icon, then the header, so a layout missing
        // both text views reports invest_warning_message.
        missingId: {
            id = R.id.invest_warning_message;
            TextView investWarningMessage = ViewBindings.findChildViewById(rootView, id);
            if (investWarningMessage == null) {
                break missingId;
            }

            id = R.id.warning_icon;
            ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningIcon == null) {
                break missingId;
            }

            id = R.id.warning_message_header;
            TextView warningMessageHeader = ViewBindings.findChildViewById(rootView, id);
            if (warningMessageHeader == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after all three lookups succeed.
            return new InvestLayoutInvestWarningMessageBinding((ConstraintLayout) rootView,
                    investWarningMessage, warningIcon, warningMessageHeader);
        }
        // The failed id is resolved to its package:id/name string so the exception identifies the
        // child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
