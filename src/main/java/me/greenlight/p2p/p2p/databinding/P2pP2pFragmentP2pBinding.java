/*
 * Wraps the fragment layout whose root is a ConstraintLayout. There are no child view fields, so
 * bind only checks and casts the root, and both inflate overloads inflate unattached and then go
 * through bind.
 */
package me.greenlight.p2p.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import me.greenlight.p2p.p2p.R;

/** A view binding class for the layout file `p2p_p2p_fragment_p2p.xml`. */
public final class P2pP2pFragmentP2pBinding implements ViewBinding {
    /** The {@link ConstraintLayout} of the inflated layout. */
    @NonNull private final ConstraintLayout rootView;

    private P2pP2pFragmentP2pBinding(
            @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static P2pP2pFragmentP2pBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static P2pP2pFragmentP2pBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root; attaching happens next, and
        // a true flag with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.p2p_p2p_fragment_p2p, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static P2pP2pFragmentP2pBinding bind(@NonNull View rootView) {
        // This check gives a NullPointerException naming the argument before the cast; a non-null
        // root that is not a ConstraintLayout fails the cast with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new P2pP2pFragmentP2pBinding((ConstraintLayout) rootView);
    }
}
