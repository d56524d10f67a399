// Stand-in for EasyDanmaku's Danmaku (the library is not served): one text to move across, with its size in px.
package top.littlefogcat.danmakulib.danmaku

class Danmaku {
    @JvmField var text: String? = null
    @JvmField var size: Int = 0
}
