/*
 * Wraps an owner-producing function, calling it anew on every invoke without caching the result.
 */
package co.dormerex.ebike.ltr.duration

import androidx.lifecycle.ViewModelStoreOwner

class LTRVehicleRequestFragmentViewModelsOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
        () -> ViewModelStoreOwner
{
    override fun invoke(): ViewModelStoreOwner = ownerProducer()

}
