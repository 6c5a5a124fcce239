/*
 * Event carrying one chosen date as a string, not parsed or validated.
 */
package com.mivavio.peibao.event;

public class ChooseDateEvent {
    public String date;

    public ChooseDateEvent(String date) {
        this.date = date;
    }
}
