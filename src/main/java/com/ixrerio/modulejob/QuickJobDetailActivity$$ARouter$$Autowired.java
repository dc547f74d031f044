/*
 * Fills QuickJobDetailActivity.id from the launching Intent's "id" long extra when ARouter injects
 * that activity.
 */
package com.ixrerio.modulejob;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuickJobDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuickJobDetailActivity substitute = (QuickJobDetailActivity)target;
    // The current field value is the default, so a missing extra leaves id as it was, which is 0
    // unless set earlier.
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
  }
}
