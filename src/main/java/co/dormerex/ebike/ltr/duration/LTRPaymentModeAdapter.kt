/*
 * Feeds a spinner of payment choices from a list of strings and inflates a fresh item binding on
 * every getView call. getView and getItem both index straight into list, so positions must stay
 * below list.size.
 */
package co.dormerex.ebike.ltr.duration

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import co.dormerex.ebike.R
import co.dormerex.ebike.databinding.PaymentSpinnerItemBinding

class LTRPaymentModeAdapter(
    val context: Context,
    var list: List<String>
) : BaseAdapter() {
    override fun getItem(position: Int): String {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: PaymentSpinnerItemBinding =
            PaymentSpinnerItemBinding.inflate(LayoutInflater.from(context))
        // The first entry is shown as it is; every later entry is put into the recurring_days
        // template, so an entry of 7 shows as that template filled with 7.
        if (position == 0) {
            binding.root.text = getItem(position)
        } else {
            binding.root.text = String.format(
                context.getString(R.string.recurring_days),
                getItem(position)
            )
        }
        return binding.root
    }
}
