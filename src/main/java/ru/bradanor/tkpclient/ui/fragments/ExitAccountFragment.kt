/*
 * Confirms signing out of the account. Both buttons act only after a 500 ms delay posted to the
 * main looper. No goes back to the previous screen. Yes clears the phone number in the auth root
 * view model and calls logout on the main activity. No request is sent to the server from this
 * screen.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import javax.inject.Inject

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.cache.CacheManager
import ru.bradanor.tkpclient.databinding.FragmentExitAccountBinding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository

class ExitAccountFragment : MainActivityDirectFragment() {

    @Inject
    lateinit var cache: CacheManager

    @Inject
    lateinit var preferenceRepository: IPreferenceRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        mainActivity.applicationComponent.inject(this)
        val binding: FragmentExitAccountBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_exit_account,
                container,
                false,
            )
        binding.lifecycleOwner = this
        binding.exitNo.setOnClickListener {
            // Each tap posts its own runnable, so two taps within 500 ms run the navigation twice.
            Handler(Looper.getMainLooper()).postDelayed({
                viewModelProvider.mainStateViewModel.goBack()
            }, 500)
        }
        binding.exitYes.setOnClickListener {
            // The phone number is cleared before logout, in the same order as on the deletion
            // screens. Repeated taps inside the delay each queue the sequence again.
            Handler(Looper.getMainLooper()).postDelayed({
                viewModelProvider.authRootViewModel.phoneNumber.postValue(null)
                (mainActivity).logout()
            }, 500)
        }
        return binding.root
    }

    private fun clearBackstack() {
        val fragmentManager = requireActivity().supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            val backEntry = fragmentManager.getBackStackEntryAt(0)
            if (backEntry != null) {
                fragmentManager.popBackStack(
                    backEntry.id,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                fragmentManager.executePendingTransactions()
            }
        }
    }

    /**
     * The bottom navigation view is hidden while this screen is shown.
     */
    override val showBottomNavigationView: Boolean
        get() = false
}
