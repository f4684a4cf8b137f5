/*
 * Runs a PIN-setup screen. Each key press goes to the shared SetPinCodeViewModel, and the
 * InputSignResult it returns is written to the PIN field and the error label. The view model's
 * confirmStage LiveData switches the title between the set and confirm strings. When
 * showGreenPinText turns false, the keyboard is hidden and the success mark shows. After two
 * seconds the input views are hidden, the flag is posted back as true, and stopScreen is called.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.davidmiguel.numberkeyboard.NumberKeyboardListener

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.FragmentAuthV2SetPinCodeBinding
import ru.bradanor.tkpclient.ui.viewmodels.SetPinCodeViewModel

class AuthV2SetPinCodeFragment : MainActivityDirectFragment() {

    private lateinit var binding: FragmentAuthV2SetPinCodeBinding

    override val showBottomNavigationView: Boolean
        get() = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mainActivity.applicationComponent.inject(this)
        binding = FragmentAuthV2SetPinCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setPinCodeTitle.setText(R.string.set_pin_code_title)
        // Resetting to false makes the screen start at the set stage each time its view is
        // created.
        viewModelProvider.setPinCodeViewModel.confirmStage.value = false
        binding.numberKeyboard.setListener(object : NumberKeyboardListener {
            override fun onNumberClicked(number: Int) {
                val text: Editable? = binding.pinCodeInputEditText.text
                // Show the fourth digit right away before the view model handles it
                if (text != null && text.length == 3) {
                    // Appends the new digit to the three already shown, e.g. "123" and 5 gives
                    // "1235". The view model's result then replaces this text.
                    val data = "" + binding.pinCodeInputEditText.text + number
                    visualizeFakeInputResult(data)
                }
                visualizeInputResult(viewModelProvider.setPinCodeViewModel.inputPinCodeSign(number))
            }

            override fun onLeftAuxButtonClicked() {
            }

            override fun onRightAuxButtonClicked() {
                // Removing a sign goes through the view model as well, so the field shows whatever
                // it returns.
                visualizeInputResult(viewModelProvider.setPinCodeViewModel.removePinCodeSign())
            }
        })

        viewModelProvider.setPinCodeViewModel.confirmStage.observe(viewLifecycleOwner) {
            binding.setPinCodeTitle.setText(if (it) R.string.confirm_pin_code_title else R.string.set_pin_code_title)
        }

        viewModelProvider.setPinCodeViewModel.showGreenPinText.observe(viewLifecycleOwner) { shouldShow ->
            if (!shouldShow) {
                // Detaching first means later changes to showGreenPinText are no longer handled
                // here, including the true posted after the delay.
                viewModelProvider.setPinCodeViewModel.showGreenPinText.removeObservers(viewLifecycleOwner)
                binding.numberKeyboard.visibility = View.INVISIBLE
                binding.pinCodeOk.visibility = View.VISIBLE
                // The block runs on the main thread 2000 ms later and ends the screen through
                // stopScreen.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.pinCodeOk?.visibility = View.GONE
                    binding.setPinCodeTitle?.visibility = View.GONE
                    binding.pinCodeInputEditText?.visibility = View.GONE
                    binding.saveCode?.visibility = View.GONE
                    viewModelProvider.setPinCodeViewModel.showGreenPinText.postValue(true)
                    viewModelProvider.setPinCodeViewModel.stopScreen()
                }, 2000)
            }
        }
    }

    /**
     * The field text is always replaced. The error label is made INVISIBLE rather than GONE, so it
     * keeps its space in the layout.
     */
    fun visualizeInputResult(result: SetPinCodeViewModel.InputSignResult) {
        binding.pinCodeInputEditText.setText(result.pinToShow)
        if (result.showError) {
            binding.inputPinCodeError.visibility = View.VISIBLE
        } else {
            binding.inputPinCodeError.visibility = View.INVISIBLE
        }
    }

    /**
     * Writes the text directly without the view model, then forces a redraw of the field.
     */
    fun visualizeFakeInputResult(data: String) {
        binding.pinCodeInputEditText.setText(data)
        binding.pinCodeInputEditText.invalidate()
    }
}
