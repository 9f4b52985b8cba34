/*
 * Home screen view holders, one per section: header, subjects, theme lessons, refer-a-friend, and
 * a terms or service-code item. The header, subject and theme holders each own a nested adapter
 * that they build from the callbacks they receive. build() attaches that adapter and should be
 * called once. bind() then submits list data and sets visibility from the section's error and
 * loading flags. The terms holder builds a spanned description in which one occurrence of a phrase
 * becomes a clickable link.
 */
package me.greenlight.learn.ui.home

import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.regex.Pattern
import me.greenlight.learn.ConfigManager
import me.greenlight.learn.R
import me.greenlight.learn.databinding.HomeHeaderLayoutBinding
import me.greenlight.learn.databinding.ReferFriendWidgetBinding
import me.greenlight.learn.databinding.SubjectsLayoutBinding
import me.greenlight.learn.databinding.TermsAndConditionItemBinding
import me.greenlight.learn.databinding.ThemesLayoutBinding
import me.greenlight.learn.ui.model.HomeData
import me.greenlight.learn.ui.model.HomeStatusType
import me.greenlight.learn.ui.model.LessonData
import me.greenlight.learn.ui.model.LessonRecommendation
import me.greenlight.learn.ui.model.SubjectItem
import me.greenlight.learn.ui.reward.shop.TermsPromo

sealed class BaseHomeItemHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    class LearnHomeHeaderViewHolder(
        private val binding: HomeHeaderLayoutBinding,
        onClickRecommendedLesson: (lessonId: String) -> Unit,
        closeButtonVisibility: Int = View.VISIBLE,
        onClickClose: () -> Unit,
        onClickStatus: (status: HomeStatusType) -> Unit,
        onClickSkinConfig: () -> Unit,
        onClickQuestInfo: (item: LessonRecommendation.QuestRecommendation) -> Unit,
    ) : BaseHomeItemHolder(binding) {

        private val learnHomeHeaderAdapter =
            LearnHomeHeaderAdapter(
                onClickRecommendedLesson,
                closeButtonVisibility,
                onClickClose,
                onClickStatus,
                onClickSkinConfig,
                onClickQuestInfo
            )

        fun build(): LearnHomeHeaderViewHolder {
            binding.recyclerHomeHeader.adapter = learnHomeHeaderAdapter
            return this
        }

        fun bind(headerData: HomeData.HeaderList) {
            // The background image is requested only after the header list has been committed. The
            // result is posted to the RecyclerView so that it is applied on the UI thread,
            // whichever thread Glide uses for the listener. Both callbacks return true, so Glide
            // does not also pass the result to the future target created by submit().
            learnHomeHeaderAdapter.submitList(headerData.list) {
                Glide.with(binding.root.context).load(ConfigManager.headerBackgroundResourceImage)
                    .centerCrop()
                    .listener(object : RequestListener<Drawable> {
                        // If the configured header image fails to load, the header falls back to
                        // the bundled header_background drawable.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.recyclerHomeHeader.post {
                                binding.recyclerHomeHeader.setBackgroundResource(R.drawable.header_background)
                            }
                            return true
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.recyclerHomeHeader.post {
                                binding.recyclerHomeHeader.background = resource
                            }
                            return true
                        }

                    })
                    .submit()
            }
        }
    }

    class LearnHomeSubjectListViewHolder(
        private val binding: SubjectsLayoutBinding,
        onClickSubject: (subject: SubjectItem) -> Unit
    ) : BaseHomeItemHolder(binding) {

        private val learnHomeSubjectListAdapter = LearnHomeSubjectListAdapter(onClickSubject)

        fun build(): LearnHomeSubjectListViewHolder {
            binding.recyclerViewSubjects.adapter = learnHomeSubjectListAdapter
            return this
        }

        fun bind(subjectsData: HomeData.SubjectList) {
            learnHomeSubjectListAdapter.submitList(subjectsData.list)
            // The list is submitted even when the section has an error; the error flag only hides
            // the RecyclerView.
            binding.recyclerViewSubjects.visibility =
                if (!subjectsData.error) View.VISIBLE else View.GONE
        }
    }

    class LearnHomeThemesLessonsViewHolder(
        private val binding: ThemesLayoutBinding,
        onLessonClick: (lesson: LessonData) -> Unit,
        private val onRefreshLessons: (themeSubjectId: String) -> Unit,
    ) : BaseHomeItemHolder(binding) {

        private val learnHomeThemesListAdapter = LearnHomeThemesListAdapter(onLessonClick)

        fun build(): LearnHomeThemesLessonsViewHolder {
            binding.recyclerViewThemes.apply {
                adapter = learnHomeThemesListAdapter
                // With no item animator, theme list updates are applied without RecyclerView's
                // default add, remove and change animations.
                itemAnimator = null
            }
            return this
        }

        fun bind(themeLessons: HomeData.ThemeLessonsList) {
            // The visibility flags are applied after the list commit and leave exactly one view
            // showing. If error is true, only errorNoLessons shows. Otherwise loading=true shows
            // only the spinner, and loading=false shows only the list.
            learnHomeThemesListAdapter.submitList(themeLessons.list) {
                with(binding) {
                    errorNoLessons.visibility = if (themeLessons.error) View.VISIBLE else View.GONE
                    recyclerViewThemes.visibility =
                        if (!themeLessons.loading && !themeLessons.error) View.VISIBLE else View.GONE
                    loading.visibility =
                        if (themeLessons.loading && !themeLessons.error) View.VISIBLE else View.GONE
                    // The listener is replaced on every bind, so it always uses the latest
                    // themeSubjectId. A null id makes the click do nothing.
                    refreshLessons.setOnClickListener {
                        themeLessons.themeSubjectId?.let {
                            onRefreshLessons(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * This holder has no nested adapter, so build() only returns the holder, which keeps the call
     * pattern the same as the other holders.
     */
    class ReferFriendViewHolder(
        val binding: ReferFriendWidgetBinding,
        val onReferFriendClick: () -> Unit,
    ) : BaseHomeItemHolder(binding) {

        fun build(): ReferFriendViewHolder {
            return this
        }

        fun bind(referAFriendList: HomeData.ReferAFriendList) {
            binding.buttonCta.text = referAFriendList.buttonText
            binding.textViewTitle.text = referAFriendList.title
            // Reassigning the listener on each bind keeps one listener per button even when the
            // holder is recycled.
            binding.buttonCta.setOnClickListener {
                onReferFriendClick()
            }
        }

    }

    class TermsAndCondition(
        val binding: TermsAndConditionItemBinding,
        val onTermsAndConditionClicked: (link: String) -> Unit,
    ) : BaseHomeItemHolder(binding) {

        fun bind(termsPromo: TermsPromo) {
            binding.apply {

                // An empty clickable phrase from the promo is replaced by the default string
                // resource before it is searched for.
                var clickableText = termsPromo.clickableText
                if (clickableText.isEmpty()) {
                    clickableText = root.context.getString(R.string.default_additional_clickable_text)
                }
                // The clickable text is quoted before compiling, so it is matched literally and
                // its metacharacters have no effect.
                val clickableRegex = Pattern.compile(Pattern.quote(clickableText))

                var termsAndConditionText = termsPromo.text
                if (termsAndConditionText.isEmpty()) {
                    termsAndConditionText =
                        root.context.getString(R.string.default_additional_terms)
                }
                // If the phrase never occurs, both offsets stay 0. The span is then empty and no
                // part of the text can be clicked.
                var linkStart = 0
                var linkEnd = 0

                val matcher = clickableRegex.matcher(termsAndConditionText)


                // The link span covers the last match of the clickable text
                while (matcher.find()) {
                    linkStart = matcher.start()
                    linkEnd = matcher.end()
                }

                val termsAndCondition = SpannableStringBuilder().apply {
                    // This repeats the empty-text fallback used for termsAndConditionText. The
                    // span offsets were found in that string, so both choices must stay in step or
                    // setSpan may get offsets outside the text.
                    val text = if (termsPromo.text.isEmpty()) {
                        binding.root.context.getString(R.string.default_additional_terms)
                    } else {
                        termsPromo.text
                    }
                    append(text)
                    setSpan(object : ClickableSpan() {
                        override fun onClick(p0: View) {
                            // The link is resolved when tapped. An empty promo link opens the
                            // default link string resource.
                            onTermsAndConditionClicked(termsPromo.link.ifEmpty {
                                root.context.getString(R.string.default_additional_link)
                            })
                        }
                    }, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                termsAndConditionsDescription.text = termsAndCondition
                // LinkMovementMethod is required for the TextView to send taps to the
                // ClickableSpan.
                termsAndConditionsDescription.movementMethod = LinkMovementMethod.getInstance()

            }

        }

        /**
         * This overload reuses the terms layout for a customer service code: it sets a fixed title
         * and shows the code as plain text.
         */
        fun bind(serviceCode: String) {
            binding.apply {
                textViewTitle.text = root.context.getString(R.string.customer_service_code)
                termsAndConditionsDescription.text = serviceCode
            }
        }

    }


}
