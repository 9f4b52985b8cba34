/*
 * Binds the fly_up_authorized_user layout, whose root is a ScrollView, to ten required child
 * views: five image views, one button and four text views. inflate creates the root and hands it
 * to bind, and bind can also be called alone with a root inflated elsewhere. bind searches for
 * each child in a fixed order and stops at the first one it cannot find, reporting that id by
 * resource name. A returned binding therefore has all ten fields non-null.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class FlyUpAuthorizedUserBinding implements ViewBinding {
    /**
     * Declared as ScrollView to match the layout's root. bind casts the root view to this type
     * after all lookups succeed.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The only field whose name starts with a capital letter. It matches its id,
     * R.id.AppCompactImageView_flyUpAuthorizedUser_lock, letter for letter, and callers must
     * reference it exactly so.
     */
    @NonNull
    public final AppCompatImageView AppCompactImageViewFlyUpAuthorizedUserLock;

    /**
     * The single button in this layout. bind looks it up second, right after the lock image.
     */
    @NonNull
    public final AppCompatButton appCompactButtonFlyUpAuthorizedUser;

    @NonNull
    public final AppCompatImageView appCompactImageViewFlyUpAuthorizedUserCard;

    @NonNull
    public final AppCompatImageView appCompactImageViewFlyUpAuthorizedUserCash;

    @NonNull
    public final AppCompatImageView appCompactImageViewFlyUpAuthorizedUserTopImage;

    @NonNull
    public final AppCompatImageView appCompatImageViewFlyUpAuthorizedUserClose;

    @NonNull
    public final AppCompatTextView appCompatTextViewFlyUpAuthorizedUserCardArriveLabel;

    @NonNull
    public final AppCompatTextView appCompatTextViewFlyUpAuthorizedUserCashLabel;

    @NonNull
    public final AppCompatTextView appCompatTextViewFlyUpAuthorizedUserLockLabel;

    @NonNull
    public final AppCompatTextView appCompatTextViewFlyUpAuthorizedUserTitle;

    /**
     * Private, so instances come only from bind, which ensures every argument is non-null.
     * Arguments arrive in the same order as the lookups.
     */
    private FlyUpAuthorizedUserBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatImageView AppCompactImageViewFlyUpAuthorizedUserLock,
            @NonNull AppCompatButton appCompactButtonFlyUpAuthorizedUser,
            @NonNull AppCompatImageView appCompactImageViewFlyUpAuthorizedUserCard,
            @NonNull AppCompatImageView appCompactImageViewFlyUpAuthorizedUserCash,
            @NonNull AppCompatImageView appCompactImageViewFlyUpAuthorizedUserTopImage,
            @NonNull AppCompatImageView appCompatImageViewFlyUpAuthorizedUserClose,
            @NonNull AppCompatTextView appCompatTextViewFlyUpAuthorizedUserCardArriveLabel,
            @NonNull AppCompatTextView appCompatTextViewFlyUpAuthorizedUserCashLabel,
            @NonNull AppCompatTextView appCompatTextViewFlyUpAuthorizedUserLockLabel,
            @NonNull AppCompatTextView appCompatTextViewFlyUpAuthorizedUserTitle) {
        this.rootView = rootView;
        this.AppCompactImageViewFlyUpAuthorizedUserLock = AppCompactImageViewFlyUpAuthorizedUserLock;
        this.appCompactButtonFlyUpAuthorizedUser = appCompactButtonFlyUpAuthorizedUser;
        this.appCompactImageViewFlyUpAuthorizedUserCard = appCompactImageViewFlyUpAuthorizedUserCard;
        this.appCompactImageViewFlyUpAuthorizedUserCash = appCompactImageViewFlyUpAuthorizedUserCash;
        this.appCompactImageViewFlyUpAuthorizedUserTopImage = appCompactImageViewFlyUpAuthorizedUserTopImage;
        this.appCompatImageViewFlyUpAuthorizedUserClose = appCompatImageViewFlyUpAuthorizedUserClose;
        this.appCompatTextViewFlyUpAuthorizedUserCardArriveLabel = appCompatTextViewFlyUpAuthorizedUserCardArriveLabel;
        this.appCompatTextViewFlyUpAuthorizedUserCashLabel = appCompatTextViewFlyUpAuthorizedUserCashLabel;
        this.appCompatTextViewFlyUpAuthorizedUserLockLabel = appCompatTextViewFlyUpAuthorizedUserLockLabel;
        this.appCompatTextViewFlyUpAuthorizedUserTitle = appCompatTextViewFlyUpAuthorizedUserTitle;
    }

    /**
     * Returns the ScrollView that bind received, typed as its concrete class.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FlyUpAuthorizedUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlyUpAuthorizedUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, which
        // is the view bind needs. Attaching is done separately below.
        View root = inflater.inflate(R.layout.fly_up_authorized_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlyUpAuthorizedUserBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search so that, after a break, it names the view that was not
        // found. Because the ten lookups run in sequence, a layout missing both the cash image and
        // the title reports only the cash image: the cash lookup comes fourth and the title tenth.
        missingId: {
            id = R.id.AppCompactImageView_flyUpAuthorizedUser_lock;
            AppCompatImageView AppCompactImageViewFlyUpAuthorizedUserLock = ViewBindings.findChildViewById(rootView, id);
            if (AppCompactImageViewFlyUpAuthorizedUserLock == null) {
                break missingId;
            }

            id = R.id.appCompactButton_flyUpAuthorizedUser;
            AppCompatButton appCompactButtonFlyUpAuthorizedUser = ViewBindings.findChildViewById(rootView, id);
            if (appCompactButtonFlyUpAuthorizedUser == null) {
                break missingId;
            }

            id = R.id.appCompactImageView_flyUpAuthorizedUser_card;
            AppCompatImageView appCompactImageViewFlyUpAuthorizedUserCard = ViewBindings.findChildViewById(rootView, id);
            if (appCompactImageViewFlyUpAuthorizedUserCard == null) {
                break missingId;
            }

            id = R.id.appCompactImageView_flyUpAuthorizedUser_cash;
            AppCompatImageView appCompactImageViewFlyUpAuthorizedUserCash = ViewBindings.findChildViewById(rootView, id);
            if (appCompactImageViewFlyUpAuthorizedUserCash == null) {
                break missingId;
            }

            id = R.id.appCompactImageView_flyUpAuthorizedUser_topImage;
            AppCompatImageView appCompactImageViewFlyUpAuthorizedUserTopImage = ViewBindings.findChildViewById(rootView, id);
            if (appCompactImageViewFlyUpAuthorizedUserTopImage == null) {
                break missingId;
            }

            id = R.id.appCompatImageView_flyUpAuthorizedUser_close;
            AppCompatImageView appCompatImageViewFlyUpAuthorizedUserClose = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageViewFlyUpAuthorizedUserClose == null) {
                break missingId;
            }

            id = R.id.appCompatTextView_flyUpAuthorizedUser_cardArriveLabel;
            AppCompatTextView appCompatTextViewFlyUpAuthorizedUserCardArriveLabel = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextViewFlyUpAuthorizedUserCardArriveLabel == null) {
                break missingId;
            }

            id = R.id.appCompatTextView_flyUpAuthorizedUser_cashLabel;
            AppCompatTextView appCompatTextViewFlyUpAuthorizedUserCashLabel = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextViewFlyUpAuthorizedUserCashLabel == null) {
                break missingId;
            }

            id = R.id.appCompatTextView_flyUpAuthorizedUser_lockLabel;
            AppCompatTextView appCompatTextViewFlyUpAuthorizedUserLockLabel = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextViewFlyUpAuthorizedUserLockLabel == null) {
                break missingId;
            }

            id = R.id.appCompatTextView_flyUpAuthorizedUser_title;
            AppCompatTextView appCompatTextViewFlyUpAuthorizedUserTitle = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextViewFlyUpAuthorizedUserTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned views. The ScrollView cast comes last, so
            // a root of another type surfaces as ClassCastException only after every child was
            // found.
            return new FlyUpAuthorizedUserBinding((ScrollView) rootView,
                    AppCompactImageViewFlyUpAuthorizedUserLock, appCompactButtonFlyUpAuthorizedUser,
                    appCompactImageViewFlyUpAuthorizedUserCard, appCompactImageViewFlyUpAuthorizedUserCash,
                    appCompactImageViewFlyUpAuthorizedUserTopImage,
                    appCompatImageViewFlyUpAuthorizedUserClose,
                    appCompatTextViewFlyUpAuthorizedUserCardArriveLabel,
                    appCompatTextViewFlyUpAuthorizedUserCashLabel,
                    appCompatTextViewFlyUpAuthorizedUserLockLabel,
                    appCompatTextViewFlyUpAuthorizedUserTitle);
        }
        // id still holds the failed lookup's id here. getResourceName expands it to its full
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
