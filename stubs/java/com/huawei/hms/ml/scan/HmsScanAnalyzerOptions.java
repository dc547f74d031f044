// Stand-in for Huawei HMS ScanKit HmsScanAnalyzerOptions: the scan types and error-check flag.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    final int[] scanTypes;
    final boolean errorCheck;

    /**
     * Only held here; no analyzer in this stub applies these types or the error check.
     */
    HmsScanAnalyzerOptions(int[] scanTypes, boolean errorCheck) {
        this.scanTypes = scanTypes;
        this.errorCheck = errorCheck;
    }

    public static class Creator {
        private int[] scanTypes = new int[0];
        private boolean errorCheck;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            scanTypes = new int[moreTypes.length + 1];
            scanTypes[0] = type;
            System.arraycopy(moreTypes, 0, scanTypes, 1, moreTypes.length);
            return this;
        }

        public Creator setErrorCheck(boolean check) {
            errorCheck = check;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(scanTypes, errorCheck);
        }
    }
}
