/*
 * Registers the schema object type CertificateDetails so compiled selections can reference it.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class CertificateDetails {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CertificateDetails").build()
  }
}
