/*
 * Event carrying an order's state, id, tab index and price; each constructor fills a subset,
 * leaving the rest at null or zero.
 */
package com.mivavio.peibao.event;

public class OrderEvent {
    public int state;
    public String id;
    public int tabIndex;
    public String price;

    public OrderEvent(int state, String id, int tabIndex) {
        this.state = state;
        this.id = id;
        this.tabIndex = tabIndex;
    }

    public OrderEvent(int state, String id, int tabIndex, String price) {
        this.state = state;
        this.id = id;
        this.tabIndex = tabIndex;
        this.price = price;
    }

    /**
     * Sets only state and tabIndex; id and price stay null.
     */
    public OrderEvent(int state, int tabIndex) {
        this.state = state;
        this.tabIndex = tabIndex;
    }
}
