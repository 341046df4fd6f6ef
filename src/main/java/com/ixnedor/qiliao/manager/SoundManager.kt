package com.ixnedor.qiliao.manager

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

/**
 * Short sounds from res/raw: load once, play many times, release with the screen.
 */
class SoundManager(private val context: Context) {

    /**
     * At most two sounds play at once; a further play can stop one already playing.
     */
    private val soundPool = SoundPool.Builder()
        .setMaxStreams(2)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()

    //raw资源id -> SoundPool的soundId
    private val soundIds = mutableMapOf<Int, Int>()

    fun loadSound(rawId: Int) {
        // A rawId already loaded keeps its first soundId, so repeat calls do not load again.
        if (!soundIds.containsKey(rawId)) soundIds[rawId] = soundPool.load(context, rawId, 1)
    }

    /**
     * A sound that was never loaded is not played.
     */
    fun playSound(rawId: Int) {
        // Full volume on both sides, priority 1, no loop, normal rate.
        soundIds[rawId]?.let { soundPool.play(it, 1f, 1f, 1, 0, 1f) }
    }

    fun release() {
        // A released pool cannot play again, so a new SoundManager is needed afterwards.
        soundIds.clear()
        soundPool.release()
    }
}
