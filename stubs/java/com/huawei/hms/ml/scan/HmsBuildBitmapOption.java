// Stand-in for Huawei HMS ScanKit HmsBuildBitmapOption: options for drawing a code (none are used).
package com.huawei.hms.ml.scan;

public class HmsBuildBitmapOption {

    public static class Creator {
        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption();
        }
    }
}
