/*
 * Shows and edits the signed-in user's profile. When the view is first built it asks
 * ProfileViewModel for the user, and the GetUserProfileSuccess event fills the form, the gender
 * choice and the hide-name switch. The user's choices are kept in the fragment's own fields until
 * a save. An EmptyUserEvent starts the save: saveProfile checks the names and passes them to
 * ProfileViewModel.update, and the PostUpdateProfileSuccess that comes back makes the fragment
 * store the user and leave the screen. The avatar picker result, the swipe refresh and the
 * "user_info_updated" fragment result all go to ProfileFragmentListener.
 */
package com.elmerio.features.store.profile

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.ProductAnalyticsTracker
import app.callbacks3.BaseEvent
import app.callbacks3.SetTitleEvent
import app.callbacks3.ShowErrorMessageEvent
import app.callbacks3.ShowLoaderEvent
import com.elmerio.R
import com.elmerio.bases.BaseFragment
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import com.elmerio.models.User
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentProfileBinding
import java.io.File
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.listeners.RadioCheckListener
import navigation.OpenBackEvent
import main.ShowDeleteAccountEvent
import app.continuations.OpenEditProfileEvent
import navigation.ResetHomeEvent
import app.profile.EmptyUserEvent
import app.profile.GetUserProfileSuccess
import app.profile.PostUpdateProfileSuccess
import profile.ProfileClickListener
import app.profile.ProfileFragmentListener
import app.tracking2.OneSignalUserSync
import app.tracking2.SegmentTracker
import app.tracking2.UserAttributesTracker
import app.tracking2.WebEngageUserTracker
import app.userstore.SchemaRepository
import app.userstore.UserPreferencesRepository as UserDataStore
import app.util4.DimensionUnit
import app.util4.StoreSettingsReader
import app.util4.UiHelpers.createCornerDrawable
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.imagePickerIntent
import app.util4.loadImage
import app.util4.parseColorOrDefault
import app.util4.resolveColor
import app.util4.toPixels

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding, ProfileViewModel>(), View.OnClickListener {
    /**
     * The last user the view model delivered, kept here; it is null until the first
     * GetUserProfileSuccess arrives.
     */
    var user: User? = null
    /**
     * Cleared when an EmptyUserEvent starts a save.
     */
    var isSubmitting = false
    /**
     * Mirrors the hide-my-name switch: it is set from the loaded user, then by nameSwitchListener
     * on each toggle.
     */
    var isNameHidden = false
    /**
     * Passed to ProfileViewModel.update together with avatarPath when the profile is saved.
     */
    var avatarFile: File? = null
    var avatarPath: String? = null
    /**
     * The gender that will be saved; it stays Male until a user loads, and a user with no gender
     * also becomes Male.
     */
    var gender: User.GenderType = User.GenderType.Male

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var productAnalyticsTracker: ProductAnalyticsTracker

    @Inject
    lateinit var webEngageUserTracker: WebEngageUserTracker

    @Inject
    lateinit var oneSignalUserSync: OneSignalUserSync

    @Inject
    lateinit var userAttributesTracker: UserAttributesTracker

    @Inject
    lateinit var segmentTracker: SegmentTracker

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var userDataStore: UserDataStore

    @Inject
    lateinit var schemaRepository: SchemaRepository


    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires; the result goes to ProfileFragmentListener.
     */
    private val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            StartActivityForResult(),
            ProfileFragmentListener(this)
        )

    override val viewModel: ProfileViewModel by viewModels()

    /**
     * The binding gets the injected words so the layout can read its labels from them.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileBinding {
        return FragmentProfileBinding.inflate(inflater, container, false).also {
            it.languageWords = languageWords
        }
    }

    /**
     * Asks for the user without forcing a refresh; the answer arrives later in onAction, so the
     * listeners below are wired before any data is shown.
     */
    override fun onFirstViewCreated() {
        viewModel.fetchUser(false)

        binding?.apply {
            fabEditProfile.setOnClickListener(ProfileClickListener(this@ProfileFragment, 0))

            svRefresh.setOnRefreshListener(ProfileFragmentListener(this@ProfileFragment))

            ivUserImage.setOnClickListener(this@ProfileFragment)

            // The icon goes on the left or right side depending on the locale's language, as
            // applyButtonDrawableForLanguage decides.
            applyButtonDrawableForLanguage(R.drawable.ic_female, rbFemale)
            applyButtonDrawableForLanguage(R.drawable.ic_male, rbMale)

            rgGender.setOnCheckedChangeListener(RadioCheckListener(this@ProfileFragment, 1))

            btnChangeAvatar.setOnClickListener(this@ProfileFragment)
            // findViewById returns null when the card has no hidden_name view, and the text color
            // is then left unchanged.
            cardViewChangePassword.findViewById<ElmerioTextView>(R.id.hidden_name)
                ?.setTextColor(cardViewChangePassword.resolveColor(R.color.colorOnSurface))

            cardViewChangePassword.setOnClickListener(ProfileClickListener(this@ProfileFragment, 1))

            llButtonEditEmail.setOnClickListener(this@ProfileFragment)
            llButtonEditPhone.setOnClickListener(this@ProfileFragment)
            // The delete-account row asks the activity for its confirmation sheet.
            root.findViewById<View>(R.id.delete)?.setOnClickListener { dispatchAction(ShowDeleteAccountEvent) }
            // The card is shown only when the store settings explicitly allow customers to hide
            // their name; a null anywhere in that chain hides it.
            cardViewHideName.isVisible = settingsManager.settingsModel?.store?.storeSettings?.ratingSettings?.canCustomerHideName == true
            // The profile page words are cast to a string map, so a missing key gives null text.
            tvPrivacy.text =
                (languageWords.pages.profile as HashMap<String, String>)["hide_my_name_desc"]
            tvSwitchText.text = (languageWords.pages.profile as HashMap<String, String>)["hide_my_name"]

            // Define the color state list
            val color = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked)),
                intArrayOf(
                    getBrandColor(),
                    switchHideMyName.resolveColor(R.color.colorOutline),
                )
            )

            // The track takes the brand color when checked and the outline color otherwise.
            switchHideMyName.trackTintList = color
        }
    }

    /**
     * The base handling runs first; then events from the view model update this screen.
     */
    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {
            is ShowLoaderEvent -> binding?.svRefresh?.setRefreshing(action.showLoader)
            is GetUserProfileSuccess -> {
                // The local value shadows the field so that the rest of this branch reads the
                // delivered, non-null user.
                val user = action.user
                this.user = user
                binding?.apply {
                    // A null field leaves the matching view untouched, so text from an earlier
                    // load stays in place.
                    user.avatar?.let { ivUserImage.loadImage(it) }
                    user.firstName?.let { etFirstName.setText(it) }
                    user.lastName?.let { etLastName.setText(it) }
                    user.email?.let { etEmail.setText(it) }
                    // The number is shown as stored, keeping leading zeros and separators.
                    user.phone?.number?.let { etPhoneNumber.setText(it) }
                    // The field is configured as a birthday input before its text is set.
                    if (user.birthday != null) {
                        etBirthday.setData(
                            ProductOption(isBirthday = true)
                        )
                        etBirthday.setText(user.birthday.orEmpty())
                    }
                    // For example, a user with a null gender gets the male button checked and the
                    // male styling.
                    gender = user.gender ?: User.GenderType.Male
                    // Checking the button and restyling both options happen together, so the
                    // colors match the selection.
                    if (gender == User.GenderType.Male) {
                        rgGender.check(R.id.btn_male)
                        highlightMaleOption()
                    } else {
                        rgGender.check(R.id.btn_female)
                        highlightFemaleOption()
                    }

                    // Remove the listener to avoid triggering on setChecked()
                    switchHideMyName.setOnCheckedChangeListener(null)

                    // A null isHiddenName counts as false.
                    if (user.isHiddenName == true) {
                        isNameHidden = true
                        switchHideMyName.isChecked = true
                    } else {
                        isNameHidden = false
                        switchHideMyName.isChecked = false
                    }

                    // Reattach the listener
                    switchHideMyName.setOnCheckedChangeListener(nameSwitchListener)
                }
            }

            is PostUpdateProfileSuccess -> {
                // The user is saved to the store before any navigation starts, so the screens
                // opened next can read it. It runs in the fragment's lifecycle scope and stops if
                // the view is torn down. The back event is sent before the home reset.
                lifecycleScope.launch {
                    userDataStore.saveUser(action.user)
                    dispatchActionUp(OpenBackEvent(), false)
                    dispatchActionUp(ResetHomeEvent(), false)
                }
            }

            is EmptyUserEvent -> {
                // The flag is reset before the form is validated and sent.
                isSubmitting = false
                saveProfile()
            }

        }
    }

    /**
     * It only records the choice in isNameHidden; onAction attaches it after setting the switch,
     * so programmatic changes don't trigger it.
     */
    private val nameSwitchListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked -> isNameHidden = isChecked }

    private fun saveProfile() {
        // Both names are trimmed, so a field holding only spaces counts as empty.
        val firstName = binding?.etFirstName?.text.toString().trim()
        val lastName = binding?.etLastName?.text.toString().trim()

        // If either name is empty, the required_fields message is shown and no request is made.
        if (firstName.isEmpty() || lastName.isEmpty()) {
            dispatchAction(
                ShowErrorMessageEvent(
                    ApplicationError(
                        errorMessage = ((languageWords.common.messages as HashMap<*, *>)["required_fields"]) as String?
                    )
                )
            )
            return
        }
        // The birthday falls back to an empty string when the binding is gone.
        viewModel.update(
            firstName,
            lastName,
            avatarFile,
            avatarPath,
            binding?.etBirthday?.getText() ?: "",
            gender
        )
    }

    /**
     * The clicked view is compared by identity with the bound views; clicks from any other view
     * are ignored.
     */
    override fun onClick(view: View?) {
        binding?.apply {
            when (view) {
                llButtonEditEmail -> dispatchAction(OpenEditProfileEvent(false))
                llButtonEditPhone -> dispatchAction(OpenEditProfileEvent(true))
                btnChangeAvatar, ivUserImage -> imagePickerLauncher.launch(imagePickerIntent())
            }
        }
    }

    private fun applyButtonDrawableForLanguage(drawableRes: Int, button: TextView) {
        val lang = Locale.getDefault().language

        if (lang == "ar") {
            // Arabic (RTL) - Drawable on Right
            button.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
        } else {
            // English (LTR) - Drawable on Left
            button.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
        }

        // compoundDrawablePadding is measured in pixels, so this gap does not scale with screen
        // density.
        button.compoundDrawablePadding = 20
    }

    /**
     * The male button gets the brand color for its text, icon tint and border; the female button
     * is reset to black with the outline background. highlightFemaleOption does the mirror image.
     */
    fun highlightMaleOption() {
        binding?.apply {
            val checked = rbMale
            val unchecked = rbFemale

            checked.setTextColor(getBrandColor())
            unchecked.setTextColor(requireContext().getColor(R.color.black))

            checked.background = createCheckedBackground()
            unchecked.background = createUncheckedBackground()

            checked.compoundDrawableTintList =
                ColorStateList.valueOf(getBrandColor())
            unchecked.compoundDrawableTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.black))
        }
    }

    fun highlightFemaleOption() {
        binding?.apply {
            val checked = rbFemale
            val unchecked = rbMale

            checked.setTextColor(getBrandColor())
            unchecked.setTextColor(requireContext().getColor(R.color.black))

            checked.background = createCheckedBackground()
            unchecked.background = createUncheckedBackground()

            checked.compoundDrawableTintList =
                ColorStateList.valueOf(getBrandColor())
            unchecked.compoundDrawableTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.black))
        }
    }

    /**
     * The selected look: a fixed fill color, a 1.5 dp border in the brand color and 8 dp corners.
     */
    fun createCheckedBackground(): GradientDrawable {
        val unCheckedColor = parseColorOrDefault("#FCF9FF")

        val checkedColor = getBrandColor()
        val borderWidth = dpToPx(1.5f)  // border width in px
        val borderColor = checkedColor
        val radiusPx = 8f.toPixels(DimensionUnit.DP)  // corner radius in px
        val bgColor = unCheckedColor

        return createCornerDrawable(borderWidth, borderColor, radiusPx, bgColor)
    }

    /**
     * The unselected look: same border width and corner radius as the selected one, but filled
     * with colorOutlineVariant and bordered with colorOutline.
     */
    fun createUncheckedBackground(): GradientDrawable {
        val unCheckedColor = requireContext().getColor(R.color.colorOutlineVariant)

        val checkedColor = requireContext().getColor(R.color.colorOutline)
        val borderWidth = dpToPx(1.5f)
        val borderColor = checkedColor
        val radiusPx = 8f.toPixels(DimensionUnit.DP)
        val bgColor = unCheckedColor

        return createCornerDrawable(borderWidth, borderColor, radiusPx, bgColor)
    }


    /**
     * The listener sits on the activity's fragment manager with this fragment as its lifecycle
     * owner, so results under "user_info_updated" reach ProfileFragmentListener only while this
     * fragment is started, and the listener is removed when the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "user_info_updated",
            this,
            ProfileFragmentListener(this)
        )
    }

    /**
     * The title is sent again on every start, so it comes back when the user returns from another
     * screen; a missing key gives an empty title.
     */
    override fun onStart() {
        super.onStart()
        dispatchActionUp(SetTitleEvent(((languageWords.common.titles as HashMap<*, *>)["profile"] as String?).orEmpty()), false)
    }

    /**
     * Arabic sets the whole layout right-to-left; every other language sets left-to-right.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            root?.layoutDirection =
                if (Locale.getDefault().language == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        }
    }
}
