/*
 * Binding adapter for the "statue" attribute that puts the step_ui_statue_bg drawable, sized to
 * size20, at the left of a radio button.
 */
package com.elrivel.netofthings.ui_new.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.RadioButton;

import androidx.databinding.BindingAdapter;

import com.elrivel.netofthings.R;

public class StepUIBindAdapter {


    @BindingAdapter("statue")
    public static void setRadioDrawable(RadioButton radioButton, Drawable drawable) {
        Context context = radioButton.getContext();
        Drawable des = context.getResources().getDrawable(R.drawable.step_ui_statue_bg);
        int size = (int) context.getResources().getDimension(R.dimen.size20);
        // setCompoundDrawables draws with the bounds it is given, so without this square size the
        // drawable would not appear.
        des.setBounds(0, 0, size, size);

        radioButton.setCompoundDrawables(des, null, null, null);
    }
}
