/*
 * A custom view that draws a thin, light-grey 3x3 guide grid across its whole area. Every
 * constructor calls initPaint, so paint is already set when onDraw first runs, which the non-null
 * assertions there depend on. onDraw works out the line positions again from the current width and
 * height on each draw.
 */
package com.belnolio.xfjf.widget.photo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class PhotoPreviewGridView : View {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaint(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaint(context)
    }

    constructor(context: Context) : super(context) {
        initPaint(context)
    }

    /**
     * This is exposed as a plain Java field. Replacing it changes the grid's stroke on the next
     * draw, but setting it to null makes onDraw throw.
     */
    @JvmField
    var paint: Paint? = null

    fun initPaint(context: Context) {
        paint = Paint().also {
            it.isAntiAlias = true
            it.style = Paint.Style.STROKE
            it.strokeWidth = 1f
            it.color = Color.parseColor("#C5C5C5")
        }
    }

    // Draws two horizontal and two vertical lines splitting the view into a 3x3 grid
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val height = height
        val width = width
        var widthCoefficient = 1f / 3f
        var heightCoefficient = 1f / 3f
        // Two passes draw the inner lines at one third and at two thirds of the size. For a
        // 300x600 view, the horizontal lines fall at y=200 and y=400, and the vertical lines at
        // x=100 and x=200.
        for (i in 0 until 2) {
            canvas.drawLine(
                0f,
                heightCoefficient * height,
                1f * width,
                heightCoefficient * height,
                paint!!
            )
            canvas.drawLine(
                widthCoefficient * width,
                0f,
                widthCoefficient * width,
                height * 1f,
                paint!!
            )
            // Both coefficients go up by a third after each pass, so no line is drawn along the
            // view's outer edges.
            heightCoefficient += 1f / 3f
            widthCoefficient += 1f / 3f
        }
    }
}
