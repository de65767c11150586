package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elrivel.debug.DebugMainActivity;
import com.elrivel.debug.ota.connect.ScanDeviceActivity;

import java.util.Map;

public class ARouter$$Group$$ota implements IRouteGroup {
  /**
   * Loads the specified collection of routes into the given map.
   *
   * @param atlas Map to populate with routes.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both entries carry group "ota", the key ARouter$$Root$$ota registers for this class; map
    // keys keep case, stored paths are lowercased.
    atlas.put("/ota/DebugMainActivity", RouteMeta.build(RouteType.ACTIVITY, DebugMainActivity.class, "/ota/debugmainactivity", "ota", null, -1, -2147483648));
    atlas.put("/ota/ScanDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, ScanDeviceActivity.class, "/ota/scandeviceactivity", "ota", null, -1, -2147483648));
  }
}
