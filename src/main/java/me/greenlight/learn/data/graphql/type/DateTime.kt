/*
 * Declares the DateTime custom scalar, mapped to java.util.Date on the Kotlin side.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class DateTime {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("DateTime", "java.util.Date")
  }
}
