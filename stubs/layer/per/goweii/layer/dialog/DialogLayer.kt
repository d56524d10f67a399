// Stand-in for Layer's per.goweii.layer.dialog.DialogLayer (the library is not served): a dialog
// layer shown through an android Dialog.
package per.goweii.layer.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import per.goweii.layer.core.Layer
import per.goweii.layer.core.anim.AnimStyle

open class DialogLayer(private val context: Context) : Layer() {
    private var contentView: View? = null
    private var contentViewId = 0
    private var gravity = Gravity.CENTER
    private var swipeDirection = 0
    private var dim = false
    private var animStyle: AnimStyle? = null
    private var dialog: Dialog? = null

    fun setContentView(view: View) = apply { contentView = view }

    fun setContentView(layoutId: Int) = apply { contentViewId = layoutId }

    fun setGravity(gravity: Int) = apply { this.gravity = gravity }

    /** Lets a swipe towards [direction] (8 = down) close the dialog. */
    fun setSwipeDismiss(direction: Int) = apply { swipeDirection = direction }

    fun setBackgroundDimDefault() = apply { dim = true }

    fun setAnimStyle(style: AnimStyle?) = apply { animStyle = style }

    @SuppressLint("ClickableViewAccessibility")
    override fun show() {
        val content = contentView
            ?: LayoutInflater.from(context).inflate(contentViewId, null).also { contentView = it }
        (content.parent as? ViewGroup)?.removeView(content)
        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(content)
            window?.run {
                setBackgroundDrawable(ColorDrawable(0))
                setGravity(gravity)
                if (gravity and Gravity.VERTICAL_GRAVITY_MASK != Gravity.CENTER_VERTICAL) {
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                if (dim) addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND).also { setDimAmount(0.5f) }
                else clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                if (animStyle == AnimStyle.BOTTOM) setWindowAnimations(android.R.style.Animation_InputMethod)
            }
            setOnDismissListener { if (dialog === this) dialog = null }
        }
        // Only a downward swipe is handled, and other directions the library supports are ignored.
        // The content does not follow the finger; it closes on release only after moving down more
        // than a third of its height.
        if (swipeDirection == SWIPE_BOTTOM) {
            var downY = 0f
            content.setOnTouchListener { v, e ->
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> downY = e.rawY
                    MotionEvent.ACTION_UP -> if (e.rawY - downY > v.height / 3f) dismiss()
                }
                true
            }
        }
        bindClicks(content)
        dialog!!.show()
    }

    override fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    private companion object {
        const val SWIPE_BOTTOM = 8
    }
}
