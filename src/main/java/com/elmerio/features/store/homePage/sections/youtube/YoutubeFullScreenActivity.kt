package com.elmerio.features.store.homePage.sections.youtube

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.youtube.ui.VideoPlayerFrame

class YoutubeFullScreenActivity : AppCompatActivity() {
    /**
     * Built lazily on first access, which is setContentView in onCreate, so the player view gets
     * this activity as its context and the video id the YouTube section put in the intent.
     */
    private val binding by lazy { VideoPlayerFrame(this, intent.getStringExtra("videoId")!!) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Free the embedded player once the screen goes away
        binding.youtube.ytpv.release()
    }
}
