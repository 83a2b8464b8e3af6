/*
 * Plays short sound effects by rotating through four MediaPlayers, so up to four sounds can
 * overlap before the oldest is cut off. play() maps ids 1 to 7 to raw resources, starts the sound
 * on the current player, then moves to the next one, wrapping to zero. Each player starts itself
 * once asynchronous preparation finishes and resets when playback completes.
 */
package fuka.michal.slovnifotbal2019.backend.utils

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import fuka.michal.slovnifotbal2019.R

class AudioManager {
    companion object {
        /**
         * Index of the player used by the next play(), kept in 0..3.
         */
        private var mCurrentMediaPlayer: Int = 0
        private val map: Map<Int, Int> = mapOf(
            1 to R.raw.sound1,
            2 to R.raw.sound2,
            3 to R.raw.sound3,
            4 to R.raw.sound4,
            5 to R.raw.sound5,
            6 to R.raw.sound6,
            7 to R.raw.sound7
        )
        private val mMediaPlayers: ArrayList<MediaPlayer> = arrayListOf(
            createMediaPlayer(), createMediaPlayer(),
            createMediaPlayer(), createMediaPlayer()
        )
        private val mSoundDataSet: HashMap<Int, AssetFileDescriptor> = HashMap()

        private fun createMediaPlayer(): MediaPlayer {
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setOnPreparedListener {
                mediaPlayer.start()
            }
            mediaPlayer.setOnCompletionListener {
                mediaPlayer.reset()
            }
            return mediaPlayer
        }

        fun play(context: Context, id: Int) {
            // An unknown id maps to 0, which playResource ignores, yet the index still advances.
            playResource(context, map[id] ?: 0)
            mCurrentMediaPlayer++
            if (mCurrentMediaPlayer >= mMediaPlayers.size) {
                mCurrentMediaPlayer = 0
            }
        }

        private fun playResource(context: Context, res: Int) {
            if (res == 0) return

            // Playback failures are silently ignored
            try {
                // Each resource's descriptor is opened once and kept for the life of the process.
                if (!mSoundDataSet.containsKey(res)) {
                    val soundFile = context.resources.openRawResourceFd(res) ?: return
                    mSoundDataSet[res] = soundFile
                }
                val resource = mSoundDataSet[res]!!
                mMediaPlayers[mCurrentMediaPlayer].apply {
                    // Reset first so a player that is still busy stops and can take a new data
                    // source.
                    reset()
                    setDataSource(resource.fileDescriptor, resource.startOffset, resource.declaredLength)
                    prepareAsync()
                }
            } catch (ex: Exception) {
            } catch (ex: Error) {
            }
        }
    }
}
