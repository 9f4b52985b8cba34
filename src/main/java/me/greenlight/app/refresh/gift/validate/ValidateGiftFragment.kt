/*
 * Runs the gift-code redemption screen. The user either types a six-character code or taps a
 * pending gift, and is then sent to the child or the parent redeem screen depending on the role in
 * the arguments. onCreate builds a ValidateGiftPresenter from this fragment's view model, the
 * activity-scoped RefreshViewModel and the fragment itself as the view. User input reaches the
 * presenter as actions merged in events(), and results come back through render and navigate.
 * Every navigate branch except the pending-gifts success one dispatches Noop or Navigated back as
 * it handles the state.
 */
package me.greenlight.app.refresh.gift.validate

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.goneWhen
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.next.data.api.v1.response.Gift
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftFragment
import me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftFragment
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ValidateGiftFragment : RefreshFragment(), Injectable, ValidateGiftView {

    companion object {
        val TAG: String = ValidateGiftFragment::class.java.simpleName
        const val ARG_KEY_ROLE = "ARG_KEY_ROLE"
        const val ARG_KEY_RETURN_TO = "ARG_KEY_RETURN_TO"
        const val ARG_KEY_CODE = "ARG_KEY_CODE"

        /**
         * Role is always stored, but returnTo and code are put only when non-null. For example,
         * newInstance(Role.CHILD) leaves both keys absent, so returnToFragment and giftCode later
         * read as null.
         */
        fun newInstance(role: Role, returnTo: String? = null, code: String? = null): ValidateGiftFragment {
            Timber.tag(TAG).i("newInstance")
            val bundle = Bundle()
            bundle.putSerializable(ARG_KEY_ROLE, role)
            returnTo?.let {
                bundle.putString(ARG_KEY_RETURN_TO, returnTo)
            }
            code?.let {
                bundle.putString(ARG_KEY_CODE, code)
            }


            val fragment = ValidateGiftFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, while mainViewModel below is scoped to the activity and so is
     * shared with other fragments of that activity. Both are lazy, so viewModelFactory must
     * already be injected at first access; otherwise the lateinit read throws.
     */
    private val viewModel: ValidateGiftViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ValidateGiftViewModel::class.java)
    }

    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    @Inject
    lateinit var activeParent: ActiveParent

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var featureToggle: FeatureToggle

    private lateinit var presenter: ValidateGiftPresenter

    /**
     * Throws if the fragment has no arguments or the role key is missing, because null cannot be
     * cast to the non-null Role.
     */
    private val role: Role by lazy { requireArguments().getSerializable(ARG_KEY_ROLE) as Role }

    private val returnToFragment by lazy {
        requireArguments().getString(ARG_KEY_RETURN_TO)

    }

    private val giftCode by lazy {
        requireArguments().getString(ARG_KEY_CODE)
    }

    /**
     * Created once per fragment instance, so it outlives view recreation and is reattached to the
     * new RecyclerView in onCreateView.
     */
    private val pendingGiftAdapter = PendingGiftAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate rather than onCreateView so there is one presenter for the fragment's
        // whole life, matching the removeObserver call in onDestroy.
        presenter = ValidateGiftPresenter(
            schedulers = schedulers,
            model = viewModel.model,
            mainModel = mainViewModel.model,
            view = this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(
            R.layout.fragment_validate_gift_refresh,
            container,
            false)
        // Shows the shared activity header with the back icon while this screen is visible.
        refreshActivity.parentHeaderView(
            showHeader = true,
            icon = HeaderIcon.BACK.resource)

        view.findViewById<TextView>(R.id.title).text = getString(R.string.redeem_gift_title)

        // If context is null, the list is left without a layout manager or adapter.
        context?.let { ctx ->
            val pendingGiftListView = view.findViewById<RecyclerView>(R.id.pending_gift_list)
            pendingGiftListView.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
            pendingGiftListView.adapter = pendingGiftAdapter
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val button = requireView().findViewById<AppCompatButton>(R.id.redeem_gift_button)
        // Starts disabled; only the watcher below enables it, and only once the input holds
        // exactly six characters.
        button.enableWhen(false)

        // onDestroyView resets this to null, so each new view gets a fresh watcher instance.
        if (charCountTextWatcher == null) {
            charCountTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val button = requireView().findViewById<AppCompatButton>(R.id.redeem_gift_button)
                    // Elvis binds tighter than ==, so this reads (length or 0) == 6. For example,
                    // "AB12C" (5) disables, "AB12CD" (6) enables, and a seventh character disables
                    // again.
                    button.enableWhen(s?.length ?: 0 == 6)
                }
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.redeem_code_input).addTextChangedListener(charCountTextWatcher)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the pending list is refetched when returning from a redeem
        // screen.
        presenter.dispatch(ValidateGiftAction.GetPendingGifts)
    }

    // Kept so the same watcher instance can be removed in onDestroyView. Set in onViewCreated
    private var charCountTextWatcher: TextWatcher? = null

    override fun onDestroyView() {
        // The view is still available here, which is why requireView() does not throw before
        // super.onDestroyView().
        requireView().findViewById<TextInputEditText>(R.id.redeem_code_input).removeTextChangedListener(charCountTextWatcher)
        charCountTextWatcher = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Each stream keeps the first event in any 300 ms window and drops repeats, so a double tap
     * sends one action.
     */
    override fun events(): Observable<ValidateGiftAction> {
        val redeem = requireView().findViewById<AppCompatButton>(R.id.redeem_gift_button)
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                // The input text is read when the click happens, not when events() is called; it
                // is not checked here beyond the six-character button gate.
                val code = requireView().findViewById<TextInputEditText>(R.id.redeem_code_input).text.toString()
                ValidateGiftAction.ValidateGift(code)
            }

        val share = requireView().findViewById<ImageView>(R.id.share_default)
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                ValidateGiftAction.Share
            }

        val pending = pendingGiftAdapter.itemClick
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { ValidateGiftAction.ClickPendingGift(it) }

        return Observable.merge<ValidateGiftAction>(listOf(redeem, share, pending))
    }

    /**
     * A CHILD gets the child title. A parent with exactly one child gets that child's first name.
     * Any other count, including zero or three, falls back to "your kids".
     */
    override fun render(uiModel: ValidateGiftUiModel, mainUiModel: RefreshUiModel) {
        val formattedTitle = if (role == Role.CHILD) {
            getString(R.string.redeem_gift_share_child)
        } else {
            if (activeParent.children.size == 1) {
                getString(R.string.redeem_gift_share_parent, activeParent.children[0].firstName)
            } else {
                getString(R.string.redeem_gift_share_parent, "your kids")
            }
        }
        requireView().findViewById<TextView>(R.id.share_gift_title).text = formattedTitle
        // When a code was passed in, every render call writes it into the input, which also fires
        // the watcher and enables the button if it is six characters long.
        giftCode?.let { code ->
            requireView().findViewById<TextInputEditText>(R.id.redeem_code_input).setText(code)
        }
    }

    /**
     * Handles one-off results from the presenter; a state not matched by any branch is ignored.
     */
    override fun navigate(state: ValidateGiftState) {
        if (state is ValidateGiftState.Shared) {
            presenter.dispatch(ValidateGiftAction.Noop)
            analytics.logEvent(context, SegmentReporter.SegmentEvent.GIFT_LINK_SHARED.event)
            showShareIntent()
        } else if (state is ValidateGiftState.ValidateGift.Loading) {
            presenter.dispatch(ValidateGiftAction.Noop)
            refreshActivity.showToast(ToastMessage.loading(state.message))
        } else if (state is ValidateGiftState.ValidateGift.Success) {
            // Clears the loading toast shown by the Loading branch before leaving the screen.
            refreshActivity.dismissToast()
            presenter.dispatch(ValidateGiftAction.Noop)
            // Clearing the input also fires the watcher, which disables the redeem button again.
            requireView().findViewById<TextInputEditText>(R.id.redeem_code_input).setText("")
            // Every role other than CHILD, not only a parent role, opens the parent redeem screen.
            when (role) {
                Role.CHILD -> {
                    refreshActivity.openFragment(TAG, R.id.container) {
                        ChildRedeemGiftFragment.newInstance(state.gift, returnToFragment)
                    }
                }
                else -> {
                    refreshActivity.openFragment(TAG, R.id.container) {
                        ParentRedeemGiftFragment.newInstance(gift = state.gift, fragmentName = returnToFragment)
                    }
                }
            }
        } else if (state is ValidateGiftState.ValidateGift.ValidationError) {
            presenter.dispatch(ValidateGiftAction.Noop)
            refreshActivity.showToast(ToastMessage.error(state.message))
        } else if (state is ValidateGiftState.ValidateGift.Error) {
            presenter.dispatch(ValidateGiftAction.Noop)
            refreshActivity.showToast(ToastMessage.error(state.t.getUserFriendlyApiError()))
        } else if (state is ValidateGiftState.GetPendingGifts.Success) {
            // Unlike the other branches, no action is dispatched back here; the list and its title
            // are simply refreshed.
            setPendingGiftAdapterItems(state.giftResponse.gifts)
        } else if (state is ValidateGiftState.GetPendingGifts.Error) {
            presenter.dispatch(ValidateGiftAction.Noop)
            refreshActivity.showToast(ToastMessage.error(state.t.getUserFriendlyApiError()))
        } else if (state is ValidateGiftState.PendingGiftClicked) {
            // Dispatches Navigated instead of Noop before opening the redeem screen for the tapped
            // gift.
            presenter.dispatch(ValidateGiftAction.Navigated)
            when (role) {
                Role.CHILD -> {
                    refreshActivity.openFragment(TAG, R.id.container) {
                        ChildRedeemGiftFragment.newInstance(state.gift, returnToFragment)
                    }
                }
                else -> {
                    refreshActivity.openFragment(TAG, R.id.container) {
                        ParentRedeemGiftFragment.newInstance(gift = state.gift, fragmentName = returnToFragment)
                    }
                }
            }
        }
    }

    /**
     * Left empty, so data-model and state updates from the presenter change nothing on screen.
     */
    override fun renderFromDataModel(dataModel: ValidateGiftDataModel) {
    }

    override fun renderFromState(state: ValidateGiftState, uiModel: ValidateGiftUiModel) {
    }

    /**
     * Builds a plain-text ACTION_SEND intent whose message text, chosen by role, embeds the
     * share_gift_url string.
     */
    private fun showShareIntent() {
        val sharingIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.redeem_gift_share_subject))

            when (role) {
                Role.CHILD -> {
                    putExtra(Intent.EXTRA_TEXT, getString(R.string.redeem_gift_share_message_child, getString(R.string.share_gift_url)))
                }
                else -> {
                    putExtra(Intent.EXTRA_TEXT, getString(R.string.redeem_gift_share_message_parent, getString(R.string.share_gift_url)))
                }
            }
        }

        val chooserIntent = Intent.createChooser(sharingIntent, getString(R.string.redeem_gift_share_title))
        // The chooser is started only if some app can handle ACTION_SEND; otherwise the tap does
        // nothing visible. activity!! throws if the fragment is detached.
        if (sharingIntent.resolveActivity(activity!!.packageManager) != null) {
            startActivity(chooserIntent)
        }
    }

    /**
     * The title and list are hidden together when the response holds no gifts and shown again when
     * it has at least one.
     */
    private fun setPendingGiftAdapterItems(items: List<Gift>) {
        pendingGiftAdapter.initializeAdapter(items)
        requireView().findViewById<TextView>(R.id.pending_gift_title).goneWhen(items.isEmpty())
        requireView().findViewById<RecyclerView>(R.id.pending_gift_list).goneWhen(items.isEmpty())
    }
}
