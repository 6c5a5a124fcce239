/*
 * Holds an int version number, a force flag kept as a String, and a file string.
 */
package com.mivavio.peibao.ui.my.bean;

public class UpdateBean {
    private int version_number;
    private String force;
    private String file;

    public int getVersion_number() {
        return version_number;
    }

    public String getForce() {
        return force;
    }

    public String getFile() {
        return file;
    }
}
