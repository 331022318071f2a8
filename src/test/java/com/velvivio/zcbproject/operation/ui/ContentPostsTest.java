package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.dto.LoginDto;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.ui.content.ContentMonentSubmitActivity;
import com.velvivio.zcbproject.operation.ui.content.ContentTransferDetailActivity;
import com.velvivio.zcbproject.operation.ui.content.VideoCommentActivity;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ContentPostsTest {

    @Test
    public void momentIsSentWithWhatWasTypedAndTheUploadedPicture() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put("/zcb-file/common/files/uploadCosFileList",
                    "[{\"url\":\"http://127.0.0.1/files/walk.jpg\",\"width\":640,\"height\":480}]");
            server.put("/zcb-business/app/life_content_new/add_moment", "88");
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "walk.jpg");
            Files.write(picture.toPath(), new byte[]{1, 2, 3});
            ImageItem item = new ImageItem();
            item.path = picture.getPath();
            ArrayList<ImageItem> images = new ArrayList<>();
            images.add(item);
            ContentMonentSubmitActivity activity = Robolectric.buildActivity(ContentMonentSubmitActivity.class,
                    new Intent().putParcelableArrayListExtra("images", images)).setup().get();
            ((EditText) activity.findViewById(R.id.etDesc)).setText("公园里跑了三圈");
            activity.findViewById(R.id.tv_right).performClick();
            String path = "/zcb-business/app/life_content_new/add_moment";
            Backend.until(() -> server.last(path) != null);
            assertTrue(server.last(path).body.contains("公园里跑了三圈"));
            assertTrue(server.last(path).body.contains("http://127.0.0.1/files/walk.jpg"));
        } finally {
            CommBaseApplication.LocalBaseUrl = false;
        }
    }

    @Test
    public void transferDetailShowsThePostItWasOpenedFor() throws Exception {
        try (BackendServer server = Backend.start()) {
            String path = "/zcb-business/app/life_content_new/info_assign_adopt";
            server.put(path, "{\"id\":41,\"type\":4,\"contentType\":2,\"content\":\"三岁柯基转让，已绝育\","
                    + "\"authorName\":\"王女士\",\"contentImgList\":[]}");
            ContentTransferDetailActivity activity = Robolectric.buildActivity(ContentTransferDetailActivity.class,
                    new Intent().putExtra("id", 41L)).setup().get();
            TextView desc = activity.findViewById(R.id.tvDesc);
            Backend.until(() -> "三岁柯基转让，已绝育".contentEquals(desc.getText()));
            assertEquals("三岁柯基转让，已绝育", desc.getText().toString());
            assertTrue(server.last(path).body.contains("41"));
        } finally {
            CommBaseApplication.LocalBaseUrl = false;
        }
    }

    @Test
    public void videoCommentIsSentWithWhatWasTyped() throws Exception {
        LoginDto login = new LoginDto();
        login.setToken("token");
        LocalData.INSTANCE.setLoginUserWithNew(login);
        try (BackendServer server = Backend.start()) {
            server.put("/zcb-business/app/comment/paging", "{\"pageNo\":1,\"total\":0,\"content\":[]}");
            server.put("/zcb-business/app/comment/add", "\"51\"");
            VideoCommentActivity activity = Robolectric.buildActivity(VideoCommentActivity.class,
                    new Intent().putExtra("businessId", 5L).putExtra("commentType", 3)).setup().get();
            activity.findViewById(R.id.tvCommen).performClick();
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etComment)).setText("这只狗跑得真快");
            ShadowDialog.getLatestDialog().findViewById(R.id.llSend).performClick();
            String path = "/zcb-business/app/comment/add";
            Backend.until(() -> server.last(path) != null);
            assertTrue(server.last(path).body.contains("这只狗跑得真快"));
            assertTrue(server.last(path).body.contains("\"businessId\":5"));
        } finally {
            LocalData.INSTANCE.setLoginUserWithNew(new LoginDto());
            CommBaseApplication.LocalBaseUrl = false;
        }
    }
}
