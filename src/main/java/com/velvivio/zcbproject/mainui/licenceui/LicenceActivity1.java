/*
 * First screen of the licence flow: lists the papers to prepare, with a longer list and a
 * different title bar when "licence_type" is 2. It then passes the type on to LicenceActivity2.
 */
package com.velvivio.zcbproject.mainui.licenceui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;

public class LicenceActivity1 extends BaseActivity {

    @BindView(R.id.btn_ready_next)
    Button btn_ready_next;
    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.rl_title4)
    RelativeLayout rl_title4;

    /**
     * 2 picks the extended variant; any other value, including the default 1, picks the basic one.
     */
    private int licenceType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_licence_layout;
    }

    @Override
    public void initView() {
        licenceType = getIntent().getIntExtra("licence_type",1);
        // Type 2 swaps the title bar and adds items 3 and 4 (dog photos from three sides and the
        // dog's immunity papers) to the shared first two items.
        if(licenceType==2){
            rl_title.setVisibility(View.GONE);
            rl_title4.setVisibility(View.VISIBLE);
            tv_show.setText("请准备以下材料：\n\n" +
                    "1、您的身份证或者身份证照片\n\n" +
                    "2、若您未在长沙三实平台登记住房信息，请准备好以下有效居住证件之一：\n" +
                    "   （1）暂住证或者暂住证照片\n" +
                    "   （2）加盖物业公章的租赁合同或者照片\n" +
                    "   （3）房产证明或者房产证明照片\n\n " +
                    "3、您要申请养犬许可证的犬只照片（左侧、正面、右侧照片各一张）\n\n"  +
                    "4、您要申请养犬许可证的犬只的免疫证件或者照片");

        }else {
            tv_show.setText("请准备以下材料：\n\n" +
                    "1、您的身份证或者身份证照片\n\n" +
                    "2、若您未在长沙三实平台登记住房信息，请准备好以下有效居住证件之一：\n" +
                    "   （1）暂住证或者暂住证照片\n" +
                    "   （2）加盖物业公章的租赁合同或者照片\n" +
                    "   （3）房产证明或者房产证明照片");

        }
    }

    @Override
    public void initData() {
        clickThrottle(btn_ready_next,()->{
            Bundle b = new Bundle();
            // Normalises the type: 2 is forwarded as 2, anything else as 1, so the next screens
            // only see these two values.
            if(licenceType == 2){
                b.putInt("licence_type",2);// 同样传到下一步
            }else {
                b.putInt("licence_type",1);// 同样传到下一步
            }
            gotoActivity(LicenceActivity2.class,false,b);
        });
    }
}
