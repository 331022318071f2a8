/*
 * Checks that the search screen sends the typed words to the paging search endpoint and lists each
 * result from the reply. The reply holds two results from different index kinds, and the list must
 * show exactly two rows.
 */
package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.ui.search.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        // Resets the static LocalBaseUrl flag so the next test class starts with it off.
        server.close();
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void searchSendsTheWordsAndShowsTheResults() throws Exception {
        String path = "/zcb-business/app/indexSearch/paging";
        server.put(path, "{\"content\":[{\"id\":\"1\",\"index\":\"article\",\"title\":\"狗狗驱虫指南\"},"
                + "{\"id\":\"2\",\"index\":\"cute_article\",\"title\":\"驱虫要趁早\"}],\"pageable\":{\"pageNumber\":0}}");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etSearch)).setText("驱虫");
        activity.findViewById(R.id.tvDoSearch).performClick();
        // The request is awaited before the adapter because the rows only appear once its reply
        // has been handled.
        Backend.until(() -> server.last(path) != null);
        RecyclerView results = activity.findViewById(R.id.searchRecycleView);
        Backend.until(() -> results.getAdapter() != null && results.getAdapter().getItemCount() >= 2);
        assertTrue(server.last(path).body.contains("驱虫"));
        // Both results must be listed even though their index kinds differ.
        assertEquals(2, results.getAdapter().getItemCount());
    }
}
