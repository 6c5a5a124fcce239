/*
 * Confirms the purchase of a course passed in the intent under "bean", can take off part of the
 * price with points, and pays through Alipay or WeChat. initView shows the course and loads the
 * user's points. Tapping a payment option creates an order through HomePresenter, and
 * onOrderCreateSuccess uses mPayType to request payment data for that channel, which is handed to
 * PayHelp. Success arrives as aliPayCallBack or as a PayEvent on EventBus; both open
 * CourseBuySuccessActivity with the order number and close this screen. EventBus registration
 * lasts from initView to onDestroy.
 */
package com.mivavio.peibao.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.config.AppConfig;
import com.mivavio.peibao.event.PayEvent;
import com.mivavio.peibao.ui.home.bean.CourseDetailBean;
import com.mivavio.peibao.ui.home.bean.IntegraBean;
import com.mivavio.peibao.ui.home.bean.WxPayResultBean;
import com.mivavio.peibao.ui.home.presenter.HomePresenter;
import com.mivavio.peibao.ui.home.viewer.IIntegralViewer;
import com.mivavio.peibao.ui.home.viewer.IOrderCreateViewer;
import com.mivavio.peibao.ui.home.viewer.IPayViewer;
import com.mivavio.peibao.utils.GlideUtils;
import com.mivavio.peibao.utils.PayHelp;
import com.mivavio.peibao.utils.ToastUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;

public class CourseBuyActivity extends BaseActivity implements IOrderCreateViewer, IIntegralViewer, IPayViewer, PayHelp.PayResultListener {
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_left)
  TextView tvLeft;
  @BindView(R.id.tv_wx)
  TextView tvWx;
  @BindView(R.id.tv_zfb)
  TextView tvZfb;
  @BindView(R.id.iv_course_cover)
  ImageView ivCourseCover;
  @BindView(R.id.tv_course_title)
  TextView tvCourseTitle;
  @BindView(R.id.tv_integral)
  TextView tvIntegral;
  @BindView(R.id.tv_course_time)
  TextView tvCourseTime;
  @BindView(R.id.tv_course_money)
  TextView tvCourseMoney;

  /**
   * 1 means points are not used and 2 means they are; tapping tv_integral switches it, and only
   * orderCreate reads it.
   */
  private int mIntegralSwitch = 1;
  private IWXAPI mApi;
  private CourseDetailBean mBean;
  /**
   * Whole currency units the points can cover; mIntegra is the number of points that amount uses
   * up.
   */
  private double mIntegraMoney = 0.00;
  private double mIntegra = 0.00;
  private String mOrderNum;
  //0.默认未选择支付方式，1.支付宝，2.微信
  private int mPayType = 0;

  @Override
  public void initView() {
    tvTitle.setText("确认订单");
    EventBus.getDefault().register(this);
    // The WeChat API object is kept because payByWechat needs it later.
    mApi = WXAPIFactory.createWXAPI(this, AppConfig.WXAPP_ID, false);
    mApi.registerApp(AppConfig.WXAPP_ID);

    // The intent must carry a CourseDetailBean under "bean"; every line below reads it.
    mBean = (CourseDetailBean) this.getIntent().getSerializableExtra("bean");

    GlideUtils.setImageFillet(5, mBean.getImage(), ivCourseCover);
    tvCourseTitle.setText(mBean.getName());
    tvCourseTime.setText(mBean.getClass_hour() + "课时");
    tvCourseMoney.setText("￥" + mBean.getPrice());

    // The loading shown here is hidden in onGetIntegralSuccess.
    showLoading();
    HomePresenter.getInstance().onGetIntegral(this);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.activity_course_buy;
  }

  @OnClick({R.id.tv_left, R.id.tv_zfb, R.id.tv_wx, R.id.tv_integral})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_left:
        finish();
        break;
      case R.id.tv_zfb:
        // Starts the order request; onOrderCreateSuccess reads mPayType to choose the payment
        // channel.
        orderCreate();
        mPayType = 1;
        break;
      case R.id.tv_wx:
        orderCreate();
        mPayType = 2;
        break;
      case R.id.tv_integral:
        // Switches the points setting and changes the right-hand drawable to show the new state.
        if (mIntegralSwitch == 1) {
          mIntegralSwitch = 2;
          tvIntegral.setCompoundDrawablesWithIntrinsicBounds(R.drawable.z1, 0, R.drawable.yuan_s, 0);
        } else {
          mIntegralSwitch = 1;
          tvIntegral.setCompoundDrawablesWithIntrinsicBounds(R.drawable.z1, 0, R.drawable.yuan_n, 0);
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onGetIntegralSuccess(IntegraBean bean) {
    hideLoading();
    // Points count only when the store's switch is 1.
    if (bean.getIntegral_rule().getDec_switch() == 1) {// 开关开启
      if (bean.getIntegral() > 0) {
        // For example, 250 points with a rule of 100 gives 2, uses 200 points, and the text offers
        // ¥2.0 off.
        mIntegraMoney = Math.floor(bean.getIntegral() / bean.getIntegral_rule().getDec_integral_rule());
        // Fewer points than the rule floor to 0, so the row says the points are not enough and
        // cannot be tapped.
        if (mIntegraMoney > 0) {
          mIntegra = mIntegraMoney * bean.getIntegral_rule().getDec_integral_rule();
          tvIntegral.setText("积分" + bean.getIntegral() + "可抵扣" + "￥" + mIntegraMoney + "元");
          tvIntegral.setClickable(true);
        } else {
          tvIntegral.setText("积分" + bean.getIntegral() + " 不足抵扣");
          tvIntegral.setClickable(false);
        }
      } else {
        tvIntegral.setText("积分" + bean.getIntegral() + " 不足抵扣");
        tvIntegral.setClickable(false);
      }
    } else {
      tvIntegral.setText("积分" + bean.getIntegral() + " 不可用(店铺已关闭积分兑换)");
      tvIntegral.setClickable(false);
    }
  }

  /**
   * Builds the payable price, less the points deduction when that is switched on.
   */
  private void orderCreate() {
    String price = mBean.getPrice();
    if (mIntegralSwitch == 2) {//使用积分抵扣,需要扣除积分抵扣前面的钱，然后用这个钱付款
      if (mIntegraMoney > 0) {
        // BigDecimal keeps the price's decimals: "99.00" minus 2.0 gives "97.00".
        price = new BigDecimal(mBean.getPrice()).subtract(BigDecimal.valueOf(mIntegraMoney)).toString();
      }
    }
    showLoading();
    // Sends the list price and the payable price; with points off, the deduction and the points
    // used are both sent as "0.0".
    HomePresenter.getInstance().onOrderCreate(
        PbApplication.getInstance().getSid(),
        mBean.getClass_hour(),
        mBean.getCurriculum_id(),
        mBean.getName(),
        mBean.getPrice(),
        price,
        (mIntegralSwitch == 2 ? mIntegraMoney : 0.00) + "",
        mBean.getYouxiao_times(),
        (mIntegralSwitch == 2 ? mIntegra : 0.00) + "",
        mBean.getIs_tongyong(),
        this);
  }

  @Override
  public void onOrderCreateSuccess(String orderNum, String price) {
    // Kept so both success paths can pass it to CourseBuySuccessActivity.
    mOrderNum = orderNum;
    if (mPayType == 1) {
      HomePresenter.getInstance().onZfbPay(orderNum, price, this);
    } else if (mPayType == 2) {
      HomePresenter.getInstance().onWxPay(orderNum, price, this);
    }
  }

  /**
   * 支付宝支付
   */
  @Override
  public void onZfbPaySuccess(String payOrderInfo) {
    hideLoading();
    PayHelp.getInstance().payByAliPay(this, payOrderInfo);
    // The listener receives aliPayCallBack or aliPayCancle.
    PayHelp.getInstance().setResultListener(this);
  }

  /**
   * 微信支付
   */
  @Override
  public void onWxPaySuccess(WxPayResultBean bean) {
    hideLoading();
    PayHelp.getInstance().payByWechat(mApi, bean);
  }

  /**
   * Runs on the main thread because it starts an activity; it goes to the success screen like
   * aliPayCallBack but shows no toast.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPayEvent(PayEvent event) {
    startActivity(new Intent(this, CourseBuySuccessActivity.class).putExtra("mOrderNum", mOrderNum));
    finish();
  }

  @Override
  public void aliPayCallBack() {
    ToastUtil.showToastApplication("支付成功");
    startActivity(new Intent(this, CourseBuySuccessActivity.class).putExtra("mOrderNum", mOrderNum));
    finish();
  }

  @Override
  public void aliPayCancle() {
    ToastUtil.showToastApplication("取消支付");
    // Reloads the points so the text matches the current balance.
    HomePresenter.getInstance().onGetIntegral(this);//刷新积分
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Matches the register call in initView, so events stop once the screen is destroyed.
    EventBus.getDefault().unregister(this);
  }
}
