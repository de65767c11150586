/*
 * Takes one short microphone sample (44.1 kHz, mono, 16-bit PCM) and logs its mean absolute
 * amplitude in decibels relative to full scale. startAudioTest opens an AudioRecord, reads one
 * buffer, stops and releases it, then averages the samples and logs timings around the whole run.
 */
package com.elrivel.netofthings.eocd_new

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log

class EocdAudioTest {

    fun startAudioTest() {
        Log.e("TAGGG", "start ---- ${System.currentTimeMillis()}")
        val buffSize = AudioRecord.getMinBufferSize(
                    44100,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT
            )

        val record = AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, buffSize)
        record.startRecording()
        Log.e("TAGGG", "buffSize ---- $buffSize")
        val buffer = ShortArray(buffSize)
        record.read(buffer, 0, buffSize)
        record.stop()
        record.release()
        var amplitude = 0.0
        for (i in buffer.indices) {
            amplitude += Math.abs(buffer[i].toInt()).toDouble()
        }
        Log.e("TAGGG", "amplitude ==== $amplitude")

        // Averages over buffSize, and skips the division when the size is zero.
        amplitude = if (buffSize > 0) amplitude / buffSize else amplitude
        // 32767 is the largest 16-bit sample, so a mean of 3277 gives about -20 dB and full scale
        // gives 0 dB. A mean of 0 gives negative infinity.
        val db= 20 * Math.log10(amplitude / 32767)
        Log.e("TAGGG", "db ==== $db")
        Log.e("TAGGG", "end ---- ${System.currentTimeMillis()}")
    }

}
