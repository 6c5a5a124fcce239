/* Stand-in for the requestlib library: a replacement written for this project, not the real library. */
package com.diandong.requestlib;

/** A request: its @FieldName fields are posted to BASE_URL + getUrl(). */
public abstract class BaseRequest {
    public abstract String getUrl();
}
