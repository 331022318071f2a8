package com.velvivio.zcbproject.mainui.foodrecomment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.user.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FoodRecommendTest {

    @After
    public void logout() {
        CommBaseApplication.LocalBaseUrl = false;
        UserManager.getUser().setToken("");
    }

    static void waitFor(BackendServer server, String path) throws InterruptedException {
        for (int i = 0; i < 100 && server.last(path) == null; i++) {
            Thread.sleep(50);
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String firstRowText(RecyclerView list, int textId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(0).findViewById(textId)).getText().toString();
    }

    @Test
    public void categoryListSendsTheCategoryAndShowsItsFoods() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        UserManager.getUser().setToken("token-1");
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/pet_food_detail/paging", "{\"content\":[{\"id\":5,\"name\":\"苹果\",\"puppyEatingGrade\":1}]}");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ARouter.getInstance().build("/pet/foodtype").withString("title", "水果").withInt("id", 3).navigation(caller);
            Intent opened = shadowOf(caller).getNextStartedActivity();
            FoodTypeActivity activity = Robolectric.buildActivity(FoodTypeActivity.class, opened).setup().get();
            waitFor(server, "/zcb-business/app/pet_food_detail/paging");

            assertTrue(server.last("/zcb-business/app/pet_food_detail/paging").body.contains("\"food_category_id\":3"));
            assertEquals("水果", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
            assertEquals("苹果", firstRowText(activity.findViewById(R.id.recycleview), com.velvivio.zcbproject.operation.R.id.tvFoodName));
        }
    }
}
