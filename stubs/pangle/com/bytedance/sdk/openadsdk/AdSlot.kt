// Stand-in for Pangle's AdSlot (com.bytedance.sdk.openadsdk, not served): what an ad load asks for.
package com.bytedance.sdk.openadsdk

class AdSlot private constructor(val codeId: String, val width: Float, val height: Float) {
    class Builder {
        private var codeId = ""
        private var width = 0f
        private var height = 0f

        fun setCodeId(codeId: String) = apply { this.codeId = codeId }

        fun setExpressViewAcceptedSize(width: Float, height: Float) = apply {
            this.width = width
            this.height = height
        }

        fun build() = AdSlot(codeId, width, height)
    }
}
