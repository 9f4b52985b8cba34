/*
 * Describes the seven fields of LinkWorkflowStartResponse so that pbandk can encode, decode and
 * map it to JSON by field number, proto name and JSON name. The object is itself the initializer
 * handed to lazy() for the companion's descriptor, so it runs on first access of that property
 * rather than when the class loads. Each entry points back through a reference to
 * Companion::descriptor instead of reading its value, which keeps building the descriptor from
 * re-entering the lazy property it is filling.
 */
package com.plaid.internal.core.protos.link.api

import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneRendering
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Implementing () -> MessageDescriptor lets this object be passed straight to lazy() as the
 * initializer.
 */
object LinkWorkflowStartResponseDescriptorBuilder : () -> MessageDescriptor<LinkWorkflowStartResponse> {
  /**
   * Each call builds a new descriptor. Only the lazy wrapper in the companion makes it a single
   * shared instance, so calling this directly elsewhere yields separate, equal-looking copies.
   */
  override operator fun invoke(): MessageDescriptor<LinkWorkflowStartResponse> {
    // Entries are in field-number order 1 to 7, not constructor order: continuation_token is
    // number 6 here but the second constructor argument. Number and value must stay paired per
    // entry, since a mismatched property reference would silently encode one field's data under
    // another's tag.
    return MessageDescriptor(
      messageClass = LinkWorkflowStartResponse::class,
      messageCompanion = LinkWorkflowStartResponse,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = LinkWorkflowStartResponse.Companion::descriptor,
          name = "workflow_session_id",
          number = 1,
          type = FieldDescriptor.Type.Primitive.String(),
          value = LinkWorkflowStartResponse::workflowSessionId,
          jsonName = "workflowSessionId"
        ),
        FieldDescriptor(
          messageDescriptor = LinkWorkflowStartResponse.Companion::descriptor,
          name = "next_pane",
          number = 2,
          type = FieldDescriptor.Type.Message(
            PaneRendering
          ),
          value = LinkWorkflowStartResponse::nextPane,
          jsonName = "nextPane"
        ),
        FieldDescriptor(
          messageDescriptor = LinkWorkflowStartResponse.Companion::descriptor,
          name = "additional_panes",
          number = 3,
          type = FieldDescriptor.Type.Repeated<PaneRendering>(
            valueType = FieldDescriptor.Type.Message(
              PaneRendering
            ),
            packed = false
          ),
          value = LinkWorkflowStartResponse::additionalPanes,
          jsonName = "additionalPanes"
        ),
        FieldDescriptor(
          messageDescriptor = LinkWorkflowStartResponse.Companion::descriptor,
          name = "request_id",
          number = 4,
          type = FieldDescriptor.Type.Primitive.String(),
          value = LinkWorkflowStartResponse::requestId,
          jsonName = "requestId"
        ),
        FieldDescriptor(
          messageDescriptor = LinkWorkflowStartResponse.Companion::descriptor,
          name = "events",
          number = 5,
          type = FieldDescriptor.Type.Message(
            LinkWorkflowStartResponse.Events
          ),
          value = LinkWorkflowStartResponse::events,
          jsonName = "events"
        ),
        FieldDescriptor(
          messageDescriptor = LinkWorkflowStartResponse.Companion::descriptor,
          name = "continuation_token",
          number = 6,
          type = FieldDescriptor.Type.Primitive.String(),
          value = LinkWorkflowStartResponse::continuationToken,
          jsonName = "continuationToken"
        ),
        FieldDescriptor(
          messageDescriptor = LinkWorkflowStartResponse.Companion::descriptor,
          name = "webview_fallback",
          number = 7,
          type = FieldDescriptor.Type.Message(
            LinkWorkflowStartResponse.WebviewFallback
          ),
          value = LinkWorkflowStartResponse::webviewFallback,
          jsonName = "webviewFallback"
        ),
      )
    )
  }
}
