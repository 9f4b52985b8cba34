/*
 * Carries one email address or phone number of a contact, with its id, label, sort order and kind,
 * and passes it between components as a Parcelable. writeToParcel and Creator.createFromParcel use
 * the same field order, so a change to one must be made in the other too. Builder collects the
 * fields one at a time and builds the immutable value once all five are set.
 */
package me.greenlight.contacts

import android.os.Parcel
import android.os.Parcelable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * P-OJO
 * @param id Id of the contact's address / phone
 * @param value Contact's address / phone
 * @param label Label of contact's address / phone
 * @param sortOrder Sort order of the entry
 * @param type Enumerated constant {@link #TYPE_EMAIL} or {@link #TYPE_PHONE}
 */
@ExcludeFromGeneratedCoverageReport
data class ContactMeta(
    val id: Long,
    val value: String,
    val label: String,
    @Type val sortOrder: Int,
    @Type val type: Int
) : Parcelable {

    /**
     * Joins value and label with one space, for example "555-0100 Mobile"; ContactViewHolder shows
     * this text for a contact with a single entry.
     */
    override fun toString() = "$value $label"

    override fun describeContents() = 0

    /**
     * Writes id, value, label, sortOrder, type in that order; Creator reads them in the same
     * order, and any mismatch would shift every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(value)
        out.writeString(label)
        out.writeInt(sortOrder)
        out.writeInt(type)
    }

    data class Builder(
        private var id: Long? = null,
        private var value: String? = null,
        private var label: String? = null,
        @Type private var sortOrder: Int? = null,
        @Type private var type: Int? = null
    ) {

        fun id(id: Long) = apply { this.id = id }

        fun value(value: String?) = apply { this.value = value }

        fun label(label: String?) = apply { this.label = label }

        fun type(@Type type: Int) = apply { this.type = type }

        fun sortOrder(@Type sortOrder: Int) = apply { this.sortOrder = sortOrder }

        /**
         * Throws IllegalArgumentException naming the first unset field, checked in declaration
         * order; value and label accept null in their setters but then fail here.
         */
        fun build() = ContactMeta(
            id = requireNotNull(id, { "ContactMeta id should be provided" }),
            value = requireNotNull(value, { "ContactMeta value should be provided" }),
            label = requireNotNull(label, { "ContactMeta label should be provided" }),
            sortOrder = requireNotNull(sortOrder, { "ContactMeta sortOrder should be provided" }),
            type = requireNotNull(type, { "ContactMeta type should be provided" })
        )
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type

    class Creator : Parcelable.Creator<ContactMeta> {

        /**
         * A null string in the parcel becomes an empty string, so the rebuilt object never holds a
         * null value or label.
         */
        override fun createFromParcel(parcel: Parcel) = ContactMeta(
            id = parcel.readLong(),
            value = parcel.readString().orEmpty(),
            label = parcel.readString().orEmpty(),
            sortOrder = parcel.readInt(),
            type = parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<ContactMeta>(size)
    }

    companion object {

        const val TYPE_EMAIL = 0

        const val TYPE_PHONE = 1

        @JvmStatic
        fun builder() = Builder()

        @JvmField
        val CREATOR: Parcelable.Creator<ContactMeta> = Creator()
    }
}
