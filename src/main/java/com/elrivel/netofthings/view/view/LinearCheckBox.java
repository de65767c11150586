/*
 * Wraps one CheckBox whose text is the label in a horizontal row and exposes only whether it is
 * checked.
 */
package com.elrivel.netofthings.view.view;

import android.app.Activity;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

/** A labelled check box row of the safety check list. */
public class LinearCheckBox extends LinearLayout {
    private final CheckBox checkBox;

    public LinearCheckBox(Context context, Activity activity, String label) {
        super(context);
        setOrientation(HORIZONTAL);
        checkBox = new CheckBox(context);
        checkBox.setText(label);
        addView(checkBox);
    }

    public boolean getCheckState() {
        return checkBox.isChecked();
    }
}
