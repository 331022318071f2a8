/*
 * Submits a photo moment through LifeSubmitTaskManager against local backend replies: the photo is
 * uploaded first, then the add_moment request must carry the typed text together with the URL the
 * upload returned. The test waits for isFull to report false, then expects no uploading task left.
 */
package com.velvivio.lbpet.base.task;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.model.LifeSubmitTaskModel;
import com.velvivio.zcbproject.operation.Backend;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ContentSubmitTaskTest {

    @After
    public void localModeOff() {
        // LocalBaseUrl is static, so it is reset after every test.
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void momentUploadsItsPhotoThenPostsTheTypedText() throws Exception {
        try (BackendServer server = Backend.start()) {
            // The single URL in this reply is what the moment request body must contain.
            server.put("zcb-file/common/files/uploadCosFileList", "[{\"url\":\"http://127.0.0.1/p1.jpg\",\"width\":4,\"height\":3}]");
            server.put("zcb-business/app/life_content_new/add_moment", "77");
            // Only the file's existence matters to the upload; its three bytes are not checked.
            File photo = File.createTempFile("walk", ".jpg");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            LifeSubmitTaskModel model = new LifeSubmitTaskModel();
            model.setContentType(2);
            model.setImages(new ArrayList<>(java.util.Collections.singletonList(photo.getPath())));
            model.getLifeContentModel().setContent("公园里散步");

            LifeSubmitTaskManager.getInstance().addSubmitTask(model);
            Backend.until(() -> !LifeSubmitTaskManager.getInstance().isFull());

            String body = server.last("zcb-business/app/life_content_new/add_moment").body;
            assertTrue(body, body.contains("公园里散步") && body.contains("http://127.0.0.1/p1.jpg"));
            assertNull(LifeSubmitTaskManager.getInstance().getUploadingTask());
        }
    }
}
