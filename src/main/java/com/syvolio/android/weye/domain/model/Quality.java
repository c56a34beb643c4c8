/*
 * Three quality levels, used as map keys to look up a StreamingQuality.
 */
package com.syvolio.android.weye.domain.model;

public enum Quality {
    HIGH, MEDIUM, LOW
}
