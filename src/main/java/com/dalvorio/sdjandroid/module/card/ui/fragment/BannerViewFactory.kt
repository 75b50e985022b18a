/*
 * Turns each banner item into an ImageView with 20 dp side padding, loads its picture through
 * Glide and routes a tap to the item's url. Glide.with(fragment) ties the image load to the
 * fragment's lifecycle.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dalvorio.sdjandroid.module.card.data.BannerRsp
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils
import com.dalvorio.sdjandroid.present.Router
import ezy.ui.view.BannerView

class BannerViewFactory(
    private val fragment: CardFragment,
    private val list: List<BannerRsp>
) : BannerView.ViewFactory<Any> {
    override fun create(
        item: Any?,
        position: Int,
        parent: ViewGroup?
    ): ImageView {
        // The cast fails for a null item or for one that is not a BannerRsp.
        val rsp = item as BannerRsp
        val imageView = ImageView(fragment.activity)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        imageView.setPadding(DensityUtils.dp2px(fragment.activity, 20f), 0, DensityUtils.dp2px(fragment.activity, 20f),0)
        // With the WRAP_CONTENT height, this lets the view's height follow the image's aspect
        // ratio.
        imageView.adjustViewBounds = true
        Glide.with(fragment)
            .load(rsp.pict_url)
            .into(imageView)

        imageView.click {
            Router.route(rsp.url, fragment.activity)
        }
        return imageView
    }

}
