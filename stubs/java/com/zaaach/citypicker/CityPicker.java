// Stand-in for CityPicker (com.zaaach.citypicker.CityPicker): builder that shows the city list in a container of the page.
package com.zaaach.citypicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.List;

/**
 * The list is shown by replacing a container (the page's content view by default), not as the
 * library's full-screen dialog.
 */
public class CityPicker {
    private final FragmentManager fragmentManager;
    private final CityPickerFragment fragment = new CityPickerFragment();
    private int containerId = android.R.id.content;

    private CityPicker(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity.getSupportFragmentManager());
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment.getChildFragmentManager());
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        fragment.locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        fragment.hotCities = cities;
        return this;
    }

    public CityPicker setContainerId(int containerId) {
        this.containerId = containerId;
        return this;
    }

    /** All cities of the list. */
    public CityPicker setALities(List<City> cities) {
        fragment.allCities = cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        fragment.listener = listener;
        return this;
    }

    public void show() {
        fragmentManager.beginTransaction().replace(containerId, fragment, "CityPicker").commitAllowingStateLoss();
    }
}
