/*
 * Wraps an inflated child-notification-preferences layout so callers get typed, non-null
 * references to its container, scroll view, title block and eight alert switches instead of
 * looking each one up by ID. Both inflate overloads end in bind, which walks the layout once in a
 * fixed order, stops at the first required ID it cannot find and reports that ID's resource name.
 * A successful bind hands every found view to the private constructor, so an instance only exists
 * when all views are present. The root view is reachable only through getRoot.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.settings.R;

/**
 * Instances are immutable holders: every field is final and assigned once, and the private
 * constructor leaves bind as the only way to create one.
 */
public final class SettingsFragmentChildPreferencesRefreshBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; bind casts it from the View it receives, so it is the
     * same object the caller passed in or the one inflate produced.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayoutChildNotificationSettingsContainer;

    /**
     * Holds a nested binding for the included title layout rather than a raw View; the included
     * root view is reached through that binding.
     */
    @NonNull
    public final GlUiKidTitleViewBinding layoutChildNotificationSettingsKidTitleView;

    @NonNull
    public final NestedScrollView nestedScrollViewChildNotificationSettings;

    /**
     * The eight switch fields are filled from eight separate ID lookups in bind, so adding a
     * switch to the layout needs a new field, constructor parameter, lookup block and constructor
     * argument kept in the same order.
     */
    @NonNull
    public final SwitchMaterial switchChildNotificationSettingsAlertAllowanceAvailable;

    @NonNull
    public final SwitchMaterial switchChildNotificationSettingsAlertCardTurnedOff;

    @NonNull
    public final SwitchMaterial switchChildNotificationSettingsAlertChoreReminder;

    @NonNull
    public final SwitchMaterial switchChildNotificationSettingsAlertMessageReceived;

    @NonNull
    public final SwitchMaterial switchChildNotificationSettingsAlertPurchaseDeclined;

    @NonNull
    public final SwitchMaterial switchChildNotificationSettingsAlertPurchaseMade;

    @NonNull
    public final SwitchMaterial switchChildNotificationSettingsAlertRequestApproved;

    @NonNull
    public final SwitchMaterial switchChildNotificationSettingsAlertRequestDeclined;

    /**
     * Only stores references; all null checks happen in bind before this runs, which is why every
     * parameter can be marked non-null without checking here.
     */
    private SettingsFragmentChildPreferencesRefreshBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayoutChildNotificationSettingsContainer,
            @NonNull GlUiKidTitleViewBinding layoutChildNotificationSettingsKidTitleView,
            @NonNull NestedScrollView nestedScrollViewChildNotificationSettings,
            @NonNull SwitchMaterial switchChildNotificationSettingsAlertAllowanceAvailable,
            @NonNull SwitchMaterial switchChildNotificationSettingsAlertCardTurnedOff,
            @NonNull SwitchMaterial switchChildNotificationSettingsAlertChoreReminder,
            @NonNull SwitchMaterial switchChildNotificationSettingsAlertMessageReceived,
            @NonNull SwitchMaterial switchChildNotificationSettingsAlertPurchaseDeclined,
            @NonNull SwitchMaterial switchChildNotificationSettingsAlertPurchaseMade,
            @NonNull SwitchMaterial switchChildNotificationSettingsAlertRequestApproved,
            @NonNull SwitchMaterial switchChildNotificationSettingsAlertRequestDeclined) {
        this.rootView = rootView;
        this.constraintLayoutChildNotificationSettingsContainer = constraintLayoutChildNotificationSettingsContainer;
        this.layoutChildNotificationSettingsKidTitleView = layoutChildNotificationSettingsKidTitleView;
        this.nestedScrollViewChildNotificationSettings = nestedScrollViewChildNotificationSettings;
        this.switchChildNotificationSettingsAlertAllowanceAvailable = switchChildNotificationSettingsAlertAllowanceAvailable;
        this.switchChildNotificationSettingsAlertCardTurnedOff = switchChildNotificationSettingsAlertCardTurnedOff;
        this.switchChildNotificationSettingsAlertChoreReminder = switchChildNotificationSettingsAlertChoreReminder;
        this.switchChildNotificationSettingsAlertMessageReceived = switchChildNotificationSettingsAlertMessageReceived;
        this.switchChildNotificationSettingsAlertPurchaseDeclined = switchChildNotificationSettingsAlertPurchaseDeclined;
        this.switchChildNotificationSettingsAlertPurchaseMade = switchChildNotificationSettingsAlertPurchaseMade;
        this.switchChildNotificationSettingsAlertRequestApproved = switchChildNotificationSettingsAlertRequestApproved;
        this.switchChildNotificationSettingsAlertRequestDeclined = switchChildNotificationSettingsAlertRequestDeclined;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the layout's top-level view, which is what a fragment or activity hands to the
        // framework as its content.
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container; use the three-argument form when a parent is known.
     */
    @NonNull
    public static SettingsFragmentChildPreferencesRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one call; parent may be null only when attachToParent is
     * false, since the attach step calls parent.addView directly.
     */
    @NonNull
    public static SettingsFragmentChildPreferencesRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets LayoutInflater build layout params from the
        // parent without adding the view yet, so the attach decision below stays under this
        // method's control.
        View root = inflater.inflate(R.layout.settings_fragment_child_preferences_refresh, parent, false);
        // Attaching happens before bind, so the returned binding's root is already a child of
        // parent when the caller receives it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view under rootView and fails fast on the first one absent; rootView
     * must be a ConstraintLayout or the cast at the end throws ClassCastException after all
     * lookups succeed.
     */
    @NonNull
    public static SettingsFragmentChildPreferencesRefreshBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup most recently attempted, so after a break out of the
        // labeled block it names exactly the view that was not found.
        int id;
        // The labeled block replaces a chain of nested ifs: any failed lookup breaks to the error
        // path below, and only a full pass reaches the return inside it.
        missingId: {
            id = R.id.constraintLayout_childNotificationSettings_container;
            ConstraintLayout constraintLayoutChildNotificationSettingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutChildNotificationSettingsContainer == null) {
                break missingId;
            }
            // The title view is fetched as a plain View because its type is whatever the included
            // layout's root is; the nested binding below is what gives typed access to its
            // contents.
            id = R.id.layout_childNotificationSettings_kidTitleView;
            View layoutChildNotificationSettingsKidTitleView = ViewBindings.findChildViewById(rootView, id);
            if (layoutChildNotificationSettingsKidTitleView == null) {
                break missingId;
            }
            // Binding the included layout here, before the remaining lookups, means any failure
            // inside that nested bind surfaces before the switches are checked.
            GlUiKidTitleViewBinding binding_layoutChildNotificationSettingsKidTitleView = GlUiKidTitleViewBinding.bind(layoutChildNotificationSettingsKidTitleView);
            id = R.id.nestedScrollView_childNotificationSettings;
            NestedScrollView nestedScrollViewChildNotificationSettings = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollViewChildNotificationSettings == null) {
                break missingId;
            }
            // The switches are checked one by one in this order; if several are missing, only the
            // first one in this sequence is reported.
            id = R.id.switch_childNotificationSettings_alertAllowanceAvailable;
            SwitchMaterial switchChildNotificationSettingsAlertAllowanceAvailable = ViewBindings.findChildViewById(rootView, id);
            if (switchChildNotificationSettingsAlertAllowanceAvailable == null) {
                break missingId;
            }
            id = R.id.switch_childNotificationSettings_alertCardTurnedOff;
            SwitchMaterial switchChildNotificationSettingsAlertCardTurnedOff = ViewBindings.findChildViewById(rootView, id);
            if (switchChildNotificationSettingsAlertCardTurnedOff == null) {
                break missingId;
            }
            id = R.id.switch_childNotificationSettings_alertChoreReminder;
            SwitchMaterial switchChildNotificationSettingsAlertChoreReminder = ViewBindings.findChildViewById(rootView, id);
            if (switchChildNotificationSettingsAlertChoreReminder == null) {
                break missingId;
            }
            id = R.id.switch_childNotificationSettings_alertMessageReceived;
            SwitchMaterial switchChildNotificationSettingsAlertMessageReceived = ViewBindings.findChildViewById(rootView, id);
            if (switchChildNotificationSettingsAlertMessageReceived == null) {
                break missingId;
            }
            id = R.id.switch_childNotificationSettings_alertPurchaseDeclined;
            SwitchMaterial switchChildNotificationSettingsAlertPurchaseDeclined = ViewBindings.findChildViewById(rootView, id);
            if (switchChildNotificationSettingsAlertPurchaseDeclined == null) {
                break missingId;
            }
            id = R.id.switch_childNotificationSettings_alertPurchaseMade;
            SwitchMaterial switchChildNotificationSettingsAlertPurchaseMade = ViewBindings.findChildViewById(rootView, id);
            if (switchChildNotificationSettingsAlertPurchaseMade == null) {
                break missingId;
            }
            id = R.id.switch_childNotificationSettings_alertRequestApproved;
            SwitchMaterial switchChildNotificationSettingsAlertRequestApproved = ViewBindings.findChildViewById(rootView, id);
            if (switchChildNotificationSettingsAlertRequestApproved == null) {
                break missingId;
            }
            id = R.id.switch_childNotificationSettings_alertRequestDeclined;
            SwitchMaterial switchChildNotificationSettingsAlertRequestDeclined = ViewBindings.findChildViewById(rootView, id);
            if (switchChildNotificationSettingsAlertRequestDeclined == null) {
                break missingId;
            }
            // All twelve references are non-null at this point, which is what the constructor's
            // annotations rely on.
            return new SettingsFragmentChildPreferencesRefreshBinding((ConstraintLayout) rootView, constraintLayoutChildNotificationSettingsContainer, binding_layoutChildNotificationSettingsKidTitleView, nestedScrollViewChildNotificationSettings, switchChildNotificationSettingsAlertAllowanceAvailable, switchChildNotificationSettingsAlertCardTurnedOff, switchChildNotificationSettingsAlertChoreReminder, switchChildNotificationSettingsAlertMessageReceived, switchChildNotificationSettingsAlertPurchaseDeclined, switchChildNotificationSettingsAlertPurchaseMade, switchChildNotificationSettingsAlertRequestApproved, switchChildNotificationSettingsAlertRequestDeclined);
        }
        // Converts the numeric ID into its package-qualified resource name so the exception
        // message points at the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that does not match this binding; it is thrown rather than returning
        // null, so callers never receive a partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
