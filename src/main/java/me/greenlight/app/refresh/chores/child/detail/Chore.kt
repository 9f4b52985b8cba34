/*
 * Wraps either a one-time or a weekly chore, with the other field left null, so both kinds can
 * travel in one Parcelable list through fragment arguments.
 */
package me.greenlight.app.refresh.chores.child.detail

import android.os.Parcel
import android.os.Parcelable

import me.greenlight.app.refresh.chores.parent.onetime.OneTimeChoreItem
import me.greenlight.app.refresh.chores.parent.weekly.ChoreActual

data class Chore(
  val oneTimeChoreItem: OneTimeChoreItem?,
  val choreActual: ChoreActual?
) : Parcelable {

  /**
   * Reads the fields in the same order writeToParcel writes them; a null written there is read
   * back as null.
   */
  constructor(parcel: Parcel) : this(
    parcel.readParcelable<OneTimeChoreItem>(OneTimeChoreItem::class.java.classLoader),
    parcel.readParcelable<ChoreActual>(ChoreActual::class.java.classLoader)
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(oneTimeChoreItem, flags)
    parcel.writeParcelable(choreActual, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Chore> {
    override fun createFromParcel(parcel: Parcel): Chore {
      return Chore(parcel)
    }

    override fun newArray(size: Int): Array<Chore?> {
      return arrayOfNulls(size)
    }
  }
}
