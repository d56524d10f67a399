/*
 * Shows a game's comments in GamePLAdapter and opens the comment writer. The adapter lives as long
 * as the fragment, while its list is replaced on every onResume.
 */
package com.tellerel.core.pager.gamedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.repository.CommentRepository
import com.tellerel.core.R
import com.tellerel.core.activities.CommentDetailActivity
import com.tellerel.core.pager.gamedetail.newdetail.GamePLAdapter
import com.tellerel.core.utils.AppUtils

/** The comments tab of a game's detail: its comments from the server, newest first, and writing one. */
class CommentFragment : Fragment() {
    private val adapter = GamePLAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_comment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.rvComments).adapter = adapter
        // The click reads adapter.data at the tapped position, so the detail shows the comment
        // from the most recently loaded list.
        adapter.setOnItemClickListener { _, _, position ->
            CommentDetailActivity.start(requireContext(), adapter.data[position])
        }
        view.findViewById<TextView>(R.id.tvWrite).setOnClickListener {
            if (AppUtils.checkLogin(this)) {
                // The game is AppConfig.gid, and name and icon go as empty strings, so the
                // writer's game-name title is blank.
                GameCommentActivity.start(requireActivity(), AppConfig.gid, null, null, 0, null, "", "")
            }
        }
    }

    /** Loads again on each return, so a comment just written shows. */
    override fun onResume() {
        super.onResume()
        // The view check drops an answer that arrives after the view is gone.
        CommentRepository.getComments { list -> if (view != null) adapter.setNewInstance(list?.toMutableList()) }
    }
}
