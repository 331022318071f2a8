package com.velvivio.zcbproject.csregist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvivio.zcbproject.csregist.ui.petcertservice.PetCertServiceActivity;
import com.velvivio.zcbproject.operation.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Changsha's licence screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChangshaTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        CityLogin3.as(430100);
    }

    @After
    public void tearDown() {
        server.close();
        CityLogin3.clear();
    }

    @Test
    public void certServiceHomeListsTheConveniencePoints() throws Exception {
        String points = "/police-manage/common/convenience_point/get_convenient_by_condition";
        server.put("/police-manage/common/convenience_point/get_area_list", "[{\"id\":11,\"name\":\"岳麓区\"}]");
        server.put(points, "[{\"id\":\"1\",\"name\":\"岳麓服务点\",\"address\":\"麓山路1号\"},{\"id\":\"2\",\"name\":\"河西服务点\"}]");
        PetCertServiceActivity activity = Robolectric.buildActivity(PetCertServiceActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvContent);
        Backend.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertTrue(server.last(points).body.contains("\"districtId\":11"));
    }
}
