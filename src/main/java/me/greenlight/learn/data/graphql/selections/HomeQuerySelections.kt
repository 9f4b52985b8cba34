/*
 * Describes, as a tree of Apollo compiled selections, which fields the home query reads under
 * lessonsHome, so the Apollo runtime can walk a response or normalized-cache records along the
 * same shape. The public root holds one lessonsHome field that takes the riskSessionId and
 * subjectId operation variables. Its sub-selections branch through the lessonsHome list into the
 * profile, recommendation, subject, selected subject and theme lesson selections. The quest,
 * subject and theme lesson entries reuse shared fragment selections instead of repeating their
 * fields. Kotlin runs an object's property initializers top to bottom, so each nested list must
 * stay declared above the list that refers to it.
 */
package me.greenlight.learn.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import me.greenlight.learn.data.graphql.fragment.selections.questSelections
import me.greenlight.learn.data.graphql.fragment.selections.subjectSelections
import me.greenlight.learn.data.graphql.fragment.selections.themeLessonsSelections
import me.greenlight.learn.data.graphql.type.GraphQLID
import me.greenlight.learn.data.graphql.type.GraphQLInt
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.Lesson
import me.greenlight.learn.data.graphql.type.LessonsHome
import me.greenlight.learn.data.graphql.type.Quest
import me.greenlight.learn.data.graphql.type.Subject
import me.greenlight.learn.data.graphql.type.ThemeLessons
import me.greenlight.learn.data.graphql.type.UserLearnProfile

internal object HomeQuerySelections {
  /**
   * All five counters are nullable Int scalars with no sub-selections, so the parsed profile may
   * hold null for any of them.
   */
  private val __userProfile = listOf(
    CompiledField.Builder(
      name = "xps",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "coins",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "health",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "maxHealth",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "healthRefreshHours",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * __typename is read next to the Quest fragment so the runtime can match each object's concrete
   * type against possibleTypes before it applies questSelections.__root. Without it, the
   * fragment's type condition could not be checked.
   */
  private val __quests = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Quest",
      possibleTypes = listOf("Quest")
    )
    .selections(questSelections.__root)
    .build()
  )

  /**
   * Only id and title are non-null here. The quests field is typed [Quest!], a list that may
   * itself be null but whose entries may not, and each entry is read through the quests selection
   * above.
   */
  private val __recommendations = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "heroImage",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "xps",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "coins",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "quests",
      type = Quest.type.notNull().list()
    )
    .selections(__quests)
    .build()
  )

  /**
   * The subject list follows the same pattern: the type name first, then the shared subject
   * fragment, which applies only when that name is Subject.
   */
  private val __subjects = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Subject",
      possibleTypes = listOf("Subject")
    )
    .selections(subjectSelections.__root)
    .build()
  )

  /**
   * For the selected subject, only its id is read; any other subject fields arrive only through
   * the subjects fragment.
   */
  private val __selectedSubject = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  private val __themeLessons = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ThemeLessons",
      possibleTypes = listOf("ThemeLessons")
    )
    .selections(themeLessonsSelections.__root)
    .build()
  )

  /**
   * Apart from themeLessons, typed [ThemeLessons!], every field here is nullable, including the
   * list elements of recommendations and subjects.
   */
  private val __lessonsHome = listOf(
    CompiledField.Builder(
      name = "userProfile",
      type = UserLearnProfile.type
    )
    .selections(__userProfile)
    .build(),
    CompiledField.Builder(
      name = "recommendations",
      type = Lesson.type.list()
    )
    .selections(__recommendations)
    .build(),
    CompiledField.Builder(
      name = "subjects",
      type = Subject.type.list()
    )
    .selections(__subjects)
    .build(),
    CompiledField.Builder(
      name = "selectedSubject",
      type = Subject.type
    )
    .selections(__selectedSubject)
    .build(),
    CompiledField.Builder(
      name = "themeLessons",
      type = ThemeLessons.type.notNull().list()
    )
    .selections(__themeLessons)
    .build()
  )

  /**
   * Both arguments are bound to operation variables of the same name rather than to literals, so
   * their values come from the variables of each execution; for example, subjectId "42" and "43"
   * yield separate lessonsHome keys in the normalized cache.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lessonsHome",
      type = LessonsHome.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("riskSessionId", CompiledVariable("riskSessionId"))
      .build(),
      CompiledArgument.Builder("subjectId", CompiledVariable("subjectId"))
      .build()))
    .selections(__lessonsHome)
    .build()
  )
}
