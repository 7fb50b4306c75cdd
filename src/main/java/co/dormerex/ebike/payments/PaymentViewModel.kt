package co.dormerex.ebike.payments

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Holds no state or dependencies and only fills the activity's view-model type.
 */
class PaymentViewModel @Inject constructor() : ViewModel()
