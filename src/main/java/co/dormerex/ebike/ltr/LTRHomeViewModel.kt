/*
 * Empty ViewModel with an injectable constructor, holding no state or behaviour.
 */
package co.dormerex.ebike.ltr

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class LTRHomeViewModel @Inject constructor() : ViewModel() {

}
