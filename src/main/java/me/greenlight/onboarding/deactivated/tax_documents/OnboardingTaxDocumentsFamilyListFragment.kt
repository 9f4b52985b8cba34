package me.greenlight.onboarding.deactivated.tax_documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.R
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.refresh.InvestAccountIdStore
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.taxdocuments.databinding.TaxdocumentsFragmentFamilyListBinding
import me.greenlight.taxdocuments.familylist.recylerview.TaxDocumentsFamilyListAdapter
import me.greenlight.taxdocuments.familylist.recylerview.TaxDocumentsFamilyListClicks

/**
 * Onboarding fragment that lists the family members on the account;
 * selecting one opens that member's tax documents.
 */
@AndroidEntryPoint
class OnboardingTaxDocumentsFamilyListFragment :
    Hilt_OnboardingTaxDocumentsFamilyListFragment(),
    OnboardingTaxDocumentsView {

  @Inject
  lateinit var schedulers: SchedulersProvider

  @Inject
  lateinit var familyManager: FamilyManager

  @Inject
  lateinit var investAccountIdStore: InvestAccountIdStore

  /**
   * Built on first access, which happens in onCreateView after injection, from the family members
   * held by familyManager at that moment; the same adapter instance is reused if the view is
   * recreated, and events() subscribes to its clicks.
   */
  private val taxDocumentsFamilyListAdapter by lazy {
    TaxDocumentsFamilyListAdapter(familyManager.familyMembers)
  }

  private val viewModel: OnboardingTaxDocumentsViewModel by viewModels()
  private val onboardingViewModel: OnboardingViewModel by activityViewModels()

  private lateinit var familyViewPresenter: OnboardingTaxDocumentsPresenter

  private var binding by viewLifecycle<TaxdocumentsFragmentFamilyListBinding>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The presenter takes this fragment as its view, so it can call events(), navigate() and the
    // render methods; it must exist before it is added as a lifecycle observer just below.
    familyViewPresenter = OnboardingTaxDocumentsPresenter(
        schedulers,
        viewModel,
        onboardingViewModel,
        this,
    )

    // Registering here lets the presenter follow this fragment's lifecycle; onDestroy removes it
    // again.
    lifecycle.addObserver(familyViewPresenter)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View? {
    binding = TaxdocumentsFragmentFamilyListBinding.inflate(inflater, container, false)
    // The list content comes only from the adapter, since both render methods below do nothing.
    binding.recyclerViewFamilyList.adapter = taxDocumentsFamilyListAdapter
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // Sent on every start, including returns from the member's tax documents screen.
    onboardingViewModel.dispatch(OnboardingAction.ShowNav)
  }

  override fun onDestroy() {
    lifecycle.removeObserver(familyViewPresenter)
    super.onDestroy()
  }

  /**
   * Turns adapter clicks into presenter actions; a click on a member becomes ClickFamilyMember
   * carrying that member's account id.
   */
  override fun events(): Observable<OnboardingTaxDocumentsAction> {
    return Observable.merge(
        listOf(
            taxDocumentsFamilyListAdapter.clicks.map {
              // The when has one branch for the one click type shown; a new click type would need
              // a branch here.
              when (it) {
                is TaxDocumentsFamilyListClicks.FamilyMemberClicked ->
                  OnboardingTaxDocumentsAction.ClickFamilyMember(it.familyMemberAccountId)
              }
            },
        ),
    )
  }

  /**
   * Intentionally empty: the screen draws nothing from the data model.
   */
  override fun renderFromDataModel(dataModel: OnboardingTaxDocumentsDataModel) = Unit

  override fun renderFromState(
      state: OnboardingTaxDocumentsState,
      uiModel: OnboardingTaxDocumentsUiModel,
  ) = Unit

  override fun navigate(state: OnboardingTaxDocumentsState) {
    when (state) {
      is OnboardingTaxDocumentsState.FamilyMemberClicked -> {
        // The presenter is told about the navigation before the next fragment opens.
        familyViewPresenter.dispatch(OnboardingTaxDocumentsAction.Navigated)

        findOnboardingNavigationController().openFragment(
            TAG,
            R.id.frameLayout_registration_container,
        ) {
          // The opened screen gets the invest account id from the store and the clicked member's
          // account id, with isParentInvest false and isTaxDocumentFlow true.
          OnboardingTaxDocumentsFragment.newInstance(
              investAccountId = investAccountIdStore.investAccountId,
              isParentInvest = false,
              isTaxDocumentFlow = true,
              accountId = state.familyMemberAccountId,
          )
        }
      }
        else -> Unit
    }
  }

  companion object {

    /**
     * Used as the tag passed to openFragment when the member's tax documents screen opens.
     */
    val TAG: String = OnboardingTaxDocumentsFamilyListFragment::class.java.simpleName

    fun newInstance(): OnboardingTaxDocumentsFamilyListFragment {
      return OnboardingTaxDocumentsFamilyListFragment()
    }
  }
}
