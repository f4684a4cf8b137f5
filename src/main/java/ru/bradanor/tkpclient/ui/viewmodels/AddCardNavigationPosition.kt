/*
 * Names the screens of the add-card flow, plus the card list.
 */
package ru.bradanor.tkpclient.ui.viewmodels

enum class AddCardNavigationPosition {
    AddCardRoot, AddBankCard, AddTransportCard, AddTransportCardActivateByCvc, CardList
}
