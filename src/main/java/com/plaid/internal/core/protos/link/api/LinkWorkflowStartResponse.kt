/*
 * Models a protobuf response for starting a link workflow, with two nested messages, and connects
 * all three to the pbandk runtime. Decoding runs through each companion's decodeWith. There,
 * pbandk's MessageDecoder walks the wire data and passes each field number and value to a lambda,
 * which fills local variables that are then handed to the constructor. Each descriptor lists its
 * fields by number, name, type and JSON name. Merging with plus is delegated to the imported merge
 * functions.
 */
package com.plaid.internal.core.protos.link.api

import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneRendering
import com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEvent
import com.plaid.internal.mergeEvents
import com.plaid.internal.mergeResponse
import com.plaid.internal.mergeWebviewFallback
import pbandk.FieldDescriptor
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * String fields default to empty, message fields to null and the pane list to empty. decodeWith
 * starts from the same values, so a message with no fields decodes equal to
 * LinkWorkflowStartResponse().
 */
data class LinkWorkflowStartResponse(
    val workflowSessionId: String = "",
    val continuationToken: String = "",
    val nextPane: PaneRendering? = null,
    val additionalPanes: List<PaneRendering> = emptyList(),
    val requestId: String = "",
    val events: Events? = null,
    val webviewFallback: WebviewFallback? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Holds the SDK events attached to the response; field 1, on_appear, is the only field it
     * declares.
     */
    data class Events(
        val onAppear: List<SDKEvent> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val descriptor: MessageDescriptor<Events> get() = Companion.descriptor
        /**
         * Computed from the fields on first request and then reused for this instance, which works
         * because every field is a val.
         */
        override val protoSize: Int by lazy { super.protoSize }
        override operator fun plus(other: Message?): Events = mergeEvents(other)

        
        @Suppress("DEPRECATION")
        companion object : Message.Companion<Events> {
            @Suppress("UNCHECKED_CAST")
            override fun decodeWith(u: MessageDecoder): Events {
                var onAppear: ListWithSize.Builder<SDKEvent>? = null
                // Repeated values arrive in chunks and are collected into one builder.
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        // The cast is unchecked because the decoder hands values over untyped. The
                        // builder is created only on the first chunk, so chunks of 2 and then 3
                        // events end as one list of 5.
                        1 -> onAppear = (onAppear ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<SDKEvent> }
                    }
                }
                // If field 1 never appeared, the builder is still null at this point. fixed turns
                // whatever was collected into the list stored on the message.
                return Events(ListWithSize.Builder.fixed(onAppear), unknownFields)
            }

            override val descriptor: MessageDescriptor<Events> by lazy {
                // The field descriptors point back through this::descriptor, a property reference,
                // so they do not read the lazy value while it is still being built.
                MessageDescriptor(
                    messageClass = Events::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "on_appear",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<SDKEvent>(valueType = FieldDescriptor.Type.Message(SDKEvent)),
                            value = Events::onAppear,
                            jsonName = "onAppear"
                        )
                    )
                )
            }
            // Shared empty instance, created on first access.
            val defaultInstance: Events by lazy { Events() }
        }
    }

    /**
     * Pairs a fallback mode with a URL. The mode defaults to the enum entry for wire value 0, just
     * as decodeWith does.
     */
    data class WebviewFallback(
        val mode: WebviewFallbackMode = WebviewFallbackMode.fromValue(0),
        val url: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val descriptor: MessageDescriptor<WebviewFallback> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        override operator fun plus(other: Message?): WebviewFallback = mergeWebviewFallback(other)

        
        @Suppress("DEPRECATION")
        companion object : Message.Companion<WebviewFallback> {
            override fun decodeWith(u: MessageDecoder): WebviewFallback {
                var mode: WebviewFallbackMode = WebviewFallbackMode.fromValue(0)
                var url = ""
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        // The cast relies on the decoder having built the enum through the Enum
                        // field type registered in the descriptor below.
                        1 -> mode = fieldValue as WebviewFallbackMode
                        // A repeated occurrence of a singular field overwrites the earlier value,
                        // so the last one read wins.
                        2 -> url = fieldValue as String
                    }
                }
                return WebviewFallback(mode, url, unknownFields)
            }

            override val descriptor: MessageDescriptor<WebviewFallback> by lazy {
                MessageDescriptor(
                    messageClass = WebviewFallback::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "mode",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(WebviewFallbackMode.Companion),
                            value = WebviewFallback::mode,
                            jsonName = "mode"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "url",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = WebviewFallback::url,
                            jsonName = "url"
                        )
                    )
                )
            }
            val defaultInstance: WebviewFallback by lazy { WebviewFallback() }
        }
    }

    override val descriptor: MessageDescriptor<LinkWorkflowStartResponse> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * The top-level merge goes to mergeResponse, while each nested type uses its own merge helper.
     */
    override operator fun plus(other: Message?): LinkWorkflowStartResponse = mergeResponse(other)

    @Suppress("DEPRECATION")
    companion object : Message.Companion<LinkWorkflowStartResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder): LinkWorkflowStartResponse {
            var workflowSessionId = ""
            var continuationToken = ""
            var nextPane: PaneRendering? = null
            var additionalPanes: ListWithSize.Builder<PaneRendering>? = null
            var requestId = ""
            var events: Events? = null
            var webviewFallback: WebviewFallback? = null
            // Repeated values arrive in chunks and are collected into one builder.
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    // Numbers not matched here leave these locals unchanged. The map returned by
                    // readMessage is what the constructor receives as unknownFields.
                    1 -> workflowSessionId = fieldValue as String
                    2 -> nextPane = fieldValue as PaneRendering
                    // Only field 3 accumulates. Every other branch is a plain assignment that
                    // replaces any earlier value.
                    3 -> additionalPanes = (additionalPanes ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<PaneRendering> }
                    4 -> requestId = fieldValue as String
                    5 -> events = fieldValue as Events
                    6 -> continuationToken = fieldValue as String
                    7 -> webviewFallback = fieldValue as WebviewFallback
                }
            }
            // Arguments go by position in declaration order, not by field number.
            // continuationToken is field 6 yet the second argument, so reordering the locals here
            // would silently swap strings.
            return LinkWorkflowStartResponse(
                workflowSessionId,
                continuationToken,
                nextPane,
                ListWithSize.Builder.fixed(additionalPanes),
                requestId,
                events,
                webviewFallback,
                unknownFields
            )
        }

        // LinkWorkflowStartResponseDescriptorBuilder is passed to lazy as its initializer, so it
        // runs once, on first access.
        override val descriptor: MessageDescriptor<LinkWorkflowStartResponse> by lazy(LinkWorkflowStartResponseDescriptorBuilder)
        // Shared empty instance, built lazily like the nested defaults.
        val defaultInstance: LinkWorkflowStartResponse by lazy { LinkWorkflowStartResponse() }
    }
}
