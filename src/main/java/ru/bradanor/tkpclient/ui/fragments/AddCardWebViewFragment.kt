/*
 * Runs the card-binding payment page through PaymentWebViewFragmentBase, giving it a URL segment,
 * two view-model URL values and two callbacks. onUrlReady requests an order and challenge data,
 * then posts the combined URL. onPaymentResult tears down the add-card state, returns to the card
 * list and confirms the card, then shows a result whose close reloads the list.
 */
package ru.bradanor.tkpclient.ui.fragments

import androidx.lifecycle.MutableLiveData
import ru.bradanor.tkpclient.R

class AddCardWebViewFragment() : PaymentWebViewFragmentBase() {

    override val paymentUrlPart = "cards"

    /**
     * Teardown runs before the outcome check. The web view flag, the add-card selection and both
     * add-card view models are cleared, and the card list is shown, whether the payment succeeded
     * or not.
     */
    override val onPaymentResult = fun(success: Boolean, orderId: String, binding: Boolean, paymentData: String?) {
        viewModelProvider.addCardViewModel.isPaymentWebViewOpened.value = false

        cardListViewModel.addCardFragmentSelected.value = false

        viewModelProvider.addCardRootViewModel.reset()
        viewModelProvider.addCardViewModel.reset()

        mainActivity.showFragment(CardListRootFragment())

        // A success without paymentData counts as a failure, because confirmCard needs both the
        // order id and that data.
        if (success && paymentData != null) {
            viewModelProvider.addCardViewModel.confirmCard(orderId, paymentData) {
                if (it.success == false) {
                    showFailResult(mainActivity.getString(R.string.add_card_result_message_failed))
                } else {
                    showSucceedResult(mainActivity.getString(R.string.add_card_result_message_succeed),
                        onClose = {
                            lockCardList()
                            cardListViewModel.getCardList {
                                unlockCardList()
                                if (it.success == false) {
                                    showErrorDialog(it.message
                                        ?: mainActivity.getText(R.string.common_unexpected_error))
                                } else {
                                    viewModelProvider.mainStateViewModel.goToCurrentNavigationPosition()
                                }
                            }
                        },
                        textSize = 18f,
                        delay = 500)
                }
            }
        } else {
            showFailResult(mainActivity.getString(R.string.add_card_result_message_failed))
        }
    }

    override val onUrlReady = fun () {
        viewModelProvider.addCardViewModel.confirmAddCard { success, orderId, paymentData ->
            if (success) {
                // Joins the challenge data to the order id as a creq parameter; for example, order
                // id 42 and data X give 42&creq=X. Using postValue lets this callback run on any
                // thread.
                creqPaymentUrl.postValue("$orderId&creq=$paymentData")
            } else {
                showFailResult(mainActivity.getString(R.string.add_card_result_message_failed))
            }
        }
    }

    override val currentPaymentUrl: MutableLiveData<String?>
        get() = viewModelProvider.addCardViewModel.currentPaymentUrl

    override val creqPaymentUrl: MutableLiveData<String>
        get() = viewModelProvider.addCardViewModel.creqPaymentUrl

}
