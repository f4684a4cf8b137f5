/*
 * Shows the screen reached when an account merge fails. Its one button clears the merge state held
 * in the merge view model and in preferences, puts back the saved auth and refresh tokens, and
 * sends the user to pin-code setup or pin-code entry. Injection in onCreateView must run before
 * the listener is attached, because the listener reads the injected fields.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.cache.CacheManager
import ru.bradanor.tkpclient.databinding.FragmentMergeAccounts5Binding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class MergeAccountsPhoneFailFragment : MainActivityDirectFragment() {
	@Inject
	lateinit var cache: CacheManager

	@Inject
	lateinit var preferenceRepository: IPreferenceRepository

	@Inject
	lateinit var authDataManager: IAuthDataManager

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		// The injected lateinit fields are only set by this call, so the click listener would
		// throw if it ran before injection.
		mainActivity.applicationComponent.inject(this)
		val binding: FragmentMergeAccounts5Binding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_merge_accounts_5,
			container,
			false,
		)
		binding.lifecycleOwner = this

		binding.deleteNo.setOnClickListener {
			viewModelProvider.mergeViewModel.getMergeResponse.postValue(null)
			viewModelProvider.mergeViewModel.mergeId.postValue(null)
			// Posting null to both copies of mergeId is harmless to the merge screens, because
			// their mergeId observers skip null values.
			preferenceRepository.mergeId.postValue(null)
			preferenceRepository.mergeSuccessState.postValue(null)
			preferenceRepository.mergeInProgress.postValue(false)

			// Restore the tokens saved before the merge started
			preferenceRepository.oldToken.value?.let { oldToken ->
				if (oldToken.isNotEmpty()) {
					// An empty saved token is skipped, so the current token stays in place rather
					// than being replaced by an empty one.
					authDataManager.authToken = oldToken
				}
			}
			preferenceRepository.oldRefreshToken.value?.let { refreshToken ->
				if (refreshToken.isNotEmpty()) {
					authDataManager.refreshToken = refreshToken
				}
			}

			// A null or blank hash, such as "" or " ", means no pin exists, so the user is sent to
			// set one; any other value leads to pin entry.
			val pinCodeHash = mainActivity.preferenceRepository.encryptedPinCode.value
			if (pinCodeHash.isNullOrBlank()) {
				viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.SetPinCode)
			} else {
				viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.InputPinCode)
			}
		}

		return binding.root
	}

	override val showBottomNavigationView: Boolean = false
}
