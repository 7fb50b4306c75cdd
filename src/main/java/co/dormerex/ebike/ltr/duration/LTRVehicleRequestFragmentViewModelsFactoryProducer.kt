/*
 * Picks the ViewModelProvider.Factory for a ViewModel lookup, resolving the owner lazily on each
 * call.
 */
package co.dormerex.ebike.ltr.duration

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * If the owner does not implement HasDefaultViewModelProviderFactory, the fragment's default
 * factory is used even when the owner is a different object than the fragment.
 */
class LTRVehicleRequestFragmentViewModelsFactoryProducer(private val viewModelsFragment: Fragment,
                                                          private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory
{
    // Owner's default factory, falling back to the fragment's
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: viewModelsFragment.defaultViewModelProviderFactory

}
