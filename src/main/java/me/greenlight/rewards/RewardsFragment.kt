/*
 * Runs the rewards screen. In onCreate it builds a RewardsPresenter from the injected schedulers,
 * the fragment-scoped RewardsViewModel and this fragment as the view, then registers it as a
 * lifecycle observer. Taps on the details link and the funding-account row leave through events()
 * as RewardsAction values. Each RewardsDataModel coming back goes through renderFromDataModel,
 * which changes only the views tied to that model's kind. binding and roleType are set in
 * onCreateView, so events() and rendering need the view to be created first.
 */
package me.greenlight.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.gone
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.isNotNull
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.rewards.databinding.RewardsFragmentBinding
import me.greenlight.rewards.recyclerview.RewardsHistoryAdapter

/**
 * Abstract, with roleType, rewardsPresenter and binding left protected so subclasses can reach
 * them.
 */
@AndroidEntryPoint
abstract class RewardsFragment : RewardsView, Hilt_RewardsFragment() {

	/**
	 * Holds the name of the user's Role; only compared against Role.CHILD.name when deciding
	 * whether to show the funding-account row.
	 */
	protected lateinit var roleType: String
	protected lateinit var rewardsPresenter: RewardsPresenter
	@Inject
	lateinit var schedulers: SchedulersProvider
	@Inject
	lateinit var featureToggleProvider: FeatureToggleProvider
	@Inject
	lateinit var settings: Settings
	private val viewModel: RewardsViewModel by viewModels()
	/**
	 * Nullable so onDestroy can drop it, which is why rendering uses a safe call on it.
	 */
	private var rewardsPayoutAdapter: RewardsHistoryAdapter? = RewardsHistoryAdapter()

	protected var binding: RewardsFragmentBinding by viewLifecycle()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Created before the view exists; the lifecycle observer registration below lets the
		// presenter follow this fragment's lifecycle.
		rewardsPresenter = RewardsPresenter(schedulers, viewModel, this)
		lifecycle.addObserver(rewardsPresenter)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		super.onCreateView(inflater, container, savedInstanceState)

		// Read on every view creation, before any model is rendered into it.
		roleType = settings.getUserRole().name

		// attachToRoot is false because the fragment's container attaches the returned root
		// itself.
		binding = RewardsFragmentBinding.inflate(inflater, container, false)

		binding.recyclerViewEarnings.apply {
			layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
			adapter = rewardsPayoutAdapter
		}

		// Error texts are set once here; rendering only toggles the error layout's visibility.
		binding.layoutEarningsError.textViewTitle.setText(R.string.rewards_history_error_title)
		binding.layoutEarningsError.textViewSubtitle.setText(R.string.rewards_history_error_subtitle)

		return binding.root
	}

	/**
	 * Merges both click streams, so a single subscription receives actions from both views in tap
	 * order.
	 */
	override fun events(): Observable<RewardsAction> {
		return Observable.merge(
			listOf(
				binding.textViewRewardsAdditionalInfoLink.clicks()
					.map { RewardsAction.ClickMoreDetails },
				binding.listSelectionViewAchAccountInformation.clicks()
					.map { RewardsAction.ClickAddFundingAccounts },
			)
		)
	}

	override fun renderFromDataModel(dataModel: RewardsDataModel) {
		// Runs for every model, so any non-loading model hides the spinner.
		binding.progressBarLoadingSpinner.visibleWhen(dataModel == RewardsDataModel.LoadingDataModel)

		when (dataModel) {
			is RewardsDataModel.RewardsPayoutsDataModel.RewardsPayoutsAvailableDataModel -> {
				val rewardsPayoutList = dataModel.rewardsPayoutsData.rewardsHistoryItems

				binding.recyclerViewEarnings.visible()
				binding.layoutEarningsError.root.gone()
				// An empty list still shows the list view. The total section then shows the
				// no-history text and hides the subtitle.
				rewardsPayoutAdapter?.setData(rewardsPayoutList)
				showTotalEarnedSection(
					rewardsPayoutList.isNotEmpty(),
					dataModel.rewardsPayoutsData
				)
			}
			// Clears the whole total section and swaps the list for the error layout.
			RewardsDataModel.RewardsPayoutsDataModel.RewardsPayoutsNotAvailableDataModel -> {
				hideTotalEarnedSection()

				binding.recyclerViewEarnings.gone()
				binding.layoutEarningsError.root.visible()
			}
			is RewardsDataModel.RewardsStatusDataModel -> {
				// The row is shown only for a non-child role with a title id. The let repeats the
				// null check to get a non-null id.
				if (roleType != Role.CHILD.name && dataModel.achAccountInformationTitleId.isNotNull()) {
					dataModel.achAccountInformationTitleId?.let { textId ->
						binding.listSelectionViewAchAccountInformation.title.setTextAppearance(R.style.P2)
						binding.listSelectionViewAchAccountInformation.title.setText(
							getString(
								textId
							)
						)
						binding.listSelectionViewAchAccountInformation.visible()
					}
				} else {
					binding.listSelectionViewAchAccountInformation.gone()
				}
				// The fetched case puts the percentage as text into the format, so a percentage of
				// 5 fills the placeholder with "5". The default case uses a fixed string.
				when (dataModel) {
					is RewardsDataModel.RewardsStatusDataModel.RewardsStatusFetchedDataModel -> {
						binding.textViewRewardsInformationSubtitle.text =
							getString(
								dataModel.informationSubtitleFormatId,
								dataModel.percentage.toString()
							)
					}
					is RewardsDataModel.RewardsStatusDataModel.RewardsStatusDefaultDataModel -> {
						binding.textViewRewardsInformationSubtitle.text =
							getString(dataModel.informationSubtitleId)
					}
				}

			}
			is RewardsDataModel.RewardsInformationDataModel -> {
				binding.textViewRewardsInformationTitle.setText(dataModel.informationTitleId)
				binding.imageViewRewardsInformationIcon.setImageResource(dataModel.informationIconId)
			}
			else -> Unit
		}
	}

	private fun showTotalEarnedSection(
		areRewardsPayoutsAvailable: Boolean,
		rewardsPayoutsData: RewardsPayoutsData
	) {
		with(binding) {
			textViewTotalEarnedTitle.visible()
			viewTotalEarnedBottomDivider.visible()
			// The start date uses a month abbreviation, a two-digit day and a four-digit year. A
			// null periodStart passes null into the format.
			textViewTotalEarnedSubtitle.showTextOrHide(
				shouldShowText = areRewardsPayoutsAvailable,
				text = getString(
					R.string.rewards_total_earned_subtitle_format,
					rewardsPayoutsData.periodStart?.formatDate("MMM dd, yyyy")
				)
			)
			textViewTotalEarnedAmount.visible()
			textViewTotalEarnedAmount.text = if (areRewardsPayoutsAvailable) {
				rewardsPayoutsData.totalPayoutAmountWithPlusSign
			} else {
				getString(R.string.rewards_total_earned_no_history)
			}
		}
	}

	private fun hideTotalEarnedSection() {
		with(binding) {
			textViewTotalEarnedTitle.gone()
			viewTotalEarnedBottomDivider.gone()
			textViewTotalEarnedSubtitle.gone()
			textViewTotalEarnedAmount.gone()
		}
	}

	override fun onDestroy() {
		// Undoes the registration from onCreate and drops the adapter reference.
		lifecycle.removeObserver(rewardsPresenter)
		rewardsPayoutAdapter = null
		super.onDestroy()
	}

	companion object {
		const val TAG = "RewardsFragment"
	}

}
