/*
 * Stand-in for the image-edit library's sticker layer, which no registry serves. Each added bitmap
 * shows as a sticker, the newest on top, each one placed a little lower and to the right of the
 * last; while the help tools show, a frame marks each sticker.
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private static final int STEP = 24;
    private final List<Bitmap> stickers = new ArrayList<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showHelpTool = true;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
        framePaint.setColor(Color.DKGRAY);
    }

    public void addBitmap(Bitmap bitmap) {
        stickers.add(bitmap);
        showHelpTool = true;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < stickers.size(); i++) {
            Bitmap sticker = stickers.get(i);
            float left = (getWidth() - sticker.getWidth()) / 2f + i * STEP % Math.max(1, getWidth() / 2);
            float top = (getHeight() - sticker.getHeight()) / 2f + i * STEP % Math.max(1, getHeight() / 2);
            canvas.drawBitmap(sticker, left, top, null);
            if (showHelpTool) {
                canvas.drawRect(new RectF(left, top, left + sticker.getWidth(), top + sticker.getHeight()), framePaint);
            }
        }
    }
}
