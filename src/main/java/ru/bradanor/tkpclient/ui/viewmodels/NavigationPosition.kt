/*
 * Lists, in alphabetical order, the screens MainStateViewModel keeps in its back stack; nine of
 * them are roots that start a new stack.
 */
package ru.bradanor.tkpclient.ui.viewmodels

/**
 * Screens of MainActivity; the name is stored as lastOpenedFragment and read back by valueOf.
 */
enum class NavigationPosition {
    /**
     * Stored names are read back with valueOf, so renaming or removing a constant makes an earlier
     * stored name throw IllegalArgumentException.
     */
    AccountDeleted, AddCard, AuthAuthorize, AuthAuthorizeRestoreConfirm, AuthAuthorizeRestoreSetPassword,
    AuthCheckPhoneNumber, AuthInputPhoneNumber, AuthRegister, AuthRegisterConfirm, BuyTicketAssignCard,
    BuyTicketDetails, Calendar, CardsList, ErrorTicketFullScreen, ForgotPassword, InputPinCode, Logout,
    MergeAccountsLoginPhone, MergeAccountsLoginSber, MergeAccountsPhone, MergeAccountsPhoneFail,
    MergeAccountsPreLoginPhone, MergeAccountsSber, MergeAccountsSberFail, MergeAccountsSuccess,
    NewCardBuyTicket, NoAuth, NoConection, NoRefill, Profile, RefillSucceed, RefillTransportCard,
    ResetPassword, Routes, SetPinCode, ShowChangePassword, ShowChequeDetails, ShowDeleteAccount,
    ShowExitAccount, ShowSocialBenefitsInfo, ShowTripDetails, SmsError, Tickets, Unauthorized,
    VpnError, WelcomeScreen
}
