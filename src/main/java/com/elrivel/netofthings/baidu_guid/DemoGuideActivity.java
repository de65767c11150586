/*
 * Activity that only calls the superclass onCreate, so it sets no layout and holds no state.
 */
package com.elrivel.netofthings.baidu_guid;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class DemoGuideActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
