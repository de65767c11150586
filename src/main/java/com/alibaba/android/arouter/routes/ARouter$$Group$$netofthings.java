package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elrivel.netofthings.view.activity.TTOperateActivity;

import java.util.Map;

public class ARouter$$Group$$netofthings implements IRouteGroup {
  /**
   * Loads the specified collection of routes into the given map.
   *
   * @param atlas Map to populate with routes.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps mixed case while the stored path is lowercased; group "netofthings"
    // matches the key registered in ARouter$$Root$$app.
    atlas.put("/netofthings/TTOperateActivity", RouteMeta.build(RouteType.ACTIVITY, TTOperateActivity.class, "/netofthings/ttoperateactivity", "netofthings", null, -1, -2147483648));
  }
}
