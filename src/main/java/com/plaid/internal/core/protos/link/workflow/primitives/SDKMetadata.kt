/*
 * Holds metadata about a client SDK as a pbandk protobuf message: a client type, version and
 * commit strings, an integration mode and a repeated list of wrapping SDKs. Each wrapping SDK is a
 * nested message with its own client type and version. Both message types decode by reading tagged
 * fields into local defaults and then building an immutable instance, with unrecognised fields
 * kept in unknownFields. Merging through plus is handed to MessageMerger, and each descriptor
 * points to a separately defined descriptor object.
 */
package com.plaid.internal.core.protos.link.workflow.primitives

import com.plaid.internal.MessageMerger
import kotlin.collections.emptyList
import kotlin.collections.emptyMap
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

public data class SDKMetadata(
    val clientType: ClientType = ClientType.fromValue(0),
    val version: String = "",
    val commit: String = "",
    val integrationMode: IntegrationMode = IntegrationMode.fromValue(0),
    val wrappingSdks: List<WrappingSDK> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): SDKMetadata = MessageMerger.mergeSdkMetadata(this, other)

  override val descriptor: MessageDescriptor<SDKMetadata> get() = Companion.descriptor

  /**
   * The Message default size is computed once per instance, on first access, and then reused.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public data class WrappingSDK(
      val clientType: ClientType = ClientType.fromValue(0),
      val version: String = "",
      override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): WrappingSDK = MessageMerger.mergeWrappingSdk(this, other)

    override val descriptor: MessageDescriptor<WrappingSDK> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<WrappingSDK> {
      public val defaultInstance: WrappingSDK by lazy { WrappingSDK() }

      override fun decodeWith(u: MessageDecoder): WrappingSDK {
        var clientType: ClientType = ClientType.fromValue(0)
        var version: String = ""
        // The lambda runs once for each decoded field. Field numbers other than 1 and 2 fall
        // through the when, and a repeated tag overwrites the earlier value.
        val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
          when(fieldNum) {
            1 -> clientType = fieldValue as ClientType
            2 -> version = fieldValue as String
          }
        }
        return WrappingSDK(clientType, version, unknownFields)
      }

      /**
       * This is resolved lazily, so the descriptor object is only touched on first use.
       */
      override val descriptor: MessageDescriptor<WrappingSDK> by lazy { WrappingSDKDescriptor }
    }
  }

  public companion object : Message.Companion<SDKMetadata> {
    public val defaultInstance: SDKMetadata by lazy { SDKMetadata() }

    override fun decodeWith(u: MessageDecoder): SDKMetadata {
      var clientType: ClientType = ClientType.fromValue(0)
      var version: String = ""
      var commit: String = ""
      var integrationMode: IntegrationMode = IntegrationMode.fromValue(0)
      var wrappingSdks: ListWithSize.Builder<WrappingSDK>? = null
      val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when(fieldNum) {
          1 -> clientType = fieldValue as ClientType
          2 -> version = fieldValue as String
          3 -> commit = fieldValue as String
          4 -> integrationMode = fieldValue as IntegrationMode
          // Field 5 is repeated. The builder is created on the first entry and each later entry
          // appends to it, so wire order is kept.
          5 -> wrappingSdks = (wrappingSdks ?: ListWithSize.Builder()).apply { add(fieldValue as WrappingSDK) }
        }
      }
      // If no field 5 arrived, the builder is still null here, and fixed turns whatever was
      // gathered into the stored list.
      return SDKMetadata(clientType, version, commit, integrationMode, ListWithSize.Builder.fixed(wrappingSdks), unknownFields)
    }

    override val descriptor: MessageDescriptor<SDKMetadata> by lazy { SDKMetadataDescriptor }
  }
}
