/*
 * Shows one branch's contact rows, working hours and map location, all taken from a Branch passed
 * in the fragment arguments. setupViews runs first and hides each section whose data is missing.
 * Otherwise it wires the contact rows' click actions and submits the hours to the adapter. When
 * both coordinates exist, it drives the embedded map fragment and asks for the map asynchronously.
 * onMapReady then centres the camera on the branch and drops a marker, reading the same lazily
 * loaded branch.
 */
package com.elmerio.features.menuTheme.branchDetailsSheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.BranchDetailsBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.elmerio.R
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.Branch
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import details.WorkingHoursAdapter
import javax.inject.Inject
import app.util4.setClickAction

@AndroidEntryPoint
class BranchDetailsSheetFragment : Hilt_BranchDetailsSheetFragment<BranchDetailsBinding, EmptyViewModel>(), OnMapReadyCallback {
    override val viewModel by viewModels<EmptyViewModel>()
    /**
     * Assigned only in onMapReady, so it stays null until the asynchronous map callback has run.
     */
    private var map: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null
    @Inject
    lateinit var languageWords: LanguageWords
    /**
     * Read from the arguments on first access and reused after that. With no arguments or no
     * "BRANCH_DATA" entry it is null, so the contact block is skipped, and the hours and map
     * sections are hidden.
     */
    private val branchData by lazy {
        arguments?.getParcelable<Branch>("BRANCH_DATA")
    }
    private val workingHoursAdapter = WorkingHoursAdapter()

    override fun setupViews() {
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?

        branchData?.contacts?.let { contacts ->
            if (contacts.whatsapp.isNullOrEmpty()) {
                binding?.whatsapp?.visibility = View.GONE
            } else {
                binding?.whatsapp?.let { whatsapp ->
                    whatsapp.setTitle(contacts.whatsapp)
                    // The WhatsApp row passes its own view context, while the phone rows below use
                    // requireContext().
                    whatsapp.setClickAction {
                        contacts.openWhatsApp(whatsapp.context)
                    }
                }
            }
            binding?.workingHoursTitle?.text = languageWords.getWord("working_hours")
            binding?.contactInfoTitle?.text = languageWords.getWord("contact_information")
            if (contacts.phone.isNullOrEmpty()) {
                binding?.phone?.visibility = View.GONE
            } else {
                binding?.phone?.setTitle(contacts.phone)
                binding?.phone?.setClickAction {
                    // The phone and telephone rows both invoke the same contacts.call with no
                    // number passed from here.
                    contacts.call(requireContext())
                }
            }
            if (contacts.telephone.isNullOrEmpty()) {
                binding?.telephone?.visibility = View.GONE
            } else {
                binding?.telephone?.setTitle(contacts.telephone)
                binding?.telephone?.setClickAction {
                    contacts.call(requireContext())
                }
            }
        }

        // The negated isNullOrEmpty treats a null branch, a null list and an empty list alike:
        // each hides both the title and the list.
        if (!branchData?.workingHours.isNullOrEmpty()) {
            workingHoursAdapter.apply {
                submitList(branchData?.workingHours ?: ArrayList())
            }.run {
                binding?.workingHoursList?.adapter = this
                binding?.workingHoursList?.setItemViewCacheSize(20)
            }
        } else {
            binding?.workingHoursTitle?.visibility = View.GONE
            binding?.workingHoursList?.visibility = View.GONE
        }

        val location = branchData
        if (location?.lat != null && location.lng != null) {
            // The child map fragment's onCreate and onResume are invoked by hand in this order
            // before getMapAsync registers this fragment as the callback.
            mapFragment?.onCreate(null)
            mapFragment?.onResume()
            mapFragment?.getMapAsync(this)
        } else {
            // A single missing coordinate, for example lat present and lng null, hides the whole
            // map container.
            binding?.mapContainer?.visibility = View.GONE
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BranchDetailsBinding =
        BranchDetailsBinding.inflate(inflater, container, false)

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.uiSettings?.isZoomControlsEnabled = false

        // The coordinates are checked again because this runs later as a callback and needs
        // non-null values for LatLng.
        branchData?.let { location ->
            val lat = location.lat
            val lng = location.lng
            if (lat != null && lng != null) {
                map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 17.0f))
                // moveCamera applies immediately, so the camera target read back here is the
                // branch point at zoom 17. The marker is placed from that target.
                map?.cameraPosition?.let {
                    it.target?.let { target ->
                        map?.addMarker(MarkerOptions().apply {
                            position(LatLng(target.latitude, target.longitude))
                            icon(BitmapDescriptorFactory.defaultMarker())
                        })
                    }
                }
            }

        }
    }
}
