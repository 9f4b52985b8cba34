/*
 * Inflates or wraps the money_hub_fragment layout, whose root view is a FrameLayout, and exposes
 * it through both getRoot() and the public root field. Both inflate overloads end in bind(), which
 * checks the view, casts it and builds the binding.
 */
package me.greenlight.moneyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import me.greenlight.moneyhub.R;

public final class MoneyHubFragmentBinding implements ViewBinding {
    /**
     * rootView and root always refer to the same FrameLayout, because bind passes the one cast
     * view for both arguments.
     */
    private final android.widget.FrameLayout rootView;
    public final FrameLayout root;

    private MoneyHubFragmentBinding(
            android.widget.FrameLayout rootView,
            FrameLayout root
    ) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static MoneyHubFragmentBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so the layout's root gets no parent to build
        // LayoutParams from.
        return inflate(inflater, null, false);
    }

    public static MoneyHubFragmentBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Always passes false to the inflater and attaches manually afterwards, so the value
        // handed to bind is the inflated view itself rather than the parent. With attachToParent
        // true, parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.money_hub_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MoneyHubFragmentBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the supplied view is not a FrameLayout.
        FrameLayout root = (FrameLayout) rootView;
        return new MoneyHubFragmentBinding(root, root);
    }
}
