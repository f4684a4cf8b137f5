/*
 * Offers to reset the local PIN code. Reset clears the stored encrypted PIN, password and token,
 * and sets the wrong-try counter back to zero in the preference repository. Cancel goes back to
 * the previous screen. The reset itself does not navigate or contact the server.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import javax.inject.Inject

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.FragmentForgotPasswordBinding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.utils.PeriodFormatterHelper

class ForgotPasswordFragment : MainActivityDirectFragment() {

    @Inject
    lateinit var periodFormatterHelper: PeriodFormatterHelper

    @Inject
    lateinit var preferenceRepository: IPreferenceRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        mainActivity.applicationComponent.inject(this)
        val binding: FragmentForgotPasswordBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_forgot_password,
                container,
                false,
            )
        binding.lifecycleOwner = this
        // Tapping reset only clears stored values; the fragment stays on screen afterwards.
        binding.buttonReset.setOnClickListener {
            resetPinCode()
        }
        binding.buttonCancel.setOnClickListener {
           viewModelProvider.mainStateViewModel.goBack()
        }
        return binding.root
    }

    fun resetPinCode() {
        // Each value is cleared by posting null. Any screen change after a reset depends on
        // whatever observes these values.
        preferenceRepository.encryptedPinCode.postValue(null)
        preferenceRepository.password.postValue(null)
        preferenceRepository.token.postValue(null)
        // The counter is set to 0 rather than null, so counting of wrong PIN entries starts over.
        preferenceRepository.pinCodeWrongTries.postValue(0)
    }

    override val showBottomNavigationView: Boolean
        get() = false
}
