/*
 * Draws a three-bar icon whose rotation follows progress, sized entirely from its bounds.
 * setProgress stores the value and asks for a redraw. draw rotates the canvas about the centre of
 * the bounds and paints every bar with one shared anti-aliased paint, which setAlpha and
 * setColorFilter change.
 */
package drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Three bars, each shorter than the one above, turned by progress (0 closed, 1 open) times 180 degrees.
 */
public final class ToggleDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float progress;

    public ToggleDrawable(Context context) {
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Bars are one twelfth of the height thick; e.g. bounds 48 pixels high give 4-pixel bars,
        // 12 pixels apart centre to centre and inset 12 from the left.
        float bar = bounds.height() / 12f;
        // save and restore keep the rotation from reaching later drawing on the same canvas.
        canvas.save();
        canvas.rotate(this.progress * 180, bounds.exactCenterX(), bounds.exactCenterY());
        // This is the longest bar's width; (3 - i) / 4 then gives 4/4, 3/4 and 2/4 of it for i =
        // -1, 0 and 1, top to bottom.
        float width = bounds.width() - 6 * bar;
        for (int i = -1; i <= 1; i++) {
            float y = bounds.exactCenterY() + i * 3 * bar;
            canvas.drawRect(bounds.left + 3 * bar, y - bar / 2, bounds.left + 3 * bar + width * (3 - i) / 4, y + bar / 2, this.paint);
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because only the bars are painted and the rest stays
        // transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
