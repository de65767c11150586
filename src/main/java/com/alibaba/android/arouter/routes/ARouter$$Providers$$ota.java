package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * Registers no providers: loadInto adds nothing, so the map passed in comes back unchanged.
 */
public class ARouter$$Providers$$ota implements IProviderGroup {
  /**
   * Loads the specified collection of providers into the given map.
   *
   * @param providers Map to populate with providers.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
  }
}
