/*
 * Formats hours, minutes and seconds as colon-separated text, adding a leading zero to each
 * one-digit value, so (1, 5, 30) gives 01:05:30.
 */
package com.syvolio.android.weye.utils;

public class TimeUtils {

	private TimeUtils() {
	}

	public static String formatTime(int hours, int minutes, int seconds) {
		return pad(String.valueOf(hours)) + ":" + pad(String.valueOf(minutes)) + ":" + pad(String.valueOf(seconds));
	}

	private static String pad(String str) {
		return str.length() == 1 ? "0" + str : str;
	}
}
