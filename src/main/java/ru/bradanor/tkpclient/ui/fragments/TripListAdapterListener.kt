package ru.bradanor.tkpclient.ui.fragments

// Callback that ignores the reported state.
object TripListAdapterListener: (Boolean) -> Unit {
    /**
     * Both true and false are accepted and have no effect.
     */
    override fun invoke(value: Boolean) {
    }
}
