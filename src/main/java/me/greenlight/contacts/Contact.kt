/*
 * Contact holds one address-book entry, acts as the chip model for a chip input view, and is
 * passed between components as a Parcelable. The Builder collects the fields and metadata rows,
 * giving each row a sequential id from its own counter. On build it sorts the rows by descending
 * sortOrder and fills in defaults. writeToParcel and CREATOR must handle the same fields in the
 * same order for a parcel to round-trip.
 */
package me.greenlight.contacts

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.pchmn.materialchips.model.ChipInterface
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import java.util.ArrayList
import java.util.Comparator
import java.util.concurrent.atomic.AtomicLong

/**
 * Contact Domain POJO
 */
@ExcludeFromGeneratedCoverageReport
data class Contact constructor(
	val contactId: Long,
	val displayName: String,
	val firstName: String?,
	val lastName: String?,
	val meta: ArrayList<ContactMeta>,
	val hasPhone: Boolean,
	val hasEmail: Boolean,
	val picture: Uri?,
	val thumbnail: Uri?
) : ChipInterface, Parcelable {

	override fun getId(): Any {
		return contactId
	}

	override fun getAvatarUri(): Uri? {
		return thumbnail
	}

	override fun getAvatarDrawable(): Drawable {
		// Boxing the id as Any makes ColorGenerator pick the color from the object's hash, so the
		// same contactId always gets the same avatar color.
		val contactId: Any = contactId
		val color = ColorGenerator.MATERIAL.getColor(contactId)
		// The 64x64 round avatar shows the first character of displayName, or no letter when the
		// name is empty.
		return TextDrawable.builder().beginConfig().width(64).height(64).withBorder(0)
				.endConfig().buildRound(displayName.take(1), color)
	}

	override fun getLabel(): String {
		return displayName
	}

	override fun getInfo(): String {
		return ""
	}

	val hasImage: Boolean
		get() = picture != null

	/**
	 * Returns one entry per meta row in the stored (sorted) order, using ContactMeta.toString;
	 * with no meta rows the array is empty.
	 */
	fun choices(): Array<CharSequence> {
		return Array(meta.size){ i -> meta[i].toString() }
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Contact?> = object : Parcelable.Creator<Contact?> {
			override fun createFromParcel(parcel: Parcel): Contact {
				// Reads follow exactly the order writeToParcel writes. The !! throws if the parcel
				// held a null display name.
				val contactId = parcel.readLong()
				val displayName = parcel.readString()!!
				val firstName = parcel.readString()
				val lastName = parcel.readString()
				// This count prefix tells the loop how many inline ContactMeta records to read
				// before the boolean fields.
				val size = parcel.readInt()
				val meta = ArrayList<ContactMeta>(size)
				for (i in 0 until size) {
					meta.add(ContactMeta.CREATOR.createFromParcel(parcel))
				}
				val hasPhone = parcel.readInt() != 0
				val hasEmail = parcel.readInt() != 0
				val picture = parcel.readParcelable<Uri>(Contact::class.java.classLoader)
				val thumbnail = parcel.readParcelable<Uri>(Contact::class.java.classLoader)
				return Contact(
						contactId, displayName, firstName, lastName, meta, hasPhone, hasEmail, picture, thumbnail
				)
			}

			override fun newArray(size: Int): Array<Contact?> {
				return arrayOfNulls(size)
			}
		}

		@JvmStatic
		fun builder(): Builder {
			return Builder()
		}

		/**
		 * Higher sortOrder sorts first: rows with 1, 5, 3 end up as 5, 3, 1. Equal values compare
		 * as 0, so sortWith keeps their insertion order.
		 */
		private val SORT_COMPARATOR = Comparator<ContactMeta> { meta1: ContactMeta, meta2: ContactMeta -> if (meta1.sortOrder > meta2.sortOrder) -1 else if (meta1.sortOrder == meta2.sortOrder) 0 else 1 }
	}

	override fun describeContents() = 0
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeLong(contactId)
		dest.writeString(displayName)
		dest.writeString(firstName)
		dest.writeString(lastName)
		dest.writeInt(meta.size)
		for (item in meta) {
			item.writeToParcel(dest, flags)
		}
		// Booleans are written as 1 or 0 and read back as true for any nonzero int.
		dest.writeInt(if (hasPhone) 1 else 0)
		dest.writeInt(if (hasEmail) 1 else 0)
		dest.writeParcelable(picture, flags)
		dest.writeParcelable(thumbnail, flags)
	}

	data class Builder(
		private var contactId: Long? = null,
		private var displayName: String? = null,
		private var firstName: String? = null,
		private var lastName: String? = null,
		private var meta: ArrayList<ContactMeta> = arrayListOf(),
		private var hasPhone: Boolean? = null,
		private var hasEmail: Boolean? = null,
		private var picture: Uri? = null,
		private var thumbnail: Uri? = null
	) {
		/**
		 * Each Builder has its own counter, so meta ids start at 1 per builder: the first addMeta
		 * gets 1 and the second gets 2.
		 */
		private val counter = AtomicLong()
		fun id(id: Long): Builder {
			contactId = id
			return this
		}

		fun displayName(displayName: String): Builder {
			this.displayName = displayName
			return this
		}

		fun firstName(firstName: String): Builder {
			this.firstName = firstName
			return this
		}

		fun lastName(lastName: String): Builder {
			this.lastName = lastName
			return this
		}

		fun hasPhone(hasPhone: Boolean): Builder {
			this.hasPhone = hasPhone
			return this
		}

		fun hasEmail(hasEmail: Boolean): Builder {
			this.hasEmail = hasEmail
			return this
		}

		fun picture(picture: Uri?): Builder {
			this.picture = picture
			return this
		}

		fun thumbnail(thumbnail: Uri?): Builder {
			this.thumbnail = thumbnail
			return this
		}

		fun addMeta(value: String?, label: String?, sortOrder: Int, @ContactMeta.Type type: Int): Builder {
			meta.add(ContactMeta.builder()
					.id(counter.incrementAndGet())
					.value(value)
					.label(label)
					.sortOrder(sortOrder)
					.type(type)
					.build()
			)
			return this
		}

		/**
		 * The list is sorted in place, and the Contact receives this same list rather than a copy.
		 * A missing id throws IllegalStateException, while a missing name or flags fall back to an
		 * empty string and false.
		 */
		fun build(): Contact {
			meta.sortWith(SORT_COMPARATOR)
			return Contact(
					contactId = contactId ?: throw IllegalStateException("Contact Id must be provided"),
					displayName = displayName ?: "",
					firstName = firstName,
					lastName = lastName,
					meta = meta,
					hasPhone = hasPhone ?: false,
					hasEmail = hasEmail ?: false,
					picture = picture,
					thumbnail = thumbnail
			)
		}
	}
}
