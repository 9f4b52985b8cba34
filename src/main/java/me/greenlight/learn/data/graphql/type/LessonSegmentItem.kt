/*
 * Holds the schema descriptor for the LessonSegmentItem object type, built with no interfaces.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LessonSegmentItem {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "LessonSegmentItem"
        ).build()
    }
}
