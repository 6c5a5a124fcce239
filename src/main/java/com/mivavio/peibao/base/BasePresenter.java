/*
 * Sends every request as a POST through RequestClient to UrlConfig.BASE_URL joined with the
 * request's own path. It passes the class the data should be parsed into and the listener that
 * receives the result.
 */
package com.mivavio.peibao.base;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.OnRequestListener;
import com.diandong.requestlib.RequestClient;
import com.mivavio.peibao.config.UrlConfig;

public class BasePresenter {

    protected void sendRequest(BaseRequest request, Class<?> cls, OnRequestListener listener) {
        // A single-object reply, so isList is false.
        sendRequest(request, cls, false, listener);
    }

    /**
     * With isList the data is a list of cls.
     */
    protected void sendRequest(BaseRequest request, Class<?> cls, boolean isList, OnRequestListener listener) {
        RequestClient.post(UrlConfig.BASE_URL + request.getUrl(), request, cls, isList, listener);
    }
}
