/*
 * Shown once a merge id exists, before the user logs in with the phone account. Yes goes straight
 * to the login-phone screen. No asks the merge view model to delete the merge, clears the merge
 * state and opens the fail screen. A mergeId observer like the one on the previous screen also
 * routes a non-empty id to login and an empty id to the fail screen.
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
import ru.bradanor.tkpclient.databinding.FragmentMergeAccounts6Binding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class MergeAccountsPreLoginPhoneFragment : MainActivityDirectFragment() {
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
		val binding: FragmentMergeAccounts6Binding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_merge_accounts_6,
			container,
			false,
		)
		binding.lifecycleOwner = this

		// This matches the previous screen's observer, except that a non-empty id leads to
		// MergeAccountsLoginPhone.
		viewModelProvider.mergeViewModel.mergeId.observe(viewLifecycleOwner) {
			if (it != null) {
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
						NavigationPosition.MergeAccountsLoginPhone,
					)
				}
			}
		}

		binding.deleteNo.setOnClickListener {
			// The steps after this call do not depend on its result: the state is cleared and the
			// fail screen opens whether the delete succeeds or not. The callback only shows an
			// error dialog.
			viewModelProvider.mergeViewModel.deleteMerge() {
				if (!it.success) {
					showErrorDialog(it.message ?: mainActivity.getText(R.string.common_unexpected_error))
				}
			}
			viewModelProvider.mergeViewModel.getMergeResponse.postValue(null)
			// The stored mergeId is left as it is here; the fail screen's button is what sets it
			// to null.
			preferenceRepository.mergeSuccessState.postValue(null)
			preferenceRepository.mergeInProgress.postValue(false)
			viewModelProvider.mainStateViewModel.goToNavigationPosition(
				NavigationPosition.MergeAccountsPhoneFail,
			)
		}
		// No call is made here; the merge id saved by the observer is kept for the login screen.
		binding.deleteYes.setOnClickListener {
			viewModelProvider.mainStateViewModel.goToNavigationPosition(
				NavigationPosition.MergeAccountsLoginPhone,
			)
		}

		return binding.root
	}

	override val showBottomNavigationView: Boolean = false
}
