package me.greenlight.platform.core.data.credit.account

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Summary of a credit account: status, balances, rates, fees, limits,
 * an optional velocity control, the card header and the account's feature set.
 *
 * Implements Parcelable manually so it can be written to and read from a Parcel.
 */
data class CreditAccountSummaryResponse(
    val status: String,
    val currentBalance: Double,
    val availableCredit: Double,
    val apr: Double,
    val latePaymentFee: Double,
    val creditLimit: Double,
    val returnedPaymentFee: Double,
    val annualFee: Double,
    val remainingMinPaymentDue: Double,
    val remainingStatementBalance: Double,
    val velocityControl: CreditVelocityControl?,
    val cardHeader: String,
    val features: CreditAccountSummaryFeatures
) : Parcelable {

    /**
     * Standard Parcelable implementation - just describes any special objects in our data.
     * Returns 0 since we don't need any special handling.
     */
    override fun describeContents(): Int {
        return 0  // No special objects needing special handling
    }

    /**
     * This is where the magic happens! We write all our data into the Parcel
     * (Android's optimized data container). Think of this like gift wrapping your data -
     * we're packaging up all the individual pieces so they can travel together.
     *
     * The order of writing here MUST match the order of reading in the Creator!
     *
     * @param parcel The container we're writing our data into
     * @param flags Special instructions for how to write the data (rarely needed)
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write each piece of data in a specific order - this order is crucial!
        // When we read it back, we need to read in the EXACT same order
        parcel.writeString(this.status)
        // These nine doubles share one type, so swapping two writes (or two reads in
        // createFromParcel) raises no error and silently puts values in the wrong fields. Keep
        // both lists in step.
        parcel.writeDouble(this.currentBalance)
        parcel.writeDouble(this.availableCredit)
        parcel.writeDouble(this.apr)
        parcel.writeDouble(this.latePaymentFee)
        parcel.writeDouble(this.creditLimit)
        parcel.writeDouble(this.returnedPaymentFee)
        parcel.writeDouble(this.annualFee)
        parcel.writeDouble(this.remainingMinPaymentDue)
        parcel.writeDouble(this.remainingStatementBalance)

        // Handle nullable CreditVelocityControl with a null-check pattern
        if (this.velocityControl == null) {
            // The reader treats 0 as absent and any other value as present. This flag must come
            // before the object's own fields.
            parcel.writeInt(0)  // Write 0 to indicate "no object here"
        } else {
            parcel.writeInt(1)  // Write 1 to indicate "there's an object"
            // The object is written inline with no class name, so the reader must rebuild it with
            // CreditVelocityControl.CREATOR at exactly this position.
            this.velocityControl.writeToParcel(parcel, flags)
        }

        // status and cardHeader are non-null here, and the reader unwraps them with !!. A Parcel
        // that holds null at either slot fails on read.
        parcel.writeString(this.cardHeader)
        // features is written inline and last, so createFromParcel must read it last through
        // CreditAccountSummaryFeatures.CREATOR.
        this.features.writeToParcel(parcel, flags)
    }

    /**
     * The Creator knows how to create our class from a Parcel.
     * Android needs this to unwrap the gift package we created in writeToParcel().
     */
    class Creator : Parcelable.Creator<CreditAccountSummaryResponse> {

        /**
         * Creates a single CreditAccountSummaryResponse instance from a Parcel.
         * This is like the reverse of writeToParcel() - we're reconstructing our object
         * from the packaged data.
         *
         * CRITICAL: Read data in the EXACT same order we wrote it!
         *
         * @param parcel The Parcel containing our packaged data
         * @return A new CreditAccountSummaryResponse with the unpacked data
         */
        override fun createFromParcel(parcel: Parcel): CreditAccountSummaryResponse {
            // Create a new instance of our class by reading each piece of data
            // in the same order we wrote it originally
            return CreditAccountSummaryResponse(
                status = parcel.readString()!!,
                currentBalance = parcel.readDouble(),
                availableCredit = parcel.readDouble(),
                apr = parcel.readDouble(),
                latePaymentFee = parcel.readDouble(),
                creditLimit = parcel.readDouble(),
                returnedPaymentFee = parcel.readDouble(),
                annualFee = parcel.readDouble(),
                remainingMinPaymentDue = parcel.readDouble(),
                remainingStatementBalance = parcel.readDouble(),
                velocityControl = if (parcel.readInt() == 0) null else CreditVelocityControl.CREATOR.createFromParcel(parcel),
                cardHeader = parcel.readString()!!,
                features = parcelableCreator<CreditAccountSummaryFeatures>().createFromParcel(parcel)
            )
        }

        /**
         * Creates an array of CreditAccountSummaryResponse objects from Parcels.
         * This is used when Android needs to unpack multiple objects at once.
         *
         * @param size How many objects to create
         * @return An array of newly created objects
         */
        override fun newArray(size: Int): Array<CreditAccountSummaryResponse?> {
            // Create an array of nulls with the specified size
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditAccountSummaryResponse> = Creator()
    }
}
