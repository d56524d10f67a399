// Stand-in for Layer's per.goweii.layer.core.anim.AnimStyle: the way a layer comes in and goes.
package per.goweii.layer.core.anim

enum class AnimStyle {
    /** Slides in from the bottom edge. */
    BOTTOM,
}
