/*
 * Gives typed access to the views of the debit-account screen. inflate builds the tree from
 * settings_fragment_add_debit_account_refresh and passes it to bind. bind collects the button, the
 * included title view and four text views beneath a NestedScrollView root. bind is the only caller
 * of the private constructor, so a returned binding has all seven public fields set. A missing
 * view ends in a NullPointerException naming its id.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.settings.R;

/**
 * Binds the settings_fragment_add_debit_account_refresh layout.
 */
public final class SettingsFragmentAddDebitAccountRefreshBinding implements ViewBinding {

    /**
     * The same object as scrollView, because bind casts the root for both.
     */
    private final NestedScrollView rootView;
    /**
     * Represents the button next
     */
    @NonNull
    public final AppCompatButton buttonNext;
    /**
     * Represents the parent title view
     */
    @NonNull
    public final ParentTitleViewBinding layoutTitleView;
    /**
     * Represents the nested scroll view
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Represents the text view billing address
     */
    @NonNull
    public final AppCompatTextView textViewBillingAddress;
    /**
     * Represents the text view billing address approved
     */
    @NonNull
    public final TextView textViewBillingAddressApproved;
    /**
     * Represents the text view billing address confirmation
     */
    @NonNull
    public final TextView textViewBillingAddressConfirmation;
    /**
     * Represents the text view different billing
     */
    @NonNull
    public final TextView textViewDifferentBilling;

    /**
     * Only bind calls this, after every lookup has succeeded. The arguments are stored without
     * checks.
     */
    private SettingsFragmentAddDebitAccountRefreshBinding(@NonNull NestedScrollView rootView,
        @NonNull AppCompatButton buttonNext, @NonNull ParentTitleViewBinding layoutTitleView,
        @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView textViewBillingAddress,
        @NonNull TextView textViewBillingAddressApproved,
        @NonNull TextView textViewBillingAddressConfirmation,
        @NonNull TextView textViewDifferentBilling) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.layoutTitleView = layoutTitleView;
        this.scrollView = scrollView;
        this.textViewBillingAddress = textViewBillingAddress;
        this.textViewBillingAddressApproved = textViewBillingAddressApproved;
        this.textViewBillingAddressConfirmation = textViewBillingAddressConfirmation;
        this.textViewDifferentBilling = textViewDifferentBilling;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsFragmentAddDebitAccountRefreshBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsFragmentAddDebitAccountRefreshBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the lines below so that root stays this layout's own top view. With
        // attachToParent true and a null parent, addView throws before bind runs.
        View root = inflater.inflate(R.layout.settings_fragment_add_debit_account_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a NestedScrollView. The lookups run button, title include, then text views,
     * and the first miss sets the id in the message. Example: if button_next is found but
     * layout_titleView is not, id equals R.id.layout_titleView and the text views are never
     * searched.
     */
    @NonNull
    public static SettingsFragmentAddDebitAccountRefreshBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.button_next;
            AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.layout_titleView;
            View layoutTitleView = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleView == null) {
                break missingId;
            }
            // ParentTitleViewBinding.bind wraps the root of the included title layout, and that
            // nested binding is what the field holds.
            ParentTitleViewBinding binding__layoutTitleView = ParentTitleViewBinding.bind(layoutTitleView);

            // The root itself has no id lookup. A root of the wrong type fails here with
            // ClassCastException.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.textView_billingAddress;
            // Typed as AppCompatTextView, unlike the other text fields. A plain TextView under
            // this id fails the cast.
            AppCompatTextView textViewBillingAddress = ViewBindings.findChildViewById(rootView, id);
            if (textViewBillingAddress == null) {
                break missingId;
            }

            id = R.id.textView_billingAddressApproved;
            TextView textViewBillingAddressApproved = ViewBindings.findChildViewById(rootView, id);
            if (textViewBillingAddressApproved == null) {
                break missingId;
            }

            id = R.id.textView_billingAddressConfirmation;
            TextView textViewBillingAddressConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (textViewBillingAddressConfirmation == null) {
                break missingId;
            }

            id = R.id.textView_differentBilling;
            TextView textViewDifferentBilling = ViewBindings.findChildViewById(rootView, id);
            if (textViewDifferentBilling == null) {
                break missingId;
            }

            // Reached only when all lookups succeed. The root is passed both as root and as
            // scrollView.
            return new SettingsFragmentAddDebitAccountRefreshBinding((NestedScrollView) rootView,
                    buttonNext, binding__layoutTitleView, scrollView, textViewBillingAddress,
                    textViewBillingAddressApproved, textViewBillingAddressConfirmation,
                    textViewDifferentBilling);
        }
        // getResourceName makes the message show the resource name instead of the number. An
        // invalid id throws Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
