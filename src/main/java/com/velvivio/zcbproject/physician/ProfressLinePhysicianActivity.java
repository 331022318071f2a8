/*
 * Lists entries fetched from the server in a RecyclerView, with two action buttons and a detail
 * screen per entry. The first button runs createOrder, which stores the returned order in the
 * shared order field and then calls submitAsk. submitAsk reads that field, so it must not run
 * before an order exists. The order's real amount decides which screen opens next. A scroll
 * listener shows the bottom bar only once the page is scrolled down, and the bottom button scrolls
 * back to the top, which hides the bar again.
 */
package com.velvivio.zcbproject.physician;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lwkandroid.imagepicker.utils.ImagePickerComUtils;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.adapter.PhysicianListAdapter;
import com.velvivio.zcbproject.common.dto.AppConfigDto;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.lbpet.base.bean.OrderBean;
import com.velvivio.lbpet.base.bean.ProfressToLinePhysicianBean;
import com.velvivio.zcbproject.common.AppConfig;
import com.velvivio.lbpet.base.model.CreateOrderModel;
import com.velvivio.lbpet.base.model.ListRefreshModel;
import com.velvivio.lbpet.base.model.PhysicianAskModel;
import com.velvivio.zcbproject.common.utils.DensityUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.findpage.PayingActivity;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.lbpet.base.rest.entity.BaseReq;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

/**
 * Registered under this path with ARouter, so it can be opened by path string as well as by class.
 */
@Route(path = "/physician/ProfressLinePhysician")
public class ProfressLinePhysicianActivity extends BaseActivity {
    @BindView(R.id.recycl_userappraise)
    RecyclerView recycl_userappraise;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.layout_nodata)
    LinearLayout layout_nodata;
    @BindView(R.id.btn_lickphysician)
    TextView btn_lickphysician;
    @BindView(R.id.btn_lickaskquestion)
    TextView btn_lickaskquestion;
    @BindView(R.id.btn_lickphysician_bottom)
    Button btn_lickphysician_bottom;
    @BindView(R.id.tv_physiciananmoney)
    TextView tv_physiciananmoney;
    @BindView(R.id.tv_consultanmoney)
    TextView tv_consultanmoney;
    @BindView(R.id.scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.frame_bottom)
    FrameLayout frame_bottom;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title_name)
    TextView title_name;
    /**
     * Set by createOrder's success callback and read by submitAsk; null until the first order is
     * created.
     */
    public OrderBean order;
    /**
     * This is the same list instance the adapter displays. Appending here and calling
     * notifyDataSetChanged updates the screen, and item positions index into it directly.
     */
    List<ProfressToLinePhysicianBean.ContentBean> contents;
    PhysicianListAdapter adapter;
    /**
     * Kept only when a load returns at least one entry; an empty reply leaves the previous value.
     */
    ProfressToLinePhysicianBean bean;
    ListRefreshModel refreshModel;
    @Override
    public int getLayoutId() {
        return R.layout.activity_professlinephysician_layout;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        title_name.setText("专家在线咨询");
        // Each of these four texts comes from a new AppConfigDto instance; they do not share one
        // object.
        btn_lickphysician.setText(new AppConfigDto().getOnlineInquiryButtonText());
        btn_lickaskquestion.setText(new AppConfigDto().getMessageInquiryButtonText());
        tv_physiciananmoney.setText(new AppConfigDto().getOnlineInquiryPriceText());
        tv_consultanmoney.setText(new AppConfigDto().getMessageInquiryPriceText());
        refreshModel = new ListRefreshModel();
        contents = new ArrayList<>();
        recycl_userappraise.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before initListeners runs, since it attaches the item click
        // listener to it.
        adapter = new PhysicianListAdapter(this, contents);
        recycl_userappraise.setAdapter(adapter);
        // loadData is asynchronous, so the list stays empty until its callback fills contents.
        initData();
        initListeners();
        ImagePickerComUtils.getScreenHeight(this);
        // This is 70 dp in pixels. At a density of 3, for example, it is 210, so scrollY 250 shows
        // the bar and scrollY 100 hides it.
        int threshold = (int) DensityUtils.dpToPx(this, 70f);
        // View.setOnScrollChangeListener exists only from API 23. On older devices the bar is
        // simply shown all the time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // the bottom bar only shows once the page is scrolled past the threshold
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Log.i("scrollY", "" + scrollY);
                    if (scrollY > threshold) {
                        frame_bottom.setVisibility(View.VISIBLE);
                    } else {
                        frame_bottom.setVisibility(View.GONE);
                    }
                }
            });
        }else {
            frame_bottom.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Each call appends to contents without clearing it, so calling this again repeats the entries
     * already shown.
     */
    public void initData() {
        loadData();
    }

    /** initView loads the list itself (initData), so the base's default step does not load it again. */
    @Override
    public void initListener() {
    }


    /**
     * Reports the current order to the server with type 1, then routes by price. A real amount of
     * 0 opens ToLineConsultActivity with the order number. Any other amount opens PayingActivity
     * with orderdetail true and order type ORDER_TYPES[1]. The reply string is not read.
     */
    public void submitAsk() {
        PhysicianAskModel model=new PhysicianAskModel();
        model.setOrderNo(order.getOrderNo());
        model.setType(1);
        RestUtil.getZcbPointApi(this).addPhysician(model, new RestCallback<String>() {
            @Override
            public void success(String result) {
               handleResult(result);
            }
            public void handleResult(String result){
                if(order.getRealAmount()==0){
                    Bundle bundle=new Bundle();
                    bundle.putString("orderNo",order.getOrderNo());
                    gotoActivity(ToLineConsultActivity.class,true,bundle);
                }else{
                    Bundle bundle=new Bundle();
                    bundle.putInt("ordertype",AppConfig.ORDER_TYPES[1]);
                    bundle.putBoolean("orderdetail",true);
                    bundle.putString("orderNo",order.getOrderNo());
                    gotoActivity(PayingActivity.class,false,bundle);
                }
            }
            @Override
            public void error(String errorNo, String strMsg) {
                // Only the default RestCallback error handling runs here; unlike createOrder, no
                // toast is shown.
                super.error(errorNo, strMsg);
            }
        });
    }

    /**
     * Creates an order for product id 2 and, on success, hands it to submitAsk. A failure shows
     * the server's message and ends the chain before submitAsk.
     */
    public void createOrder() {
        CreateOrderModel createOrderModel = new CreateOrderModel();
        createOrderModel.setProductId(2);
        RestUtil.getZcbPointApi(this).createOrder(createOrderModel, new RestCallback<OrderBean>() {
            @Override
            public void success(OrderBean order) {
               handleOrder(order);
            }
            public void handleOrder(OrderBean order){
                // Must be set before submitAsk, which dereferences order.
                ProfressLinePhysicianActivity.this.order=order;
                submitAsk();
            }

            @Override
            public void error(String errorNo, String strMsg) {
                super.error(errorNo, strMsg);
                ToastUtils.showShort(strMsg);
            }
        });
    }

    /**
     * Requests the list with an empty BaseReq. A non-empty reply is appended and hides the no-data
     * layout; a null or empty reply shows that layout with a fixed message.
     */
    public void loadData() {
        RestUtil.getZcbPointApi(this).profresstoLinePhysician(new BaseReq(), new RestCallback<ProfressToLinePhysicianBean>() {

            @Override
            public void success(ProfressToLinePhysicianBean generalListBean) {
                handleContent(generalListBean);
            }
            public void handleContent(ProfressToLinePhysicianBean generalListBean){
                if (generalListBean.getContent() != null && generalListBean.getContent().size() > 0) {
                    bean = generalListBean;
                    contents.addAll(generalListBean.getContent());
                    adapter.notifyDataSetChanged();
                    layout_nodata.setVisibility(View.GONE);
                } else {
                    layout_nodata.setVisibility(View.VISIBLE);
                    tv_nodata.setText("好可怕, 数据不见了");
                }

            }

            @Override
            public void error(String errorNo, String strMsg) {
                super.error(errorNo, strMsg);
            }
        });

    }

    public void initListeners() {
        clickThrottle(iv_back, () -> {
            finish();
        });

        clickThrottle(btn_lickphysician, () -> {
            createOrder();
        });

        clickThrottle(btn_lickaskquestion, () -> {
            gotoActivity(PhysicianAskQuestionActivity.class, false, new Bundle());
        });
        clickThrottle(btn_lickphysician_bottom, () -> {
            // On API 23 and up, scrolling to 0 fires the scroll listener, which hides the bottom
            // bar because 0 is not above the threshold.
            scrollView.scrollTo(0, 0);
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int viewType, int position) {
                Bundle bundle = new Bundle();
                // position indexes contents directly, which holds because the adapter was built on
                // the same list.
                bundle.putInt("id", contents.get(position).getId());
                gotoActivity(PhysicianDetailsActivity.class, false, bundle);
            }
        });
    }
}
