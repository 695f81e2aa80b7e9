/*
 * Plays one audio file at a time through a single static MediaPlayer shared by all callers.
 * playSound creates the player once and resets it on later calls, then prepares synchronously and
 * starts; pause and resume toggle isPause so resume only restarts a player this class paused.
 * release frees the player and clears the field, so the next playSound builds a fresh one.
 */
package com.dorvoto.ticktown.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

public class MediaManager {

    private static MediaPlayer mMediaPlayer;
    public static boolean isPause;

    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Resetting after an error lets the next playSound reuse the player; returning
                    // false makes MediaPlayer also invoke the completion listener.
                    mMediaPlayer.reset();
                    return false;
                }
            });
        } else {
            mMediaPlayer.reset();
        }
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(onCompletionListener);
            mMediaPlayer.setDataSource(filePath);
            // 准备、播放
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void pause(){
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()){
            mMediaPlayer.pause();
            isPause = true;
        }
    }
    public static void resume(){
        if (mMediaPlayer != null && isPause){
            mMediaPlayer.start();
            isPause = false;
        }
    }
    public static void release(){
        if (mMediaPlayer != null){
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
