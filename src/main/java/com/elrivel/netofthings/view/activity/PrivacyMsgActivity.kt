/*
 * Shows a privacy notice whose two buttons close the screen, one setting RESULT_OK first so a
 * caller started for a result can tell agreement from exit. After the layout is set, the policy
 * title in the text becomes a colored link that opens a web page.
 */
package com.elrivel.netofthings.view.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elrivel.netofthings.R

class PrivacyMsgActivity :AppCompatActivity(){

   private val textView by lazy {

       findViewById<TextView>(R.id.tvText)
   }

    private val btnExit by lazy {
        findViewById<TextView>(R.id.btn_exit)
    }

    private val btnAgree by lazy {
        findViewById<TextView>(R.id.btn_agree)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy view lookups first run after this call, so they resolve against this layout.
        setContentView(R.layout.step_privacy_msg_view)
        btnExit.setOnClickListener {
            finish()
        }

        btnAgree.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        setPrivacyClick()
    }

    private fun setPrivacyClick(){

        // Span offsets index this trimmed copy, which then replaces the original text.
        val msgStirng = textView.text.toString().trim()
        // The text must contain the title; otherwise indexOf gives -1, which setSpan rejects as a
        // start.
        val startIndex = msgStirng.indexOf("《隐私政策》")
        val mSpaName = SpannableString(msgStirng)
        val mClickableSpan = object : ClickableSpan() {

            override fun onClick(widget: View) {
                val uri = Uri.parse("https://www.privacy-site.example/#/private")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
        mSpaName.setSpan(mClickableSpan, startIndex, startIndex + "《隐私政策》".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mSpaName.setSpan(
            ForegroundColorSpan(Color.parseColor("#3F51B5")),
            startIndex, startIndex + "《隐私政策》".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.text = mSpaName
        // Without this movement method, taps never reach the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
