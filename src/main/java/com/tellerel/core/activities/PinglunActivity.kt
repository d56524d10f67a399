/*
 * Collects a post's text and images. The add button opens the system content picker, and each
 * picked image's URI string is appended to the grid adapter. Publish sends the text and the
 * adapter's current list to DynamicRepository and closes the page in its callback. An image's
 * delete button removes it from the grid, so the list sent is whatever remains.
 */
package com.tellerel.core.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.api.DynamicRepository
import com.elvonex.core.base.activity.BaseActivity
import com.elvonex.core.NetUtils
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemImgsBinding
import com.tellerel.core.utils.ImageLoader

/** Publishes a circle post: its text and the images picked for it; the feed shows it first once reloaded. */
class PinglunActivity : BaseActivity() {
    companion object {
        /**
         * Request code that onActivityResult checks so that only picker results add images.
         */
        private const val PICK = 1

        fun start(activity: Activity) = activity.startActivity(Intent(activity, PinglunActivity::class.java))
    }

    private val images = ImagesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pinglun)
        findViewById<RecyclerView>(R.id.rvImages).apply {
            // Four images per row.
            layoutManager = GridLayoutManager(this@PinglunActivity, 4)
            adapter = images
        }
        findViewById<android.view.View>(R.id.ivAdd).setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK)
        }
        val input = findViewById<EditText>(R.id.etContent)
        findViewById<android.view.View>(R.id.tvPublish).setOnClickListener {
            val text = input.text.toString().trim()
            // Blank text stops the post even when images have been picked.
            if (text.isEmpty()) NetUtils.showToast(getString(R.string.publish_hint))
            else DynamicRepository.publish(text, images.data) { finish() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri: Uri? = data?.data
        // A cancelled pick or an empty result adds nothing. The same image picked twice is added
        // twice.
        if (requestCode == PICK && resultCode == RESULT_OK && uri != null) images.addData(uri.toString())
    }

    private inner class ImagesAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemImgsBinding>>(R.layout.item_imgs) {
        override fun convert(holder: BaseDataBindingHolder<ItemImgsBinding>, item: String) {
            // dataBinding is null when the item layout has no binding, and the row is then left
            // unbound.
            val binding = holder.dataBinding ?: return
            ImageLoader.load(binding.image, item)
            // Removing by value drops the entry from the adapter's data, which is the list publish
            // sends.
            binding.delete.setOnClickListener { remove(item) }
        }
    }
}
