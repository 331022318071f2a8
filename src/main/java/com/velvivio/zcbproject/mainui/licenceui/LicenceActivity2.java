/*
 * Second licence screen: shows the pledge rules and will not move on to PetOwnerInfoActivity until
 * the agreement box is ticked. It also turns part of a text line into a red clickable span. The
 * licence type from LicenceActivity1 is read in initData and forwarded unchanged.
 */
package com.velvivio.zcbproject.mainui.licenceui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.mainui.meui.userinfoui.PetOwnerInfoActivity;

public class LicenceActivity2 extends BaseActivity {

    @BindView(R.id.btn_ready_next1)
    Button btn_ready_next1;
    @BindView(R.id.btn_ready_next2)
    Button btn_ready_next2;
    @BindView(R.id.cb_check)
    CheckBox cb_check;
    @BindView(R.id.tv_show2)
    TextView tv_show2;
    @BindView(R.id.tv_show3)
    TextView tv_show3;
    @BindView(R.id.tv_show4)
    TextView tv_show4;

    /**
     * Forwarded to the next screen as is; defaults to 1 when the extra is absent.
     */
    private int licenceType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_licence2_layout;
    }

    @Override
    public void initView() {
        tv_show2.setText("一、严格遵守《长沙市养犬管理规定》。\n\n" +
                "二、按规定到公安机关进行养犬登记，领取养犬登记证，领取动物防疫监督机构出具的动物监控免疫证。按规定每年到公安机关进行养犬登记证年检。\n\n" +
                "三、按有关规定定期为犬注射预防狂犬病疫苗。\n\n" +
                "四、不得携犬进入小区公共绿地、公共健身游乐场所。\n\n" +
                "五、携犬出户时，束犬链，由成年人牵领，并应当避让行人。\n\n" +
                "六、对犬在户外排泄的粪便，携犬人应当立即清除。\n\n" +
                "七、养犬不得干扰他人正常生活；犬吠影响他人休息时，承诺人应当采取有效措施予以制止。\n");
    }

    @Override
    public void initData() {
        licenceType = getIntent().getIntExtra("licence_type",1);
        clickThrottle(btn_ready_next1,()->{
            // The checkbox gates navigation; if it is unticked only a toast asking for agreement
            // appears.
            if(cb_check.isChecked()){
                Bundle b = new Bundle();
                b.putInt("licence_type",licenceType);
                gotoActivity(PetOwnerInfoActivity.class,false,b);
            }else {
                ToastUtils.show("请同意协议内容");
            }

        });

        // The span covers the layout text from index 13 to two characters before the end. Example:
        // a 20-character text gets a span over indices 13 to 18. Text shorter than 15 characters
        // makes setSpan throw.
        SpannableStringBuilder style=new SpannableStringBuilder(tv_show3.getText().toString());
        style.setSpan(new LicenceClickSpan(),13,tv_show3.getText().toString().length()-2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_show3.setText(style);
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
        tv_show3.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Draws the linked text in the stop_red colour and shows a long toast when tapped.
     */
    class LicenceClickSpan extends ClickableSpan
    {

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so the default link colour and underline are not applied; only
            // the red colour is set.
            ds.setColor(LicenceActivity2.this.getResources().getColor(R.color.stop_red));
        }

        @Override
        public void onClick(View view) {
            ToastUtils.showLong("禁养全犬");
            Log.i("info","禁止");
        }
    };
}
