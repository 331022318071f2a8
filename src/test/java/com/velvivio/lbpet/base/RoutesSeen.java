package com.velvivio.lbpet.base;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.PretreatmentService;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Records every ARouter navigation before its route is looked up, then lets it go on. */
public class RoutesSeen implements PretreatmentService {
  public static final List<Postcard> SEEN = new ArrayList<>();

  /** ARouter runs its interceptors on a pool thread, then starts the screen on the main thread. */
  public static Intent awaitStartedActivity() throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next != null) {
        return next;
      }
      Thread.sleep(20);
    }
    return null;
  }

  public static Postcard last() {
    return SEEN.isEmpty() ? null : SEEN.get(SEEN.size() - 1);
  }

  @Override
  public boolean onPretreatment(Context context, Postcard postcard) {
    SEEN.add(postcard);
    return true;
  }

  @Override
  public void init(Context context) {
  }
}
