/*
 * Base fragment that builds its view binding and progress loader once in onCreate and reports
 * failed GenericResponse results as a snackbar.
 */
package co.dormerex.ebike.base

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.util.CustomProgressLoader
import co.dormerex.ebike.util.UiHelper

abstract class BaseFragment<VM : ViewModel, VB : ViewBinding> : Fragment() {

    protected lateinit var mViewBinding: VB
    protected abstract val mViewModel: VM
    protected lateinit var customProgressLoader:CustomProgressLoader

    abstract fun getViewBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewBinding = getViewBinding()

        customProgressLoader = CustomProgressLoader(requireActivity() as Context)
    }



    /**
     * Returns true on success. Otherwise it shows messages[0] on the binding's root and returns
     * false, so a failed response must carry at least one message and onCreate must already have
     * run.
     */
    protected fun <T> handleResponse(genericResponse: GenericResponse<T>):Boolean =
        if (genericResponse.isSuccess) true
        else {
            UiHelper.snack(mViewBinding.root, genericResponse.messages[0])
            false
        }
}
