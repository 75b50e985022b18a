/*
 * Shows a transfer list whose header depends on the tab argument: tab 0 gets the first title and
 * any other value gets the second. initView builds a single page of six fixed TransferRsp rows,
 * marked page 1 with page size 20, and passes it with emptyData to the EndlessAdapter through
 * setDataPage before attaching the adapter. newInstance is how the tab is passed in, because the
 * fragment reads it back from its arguments.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.os.Bundle
import android.view.View

import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.BindingType
import com.dalvorio.sdjandroid.common.data.ItemTypes
import com.dalvorio.sdjandroid.common.data.ListEmptyData
import com.dalvorio.sdjandroid.common.data.ListItem
import com.dalvorio.sdjandroid.common.ex.setDataPage
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment
import com.dalvorio.sdjandroid.databinding.FragmentTransferHallBinding
import com.dalvorio.sdjandroid.module.card.data.TransferRsp
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter

class TransferHallFragment : BaseFragment<FragmentTransferHallBinding>() {

    private val mBindType = BindingType.create(TransferRsp::class.java, R.layout.item_transfer_hall)
    private val mAdapter: EndlessAdapter = EndlessAdapter(mBindType, ItemTypes.EMPTY)
    private val emptyData = ListEmptyData("暂无数据")
    /**
     * Bundle.getInt yields 0 for a missing key and the elvis covers null arguments, so a fragment
     * created without newInstance shows the tab 0 title.
     */
    private val tab: Int by lazy { arguments?.getInt("tab") ?: 0 }

    override fun setLayout(): Any {
        return R.layout.fragment_transfer_hall
    }

    override fun onBindView(savedInstanceState: Bundle?, rootView: View) {
        initView()
    }

    private fun initView() {
        if (tab == 0){
            viewDataBinding.title = "我的转让"
        }else{
            viewDataBinding.title = "我的收购"
        }
        val data = ListItem<TransferRsp>()
        data.page_size = 20
        data.page = 1
        data.list = arrayListOf(TransferRsp("1", 1),TransferRsp("1", 2),TransferRsp("1", 3),TransferRsp("1", 1),TransferRsp("1", 2),TransferRsp("1", 3))
        mAdapter.setDataPage(data, true, emptyData)
        viewDataBinding.list.adapter = mAdapter
    }

    companion object {
        fun newInstance(tab: Int): TransferHallFragment {
            return TransferHallFragment().apply {
                // Stored under "tab", the key the lazy tab property reads.
                arguments = Bundle().apply { putInt("tab",tab) }
            }
        }
    }

}
