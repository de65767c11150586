package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ota implements IRouteRoot {
  /**
   * Loads the specified collection of routes into the given map.
   *
   * @param routes Map to populate with routes.
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Key "ota" matches the group string that every entry in ARouter$$Group$$ota carries.
    routes.put("ota", ARouter$$Group$$ota.class);
  }
}
