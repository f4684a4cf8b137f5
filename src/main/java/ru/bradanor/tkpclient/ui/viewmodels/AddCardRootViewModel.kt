/*
 * Holds the add-card flow's navigation state, which its screens share: the chosen card type, the
 * open add-card screen and some UI flags. goNext turns the chosen type into the next screen, and
 * reset returns to the root screen with nothing chosen.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import ru.bradanor.tkpclient.client.model.CardType

class AddCardRootViewModel(
    context: Application
) : AndroidViewModel(context) {
    var isAddCardRoot = 0

    val selectedCardType = MutableLiveData<CardType>()
    val openedAddCardFragment = MutableLiveData<AddCardNavigationPosition>()
    val hideBottomMenu = MutableLiveData<Boolean>()
    val ignoreOpenedAddCardFragment = MutableLiveData<Boolean>()
    val addCardFragmentState = MutableLiveData<AddCardNavigationPosition>(AddCardNavigationPosition.CardList)

    init {
        // These are posted asynchronously, so both values stay null until the main thread handles
        // them.
        ignoreOpenedAddCardFragment.postValue(false)
        openedAddCardFragment.postValue(AddCardNavigationPosition.AddCardRoot)
    }

    fun reset() {
        openedAddCardFragment.value = AddCardNavigationPosition.AddCardRoot
        selectedCardType.value = null
    }

    fun goNext() {
        // A null or any other card type leaves the open screen unchanged.
        when (selectedCardType.value) {
            CardType.BankCard -> openedAddCardFragment.postValue(AddCardNavigationPosition.AddBankCard)
            CardType.TransportCard -> openedAddCardFragment.postValue(AddCardNavigationPosition.AddTransportCard)
            else -> return
        }
    }
}
