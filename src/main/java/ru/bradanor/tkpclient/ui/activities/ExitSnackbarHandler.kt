package ru.bradanor.tkpclient.ui.activities

import androidx.lifecycle.LifecycleOwner

class ExitSnackbarHandler(private val activity: MainActivity) : (Long?) -> Unit {

    override fun invoke(left: Long?) {
        // Null or any nonzero remaining time does nothing.
        if (left == 0L) {
            activity.preferenceRepository.pinCodeExpireDate.removeObservers(activity as LifecycleOwner)
            activity.finish()
        }
    }
}
