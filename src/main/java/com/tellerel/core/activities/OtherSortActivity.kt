/*
 * Shows one game category as a vertical list under the category's name, with a close button. The
 * list is filled when GameDataLoader's callback runs.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.api.GameDataLoader
import com.tellerel.core.R
import com.tellerel.core.adapters.SortChosenAdapter1

/** The games of one category: its id comes under the "type" extra, its name under "name". */
class OtherSortActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recyclerview)
        findViewById<TextView>(R.id.tvTitle).text = intent.getStringExtra("name")
        findViewById<android.view.View>(R.id.close).setOnClickListener { finish() }
        val adapter = SortChosenAdapter1()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@OtherSortActivity)
            this.adapter = adapter
        }
        // The type extra arrives as a string. "12" becomes 12, while a missing or non-numeric
        // value such as "abc" becomes 0.
        GameDataLoader.chosen(1, intent.getStringExtra("type")?.toIntOrNull() ?: 0) { adapter.setList(game.list) }
    }
}
