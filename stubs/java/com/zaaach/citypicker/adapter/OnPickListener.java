// Stand-in for CityPicker (com.zaaach.citypicker.adapter.OnPickListener): picker callbacks.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
