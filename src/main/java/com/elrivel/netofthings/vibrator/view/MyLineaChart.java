/*
 * A line chart that clears the built-in description text and uses the description paint to write
 * optional axis units. The y unit is drawn above the top-left of the content area, and the x unit
 * near the bottom-right of the view. Units are set through the setters and drawn after the base
 * onDraw, so they appear on top of the chart; a null or empty unit draws nothing.
 */
package com.elrivel.netofthings.vibrator.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

import java.util.Objects;

public class MyLineaChart extends LineChart {
    public MyLineaChart(Context context) {
        super(context);
        // Each constructor applies the same description setup; the description's offsets are
        // reused to place the x unit.
        mDescription.setText("");
        mDescription.setTextColor(Color.BLACK);
        mDescription.setTextSize(12);
    }

    public MyLineaChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDescription.setText("");
        mDescription.setTextColor(Color.BLACK);
        mDescription.setTextSize(12);
    }

    public MyLineaChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDescription.setText("");
        mDescription.setTextColor(Color.BLACK);
        mDescription.setTextSize(12);
    }
    /**
     * Null by default, which means no unit is drawn.
     */
    private String yAxisUnit=null;
    private String xAxisUnit=null;

    public void setyAxisUnit(String str){
        this.yAxisUnit = str;
    }
    public void setxAxisUnit(String str){
        this.xAxisUnit = str;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 在y轴上添加单位
        if (!TextUtils.isEmpty(yAxisUnit)) {
            RectF contentRect = getContentRect();
            float x = contentRect.left;
            // This one unit string is drawn 22 pixels further right than the others.
            if (Objects.equals(yAxisUnit, "m/s³")) {
                x += 22;
            }
            // Baseline sits above the content area's top by the left axis's space-top value.
            float y = contentRect.top - getAxisLeft().getSpaceTop();
            canvas.drawText(yAxisUnit, x, y, mDescPaint);
        }

        if (!TextUtils.isEmpty(xAxisUnit)){
            //右下角文字
            float x=this.getWidth() - mDescription.getXOffset(); //x坐标 可自己调整
            // Anchored from the view's bottom-right corner, inset by the description's x and y
            // offsets.
            float y=this.getHeight() - mDescription.getYOffset(); //y坐标 可自己调整
            // 绘制右下角文字
            canvas.drawText(xAxisUnit, x, y, mDescPaint);
        }
    }

    /**
     * Callback shape for reporting new x and y scale factors.
     */
    public interface ScaleListener {
        void onScaleChange(float scaleX, float scaleY);
    }
}
