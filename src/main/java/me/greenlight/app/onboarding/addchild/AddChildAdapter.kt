/*
 * Shows an editable list of child entries, one row per AddChildViewObject, and keeps that list in
 * step with what the user types. The adapter owns addChildViewObjects. Each AddChildViewHolder
 * fills its fields from one object on bind, then attaches listeners that rebuild an object from
 * the views on every edit and store it back at the bound position. validate first makes every
 * attached row show its field errors, then judges the result from the stored objects' isValid
 * flags. Taps on the phone field's right-hand icon are sent out through pickFromContactsClickEvent
 * as PickFromContacts carrying the row position.
 */
package me.greenlight.app.onboarding.addchild

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.subjects.PublishSubject
import me.greenlight.R
import me.greenlight.R.string.*
import me.greenlight.api.v1.model.enums.Gender
import me.greenlight.app.onboarding.addchild.AddChildAction.PickFromContacts
import me.greenlight.util.PhoneNumberUtil
import me.greenlight.util.Validator
import me.greenlight.util.ViewUtils
import me.greenlight.util.view.DateOfBirthFormatTextWatcher
import me.greenlight.util.view.PhoneNumberTextWatcher

class AddChildAdapter : RecyclerView.Adapter<AddChildAdapter.AddChildViewHolder>() {
    /**
     * Overwritten by every onBindViewHolder, so it holds whichever holder was bound last.
     */
    lateinit var vh: AddChildViewHolder
    /**
     * Set only in onAttachedToRecyclerView; as a lateinit, reading it before attachment throws.
     */
    lateinit var recyclerView: RecyclerView;
    /**
     * The data behind the list; holders replace entries here in place as the user edits, so it
     * always reflects the latest typed values.
     */
    var addChildViewObjects: ArrayList<AddChildViewObject> = ArrayList()
    /**
     * Subscribers receive only the events emitted after they subscribe.
     */
    val pickFromContactsClickEvent = PublishSubject.create<PickFromContacts>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView;
    }

    override fun onBindViewHolder(holder: AddChildViewHolder, position: Int) {
        vh = holder;
        val viewObject = addChildViewObjects[position]
        // Passing the adapter lets the holder's listeners write edits straight back into
        // addChildViewObjects.
        holder.bind(viewObject, this, position, pickFromContactsClickEvent)
    }

    override fun getItemCount(): Int {
        return addChildViewObjects.size
    }


    /**
     * The object is always appended to the end of the list; position is used only for the insert
     * notification.
     */
    fun add(position: Int, addChildViewObject: AddChildViewObject) {
        addChildViewObjects.add(addChildViewObject)
        notifyItemInserted(position)
    }

    /**
     * The object is not stored. It travels as a change payload, and since only the two-argument
     * onBindViewHolder is overridden, the row rebinds from whatever addChildViewObjects already
     * holds at position.
     */
    fun update(position: Int, addChildViewObject: AddChildViewObject) {
        notifyItemChanged(position, addChildViewObject)
    }

    private fun getItem(position: Int): AddChildViewObject {
        return addChildViewObjects[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddChildViewHolder {
        val context: Context = parent.context
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val inflatedView = inflater.inflate(R.layout.view_holder_add_child, parent, false)
        return AddChildViewHolder(inflatedView)
    }

    /**
     * Only rows currently attached as children get error messages. The returned value comes from
     * every stored object's isValid, including objects for rows that are scrolled away.
     */
    fun validate(recyclerView: RecyclerView): Boolean {

        for (i in 0 until recyclerView.childCount){
            // The cast holds because onCreateViewHolder only ever creates AddChildViewHolder.
            val childViewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as AddChildViewHolder
            childViewHolder.validate()
        }
        val invalidPosition = invalidPosition()
        // True exactly when invalidPosition found no invalid item and returned -1.
        return invalidPosition <= -1
    }

    /**
     * Returns the index of the first object whose isValid is false. It returns -1 when every
     * object is valid or the list is empty.
     */
    private fun invalidPosition(): Int {
        if (itemCount > 0) {
            for (i in 0 until itemCount) {
                val addChildViewObject = getItem(i)
                if (addChildViewObject.isValid.not()) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Counts the objects whose isValid is false; 0 for an empty list.
     */
    private fun invalidCount(): Int {
        var count = 0
        if (itemCount > 0) {
            for (i in 0 until itemCount) {
                val addChildViewObject = getItem(i)
                if (addChildViewObject.isValid.not()) {
                    count++
                }
            }
        }
        return count
    }

    /**
     * Counts the objects whose isEmpty() is true; 0 for an empty list.
     */
    private fun emptyCount(): Int {
        var emptyCount = 0
        if (itemCount > 0) {
            for (i in 0 until itemCount) {
                val addChildViewObject = getItem(i)
                if (addChildViewObject.isEmpty()) {
                    emptyCount++
                }
            }
        }
        return emptyCount
    }

    /**
     * Counts the objects whose isValid is true; 0 for an empty list.
     */
    private fun validCount(): Int {
        var count = 0
        if (itemCount > 0) {
            for (i in 0 until itemCount) {
                val addChildViewObject = getItem(i)
                if (addChildViewObject.isValid) {
                    count++
                }
            }
        }
        return count
    }

    fun areAllItemsValid(): Boolean{
        return invalidPosition() == -1
    }

    /**
     * Accepts a list with at least one valid entry plus at most one trailing problem, which must
     * be an empty entry. With 3 items (2 valid, 1 blank and invalid), the counts are valid 2,
     * invalid 1, empty 1, so the result is true. If that third item is half filled instead, the
     * counts are invalid 1, empty 0, so the result is false.
     */
    fun hasValidContent(): Boolean {
        if (itemCount > 0) {
            val validCount = validCount()
            val invalidCount = invalidCount()
            val emptyCount = emptyCount()

            // The test compares counts only; it does not check that the empty item and the invalid
            // item are the same entry.
            if (validCount > 0 && invalidCount <= 1 && emptyCount <= 1 && emptyCount == invalidCount) {
                return true
            }
        }
        return false
    }

    /**
     * View lookups run once when the holder is created. The holder is then reused for other
     * positions, so bind must detach the previous position's listeners before attaching new ones.
     */
    class AddChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val firstNameLayout : TextInputLayout= itemView.findViewById(R.id.first_name_layout)
        val firstNameView = itemView.findViewById<TextInputEditText>(R.id.first_name)

        val lastNameLayout = itemView.findViewById<TextInputLayout>(R.id.last_name_layout)
        val lastNameView = itemView.findViewById<TextInputEditText>(R.id.last_name)

        val phoneLayout = itemView.findViewById<TextInputLayout>(R.id.phone_layout)
        val phoneNumberView = itemView.findViewById<TextInputEditText>(R.id.phone)

        val nonAppUserView = itemView.findViewById<AppCompatCheckBox>(R.id.non_app_user)

        val dateOfBirthLayout = itemView.findViewById<TextInputLayout>(R.id.date_of_birth_layout)
        val dateOfBirth = itemView.findViewById<TextInputEditText>(R.id.date_of_birth)

        val genderLabel = itemView.findViewById<AppCompatTextView>(R.id.gender_label)
        val gender = itemView.findViewById<RadioGroup>(R.id.gender)
        /**
         * Assigned in init, male first and female second.
         */
        private val genderOptions : ArrayList<AppCompatRadioButton>

        /**
         * Each holder has its own formatter instances. bind removes and re-adds them so each field
         * has exactly one attached.
         */
        private val phoneNumberTextWatcher = PhoneNumberTextWatcher()
        private val dateOfBirthFormatTextWatcher = DateOfBirthFormatTextWatcher()

        /**
         * Copied from the bound object and written into every object that toViewObject builds.
         */
        private var childId: Int? = 0
        private var readOnly: Boolean = false
        /**
         * Records each watcher added through watch, so bind can remove it on the next bind.
         * Otherwise old watchers would stay attached and keep writing to the position they
         * captured earlier.
         */
        private val boundWatchers = ArrayList<Pair<TextInputEditText, TextWatcher>>()

        private fun watch(view: TextInputEditText, watcher: TextWatcher) {
            view.addTextChangedListener(watcher)
            boundWatchers.add(Pair(view, watcher))
        }

        init {
            val maleGenderView =
                    itemView.findViewById<AppCompatRadioButton>(R.id.gender_male)
            val femaleGenderView =
                    itemView.findViewById<AppCompatRadioButton>(R.id.gender_female)

            genderOptions = arrayListOf(maleGenderView, femaleGenderView)
        }

        /**
         * Order matters here. Listeners are detached before the fields are filled, so setText,
         * isChecked and check do not fire old watchers that would copy the new values into the
         * previous row's slot. New watchers are attached only after the fields are filled, so
         * filling them writes nothing back.
         */
        fun bind(vo: AddChildViewObject,
                 adapter: AddChildAdapter,
                 position: Int,
                 pickFromContactsClickEvent: PublishSubject<PickFromContacts>) {
            childId = vo.id
            readOnly = vo.isReadOnly()

            for ((view, watcher) in boundWatchers) view.removeTextChangedListener(watcher)
            boundWatchers.clear()
            nonAppUserView.setOnCheckedChangeListener(null)
            gender.setOnCheckedChangeListener(null)
            phoneNumberView.removeTextChangedListener(phoneNumberTextWatcher)
            dateOfBirth.removeTextChangedListener(dateOfBirthFormatTextWatcher)
            phoneNumberView.addTextChangedListener(phoneNumberTextWatcher)
            dateOfBirth.addTextChangedListener(dateOfBirthFormatTextWatcher)


            if (vo.firstName != null) {
                firstNameView.setText(vo.firstName as CharSequence)
            } else {
                firstNameView.setText("")
            }
            if (vo.lastName != null) {
                lastNameView.setText(vo.lastName as CharSequence)
            } else {
                lastNameView.setText("")
            }
            if (vo.phoneNumber != null) {
                phoneNumberView.setText(vo.phoneNumber as CharSequence)
            } else {
                phoneNumberView.setText("")
            }
            // The checkbox decides which fields show: date of birth and gender when it is checked,
            // phone when it is not.
            val hasNoPhone = vo.isNonAppUser
            nonAppUserView.isChecked = hasNoPhone
            showNonAppUserLayout(hasNoPhone)


            if (vo.dateOfBirth != null) {
                // ViewUtils turns the stored date into the text form the date field shows.
                dateOfBirth.setText(ViewUtils.dobToStringFormat(vo.dateOfBirth))
            } else {
                dateOfBirth.setText("")
            }


            if (Gender.MALE == vo.gender) {
                gender.check(R.id.gender_male)
            } else if (Gender.FEMALE == vo.gender) {
                gender.check(R.id.gender_female)
            } else {
                gender.clearCheck()
            }



            val resources = phoneNumberView.resources
            // An empty first name falls back to "Child" in the labels. For example, "Sam" gives
            // hints built from "Sam", and a blank field gives hints built from "Child".
            val firstName = if (TextUtils.isEmpty(firstNameView.text)) "Child" else firstNameView.text.toString()
            lastNameLayout.hint = resources.getString(add_child_last_name_text_hint_holder, firstName)
            phoneLayout.hint = resources.getString(add_child_phone_text_hint_holder, firstName)
            nonAppUserView.text = resources.getString(add_child_does_not_have_a_phone, firstName)
            dateOfBirthLayout.hint = resources.getString(add_child_childs_birth_date, firstName)
            genderLabel.text = resources.getString(add_child_childs_gender, firstName)



            // Read-only rows lock name and phone and hide the checkbox; the date of birth field
            // and gender group stay editable.
            if (readOnly) {
                firstNameView.isEnabled = false
                lastNameView.isEnabled = false
                phoneNumberView.isEnabled = false
                nonAppUserView.visibility = View.GONE
            } else {
                firstNameView.isEnabled = true
                lastNameView.isEnabled = true
                phoneNumberView.isEnabled = true
                nonAppUserView.visibility = View.VISIBLE
            }


            // Each afterTextChanged below builds a full object from all the current views and
            // stores it at the position captured when this row was bound.
            watch(firstNameView, object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The error is cleared only once text is present; emptying the field does not
                    // raise an error here.
                    if (!TextUtils.isEmpty(s)) {
                        firstNameLayout.isErrorEnabled = false
                        firstNameLayout.error = null
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable) {
                    val viewObject = toViewObject()
                    adapter.addChildViewObjects[position] = viewObject
                    val resources = phoneNumberView.resources
                    // Labels are rebuilt from the live text, so they follow the first name as it
                    // is typed.
                    val firstName = if (TextUtils.isEmpty(s)) "Child" else s.toString()
                    lastNameLayout.hint = resources.getString(add_child_last_name_text_hint_holder, firstName)
                    phoneLayout.hint = resources.getString(add_child_phone_text_hint_holder, firstName)
                    nonAppUserView.text = resources.getString(add_child_does_not_have_a_phone, firstName)
                    dateOfBirthLayout.hint = resources.getString(add_child_childs_birth_date, firstName)
                    genderLabel.text = resources.getString(add_child_childs_gender, firstName)
                }
            })


            watch(lastNameView, object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (!TextUtils.isEmpty(s)) {
                        lastNameLayout.isErrorEnabled = false
                        lastNameLayout.error = null
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable) {
                    val viewObject = toViewObject()
                    adapter.addChildViewObjects[position] = viewObject
                }
            })

            watch(phoneNumberView, object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The error clears only once the text passes Validator.isValidPhone; invalid
                    // partial input keeps any error shown earlier.
                    if (!TextUtils.isEmpty(s) && Validator.isValidPhone(s.toString())) {
                        phoneLayout.error = null
                        phoneLayout.isErrorEnabled = false
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable) {
                    val viewObject = toViewObject()
                    adapter.addChildViewObjects[position] = viewObject
                }
            })



            watch(dateOfBirth, object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Empty or valid text clears the error; invalid non-empty text leaves any
                    // existing error in place.
                    if (TextUtils.isEmpty(s)) {
                        dateOfBirthLayout.isErrorEnabled = false
                        dateOfBirthLayout.error = null
                    } else if (!TextUtils.isEmpty(s) && ViewUtils.isValidDOB(s)) {
                        dateOfBirthLayout.isErrorEnabled = false
                        dateOfBirthLayout.error = null
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable) {
                    val viewObject = toViewObject()
                    adapter.addChildViewObjects[position] = viewObject
                }
            })

            phoneNumberView.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, event: MotionEvent): Boolean {
                    // Index 2 of compoundDrawables is the right-hand drawable, in the order left,
                    // top, right, bottom.
                    val DRAWABLE_RIGHT = 2

                    when (event.action) {
                        // A release counts as a tap on the icon when it lands within the
                        // drawable's width of the right edge. For example, a 600 px field with a
                        // 48 px icon accepts any x of 552 or more.
                        MotionEvent.ACTION_UP -> if (event.x >= phoneNumberView.width - phoneNumberView.compoundDrawables[DRAWABLE_RIGHT].bounds.width()) {

                            pickFromContactsClickEvent.onNext(PickFromContacts(position))

                            // Returning true consumes the release, so it is not also treated as a
                            // normal touch on the field; every other touch returns false and
                            // behaves as usual.
                            return true
                        }
                    }
                    return false
                }
            })

            // Checking the box swaps phone for date of birth and gender, and moves focus to date
            // of birth. Either way, the row's stored object is refreshed.
            nonAppUserView.setOnCheckedChangeListener { buttonView, isChecked ->
                showNonAppUserLayout(isChecked)

                if (isChecked) {
                    dateOfBirth.requestFocus()
                }
                val viewObject = toViewObject()
                adapter.addChildViewObjects[position] = viewObject
            }

            // A gender change only refreshes the stored object; toViewObject reads gender only in
            // no-phone mode.
            gender.setOnCheckedChangeListener { radioGroup, checkId ->
                val viewObject = toViewObject()
                adapter.addChildViewObjects[position] = viewObject
            }
        }

        /**
         * Date of birth, gender and its label show only in no-phone mode, and the phone field
         * shows only outside it.
         */
        private fun showNonAppUserLayout(hasNoPhone: Boolean) {
            genderLabel.visibility = if (hasNoPhone) View.VISIBLE else View.GONE
            gender.visibility = if (hasNoPhone) View.VISIBLE else View.GONE
            dateOfBirthLayout.visibility = if (hasNoPhone) View.VISIBLE else View.GONE
            phoneLayout.visibility = if (hasNoPhone) View.GONE else View.VISIBLE
        }

        /**
         * Only sets visible error messages and returns nothing; the adapter decides validity from
         * the stored objects' isValid. Names are always checked. The checkbox then selects either
         * the date of birth checks or the phone checks.
         */
        fun validate(){
            clearErrors()

            if(ViewUtils.isEmpty(firstNameView)){
                firstNameLayout.error = firstNameLayout.context.getString(add_child_error_first_name_invalid)
            }
            if(ViewUtils.isEmpty(lastNameView)){
                lastNameLayout.error = lastNameLayout.context.getString(add_child_error_last_name_invalid)
            }

            if(nonAppUserView.isChecked){
               if(ViewUtils.isEmpty(dateOfBirth)){
                   dateOfBirthLayout.error = "Missing date of birth"
               } else if(!ViewUtils.isValidDOB(dateOfBirth.getText().toString())){
                   dateOfBirthLayout.error = "Invalid date of birth"
               }
            } else {
                if(ViewUtils.isEmpty(phoneNumberView)) {
                    phoneLayout.error =
                            phoneLayout.context.getString(add_child_error_phone_empty)
                } else if(!Validator.isValidPhone(ViewUtils.getText(phoneNumberView))) {
                    phoneLayout.error =
                            phoneLayout.context.getString(add_child_error_phone_invalid)
                }
            }
        }

        /**
         * Resets the error text and error state of all four input layouts, so each validate starts
         * from a clean state.
         */
        fun clearErrors() {
            firstNameLayout.error = null
            firstNameLayout.isErrorEnabled = false

            lastNameLayout.error = null
            lastNameLayout.isErrorEnabled = false

            phoneLayout.error = null
            phoneLayout.isErrorEnabled = false

            dateOfBirthLayout.error = null
            dateOfBirthLayout.isErrorEnabled = false
        }

        /**
         * Builds a new object from the views rather than changing the stored one. In phone mode,
         * dateOfBirth and gender keep AddChildViewObject's defaults and only the cleaned phone is
         * set. In no-phone mode, the phone is forced to null.
         */
        fun toViewObject(): AddChildViewObject {
            val viewObject = AddChildViewObject()
            viewObject.id = childId
            viewObject.firstName = ViewUtils.getText(firstNameView)
            viewObject.lastName = ViewUtils.getText(lastNameView)
            viewObject.isNonAppUser = nonAppUserView.isChecked

            if (nonAppUserView.isChecked) {
                viewObject.dateOfBirth = ViewUtils.getDOB(dateOfBirth)
                viewObject.phoneNumber = null
                viewObject.gender = getCheckedGender(gender.checkedRadioButtonId)
            } else {
                val phone = ViewUtils.getText(phoneNumberView)
                viewObject.phoneNumber = PhoneNumberUtil.cleanPhoneNumber(phone)
            }
            // Copied in both modes, even while the date field is hidden.
            viewObject.dateOfBirthText = dateOfBirth.text.toString()
            viewObject.readOnly = readOnly
            return viewObject
        }

        /**
         * A group with nothing selected reports -1, which falls to else and gives null.
         */
        private fun getCheckedGender(checkedId: Int): Gender? {
            return when (checkedId) {
                R.id.gender_male -> Gender.MALE
                R.id.gender_female -> Gender.FEMALE
                else -> null
            }
        }

    }

}
