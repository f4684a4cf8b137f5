/*
 * Shows the VPN error screen with enlarged button and caption text. Dismissing it clears the
 * activity's shared vpnError flag and asks the main state view model to go back, which leaves this
 * screen.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.bradanor.tkpclient.databinding.FragmentVpnErrorBinding
import ru.bradanor.tkpclient.ui.activities.MainActivity

class VpnErrorFragment : MainActivityDirectFragment() {

    private lateinit var binding: FragmentVpnErrorBinding

    override val showBottomNavigationView = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentVpnErrorBinding.inflate(inflater, container, false)
        binding.dismissButton.text = "\u041EK"
        binding.dismissButton.textSize = 17f
        binding.additionalCaptionTextView.textSize = 18f

        binding.dismissButton.setOnClickListener {
            // postValue can be called from any thread; observers receive false later on the main
            // thread.
            MainActivity.vpnError.postValue(false)
            viewModelProvider.mainStateViewModel.goBack()
        }

        return binding.root
    }

}
