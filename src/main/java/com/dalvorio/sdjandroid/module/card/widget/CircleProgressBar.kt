/*
 * Draws a circular, gradient-coloured progress arc that fills clockwise from the top and animates
 * between values over one second. Size changes compute the arc bounds, start offset and paint, and
 * `onDraw` then sweeps `angle` degrees. `toProgressValue` drives `angle` through a
 * `ValueAnimator`. With auto-play on, attaching to a window starts a fill to 100, and each
 * finished fill posts `runnable` to reset and refill, giving a loop. `isAnimStarted`, `isDetached`
 * and `isAutoPlay` decide whether a new cycle may start.
 */
package com.dalvorio.sdjandroid.module.card.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.dalvorio.sdjandroid.R

class CircleProgressBar @JvmOverloads constructor(context: Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0):View(context, attrs, defStyleAttr){

    private var radius = 0f
    private var progressStartColor = ContextCompat.getColor(context, R.color.colorFFE674)
    private var progressEndColor = ContextCompat.getColor(context, R.color.colorFFC62D)
    private var startAngle = 0f
    private var angle = 0f
    private var max = 100f
    private var progress = 0f
    private var isAnimStarted = false
    private var isAutoPlay = true
    private var arcHeight = 0f
    private var arcRectF = RectF()
    private val paint = Paint()
    private var animator : ValueAnimator?=null
    private var listener : OnCompleteListener?=null
    private var isDetached = false

    /**
     * Restarts the fill after a completed cycle, but only while attached, idle and auto-playing.
     */
    private val runnable by lazy  {
        Runnable {
            if (!isDetached) {
                if (!isAnimStarted && isAutoPlay) {
                    resetProgress()
                    setProgress(100f)
                }
            }
        }
    }

    init {
        // XML attributes override the field defaults, and each default is passed back as the
        // fallback.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar)
        progressStartColor = a.getColor(R.styleable.CircleProgressBar_progress_start_color, progressStartColor)
        progressEndColor = a.getColor(R.styleable.CircleProgressBar_progress_end_color, progressEndColor)
        max = a.getFloat(R.styleable.CircleProgressBar_max, max)
        progress = a.getFloat(R.styleable.CircleProgressBar_progress, progress)
        arcHeight = a.getDimension(R.styleable.CircleProgressBar_arc_height, arcHeight)
        isAutoPlay = a.getBoolean(R.styleable.CircleProgressBar_is_auto_play, isAutoPlay)
        a.recycle()
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measure(widthMeasureSpec), measure(heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The circle fits the smaller side, so a 200x300 view gets radius 100.
        radius = (Math.min(w, h) / 2f)
        // Insetting the bounds by half the stroke keeps the thick stroke inside the view.
        arcRectF.set(arcHeight / 2, arcHeight / 2, radius * 2 - arcHeight / 2, radius * 2 - arcHeight / 2)
        // Converts half the stroke width into degrees of the circumference, so the rounded cap
        // starts at the top instead of before it. For example, a stroke of 20 and a radius of 100
        // give 10 / 628 * 360, about 5.7 degrees.
        startAngle = (arcHeight / 2) / (6.28f * radius) * 360
        initPaint()
    }

    private fun measure(measureSpec: Int) : Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        val result = if (mode == MeasureSpec.EXACTLY) {
            size
        } else {
            Math.min(0, size)
        }
        return result
    }

    private fun initPaint() {
        paint.apply {
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            strokeWidth = arcHeight
            // The gradient is centred on the circle and depends on `radius`, so the paint is
            // rebuilt on every size change.
            shader = SweepGradient(radius, radius, intArrayOf(progressStartColor, progressEndColor), null)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Rotating by -90 moves angle zero from three o'clock to twelve o'clock.
        canvas.rotate(-90f, radius, radius)
        canvas.drawArc(arcRectF, startAngle, angle, false, paint)
    }

    fun setProgress(progressValue : Float) {
        // Values above `max` are ignored. The animation starts from the last stored progress.
        if (progressValue <= max)
            toProgressValue(progressValue, progress)
    }

    fun setMax(maxValue : Float) {
        max = maxValue
    }

    fun setListener(listener : OnCompleteListener) {
        this.listener = listener
    }

    fun setAutoPlay(isAutoPlay : Boolean) {
        this.isAutoPlay = isAutoPlay
        if (!isAutoPlay) {
            // Removing the pending callback stops a restart that was already queued.
            handler?.removeCallbacks(runnable)
        }
    }

    fun resetProgress() {
        progress = 0f
    }

    private fun toProgressValue(progressValue: Float, beforeValue : Float) {
        // Cancelling the previous animator stops two animations from writing `angle` at once.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(beforeValue, progressValue);
        animator?.let {
            it.duration = 1000
            it.interpolator = LinearInterpolator()
            it.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener{
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val value = animation.animatedValue as Float
                    // The sweep is proportional to `value / max`, so 50 with a max of 100 gives
                    // 180 degrees.
                    angle = 360 * (value / max)
                    // `progress` is set to the target on every frame, so it already holds the end
                    // value while the animation runs.
                    progress = progressValue
                    postInvalidate()

                    // Completion is detected by the animated value reaching exactly 100, not
                    // `max`. After a 310 ms delay the loop restarts through `runnable`.
                    if (value == 100f) {
                        isAnimStarted = false
                        listener?.onComplete()
                        handler?.postDelayed(runnable, 310)
                    }
                }
            })
            // The flag is set before `start()` so attach callbacks and `runnable` see the
            // animation as running.
            isAnimStarted = true
            it.start()
        }
    }

    interface OnCompleteListener {
        fun onComplete()
    }

    fun isDetached() : Boolean {
        return isDetached
    }

    override fun setDetached(isDetached : Boolean) {
        super.setDetached(isDetached)
        this.isDetached = isDetached
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isDetached = false
        // Attaching starts a fresh fill from zero unless an animation is already running or
        // auto-play is off.
        if (!isAnimStarted && isAutoPlay) {
            resetProgress()
            setProgress(100f)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isDetached = true
        // Clearing the flag and the queued restart means the next attach starts a new cycle.
        isAnimStarted = false
        handler?.removeCallbacks(runnable)
    }
}
