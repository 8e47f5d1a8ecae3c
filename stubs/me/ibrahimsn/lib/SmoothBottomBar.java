// Stand-in for SmoothBottomBar (not served): a bar that draws its items' titles and marks the active one.
package me.ibrahimsn.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;

import bottombar.BarItemListener;
import bottombar.BarListener;
import bottombar.BottomBarItem;
import com.prinevia.videodownloader2022.R;
import selection.SelectionTarget;

/**
 * Items come from the menu resource in app:menu, one per menu item title. A tap on an item makes
 * it active and tells the listener its index.
 */
public class SmoothBottomBar extends View {
    public final ArrayList<BottomBarItem> items = new ArrayList<>();
    public int itemActiveIndex = 0;
    public BarItemListener listener;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only app:menu is read here, unlike the library, which also reads colors, text size and
        // other style attributes; this stub uses a fixed 14sp text and app color resources.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmoothBottomBar);
        int menuRes = a.getResourceId(R.styleable.SmoothBottomBar_menu, 0);
        a.recycle();
        if (menuRes != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuRes, menu);
            for (int i = 0; i < menu.size(); i++) {
                CharSequence title = menu.getItem(i).getTitle();
                items.add(new BottomBarItem(String.valueOf(title), String.valueOf(title), menu.getItem(i).getIcon()));
            }
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        indicatorPaint.setColor(context.getColor(R.color.bottom_bar_indicator));
    }

    /** Tapping an item hands its index to target (the library's Kotlin listener form). */
    public void setOnItemSelectedListener(SelectionTarget target) {
        this.listener = new BarListener(target);
    }

    /** Marks the item at index as active, without telling the listener. */
    public void setItemActiveIndex(int index) {
        this.itemActiveIndex = index;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float width = items.isEmpty() ? w : (float) w / items.size();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).rect.set(i * width, 0, (i + 1) * width, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Unlike the library, which also draws each item's icon and animates the indicator between
        // items, this stub draws only titles and a fixed rounded indicator.
        float pad = 6 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            BottomBarItem item = items.get(i);
            boolean active = i == itemActiveIndex;
            if (active) {
                canvas.drawRoundRect(item.rect.left + pad, item.rect.top + pad, item.rect.right - pad, item.rect.bottom - pad, 3 * pad, 3 * pad, indicatorPaint);
            }
            textPaint.setColor(getContext().getColor(active ? R.color.bottom_bar_active_text : R.color.bottom_bar_text));
            canvas.drawText(item.title, item.rect.centerX(), item.rect.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).rect.contains(event.getX(), event.getY())) {
                setItemActiveIndex(i);
                if (listener != null) {
                    listener.onItemSelected(i);
                }
                performClick();
                return true;
            }
        }
        return true;
    }
}
