/*
 * Stand-in for the pixel-draw library's grid, which no registry serves. A touch paints the cells it
 * crosses in the current colour, or empties them in ERASE mode; each stroke and each clear is a step
 * that undo and redo walk through. getDrawRetBitmap() gives the cells as an image.
 */
package com.stark.pixeldraw.lib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

public class PixelDrawView extends View {
    /** Side of the saved image, in pixels, for any grid size that divides it. */
    private static final int RESULT_SIZE = 512;
    private PixelCell[] cells = new PixelCell[0];
    private int cellsPerRow = 1;
    private int curCellColor = Color.BLACK;
    private PixelDrawMode mode = PixelDrawMode.PEN;
    private boolean showGridLine = true;
    private boolean showColorNum = true;
    private final Deque<int[]> undoSteps = new ArrayDeque<>();
    private final Deque<int[]> redoSteps = new ArrayDeque<>();
    private int[] strokeStart;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PixelDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows these cells, cellsPerRow of them a row, and forgets the history. */
    public void setPixelDatas(PixelCell[] cells, int cellsPerRow) {
        this.cells = cells;
        this.cellsPerRow = cellsPerRow;
        undoSteps.clear();
        redoSteps.clear();
        invalidate();
    }

    public void setCurCellColor(int color) {
        curCellColor = color;
    }

    public void setPixelDrawMode(PixelDrawMode mode) {
        this.mode = mode;
    }

    public void setShowGridLine(boolean show) {
        showGridLine = show;
        invalidate();
    }

    public void setShowColorNum(boolean show) {
        showColorNum = show;
        invalidate();
    }

    public boolean canUndo() {
        return !undoSteps.isEmpty();
    }

    public boolean canRedo() {
        return !redoSteps.isEmpty();
    }

    public void undo() {
        redoSteps.push(colors());
        setColors(undoSteps.pop());
    }

    public void redo() {
        undoSteps.push(colors());
        setColors(redoSteps.pop());
    }

    public void clear() {
        undoSteps.push(colors());
        redoSteps.clear();
        for (PixelCell cell : cells) {
            cell.color = Color.TRANSPARENT;
        }
        invalidate();
    }

    /** @return the cells, each a square of one colour, in an image RESULT_SIZE wide */
    public Bitmap getDrawRetBitmap() {
        int rows = cells.length / cellsPerRow;
        int side = Math.max(1, RESULT_SIZE / cellsPerRow);
        int width = cellsPerRow * side;
        int[] pixels = new int[width * rows * side];
        for (int i = 0; i < pixels.length; i++) {
            int x = i % width / side;
            int y = i / width / side;
            pixels[i] = cells[y * cellsPerRow + x].color;
        }
        return Bitmap.createBitmap(pixels, width, rows * side, Bitmap.Config.ARGB_8888);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                strokeStart = colors();
                paintCell(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                paintCell(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (strokeStart != null && !Arrays.equals(strokeStart, colors())) {
                    undoSteps.push(strokeStart);
                    redoSteps.clear();
                }
                strokeStart = null;
                break;
        }
        return true;
    }

    private void paintCell(float x, float y) {
        float side = cellSide();
        int column = (int) (x / side);
        int row = (int) (y / side);
        if (x < 0 || y < 0 || column >= cellsPerRow || row * cellsPerRow + column >= cells.length) {
            return;
        }
        cells[row * cellsPerRow + column].color = mode == PixelDrawMode.PEN ? curCellColor : Color.TRANSPARENT;
        invalidate();
    }

    private float cellSide() {
        return (float) getWidth() / cellsPerRow;
    }

    private int[] colors() {
        int[] colors = new int[cells.length];
        for (int i = 0; i < cells.length; i++) {
            colors[i] = cells[i].color;
        }
        return colors;
    }

    private void setColors(int[] colors) {
        for (int i = 0; i < cells.length; i++) {
            cells[i].color = colors[i];
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float side = cellSide();
        int rows = cells.length / cellsPerRow;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < cells.length; i++) {
            float left = i % cellsPerRow * side;
            float top = i / cellsPerRow * side;
            paint.setColor(cells[i].color);
            canvas.drawRect(left, top, left + side, top + side, paint);
            if (showColorNum && cells[i].num > 0) {
                paint.setColor(Color.GRAY);
                paint.setTextSize(side / 2);
                canvas.drawText(String.valueOf(cells[i].num), left + side / 4, top + side * 3 / 4, paint);
            }
        }
        if (showGridLine) {
            paint.setColor(Color.LTGRAY);
            for (int i = 0; i <= cellsPerRow; i++) {
                canvas.drawLine(i * side, 0, i * side, rows * side, paint);
            }
            for (int i = 0; i <= rows; i++) {
                canvas.drawLine(0, i * side, cellsPerRow * side, i * side, paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // square cells: the grid is as tall as its rows need
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width * (cells.length / cellsPerRow) / cellsPerRow);
    }
}
