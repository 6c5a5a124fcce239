/*
 * Sends the account-area requests for the "my" screens and hands each result back to the viewer
 * that the caller passes in. Each public method builds one request object and passes it to the
 * inherited sendRequest, along with the class the response data should hold and an anonymous
 * listener. The listener sends failures to the viewer's error callback. On success it casts
 * response.getData() to the expected type and calls the viewer's success method. No state is kept
 * between calls; the only shared field is the single instance returned by getInstance.
 */
package com.mivavio.peibao.ui.my.presenter;

import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.base.BasePresenter;
import com.mivavio.peibao.ui.my.bean.AboutMeBean;
import com.mivavio.peibao.ui.my.bean.CollectBean;
import com.mivavio.peibao.ui.my.bean.IntegralDetailBean;
import com.mivavio.peibao.ui.my.bean.OrderBean;
import com.mivavio.peibao.ui.my.bean.OrderDetailBean;
import com.mivavio.peibao.ui.my.bean.SubscribeCourseBean;
import com.mivavio.peibao.ui.my.bean.UpdateBean;
import com.mivavio.peibao.ui.my.request.AboutMeRequest;
import com.mivavio.peibao.ui.my.request.ChangeZfbRequest;
import com.mivavio.peibao.ui.my.request.CheckUpdataRequest;
import com.mivavio.peibao.ui.my.request.CollectRequest;
import com.mivavio.peibao.ui.my.request.DestroyAccountRequest;
import com.mivavio.peibao.ui.my.request.FeedbackRequest;
import com.mivavio.peibao.ui.my.request.IntegralDetailRequest;
import com.mivavio.peibao.ui.my.request.OrderCancelRequest;
import com.mivavio.peibao.ui.my.request.OrderDetailRequest;
import com.mivavio.peibao.ui.my.request.OrderEvaluateRequest;
import com.mivavio.peibao.ui.my.request.OrderRequest;
import com.mivavio.peibao.ui.my.request.SubscribeCancelRequest;
import com.mivavio.peibao.ui.my.request.SubscribeCourseRequest;
import com.mivavio.peibao.ui.my.request.SurplusHourRequest;
import com.mivavio.peibao.ui.my.request.WithdrawZfbRequest;
import com.mivavio.peibao.ui.my.viewer.IAboutMeViewer;
import com.mivavio.peibao.ui.my.viewer.IChangeZfbViewer;
import com.mivavio.peibao.ui.my.viewer.ICollectViewer;
import com.mivavio.peibao.ui.my.viewer.IDestroyView;
import com.mivavio.peibao.ui.my.viewer.IFeedbackViewer;
import com.mivavio.peibao.ui.my.viewer.IIntegralDetailViewer;
import com.mivavio.peibao.ui.my.viewer.IOrderCancelViewer;
import com.mivavio.peibao.ui.my.viewer.IOrderDetailViewer;
import com.mivavio.peibao.ui.my.viewer.IOrderEvaluateViewer;
import com.mivavio.peibao.ui.my.viewer.IOrderViewer;
import com.mivavio.peibao.ui.my.viewer.ISubscribeCancelViewer;
import com.mivavio.peibao.ui.my.viewer.ISubscribeCourseViewer;
import com.mivavio.peibao.ui.my.viewer.ISurplusHourViewer;
import com.mivavio.peibao.ui.my.viewer.IUpdataViewer;
import com.mivavio.peibao.ui.my.viewer.IWithdrawViewer;
import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.BaseResponse;
import com.diandong.requestlib.OnRequestListener;

import java.util.List;

public class MyPresenter extends BasePresenter {


    /**
     * Holds the presenter that getInstance hands out; it stays null until the first call.
     */
    private static MyPresenter instance;

    /**
     * Creates the presenter on the first call and returns that same object on every later call, so
     * all screens share one presenter.
     */
    public static MyPresenter getInstance() {
        if (instance == null) {
            instance = new MyPresenter();
        }
        return instance;
    }

    /**
     * Fetches the about-page data. The success handler casts the data to AboutMeBean, so the class
     * passed to sendRequest must match that cast, or a ClassCastException is thrown inside the
     * listener.
     */
    public void onGetAboutMe(final IAboutMeViewer viewer) {
        sendRequest(new AboutMeRequest(), AboutMeBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                AboutMeBean aboutMeBean = (AboutMeBean) response.getData();
                viewer.onGetAboutMeSuccess(aboutMeBean);
            }
        });
    }

    /**
     * Loads one page of the user's bookings, filtered by status; page and pagecount go straight
     * into the request. This call uses the sendRequest overload with an extra true argument, and
     * its success handler reads the data as a List rather than a single bean. The other list
     * loaders here pair that flag with a List cast in the same way.
     */
    public void onGetSubscribeCourse(int status, int page, int pagecount, final ISubscribeCourseViewer viewer) {
        sendRequest(new SubscribeCourseRequest(status, page, pagecount), SubscribeCourseBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // The cast is unchecked because generic types are erased at runtime, so a wrong
                // element type only fails later, when the viewer reads an item.
                List<SubscribeCourseBean> list = (List<SubscribeCourseBean>) response.getData();
                viewer.onGetSubscribeListSuccess(list);
            }
        });
    }

    /**
     * Cancels a booking by its id. The reply is typed as String.class but never read, so the
     * viewer only learns that the call succeeded.
     */
    public void onSubscribeCancel(String id, final ISubscribeCancelViewer viewer) {
        sendRequest(new SubscribeCancelRequest(id), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onSubscribeCancelSuccess();
            }
        });
    }

    /**
     * Uses the same paging pattern as the bookings list but targets the order list; status, page
     * and pagecount go out under the request's field names.
     */
    public void onGetOrderList(int status, int page, int pagecount, final IOrderViewer viewer) {
        sendRequest(new OrderRequest(status, page, pagecount), OrderBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                List<OrderBean> list = (List<OrderBean>) response.getData();
                viewer.onGetOrderSuccess(list);
            }
        });
    }

    /**
     * Cancels the order with the given id. As with the other String.class calls, only success
     * itself is reported, with no data.
     */
    public void onOrderCancel(String id, final IOrderCancelViewer viewer) {
        sendRequest(new OrderCancelRequest(id), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onOrderCancelSuccess();
            }
        });
    }

    /**
     * Loads one order by id and passes the cast OrderDetailBean to the viewer.
     */
    public void onGetOrderDetail(String id, final IOrderDetailViewer viewer) {
        sendRequest(new OrderDetailRequest(id), OrderDetailBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                OrderDetailBean bean = (OrderDetailBean) response.getData();
                viewer.onGetOrderDetailSuccess(bean);
            }
        });
    }

    /**
     * Posts a review of an order with the order id, the curriculum_id it refers to and the review
     * text. The user id is added inside OrderEvaluateRequest, not passed in here.
     */
    public void onOrderEvaluate(String id, String curriculum_id, String content, final IOrderEvaluateViewer viewer) {
        sendRequest(new OrderEvaluateRequest(id, curriculum_id, content), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onOrderEvaluateSuccess();
            }
        });
    }

    /**
     * Loads a page of the user's favourites. Unlike the orders and bookings lists, it takes no
     * status filter, only page and pagecount.
     */
    public void onGetCollectList(int page, int pagecount, final ICollectViewer viewer) {
        sendRequest(new CollectRequest(page, pagecount), CollectBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                List<CollectBean> list = (List<CollectBean>) response.getData();
                viewer.onGetCollectListSuccess(list);
            }
        });
    }

    /**
     * Looks up the points detail by the phone number given, unlike the calls that send the stored
     * user id.
     */
    public void onGetIntegralDetail(String phone, final IIntegralDetailViewer viewer) {
        sendRequest(new IntegralDetailRequest(phone), IntegralDetailBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                IntegralDetailBean bean = (IntegralDetailBean) response.getData();
                viewer.onGetIntegralDetailSuccess(bean);
            }
        });
    }

    /**
     * Submits feedback text with a store id and an images string. The argument order (storeId,
     * images, content) matches the FeedbackRequest constructor, so swapping two of these arguments
     * would send the values under the wrong field names.
     */
    public void onFeedback(String storeId, String images, String content, final IFeedbackViewer viewer) {
        sendRequest(new FeedbackRequest(storeId, images,content), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onFeedbackSuccess();
            }
        });
    }

    /**
     * Fetches the remaining-hours data for the current user. The data class is String.class, yet
     * the list flag is set, so the success handler treats the data as a List of String.
     */
    public void onGetSurplusHour(final ISurplusHourViewer viewer) {
        sendRequest(new SurplusHourRequest(), String.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                List<String> list = (List<String>) response.getData();
                viewer.onGetSurplusHourSuccess(list);
            }
        });
    }

    /**
     * Updates the payout account and its holder name. The user id is read from PbApplication when
     * the request is built, so the request carries whatever id that object holds at that moment.
     */
    public void onChangeZfb(String zfb, String zfbName, final IChangeZfbViewer viewer) {
        sendRequest(new ChangeZfbRequest(PbApplication.getInstance().getUid(), zfb, zfbName), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onChangeZfbSuccess();
            }
        });
    }

    /**
     * Requests a withdrawal of the given amount to the given account; the withdrawal password
     * travels as tx_pwd. Unlike every other method here, failures go to onWithdrawZfbError instead
     * of onError, so a viewer's generic error handling is not used for this call.
     */
    public void onWithdrawZfb(String money, String zfb, String zfbName, String pwd, final IWithdrawViewer viewer) {
        sendRequest(new WithdrawZfbRequest(PbApplication.getInstance().getUid(), money, zfb, zfbName, pwd), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onWithdrawZfbError(response);

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onWithdrawZfbSuccess();
            }
        });
    }

    /**
     * Asks for the version data and passes the cast UpdateBean to the viewer; no comparison with
     * the installed version happens in this method.
     */
    public void onCheckUpdata(final IUpdataViewer viewer) {
       sendRequest(new CheckUpdataRequest(), UpdateBean.class, new OnRequestListener() {
           @Override
           public void onRequestError(BaseRequest request, BaseResponse response) {
               viewer.onError(response);

           }

           @Override
           public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
               viewer.onCheckUpdataSuccess((UpdateBean) response.getData());
           }
       });
    }

    /**
     * Requests removal of the current user's account. The id comes from the DestroyAccountRequest
     * field initializer, and success is reported without data.
     */
    public void onDestroyAccount(final IDestroyView view) {
        sendRequest(new DestroyAccountRequest(), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                view.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                view.onDestroySuccess();
            }
        });
    }
}
