package com.elrivel.netofthings.view.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/** Space below each list item; with a colour, the space is drawn as a divider line. */
public class RecyclerSpace extends RecyclerView.ItemDecoration {
    private final int space;
    private final int colorRes;
    private Paint paint;

    public RecyclerSpace(int space) {
        this(space, 0, 0);
    }

    /** space in px; colorRes the divider colour; the last argument is the divider type (1 = horizontal line). */
    public RecyclerSpace(int space, int colorRes, int type) {
        this.space = space;
        this.colorRes = colorRes;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, space);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (colorRes == 0) return;
        if (paint == null) {
            paint = new Paint();
            paint.setColor(ContextCompat.getColor(parent.getContext(), colorRes));
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + space, paint);
        }
    }
}
