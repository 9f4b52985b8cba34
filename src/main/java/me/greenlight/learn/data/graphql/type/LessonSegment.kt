/*
 * Holds the schema descriptor for LessonSegment, built as an interface type rather than an object.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class LessonSegment {
    companion object {
        val type: InterfaceType = InterfaceType.Builder(
            name = "LessonSegment"
        ).build()
    }
}
