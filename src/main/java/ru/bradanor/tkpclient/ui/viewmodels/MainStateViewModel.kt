package ru.bradanor.tkpclient.ui.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.TkpClientApplication

/**
 * The screen MainActivity shows, with its back stack, and the authorization state read from the
 * stored token and PIN. authorizeState changes only when the state itself changes, so a token
 * refresh does not move the user.
 */
class MainStateViewModel(context: Application) : AndroidViewModel(context) {

    @Inject
    lateinit var preferencesRepository: IPreferenceRepository

    val authorizeState = MediatorLiveData<AuthorizeState>()
    val openedFragment = MutableLiveData<NavigationPosition?>()
    val navigationBackStack = mutableListOf<NavigationPosition>()
    val lastNavigationPosition: NavigationPosition? get() = navigationBackStack.lastOrNull()

    /**
     * Set by the bottom navigation before it opens a tab; CardListFragment clears it.
     */
    var reloadingTab = false
    val uiBlocked = MutableLiveData(false)
    val uiBlockedCardList = MutableLiveData(false)

    val resultFragmentMessage = MutableLiveData<String>()
    val resultFragmentDismissButtonText = MutableLiveData<String>()
    val resultFragmentDismissButtonTextSize = MutableLiveData<Float>()

    init {
        (getApplication<Application>() as TkpClientApplication).applicationComponent.inject(this)
        val update = { _: String? ->
            val state = when {
                preferencesRepository.token.value.isNullOrEmpty() -> AuthorizeState.NotAuthorized
                preferencesRepository.encryptedPinCode.value.isNullOrEmpty() -> AuthorizeState.PinCodeNotSet
                else -> AuthorizeState.Authorized
            }
            if (authorizeState.value != state) authorizeState.value = state
        }
        authorizeState.addSource(preferencesRepository.token, update)
        authorizeState.addSource(preferencesRepository.encryptedPinCode, update)
    }

    /**
     * A root screen (entry, PIN, welcome or a bottom tab) or clearBackStack starts a new back
     * stack; any other screen goes on top of the current one.
     */
    fun goToNavigationPosition(position: NavigationPosition, clearBackStack: Boolean = false) {
        if (clearBackStack || position in rootPositions) navigationBackStack.clear()
        if (lastNavigationPosition != position) navigationBackStack.add(position)
        openedFragment.value = position
    }

    /**
     * False when there is no earlier screen to return to.
     */
    fun goBack(): Boolean {
        if (navigationBackStack.size < 2) return false
        navigationBackStack.removeAt(navigationBackStack.lastIndex)
        openedFragment.value = lastNavigationPosition
        return true
    }

    /**
     * Shows the current screen again, e.g. after a result screen shown over it.
     */
    fun goToCurrentNavigationPosition() {
        openedFragment.value = lastNavigationPosition
    }

    companion object {
        private val rootPositions = setOf(
            NavigationPosition.AuthCheckPhoneNumber, NavigationPosition.AuthInputPhoneNumber,
            NavigationPosition.SetPinCode, NavigationPosition.InputPinCode, NavigationPosition.WelcomeScreen,
            NavigationPosition.CardsList, NavigationPosition.Tickets, NavigationPosition.Routes,
            NavigationPosition.Profile
        )
    }
}
