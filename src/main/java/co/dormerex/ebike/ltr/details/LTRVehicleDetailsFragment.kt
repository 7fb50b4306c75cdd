/*
 * Shows the vehicle model held by the hosting LTRDetailsActivity: its name, its description, one
 * row per specification and an image loaded with Coil. Tapping proceed navigates to the duration
 * screen. onViewCreated always restyles the activity header. The views are filled only on the
 * first pass, guarded by isSavedState, so the same instance never appends specification rows
 * twice.
 */
package co.dormerex.ebike.ltr.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.dormerex.ebike.R
import co.dormerex.ebike.databinding.LtrVehicleDetailsLayoutBinding
import co.dormerex.ebike.databinding.SpecItemLayoutBinding
import co.dormerex.ebike.ltr.LTRDetailsActivity
import co.dormerex.ebike.util.Constants
import coil.Coil
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint class LTRVehicleDetailsFragment :
    Hilt_LTRVehicleDetailsFragment<LTRVehicleDetailsFragmentViewModel, LtrVehicleDetailsLayoutBinding>(),
    View.OnClickListener {

    override val mViewModel: LTRVehicleDetailsFragmentViewModel by viewModels()
    /**
     * Set on the first onViewCreated. Later calls on this instance skip the listener, text and
     * image setup.
     */
    private var isSavedState: Boolean = false

    // must define class for ViewBinding
    override fun getViewBinding(): LtrVehicleDetailsLayoutBinding {
        return LtrVehicleDetailsLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Returns the root of mViewBinding rather than inflating through the given inflater and
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragment = mViewBinding.root
        return fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as LTRDetailsActivity?)?.hideMainHeaderLabel(true)
        (activity as LTRDetailsActivity?)?.hideSubLabel(true)
        (activity as LTRDetailsActivity?)?.updateBackIcon(R.drawable.ic_ltr_white_back)
        (activity as LTRDetailsActivity?)?.updateHeaderBackground(R.color.colorWhite)
        // Both the listener and the content are set inside this block, so on later passes they
        // rely on what the first pass left in place.
        if (!isSavedState) {
            isSavedState = true
            mViewBinding.btnProceed.setOnClickListener(this)
            (activity as LTRDetailsActivity?)?.ltrModel?.let {
                mViewBinding.tvModelName.text = it.vehicleModel?.name
                mViewBinding.tvModelDesc.text = it.vehicleModel?.description
                mViewBinding.titleLayout.tvTitle.setText(R.string.vehicle_specifications)
                // Only the map's values are shown, one row each in the map's iteration order. The
                // keys are used only for lookup.
                it.vehicleModel?.specifications?.let { specifications ->
                    if (specifications.isNotEmpty())
                        for (key in specifications.keys) {
                            addSpecifications(specifications[key])
                        }
                }
                val baseUrl = Constants.serverUrl("https://apigw.rental.example/docs/")
                // The model's imageURL is treated as a path and appended to baseUrl.
                val imageUrl = baseUrl + it.vehicleModel?.imageURL.toString()

                val imageView = mViewBinding.ivVehicleImage
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                        .data(imageUrl)
                        .target(imageView)
                        .build()

                // The request loads asynchronously and puts the image into imageView when it
                // completes.
                imageLoader.enqueue(request)
            }
        }


    }

    /**
     * Inflates one spec row whose root takes the label as its text and appends it to
     * llSpecification. A null label gives an empty row.
     */
    private fun addSpecifications(label: String?) {
        val specView = SpecItemLayoutBinding.inflate(layoutInflater)
        specView.root.text = label

        mViewBinding.llSpecification.addView(specView.root)
    }

    /**
     * Any click routed to this listener opens the vehicle_duration destination. In this code the
     * only such view is btnProceed.
     */
    override fun onClick(p0: View) {
        findNavController().navigate(R.id.vehicle_duration)
    }
}
