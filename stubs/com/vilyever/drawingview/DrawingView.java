/*
 * Stand-in for the drawing-view library's canvas, which no registry serves. A finger stroke draws a
 * line with the brush's colour and width as they are when it starts; an eraser stroke clears what
 * lies under it. Strokes and clear are steps that undo and redo walk through.
 */
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class DrawingView extends View {
    private PenBrush brush = PenBrush.defaultBrush();
    private List<Stroke> strokes = new ArrayList<>();
    private final Deque<List<Stroke>> undoSteps = new ArrayDeque<>();
    private final Deque<List<Stroke>> redoSteps = new ArrayDeque<>();
    private Stroke current;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrush(PenBrush brush) {
        this.brush = brush;
    }

    public boolean canUndo() {
        return !undoSteps.isEmpty();
    }

    public boolean canRedo() {
        return !redoSteps.isEmpty();
    }

    public void undo() {
        redoSteps.push(strokes);
        strokes = undoSteps.pop();
        invalidate();
    }

    public void redo() {
        undoSteps.push(strokes);
        strokes = redoSteps.pop();
        invalidate();
    }

    public void clear() {
        step(new ArrayList<>());
    }

    private void step(List<Stroke> next) {
        undoSteps.push(strokes);
        redoSteps.clear();
        strokes = next;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(brush);
                current.path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.lineTo(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    current.path.lineTo(event.getX(), event.getY());
                    List<Stroke> next = new ArrayList<>(strokes);
                    next.add(current);
                    current = null;
                    step(next);
                }
                break;
            default:
                current = null;
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // the strokes get a layer of their own, so erasing clears them and not the views behind
        int layer = canvas.saveLayer(null, null);
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        if (current != null) {
            canvas.drawPath(current.path, current.paint);
        }
        canvas.restoreToCount(layer);
    }

    private static final class Stroke {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Stroke(PenBrush brush) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(brush.getSize());
            paint.setColor(brush.getColor());
            if (brush.isEraser()) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }
        }
    }
}
