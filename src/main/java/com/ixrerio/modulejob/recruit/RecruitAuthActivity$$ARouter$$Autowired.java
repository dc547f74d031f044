/*
 * Copies the companyName and socialCode string extras from the target RecruitAuthActivity's launch
 * intent into its same-named fields. With no extras bundle, or with a key absent, getString's
 * default hands back the field's current value, so that field is left as it was.
 */
package com.ixrerio.modulejob.recruit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecruitAuthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecruitAuthActivity substitute = (RecruitAuthActivity)target;
    substitute.companyName = substitute.getIntent().getExtras() == null ? substitute.companyName : substitute.getIntent().getExtras().getString("companyName", substitute.companyName);
    substitute.socialCode = substitute.getIntent().getExtras() == null ? substitute.socialCode : substitute.getIntent().getExtras().getString("socialCode", substitute.socialCode);
  }
}
