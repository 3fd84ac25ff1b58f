package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Replacement for the scratchview library, which no registry here serves: a scratch card laid over
 * what lies under it. Touch moves uncover it cell by cell; it reports the uncovered share as it grows
 * and tells onRevealed once, when half of the card is uncovered.
 */
public class ScratchView extends View {

    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    private static final int CELLS = 16;
    private static final float REVEAL_SHARE = 0.5f;

    private final boolean[][] uncovered = new boolean[CELLS][CELLS];
    private final Paint coverPaint = new Paint();
    private int uncoveredCount;
    private boolean revealed;
    private float lastX, lastY;
    private IRevealListener revealListener;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cover here is plain grey cells; the scratchview library paints the overlay image set
        // with its overlay_image layout attribute, which this stub never reads from attrs.
        coverPaint.setColor(Color.rgb(158, 158, 158));
    }

    public void setRevealListener(IRevealListener listener) {
        this.revealListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scratch(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // uncover along the finger's path, in steps of half a cell
                float step = Math.max(1f, Math.min(getWidth(), getHeight()) / (2f * CELLS));
                int steps = (int) Math.ceil(Math.hypot(x - lastX, y - lastY) / step);
                for (int i = 1; i <= steps; i++) {
                    scratch(lastX + (x - lastX) * i / steps, lastY + (y - lastY) * i / steps);
                }
                break;
            default:
                return true;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private void scratch(float x, float y) {
        if (revealed || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float cellW = getWidth() / (float) CELLS, cellH = getHeight() / (float) CELLS;
        float radius = Math.max(cellW, cellH) * 1.5f;
        int before = uncoveredCount;
        for (int i = 0; i < CELLS; i++) {
            for (int j = 0; j < CELLS; j++) {
                float cx = (i + 0.5f) * cellW, cy = (j + 0.5f) * cellH;
                if (!uncovered[i][j] && Math.hypot(cx - x, cy - y) <= radius) {
                    uncovered[i][j] = true;
                    uncoveredCount++;
                }
            }
        }
        if (uncoveredCount == before) {
            return;
        }
        float percent = uncoveredCount / (float) (CELLS * CELLS);
        if (percent >= REVEAL_SHARE) {
            revealed = true;
        }
        invalidate();
        if (revealListener != null) {
            revealListener.onRevealPercentChangedListener(this, percent);
            if (revealed) {
                revealListener.onRevealed(this);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (revealed) {
            return;
        }
        float cellW = getWidth() / (float) CELLS, cellH = getHeight() / (float) CELLS;
        for (int i = 0; i < CELLS; i++) {
            for (int j = 0; j < CELLS; j++) {
                if (!uncovered[i][j]) {
                    canvas.drawRect(i * cellW, j * cellH, (i + 1) * cellW, (j + 1) * cellH, coverPaint);
                }
            }
        }
    }
}
