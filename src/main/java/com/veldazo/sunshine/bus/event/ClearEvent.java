/*
 * An empty marker type: any instance equals any other in content.
 */
package com.veldazo.sunshine.bus.event;

public class ClearEvent {
}
