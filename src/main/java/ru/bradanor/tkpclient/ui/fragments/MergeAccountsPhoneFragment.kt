/*
 * Asks the user whether to merge accounts. The Yes button starts the merge through the merge view
 * model, and the result comes back through the mergeId LiveData observer. That observer saves the
 * id, marks the merge as in progress, detaches itself and resets the id, then picks the next
 * screen. The No button stores the "don't ask again" choice, drops the pending merge flag and goes
 * to pin setup or pin entry.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.cache.CacheManager
import ru.bradanor.tkpclient.databinding.FragmentMergeAccounts2Binding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class MergeAccountsPhoneFragment : MainActivityDirectFragment() {
	@Inject
	lateinit var cache: CacheManager

	@Inject
	lateinit var preferenceRepository: IPreferenceRepository

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		mainActivity.applicationComponent.inject(this)
		val binding: FragmentMergeAccounts2Binding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_merge_accounts_2,
			container,
			false,
		)
		binding.lifecycleOwner = this

		// Null values are ignored, and null is posted after each value is handled. Removing the
		// observer first means it acts only once per view.
		viewModelProvider.mergeViewModel.mergeId.observe(viewLifecycleOwner) {
			if (it != null) {
				// The in-progress flag is set even for an empty id; the fail screen's button sets
				// it back to false.
				preferenceRepository.mergeInProgress.postValue(true)
				preferenceRepository.mergeId.postValue(it)
				viewModelProvider.mergeViewModel.mergeId.removeObservers(viewLifecycleOwner)
				viewModelProvider.mergeViewModel.mergeId.postValue(null)

				// An empty merge id means the merge could not be started
				if (it.isEmpty()) {
					viewModelProvider.mainStateViewModel.goToNavigationPosition(
						NavigationPosition.MergeAccountsPhoneFail,
					)
				} else {
					viewModelProvider.mainStateViewModel.goToNavigationPosition(
						NavigationPosition.MergeAccountsPreLoginPhone,
					)
				}
			}
		}

		binding.deleteNo.setOnClickListener {
			// The checkbox is read only when this button is clicked; the empty change listener
			// below records nothing.
			preferenceRepository.dontAskAboutMerge.postValue(binding.noMoreAsk.isChecked)

			viewModelProvider.mergeViewModel.getMergeResponse.postValue(null)
			viewModelProvider.authRootViewModel.haveMerge.value = false
			val pinCodeHash = preferenceRepository.encryptedPinCode.value
			if (pinCodeHash.isNullOrBlank()) {
				viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.SetPinCode)
			} else {
				viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.InputPinCode)
			}
		}
		binding.deleteYes.setOnClickListener {
			// This callback only reports failures, with a generic text when the message is null.
			// On success, this screen moves on only when the mergeId observer fires.
			viewModelProvider.mergeViewModel.startMerge {
				if (!it.success) {
					showErrorDialog(it.message ?: mainActivity.getText(R.string.common_unexpected_error))
				}
			}
		}
		binding.noMoreAsk.setOnCheckedChangeListener { _, _ -> }

		return binding.root
	}

	override val showBottomNavigationView: Boolean = false
}
