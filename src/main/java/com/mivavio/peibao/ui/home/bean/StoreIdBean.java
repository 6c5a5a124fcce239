/*
 * Wraps a single store_id string, readable only through its getter.
 */
package com.mivavio.peibao.ui.home.bean;

public class StoreIdBean {
    private String store_id;

    public String getStore_id() {
        return store_id;
    }
}
