/*
 * On a remaining value of exactly zero, this stops observing the pin code expiry date and closes
 * the activity; null or nonzero values do nothing.
 */
package ru.bradanor.tkpclient.ui.activities

class ExitSnackbarHandler(private val activity: MainActivity) : (Long?) -> Unit {

    override fun invoke(left: Long?) {
        if (left == 0L) {
            activity.preferenceRepository.pinCodeExpireDate.removeObservers(activity)
            activity.finish()
        }
    }
}
