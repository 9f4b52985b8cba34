/*
 * Registers the schema object type Certificate and records that it implements the Award interface.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Certificate {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Certificate")
        .interfaces(listOf(Award.type))
        .build()
  }
}
