package com.velvivio.lbpet.base;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.PretreatmentService;

import java.util.ArrayList;
import java.util.List;

/** Records every ARouter navigation before its route is looked up, then lets it go on. */
public class RoutesSeen implements PretreatmentService {
  public static final List<Postcard> SEEN = new ArrayList<>();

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
