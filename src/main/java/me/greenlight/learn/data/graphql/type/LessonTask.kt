/*
 * Holds the descriptor for the LessonTask object type, which declares Task as its interface. It
 * reads Task.type when this companion initializes.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LessonTask {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "LessonTask"
        ).interfaces(listOf(Task.type)).build()
    }
}
