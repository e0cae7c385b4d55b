// Stand-in for animation-core's AnimationVector and AnimationVector1D: a vector of floats read and
// written by index. The real members are internal to their module; here they are public, so the
// first commit's own vectors (app.ui.Vector1D, app.ui.AnimationVector3D) can extend the base.
package androidx.compose.animation.core

abstract class AnimationVector {
    abstract fun reset()

    abstract fun newVector(): AnimationVector

    abstract operator fun get(index: Int): Float

    abstract operator fun set(index: Int, value: Float)

    abstract val size: Int
}

class AnimationVector1D(initVal: Float) : AnimationVector() {
    var value: Float = initVal
        private set

    override fun reset() {
        value = 0f
    }

    override fun newVector() = AnimationVector1D(0f)

    override fun get(index: Int) = if (index == 0) value else 0f

    override fun set(index: Int, value: Float) {
        if (index == 0) this.value = value
    }

    override val size get() = 1
}
