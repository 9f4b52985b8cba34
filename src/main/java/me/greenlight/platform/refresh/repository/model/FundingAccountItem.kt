/*
 * Models one funding account (ACH bank or debit card) for display and carries it between Android
 * components as a Parcelable. The Builder's ofType overloads map instant-funding, ACH, debit and
 * pending-verification records onto one shape: a type, a set of status flags and, for pending
 * records, a formatted title, description and icon. The title and subtitle getters return the
 * stored values unless the debit info is in partner payment mode, in which case they are rewritten
 * on every read. writeToParcel and the private Parcel constructor must handle the same fields in
 * the same order.
 */
package me.greenlight.platform.refresh.repository.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.platform.core.data.funding.AchAccountInfo
import me.greenlight.platform.core.data.funding.DebitAccountInfo
import me.greenlight.platform.core.data.funding.InstantFundingAccount
import me.greenlight.platform.core.data.funding.InstantFundingType
import me.greenlight.platform.core.data.funding.PendingVerificationInfo
import me.greenlight.platform.refresh.R
import java.util.Locale

/**
 * _title and _subtitle are private and mapped by Gson to the JSON keys title and subtitle, so
 * callers read them only through the title and subtitle getters. The defaults (id -1,
 * TYPE_UNKNOWN) are also what the pending-verification fallback returns.
 */
data class FundingAccountItem(
    val id: Int = -1,
    val type: FundingAccountItemType = FundingAccountItemType.TYPE_UNKNOWN,
    @field:SerializedName(value = "title") private val _title: String? = "",
    @field:SerializedName(value = "subtitle") private val _subtitle: CharSequence? = "",
    var description: CharSequence? = "",
    var icon: Int = 0,

    val achAccountInfo: AchAccountInfo? = null,
    val debitAccountInfo: DebitAccountInfo? = null,
    val isCanceled: Boolean = false,
    val isPending: Boolean = false,
    val isDefault: Boolean = false,
    val isOverallDefault: Boolean = false,
    val isInstant: Boolean = false,
    val isUpgradeSupported: Boolean = false,
    val loginRequired: Boolean = false,
    val businessDaysToDeposit: Int = 0,
    val vendor: String = "",
) : Parcelable {

    object Builder {
        /**
         * A CARD type maps to TYPE_DEBIT with isInstant true, and every other type maps to
         * TYPE_ACH with isInstant false. A null isInvalid counts as not canceled.
         */
        fun ofType(instantFundingAccount: InstantFundingAccount) =
            instantFundingAccount.run {
                FundingAccountItem(
                    id = id,
                    type = if (InstantFundingType.CARD == this.type)
                        FundingAccountItemType.TYPE_DEBIT else FundingAccountItemType.TYPE_ACH,
                    isCanceled = isInvalid ?: false,
                    isInstant = InstantFundingType.CARD == this.type
                )
            }

        /**
         * Copies the status flags and keeps the whole AchAccountInfo. Title, subtitle, description
         * and icon stay at their defaults.
         */
        fun ofType(achAccountInfo: AchAccountInfo) =
            FundingAccountItem(
                id = achAccountInfo.id,
                type = FundingAccountItemType.TYPE_ACH,
                isCanceled = achAccountInfo.isCanceled,
                isPending = achAccountInfo.isPending,
                isDefault = achAccountInfo.isDefault,
                isOverallDefault = achAccountInfo.isOverallDefault,
                isInstant = achAccountInfo.isInstant,
                achAccountInfo = achAccountInfo,
                isUpgradeSupported = achAccountInfo.isUpgradeSupported,
                loginRequired = achAccountInfo.loginRequired,
            )

        /**
         * Unlike the ACH overload, loginRequired is not copied here, so it stays false.
         */
        fun ofType(debitAccountInfo: DebitAccountInfo) =
            FundingAccountItem(
                id = debitAccountInfo.id,
                type = FundingAccountItemType.TYPE_DEBIT,
                isCanceled = debitAccountInfo.isCanceled,
                isPending = debitAccountInfo.isPending,
                isDefault = debitAccountInfo.isDefault,
                isOverallDefault = debitAccountInfo.isOverallDefault,
                isInstant = debitAccountInfo.isInstant,
                debitAccountInfo = debitAccountInfo,
                isUpgradeSupported = debitAccountInfo.isUpgradeSupported,
            )

        /**
         * The type string picks the branch. The title is the holder in upper case in the device
         * locale plus the last four digits, so holder "acme" with "1234" becomes "ACME (1234)".
         */
        fun ofType(pendingVerificationInfo: PendingVerificationInfo) =
            when (pendingVerificationInfo.type) {
                "ach" -> {
                    // Only this branch sets businessDaysToDeposit; every other overload leaves it
                    // at 0.
                    FundingAccountItem(
                        id = pendingVerificationInfo.id,
                        type = FundingAccountItemType.TYPE_ACH,
                        _title = String.format(FORMAT_DOUBLE_STRING,
                            pendingVerificationInfo.accountHolder.uppercase(Locale.getDefault()), pendingVerificationInfo.accountLast4),
                        description = String.format("%s", pendingVerificationInfo.message),
                        icon = R.drawable.ic_bank_icon,
                        isPending = true,
                        businessDaysToDeposit = pendingVerificationInfo.businessDaysToDeposit
                    )
                }
                "debit" -> {
                    // The subtitle shows the expiration after "Expires: ", and the message is used
                    // as it is.
                    FundingAccountItem(
                        id = pendingVerificationInfo.id,
                        type = FundingAccountItemType.TYPE_DEBIT,
                        _title = String.format(FORMAT_DOUBLE_STRING,
                            pendingVerificationInfo.accountHolder.uppercase(Locale.getDefault()), pendingVerificationInfo.accountLast4),
                        _subtitle = String.format("Expires: %s", pendingVerificationInfo.accountExpiration),
                        description = pendingVerificationInfo.message,
                        icon = R.drawable.ic_card_icon,
                        isPending = true
                    )
                }

                else -> {
                    // Any type other than "ach" or "debit" yields an item with id -1 and
                    // TYPE_UNKNOWN.
                    FundingAccountItem()
                }
            }

        /**
         * The id, title and description come from the pending record, while the upgrade and login
         * flags come from the ACH info. The format has one %s, so the extra accountLast4 argument
         * is ignored. isDefault and the other status flags stay false.
         */
        fun ofType(pendingVerificationInfo: PendingVerificationInfo, achAccountInfo: AchAccountInfo) =
            FundingAccountItem(
                id = pendingVerificationInfo.id,
                type = FundingAccountItemType.TYPE_ACH,
                _title = String.format(FORMAT_DOUBLE_STRING,
                    pendingVerificationInfo.accountHolder.uppercase(Locale.getDefault()), pendingVerificationInfo.accountLast4),
                description = String.format("%s", pendingVerificationInfo.message, pendingVerificationInfo.accountLast4),
                icon = R.drawable.ic_bank_icon,
                achAccountInfo = achAccountInfo,
                isPending = true,
                isUpgradeSupported = achAccountInfo.isUpgradeSupported,
                loginRequired = achAccountInfo.loginRequired
            )

        /**
         * Debit counterpart of the pending ACH overload. loginRequired is not taken from the debit
         * info.
         */
        fun ofType(pendingVerificationInfo: PendingVerificationInfo, debitAccountInfo: DebitAccountInfo) =
            FundingAccountItem(
                id = pendingVerificationInfo.id,
                type = FundingAccountItemType.TYPE_DEBIT,
                _title = String.format(FORMAT_DOUBLE_STRING,
                    pendingVerificationInfo.accountHolder.uppercase(Locale.getDefault()), pendingVerificationInfo.accountLast4),
                _subtitle = String.format("Expires: %s", pendingVerificationInfo.accountExpiration),
                description = pendingVerificationInfo.message,
                icon = R.drawable.ic_card_icon,
                debitAccountInfo = debitAccountInfo,
                isPending = true,
                isUpgradeSupported = debitAccountInfo.isUpgradeSupported
            )
    }

    /**
     * Recomputed on every read, so changes to debitAccountInfo's mode are reflected. In partner
     * payment mode only letters are kept, then lowercased with Locale.ROOT and passed to
     * capitalizeFirst. For example "ABC PAY (12)" becomes "abcpay" before capitalizeFirst.
     */
    val title: String?
        get() {
            var computedTitle: String? = _title
            if (isPartnerPaymentAccount()) {
                // A null stored title stays null.
                computedTitle?.let {
                    computedTitle = it.filter { char -> char.isLetter() }
                        .lowercase(Locale.ROOT)
                        .capitalizeFirst()
                }
            }
            return computedTitle
        }

    val subtitle: CharSequence?
        get() {
            var computedSubtitle: CharSequence? = _subtitle
            if (isPartnerPaymentAccount()) {
                // This replaces the stored subtitle even when walletUserIdentifier is null.
                computedSubtitle = debitAccountInfo?.walletUserIdentifier
            }
            return computedSubtitle
        }

    /**
     * Returns false when there is no debit info.
     */
    private fun isPartnerPaymentAccount() = debitAccountInfo?.isPartnerPaymentMode() == true

    /**
     * Reads fields in exactly the order writeToParcel writes them. The type is restored by enum
     * name, and valueOf throws if the name is not a constant. Booleans come back as ints, where
     * any nonzero value means true. Only the raw _title and _subtitle are stored, so the getters
     * recompute after unparceling.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        type = FundingAccountItemType.valueOf(parcel.readString()!!),
        _title = parcel.readString(),
        _subtitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
        description = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
        icon = parcel.readInt(),
        achAccountInfo = parcel.readParcelable(FundingAccountItem::class.java.classLoader),
        debitAccountInfo = parcel.readParcelable(FundingAccountItem::class.java.classLoader),
        isCanceled = parcel.readInt() != 0,
        isPending = parcel.readInt() != 0,
        isDefault = parcel.readInt() != 0,
        isOverallDefault = parcel.readInt() != 0,
        isInstant = parcel.readInt() != 0,
        isUpgradeSupported = parcel.readInt() != 0,
        loginRequired = parcel.readInt() != 0,
        businessDaysToDeposit = parcel.readInt(),
        vendor = parcel.readString()!!
    )

    /**
     * Any field added or reordered here must be matched in the Parcel constructor, or later reads
     * pick up the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type.name)
        parcel.writeString(_title)
        // TextUtils writes the CharSequence so that styled text keeps its spans across the parcel.
        TextUtils.writeToParcel(_subtitle, parcel, flags)
        TextUtils.writeToParcel(description, parcel, flags)
        parcel.writeInt(icon)
        // Nested account infos are written as their own Parcelables and read back using this
        // class's class loader.
        parcel.writeParcelable(achAccountInfo, flags)
        parcel.writeParcelable(debitAccountInfo, flags)
        parcel.writeInt(if (isCanceled) 1 else 0)
        parcel.writeInt(if (isPending) 1 else 0)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeInt(if (isOverallDefault) 1 else 0)
        parcel.writeInt(if (isInstant) 1 else 0)
        parcel.writeInt(if (isUpgradeSupported) 1 else 0)
        parcel.writeInt(if (loginRequired) 1 else 0)
        parcel.writeInt(businessDaysToDeposit)
        parcel.writeString(vendor)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both methods delegate: createFromParcel calls the private constructor, and newArray returns
     * an array of nulls of the requested size.
     */
    class Creator : Parcelable.Creator<FundingAccountItem> {
        override fun createFromParcel(parcel: Parcel): FundingAccountItem {
            return FundingAccountItem(parcel)
        }

        override fun newArray(size: Int): Array<FundingAccountItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundingAccountItem> = Creator()

        /**
         * Joins the holder name and last four digits as "name (last4)".
         */
        private const val FORMAT_DOUBLE_STRING = "%s (%s)"
    }

}
