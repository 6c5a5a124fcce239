/*
 * Presenter that turns each home-module action (store and course lookups, news, messages, search,
 * likes, comments, favourites, orders and payments) into one call to the inherited sendRequest and
 * hands the outcome to a viewer interface. Each public method builds a request object from its
 * arguments, names the class the response data is parsed into, and passes an anonymous
 * OnRequestListener that captures the viewer. Several methods also add the current user id, read
 * from PbApplication at call time. On failure every listener forwards the error response unchanged
 * to viewer.onError. On success it casts response.getData() to the type matching the class it
 * named and calls exactly one success method on the viewer. The methods share no state apart from
 * the single presenter instance, and none of them requires another to be called first.
 */
package com.mivavio.peibao.ui.home.presenter;

import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.base.BasePresenter;
import com.mivavio.peibao.ui.home.bean.CourseBean;
import com.mivavio.peibao.ui.home.bean.CourseClassifyBean;
import com.mivavio.peibao.ui.home.bean.CourseDetailBean;
import com.mivavio.peibao.ui.home.bean.IntegraBean;
import com.mivavio.peibao.ui.home.bean.MsgBean;
import com.mivavio.peibao.ui.home.bean.NewsAllBean;
import com.mivavio.peibao.ui.home.bean.NewsBean;
import com.mivavio.peibao.ui.home.bean.NewsDetailBean;
import com.mivavio.peibao.ui.home.bean.PayInfo;
import com.mivavio.peibao.ui.home.bean.SearchHotBean;
import com.mivavio.peibao.ui.home.bean.StoreIdBean;
import com.mivavio.peibao.ui.home.bean.StoreInfoBean;
import com.mivavio.peibao.ui.home.bean.WxPayResultBean;
import com.mivavio.peibao.ui.home.request.CommentRequest;
import com.mivavio.peibao.ui.home.request.CourseClassifyRequest;
import com.mivavio.peibao.ui.home.request.CourseCollectCancelRequest;
import com.mivavio.peibao.ui.home.request.CourseCollectRequest;
import com.mivavio.peibao.ui.home.request.CourseDetailRequest;
import com.mivavio.peibao.ui.home.request.CourseListRequest;
import com.mivavio.peibao.ui.home.request.FindStoreIdByLocationRequest;
import com.mivavio.peibao.ui.home.request.GoLikeRequest;
import com.mivavio.peibao.ui.home.request.HomeNewsRequest;
import com.mivavio.peibao.ui.home.request.IntegralRequest;
import com.mivavio.peibao.ui.home.request.MessageDetailRequest;
import com.mivavio.peibao.ui.home.request.MessageRequest;
import com.mivavio.peibao.ui.home.request.NewsAllRequest;
import com.mivavio.peibao.ui.home.request.NewsDetailRequest;
import com.mivavio.peibao.ui.home.request.OrderCreateRequest;
import com.mivavio.peibao.ui.home.request.PayInfoRequest;
import com.mivavio.peibao.ui.home.request.SearchHotRequest;
import com.mivavio.peibao.ui.home.request.SearchRequest;
import com.mivavio.peibao.ui.home.request.StoreIdRequest;
import com.mivavio.peibao.ui.home.request.StoreInfoRequest;
import com.mivavio.peibao.ui.home.request.WxPayRequest;
import com.mivavio.peibao.ui.home.request.ZfbPayRequest;
import com.mivavio.peibao.ui.home.viewer.ICommentViewer;
import com.mivavio.peibao.ui.home.viewer.ICourseClassifyViewer;
import com.mivavio.peibao.ui.home.viewer.ICourseCollectCancelViewer;
import com.mivavio.peibao.ui.home.viewer.ICourseDetailViewer;
import com.mivavio.peibao.ui.home.viewer.ICourseViewer;
import com.mivavio.peibao.ui.home.viewer.IFindStoreIdByLocationViewer;
import com.mivavio.peibao.ui.home.viewer.IHomeViewer;
import com.mivavio.peibao.ui.home.viewer.IIntegralViewer;
import com.mivavio.peibao.ui.home.viewer.IMessageDetailViewer;
import com.mivavio.peibao.ui.home.viewer.IMessageViewer;
import com.mivavio.peibao.ui.home.viewer.INewsAllViewer;
import com.mivavio.peibao.ui.home.viewer.INewsDetailViewer;
import com.mivavio.peibao.ui.home.viewer.IOrderCreateViewer;
import com.mivavio.peibao.ui.home.viewer.IPayInfoViewer;
import com.mivavio.peibao.ui.home.viewer.IPayViewer;
import com.mivavio.peibao.ui.home.viewer.ISearchViewer;
import com.mivavio.peibao.ui.home.viewer.IStoreIdViewer;
import com.mivavio.peibao.ui.home.viewer.IStoreInfoViewer;
import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.BaseResponse;
import com.diandong.requestlib.OnRequestListener;

import java.util.List;

/**
 * Every method follows one pattern and differs only in four things: the request object, the parse
 * class, whether the extra true flag is passed, and which viewer success method receives the data.
 * Calls that pass true are exactly the ones whose success handler reads the data as a List. Calls
 * without it read a single object or a String.
 */
public class HomePresenter extends BasePresenter {

    /**
     * The one shared presenter. It stays null until getInstance is first called.
     */
    private static HomePresenter instance;

    public static HomePresenter getInstance() {
        // The first call creates the presenter, and every later call returns that same object. All
        // callers therefore share one HomePresenter.
        if (null == instance) {
            instance = new HomePresenter();
        }
        return instance;
    }


    /**
     * 获取门店信息
     * @param storeId
     * @param viewer
     */
    public void onGetStoreInfo(String storeId, final IStoreInfoViewer viewer) {
        // Uses the overload without the true flag, and the success handler reads a single
        // StoreInfoBean. The storeId is passed to the request unchanged.
        sendRequest(new StoreInfoRequest(storeId), StoreInfoBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse errorResponse) {
                viewer.onError(errorResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // The cast only holds because StoreInfoBean.class was named as the parse class
                // above. Changing one without the other makes this line throw ClassCastException.
                StoreInfoBean storeInfoBean = (StoreInfoBean) response.getData();
                viewer.onGetStoreInfoSuccess(storeInfoBean);
            }
        });
    }

    /**
     * 获取课程分类
     * @param storeId
     * @param viewer
     */
    public void onGetCourseClassify(String storeId, final ICourseClassifyViewer viewer) {
        // Passes true and reads a List of CourseClassifyBean. This matches the file-wide pairing
        // of the flag with list results.
        sendRequest(new CourseClassifyRequest(storeId), CourseClassifyBean.class,true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse errorResponse) {
                viewer.onError(errorResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // The cast is unchecked, so a wrong element type would only fail later, where the
                // viewer reads an element.
                List<CourseClassifyBean> list = (List<CourseClassifyBean>) response.getData();
                viewer.onGetCourseClassifySuccess(list);
            }
        });
    }

    /**
     * 获取首页头条列表
     * @param storeId
     * @param viewer
     */
    public void onGetHomeNews(String storeId, final IHomeViewer viewer) {
        // Same shape as the course classification call: a store id in, a List of NewsBean out
        // through onGetHomeNewsSuccess.
        sendRequest(new HomeNewsRequest(storeId), NewsBean.class,true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse errorResponse) {
                viewer.onError(errorResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                List<NewsBean> list = (List<NewsBean>) response.getData();
                viewer.onGetHomeNewsSuccess(list);
            }
        });
    }

    /**
     * 获取消息
     * @param page
     * @param viewer
     */
    public void onGetMessage(int page, int pageSize,final IMessageViewer viewer) {
        // The user id is read from PbApplication when the request is built, so messages belong to
        // whoever is signed in at that moment. page and pageSize go into the request exactly as
        // given, with no range checks here.
        sendRequest(new MessageRequest(PbApplication.getInstance().getUid(), page, pageSize), MsgBean.class,true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse errorResponse) {
                viewer.onError(errorResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // The list arrives as one page. Merging it with earlier pages is left to the
                // viewer.
                List<MsgBean> list = (List<MsgBean>) response.getData();
                viewer.onGetMessageSuccess(list);
            }
        });
    }


    /**
     * 获取消息详情
     * @param msgType
     * @param viewer
     */
    public void onGetMessageDetail(int msgType, String msgId, final IMessageDetailViewer viewer) {
        // Sends the current user's id together with the given message type and id. Results come
        // back as a list of MsgBean, the same bean the message list uses.
        sendRequest(new MessageDetailRequest(PbApplication.getInstance().getUid(), msgType, msgId), MsgBean.class,true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse errorResponse) {
                viewer.onError(errorResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // Detail results use the same MsgBean list type as the message list. The viewer
                // receives them through onGetMessageDetailSuccess.
                List<MsgBean> list = (List<MsgBean>) response.getData();
                viewer.onGetMessageDetailSuccess(list);
            }
        });
    }

    /**
     * 获取所有新闻列表
     * @param storeId
     * @param viewer
     */
    public void onGetAllNews(String storeId, final INewsAllViewer viewer) {
        // The request carries only the store id, with no paging or user id.
        sendRequest(new NewsAllRequest(storeId), NewsAllBean.class,true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse errorResponse) {
                viewer.onError(errorResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                List<NewsAllBean> list = (List<NewsAllBean>) response.getData();
                // The full news list is delivered through onGetCourseAllSuccess. That is the only
                // success method that INewsAllViewer is called with here.
                viewer.onGetCourseAllSuccess(list);
            }
        });
    }

    /**
     * 获取新闻详情
     * @param newsId
     * @param viewer
     */
    public void onGetNewsDetail(String newsId, final INewsDetailViewer viewer) {
        // Unlike the list calls, the detail request takes the news id first and the current user
        // id second. The result is read as a single NewsDetailBean.
        sendRequest(new NewsDetailRequest(newsId, PbApplication.getInstance().getUid()), NewsDetailBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse errorResponse) {
                viewer.onError(errorResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                NewsDetailBean newsDetailBean= (NewsDetailBean) response.getData();
                viewer.onGetNewsDetailSuccess(newsDetailBean);
            }
        });
    }

    /**
     * 新闻点赞
     * @param newsId
     * @param flag
     * @param viewer
     */
    public void onLike(String newsId, int flag,final INewsDetailViewer viewer) {
        // Argument order here is user id, news id, then flag, and flag is passed through
        // unchanged. The reply is parsed as String, but its content is never read.
        sendRequest(new GoLikeRequest(PbApplication.getInstance().getUid(), newsId, flag), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse errorResponse) {
                viewer.onError(errorResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // Success carries no data. The viewer only learns that the call went through and
                // must update its own like state.
                viewer.onLikeSuccess();
            }
        });
    }

    /**
     * 新闻评论
     * @param newsId
     * @param commentContent
     * @param viewer
     */
    public void onComment(String newsId, String commentContent,final ICommentViewer viewer) {
        // The comment text is sent exactly as given. This method does no trimming or empty-text
        // check.
        sendRequest(new CommentRequest(PbApplication.getInstance().getUid(), newsId, commentContent), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse errorResponse) {
                viewer.onError(errorResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
              // As with likes, the response body is ignored and only success is signalled.
              viewer.onCommentSuccess();
            }
        });
    }

    /**
     * 搜索
     * @param keyword
     * @param storeId
     * @param type
     * @param viewer
     */
    public void onGetSearch(String keyword, String storeId, final int type,final ISearchViewer viewer) {
        // type picks both the parse class and, below, the callback. For example, type 1 parses
        // CourseBean, and any other value, such as 2 or 0, parses NewsBean.
        sendRequest(new SearchRequest(storeId, keyword, type), type==1?CourseBean.class:NewsBean.class,true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse errorResponse) {
                viewer.onError(errorResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
               // type is final so the listener sees the same value that chose the parse class. The
               // cast here always matches the class picked above.
               if (type==1){
                   //课程模块
                   List<CourseBean> list = (List<CourseBean>) response.getData();
                   viewer.onSearchCourseSuccess(list);
               }else {
                   //文章模块
                   List<NewsBean> list = (List<NewsBean>) response.getData();
                   viewer.onSearchNewsSuccess(list);
               }

            }
        });
    }


    /**
     * 获取热搜
     * @param storeId
     * @param viewer
     */
    public void onGetSearchHot(String storeId, final ISearchViewer viewer) {
        // Returns hot search entries for a store as a List of SearchHotBean. It reports to the
        // same ISearchViewer that receives search results.
        sendRequest(new SearchHotRequest(storeId), SearchHotBean.class,true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse errorResponse) {
                viewer.onError(errorResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                List<SearchHotBean> list = (List<SearchHotBean>) response.getData();
                viewer.onGetHotSearchSuccess(list);
            }
        });
    }

    /**
     * 获取课程详情
     * @param courseId
     * @param storeId
     * @param viewer
     */
    public void onGetCourseDetail(String courseId, String storeId, final ICourseDetailViewer viewer) {
        // The request takes the course id, then the current user id, then the store id. The result
        // is read as a single CourseDetailBean.
        sendRequest(new CourseDetailRequest(courseId, PbApplication.getInstance().getUid(), storeId), CourseDetailBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse errorResponse) {
                viewer.onError(errorResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                CourseDetailBean courseDetailBean = (CourseDetailBean) response.getData();
                viewer.onGetCourseDetailSuccess(courseDetailBean);
            }
        });
    }

    /**
     * 课程收藏
     * @param courseId
     * @param viewer
     */
    public void onCourseCollect(String courseId, final ICourseDetailViewer viewer) {
        // Collecting uses the current user id and the course id. The String reply is not read, and
        // success is reported through onCouorseCollectSuccess.
        sendRequest(new CourseCollectRequest(PbApplication.getInstance().getUid(), courseId), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse errorResponse) {
                viewer.onError(errorResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // The viewer must update its own collected state, since no collect id or other
                // data is passed back here.
                viewer.onCouorseCollectSuccess();
            }
        });
    }

    /**
     * 取消课程收藏
     */
    public void onCourseCollectCancel(String collectId, String courseId, final ICourseCollectCancelViewer viewer) {
        // Unlike collecting, this request is built from the collection id and course id alone,
        // with no user id added here.
        sendRequest(new CourseCollectCancelRequest(collectId, courseId), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse errorResponse) {
                viewer.onError(errorResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
              // Success only signals completion. The response body is discarded.
              viewer.onCourseCollectCancelSuccess();
            }
        });
    }


    /**
     * 获取课程列表
     * @param storeId
     * @param classId
     * @param pageNo
     * @param viewer
     */
    public void onGetCourseList(String storeId,String classId,int pageNo, int pageSize,final ICourseViewer viewer) {
        // storeId, classId, pageNo and pageSize are forwarded in that order. Each call yields one
        // page as a List of CourseBean.
        sendRequest(new CourseListRequest(storeId, classId, pageNo, pageSize), CourseBean.class,true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse errorResponse) {
                viewer.onError(errorResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                List<CourseBean> list = (List<CourseBean>) response.getData();
                viewer.onGetCourseListSuccess(list);

            }
        });
    }

    /***
     * 创建订单
     */
    public void onOrderCreate(String storeId, String curriculumNum, String curriculumId, String name, String allPrice, final String price,
                              String jfdkPrice, String endDay, String integral, String isTongyong, final IOrderCreateViewer viewer) {
        // price is final because the listener captures it and hands it back with the order
        // code. The viewer therefore gets the price it submitted, not a value read from the
        // response.
        sendRequest(new OrderCreateRequest(storeId, curriculumNum, curriculumId, name, allPrice, price, jfdkPrice, endDay, integral, isTongyong), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse errorResponse) {
                // A failed order creation reaches the viewer only as the error response. No order
                // code or price is passed on this path.
                viewer.onError(errorResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // The order code is the whole response data, parsed as a String.
                String orderCode = (String) response.getData();
                // The viewer gets the server's order code paired with the caller's own price
                // string.
                viewer.onOrderCreateSuccess(orderCode, price);
            }
        });
    }

    /**
     * Builds IntegralRequest with no arguments. Neither the store id nor the user id is added
     * here, and the result is read as a single IntegraBean.
     */
    public void onGetIntegral(final IIntegralViewer viewer){
        sendRequest(new IntegralRequest(), IntegraBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse errorResponse) {
                viewer.onError(errorResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
               IntegraBean integraBean= (IntegraBean) response.getData();
               viewer.onGetIntegralSuccess(integraBean);
            }
        });
    }

    /**
     *根据当前位置获取门店ID
     * @param lon
     * @param lat
     * @param viewer
     */
    public void onFindStoreIdByLocation(String lon, String lat, final IFindStoreIdByLocationViewer viewer) {
        // The longitude is passed before the latitude, both as strings. Swapping them at the call
        // site would send the wrong location.
        sendRequest(new FindStoreIdByLocationRequest(lon, lat), StoreIdBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse errorResponse) {
                viewer.onError(errorResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // The store id comes back wrapped in a StoreIdBean rather than as a plain string,
                // unlike onGetStoreId below.
                StoreIdBean storeIdBean= (StoreIdBean) response.getData();
                viewer.onFindStoreIdByLocationSuccess(storeIdBean);
            }
        });
    }

    public void onGetStoreId(final IStoreIdViewer viewer){
        // Looks up a store id from the current user id alone. The reply data is the id itself,
        // read as a String.
        sendRequest(new StoreIdRequest(PbApplication.getInstance().getUid()), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse errorResponse) {
                viewer.onError(errorResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                String storeId= (String) response.getData();
                viewer.onGetStoreIdSuccess(storeId);
            }
        });
    }







    /**
     * 微信支付
     * @param orderNum
     * @param price
     * @param viewer
     */
    public void onWxPay(String orderNum, String price, final IPayViewer viewer) {
        // Takes the order number and price as strings. The reply is parsed into a WxPayResultBean
        // and passed whole to onWxPaySuccess.
        sendRequest(new WxPayRequest(orderNum, price), WxPayResultBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse errorResponse) {
                viewer.onError(errorResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                WxPayResultBean wxPayResultBean= (WxPayResultBean) response.getData();
                viewer.onWxPaySuccess(wxPayResultBean);
            }
        });
    }

    /**
     * 支付宝支付
     * @param orderNum
     * @param price
     * @param viewer
     */
    public void onZfbPay(String orderNum, String price, final IPayViewer viewer) {
        // Same inputs as onWxPay, but the reply is read as a plain String. It is passed unchanged
        // to onZfbPaySuccess.
        sendRequest(new ZfbPayRequest(orderNum, price), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse errorResponse) {
                viewer.onError(errorResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // The string is forwarded without parsing or checks. Whatever the server returns
                // reaches the viewer as is.
                String orderInfo= (String) response.getData();
                viewer.onZfbPaySuccess(orderInfo);
            }
        });
    }


    /**
     * 获取支付信息
     * @param orderNo
     * @param viewer
     */
    public void onGetPayInfo(String orderNo, final IPayInfoViewer viewer) {
        // Only the order number is sent. The result is a single PayInfo object delivered through
        // onGetPayInfoSuccess.
        sendRequest(new PayInfoRequest(orderNo), PayInfo.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse errorResponse) {
                viewer.onError(errorResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
               PayInfo payInfo= (PayInfo) response.getData();
               // Both payment-related viewers use this same single-object pattern. A null data
               // field would reach the viewer as null, since nothing here checks it.
               viewer.onGetPayInfoSuccess(payInfo);

            }
        });
    }

}
