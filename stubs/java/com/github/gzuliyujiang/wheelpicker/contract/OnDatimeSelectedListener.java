// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.contract.OnDatimeSelectedListener); month is 1 to 12.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimeSelectedListener {
    void onDatimeSelected(int year, int month, int day, int hour, int minute, int second);
}
