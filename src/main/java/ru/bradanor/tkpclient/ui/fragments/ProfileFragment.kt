/*
 * Shows the profile screen as five collapsible sections: profile, security, cards, about and
 * mobile. Each section is driven by the same kind of method: it reads an open flag from
 * profileViewModel, expands or collapses the layout, switches the header's divider and font
 * weight, and posts the new flag back. onViewCreated starts every section hidden and wires the
 * header taps to these methods with onClick true. onResume then calls them with onClick false to
 * reopen the sections the view model still records as open. The rest of the screen is wiring: a
 * card list with delete confirmation, a biometric-login switch kept in step with preferences, and
 * outgoing mail and document intents.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.helperAnim.Utils
import ru.bradanor.tkpclient.client.helperAnim.ViewAnimationUtils
import ru.bradanor.tkpclient.client.model.CardType
import ru.bradanor.tkpclient.databinding.FragmentProfileBinding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.adapters.ProfileCardListAdapter
import ru.bradanor.tkpclient.ui.utils.NetworkErrorVisualizer
import ru.bradanor.tkpclient.ui.utils.PhoneNumberFormattingTextWatcherSimple
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

/**
 * Declares that the bottom navigation bar is shown and that the profile item is highlighted while
 * this fragment is active.
 */
class ProfileFragment : MainActivityDirectFragment() {
    override val showBottomNavigationView: Boolean
        get() = true
    override val activeNavigationViewItem: Int?
        get() = R.id.navigationProfile

    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    private lateinit var binding: FragmentProfileBinding

    @Inject
    lateinit var authDataManager: IAuthDataManager

    @Inject
    lateinit var preferenceRepository: IPreferenceRepository

    @Inject
    lateinit var networkErrorVisualizer: NetworkErrorVisualizer


    /**
     * Holds only the most recent delete confirmation; each delete tap builds a new dialog and
     * overwrites this reference.
     */
    var deleteDialog: MaterialDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection has to run here because onViewCreated, which runs after this method, reads the
        // injected repositories straight away.
        mainActivity.applicationComponent.inject(this)
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The watcher is attached before the stored login is assigned, so that text also passes
        // through it.
        binding.loginEditText.addTextChangedListener(PhoneNumberFormattingTextWatcherSimple(binding.loginEditText, binding.cardNumberInputLayout))
        binding.loginEditText.text = Editable.Factory.getInstance().newEditable(preferenceRepository.login.value)
        // The login is shown for display only; disabling the field keeps the user from editing the
        // stored value here.
        binding.loginEditText.isEnabled = false
        binding.mobileToSite.movementMethod = LinkMovementMethod.getInstance()

        // Has to run after the text carries its URL spans, because it rebuilds the spans from the
        // current text.
        removeLinksUnderline(binding.mobileToSite)

        // В зависимости от типа авторизации делаем кнопку редактора пароля доступной или недоступной
        val isPasswordAuthorization = (authDataManager.authMethod == 1)
        binding.changePasswordLinkTextView.isVisible = isPasswordAuthorization
        binding.changePasswordLinkTextView.setOnClickListener {
            viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.ResetPassword)
        }

        // Нажатие на кнопку "Выйти"
        binding.logoutButton.setOnClickListener {
            viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.ShowExitAccount)
        }

        // Создание адаптера для списка карт
        val cardListAdapter = ProfileCardListAdapter(mainActivity, emptyList()) { item ->
            deleteDialog = MaterialDialog(mainActivity)
            deleteDialog?.apply {
                positiveButton(R.string.dialog_yes_button) {
                    // The dialog is locked while the request is in flight and unlocked in the
                    // callback whether the request succeeds or fails.
                    lock()
                    // Вызов операции удаления карты
                    cardListViewModel.deleteCard(item.id) { result ->
                        unlock()
                        if (!result.success) {
                            // When the result carries no message, a generic error string is used,
                            // so a failure always shows some text.
                            val errorMessage = result.message ?: mainActivity
                                .getText(R.string.common_unexpected_error)
                            showErrorDialog(errorMessage)
                        }
                    }
                }
                negativeButton(R.string.dialog_no_button)
                show()
                title(R.string.profile_delete_card_dialog_title)
                // The template gets the card's full formatted number, so the user sees which card
                // will be removed.
                val number = String.format(mainActivity.getText(R.string.profile_delete_card_dialog_message_template).toString(),
                    item.formattedPanFull)
                message(text = number)
            }
        }

        binding.forLine.setOnClickListener {
            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail.
            val selectorIntent = Intent(Intent.ACTION_SENDTO)
            selectorIntent.data = Uri.fromParts("mailto", "info@company.example", null)
            val emailIntent = Intent.createChooser(selectorIntent, "")
            startActivity(emailIntent)
        }

        // All five section bodies start hidden, and onResume expands any section whose flag is
        // already true.
        binding.profileLayout.isVisible = false
        binding.securityLayout.isVisible = false
        binding.aboutLayout.isVisible = false
        binding.cardLayout.isVisible = false
        binding.mobileLayout.isVisible = false

        binding.profileHeader.setOnClickListener {
            openHeaderFunc(true)
        }

        binding.securityHeader.setOnClickListener {
            openSecurityFunc(true)
        }

        binding.cardHeader.setOnClickListener {
            openCardFunc(true)
        }

        binding.aboutHeader.setOnClickListener {
            openAboutFunc(true)
        }

        binding.mobileHeader.setOnClickListener {
            openMobileFunc(true)
        }

        // Привязка адаптера к списку карт
        binding.cardListRecyclerView.adapter = cardListAdapter
        binding.cardListRecyclerView.layoutManager = LinearLayoutManager(requireContext())


        // Entries of type NewCard are filtered out before they reach the adapter. A null list
        // becomes empty, and notifyDataSetChanged rebinds every row.
        cardListViewModel.cardList.observe(viewLifecycleOwner) { list ->
            val cards = list?.filter { it.type != CardType.NewCard } ?: emptyList()
            cardListAdapter.cards = cards
            cardListAdapter.notifyDataSetChanged()
            // Visibility is based on the unfiltered list. The list is hidden only when that list
            // is non-null and empty; a null list keeps the RecyclerView visible.
            if (list != null && list.isEmpty()) {
                binding.cardListRecyclerView.visibility = View.GONE
            } else {
                binding.cardListRecyclerView.visibility = View.VISIBLE
            }
        }
        cardListViewModel.onLogOut.observe(viewLifecycleOwner) { }

        // Блок биометрия
        // Показываем блок "Включить вход по биометрии" только в том случае если есть или настроено какое-то устройство
        val biometricManager = BiometricManager.from(requireContext())
        // Weak and strong authenticators are combined, so any enrolled class is enough.
        val canAuthenticate = biometricManager.canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK)
        // Only BIOMETRIC_SUCCESS shows the switch. Any other result, such as no hardware or
        // nothing enrolled, hides it.
        binding.useBiometricSensorWrapper.isVisible = when (canAuthenticate) {
            BiometricManager.BIOMETRIC_SUCCESS -> true
            else -> false
        }
        // The switch mirrors the stored preference. Setting isChecked fires the listener below
        // only when the state actually changes, and the listener then posts the same value back,
        // so the exchange settles after one round.
        preferenceRepository.useBiometric.observe(viewLifecycleOwner) { useBiometric ->
            binding.useBiometricSensorSwitch.isChecked = useBiometric
        }

        binding.useBiometricSensorSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceRepository.useBiometric.postValue(isChecked)
        }

        binding.versionTextView.text = "1.0.91"
        binding.buildNumberTextView.text = "91"

        // Connectivity is checked before the document is opened; without a connection only a long
        // snackbar appears.
        binding.showPDButton.setOnClickListener {

            if (networkErrorVisualizer.isConnectionAvailable()) {

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                startActivity(intent)

            } else {
                Snackbar.make(
                    binding.coordinatorLayout,
                    "Отсутствует доступ к сети",
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }

        binding.deleteAccountButton.setOnClickListener {
            viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.ShowDeleteAccount)
        }

    }




    /**
     * Walks every URLSpan in the text and sets a replacement span over the same start and end. The
     * replacement keeps the same URL but draws without an underline and uses the accent color. The
     * rebuilt text is then assigned back to the view.
     */
    private fun removeLinksUnderline(textView: TextView) {
        val spanString = SpannableString(textView.text)
        val spans = spanString.getSpans(0, spanString.length, URLSpan::class.java)

        for (span in spans) {
            val start = spanString.getSpanStart(span)
            val end = spanString.getSpanEnd(span)

            spanString.setSpan(object : URLSpan(span.url) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    // From API 23 the color is resolved with the context theme; older versions
                    // fall back to the overload without a theme.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ds.color = textView.resources.getColor(
                            R.color.colorAccent,
                            textView.context.theme
                        )
                    } else {
                        ds.color = textView.resources.getColor(R.color.colorAccent)
                    }
                }
            }, start, end, 0)
        }

        textView.text = spanString
    }

    /**
     * With onClick true, the method toggles based on the current flag and animates the arrow. A
     * null flag counts as closed, so the first tap expands. With onClick false, it re-applies the
     * stored state and sets the arrow to 90 degrees directly instead of animating it. Either way,
     * the flag is posted to match the visible state.
     */
    fun openHeaderFunc(onClick : Boolean){

        // The flag is read once at the start, so both branches act on the value from before this
        // call.
        val openHeader = viewModelProvider.profileViewModel.openHeader.value == true
        if (onClick) {
            Utils.toggleUpDownWithAnimation(binding.profileImageButton)
            if (!openHeader){
                ViewAnimationUtils.expand(binding.profileLayout)
                binding.profileFirstLine.visibility = View.GONE
                binding.tvProfile.setTypeface(Typeface.DEFAULT_BOLD)
                viewModelProvider.profileViewModel.openHeader.postValue(true)
            }else {
                ViewAnimationUtils.collapse(binding.profileLayout)
                binding.profileFirstLine.visibility = View.VISIBLE
                binding.tvProfile.setTypeface(Typeface.DEFAULT)
                viewModelProvider.profileViewModel.openHeader.postValue(false)
            }
        } else {
            if (openHeader){
                // Sets the arrow straight to its open angle because the section is being restored
                // rather than toggled, so there is no previous rotation to animate from.
                binding.profileImageButton.setRotation(90F)
                ViewAnimationUtils.expand(binding.profileLayout)
                binding.profileFirstLine.visibility = View.GONE
                binding.tvProfile.setTypeface(Typeface.DEFAULT_BOLD)
                viewModelProvider.profileViewModel.openHeader.postValue(true)
            }else{
                ViewAnimationUtils.collapse(binding.profileLayout)
                binding.profileFirstLine.visibility = View.VISIBLE
                binding.tvProfile.setTypeface(Typeface.DEFAULT)
                viewModelProvider.profileViewModel.openHeader.postValue(false)
            }
        }



    }

    /**
     * Follows the same toggle-or-restore pattern as openHeaderFunc, applied to the security
     * section and its own open flag.
     */
    fun openSecurityFunc(onClick : Boolean){

        val openSecurity = viewModelProvider.profileViewModel.openSecurity.value == true
        if (onClick) {
            Utils.toggleUpDownWithAnimation(binding.securityImageButton)
            if (!openSecurity){
                ViewAnimationUtils.expand(binding.securityLayout)
                binding.securityFirstLine.visibility = View.GONE
                binding.tvSecurity.setTypeface(Typeface.DEFAULT_BOLD)
                viewModelProvider.profileViewModel.openSecurity.postValue(true)
            }else {
                ViewAnimationUtils.collapse(binding.securityLayout)
                binding.securityFirstLine.visibility = View.VISIBLE
                binding.tvSecurity.setTypeface(Typeface.DEFAULT)
                viewModelProvider.profileViewModel.openSecurity.postValue(false)
            }
        } else {
            if (openSecurity){
                binding.securityImageButton.setRotation(90F)
                ViewAnimationUtils.expand(binding.securityLayout)
                binding.securityFirstLine.visibility = View.GONE
                binding.tvSecurity.setTypeface(Typeface.DEFAULT_BOLD)
                viewModelProvider.profileViewModel.openSecurity.postValue(true)
            }else{
                ViewAnimationUtils.collapse(binding.securityLayout)
                binding.securityFirstLine.visibility = View.VISIBLE
                binding.tvSecurity.setTypeface(Typeface.DEFAULT)
                viewModelProvider.profileViewModel.openSecurity.postValue(false)
            }
        }
    }

    /**
     * Same pattern as openHeaderFunc, with one addition: a second divider, cardSecondLine, is
     * shown while the section is open and hidden while it is closed, the opposite of the first
     * divider.
     */
    fun openCardFunc(onClick : Boolean){

        val openCard = viewModelProvider.profileViewModel.openCard.value == true
        if (onClick) {
            Utils.toggleUpDownWithAnimation(binding.bankCardImageButton)
            if (!openCard){
                ViewAnimationUtils.expand(binding.cardLayout)
                binding.cardFirsLine.visibility = View.GONE
                binding.cardSecondLine.visibility = View.VISIBLE
                binding.tvCard.setTypeface(Typeface.DEFAULT_BOLD)
                viewModelProvider.profileViewModel.openCard.postValue(true)
            }else {
                ViewAnimationUtils.collapse(binding.cardLayout)
                binding.cardSecondLine.visibility = View.GONE
                binding.cardFirsLine.visibility = View.VISIBLE
                binding.tvCard.setTypeface(Typeface.DEFAULT)
                viewModelProvider.profileViewModel.openCard.postValue(false)
            }
        } else {
            if (openCard){
                binding.bankCardImageButton.setRotation(90F)
                ViewAnimationUtils.expand(binding.cardLayout)
                binding.cardFirsLine.visibility = View.GONE
                binding.cardSecondLine.visibility = View.VISIBLE
                binding.tvCard.setTypeface(Typeface.DEFAULT_BOLD)
                viewModelProvider.profileViewModel.openCard.postValue(true)
            }else{
                ViewAnimationUtils.collapse(binding.cardLayout)
                binding.cardSecondLine.visibility = View.GONE
                binding.cardFirsLine.visibility = View.VISIBLE
                binding.tvCard.setTypeface(Typeface.DEFAULT)
                viewModelProvider.profileViewModel.openCard.postValue(false)
            }
        }


    }

    /**
     * Same toggle-or-restore pattern, applied to the about section.
     */
    fun openAboutFunc(onClick : Boolean){

        val openAbout = viewModelProvider.profileViewModel.openAbout.value == true
        if (onClick) {
            Utils.toggleUpDownWithAnimation(binding.aboutImageButton)
            if (!openAbout){
                ViewAnimationUtils.expand(binding.aboutLayout)
                binding.aboutFirstLine.visibility = View.GONE
                binding.tvAbout.setTypeface(Typeface.DEFAULT_BOLD)
                viewModelProvider.profileViewModel.openAbout.postValue(true)
            }else {
                ViewAnimationUtils.collapse(binding.aboutLayout)
                binding.aboutFirstLine.visibility = View.VISIBLE
                binding.tvAbout.setTypeface(Typeface.DEFAULT)
                viewModelProvider.profileViewModel.openAbout.postValue(false)
            }
        } else {
            if (openAbout){
                binding.aboutImageButton.setRotation(90F)
                ViewAnimationUtils.expand(binding.aboutLayout)
                binding.aboutFirstLine.visibility = View.GONE
                binding.tvAbout.setTypeface(Typeface.DEFAULT_BOLD)
                viewModelProvider.profileViewModel.openAbout.postValue(true)
            }else{
                ViewAnimationUtils.collapse(binding.aboutLayout)
                binding.aboutFirstLine.visibility = View.VISIBLE
                binding.tvAbout.setTypeface(Typeface.DEFAULT)
                viewModelProvider.profileViewModel.openAbout.postValue(false)
            }
        }

    }

    /**
     * Same toggle-or-restore pattern, applied to the mobile section. This section has no divider
     * line, so only the layout, the arrow and the font weight change.
     */
    fun openMobileFunc(onClick : Boolean){

        val openMobile = viewModelProvider.profileViewModel.openMobile.value == true
        if (onClick) {
            Utils.toggleUpDownWithAnimation(binding.mobileImageButton)
            if (!openMobile){
                ViewAnimationUtils.expand(binding.mobileLayout)
                binding.tvMobile.setTypeface(Typeface.DEFAULT_BOLD)
                viewModelProvider.profileViewModel.openMobile.postValue(true)
            }else {
                ViewAnimationUtils.collapse(binding.mobileLayout)
                binding.tvMobile.setTypeface(Typeface.DEFAULT)
                viewModelProvider.profileViewModel.openMobile.postValue(false)
            }
        } else {
            if (openMobile){
                binding.mobileImageButton.setRotation(90F)
                ViewAnimationUtils.expand(binding.mobileLayout)
                binding.tvMobile.setTypeface(Typeface.DEFAULT_BOLD)
                viewModelProvider.profileViewModel.openMobile.postValue(true)
            }else{
                ViewAnimationUtils.collapse(binding.mobileLayout)
                binding.tvMobile.setTypeface(Typeface.DEFAULT)
                viewModelProvider.profileViewModel.openMobile.postValue(false)
            }
        }

    }

    /**
     * Restores each section whose flag is true by calling its method with onClick false. From here
     * only the open branch of those methods runs, because closed sections are skipped and stay
     * hidden as onViewCreated left them.
     */
    override fun onResume() {
        if (viewModelProvider.profileViewModel.openHeader.value == true ) {
            openHeaderFunc(false)
        }
        if (viewModelProvider.profileViewModel.openSecurity.value == true) {
            openSecurityFunc(false)
        }
        if (viewModelProvider.profileViewModel.openCard.value == true) {
            openCardFunc(false)
        }
        if (viewModelProvider.profileViewModel.openAbout.value == true) {
            openAboutFunc(false)
        }
        if (viewModelProvider.profileViewModel.openMobile.value == true) {
            openMobileFunc(false)
        }
        super.onResume()
    }

    /**
     * The document address that the showPDButton handler opens with ACTION_VIEW.
     */
    private val link = "https://company.example/files/policy.pdf"
}
