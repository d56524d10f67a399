/*
 * Fragment with no state beyond its view binding: it inflates the FragmentLivechatBinding layout
 * and returns its root, attaching no listeners or data.
 */
package com.tellerel.core.pager.weal.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellerel.core.databinding.FragmentLivechatBinding
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment

class LiveUserFragment : BaseFragment(){
    companion object{
        fun newInstance(): LiveUserFragment {
            // The arguments bundle is left empty, since this fragment reads no parameters.
            val args = Bundle()
            val fragment = LiveUserFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; it stays null before that.
     */
    private var binding:FragmentLivechatBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLivechatBinding.inflate(inflater)
        return binding?.root
    }
}
