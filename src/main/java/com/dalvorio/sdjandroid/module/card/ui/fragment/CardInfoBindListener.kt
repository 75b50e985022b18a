/*
 * Binds a Link into an ItemCardInfoBinding row, switching between a numeric style and a plain-text
 * style based on the link's value.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.databinding.ViewDataBinding
import android.view.View
import com.dalvorio.sdjandroid.common.binding.ClickableBindingHolder
import com.dalvorio.sdjandroid.common.binding.OnBindListener
import com.dalvorio.sdjandroid.common.data.Link
import com.dalvorio.sdjandroid.common.ex.isNumber
import com.dalvorio.sdjandroid.databinding.ItemCardInfoBinding

object CardInfoBindListener : OnBindListener {

    override fun onBind(holder: ClickableBindingHolder<ViewDataBinding>, o: Any?) {
        val link = o as Link
        // Only holders whose binding was inflated from the item card info layout work here; any
        // other binding type throws.
        val binding = holder.binding as ItemCardInfoBinding
        binding.apply {
            // Numeric values show the rise indicator and a fixed unit; others show the raw text
            if (link.value.isNumber()){
                tvRise.visibility = View.VISIBLE
                tvUnit.text = " 张"
            } else {
                // GONE, not INVISIBLE, so the hidden indicator takes no space.
                tvRise.visibility = View.GONE
                tvUnit.text = link.value
            }
        }
    }
}
