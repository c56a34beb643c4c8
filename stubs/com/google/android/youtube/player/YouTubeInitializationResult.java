// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (not served by any
// registry).
package com.google.android.youtube.player;

/**
 * Why a player could not be initialised. The stand-in player always initialises, so it never
 * gives one.
 */
public enum YouTubeInitializationResult {
}
