/*
 * Wraps a contact value as a ChipInterface so the chip library can show it with a label, info and
 * avatar. Instances are made directly or through builder(), whose setters each fill one field and
 * return the builder for chaining, with the checks done in build().
 */
package me.greenlight.contacts

import android.graphics.drawable.Drawable
import android.net.Uri
import com.pchmn.materialchips.model.ChipInterface
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class ChipContact(val contactId: Long, val chipLabel: String, val chipInfo: String,
                       val value: String, val avatar: Drawable?, val image: Uri?) : ChipInterface {

    override fun getId(): Any = String.format("%s_%s", contactId, value)

    override fun getAvatarUri(): Uri? = image

    override fun getAvatarDrawable(): Drawable? = avatar

    override fun getLabel(): String = chipLabel

    override fun getInfo(): String = chipInfo

    data class Builder(
            private var contactId: Long? = null,
            private var chipLabel: String? = null,
            private var chipInfo: String? = null,
            private var value: String? = null,
            private var avatar: Drawable? = null,
            private var image: Uri? = null) {

        fun id(id: Long) = apply { contactId = id }

        fun label(label: String) = apply { chipLabel = label }

        fun info(info: String) = apply { chipInfo = info }

        fun value(value: String) = apply { this.value = value }

        fun avatar(avatar: Drawable?) = apply { this.avatar = avatar }

        fun image(image: Uri?) = apply { this.image = image }

        fun build(): ChipContact  {
            // An unset id or value makes checkNotNull throw IllegalStateException, a missing label
            // or info becomes an empty string, and avatar and image may stay null.
            return ChipContact(
                    contactId = checkNotNull(contactId) { "ChipContact id should be provided" },
                    chipLabel = chipLabel ?: "",
                    chipInfo = chipInfo ?: "",
                    value = checkNotNull(value) { "ChipContact value should be provided" },
                    avatar = avatar,
                    image = image)
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers write ChipContact.builder().
         */
        @JvmStatic
        fun builder() : Builder {
            return Builder()
        }
    }
}
