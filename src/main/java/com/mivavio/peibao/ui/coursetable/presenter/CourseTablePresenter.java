/*
 * Sends the three course-table network calls (a store's schedule for a date, member info, and
 * booking a course) through the inherited sendRequest, and routes each outcome to a viewer
 * callback. Each method builds a request object and names the class the response data is parsed
 * into. On success it casts response.getData() to that class; on error it passes the raw
 * BaseResponse to viewer.onError. The user id is read from PbApplication when the request is
 * built, so it reflects whoever is signed in at call time. Callers share one instance obtained
 * from getInstance.
 */
package com.mivavio.peibao.ui.coursetable.presenter;

import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.base.BasePresenter;
import com.mivavio.peibao.ui.coursetable.bean.CourseTableInfoBean;
import com.mivavio.peibao.ui.coursetable.bean.MemberInfoBean;
import com.mivavio.peibao.ui.coursetable.request.CourseSubscribeRequest;
import com.mivavio.peibao.ui.coursetable.request.CourseTableInfoRequest;
import com.mivavio.peibao.ui.coursetable.request.MemberInfoRequest;
import com.mivavio.peibao.ui.coursetable.viewer.ICourseSubscribeViewer;
import com.mivavio.peibao.ui.coursetable.viewer.ICourseTableViewer;
import com.mivavio.peibao.ui.coursetable.viewer.IMemberInfoViewer;
import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.BaseResponse;
import com.diandong.requestlib.OnRequestListener;

public class CourseTablePresenter extends BasePresenter {

    /**
     * Created on the first getInstance call and reused for every later call.
     */
    private static CourseTablePresenter instance;

    public static CourseTablePresenter getInstance() {
        if (instance == null) {
            instance = new CourseTablePresenter();
        }
        return instance;
    }

    /**
     * store_id and date are forwarded unchanged. The viewer is captured by the anonymous listener
     * until the request finishes.
     */
    public void onGetCourseTableInfo(String store_id, String date, ICourseTableViewer viewer) {

        CourseTableInfoRequest request = new CourseTableInfoRequest(PbApplication.getInstance().getUid(), store_id, date);
        sendRequest(request, CourseTableInfoBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onGetCourseTableInfoSuccess((CourseTableInfoBean) response.getData());
            }
        });
    }


    public void onGetMemberInfo(IMemberInfoViewer viewer) {

        MemberInfoRequest request = new MemberInfoRequest(PbApplication.getInstance().getUid());
        sendRequest(request, MemberInfoBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onGetMemberInfoSuccess((MemberInfoBean) response.getData());
            }
        });
    }


    /**
     * Unlike the other two calls, the user id is not passed in here; CourseSubscribeRequest fills
     * userhome_id itself from its field initializer.
     */
    public void onCourseSubscribe(String store_id, String curriculum_id, String today_curriculum_id, String name, String s_times, String e_times, String date, ICourseSubscribeViewer viewer) {

        CourseSubscribeRequest request = new CourseSubscribeRequest(store_id, curriculum_id, today_curriculum_id, name, s_times, e_times, date);
        // String.class is named as the data type, but the success branch ignores the data and only
        // signals that the booking went through.
        sendRequest(request, String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onCourseSubscribeSuccess();
            }
        });
    }
}
