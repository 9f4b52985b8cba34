/*
 * Holds the schema descriptor for the LessonSegmentCategorizedItem object type, built with no
 * interfaces.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LessonSegmentCategorizedItem {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "LessonSegmentCategorizedItem"
        ).build()
    }
}
