/*
 * Immutable value type describing one row of the funding account list, with parcel support so a
 * row can be passed between Android components. Static factories turn API models into a Builder
 * with the id, type and status flags already filled in. The models are instant funding accounts,
 * ACH and debit account info, and pending verifications. Most factories leave title, subtitle and
 * icon for the caller to set before build(), while addAccountItem returns a finished item. The int
 * type chosen here is what FundingAccountAdapter uses as the view type.
 */
package me.greenlight.app.wallet.funding;

import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import me.greenlight.R;
import me.greenlight.api.v1.model.AchAccountInfo;
import me.greenlight.api.v1.model.DebitAccountInfo;
import me.greenlight.api.v1.model.InstantFundingAccount;
import me.greenlight.api.v1.model.PendingVerificationInfo;
import me.greenlight.api.v1.model.enums.InstantFundingType;

public abstract class FundingAccountItem implements Parcelable {
    /**
     * These codes are also the adapter's view types. TYPE_UNKNOWN marks a pending verification of
     * an unrecognised kind.
     */
    public static final int TYPE_ACH = 0;
    public static final int TYPE_DEBIT = 1;
    public static final int TYPE_ADD_ACCOUNT = 2;
    public static final int TYPE_UNKNOWN = -1;

    /**
     * Private, so outside callers get builders only through the factories below.
     */
    private static Builder builder() {
        return new $AutoValue_FundingAccountItem.Builder();
    }

    /**
     * A complete add-account row: id -1, an empty subtitle, all flags false and no account
     * attached.
     */
    public static FundingAccountItem addAccountItem() {
        return builder()
                .id(-1)
                .type(TYPE_ADD_ACCOUNT)
                .title("Add a Funding Account")
                .subtitle("")
                .icon(R.drawable.ic_add_green)
                .isCanceled(false)
                .isPending(false)
                .isDefault(false)
                .isOverallDefault(false)
                .isInstant(false)
                .isUpgradeSupported(false)
                .build();
    }

    /**
     * A CARD account becomes an instant debit row, and any other type becomes a non-instant ACH
     * row. No account info is attached, and title, subtitle and icon are left unset.
     */
    public static Builder ofType(InstantFundingAccount instantFundingAccount) {
        int type = TYPE_ACH;
        boolean isInstant = false;
        boolean isCanceled = false;
        if (InstantFundingType.CARD.equals(instantFundingAccount.type())) {
            type = TYPE_DEBIT;
            isInstant = true;
        }
        // isInvalid is a boxed Boolean. Checking it for null first avoids an unboxing
        // NullPointerException, and a null leaves the row not canceled.
        if (instantFundingAccount.isInvalid() != null) {
            isCanceled = instantFundingAccount.isInvalid();
        }
        return builder()
                .id(instantFundingAccount.id())
                .type(type)
                .isCanceled(isCanceled)
                .isPending(false)
                .isDefault(false)
                .isInstant(isInstant)
                .isUpgradeSupported(false)
                .isOverallDefault(false);
    }

    /**
     * Copies every status flag from the account and attaches the account, so the full account
     * survives parceling with the item.
     */
    public static Builder ofType(AchAccountInfo achAccountInfo) {
        return builder()
                .id(achAccountInfo.id())
                .achAccountInfo(achAccountInfo)
                .type(TYPE_ACH)
                .isCanceled(achAccountInfo.isCanceled())
                .isPending(achAccountInfo.isPending())
                .isDefault(achAccountInfo.isDefault())
                .isOverallDefault(achAccountInfo.isOverallDefault())
                .isUpgradeSupported(achAccountInfo.isUpgradeSupported())
                .isInstant(achAccountInfo.isInstant());
    }

    /**
     * Debit counterpart of the ACH factory, copying the flags the same way.
     */
    public static Builder ofType(DebitAccountInfo debitAccountInfo) {
        return builder()
                .id(debitAccountInfo.id())
                .debitAccountInfo(debitAccountInfo)
                .type(TYPE_DEBIT)
                .isCanceled(debitAccountInfo.isCanceled())
                .isPending(debitAccountInfo.isPending())
                .isDefault(debitAccountInfo.isDefault())
                .isOverallDefault(debitAccountInfo.isOverallDefault())
                .isUpgradeSupported(debitAccountInfo.isUpgradeSupported())
                .isInstant(debitAccountInfo.isInstant());
    }

    /**
     * Pending rows are never canceled, default or instant. The title upper-cases the holder and
     * appends the last four digits, so holder "a b" with last four "1234" gives "A B (1234)".
     */
    public static Builder ofType(@NonNull PendingVerificationInfo pendingVerificationInfo) {

        Builder fundingAccountItemBuilder = builder()
                .id(pendingVerificationInfo.id())
                .title(String.format("%s (%s)",
                        pendingVerificationInfo.accountHolder().toUpperCase(),
                        pendingVerificationInfo.accountLast4())
                )
                .isCanceled(false)
                .isPending(true)
                .isDefault(false)
                .isOverallDefault(false)
                .isUpgradeSupported(false)
                .isInstant(false)
        ;

        // Switching on a String throws NullPointerException when type() is null. Only the exact
        // lowercase values "debit" and "ach" are recognised.
        switch (pendingVerificationInfo.type()) {
            case "debit":
                fundingAccountItemBuilder
                        .type(TYPE_DEBIT)
                        .icon(R.drawable.ic_card_icon);
                // The subtitle is "Expires: " followed by the expiration value as given.
                fundingAccountItemBuilder.subtitle(
                        String.format(
                                "Expires: %s",
                                pendingVerificationInfo.accountExpiration()
                        )
                );
                fundingAccountItemBuilder.description(pendingVerificationInfo.message());
                break;
            case "ach":
                fundingAccountItemBuilder
                        .type(TYPE_ACH)
                        .icon(R.drawable.ic_bank_icon);
                fundingAccountItemBuilder.subtitle("");
                // Formatting through %s turns the description into a String, so a null message
                // becomes the text "null". The debit branch passes the message unchanged.
                fundingAccountItemBuilder.description(String.format(
                        "%s",
                        pendingVerificationInfo.message()
                ));
                break;
            // Only the type is set here; subtitle, icon and description stay unset.
            default:
                fundingAccountItemBuilder.type(TYPE_UNKNOWN);
                break;
        }

        return fundingAccountItemBuilder;
    }

    /**
     * Same as the debit branch of the single-argument factory, but it takes isUpgradeSupported
     * from the account and attaches the account.
     */
    public static Builder ofType(@NonNull PendingVerificationInfo pendingVerificationInfo, @NonNull DebitAccountInfo debitAccountInfo) {

        Builder fundingAccountItemBuilder = builder()
                .id(pendingVerificationInfo.id())
                .title(String.format("%s (%s)",
                        pendingVerificationInfo.accountHolder().toUpperCase(),
                        pendingVerificationInfo.accountLast4())
                )
                .isCanceled(false)
                .isPending(true)
                .isDefault(false)
                .isOverallDefault(false)
                .isUpgradeSupported(debitAccountInfo.isUpgradeSupported())
                .isInstant(false)
        ;

        fundingAccountItemBuilder
                .type(TYPE_DEBIT)
                .icon(R.drawable.ic_card_icon);
        fundingAccountItemBuilder.subtitle(
                String.format(
                        "Expires: %s",
                        pendingVerificationInfo.accountExpiration()
                )
        );
        fundingAccountItemBuilder.description(pendingVerificationInfo.message());

        fundingAccountItemBuilder.debitAccountInfo(debitAccountInfo);

        return fundingAccountItemBuilder;
    }

    /**
     * ACH counterpart of the previous factory: it uses the bank icon, an empty subtitle and the
     * message as the description.
     */
    public static Builder ofType(@NonNull PendingVerificationInfo pendingVerificationInfo, @NonNull AchAccountInfo achAccountInfo) {

        Builder fundingAccountItemBuilder = builder()
                .id(pendingVerificationInfo.id())
                .title(String.format("%s (%s)",
                        pendingVerificationInfo.accountHolder().toUpperCase(),
                        pendingVerificationInfo.accountLast4())
                )
                .isCanceled(false)
                .isPending(true)
                .isDefault(false)
                .isOverallDefault(false)
                .isUpgradeSupported(achAccountInfo.isUpgradeSupported())
                .isInstant(false)
        ;

        fundingAccountItemBuilder
                .type(TYPE_ACH)
                .icon(R.drawable.ic_bank_icon);
        fundingAccountItemBuilder.subtitle("");
        fundingAccountItemBuilder.description(String.format(
                "%s",
                pendingVerificationInfo.message(),
                pendingVerificationInfo.accountLast4()
        ));

        fundingAccountItemBuilder.achAccountInfo(achAccountInfo);

        return fundingAccountItemBuilder;
    }

    public abstract int id();

    public abstract int type();

    public abstract String title();

    /**
     * Non-null, because the adapter's diff calls equals on it.
     */
    public abstract CharSequence subtitle();

    /**
     * Null when no description was set; the parcel code writes a presence flag for it.
     */
    @Nullable
    public abstract CharSequence description();

    @DrawableRes
    public abstract int icon();

    public abstract boolean isCanceled();

    public abstract boolean isPending();

    public abstract boolean isDefault();

    public abstract boolean isOverallDefault();

    public abstract boolean isInstant();

    public abstract boolean isUpgradeSupported();

    /**
     * Among the factories here, only the debit-based ones set this; it is null for every other
     * row.
     */
    @Nullable
    public abstract DebitAccountInfo debitAccountInfo();

    /**
     * Among the factories here, only the ACH-based ones set this.
     */
    @Nullable
    public abstract AchAccountInfo achAccountInfo();

    /**
     * The identity, type and flag setters are package-private. Title, subtitle, description and
     * icon are public, so callers outside the package can finish a builder returned by ofType. The
     * title() and subtitle() getters read back values already set.
     */
    public abstract static class Builder {
        abstract Builder id(int value);

        abstract Builder type(int value);

        public abstract Builder title(String value);

        public abstract CharSequence subtitle();

        public abstract Builder subtitle(CharSequence value);

        public abstract Builder description(CharSequence value);

        public abstract Builder icon(@DrawableRes int value);

        abstract Builder isCanceled(boolean value);

        abstract Builder isPending(boolean value);

        abstract Builder isDefault(boolean value);

        abstract Builder isOverallDefault(boolean value);

        abstract Builder isInstant(boolean value);

        abstract Builder isUpgradeSupported(boolean value);

        abstract Builder achAccountInfo(AchAccountInfo value);

        abstract Builder debitAccountInfo(DebitAccountInfo value);

        abstract String title();

        abstract FundingAccountItem autoBuild();

        /**
         * Public entry point; autoBuild stays package-private behind it.
         */
        public FundingAccountItem build() {
            return autoBuild();
        }

    }

    /**
     * Source-retained annotation with no members, so it is not kept in class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface FundingType {

    }
}
