// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.Description): text drawn in the chart's bottom-right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String mText = "";

    public Description() {
        setTextSize(8f);
    }

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
