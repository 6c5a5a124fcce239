/*
 * Empty event; MainActivity answers it by opening the course-table tab.
 */
package com.mivavio.peibao.event;

public class ChangeTabEvent {
}
