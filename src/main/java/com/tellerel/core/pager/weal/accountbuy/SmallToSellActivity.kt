/*
 * Reads the Small from the intent and shows its name and one line per game it played. On submit it
 * checks the price and the title, then sends price, title and description to
 * SmallRepository.sellSmall. The screen closes when that call's callback runs.
 */
package com.tellerel.core.pager.weal.accountbuy

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elvonex.core.NetUtils
import com.elvonex.core.api.SmallRepository
import com.elvonex.core.base.activity.BaseActivity
import com.elvonex.core.beans.Small
import com.elvonex.core.constants.ExtraKeyConstants
import com.tellerel.core.R

/** The sell form of the sub-account the "small" extra carries: its price, title and description, sent to the market. */
class SmallToSellActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_small_sell)
        // The cast throws if the extra is missing or is not a Small, so callers must put one under
        // smallKey.
        val small = intent.getSerializableExtra(ExtraKeyConstants.smallKey()) as Small
        findViewById<TextView>(R.id.tvName).text = small.user_name
        // Example: gname G, role_name R and level 30 give "G R 30" followed by the level string.
        findViewById<TextView>(R.id.tvGame).text = small.data.joinToString("\n") { "${it.gname} ${it.role_name} ${it.level}${getString(R.string.level)}" }
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        val price = findViewById<EditText>(R.id.etPrice)
        val title = findViewById<EditText>(R.id.etTitle)
        val content = findViewById<EditText>(R.id.etContent)
        findViewById<TextView>(R.id.btSubmit).setOnClickListener {
            // A blank price or title only shows a toast, while the description may be empty. The
            // toast call's result is the value that leaves the lambda.
            if (price.text.isBlank() || title.text.isBlank()) return@setOnClickListener NetUtils.showToast(getString(R.string.smallSellEmpty))
            // All three values are trimmed, and the price is sent as text without being parsed.
            SmallRepository.sellSmall(small.uid, price.text.toString().trim(), title.text.toString().trim(), content.text.toString().trim()) { finish() }
        }
    }
}
