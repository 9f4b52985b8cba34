/*
 * Request posted to create a transfer, made Parcelable by hand so it can travel in Android
 * bundles. The private parcel constructor reads fields in exactly the order writeToParcel writes
 * them, so both sides must change together.
 */
package me.greenlight.platform.core.data.movefunds

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import me.greenlight.platform.core.data.Comment

data class MoveFundsBody(
    val cardId: Int,
    val amount: BigDecimal,
    val source: MoveFundsSource,
    val destination: MoveFundsSource,
    val comment: Comment? = null,
    val type: String? = null,
    val extras: Extras? = null
) : Parcelable {

    /**
     * Any mismatch in field order with writeToParcel shifts every later read and corrupts the
     * object.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readSerializable() as BigDecimal,
        parcelableCreator<MoveFundsSource>().createFromParcel(parcel),
        parcelableCreator<MoveFundsSource>().createFromParcel(parcel),
        parcel.readSerializable() as Comment?,
        parcel.readString(),
        if (parcel.readInt() != 0) Extras.createFromParcel(parcel) else null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cardId)
        // Serializing the BigDecimal keeps its exact scale, so 10.50 comes back as 10.50, not
        // 10.5.
        parcel.writeSerializable(amount)
        source.writeToParcel(parcel,flags)
        destination.writeToParcel(parcel,flags)
        parcel.writeSerializable(comment)
        parcel.writeString(type)
        if (extras == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extras.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MoveFundsBody> {
        override fun createFromParcel(parcel: Parcel): MoveFundsBody =
            MoveFundsBody(parcel)

        override fun newArray(size: Int): Array<out MoveFundsBody?> =
            arrayOfNulls(size)
    }
}
