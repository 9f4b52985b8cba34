/*
 * Gives typed references to the views of the settings_fragment_debit_load_account_refresh layout,
 * in the same way as the child settings binding: inflate builds the tree, bind resolves each
 * required id and wraps the included title layout in its own binding, and the private constructor
 * stores the results in final fields. One difference is that the scroll container is the layout's
 * root itself, so it is taken from the argument to bind instead of being searched for. Any missing
 * id makes bind throw a NullPointerException naming it.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.settings.R;
import me.greenlight.settings.parent.funding.sources.add.MoneyCalculationView;

/**
 * Only bind can build an instance, so each field is non-null once the object exists.
 */
public final class SettingsFragmentDebitLoadAccountRefreshBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RadioButton buttonAmountOptionFour;

    @NonNull
    public final RadioButton buttonAmountOptionOne;

    @NonNull
    public final RadioButton buttonAmountOptionThree;

    @NonNull
    public final RadioButton buttonAmountOptionTwo;

    @NonNull
    public final AppCompatButton buttonContinueAddDebitLoad;

    /**
     * The RadioGroup holding the amount option buttons; RadioGroup enforces that at most one of
     * its RadioButton children is checked at a time.
     */
    @NonNull
    public final RadioGroup buttonGroupNewFundingGroup;

    @NonNull
    public final LinearLayoutCompat layoutAddMoney;

    @NonNull
    public final LinearLayoutCompat layoutChooseAmount;

    /**
     * Nested binding for the included title layout rather than a view; its own fields give access
     * to the title's inner views.
     */
    @NonNull
    public final ParentTitleViewBinding layoutTitleView;

    @NonNull
    public final MoneyCalculationView moneyCalculationViewAddMoney;

    /**
     * Same object as rootView and getRoot, kept as a named field so callers can scroll the screen
     * without casting getRoot.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView textViewEnterCustomAmount;

    /**
     * Stores the arguments as given; rootView and scrollView receive the same instance from bind.
     */
    private SettingsFragmentDebitLoadAccountRefreshBinding(@NonNull NestedScrollView rootView,
            @NonNull RadioButton buttonAmountOptionFour, @NonNull RadioButton buttonAmountOptionOne,
            @NonNull RadioButton buttonAmountOptionThree, @NonNull RadioButton buttonAmountOptionTwo,
            @NonNull AppCompatButton buttonContinueAddDebitLoad,
            @NonNull RadioGroup buttonGroupNewFundingGroup,
            @NonNull LinearLayoutCompat layoutAddMoney, @NonNull LinearLayoutCompat layoutChooseAmount,
            @NonNull ParentTitleViewBinding layoutTitleView,
            @NonNull MoneyCalculationView moneyCalculationViewAddMoney,
            @NonNull NestedScrollView scrollView, @NonNull TextView textViewEnterCustomAmount) {
        this.rootView = rootView;
        this.buttonAmountOptionFour = buttonAmountOptionFour;
        this.buttonAmountOptionOne = buttonAmountOptionOne;
        this.buttonAmountOptionThree = buttonAmountOptionThree;
        this.buttonAmountOptionTwo = buttonAmountOptionTwo;
        this.buttonContinueAddDebitLoad = buttonContinueAddDebitLoad;
        this.buttonGroupNewFundingGroup = buttonGroupNewFundingGroup;
        this.layoutAddMoney = layoutAddMoney;
        this.layoutChooseAmount = layoutChooseAmount;
        this.layoutTitleView = layoutTitleView;
        this.moneyCalculationViewAddMoney = moneyCalculationViewAddMoney;
        this.scrollView = scrollView;
        this.textViewEnterCustomAmount = textViewEnterCustomAmount;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsFragmentDebitLoadAccountRefreshBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true with a null parent throws a NullPointerException at parent.addView; passing
     * false with a parent only uses it to resolve the root's layout parameters.
     */
    @NonNull
    public static SettingsFragmentDebitLoadAccountRefreshBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the inflater returns the layout's root, which bind
        // requires, rather than the parent.
        View root = inflater.inflate(R.layout.settings_fragment_debit_load_account_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Must receive the layout's root, because that view is cast to NestedScrollView and stored as
     * scrollView.
     */
    @NonNull
    public static SettingsFragmentDebitLoadAccountRefreshBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks to the shared error path with id still holding the id that was
        // not found.
        missingId: {
            id = R.id.button_amountOptionFour;
            RadioButton buttonAmountOptionFour = ViewBindings.findChildViewById(rootView, id);
            if (buttonAmountOptionFour == null) {
                break missingId;
            }

            id = R.id.button_amountOptionOne;
            RadioButton buttonAmountOptionOne = ViewBindings.findChildViewById(rootView, id);
            if (buttonAmountOptionOne == null) {
                break missingId;
            }

            id = R.id.button_amountOptionThree;
            RadioButton buttonAmountOptionThree = ViewBindings.findChildViewById(rootView, id);
            if (buttonAmountOptionThree == null) {
                break missingId;
            }

            id = R.id.button_amountOptionTwo;
            RadioButton buttonAmountOptionTwo = ViewBindings.findChildViewById(rootView, id);
            if (buttonAmountOptionTwo == null) {
                break missingId;
            }

            id = R.id.button_continueAddDebitLoad;
            AppCompatButton buttonContinueAddDebitLoad = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinueAddDebitLoad == null) {
                break missingId;
            }

            id = R.id.buttonGroup_newFundingGroup;
            RadioGroup buttonGroupNewFundingGroup = ViewBindings.findChildViewById(rootView, id);
            if (buttonGroupNewFundingGroup == null) {
                break missingId;
            }

            id = R.id.layout_addMoney;
            LinearLayoutCompat layoutAddMoney = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddMoney == null) {
                break missingId;
            }

            id = R.id.layout_chooseAmount;
            LinearLayoutCompat layoutChooseAmount = ViewBindings.findChildViewById(rootView, id);
            if (layoutChooseAmount == null) {
                break missingId;
            }

            id = R.id.layout_titleView;
            // Looked up as a plain View because only the included layout's root is needed here;
            // its inner views are resolved by the included layout's binding class.
            View layoutTitleView = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleView == null) {
                break missingId;
            }
            ParentTitleViewBinding binding_layoutTitleView = ParentTitleViewBinding.bind(layoutTitleView);

            id = R.id.moneyCalculationView_addMoney;
            MoneyCalculationView moneyCalculationViewAddMoney = ViewBindings.findChildViewById(rootView, id);
            if (moneyCalculationViewAddMoney == null) {
                break missingId;
            }

            // No lookup or null check happens here because findChildViewById searches only
            // descendants, so it would never match the root; the cast throws ClassCastException if
            // the root is another type.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            // The id is updated again only here, so a failure on this lookup reports this id and
            // not the previous one.
            id = R.id.textView_enterCustomAmount;
            TextView textViewEnterCustomAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewEnterCustomAmount == null) {
                break missingId;
            }

            // The root is cast once more for the rootView parameter; by this point the earlier
            // cast has already succeeded, so this one cannot fail.
            return new SettingsFragmentDebitLoadAccountRefreshBinding((NestedScrollView) rootView,
                    buttonAmountOptionFour, buttonAmountOptionOne, buttonAmountOptionThree,
                    buttonAmountOptionTwo, buttonContinueAddDebitLoad, buttonGroupNewFundingGroup,
                    layoutAddMoney, layoutChooseAmount, binding_layoutTitleView,
                    moneyCalculationViewAddMoney, scrollView, textViewEnterCustomAmount);
        }
        // Turns the stored id into its full resource name for the error message; reached only when
        // a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
