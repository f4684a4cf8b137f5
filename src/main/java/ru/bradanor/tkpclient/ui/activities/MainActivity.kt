/*
 * Hosts every screen of the app in one fragment placeholder and switches between them whenever
 * MainStateViewModel.openedFragment changes, while the bottom navigation, authorization state and
 * the companion's error flags all feed positions into that same view model. Back presses are
 * routed by hand through the add-card sub-states, the auth screens and the view model's own
 * navigation stack before the platform default is used. onPause and onResume enforce the pin code,
 * and the last opened position is saved so it can be restored on resume. A ConnectivityManager
 * callback blocks the whole UI while the network is lost and shows a VPN banner. onCreate builds
 * the view model provider first and injects dependencies before any observer can run.
 */
package ru.bradanor.tkpclient.ui.activities

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import cards.pay.paycardsrecognizer.sdk.Card

import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes

import io.github.tapcard.android.NFCCardReader

import java.text.SimpleDateFormat
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Cache
import okhttp3.OkHttpClient

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.cache.CacheManager
import ru.bradanor.tkpclient.databinding.ActivityMainV2Binding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.preferences.PinCodeManager
import ru.bradanor.tkpclient.ui.TkpClientApplication
import ru.bradanor.tkpclient.ui.adapters.CardListRootFragmentPagerAdapter.Companion.CARD_LIST_POSITION
import ru.bradanor.tkpclient.ui.fragments.AssignCardToTicketFragment
import ru.bradanor.tkpclient.ui.fragments.AuthV2AuthorizeFragment
import ru.bradanor.tkpclient.ui.fragments.AuthV2AuthorizeRestoreConfirmFragment
import ru.bradanor.tkpclient.ui.fragments.AuthV2AuthorizeRestoreSetPasswordFragment
import ru.bradanor.tkpclient.ui.fragments.AuthV2InputPhoneNumberFragment
import ru.bradanor.tkpclient.ui.fragments.AuthV2InputPinCodeFragment
import ru.bradanor.tkpclient.ui.fragments.AuthV2LoginPhoneFragment
import ru.bradanor.tkpclient.ui.fragments.AuthV2LoginSberFragment
import ru.bradanor.tkpclient.ui.fragments.AuthV2RegisterConfirmFragment
import ru.bradanor.tkpclient.ui.fragments.AuthV2RegisterFragment
import ru.bradanor.tkpclient.ui.fragments.AuthV2SetPinCodeFragment
import ru.bradanor.tkpclient.ui.fragments.BuyTicketFragment
import ru.bradanor.tkpclient.ui.fragments.CalendarFragmentTwo
import ru.bradanor.tkpclient.ui.fragments.CardListFragment
import ru.bradanor.tkpclient.ui.fragments.CardListRootFragment
import ru.bradanor.tkpclient.ui.fragments.ChangePasswordFragment
import ru.bradanor.tkpclient.ui.fragments.DeleteAccountFragment
import ru.bradanor.tkpclient.ui.fragments.DeleteAccountMessageFragment
import ru.bradanor.tkpclient.ui.fragments.ExitAccountFragment
import ru.bradanor.tkpclient.ui.fragments.ForgotPasswordFragment
import ru.bradanor.tkpclient.ui.fragments.FullScreenErrorFragmenForWebView
import ru.bradanor.tkpclient.ui.fragments.LogoutFragment
import ru.bradanor.tkpclient.ui.fragments.MainActivityDirectFragment
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsPhoneFailFragment
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsPhoneFragment
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsPreLoginPhoneFragment
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsSberFailFragment
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsSberFragment
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsSuccessFragment
import ru.bradanor.tkpclient.ui.fragments.NewCardBuyTicketFragment
import ru.bradanor.tkpclient.ui.fragments.NoAuthFragment
import ru.bradanor.tkpclient.ui.fragments.NoConectionFragment
import ru.bradanor.tkpclient.ui.fragments.NoRefillFragment
import ru.bradanor.tkpclient.ui.fragments.ProfileFragment
import ru.bradanor.tkpclient.ui.fragments.RefillSucceedNavigationFragment
import ru.bradanor.tkpclient.ui.fragments.RefillTransportCardFragment
import ru.bradanor.tkpclient.ui.fragments.ResetPasswordFragment
import ru.bradanor.tkpclient.ui.fragments.RoutesFragment
import ru.bradanor.tkpclient.ui.fragments.ShowSocialBenefitsFragment
import ru.bradanor.tkpclient.ui.fragments.SmsErrorFragment
import ru.bradanor.tkpclient.ui.fragments.TicketsFragment
import ru.bradanor.tkpclient.ui.fragments.TripDetailsFragment
import ru.bradanor.tkpclient.ui.fragments.UnauthFragment
import ru.bradanor.tkpclient.ui.fragments.VpnErrorFragment
import ru.bradanor.tkpclient.ui.fragments.WelcomeRootFragment
import ru.bradanor.tkpclient.ui.utils.NetworkErrorVisualizer
import ru.bradanor.tkpclient.ui.utils.hideKeyboard
import ru.bradanor.tkpclient.ui.view.OfflineToastView
import ru.bradanor.tkpclient.ui.viewmodels.AddCardNavigationPosition
import ru.bradanor.tkpclient.ui.viewmodels.AuthorizeState
import ru.bradanor.tkpclient.ui.viewmodels.CardListViewModel
import ru.bradanor.tkpclient.ui.viewmodels.MainStateViewModel
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition
import ru.bradanor.tkpclient.ui.viewmodels.TkpClientViewModelProvider

class MainActivity : AppCompatActivity() {
    /**
     * Request code passed to startUpdateFlowForResult by both checkUpdate and inProgressUpdate.
     */
    private val REQUEST_CODE = 101
    /**
     * Every use goes through a safe call, so both update checks do nothing while this is null.
     */
    private var appUpdate: AppUpdateManager? = null

    /**
     * Assigned by showFragment on every screen switch; onResume checks isInitialized before
     * casting it to the class that matches openedFragment.
     */
    lateinit var activeFragment: MainActivityDirectFragment

    lateinit var cardListViewModel: CardListViewModel

    /**
     * When non-null, onBackPressed invokes this in place of its own navigation, but only after the
     * exit-snackbar check; the returned value is ignored.
     */
    var customOnBackPressed: (() -> Any)? = null

    /**
     * Built at the end of onCreate; its interceptor reads authDataManager.authToken on every
     * request, so a new token applies without rebuilding the client.
     */
    lateinit var client: OkHttpClient

    /**
     * Casts applicationContext on each access, so the application class must be
     * TkpClientApplication or this throws ClassCastException.
     */
    val applicationComponent get() = (applicationContext as TkpClientApplication).applicationComponent

    @Inject
    lateinit var authDataManager: IAuthDataManager

    @Inject
    lateinit var preferenceRepository: IPreferenceRepository

    @Inject
    lateinit var pinCodeManager: PinCodeManager

    @Inject
    lateinit var cache: CacheManager

    @Inject
    lateinit var networkErrorVisualizer: NetworkErrorVisualizer

    val TAG = "TKPMain"

    /**
     * While null, onNewIntent ignores every intent, NFC included.
     */
    var nfcCardReader: NFCCardReader? = null
    var nfcAdapter: NfcAdapter? = null

    lateinit var binding: ActivityMainV2Binding
    var cheque = false

    lateinit var viewModelProvider: TkpClientViewModelProvider

    /**
     * Starts true, so netAvailable does nothing until netUnAvailable has set it to false;
     * onBackPressed drops every back press while it is false.
     */
    var isNetAvailable = true

    /**
     * Kept so onDestroy can unregister the same callback that initNetMonitor registered.
     */
    private var netCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Companion state lives as long as the process, not the activity, so a recreated activity sees
     * these values again, and LiveData hands its latest value to each new observer in onCreate.
     */
    companion object {
        val CARD_SCAN_REQUEST_CODE = 10123
        val SBER_AUTH_INTENT_HOST = "sberauth"

        /**
         * The pattern gives a two-digit month, a slash and a two-digit year.
         */
        val nfcResultFormatter = SimpleDateFormat("MM/yy")
        /**
         * Stored in the companion, so the VPN error screen opens at most once per process, even
         * across activity recreation.
         */
        var vpnWasShown = false

        /**
         * Each flag below is observed in onCreate and turns its value into a navigation position.
         */
        var unAuth = MutableLiveData<Boolean>()
        var accDeleted = MutableLiveData<Boolean>()
        var wrongPass = MutableLiveData<Boolean>()
        var userInactive = MutableLiveData<Boolean>()
        var netError = MutableLiveData<Boolean>()
        var vpnError = MutableLiveData<Boolean>()
    }

    /**
     * Handed to proceedLoginBySberId when a deep link with host SBER_AUTH_INTENT_HOST arrives.
     */
    private val sberLoginCallback = UserInfoResponseHandler

    /**
     * Small factories that bind handler objects to this activity, so each registration gets a
     * fresh handler instance.
     */
    private fun mergeResponseObserver(activity: MainActivity, model: MainStateViewModel, state: AuthorizeState) =
        Observer(MergeResponseHandler(activity, model, state))

    private fun clientMergeCallback(activity: MainActivity) = MergeFailureHandler(activity)

    private fun exitAppObserver(activity: MainActivity) = Observer(ExitSnackbarHandler(activity))

    private fun netBannerAnimatorListener(activity: MainActivity) = NetAvailableAnimatorListener(activity)

    // readNfcCard blocks while it reads the card, so it runs off the main thread.
    private suspend fun handleNfcIntent(cardReader: NFCCardReader, intent: Intent, activity: MainActivity) =
        withContext(Dispatchers.IO) { activity.readNfcCard(cardReader, intent) }

    /**
     * Public wrapper that lets callers outside this class reach the hideKeyboard extension.
     */
    fun hideSoftKeyboard(){
        hideKeyboard()
    }

    /**
     * Hides the soft keyboard for the window that owns the given view; flag 0 requests no special
     * hide behaviour.
     */
    fun hideKeyboardFor(view: View) {
        val inputMethodManager =
            (getSystemService(Activity.INPUT_METHOD_SERVICE)
                    as InputMethodManager)
        inputMethodManager.hideSoftInputFromWindow(
            view.windowToken,
            0
        )

        inputMethodManager.hideSoftInputFromWindow(
            view.windowToken,
            0
        )

    }

    /**
     * Always returns true. Each call replaces the placeholder with the given instance, so fragment
     * state survives a screen switch only through view models.
     */
    fun showFragment(fragment: MainActivityDirectFragment): Boolean {
        activeFragment = fragment

        // Runs before the transaction so the keyboard of the outgoing screen does not stay over
        // the incoming one.
        hideKeyboard()

        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_placeholder, fragment)
        // Only the calendar goes on the fragment back stack, so the system back pops it. Every
        // other screen replaces the placeholder with no history, and drops the calendar's entry
        // when it follows it (reordered with the pop, so the screen under the calendar is not
        // brought back in between); its back navigation goes through
        // mainStateViewModel.navigationBackStack.
        if (fragment is CalendarFragmentTwo) {
            transaction.addToBackStack(null).setReorderingAllowed(true)
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            transaction.setReorderingAllowed(true)
        }

        // Allows the commit after onSaveInstanceState, for example when a LiveData observer
        // switches screens while the activity is stopping; if the state is later restored, the
        // switch can be lost.
        transaction.commitAllowingStateLoss()

        // A fragment that shows the bottom bar must also give activeNavigationViewItem, because
        // the !! throws on null.
        if (fragment.showBottomNavigationView) {
            binding.mainBottomNavigationView.isVisible = true
            binding.mainBottomNavigationView.menu.findItem(fragment.activeNavigationViewItem!!).isChecked = true
        } else {
            binding.mainBottomNavigationView.isVisible = false
        }

        return true
    }

    /**
     * When checkPinCodeExpired() returns true, the last position is restored or the start screen
     * chosen; when it returns false, open dialogs are closed and the pin code input screen is
     * shown.
     */
    override fun onResume() {
        super.onResume()
        networkErrorVisualizer.coordinatorLayout = binding.coordinatorLayout

        // Example: the in-memory position is null and the stored name is "Tickets", so the view
        // model is sent to Tickets; with both missing, CardsList is opened.
        if (pinCodeManager.checkPinCodeExpired()) {
            val lastNavigation = viewModelProvider.mainStateViewModel.lastNavigationPosition

            Log.d(TAG, lastNavigation?.name ?: "onResume NoLastPosition")

            // The current position takes precedence over the saved one
            var lastOpenedFragment = lastNavigation?.name ?: preferenceRepository.lastOpenedFragment.value
            if (!lastOpenedFragment.isNullOrEmpty()) {
                // valueOf throws IllegalArgumentException when the stored string matches no
                // NavigationPosition name.
                val lastOpenedNavigation = NavigationPosition.valueOf(lastOpenedFragment)

                // Navigating only on a change keeps the open fragment from being recreated on
                // every resume.
                if (viewModelProvider.mainStateViewModel.lastNavigationPosition != lastOpenedNavigation) {
                    viewModelProvider.mainStateViewModel.goToNavigationPosition(lastOpenedNavigation)
                } else {
                    // Staying on the phone-number screen while the pin code is still unset means
                    // login has finished, so the stack is cleared and SetPinCode becomes the only
                    // destination.
                    if (lastOpenedNavigation == NavigationPosition.AuthCheckPhoneNumber
                        && viewModelProvider.mainStateViewModel.authorizeState.value == AuthorizeState.PinCodeNotSet)
                    {
                        viewModelProvider.mainStateViewModel.navigationBackStack.clear()
                        viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.SetPinCode)
                    }
                }
            } else if (lastNavigation?.name.isNullOrEmpty()){
                // Neither a current nor a saved position exists, so the card list is the starting
                // screen.
                viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.CardsList)
            }
        } else {
            // Each cast assumes openedFragment and activeFragment describe the same screen; if
            // they differ, the cast throws ClassCastException.
            if (this::activeFragment.isInitialized) {
                // Hiding active fragment dialogs before the pin code screen
                when (viewModelProvider.mainStateViewModel.openedFragment.value) {
                    null -> {} // do nothing
                    NavigationPosition.Tickets -> {
                        val fragment = activeFragment as TicketsFragment
                        val dialog = fragment.regionsDialog

                        if (dialog?.isShowing == true) {
                            dialog?.dismiss()
                        }
                    }
                    // The routes search dialog is dismissed without an isShowing check, unlike the
                    // other two branches.
                    NavigationPosition.Routes -> {
                        val fragment = activeFragment as RoutesFragment
                        val dialog = fragment.searchMaterialDialogBuilder

                        dialog?.dismiss()
                    }
                    NavigationPosition.Profile -> {
                        val fragment = activeFragment as ProfileFragment
                        val dialog = fragment.deleteDialog

                        if (dialog?.isShowing == true) {
                            dialog?.dismiss()
                        }
                    }
                    else -> activeFragment.hideErrorDialog()
                }
            }

            // Runs whatever the previous screen was, so the pin code screen always covers the app
            // here.
            viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.InputPinCode)
        }
    }

    /**
     * Pairs with onResume: the pin expiry is refreshed here and checked on the next resume.
     */
    override fun onPause() {
        super.onPause()

        // Cleared so the visualizer does not attach its messages to the layout of a paused
        // activity.
        networkErrorVisualizer.coordinatorLayout = null

        // Leaving the pin screen itself must not refresh the expiry, otherwise backgrounding at
        // the pin prompt would skip it on return.
        if (viewModelProvider.mainStateViewModel.openedFragment.value != NavigationPosition.InputPinCode) {
            val expireDate = preferenceRepository.pinCodeExpireDate.value

            // A value of 0L is posted by the exit action in showExitSnackbar and keeps the expiry
            // from being refreshed; null or any other value refreshes it.
            if (expireDate == null || expireDate != 0L) {
                pinCodeManager.updatePinCodeExpired()
            }
        }
    }

    /**
     * Every dialog shares the tag "dialog", so a lookup by tag finds only the most recently added
     * one.
     */
    fun showDialogFragment(fragment: androidx.fragment.app.DialogFragment) {
        fragment.show(supportFragmentManager, "dialog")
    }

    //region Параметры для тестов
    private fun parseTestParameters(parameters: Bundle?) {
        Firebase.crashlytics.log("parseTestParameters")

        val testData = intent.extras

        val receivedAuthToken = intent.getStringExtra("AUTH_TOKEN")
        val receivedRefreshToken = intent.getStringExtra("REFRESH_TOKEN")
        val skipPin = intent.getBooleanExtra("SKIP_PIN", false)

        authDataManager.refreshToken = receivedRefreshToken
        preferenceRepository.refreshToken.postValue(receivedRefreshToken)

        authDataManager.authToken = receivedAuthToken
        preferenceRepository.token.postValue(receivedAuthToken)

        if (skipPin) {
            val pin = preferenceRepository.encryptedPinCode.value
            if (pin.isNullOrBlank()) {
                viewModelProvider.setPinCodeViewModel.pinCodeManager.setPinCode("1234")
            } else {
                viewModelProvider.setPinCodeViewModel.pinCodeManager.updatePinCodeExpired()

                if (preferenceRepository.welcomeScreenShown.value == false) {
                    NavigationPosition.WelcomeScreen
                } else {
                    NavigationPosition.CardsList
                }
            }
        }
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate, so it is already set while super.onCreate restores
        // fragments.
        viewModelProvider = TkpClientViewModelProvider(this)
        cardListViewModel = viewModelProvider.cardListViewModel

        super.onCreate(savedInstanceState)

        // The binding is inflated and set as content before injection and before any observer,
        // since the observers and the net monitor write to its views.
        binding = ActivityMainV2Binding.inflate(layoutInflater)
        AppCenter.start(application, "<APP_CENTER_APP_SECRET>",
            Analytics::class.java, Crashes::class.java)
        AppCenter.setLogLevel(Log.VERBOSE)
        setContentView(binding.root)

        // Fields annotated with @Inject are set here; everything below that uses
        // preferenceRepository, pinCodeManager or cache depends on this step.
        applicationComponent.inject(this)
        // Static flag shared with CardListViewModel; onDestroy and logout turn it off again.
        CardListViewModel.tokenRefreshEnabled = true

        val stateModel = viewModelProvider.mainStateViewModel

        // Runs on every authorize state change; in the final branch each state maps to exactly one
        // starting screen.
        stateModel.authorizeState.observe(this) {
            viewModelProvider.authRootViewModel.haveMerge.value = false
            if (viewModelProvider.authRootViewModel.haveMerge.value == true
                && (preferenceRepository.mergeInProgress.value == null || preferenceRepository.mergeInProgress.value == false)
                && preferenceRepository.dontAskAboutMerge.value == false
                && (it == AuthorizeState.PinCodeNotSet || it == AuthorizeState.Authorized)) {

                viewModelProvider.mergeViewModel.getMergeResponse.observe(this, mergeResponseObserver(this, stateModel, it))
                viewModelProvider.mergeViewModel.clientMerge(clientMergeCallback(this))
            } else if (preferenceRepository.mergeInProgress.value == true
                && viewModelProvider.authRootViewModel.haveMerge.value == true
            ) {
                Log.d(TAG, "int3")
            } else {
                // The when has no else branch, so adding a case to AuthorizeState stops this from
                // compiling until it is mapped.
                stateModel.goToNavigationPosition(
                    when (it) {
                        AuthorizeState.NotAuthorized -> NavigationPosition.AuthCheckPhoneNumber
                        AuthorizeState.PinCodeNotSet -> NavigationPosition.SetPinCode
                        AuthorizeState.Authorized -> {
                            if (pinCodeManager.checkPinCodeExpired()) {
                                // A missing preference is treated as shown. Example: Authorized,
                                // checkPinCodeExpired() true, welcomeScreenShown null, which leads
                                // to CardsList.
                                val welcomeScreenShown =
                                    stateModel.preferencesRepository.welcomeScreenShown.value
                                        ?: true

                                if (!welcomeScreenShown) {
                                    NavigationPosition.WelcomeScreen
                                } else {
                                    NavigationPosition.CardsList
                                }
                            } else {
                                NavigationPosition.InputPinCode
                            }
                        }
                    }
                )
            }
        }

        // Each tab navigates only when its screen is not already open, so tapping the current tab
        // does nothing; inside each if, active is false, so reloadingTab is cleared before the
        // switch.
        binding.mainBottomNavigationView.setOnNavigationItemSelectedListener {
            when  {
                it.itemId == R.id.navigationTrips -> {
                    val active = stateModel.openedFragment.value == NavigationPosition.CardsList

                    if (!active) {
                        viewModelProvider.mainStateViewModel.reloadingTab = active
                        stateModel.goToNavigationPosition(NavigationPosition.CardsList)
                    }

                    // Returning true lets the bar mark the item as selected; the else branch
                    // returns false for unknown ids, which leaves the selection unchanged.
                    return@setOnNavigationItemSelectedListener true
                }
                it.itemId == R.id.navigationTickets -> {
                    val active = stateModel.openedFragment.value == NavigationPosition.Tickets

                    if (!active) {
                        viewModelProvider.mainStateViewModel.reloadingTab = active
                        stateModel.goToNavigationPosition(NavigationPosition.Tickets)
                    }

                    return@setOnNavigationItemSelectedListener true
                }
                it.itemId == R.id.navigationTariffs -> {
                    val active = stateModel.openedFragment.value == NavigationPosition.Routes

                    if (!active) {
                        viewModelProvider.mainStateViewModel.reloadingTab = active
                        stateModel.goToNavigationPosition(NavigationPosition.Routes)
                    }

                    return@setOnNavigationItemSelectedListener true
                }
                it.itemId == R.id.navigationProfile -> {
                    val active = stateModel.openedFragment.value == NavigationPosition.Profile

                    if (!active) {
                        viewModelProvider.mainStateViewModel.reloadingTab = active
                        stateModel.goToNavigationPosition(NavigationPosition.Profile)
                    }

                    return@setOnNavigationItemSelectedListener true
                }

                else -> return@setOnNavigationItemSelectedListener false
            }
        }

        // The single path from navigation state to fragments; a null value, such as one seen
        // before any navigation, is skipped.
        stateModel.openedFragment.observe(this) {
            if (it != null) {
                openFragmentByMainNavigation(it)
            }
        }

        // Blocking the whole UI hides the narrower card-list blocker and cancels the card refresh
        // it stands for, so only one blocker is visible.
        stateModel.uiBlocked.observe(this) {
            if (it) {
                binding.uiBlockerCardListLayout.isGone = true
                cardListViewModel.cancelCardsUpdate()
            }
            binding.uiBlockerLayout.isVisible = it
        }

        // Covers only the card-list area, so the rest of the app stays usable during a card
        // update.
        stateModel.uiBlockedCardList.observe(this) {
            binding.uiBlockerCardListLayout.isVisible = it
        }

        // Only the keys are logged, each paired with "<hidden>" or "NULL", so tokens in extras
        // stay out of the log.
        if(intent.extras != null && !intent.extras!!.isEmpty) {
            getIntent().extras?.let {
                for (key in it.keySet()) {
                    // Values may hold tokens, so only their presence is logged
                    val value = if (it.get(key) != null) "<hidden>" else "NULL"
                    Log.e("tToken", "$key : $value")
                }
            }
        }

        //region responses
        viewModelProvider.routesViewModel.selectedRegion.observe(this) {
            // A new region makes the chosen stops invalid; because LiveData replays its latest
            // value, this also runs at each activity start once a region is set.
            viewModelProvider.routesViewModel.selectedFromStopName.postValue(null)
            viewModelProvider.routesViewModel.selectedToStopName.postValue(null)
        }
        //endregion

        if (intent?.action == Intent.ACTION_VIEW && intent?.data != null) {
            // Deep links are read only from the intent that created the activity; onNewIntent
            // handles NFC intents only.
            val uri = intent?.data!!
            when (uri.host) {
                SBER_AUTH_INTENT_HOST -> {
                    val code = uri.getQueryParameter("code")
                    val state = uri.getQueryParameter("state")
                    // Both query parameters are required; if either is missing, the link is
                    // ignored without any message.
                    if (code != null && state != null) {
                        viewModelProvider.authRootViewModel.proceedLoginBySberId(code, state, sberLoginCallback)
                    }
                }
                else -> {}
            }
        }

        // A repeated true while already on Unauthorized does not stack a second screen; false
        // leaves Unauthorized only when it is the current position.
        unAuth.observe(this) {
            if (it != null) {
                if (it &&
                    (viewModelProvider.mainStateViewModel.lastNavigationPosition != NavigationPosition.Unauthorized)
                ) {
                    viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.Unauthorized)
                } else if (!it && viewModelProvider.mainStateViewModel.lastNavigationPosition == NavigationPosition.Unauthorized) {
                    viewModelProvider.mainStateViewModel.goBack()
                }
            }
        }

        // Nothing happens on false, so leaving the deleted-account screen is up to that screen.
        accDeleted.observe(this) {
            if (it) {
                viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.AccountDeleted)
            }
        }

        // Example: true while on AuthCheckPhoneNumber fails the first test and reaches the last
        // branch, so it goes back; true elsewhere opens Unauthorized; false while on Unauthorized
        // goes back.
        wrongPass.observe(this) {
            if (it &&
                (viewModelProvider.mainStateViewModel.lastNavigationPosition != NavigationPosition.AuthCheckPhoneNumber)
            ) {
                viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.Unauthorized)
            } else if (!it && viewModelProvider.mainStateViewModel.lastNavigationPosition == NavigationPosition.Unauthorized) {
                viewModelProvider.mainStateViewModel.goBack()
            } else if (viewModelProvider.mainStateViewModel.lastNavigationPosition == NavigationPosition.AuthCheckPhoneNumber) {
                viewModelProvider.mainStateViewModel.goBack()
            }
        }

        // Leads to the same screen as accDeleted.
        userInactive.observe(this) {
            if (it) {
                viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.AccountDeleted)
            }
        }

        // Any true value sends the user to the no-connection screen, whatever is open.
        cardListViewModel.smthWrong.observe(this) {
            if (it) {
                viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.NoConection)
            }
        }

        // A value that arrives after vpnWasShown is set is ignored entirely, even false.
        vpnError.observe(this) {
            if (!vpnWasShown) {
                if (it &&
                    (viewModelProvider.mainStateViewModel.lastNavigationPosition != NavigationPosition.VpnError)
                ) {
                    vpnWasShown = true
                    viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.VpnError)
                    // The observer already runs on the main thread, so runOnUiThread runs the
                    // block immediately.
                    runOnUiThread {
                        binding.offlineToast.state = OfflineToastView.NetworkState.Unavailable
                    }

                }
            }
        }

        // Lets the user cancel a card update and remove only the card-list blocker.
        binding.closeCross.setOnClickListener {
            cardListViewModel.cancelCardsUpdate()
            binding.uiBlockerCardListLayout.isGone = true
        }


        // Every request gets the header built from the token at send time; a null token is
        // rendered by the string template as "bearer null".
        client = OkHttpClient().newBuilder()
            .addInterceptor { chain ->
                val req = chain.request()
                val requestBuilder = req.newBuilder()

                requestBuilder.addHeader("Authorization", "bearer ${authDataManager.authToken}")

                return@addInterceptor chain.proceed(requestBuilder.build())
            }
            .cache(Cache(this.cacheDir, 30*1000*1000))
            .build()

        // Called last, because the callbacks write to binding and to viewModelProvider, both set
        // up above.
        initNetMonitor()
    }

    /**
     * Starts the immediate update flow only when an update is available and that flow type is
     * allowed; otherwise the task's result is dropped.
     */
    fun checkUpdate() {
        // Returns a task that you use to check for an update.
        val appUpdateInfoTask = appUpdate?.appUpdateInfo
        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)
            ) {
                appUpdate?.startUpdateFlowForResult(appUpdateInfo, IMMEDIATE, this, REQUEST_CODE)
            }
        }

    }

    fun inProgressUpdate() {
        // Returns a task that you use to check for an update.
        val appUpdateInfoTask = appUpdate?.appUpdateInfo
        // Resumes an update that is already in progress.
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability()
                == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) {
                // Resumes an immediate update that is already running, using the same request code
                // as checkUpdate.
                appUpdate?.startUpdateFlowForResult(appUpdateInfo, IMMEDIATE, this, REQUEST_CODE)
            }
        }
    }

    /**
     * Handles back in a fixed order: offline lock, add-card sub-screens, phone input, NoAuth, exit
     * snackbar, custom handler, blocked back, auth confirm screens, Unauthorized, then the view
     * model stack and the platform default.
     */
    override fun onBackPressed() {
        // While offline, the UI is locked, so back presses are dropped.
        if(!isNetAvailable) return
        val addCardState = viewModelProvider.addCardRootViewModel.openedAddCardFragment.value
        val position = viewModelProvider.mainStateViewModel.lastNavigationPosition

        // Example: on CardsList with openedAddCardFragment AddBankCard and addCardFragmentState
        // not CardList, the else branch below returns to AddCardRoot and hides the bottom menu.
        if (position == NavigationPosition.CardsList &&
            viewModelProvider.addCardRootViewModel.addCardFragmentState.value != AddCardNavigationPosition.CardList &&
            (addCardState == AddCardNavigationPosition.AddBankCard ||
                    addCardState == AddCardNavigationPosition.AddTransportCard ||
                    addCardState == AddCardNavigationPosition.AddTransportCardActivateByCvc ||
                    addCardState == AddCardNavigationPosition.AddCardRoot)) {
            // AddCardRoot goes back to the card list page, the CVC step goes back to transport
            // card entry, and bank or transport card entry goes back to AddCardRoot.
            when (addCardState) {
                AddCardNavigationPosition.AddCardRoot -> {
                    viewModelProvider.addCardRootViewModel.selectedCardType.postValue(null)
                    viewModelProvider.addCardRootViewModel.ignoreOpenedAddCardFragment.postValue(true)
                    cardListViewModel.forceSelectPage.postValue(CARD_LIST_POSITION)

                    viewModelProvider
                        .addCardRootViewModel
                        .addCardFragmentState
                        .postValue(AddCardNavigationPosition.CardList)
                }
                AddCardNavigationPosition.AddTransportCardActivateByCvc -> {
                    viewModelProvider
                        .addCardRootViewModel
                        .openedAddCardFragment
                        .postValue(AddCardNavigationPosition.AddTransportCard)

                    viewModelProvider
                        .addCardRootViewModel
                        .addCardFragmentState
                        .postValue(AddCardNavigationPosition.AddTransportCard)
                }
                else -> {
                    viewModelProvider.addCardRootViewModel.hideBottomMenu.postValue(true)
                    viewModelProvider
                        .addCardRootViewModel
                        .openedAddCardFragment
                        .postValue(AddCardNavigationPosition.AddCardRoot)
                    viewModelProvider
                        .addCardRootViewModel
                        .addCardFragmentState
                        .postValue(AddCardNavigationPosition.AddCardRoot)
                }
            }
            return
        } else if (position == NavigationPosition.CardsList &&
            viewModelProvider.addCardRootViewModel.addCardFragmentState.value == AddCardNavigationPosition.CardList &&
             viewModelProvider.addCardRootViewModel.isAddCardRoot == 1 &&
            addCardState == AddCardNavigationPosition.AddCardRoot) {
            // The flag is reset to 0 before leaving the add-card root, so the next back press does
            // not match this branch again.
            viewModelProvider.addCardRootViewModel.isAddCardRoot = 0
            viewModelProvider.addCardRootViewModel.selectedCardType.postValue(null)
            viewModelProvider.addCardRootViewModel.ignoreOpenedAddCardFragment.postValue(true)
            cardListViewModel.forceSelectPage.postValue(CARD_LIST_POSITION)

            viewModelProvider
                .addCardRootViewModel
                .addCardFragmentState
                .postValue(AddCardNavigationPosition.CardList)
            return
        } else if(position == NavigationPosition.AuthCheckPhoneNumber || position == NavigationPosition.AuthInputPhoneNumber) {
            // Takes the most recently added fragment; if it is the phone-number fragment and its
            // backPressed returns true, the event is consumed; otherwise handling falls through to
            // the checks below.
            val topFragment = supportFragmentManager.fragments.lastOrNull()
            if (topFragment is AuthV2InputPhoneNumberFragment
                && topFragment.backPressed()) {
                return
            }
        } else if(position ==  NavigationPosition.NoAuth) {
            viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.AuthInputPhoneNumber)
            return
        }

        // Example: no calendar entry on the fragment back stack and only CardsList in
        // navigationBackStack, size 1, so the exit snackbar is shown instead of finishing.
        if (supportFragmentManager.backStackEntryCount == 0 &&
            viewModelProvider.mainStateViewModel.navigationBackStack.size <= 1
        ) {
            showExitSnackbar()
            return
        } else {
            // The custom handler replaces all navigation below, but the connection check at the
            // end still runs.
            if (customOnBackPressed != null) {
                Log.d(TAG, "back customOnBackPressed")
                customOnBackPressed?.invoke()
            } else if (viewModelProvider.ticketsViewModel.isBackAllowed.value == false) {
                Log.d(TAG, "back blocked")
                return
            } else if (viewModelProvider.mainStateViewModel.lastNavigationPosition == NavigationPosition.AuthRegisterConfirm
                || viewModelProvider.mainStateViewModel.lastNavigationPosition == NavigationPosition.AuthAuthorizeRestoreConfirm
                || viewModelProvider.mainStateViewModel.lastNavigationPosition == NavigationPosition.AuthAuthorizeRestoreSetPassword
            ) {
                // The confirm and restore screens always go back to phone input rather than to
                // their previous step.
                viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.AuthInputPhoneNumber)
                return
            } else if (viewModelProvider.mainStateViewModel.lastNavigationPosition == NavigationPosition.Unauthorized) {
                return
            }
            else if (!viewModelProvider.mainStateViewModel.goBack()) {
                // Reached when goBack returns false; the platform default then pops the fragment
                // back stack or finishes, unless the first entry is named "ShowChequeDetails".
                Log.d(TAG, "back !viewModelProvider.mainStateViewModel.goBack()")
                val lastPosition = viewModelProvider.mainStateViewModel.lastNavigationPosition?.name ?: "NoLastPosition"

                Log.d(TAG, "back $lastPosition")
                if (lastPosition == "NoLastPosition") {
                    if (supportFragmentManager.backStackEntryCount > 0) {
                        if (supportFragmentManager.getBackStackEntryAt(0).name == "ShowChequeDetails") {
                            showExitSnackbar()
                            return
                        } else {
                            super.onBackPressed()
                        }
                    } else {
                        super.onBackPressed()
                    }
                } else {
                    super.onBackPressed()
                }
            }
            else {
                Log.d(TAG, "onBackPressed: last else")
            }
        }

        // Reached only when no branch above returned early; it brings the lock state back in line
        // with the current connection.
        if (!networkErrorVisualizer.isConnectionAvailable()) {
            netLock()
        } else {
            netUnlock()
        }
    }


    /**
     * Attached to the bottom bar, so it appears above the navigation; it lasts for LENGTH_LONG,
     * and finishing requires tapping its action.
     */
    fun showExitSnackbar() {
        val snackBar = Snackbar.make(
            binding.mainBottomNavigationView,
            getString(R.string.exit_confirm),
            Snackbar.LENGTH_LONG
        )
        // The observer is added before 0L is posted, so it receives 0L once the post is applied;
        // LiveData also gives it the current value first.
        snackBar.setAction(R.string.exit_app) {
            // Resetting the pin code expire date on exit
            preferenceRepository.pinCodeExpireDate.observe(this, exitAppObserver(this))
            // Makes the card list run its first-run path on the next start.
            cardListViewModel.firstRun = true
            // 0L also stops onPause from refreshing the pin expiry.
            preferenceRepository.pinCodeExpireDate.postValue(0L)
        }.show()
    }

    /**
     * The static token refresh flags are turned off, because they would otherwise outlive this
     * activity.
     */
    override fun onDestroy() {
        CardListViewModel.tokenRefreshEnabled = false
        CardListViewModel.tokenRefreshRunning = false
        // Unregisters the callback saved by initNetMonitor; clearing the field afterwards keeps a
        // second call from unregistering it again.
        netCallback?.let {
            (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
        netCallback = null
        super.onDestroy()
        Log.d(TAG, "onDestroy")
    }

    /**
     * The saved login is dropped only when the user never got past authorization.
     */
    override fun onStop() {
        if (viewModelProvider.mainStateViewModel.authorizeState.value == AuthorizeState.NotAuthorized) {

            preferenceRepository.login.postValue(null)
        }

        super.onStop()
        Log.d(TAG, "onStop")
    }

    /**
     * Every position except the transient ones listed below is saved for onResume. Example:
     * Tickets is saved and restored later; SmsError is not, so a resume returns to the screen
     * saved before it.
     */
    private fun openFragmentByMainNavigation(navigationPosition: NavigationPosition) {

        if (navigationPosition != NavigationPosition.AuthRegister
            && navigationPosition != NavigationPosition.AuthRegisterConfirm
            && navigationPosition != NavigationPosition.AuthAuthorizeRestoreSetPassword
            && navigationPosition != NavigationPosition.AuthAuthorize
            && navigationPosition != NavigationPosition.SmsError
            && navigationPosition != NavigationPosition.NoConection
            && navigationPosition != NavigationPosition.Unauthorized
            && navigationPosition != NavigationPosition.AccountDeleted
            && navigationPosition != NavigationPosition.ShowTripDetails
            && navigationPosition != NavigationPosition.AuthAuthorizeRestoreConfirm
        ) {
            preferenceRepository.lastOpenedFragment.postValue(navigationPosition.name)
        }
        // Each call builds a new fragment; positions with no branch fall to else, so nothing is
        // shown, although their name may already have been saved above.
        when (navigationPosition) {
            NavigationPosition.Tickets -> showFragment(TicketsFragment())

            NavigationPosition.Profile -> showFragment(ProfileFragment())
            NavigationPosition.Routes -> showFragment(RoutesFragment())
            // Both phone positions use the same fragment class; onBackPressed tells them apart
            // through lastNavigationPosition.
            NavigationPosition.AuthCheckPhoneNumber -> showFragment(AuthV2InputPhoneNumberFragment())
            NavigationPosition.AuthInputPhoneNumber -> showFragment(AuthV2InputPhoneNumberFragment())
            NavigationPosition.AuthRegisterConfirm -> showFragment(AuthV2RegisterConfirmFragment())
            NavigationPosition.WelcomeScreen -> showFragment(WelcomeRootFragment())
            NavigationPosition.SetPinCode -> showFragment(AuthV2SetPinCodeFragment())
            NavigationPosition.InputPinCode -> showFragment(AuthV2InputPinCodeFragment())
            NavigationPosition.CardsList -> showFragment(CardListRootFragment())
            NavigationPosition.AddCard -> showFragment(CardListFragment())
            NavigationPosition.BuyTicketDetails -> showFragment(BuyTicketFragment())
            NavigationPosition.BuyTicketAssignCard -> showFragment(AssignCardToTicketFragment())
            NavigationPosition.Calendar -> showFragment(CalendarFragmentTwo())
            NavigationPosition.SmsError -> showFragment(SmsErrorFragment())
            NavigationPosition.ForgotPassword -> showFragment(ForgotPasswordFragment())
            NavigationPosition.ResetPassword -> showFragment(ResetPasswordFragment())
            NavigationPosition.RefillTransportCard -> showFragment(RefillTransportCardFragment())
            NavigationPosition.AuthAuthorize -> showFragment(AuthV2AuthorizeFragment())
            NavigationPosition.AuthRegister -> showFragment(AuthV2RegisterFragment())
            NavigationPosition.ShowSocialBenefitsInfo -> showFragment(ShowSocialBenefitsFragment())

            NavigationPosition.AuthAuthorizeRestoreConfirm -> showFragment(AuthV2AuthorizeRestoreConfirmFragment())
            NavigationPosition.AuthAuthorizeRestoreSetPassword -> showFragment(AuthV2AuthorizeRestoreSetPasswordFragment())
            NavigationPosition.RefillSucceed -> showFragment(RefillSucceedNavigationFragment())
            NavigationPosition.NoRefill -> showFragment(NoRefillFragment())

            NavigationPosition.ShowTripDetails -> showFragment(TripDetailsFragment())

            NavigationPosition.NewCardBuyTicket -> showFragment(NewCardBuyTicketFragment())
            NavigationPosition.ShowDeleteAccount -> showFragment(DeleteAccountFragment())
            NavigationPosition.ShowChangePassword -> showFragment(ChangePasswordFragment())

            NavigationPosition.Unauthorized -> showFragment(UnauthFragment())
            NavigationPosition.NoAuth -> showFragment(NoAuthFragment())
            NavigationPosition.AccountDeleted -> showFragment(DeleteAccountMessageFragment())
            NavigationPosition.ShowExitAccount -> showFragment(ExitAccountFragment())
            NavigationPosition.ErrorTicketFullScreen -> showFragment(FullScreenErrorFragmenForWebView())
            NavigationPosition.Logout -> showFragment(LogoutFragment())

            NavigationPosition.MergeAccountsSber -> showFragment(MergeAccountsSberFragment())
            NavigationPosition.MergeAccountsSberFail -> showFragment(MergeAccountsSberFailFragment())
            NavigationPosition.MergeAccountsSuccess -> showFragment(MergeAccountsSuccessFragment())
            NavigationPosition.MergeAccountsPhone -> showFragment(MergeAccountsPhoneFragment())
            NavigationPosition.MergeAccountsPhoneFail -> showFragment(MergeAccountsPhoneFailFragment())
            NavigationPosition.MergeAccountsLoginSber -> showFragment(AuthV2LoginSberFragment())
            NavigationPosition.MergeAccountsLoginPhone -> showFragment(AuthV2LoginPhoneFragment())
            NavigationPosition.MergeAccountsPreLoginPhone -> showFragment(MergeAccountsPreLoginPhoneFragment())
            NavigationPosition.NoConection -> showFragment(NoConectionFragment())
            NavigationPosition.VpnError -> showFragment(VpnErrorFragment())
            else -> {}
        }
    }

    /**
     * Only card-scan results are handled; results for the update REQUEST_CODE pass through super
     * only.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CARD_SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // data!! requires a non-null intent with RESULT_OK; a null scan result posts null into
            // all three fields.
            val scanResult: Card? = data!!.getParcelableExtra("RESULT_PAYCARDS_CARD")

            val viewModel = viewModelProvider.addCardViewModel

            viewModel.cardNumber.postValue(scanResult?.cardNumber)
            viewModel.cardHolder.postValue(scanResult?.cardHolderName)
            viewModel.expireDate.postValue(scanResult?.expirationDate)
        }
    }

    // NFC handling
    override fun onNewIntent(intent: Intent) {
        // An intent is ignored without a reader or when the reader rejects it, so only NFC intents
        // it recognizes go on.
        super.onNewIntent(intent)
        val localNfcCardReader = nfcCardReader ?: return

        if (!localNfcCardReader.isSuitableIntent(intent)) {
            return
        }

        // Starts on Main and handleNfcIntent moves the read to IO; lifecycleScope cancels the job
        // if the activity is destroyed mid-read.
        lifecycleScope.launch(Dispatchers.Main) {
            handleNfcIntent(localNfcCardReader, intent, this@MainActivity)
        }
    }

    /**
     * Must run on the main thread, because addCardFragmentSelected is set through value, which
     * LiveData allows only there; the postValue calls take effect after this method returns.
     */
    fun logout() {
        Log.d("tToken", "logout")
        // Drops cached data before the tokens and preferences are cleared.
        cache.reset()
        CardListViewModel.tokenRefreshEnabled = false
        CardListViewModel.tokenRefreshRunning = false
        // The refresh job is cancelled with a named cause after the static flags are turned off,
        // so no new refresh starts while it winds down.
        if (cardListViewModel.tokenRefreshJob?.isActive == true) cardListViewModel.tokenRefreshJob?.cancel(
            CancellationException("Logout")
        )
        cardListViewModel.firstRun = true
        preferenceRepository.password.postValue(null)
        preferenceRepository.token.postValue(null)
        preferenceRepository.refreshToken.postValue(null)
        preferenceRepository.savedRegionId.postValue(null)
        preferenceRepository.savedRegionName.postValue(null)
        preferenceRepository.tokenExpireDate.postValue(null)
        // Tokens are cleared both in preferences and in memory, so the OkHttp interceptor stops
        // sending the old token.
        viewModelProvider.authRootViewModel.authDataManager.authToken = null
        viewModelProvider.authRootViewModel.authDataManager.refreshToken = null
        // View model resets come after the preference clears and run synchronously, unlike the
        // posted values.
        viewModelProvider.setPinCodeViewModel.reset()

        cardListViewModel.cardList.postValue(listOf())
        cardListViewModel.card.postValue(null)

        preferenceRepository.useBiometric.postValue(false)
        preferenceRepository.mergeInProgress.postValue(false)
        preferenceRepository.mergeId.postValue(null)
        preferenceRepository.mergeSuccessState.postValue(null)
        preferenceRepository.oldRefreshToken.postValue(null)
        preferenceRepository.oldToken.postValue(null)
        // Clearing the encrypted pin and the wrong-try counter makes the next login set a pin from
        // scratch.
        preferenceRepository.encryptedPinCode.postValue(null)
        preferenceRepository.pinCodeWrongTries.postValue(0)


        viewModelProvider.addCardRootViewModel.reset()

        // Set at once and posted again below, so observers see false now and once more when the
        // post is applied.
        cardListViewModel.addCardFragmentSelected.value = false

        cardListViewModel.forceSelectPage.postValue(null)
        cardListViewModel.lastCardSelected.postValue(false)
        cardListViewModel.newCardSelected.postValue(false)
        cardListViewModel.addCardFragmentSelected.postValue(false)

        cardListViewModel.activeCardId.postValue(null)
        cardListViewModel.activeCardPan.postValue(null)

        cardListViewModel.wasRefresh = false

        CardListViewModel.tokenRefreshRunning = false
        viewModelProvider.profileViewModel.reset()
        viewModelProvider.ticketsViewModel.reset()
        viewModelProvider.routesViewModel.reset()
    }

    /**
     * Registers one callback and reads the current state once; API 23 and up also tracks VPN
     * through capability changes, while lower levels check VPN only at start.
     */
    private fun initNetMonitor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This request is used only on API 23, since API 24 and up registers the
            // default-network callback.
            val builder = NetworkRequest.Builder()
            //Подписываемся на появление сети с интернетом
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN)

            // ConnectivityManager calls these methods on its own thread, so the methods they call
            // switch to the UI thread before touching views.
            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    netAvailable()
                    super.onAvailable(network)
                }


                // Fires for the tracked network whenever its capabilities change, so the VPN
                // banner follows VPN start and stop.
                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        showVPNBanner()
                    } else {
                        hideVPNBanner()
                    }
                }

                override fun onLost(network: Network) {
                    netUnAvailable()
                    super.onLost(network)
                }
            }

            // Saved before registering, so onDestroy can always unregister what was registered
            // here.
            val connectivityManager = getSystemService(ConnectivityManager::class.java)
            netCallback = networkCallback

            // registerDefaultNetworkCallback needs API 24 and follows the system default network;
            // API 23 falls back to the request built above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback)
            } else {

                connectivityManager.registerNetworkCallback(
                    builder.build(), networkCallback
                )
            }
            // Reads the current state once, because the callbacks report only later changes; a
            // null result hides the banner.
            val actNet = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

            if (actNet?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) {
                showVPNBanner()
            } else {
                hideVPNBanner()
            }

            // An absent or disconnected active network locks the UI right away; a connected one
            // leaves isNetAvailable at its initial true.
            if (connectivityManager.activeNetworkInfo?.isConnectedOrConnecting != true) {
                netUnAvailable()
            }
        } else {
            // Below API 23 the callback only tracks availability; it has no capability handling.
            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    netAvailable()
                }

                override fun onLost(network: Network) {
                    netUnAvailable()
                }
            }
            // The callback is saved in the same field, so onDestroy unregisters it the same way.
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            netCallback = networkCallback
            cm.registerNetworkCallback(
                NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
                networkCallback
            )

            // API 21 skips the VPN check; other levels read the VPN network info, and the !!
            // throws if it is null.
            if (Build.VERSION.SDK_INT != 21) {
                val networkInfo =
                    cm.getNetworkInfo(ConnectivityManager.TYPE_VPN)!!

                if (networkInfo.isConnectedOrConnecting) {
                    showVPNBanner()
                } else {
                    hideVPNBanner()
                }
            }
        }
    }

    /**
     * Example: after a loss, the green banner shows at once, starts fading after 1000 ms and is
     * fully transparent 1000 ms later, about 2 s in total.
     */
    private fun netAvailable() {
        // Only a change from unavailable to available is handled; repeated onAvailable calls do
        // nothing.
        if (isNetAvailable) return
        isNetAvailable = true
        Log.d("123", "netAvailable")
        runOnUiThread {
            binding.netBanner.visibility = View.VISIBLE
            binding.noNetBanner.visibility = View.GONE

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // getColor with a theme exists from API 23; lower levels use the older overload.
                window.statusBarColor = resources.getColor(R.color.colorTextPositive, theme)
            } else {
                window.statusBarColor = resources.getColor(R.color.colorTextPositive)
            }
            // The delayed post is tied to the main looper, not to the activity, so it still runs
            // if the activity is destroyed within that second.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.netBanner.animate().alpha(0f).setListener(netBannerAnimatorListener(this)).duration = 1000
            }, 1000)
        }
    }

    /**
     * Only a change from available to unavailable is handled, so several onLost calls lock the UI
     * once.
     */
    private fun netUnAvailable() {
        if (!isNetAvailable) return
        Log.d("123", "netUnAvailable")
        isNetAvailable = false
        // netLock touches views, so it runs inside the UI-thread block as well.
        runOnUiThread {
            binding.apply {
                noNetBanner.visibility = View.VISIBLE
                netBanner.visibility = View.GONE
            }
            netLock()
        }
    }

    /**
     * Both banner methods may be called from the connectivity thread, so the state change is
     * posted to the UI thread.
     */
    private fun hideVPNBanner() {
        runOnUiThread {
            binding.offlineToast.state = OfflineToastView.NetworkState.Normal
        }
    }

    /**
     * Vpn is the state shown while the active network uses a VPN transport.
     */
    private fun showVPNBanner() {
        runOnUiThread {
            binding.offlineToast.state = OfflineToastView.NetworkState.Vpn
        }
    }

    /**
     * Must run on the main thread, since it changes views directly; the card-list blocker is
     * removed first so only the full blocker remains.
     */
    fun netLock() {
        binding.uiBlockerCardListLayout.isGone = true
        cardListViewModel.cancelCardsUpdate()

        hideKeyboard()
        binding.blockProgressBar.visibility = View.GONE
        binding.noNetBanner.visibility = View.VISIBLE
        binding.noNetBanner.alpha = 1f
        // Posted, so the onCreate observer shows uiBlockerLayout slightly after the banner
        // appears.
        viewModelProvider.mainStateViewModel.uiBlocked.postValue(true)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
            window?.statusBarColor = resources.getColor(R.color.colorTextRed, this.theme)
        } else {
            window?.statusBarColor = resources.getColor(R.color.colorTextRed)
        }
    }

    /**
     * Undoes netLock; onBackPressed calls it whenever the visualizer reports a connection.
     */
    fun netUnlock() {
        viewModelProvider.mainStateViewModel.uiBlocked.postValue(false)
        binding.noNetBanner.visibility = View.GONE
        binding.netBanner.visibility = View.GONE
        // Alpha goes back to 1 after the fade in netAvailable left it at 0, so the next
        // netAvailable shows the banner fully.
        binding.netBanner.alpha = 1f
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
            window?.statusBarColor = resources.getColor(R.color.colorCommonBackground, this.theme)
        } else {
            window?.statusBarColor = resources.getColor(R.color.colorCommonBackground)
        }
        // On the card list, the update cancelled by netLock is requested again.
        if (viewModelProvider.mainStateViewModel.openedFragment.value == NavigationPosition.CardsList) {

            cardListViewModel.needUpdateAfterOnline.postValue(true)
        }
    }

}
