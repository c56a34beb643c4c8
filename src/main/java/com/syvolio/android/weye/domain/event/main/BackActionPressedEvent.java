/*
 * Empty class with no fields; an instance signals only through its type.
 */
package com.syvolio.android.weye.domain.event.main;

public class BackActionPressedEvent {
}
