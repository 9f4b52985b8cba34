/*
 * Inflates or wraps a single payment list item whose ConstraintLayout root contains one
 * PaymentView, exposed as a field. Inflation always goes through bind, which finds the PaymentView
 * by ID and throws if it is missing, so the field is never null in a built binding.
 */
package me.greenlight.p2p.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.PaymentView;

import me.greenlight.p2p.p2p.R;

/** A view binding class for the layout file `p2p_p2p_item_payment.xml`. */
public final class P2pP2pItemPaymentBinding implements ViewBinding {
    /** The {@link ConstraintLayout} of the inflated layout. */
    @NonNull private final ConstraintLayout rootView;
    /** A payment view item in the inflated view. */
    @NonNull public final PaymentView p2pP2pPaymentViewItem;

    private P2pP2pItemPaymentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull PaymentView p2pP2pPaymentViewItem) {
        this.rootView = rootView;
        this.p2pP2pPaymentViewItem = p2pP2pPaymentViewItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static P2pP2pItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static P2pP2pItemPaymentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent supplies layout params, while attachToRoot false makes inflate return the
        // item root. The item is attached below only when asked, and a true flag with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.p2p_p2p_item_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static P2pP2pItemPaymentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The search covers the root's children and their descendants; a null result jumps
            // past the return to the exception.
            id = R.id.p2p_p2p_paymentView_item;
            PaymentView p2pP2pPaymentViewItem = ViewBindings.findChildViewById(rootView, id);
            if (p2pP2pPaymentViewItem == null) {
                break missingId;
            }

            return new P2pP2pItemPaymentBinding((ConstraintLayout) rootView, p2pP2pPaymentViewItem);
        }
        // getResourceName turns the numeric ID into its full name in the form package:id/entry, so
        // the message identifies which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
