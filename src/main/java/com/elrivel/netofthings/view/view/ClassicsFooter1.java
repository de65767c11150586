package com.elrivel.netofthings.view.view;

import android.content.Context;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/** The app's load-more footer of the refresh lists. */
public class ClassicsFooter1 extends ClassicsFooter {
    public ClassicsFooter1(Context context) {
        super(context);
    }
}
