/*
 * Manages overscroll edge effects for a scrollable area. Drag deltas become edge pulls through the
 * calculate*Offset methods. Fling velocity is first spent relaxing edges that are already
 * stretched, and any remainder is absorbed by the edges. releaseAll then lets the edges settle.
 * Sizes and offsets are packed Longs with x as float bits in the high 32 bits and y in the low 32
 * bits, read through the private extension properties. Any visible change is signalled by writing
 * invalidateSignal through invalidate().
 */
package unnamed

import android.content.Context
import android.os.Build
import kotlin.math.roundToInt

class OverscrollController(
    context: Context,
    val density: Density,
    size: Long,
    scrollConfig: ScrollConfig
) {
    /**
     * Built with the initial size converted by toEdgeEffectSize; after that, the size setter keeps
     * it in step.
     */
    val edgeEffects = EdgeEffectHolder(context, size.toEdgeEffectSize())
    /**
     * Writing to this flag is how observers learn that the edge effects need redrawing.
     */
    val invalidateSignal = MutableFlag<Unit>(Unit, SpringSpecs)
    val invalidateEnabled = true
    /**
     * Starts as UNSPECIFIED_OFFSET, which makes getScale fall back to size.halveFloatPair().
     */
    var offset: Long = UNSPECIFIED_OFFSET
    var pointerId: Long = -1L

    val flingBehavior: ScrollAnimation

    init {
        val scrollAnimationBuilder = AnimationBuilder(
            null,
            null,
            OverscrollCallback(0, this)
        )

        // On API 31 and above FlingBehavior gets three arguments; older releases also receive
        // scrollConfig.
        flingBehavior = if (Build.VERSION.SDK_INT >= 31) {
            FlingBehavior(scrollAnimationBuilder, this, edgeEffects)
        } else {
            FlingBehavior(scrollAnimationBuilder, this, edgeEffects, scrollConfig)
        }
    }

    fun invalidate() {
        if (invalidateEnabled) {
            invalidateSignal.value = Unit
        }
    }

    /**
     * Both flags are computed from the old size before it is overwritten. Going from 0 to 100x50
     * resizes the edges but skips releaseAll, because the old size was zero. Going from 100x50 to
     * 200x50 resizes the edges and releases them. Setting the same size does neither.
     */
    var size: Long = 0L
        set(value) {
            val isSizeZero = Size(size) == Size(0L)
            val isSameSize = Size(value) == Size(size)
            field = value

            if (!isSameSize) {
                // Each float dimension is rounded and repacked as an integer width in the high
                // half and height in the low half, the layout that width and height read.
                val roundedWidth = value.x.roundToInt()
                val roundedSize =
                    (value.y.roundToInt().toLong() and MASK_32) or (roundedWidth.toLong() shl 32)
                edgeEffects.size = roundedSize
                edgeEffects.startEdge?.setSize(
                    roundedSize.width, roundedSize.height
                )
                edgeEffects.endEdge?.setSize(
                    roundedSize.width, roundedSize.height
                )
                // Top, bottom and both stretch entries take the dimensions swapped, height first,
                // unlike start, end, left and right.
                edgeEffects.topEdge?.setSize(
                    roundedSize.height, roundedSize.width
                )
                edgeEffects.bottomEdge?.setSize(
                    roundedSize.height, roundedSize.width
                )
                edgeEffects.leftEdge?.setSize(
                    roundedSize.width, roundedSize.height
                )
                edgeEffects.rightEdge?.setSize(
                    roundedSize.width, roundedSize.height
                )
                edgeEffects.bottomStretch?.setSize(
                    roundedSize.height, roundedSize.width
                )
                edgeEffects.topStretch?.setSize(
                    roundedSize.height, roundedSize.width
                )
            }
            if (!isSizeZero && !isSameSize) {
                releaseAll()
            }
        }

    suspend fun fling(
        initialVelocity: Long,
        performFling: suspend (Velocity) -> Velocity
    ) {
        // When the size is unspecified, the whole velocity goes straight to performFling and no
        // edge is touched.
        if (Size(size).isUnspecified()) {
            performFling(Velocity(initialVelocity))
            return
        }

        // Edges that are already stretched take their share of the velocity
        // before the remaining velocity is handed to the fling.
        val scrollVelocity = Velocity(initialVelocity)
        // For x, a negative velocity while the top edge is active is spent by animateEdge. A
        // positive velocity goes to the bottom edge, negated going in and coming out so the
        // consumed value keeps the velocity's sign. In any other case nothing is consumed.
        val horizontalVelocity = if (EdgeEffectHolder.isActive(edgeEffects.topEdge) && scrollVelocity.x < 0) {
            animateEdge(
                edgeEffects.getTopEdge(),
                currentVelocity = scrollVelocity.x,
                size = size.x,
                density = density
            )
        } else if (EdgeEffectHolder.isActive(edgeEffects.bottomEdge) && scrollVelocity.x > 0) {
            -animateEdge(
                edgeEffects.getBottomEdge(),
                currentVelocity = -scrollVelocity.x,
                size = size.x,
                density
            )
        } else {
            0f
        }


        // For y, the same rule applies with the start edge for negative velocity and the end edge
        // for positive velocity.
        val verticalVelocity = if (EdgeEffectHolder.isActive(edgeEffects.startEdge) && scrollVelocity.y < 0) {
            animateEdge(
                edgeEffects.getStartEdge(),
                currentVelocity = scrollVelocity.y,
                size = size.y,
                density
            )
        } else if (EdgeEffectHolder.isActive(edgeEffects.endEdge) && scrollVelocity.y > 0) {
            -animateEdge(
                edgeEffects.getEndEdge(),
                currentVelocity = -scrollVelocity.y,
                size = size.y,
                density
            )
        } else {
            0f
        }
        val consumedVelocity = packOffset(x = horizontalVelocity, y = verticalVelocity)

        if (consumedVelocity != 0L) {
            invalidate()
        }

        // For example, velocity (-800, 0) with -300 consumed by the top edge leaves (-500, 0) for
        // the fling.
        val updatedVelocity = (scrollVelocity - Velocity(consumedVelocity)).packedValue

        val consumed = performFling(Velocity(updatedVelocity))

        // Whatever the fling leaves unconsumed is absorbed by the edge on that side. Below API 31
        // an edge absorbs only once its previous effect has finished.
        val scrollRemaining = (Velocity(updatedVelocity) - consumed).packedValue
        wasAbsorbed = false
        if (Velocity(scrollRemaining).x > 0) {
            val edgeEffect = edgeEffects.getTopEdge()
            val velocity = Velocity(scrollRemaining).x.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                edgeEffect.onAbsorb(velocity)
            } else {
                if (edgeEffect.isFinished) {
                    edgeEffect.onAbsorb(velocity)
                }
            }
        } else if (Velocity(scrollRemaining).x < 0) {
            val edgeEffect = edgeEffects.getBottomEdge()
            // Negated so that a negative remainder reaches onAbsorb as a positive magnitude.
            val velocity = -Velocity(scrollRemaining).x.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                edgeEffect.onAbsorb(velocity)
            } else {
                if (edgeEffect.isFinished) {
                    edgeEffect.onAbsorb(velocity)
                }
            }
        }
        if (Velocity(scrollRemaining).y > 0) {
            val edgeEffect = edgeEffects.getStartEdge()
            val velocity = Velocity(scrollRemaining).y.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                edgeEffect.onAbsorb(velocity)
            } else {
                if (edgeEffect.isFinished) {
                    edgeEffect.onAbsorb(velocity)
                }
            }
        } else if (Velocity(scrollRemaining).y < 0) {
            val edgeEffect = edgeEffects.getEndEdge()
            val velocity = -Velocity(scrollRemaining).y.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                edgeEffect.onAbsorb(velocity)
            } else {
                if (edgeEffect.isFinished) {
                    edgeEffect.onAbsorb(velocity)
                }
            }
        }
        // After the fling every edge is released so that stretched ones can relax.
        releaseAll()
    }

    /**
     * Turns a vertical drag into a pull on the start edge. The pull is the fraction value.y /
     * size.y, and the horizontal scale gives the touch position. For example, size.y 1000 and
     * value.y 50 pull by 0.05. On API 31 and above the pixels come from the fraction
     * pullEdgeDistance reports; the full delta is returned instead while edgeDistance stays
     * non-zero. Below API 31 the distance counts as 0, so the result is size.y times the fraction,
     * which is value.y.
     */
    fun calculateTopOffset(value: Long): Float {
        val scaleX = getScale().x
        val edgeEffect = edgeEffects.getStartEdge()
        var dy = if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect.pullEdgeDistance(value.y / size.y, scaleX)
        } else {
            edgeEffect.onPull(value.y / size.y, scaleX)
            value.y / size.y
        }
        val y = size.y * dy
        return if (((if (Build.VERSION.SDK_INT >= 31) edgeEffect.edgeDistance() else 0f)) != 0f) {
            value.y
        } else {
            y
        }
    }

    /**
     * Mirrors calculateTopOffset for the end edge. The delta is negated before the pull, 1 -
     * scaleX is passed as the position, and the result is negated back to the delta's sign.
     */
    fun calculateBottomOffset(value: Long): Float {
        val scaleX = getScale().x
        val edgeEffect = edgeEffects.getEndEdge()

        var dy = if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect.pullEdgeDistance(-value.y / size.y, 1f - scaleX)
        } else {
            edgeEffect.onPull(-value.y / size.y, 1f - scaleX)
            -value.y / size.y
        }

        val y = -dy * size.y
        return if (((if (Build.VERSION.SDK_INT >= 31) edgeEffect.edgeDistance() else 0f)) != 0f) {
            value.y
        } else {
            y
        }
    }

    /**
     * Horizontal pull on the bottom edge, using negated x, the vertical scale and negation back to
     * the delta's sign.
     */
    fun calculateLeftOffset(value: Long): Float {
        val scaleY = getScale().y
        val edgeEffect = edgeEffects.getBottomEdge()

        var dx = if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect.pullEdgeDistance(-value.x / size.x, scaleY)
        } else {
            edgeEffect.onPull(-value.x / size.x, scaleY)
            -value.x / size.x
        }

        val x = -dx * size.x
        return if (((if (Build.VERSION.SDK_INT >= 31) edgeEffect.edgeDistance() else 0f)) != 0f) {
            value.x
        } else {
            x
        }
    }

    /**
     * Horizontal pull on the top edge, using positive x and 1 - scaleY as the position.
     */
    fun calculateRightOffset(value: Long): Float {
        val scaleY = getScale().y

        val edgeEffect = edgeEffects.getTopEdge()

        var dx = if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect.pullEdgeDistance(value.x / size.x, 1f - scaleY)
        } else {
            edgeEffect.onPull(value.x / size.x, 1f - scaleY)
            value.x / size.x
        }

        val x = size.x * dx

        val distance = if (Build.VERSION.SDK_INT >= 31) edgeEffect.edgeDistance() else 0.0f

        return if (distance != 0f) {
            value.x
        } else {
            x
        }
    }

    /**
     * Releases only the start, end, top and bottom edges. It invalidates once if any of them is
     * still unfinished after release. The first present edge sets the flag; later ones can only
     * turn it on.
     */
    fun releaseAll() {
        var invalidationNeeded = false

        edgeEffects.startEdge?.let {
            it.onRelease()
            invalidationNeeded = !it.isFinished
        }
        edgeEffects.endEdge?.let {
            it.onRelease()
            invalidationNeeded = invalidationNeeded || !it.isFinished
        }
        edgeEffects.topEdge?.let {
            it.onRelease()
            invalidationNeeded = invalidationNeeded || !it.isFinished
        }
        edgeEffects.bottomEdge?.let {
            it.onRelease()
            invalidationNeeded = invalidationNeeded || !it.isFinished
        }

        if (invalidationNeeded) { invalidate() }
    }

    /**
     * Returns the touch point as fractions of size, packed as float bits with x high and y low.
     * For example, offset (200, 300) over size (400, 1200) gives (0.5, 0.25).
     */
    fun getScale(): Long {
        var offset = offset
        // Sign bits are ignored when checking for an unspecified offset
        if ((offset and 0x7fffffff7fffffffL) == UNSPECIFIED_OFFSET) {
            offset = size.halveFloatPair()
        }
        val scaleX = offset.x / size.x
        val scaleY = offset.y / size.y

        return (scaleY.toRawBits().toLong() and MASK_32) or (scaleX.toRawBits().toLong() shl 32)
    }

    private companion object {
        const val MASK_32 = 0xFFFFFFFFL
        const val UNSPECIFIED_OFFSET = 9205357640488583168L
    }

    var wasAbsorbed = false

    /**
     * Reads the high 32 bits as a float; y reads the low 32 bits the same way.
     */
    private val Long.x: Float
        get() = Float.fromBits((this shr 32).toInt())

    private val Long.y: Float
        get() = Float.fromBits((this and MASK_32).toInt())

    /**
     * width and height read the same halves as plain integers, matching the packing built in the
     * size setter.
     */
    private val Long.width: Int
        get() = (this shr 32).toInt()

    private val Long.height: Int
        get() = (this and MASK_32).toInt()
}
