/*
 * Holds four nullable bank account strings, assembled step by step through a Builder and passed
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same positional order, so both change together.
 */
package me.greenlight.settings.parent.funding.sources

import android.os.Parcel
import android.os.Parcelable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Value class containing bank account data points
 */
@ExcludeFromGeneratedCoverageReport
data class BankAccountValue(
    val routingNumber: String?,
    val accountNumber: String?,
    val accountType: String?,
    val nameOnAccount: String?,
) : Parcelable {

    data class Builder(
        private var routingNumber: String? = null,
        private var accountNumber: String? = null,
        private var accountType: String? = null,
        private var nameOnAccount: String? = null,
    ) {
        /**
         * Each setter returns the same builder through apply so calls chain, and any field never
         * set stays null in the built value.
         */
        fun routingNumber(routingNumber: String?) = apply { this.routingNumber = routingNumber }

        fun accountNumber(accountNumber: String?) = apply { this.accountNumber = accountNumber }

        fun accountType(accountType: String?) = apply { this.accountType = accountType }

        fun nameOnAccount(nameOnAccount: String?) = apply { this.nameOnAccount = nameOnAccount }

        fun build(): BankAccountValue {
            // Copies the builder's current values, so later setter calls do not alter an already
            // built value.
            return BankAccountValue(
                routingNumber = routingNumber,
                accountNumber = accountNumber,
                accountType = accountType,
                nameOnAccount = nameOnAccount
            )
        }
    }

    /**
     * describeContents
     */
    override fun describeContents(): Int {
        // Zero tells Android the parcel carries no special objects such as file descriptors.
        return 0
    }

    /**
     * write to parcel
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Written order routing, account, type, name must match the read order in
        // createFromParcel.
        out.writeString(routingNumber)
        out.writeString(accountNumber)
        out.writeString(accountType)
        out.writeString(nameOnAccount)
    }

    class Creator : Parcelable.Creator<BankAccountValue> {
        override fun createFromParcel(parcel: Parcel): BankAccountValue {
            // Reads are positional and follow the written order.
            return BankAccountValue(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BankAccountValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankAccountValue> = Creator()

        @JvmStatic
        fun builder(): BankAccountValue.Builder {
            return Builder()
        }
    }
}
