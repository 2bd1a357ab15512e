/*
 * Tests whether a point lies in a rectangle given on each call. It keeps that rectangle's edges in
 * fields, which draw strokes as an outline.
 */
package com.galtara.engine;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * A box for touch tests. contains keeps the box it tests, so draw can outline it when debugging.
 */
public class HitBox {
    private int left, top, right, bottom;
    private final Paint outline = new Paint();

    public HitBox() {
        outline.setStyle(Paint.Style.STROKE);
        outline.setColor(Color.GREEN);
    }

    /** True when (px, py) lies in the w x h box whose top left corner is (x, y). */
    public boolean contains(int x, int y, int w, int h, int px, int py) {
        left = x;
        top = y;
        right = x + w;
        bottom = y + h;
        // Left and top edges count as inside, right and bottom as outside. For x 10 and w 30, px
        // 10 is in and px 40 is out.
        return px >= left && px < right && py >= top && py < bottom;
    }

    public void draw(Canvas canvas) {
        canvas.drawRect(left, top, right, bottom, outline);
    }
}
