/*
 * Shows a dialog for choosing a region from the profile view model's region list and saving that
 * choice to preferences. build attaches an observer to the list for as long as the dialog lives.
 * Tapping the selector opens a nested single-choice list, and the pick is stored in selectedRegion
 * and shown through updateRegionSelector. The set button writes the region's id and name only when
 * the id differs from the one already saved. Because binding is lateinit, build must run before
 * updateRegionSelector.
 */
package ru.bradanor.tkpclient.ui.dialogs

import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.Region
import ru.bradanor.tkpclient.databinding.DialogRegionSelectorBinding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.activities.MainActivity
import ru.bradanor.tkpclient.ui.viewmodels.TkpClientViewModelProvider

class RegionSelectorDialogBuilder(
    val context: MainActivity,
    val viewModelProvider: TkpClientViewModelProvider,
    val preferenceRepository: IPreferenceRepository
) {

    private lateinit var binding: DialogRegionSelectorBinding
    private val dialog = MaterialDialog(context)
        .customView(R.layout.dialog_region_selector)

    /**
     * This stays null until a region is picked in the nested list, and the set button ignores a
     * null value.
     */
    var selectedRegion: Region? = null

    fun build() {
        binding = DialogRegionSelectorBinding.bind(dialog.view)

        // Each non-null emission calls updateRegionSelector without an id, so the text resets to
        // the dimmed placeholder and the set button is disabled until a region is picked again.
        val regionObserver = Observer<List<Region>?> {
            if (it != null) {
                updateRegionSelector(it)
            }
        }
        viewModelProvider.profileViewModel.regionList.observe(context, regionObserver)
        // The observer is tied to the activity's lifecycle, which outlives the dialog, so it has
        // to be removed here or each build would leave another observer behind.
        dialog.onDismiss {
            viewModelProvider.profileViewModel.regionList.removeObserver(regionObserver)
        }

        binding.profileRegionSelectorWrapper.setOnClickListener {
            // A tap does nothing if the list has not loaded yet.
            val regionList = viewModelProvider.profileViewModel.regionList.value
                ?: return@setOnClickListener
            val dialog = MaterialDialog(context)
            val values = regionList.map { it.name }
            // indexOfFirst gives -1 when no saved id exists or the saved id is not in the list.
            val selected = regionList.indexOfFirst {
                it.id == preferenceRepository.savedRegionId.value
            }
            dialog.listItemsSingleChoice(
                items = values,
                initialSelection = selected
            ) { _, index, _ ->
                val region = regionList[index]
                selectedRegion = region
                updateRegionSelector(regionList, region.id)
            }.title(R.string.profile_region_hint)
            dialog.show()
        }

        binding.dismissButton.setOnClickListener {
            dialog.dismiss()
        }

        binding.setRegionButton.setOnClickListener {
            // Copying the property into a local val lets the null check smart-cast it.
            val selectedRegion = selectedRegion
            if (selectedRegion != null) {
                val savedRegionId = preferenceRepository.savedRegionId.value
                // For example, with saved id 5 and a pick of 5, nothing is posted. Because
                // postValue is asynchronous, the new values arrive after this click returns.
                if (savedRegionId == null || selectedRegion.id != savedRegionId) {
                    preferenceRepository.savedRegionId.postValue(selectedRegion.id)
                    preferenceRepository.savedRegionName.postValue(selectedRegion.name)
                }
            }
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Given an id found in the list, this shows that region's name at full opacity and enables the
     * set button. An id missing from the list leaves the views as they are, and a null id restores
     * the placeholder.
     */
    private fun updateRegionSelector(regionList: List<Region>, selectedRegionId: Int? = null) {
        if (selectedRegionId != null) {
            val selectedRegion = regionList.firstOrNull { it.id == selectedRegionId }
            if (selectedRegion != null) {
                binding.profileRegionSelectorTextView.apply {
                    text = selectedRegion.name
                    alpha = 1.0F
                }
                binding.setRegionButton.isEnabled = true
            }
        } else {
            binding.profileRegionSelectorTextView.apply {
                text = context.getString(R.string.profile_region_no_region_spinner_value)
                alpha = 0.4F
            }
            binding.setRegionButton.isEnabled = false
        }
    }

}
