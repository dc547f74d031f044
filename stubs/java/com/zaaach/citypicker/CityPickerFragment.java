// Stand-in for CityPicker (com.zaaach.citypicker.CityPickerFragment): the list of located, hot and all cities.
package com.zaaach.citypicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a plain ListView with section-title rows, without the library's search box or letter
 * index bar.
 */
public class CityPickerFragment extends Fragment {
    LocatedCity locatedCity;
    List<HotCity> hotCities;
    List<City> allCities;
    OnPickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rows are section titles (String) or cities; a null located city gives a "locate" row.
        final List<Object> rows = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        rows.add("当前定位");
        rows.add(locatedCity);
        if (hotCities != null && !hotCities.isEmpty()) {
            rows.add("热门城市");
            rows.addAll(hotCities);
        }
        if (allCities != null) {
            rows.add("全部城市");
            rows.addAll(allCities);
        }
        for (Object row : rows) {
            texts.add(row instanceof City ? ((City) row).getName() : row == null ? "定位" : "— " + row + " —");
        }
        ListView listView = new ListView(inflater.getContext());
        listView.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, texts));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object row = rows.get(position);
                if (listener == null || row instanceof String) {
                    return;
                }
                if (row == null) {
                    listener.onLocate();
                } else {
                    listener.onPick(position, (City) row);
                }
            }
        });
        return listView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener != null && isRemoving()) {
            listener.onCancel();
        }
    }
}
