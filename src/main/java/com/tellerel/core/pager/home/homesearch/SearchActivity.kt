/*
 * Sends the trimmed keyword through HomeViewModel's searchGames on each tap of the search view and
 * puts the matches into GameHomeAdapter.
 */
package com.tellerel.core.pager.home.homesearch

import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.base.activity.BaseActivity
import com.tellerel.core.R
import com.tellerel.core.adapters.GameHomeAdapter
import com.tellerel.core.pager.home.pager.HomeViewModel
import com.tellerel.core.utils.ToastUtil

/** Search: a keyword, the server's matching games, each opening its detail. */
class SearchActivity : BaseActivity() {
    private val adapter = GameHomeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // The view model is scoped to this activity, so it survives rotation.
        val viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        val keyword = findViewById<EditText>(R.id.etSearch)
        findViewById<android.view.View>(R.id.tvSearch).setOnClickListener {
            viewModel.searchGames(keyword.text.toString().trim()) {
                // On code 1, setList replaces the shown list with the result. Any other code only
                // toasts the server's message and leaves the previous results in place.
                if (it.code == 1) adapter.setList(it.data) else ToastUtil.showToast(this, it.message)
            }
        }
    }
}
