/* Stand-in for the JPush SDK: a plain base class; no push service is rebuilt. Written for this project, not the real library. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
