/*
 * Returns the ViewModelStore of the lazily resolved owner; the first invoke initializes the owner,
 * and later calls reuse that same owner.
 */
package co.dormerex.ebike.ltr.duration

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class LTRVehicleRequestFragmentViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
        () -> ViewModelStore
{
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore

}
