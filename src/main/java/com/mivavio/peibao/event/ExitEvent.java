/*
 * Empty event; MainActivity finishes itself when one is posted to EventBus.
 */
package com.mivavio.peibao.event;

public class ExitEvent {
}
