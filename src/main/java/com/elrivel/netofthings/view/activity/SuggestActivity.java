/*
 * Screen that only inflates the activity_suggest layout and adds no behaviour of its own beyond
 * BaseActivity.
 */
package com.elrivel.netofthings.view.activity;

import android.os.Bundle;

import com.elrivel.netofthings.R;

public class SuggestActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);
    }
}
