/*
 * Lets the user pick a region, then a departure stop, then a destination stop, and lists the
 * routes between them. Each selector opens a searchable dialog over a list held by
 * routesViewModel. A pick posts the new name and clears every choice that depends on it. Observers
 * on the resolved selections update each label and ask the view model for the next list: a region
 * loads departure stops, a departure stop loads destination stops, and a destination loads routes.
 * The chain starts with getRegionList at the end of onViewCreated, and a saved region from
 * preferences is applied once that list arrives.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.FragmentRoutesBinding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.adapters.RouteListAdapter
import ru.bradanor.tkpclient.ui.dialogs.SearchMaterialDialogBuilder

class RoutesFragment : MainActivityDirectFragment() {

    @Inject
    lateinit var preferenceRepository: IPreferenceRepository

    override val showBottomNavigationView: Boolean = true

    override val activeNavigationViewItem: Int? = R.id.navigationTariffs

    private lateinit var binding: FragmentRoutesBinding

    /**
     * Holds the most recently created search dialog builder, and each selector click replaces it.
     */
    var searchMaterialDialogBuilder: SearchMaterialDialogBuilder<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to run before onViewCreated reads preferenceRepository, because reading
        // the lateinit field earlier would throw.
        this.mainActivity.applicationComponent.inject(this)
        binding = FragmentRoutesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //region Configure RegionSelector

        binding.routesRegionSelectorWrapper.setOnClickListener {
            // Picking a region clears both stops, since stop names from the previous region may
            // not exist in the new stop lists.
            searchMaterialDialogBuilder = SearchMaterialDialogBuilder(
                requireContext(),
                viewModelProvider.routesViewModel.regionList,
            ) { item ->
                viewModelProvider.routesViewModel.selectedRegionName.postValue(item)
                viewModelProvider.routesViewModel.selectedFromStopName.postValue(null)
                viewModelProvider.routesViewModel.selectedToStopName.postValue(null)
            }
            searchMaterialDialogBuilder!!.build()
        }

        //endregion

        //region Configure FromStopSelector

        binding.routesFromStopSelectorWrapper.setOnClickListener {
            searchMaterialDialogBuilder = SearchMaterialDialogBuilder(
                requireContext(),
                viewModelProvider.routesViewModel.fromStopList,
            ) { item ->
                viewModelProvider.routesViewModel.selectedFromStopName.postValue(item)
                // A new departure stop resets the destination, because the destination list is
                // reloaded for that stop.
                viewModelProvider.routesViewModel.selectedToStopName.postValue(null)
            }
            searchMaterialDialogBuilder!!.build()
        }

        //endregion

        //region Configure ToStopSelector

        binding.routesToStopSelectorWrapper.setOnClickListener {
            searchMaterialDialogBuilder = SearchMaterialDialogBuilder(
                requireContext(),
                viewModelProvider.routesViewModel.toStopList,
            ) { item ->
                viewModelProvider.routesViewModel.selectedToStopName.postValue(item)
            }
            searchMaterialDialogBuilder!!.build()
        }

        //endregion

        viewModelProvider.routesViewModel.regionList.observe(viewLifecycleOwner) {
            if (it != null) {
                // The saved region is posted only while no region is selected, so a region already
                // chosen in this session is kept when the region list is delivered again.
                if (
                    viewModelProvider.routesViewModel.selectedRegionName.value == null
                    && preferenceRepository.savedRegionName.value != null
                ) {
                    viewModelProvider.routesViewModel.selectedRegionName.postValue(
                        preferenceRepository.savedRegionName.value
                    )
                }
            }
        }

        // When the resolved region is null, the label shows the placeholder text at 0.4 alpha;
        // otherwise it shows the name at full opacity.
        viewModelProvider.routesViewModel.selectedRegion.observe(viewLifecycleOwner) { region ->
            if (region != null) {
                binding.routesRegionSelectorTextView.text = region.name
                binding.routesRegionSelectorTextView.alpha = 1f
                // Each non-null region triggers a new departure stop request, so the stop list
                // follows the selected region.
                viewModelProvider.routesViewModel.getFromStops()
            } else {
                binding.routesRegionSelectorTextView.text = mainActivity.getString(R.string.profile_region_no_region_spinner_value)
                binding.routesRegionSelectorTextView.alpha = 0.4f
            }
        }
        viewModelProvider.routesViewModel.fromStopList.observe(viewLifecycleOwner) {
        }
        viewModelProvider.routesViewModel.selectedFromStop.observe(viewLifecycleOwner) { fromStop ->
            if (fromStop != null) {
                binding.routesFromStopSelectorTextView.text = fromStop.name
                binding.routesFromStopSelectorTextView.alpha = 1f
                // Destination stops are requested only once a departure stop resolves, which keeps
                // the selectors in order.
                viewModelProvider.routesViewModel.getToStops()
            } else {
                binding.routesFromStopSelectorTextView.text = mainActivity.getString(R.string.routes_no_stop_spinner_value)
                binding.routesFromStopSelectorTextView.alpha = 0.4f
            }
        }
        viewModelProvider.routesViewModel.toStopList.observe(viewLifecycleOwner) {
        }
        viewModelProvider.routesViewModel.selectedToStop.observe(viewLifecycleOwner) { toStop ->
            if (toStop != null) {
                binding.routesToStopSelectorTextView.text = toStop.name
                binding.routesToStopSelectorTextView.alpha = 1f
                viewModelProvider.routesViewModel.getRoutes()
            } else {
                binding.routesToStopSelectorTextView.text = mainActivity.getString(R.string.routes_no_stop_spinner_value)
                binding.routesToStopSelectorTextView.alpha = 0.4f
                // Without a destination the route list is set to empty, so routes for an earlier
                // stop pair do not stay on screen.
                viewModelProvider.routesViewModel.routes.postValue(listOf())
            }
        }

        //region Configure Routes RecyclerView
        val routeListAdapter = RouteListAdapter()
        binding.routesRecyclerView.adapter = routeListAdapter
        binding.routesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewModelProvider.routesViewModel.routes.observe(viewLifecycleOwner) {
            if (it != null) {
                // Null route values are ignored and the adapter keeps its previous list. Non-null
                // values replace the whole list and redraw every row.
                routeListAdapter.routeList = it
                routeListAdapter.notifyDataSetChanged()
            }
        }
        //endregion Configure Routes RecyclerView

        viewModelProvider.routesViewModel.getRegionList()
    }
}
