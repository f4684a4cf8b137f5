/*
 * Confirms account deletion. The no button goes back after a 500 ms delay posted to the main
 * looper. The yes button checks connectivity, asks the auth view model to delete the account, and
 * then either shows a success dialog that leads to logout, or shows an error or the no-connection
 * screen. Connectivity is checked twice: once before the request, and again after a failure, to
 * tell a deletion error from a lost network.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.FragmentDeleteAccountBinding
import ru.bradanor.tkpclient.ui.viewmodels.CardListViewModel
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class DeleteAccountFragment : MainActivityDirectFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mainActivity.applicationComponent.inject(this)
        val binding: FragmentDeleteAccountBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_delete_account,
                container,
                false
            )
        binding.lifecycleOwner = this
        binding.deleteNo.setOnClickListener {
            // The navigation is posted with a 500 ms delay rather than run inside the click, so
            // the screen changes half a second after the tap.
            Handler(Looper.getMainLooper()).postDelayed({
                viewModelProvider.mainStateViewModel.goBack()
            }, 500)
        }
        binding.deleteYes.setOnClickListener {
            // Without a connection the delete request is never sent, and the user goes straight to
            // the no-connection screen.
            if (mainActivity.networkErrorVisualizer.isConnectionAvailable()) {
                // Only isSuccess chooses the branch in this callback.
                viewModelProvider.authViewModel.delete { httpCode, isSuccess, message ->
                    if (!isSuccess) {
                        val connectivityManager =
                            (mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                        val activeNetwork = connectivityManager.activeNetworkInfo
                        // If the active network is still connected, the failure is shown as a
                        // deletion error. If there is no active network, or it is not connected,
                        // the no-connection screen is shown instead.
                        if (activeNetwork?.isConnected == true) {
                            showFailResult(
                                mainActivity.getString(R.string.delete_account_error_message)
                            )
                        } else {
                            viewModelProvider.mainStateViewModel
                                .goToNavigationPosition(NavigationPosition.NoConection)
                        }
                    } else {
                        // The token-refresh flag is reached through the class name rather than an
                        // instance, so it is a single value for the card list view model. It is
                        // switched off before the success dialog is shown.
                        CardListViewModel.tokenRefreshEnabled = false
                        showSucceedResult(
                            mainActivity.getString(R.string.delete_account_success_message),
                            mainActivity.getString(R.string.dialog_positive_button),
                            {
                                // The stored phone number is cleared first, then the main activity
                                // logs out, the same pair of steps the exit and result screens
                                // use.
                                viewModelProvider.authRootViewModel.phoneNumber
                                    .postValue(null)
                                (mainActivity).logout()
                            }, 18f, 500
                        )
                    }
                }
            } else {
                viewModelProvider.mainStateViewModel
                    .goToNavigationPosition(NavigationPosition.NoConection)
            }
        }
        return binding.root
    }

    override val showBottomNavigationView: Boolean
        get() = false
}
