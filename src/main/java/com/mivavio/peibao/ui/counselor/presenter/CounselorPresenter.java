/*
 * Sends the counselor screens' network requests and passes the results to viewer callbacks.
 * getInstance creates a single instance on first use. Each method builds a request object and
 * passes it to the inherited sendRequest along with the expected result class. An error response
 * goes to viewer.onError, and parsed data goes to a success method specific to that viewer.
 * Contract-record and all-course listing pass an extra true flag and cast the data to a list.
 * Contract entry expects a String and reports success with no data, and detail casts the data to a
 * single bean.
 */
package com.mivavio.peibao.ui.counselor.presenter;

import com.mivavio.peibao.base.BasePresenter;
import com.mivavio.peibao.ui.counselor.bean.AllCourseBean;
import com.mivavio.peibao.ui.counselor.bean.ContractDetailBean;
import com.mivavio.peibao.ui.counselor.bean.ContractRecordBean;
import com.mivavio.peibao.ui.counselor.request.AllCourseRequest;
import com.mivavio.peibao.ui.counselor.request.ContractDetailRequest;
import com.mivavio.peibao.ui.counselor.request.ContractEntryRequest;
import com.mivavio.peibao.ui.counselor.request.ContractRecordRequest;
import com.mivavio.peibao.ui.counselor.viewer.IContractEntryViewer;
import com.mivavio.peibao.ui.counselor.viewer.IContractRecordViewer;
import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.BaseResponse;
import com.diandong.requestlib.OnRequestListener;

import java.util.List;

public class CounselorPresenter extends BasePresenter {

    private static CounselorPresenter instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CounselorPresenter getInstance() {
        if (instance == null) {
            instance = new CounselorPresenter();
        }
        return instance;
    }

    /**
     * Loads one page of contract records. page and pagecount go straight into
     * ContractRecordRequest, which also adds the store and user ids from the application.
     */
    public void onGetContractRecord(int page, int pagecount, IContractRecordViewer viewer) {
        sendRequest(new ContractRecordRequest(page, pagecount), ContractRecordBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // The data is cast to a list of ContractRecordBean, matching the element class
                // given to sendRequest.
                viewer.onGetContractRecordSuccess((List<ContractRecordBean>) response.getData());
            }
        });
    }

    /**
     * Submits a contract with every field as a string, and ContractEntryRequest adds the store and
     * author ids. The success callback carries no data, because the response is parsed only as a
     * String.
     */
    public void onContractEntry(String id, String phone, String curriculum_num, String curriculum_id, String name,
                                String price, String end_time, String images, String yuan_images, String is_tongyong, IContractEntryViewer viewer) {
        sendRequest(new ContractEntryRequest(id, phone, curriculum_num, curriculum_id, name, price, end_time,
                images, yuan_images, is_tongyong), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onContractEntrySuccess();
            }
        });
    }


    /**
     * 获取全部课程
     */
    public void onGetAllCourse(IContractEntryViewer viewer) {
        sendRequest(new AllCourseRequest(), AllCourseBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // The data is cast to a list of AllCourseBean and delivered to the same
                // IContractEntryViewer that handles entry and detail.
                viewer.onGetAllCourseSuccess((List<AllCourseBean>) response.getData());
            }
        });
    }

    /**
     * 详情
     */
    public void onGetContractDetail(String id, IContractEntryViewer viewer) {
        // Looks up one contract by id; the parsed ContractDetailBean is passed to
        // onContractDetailSuccess.
        sendRequest(new ContractDetailRequest(id), ContractDetailBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onContractDetailSuccess((ContractDetailBean) response.getData());
            }
        });
    }
}
