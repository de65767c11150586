package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  /**
   * Loads the specified collection of routes into the given map.
   *
   * @param routes Map to populate with routes.
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Maps the group name to its loader class; put replaces any class already stored under
    // "netofthings".
    routes.put("netofthings", ARouter$$Group$$netofthings.class);
  }
}
