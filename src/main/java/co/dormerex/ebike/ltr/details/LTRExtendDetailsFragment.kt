/*
 * Shows the extension history of the LTR ticket held in the shared Common instance. On view
 * creation it sets the host activity's header and starts observing the view model's history
 * LiveData. It then asks the view model to load history for that ticket's ltrRef, the flow type
 * passed in the arguments and three request statuses. Loading, error and success results show or
 * dismiss the progress loader, and a non-null success response installs a fresh
 * LTRExtendDetailsAdapter on the RecyclerView.
 */
package co.dormerex.ebike.ltr.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import co.dormerex.ebike.R
import co.dormerex.ebike.databinding.LtrExtendDetailsLayoutBinding
import co.dormerex.ebike.ltr.LTRDetailsActivity
import co.dormerex.ebike.ltr.models.LTRExtendHistoryRequest
import co.dormerex.ebike.models.LTRExtendModel
import co.dormerex.ebike.util.Common
import co.dormerex.ebike.util.NetworkResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LTRExtendDetailsFragment :
    Hilt_LTRExtendDetailsFragment<LTRExtendDetailsFragmentViewModel, LtrExtendDetailsLayoutBinding>() {
    override fun getViewBinding(): LtrExtendDetailsLayoutBinding {
        return LtrExtendDetailsLayoutBinding.inflate(layoutInflater)
    }

    override val mViewModel: LTRExtendDetailsFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the binding root; inflater and container go unused because getViewBinding
        // inflates the layout.
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ltrTicketsModel supplies the ltrRef that keys the history request.
        val details = Common.getInstance().ltrTicketsModel
        (activity as LTRDetailsActivity?)?.updateHeaderLabel(getString(R.string.extend_ltr_details))
        (activity as LTRDetailsActivity?)?.hideSubLabel(true)
        // Observation is set up before the request is issued.
        observeHistoryResponse()
        mViewModel.getLTRExtendHistory(
            LTRExtendHistoryRequest(
                details.ltrRef, ArrayList<String>().apply {
                    // Requires a flow_type string argument; the !! throws NullPointerException if
                    // it is missing.
                    add(arguments?.getString("flow_type")!!)
                }, ArrayList<String>().apply {
                    // Only requests in these three statuses are asked for.
                    add("CANCELLED")
                    add("COMPLETED")
                    add("PAYMENT_DUE")
                })
        )
    }

    private fun observeHistoryResponse() {
        // The observer uses the fragment view's lifecycle.
        mViewModel.ltrExtendHistoryResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    val response = it.data
                    // If data is null, the loader stays shown and the list is left unchanged.
                    response?.let {
                        customProgressLoader.dismissProgressLoader()
                        // Each success builds a new adapter instead of updating the existing one's
                        // list.
                        mViewBinding.rvLtrExtend.adapter = LTRExtendDetailsAdapter(
                            requireActivity(), response.data as List<LTRExtendModel>
                        )
                    }
                }

                is NetworkResult.Error -> {
                    customProgressLoader.dismissProgressLoader()
                }

                is NetworkResult.Loading -> {
                    customProgressLoader.showProgressLoader()
                }
            }
        }
    }
}
