/*
 * Data-binding adapters that let layouts set a view's background from a check flag, load remote
 * images into ImageViews through Glide, and enlarge the tail of a prefixed text. Image loading
 * comes in three forms. The first adds the image request header and the http: prefix. The second
 * adds the header plus a crop with rounded corners and a placeholder. The third uses a bare URL
 * with the prefix but no header. Each header map holds one pair from
 * ExtraKeyConstants.imageHeaderKey() and ApiConfig.imageHeaderValue(), built by the GlideUrl
 * headers lambda when Glide asks for it. Every loader returns early on a null or empty URL,
 * leaving the view's current image.
 */
package com.tellerel.core.binding

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.constants.ExtraKeyConstants
import com.tellerel.core.R
import kotlin.jvm.JvmStatic

/**
 * 数据绑定适配器
 */
object BindingAdapters {

    @BindingAdapter("checkBackGround")
    @JvmStatic
    fun setCheckBackground(view: View, check: Boolean?) {
        // A null flag leaves whatever background the view already has.
        when (check) {
            true -> view.setBackgroundResource(R.drawable.item_back_recover)
            false -> view.setBackgroundResource(R.drawable.item_back_recover_nocheck)
            null -> {}
        }
    }

    @BindingAdapter("imageUrl")
    @JvmStatic
    fun loadImageUrl(imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) return

        if (!url.contains("http")) {
            // 链接缺少协议时补上 http:
            val newUrl = "http:" + url

            // 创建 GlideUrl 对象，并将请求头添加到其中
            val glideUrl = GlideUrl(newUrl) { createSchemelessHeaders() }

            Glide.with(imageView.context)
                .load(glideUrl)
                .into(imageView)
        } else {
            // 创建 GlideUrl 对象，并将请求头添加到其中
            val glideUrl = GlideUrl(url) { createHttpHeaders() }

            Glide.with(imageView.context)
                .load(glideUrl)
                .into(imageView)
        }
    }

    private fun createSchemelessHeaders(): Map<String, String> {
        // 添加您需要的请求头到 GlideUrl 对象中
        return mapOf(
            ExtraKeyConstants.imageHeaderKey() to ApiConfig.imageHeaderValue()
        )
    }

    private fun createHttpHeaders(): Map<String, String> {
        // 添加您需要的请求头到 GlideUrl 对象中
        return mapOf(
            ExtraKeyConstants.imageHeaderKey() to ApiConfig.imageHeaderValue()
        )
    }


    @BindingAdapter("loadImageCircle")
    @JvmStatic
    fun loadCircleImage(imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) return

        // 创建 GlideUrl 对象，并将请求头添加到其中
        val glideUrl = GlideUrl(url) { createCircleHeaders() }

        Glide.with(imageView.context)
            .load(glideUrl)
            .placeholder(R.drawable.placeholder)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(20)))
            .error(R.drawable.placeholder)
            .into(imageView)
    }

    private fun createCircleHeaders(): Map<String, String> {
        // 添加您需要的请求头到 GlideUrl 对象中
        return mapOf(
            ExtraKeyConstants.imageHeaderKey() to ApiConfig.imageHeaderValue()
        )
    }

    @BindingAdapter("imageUrlNo")
    @JvmStatic
    fun loadImageNoCache(imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) return

        if (!url.contains("http")) {
            // 链接缺少协议时补上 http:
            val newUrl = "http:" + url

            Glide.with(imageView.context)
                .load(newUrl)
                .into(imageView)
        } else {
            Glide.with(imageView.context)
                .load(url)
                .into(imageView)
        }
    }

    @BindingAdapter("textSpan", "tagtext")
    @JvmStatic
    fun setTextSpan(textView: TextView, text: String?, tagtext: String) {
        "$tagtext${text ?: ""}".let { shown ->
            with(SpannableString(shown)) {
                // Only the part after tagtext is scaled 1.7 times: tagtext "¥" and text "12" give
                // "¥12" with the span over indices 1 to 3; a null text shows just tagtext.
                setSpan(
                    RelativeSizeSpan(1.7f),
                    tagtext.length,
                    shown.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                textView.text = this
            }
        }
    }
}
