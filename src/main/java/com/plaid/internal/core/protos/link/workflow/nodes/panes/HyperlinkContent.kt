/*
 * Defines a protobuf message, built on pbandk, that holds an optional localized text and an
 * optional local action, both nested messages. The companion lazily builds a descriptor mapping
 * field numbers 1 and 2 to these fields, and decodes wire data into a new instance.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.MessageMerger
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class HyperlinkContent(
  val text: LocalizedString? = null,
  val action: LocalAction? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging is delegated to MessageMerger, and the result is typed as HyperlinkContent.
   */
  override operator fun plus(other: Message?): HyperlinkContent = MessageMerger.protoMergeImpl(this, other)

  override val descriptor: MessageDescriptor<HyperlinkContent> get() = Companion.descriptor

  /**
   * Computed once per instance on first access, which holds because every property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<HyperlinkContent> {
    public val defaultInstance: HyperlinkContent by lazy {
      HyperlinkContent()
    }

    override val descriptor: MessageDescriptor<HyperlinkContent> by lazy {
      // The map is filled after the descriptor exists because each FieldDescriptor needs a
      // reference back to that descriptor.
      val to = mutableMapOf<Int, FieldDescriptor<*>>()
      val descriptor = MessageDescriptor(
          full = "plaid_link.workflow.nodes.panes.HyperlinkContent",
          messageClass = HyperlinkContent::class,
          messageCompanion = Companion,
          opaque = false,
          fields = to,
          oneofs = listOf()
      )
      to[1] = FieldDescriptor(
          messageDescriptor = descriptor,
          name = "text",
          number = 1,
          type = FieldDescriptor.Type.Normal.Message(messageType = LocalizedString)
      )
      to[2] = FieldDescriptor(
          messageDescriptor = descriptor,
          name = "action",
          number = 2,
          type = FieldDescriptor.Type.Normal.Message(messageType = LocalAction)
      )
      descriptor
    }

    override fun decodeWith(u: MessageDecoder): HyperlinkContent {
      var text: LocalizedString? = null
      var action: LocalAction? = null
      // Fields 1 and 2 are read as nested messages, and a repeated number overwrites the earlier
      // value. Other numbers are not stored here; the map this call returns becomes unknownFields.
      val unknownFields = u.readMessage(Companion) { when (fieldNumber) {
        1 -> text = readMessage(LocalizedString)
        2 -> action = readMessage(LocalAction)
        else -> Unit
      } }
      return HyperlinkContent(
          text = text,
          action = action,
          unknownFields = unknownFields
      )
    }
  }
}
