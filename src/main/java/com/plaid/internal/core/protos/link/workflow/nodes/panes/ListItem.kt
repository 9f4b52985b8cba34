/*
 * A protobuf message for one list entry: an id, image and icon appearances, a color string used
 * when the image is missing, and a localized title and subtitle. Decoding seeds one mutable
 * reference per field with its default and hands them to a field reader that writes each decoded
 * value. The immutable instance is then built from those references plus the unknown fields the
 * decoder returns. Merging goes through MessageMerger.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.MessageMerger
import com.plaid.internal.ListItemFieldReader
import kotlin.jvm.internal.Ref
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

public data class ListItem(
    public val id: String = "",
    public val image: RenderedAssetAppearance? = null,
    public val imageMissingColor: String = "",
    public val title: LocalizedString? = null,
    public val subtitle: LocalizedString? = null,
    public val icon: RenderedAssetAppearance? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): ListItem = MessageMerger.merge(this, other)

    /**
     * Computed on first access and then reused, so repeated size queries do not walk the fields
     * again.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<ListItem> get() = Companion.descriptor

    public companion object : Message.Companion<ListItem> {
        public val defaultInstance: ListItem by lazy { ListItem() }

        /**
         * The descriptor is built lazily and declares an empty field list.
         */
        override val descriptor: MessageDescriptor<ListItem> by lazy {
            MessageDescriptor(
                fullName = "link.workflow.nodes.panes.ListItem",
                messageClass = ListItem::class,
                messageCompanion = this,
                fields = emptyList()
            )
        }

        override fun decodeWith(u: MessageDecoder): ListItem {
            // Each reference starts at the field's default, so a field absent from the input stays
            // "" or null.
            val id = Ref.ObjectRef<String>()
            id.element = ""
            val image = Ref.ObjectRef<RenderedAssetAppearance?>()
            image.element = null
            val imageMissingColor = Ref.ObjectRef<String>()
            imageMissingColor.element = ""
            val title = Ref.ObjectRef<LocalizedString?>()
            title.element = null
            val subtitle = Ref.ObjectRef<LocalizedString?>()
            subtitle.element = null
            val icon = Ref.ObjectRef<RenderedAssetAppearance?>()
            icon.element = null
            // The field reader stores each decoded field into its matching reference.
            val unknownFields = u.readMessage(
                ListItem,
                ListItemFieldReader(id, image, imageMissingColor, title, subtitle, icon)
            )
            // Arguments are positional and must keep the constructor's order, with unknownFields
            // last.
            return ListItem(
                id.element,
                image.element,
                imageMissingColor.element,
                title.element,
                subtitle.element,
                icon.element,
                unknownFields
            )
        }
    }
}
