/*
 * Runs the onboarding screen where a parent enters one or more children as rows in a RecyclerView
 * list, starting from the User passed in the arguments. The fragment creates an AddChildPresenter
 * with itself as the view, along with this screen's model and the activity-wide welcome model, and
 * registers it as a lifecycle observer. events() turns row, Add and Next clicks into
 * AddChildAction values, and navigate() reacts to each AddChildState by changing the adapter,
 * launching the contact picker or moving to the next step. A picked contact comes back through
 * onActivityResult, is read off the main thread, and is dispatched as PickedContact for its row.
 */
package me.greenlight.app.onboarding.addchild

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.view.clicks
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.util.ViewUtils
import me.greenlight.util.contacts.ContactInfo
import me.greenlight.util.contacts.ContactsUtil

import timber.log.Timber

class AddChildFragment : WelcomeFragment(), Injectable, AddChildView {

  companion object {

    val TAG = AddChildFragment::class.java.simpleName
    /**
     * The key is prefixed with TAG so it does not clash with other keys in the same Bundle.
     */
    private val ARG_KEY_USER = "$TAG.ARG_KEY_USER"

    fun newInstance(user: User?): AddChildFragment {
      val bundle = Bundle()
      bundle.putParcelable(ARG_KEY_USER, user)
      val fragment = AddChildFragment()
      fragment.arguments = bundle
      return fragment
    }

    /**
     * Lives in the companion object, so every instance shares it. It is set when a row's contact
     * button is tapped, and read later when the permission result and the UpdateInfo state arrive.
     */
    var currentPosition: Int = 0
  }

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject lateinit var analytics: GLAnalytics
  @Inject lateinit var credentialsStorage: CredentialsStorage
  @Inject lateinit var schedulers: SchedulersProvider
  @Inject lateinit var featureToggle: FeatureToggle

  /**
   * arguments!! throws if the fragment was not built through newInstance. The User inside may
   * still be null.
   */
  private val user: User? by lazy { arguments!!.getParcelable<User>(ARG_KEY_USER) }
  private val viewModel: AddChildViewModel by
  lazy { ViewModelProviders.of(this, viewModelFactory)[AddChildViewModel::class.java] }
  /**
   * Scoped to the activity rather than this fragment, so other fragments using the same activity
   * and factory get this same WelcomeViewModel.
   */
  private val welcomeViewModel: WelcomeViewModel by lazy {
    ViewModelProviders.of(requireActivity(), viewModelFactory)[WelcomeViewModel::class.java]
  }
  /**
   * Lazy because it needs an attached activity. It is first touched when events() builds the
   * contacts stream.
   */
  private val rxPermissions: RxPermissions by lazy { RxPermissions(requireActivity()) }

  private lateinit var addChildPresenter: AddChildPresenter
  private lateinit var addChildRecyclerView: RecyclerView
  private lateinit var addChildViewManager: LinearLayoutManager
  private lateinit var addChildAdapter: AddChildAdapter
  private val compositeDisposable = CompositeDisposable()
  /**
   * Request code that onActivityResult checks to recognise the contact picker result.
   */
  private val PICK_CONTACT = 45

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs in onCreate after injection, since the lazy view models need viewModelFactory.
    addChildPresenter =
      AddChildPresenter(
        schedulers,
        viewModel.model,
        welcomeViewModel.model,
              this
          )
    this.lifecycle.addObserver(addChildPresenter)

      allowScreenshots()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    analytics.logEventReg(activity, true, "view-reg-add-children")
    return inflater.inflate(R.layout.fragment_add_child, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The adapter must exist before loadData() fills it, and before it is attached to the
    // RecyclerView below.
    addChildAdapter = AddChildAdapter()
    loadData()

    // use a linear layout manager
    addChildViewManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    // specify an adapter
    addChildRecyclerView = view.findViewById<RecyclerView>(com.drameza.ui.R.id.recycler_view).apply {
      layoutManager = addChildViewManager
      isNestedScrollingEnabled = true
      adapter = addChildAdapter
    }
  }

  override fun onDestroy() {
    this.lifecycle.removeObserver(addChildPresenter)
    compositeDisposable.dispose()
    super.onDestroy()
  }

  /**
   * Merges three click streams, each throttled to one click per 300 ms.
   */
  override fun events(): Observable<AddChildAction> {
    // The contacts stream records the row position before asking for READ_CONTACTS, then emits a
    // boolean. For example, a tap on row 2 with permission granted gives PickFromContacts(2); a
    // refusal gives DeniedContactPermission.
    return Observable.merge<AddChildAction>(listOf(
      addChildAdapter.pickFromContactsClickEvent.throttleFirst(300, TimeUnit.MILLISECONDS)
          .map { item -> currentPosition = item.position }
          .compose(rxPermissions.ensure(Manifest.permission.READ_CONTACTS))
          .map { granted -> if (granted) AddChildAction.PickFromContacts(currentPosition) else AddChildAction.DeniedContactPermission },
      view!!.findViewById<AppCompatButton>(R.id.add_child)
          .clicks()
          .throttleFirst(300, TimeUnit.MILLISECONDS)
          .map {
            // Add only proceeds when the current rows validate. With 4 rows it emits ClickAddChild
            // and a fifth row is appended. With exactly 5 rows it shows the limit toast. Any
            // higher count is a silent Noop.
            return@map if (validate()) {
              if (addChildAdapter.getItemCount() < 5) {
                AddChildAction.ClickAddChild
              } else if (addChildAdapter.getItemCount() == 5) {
                this.addChildPresenter.toast(ToastMessage.error("Sorry, we only allow 5 children per account."))
                AddChildAction.Noop
              } else {
                AddChildAction.Noop
              }
            } else {
              AddChildAction.Noop
            }
          },
      view!!.findViewById<AppCompatButton>(R.id.next)
          .clicks()
          .throttleFirst(300, TimeUnit.MILLISECONDS)
          .doOnNext {
              // This runs after throttleFirst, so only clicks that pass the throttle show
              // progress and disable Next. Only the invalid branch below turns it back on.
              showProgress(null, "Adding children")
              view!!.findViewById<AppCompatButton>(
          R.id.next).isEnabled = false }
          .map {
            // Short-circuit: validate() and its error toast run here only when hasValidContent()
            // passes. When hasValidContent() fails, validate() runs in the else branch to show the error.
            return@map if (addChildAdapter.hasValidContent() && validate()) {
              // Sends the user and the adapter's row list for creation; the Next button stays
              // disabled until navigate() receives ChildrenAdded or Error.
              AddChildAction.ClickAddChildren(
          user,
          addChildAdapter.addChildViewObjects
              )
            } else {
              hideProgress()
              view!!.findViewById<AppCompatButton>(R.id.next).isEnabled = true
              if (!addChildAdapter.hasValidContent()) validate()
              AddChildAction.Noop
            }
          }
    ))
  }

  /**
   * Left empty: this screen's UI is changed from navigate() and the adapter, not from the ui
   * models.
   */
  override fun render(
    uiModel: AddChildUiModel,
    welcomeUiModel: WelcomeUiModel
    ) {
  }

  override fun navigate(state: AddChildState) {
    // The picker's result returns through onActivityResult under the PICK_CONTACT request code.
    if (state is AddChildState.OpenContacts) {

      addChildPresenter.dispatch(AddChildAction.OpenedContacts)

      val uri = ContactsContract.Contacts.CONTENT_URI
      startActivityForResult(Intent(Intent.ACTION_PICK, uri), PICK_CONTACT)
    } else if (state is AddChildState.UpdateInfo) {
      // Merges the picked contact into the row at currentPosition. get throws if that index is out
      // of range. The adapter is then told to redraw that row.
      analytics.logEventReg(activity, true, "used-contact-picker", mapOf("role" to "parent", "for" to "child"))
      val addChildViewObjectPosition =
        addChildAdapter.addChildViewObjects
            .get(currentPosition)
      addChildAdapter.addChildViewObjects[currentPosition] =
          AddChildViewObject.merge(addChildViewObjectPosition, state.contact)
      addChildAdapter.update(currentPosition, addChildAdapter.addChildViewObjects[currentPosition])

      // use a linear layout manager
      addChildViewManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

      // specify an adapter
      view?.findViewById<RecyclerView>(com.drameza.ui.R.id.recycler_view)?.let { rv ->
          addChildRecyclerView = rv
          // Reattaches a fresh layout manager and the same adapter when the view still exists.
          addChildRecyclerView.apply {
              layoutManager = addChildViewManager
              isNestedScrollingEnabled = true
              adapter = addChildAdapter
          }
      }
    } else if (state is AddChildState.ClickAddChild) {
      // Appends a new row at the end, built from the parent user.
      addChildAdapter.add(addChildAdapter.addChildViewObjects.size, AddChildViewObject.fromParent(user))
    } else if (state is AddChildState.ChildrenAdded) {
      // Re-enables Next, stores the returned user as the active user, then asks for its next step.
      // If the response has no user or no step, VERIFY_PHONE is used.
      hideProgress()
        view!!.findViewById<AppCompatButton>(R.id.next).isEnabled = true
      addChildPresenter.dispatch(AddChildAction.UpdateUser, WelcomeAction.SetActiveUser(state.childCreateResponse.user))
      addChildPresenter.dispatch(AddChildAction.Navigated,
      WelcomeAction.NextStep(state.childCreateResponse.user?.nextRegisterStep() ?: NextRegisterStep.VERIFY_PHONE, null))
    } else if (state is AddChildState.Error) {
      // Same recovery as on success, re-enabling Next, but with a toast built from the API error.
      hideProgress()
        view!!.findViewById<AppCompatButton>(R.id.next).isEnabled = true
      addChildPresenter.toast(ToastMessage.error(getUserFriendlyApiError(state.error)))
    }
  }

  /**
   * Initial rows: a null or empty child list gives one row from the parent. A list of two children
   * gives two rows, added straight to the list without adapter.add because the adapter is not
   * attached yet.
   */
  private fun loadData() {
    if (user?.children() == null) addChildAdapter.add(addChildAdapter.addChildViewObjects.size,
        AddChildViewObject.fromParent(user))
    user?.children()?.let { childrenList ->
      if (childrenList.isNotEmpty()) {
        childrenList.forEach { addChildAdapter.addChildViewObjects.add(AddChildViewObject.from(user, it)) }
      } else {
        addChildAdapter.add(addChildAdapter.addChildViewObjects.size, AddChildViewObject.fromParent(user))
      }
    }
  }

  /**
   * The contact lookup runs on the io scheduler and the result is handled on main. A null contact
   * becomes an error and a toast. The subscription is held in compositeDisposable and disposed in
   * onDestroy.
   */
  private fun resolveContactData(data: Intent) {
    val contentResolver = requireActivity().contentResolver
    val disposable =
      Single.create<ContactInfo> { emitter: SingleEmitter<ContactInfo> ->
        data.data?.let { contactUri ->
          val contact = ContactsUtil.debug(contentResolver, contactUri)
          Timber.d("pick contact finished with OK: %s", contact)
          if (contact == null) {
            if (!emitter.isDisposed) emitter.onError(Exception("Contact not found"))
          } else if (!emitter.isDisposed) {
            emitter.onSuccess(contact)
          }
    }  }
          .subscribeOn(schedulers.io())
          .observeOn(schedulers.main())
          .subscribe({ contact -> addChildPresenter.dispatch(AddChildAction.PickedContact(contact)) }, { e ->
            Timber.e(e)
            addChildPresenter.toast(ToastMessage.error("Sorry, we couldn't read that contact."))
          })
    compositeDisposable.add(disposable)
  }

  /**
   * Returns true when the adapter accepts the rows. Otherwise it picks a message from the
   * adapter's vh holder. If nonAppUserView is checked and no gender is selected
   * (checkedRadioButtonId is -1 on a RadioGroup), it shows the gender error, using the typed first
   * name or the fallback phrase. Any other failure gets the generic message.
   */
  private fun validate(): Boolean {
    if (addChildAdapter.validate(addChildRecyclerView)) return true

    addChildAdapter.vh.run {
      if (nonAppUserView.isChecked && gender.checkedRadioButtonId == -1) {
          val childsName = if (!ViewUtils.isEmpty(firstNameView)) ViewUtils.getText(firstNameView) else "your child's"
          val message = getString(R.string.reg_gender_error, childsName)
        addChildPresenter.toast(ToastMessage.error(message))
      } else {
        addChildPresenter.toast(ToastMessage.error("Please check that you've entered the correct information"))
      }
    }
    return false
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A cancelled picker or missing data is ignored, so the row is left unchanged.
    if (requestCode == PICK_CONTACT && resultCode == Activity.RESULT_OK && data != null) {
      resolveContactData(data)
    }
  }

  override fun onResume() {
    super.onResume()
    onUpdateTitle(getString(R.string.reg_add_child_title))
    // Runs on every resume, setting the title and reporting this step as 38 of 100 on the progress
    // bar.
    addChildPresenter.dispatch(AddChildAction.SetProgress, WelcomeAction.SetProgress(38, 100))
  }

    /**
     * Only the Next button follows online state; the Add button and the contact buttons are left
     * as they are.
     */
    override fun enableOnlineComponents() {
        view!!.findViewById<AppCompatButton>(R.id.next).isEnabled = true
    }

    override fun disableOnlineComponents() {
        view!!.findViewById<AppCompatButton>(R.id.next).isEnabled = false
    }

}
