/*
 * A single shared presenter that turns teacher screen actions into requests through
 * BasePresenter.sendRequest. Each method builds a request, names the class the response data
 * should become, and passes a listener. That listener sends failures to viewer.onError and
 * successes to the viewer's typed callback with response.getData() cast to that type. The
 * presenter keeps no state besides the instance.
 */
package com.mivavio.peibao.ui.teacher.presenter;

import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.base.BasePresenter;
import com.mivavio.peibao.ui.coursetable.bean.CourseTableInfoBean;
import com.mivavio.peibao.ui.coursetable.request.CourseTableInfoRequest;
import com.mivavio.peibao.ui.teacher.bean.CourseNumberBean;
import com.mivavio.peibao.ui.teacher.request.TeacherCourseNumberRequest;
import com.mivavio.peibao.ui.teacher.request.TeacherRecordRequest;
import com.mivavio.peibao.ui.teacher.viewer.ITeacherCoursetableViewer;
import com.mivavio.peibao.ui.teacher.viewer.ITeacherRecordViewer;
import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.BaseResponse;
import com.diandong.requestlib.OnRequestListener;

import java.util.List;

public class TeacherPresenter extends BasePresenter {

    /**
     * Created on first getInstance call and kept for the life of the process.
     */
    private static TeacherPresenter instance;

    /**
     * Checks and creates without locking. Calls are expected on the main thread, where the
     * fragments use it.
     */
    public static TeacherPresenter getInstance() {
        if (null == instance) {
            instance = new TeacherPresenter();
        }
        return instance;
    }

    /**
     * Loads the store's course table for one day; time is the day's stamp in seconds.
     */
    public void onGetTeacherCoursetable(String time, final ITeacherCoursetableViewer viewer) {
        // User id and store id are read from the application at call time, next to the day stamp.
        CourseTableInfoRequest request = new CourseTableInfoRequest(PbApplication.getInstance().getUid(), PbApplication.getInstance().getSid(), time);
        sendRequest(request, CourseTableInfoBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // The cast matches the CourseTableInfoBean class passed to sendRequest above.
                viewer.onGetTeacherCoursetableSuccess((CourseTableInfoBean) response.getData());
            }
        });
    }

    public void onGetTeacherCourseNumber(final ITeacherRecordViewer viewer) {
        // TeacherCourseNumberRequest fills its user and store ids while it is being constructed,
        // so no arguments are needed here.
        sendRequest(new TeacherCourseNumberRequest(), CourseNumberBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onGetTeacherCourseNumberSuccess((CourseNumberBean) response.getData());
            }
        });
    }

    public void onGetTeacherRecord(int page, int pagecount, final ITeacherRecordViewer viewer) {
        // This call passes an extra true next to the element class CourseTableInfo, and the
        // success path casts the data to a List of those. TeacherRecordFragment therefore receives
        // a list, which may be null.
        sendRequest(new TeacherRecordRequest(page, pagecount), CourseTableInfoBean.CourseTableInfo.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                // Errors go to the same viewer.onError as the count request, so the fragment
                // cannot tell which request failed.
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onGetTeacherRecordSuccess((List<CourseTableInfoBean.CourseTableInfo>) response.getData());
            }
        });
    }
}
