/*
 * Activity that only shows the eocd_empty_view layout, with no logic beyond standard creation.
 */
package com.elrivel.netofthings.eocd_new

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.elrivel.netofthings.R

class EocdEmptyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.eocd_empty_view)
    }
}
