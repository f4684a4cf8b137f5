/*
 * Shows the screen that follows account deletion. It has a single dismiss button, which clears the
 * phone number held by the auth root view model and logs out through the main activity. The bottom
 * navigation stays hidden.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.FragmentResultDeleteBinding

class DeleteAccountMessageFragment : MainActivityDirectFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mainActivity.applicationComponent.inject(this)
        val binding: FragmentResultDeleteBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_result_delete,
                container,
                false,
            )
        binding.lifecycleOwner = this
        // Unlike the confirmation screens, dismissal acts at once, with no delayed handler.
        binding.dismissButton.setOnClickListener {
            viewModelProvider.authRootViewModel.phoneNumber.postValue(null)
            (mainActivity).logout()
        }

        return binding.root
    }

    override val showBottomNavigationView: Boolean
        get() = false
}
