/*
 * Describes the Home GraphQL query for the Apollo client. It supplies the operation text, id and
 * name, writes the two optional ID variables through HomeQuery_VariablesAdapter, and reads the
 * response into the nested Data classes through HomeQuery_ResponseAdapter. The client calls
 * serializeVariables when it sends the query and adapter() when it parses the reply. rootField()
 * gives the compiled selection tree rooted at the schema's Query type.
 */
package me.greenlight.learn.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.adapter.HomeQuery_ResponseAdapter
import me.greenlight.learn.data.graphql.adapter.HomeQuery_VariablesAdapter
import me.greenlight.learn.data.graphql.fragment.ThemeLessons
import me.greenlight.learn.data.graphql.selections.HomeQuerySelections

/**
 * Both variables default to Optional.Absent, so HomeQuery() builds a query with neither id set.
 * Wrapping a nullable String lets a caller tell an explicit null apart from leaving the variable
 * out.
 */
data class HomeQuery(
  val subjectId: Optional<String?> = Optional.Absent,
  val riskSessionId: Optional<String?> = Optional.Absent,
) : Query<HomeQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = HomeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object, and the fields it fills
   * match the selections in OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<Data> = HomeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = me.greenlight.learn.data.graphql.type.Query.type
  ).selections(HomeQuerySelections.__root).build()

  data class Data(
    val lessonsHome: LessonsHome?,
  ) : Query.Data

  /**
   * Every field here is nullable, so any code that reads the home data must handle each section
   * being absent.
   */
  data class LessonsHome(
    val userProfile: UserProfile?,
    val recommendations: List<Recommendation>?,
    val subjects: List<Subject>?,
    val selectedSubject: SelectedSubject?,
    val themeLessons: List<ThemeLesson>?,
  )

  data class UserProfile(
    val xps: Int?,
    val coins: Int?,
    val health: Int?,
    val maxHealth: Int?,
    val healthRefreshHours: Int?,
  )

  data class Recommendation(
    val id: String,
    val title: String,
    val heroImage: String?,
    val xps: Int?,
    val coins: Int?,
    val quests: List<Quest>?,
  )

  /**
   * __typename is kept beside the quest fragment data because the document selects it next to the
   * ...quest spread, and Subject and ThemeLesson follow the same pattern.
   */
  data class Quest(
    val __typename: String,
    val quest: me.greenlight.learn.data.graphql.fragment.Quest,
  )

  data class Subject(
    val __typename: String,
    val subject: me.greenlight.learn.data.graphql.fragment.Subject,
  )

  data class SelectedSubject(
    val id: String,
  )

  data class ThemeLesson(
    val __typename: String,
    val themeLessons: ThemeLessons,
  )

  companion object {
    const val OPERATION_ID: String =
        "33d9a150b3316b853490ee82aa873e6e7293cb78241f3dca07e1824054cc31f0"

    /**
     * The text declares both variables as ID and includes every fragment that its spreads use, so
     * the operation can be sent without any other document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Home(\$subjectId: ID, \$riskSessionId: ID) { lessonsHome(subjectId: \$subjectId, riskSessionId: \$riskSessionId) { userProfile { xps coins health maxHealth healthRefreshHours } recommendations { id title heroImage xps coins quests { __typename ...quest } } subjects { __typename ...subject } selectedSubject { id } themeLessons { __typename ...themeLessons } } }  fragment task on LessonTask { lessonId name criteriaDescription minStars }  fragment certificate on Certificate { id awardType name description screenTitle screenInstructions screenTerms screenCTA shareText thumbnail imageUrl screenTerms screenTermsHighlightedText screenTermsLink }  fragment quest on Quest { callToAction callToActionTitle description heroImage thumbnail title titleAndProgress totalTasks completedTasks bannerImage certificate { name } nextTask { __typename name ... on LessonTask { __typename ...task } } certificate { __typename ...certificate } }  fragment subject on Subject { id name selector { image selectedBackgroundColor selectedTextColor unselectedBackgroundColor unselectedTextColor } }  fragment themeLessons on ThemeLessons { theme lessons { lesson { id title thumbnail xps coins quests { __typename ...quest } } completion { successRatio stars } } }"

    const val OPERATION_NAME: String = "Home"
  }
}
