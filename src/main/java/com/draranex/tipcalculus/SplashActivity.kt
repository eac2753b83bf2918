package com.draranex.tipcalculus

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {

    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_main)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Opens MainActivity after 700 ms. finish() removes the splash, so Back does not return to
        // it. onDestroy cancels it, so a closed or recreated splash opens nothing.
        handler.postDelayed({
            val openMainActivity = Intent(this, MainActivity::class.java)

            startActivityForResult(openMainActivity, 0)
            finish()
        }, 700)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
