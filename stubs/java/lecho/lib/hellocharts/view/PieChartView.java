// Replacement for the chart library's pie chart view (the library is not served): draws each
// slice as its share of the whole and tells the listener which slice a touch hits.
package lecho.lib.hellocharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import lecho.lib.hellocharts.model.b;
import lecho.lib.hellocharts.model.f;

public class PieChartView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<b> values;
    private float fillRatio = 1f;
    private boolean selectionEnabled;
    private int selected = -1;
    private d listener;

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPieChartData(f data) {
        // Only the slice list is read here. The flags set on the data are dropped, whereas the
        // chart library applies its pie data settings when it draws.
        values = data.getValues();
        selected = -1;
        invalidate();
    }

    public void setCircleFillRatio(float ratio) {
        fillRatio = Math.max(0f, Math.min(1f, ratio));
        invalidate();
    }

    public void setValueSelectionEnabled(boolean enabled) {
        selectionEnabled = enabled;
    }

    public void setOnValueTouchListener(d listener) {
        this.listener = listener;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f * fillRatio;
    }

    private float total() {
        float total = 0;
        for (b value : values) {
            total += value.b();
        }
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (values == null || total() <= 0) {
            return;
        }
        float r = radius();
        oval.set(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r);
        float start = 0;
        for (int i = 0; i < values.size(); i++) {
            float sweep = values.get(i).b() / total() * 360f;
            paint.setColor(values.get(i).getColor());
            paint.setAlpha(selected < 0 || selected == i ? 255 : 128);
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }

    // Angles run clockwise from three o'clock, as drawArc draws them.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN || listener == null || values == null) {
            return true;
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        if (dx * dx + dy * dy <= radius() * radius() && total() > 0) {
            double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
            float end = 0;
            for (int i = 0; i < values.size(); i++) {
                end += values.get(i).b() / total() * 360f;
                if (angle < end) {
                    if (selectionEnabled) {
                        selected = i;
                        invalidate();
                    }
                    listener.a(i, values.get(i));
                    return true;
                }
            }
        }
        listener.a();
        return true;
    }
}
