/*
 * Binds the payment carousel widget, a ConstraintLayout root holding one RecyclerView exposed as a
 * field. inflate creates the view unattached, attaches it to the parent only when asked, and
 * passes it to bind. bind finds the RecyclerView by ID or throws, naming the missing ID.
 */
package me.greenlight.p2p.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.p2p.p2p.R;

/** A view binding class for the layout file `p2p_p2p_payment_carousel_widget.xml`. */
public final class P2pP2pPaymentCarouselWidgetBinding implements ViewBinding {
    /** The {@link ConstraintLayout} of the inflated layout. */
    @NonNull private final ConstraintLayout rootView;
    /** A {@link RecyclerView} in the inflated view. */
    @NonNull public final RecyclerView p2pP2pRecyclerViewPayments;

    private P2pP2pPaymentCarouselWidgetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView p2pP2pRecyclerViewPayments) {
        this.rootView = rootView;
        this.p2pP2pRecyclerViewPayments = p2pP2pRecyclerViewPayments;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static P2pP2pPaymentCarouselWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static P2pP2pPaymentCarouselWidgetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns this widget's root; a true attachToParent with
        // a null parent throws NullPointerException on the next step.
        View root = inflater.inflate(R.layout.p2p_p2p_payment_carousel_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static P2pP2pPaymentCarouselWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.p2p_p2p_recyclerView_payments;
            // The RecyclerView is looked up among the root's children; null breaks to the
            // exception instead of building a binding with a missing list.
            RecyclerView p2pP2pRecyclerViewPayments = ViewBindings.findChildViewById(rootView, id);
            if (p2pP2pRecyclerViewPayments == null) {
                break missingId;
            }

            // Casting the root means a root of any other class throws ClassCastException even when
            // the RecyclerView was found.
            return new P2pP2pPaymentCarouselWidgetBinding((ConstraintLayout) rootView,
                    p2pP2pRecyclerViewPayments);
        }
        // The numeric ID of the failed lookup becomes its package:id/entry name, so the exception
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
