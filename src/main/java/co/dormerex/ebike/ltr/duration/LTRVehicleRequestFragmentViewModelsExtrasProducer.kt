/*
 * Supplies the CreationExtras used to create a ViewModel, resolving them again on every call.
 */
package co.dormerex.ebike.ltr.duration

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * The owner lazy is read only when extrasProducer is null or returns null, so in that case the
 * owner is never resolved.
 */
class LTRVehicleRequestFragmentViewModelsExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?,
                                                         private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras
{
    // Explicit extras first, then the owner's defaults, else empty extras
    override fun invoke() = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty

}
