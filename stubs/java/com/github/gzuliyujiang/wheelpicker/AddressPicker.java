// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.AddressPicker): picks province, city and county from an asset JSON file.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressPicker extends LinkagePicker {
    private String assetPath;
    /** 0 province-city-county, 1 province-city, 2 city-county. */
    private int addressMode;
    private AddressJsonParser parser;
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
    }

    public void setAddressMode(String assetPath, int addressMode, AddressJsonParser parser) {
        this.assetPath = assetPath;
        this.addressMode = addressMode;
        this.parser = parser;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.onAddressPickedListener = listener;
    }

    @Override
    protected void initData() {
        super.initData();
        wheelLayout.setData(new AddressProvider(parser.parseData(readAsset())));
    }

    private String readAsset() {
        try (InputStream in = activity.getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "[]";
        }
    }

    @Override
    protected void onOk() {
        if (onAddressPickedListener != null) {
            onAddressPickedListener.onAddressPicked(wheelLayout.getFirstWheelView().getCurrentItem(),
                    wheelLayout.getSecondWheelView().getCurrentItem(),
                    addressMode == 1 ? null : wheelLayout.getThirdWheelView().getCurrentItem());
        }
    }

    private class AddressProvider implements LinkageProvider {
        private final List<ProvinceEntity> provinces;

        AddressProvider(List<ProvinceEntity> provinces) {
            this.provinces = provinces;
        }

        @Override
        public boolean firstLevelVisible() {
            return addressMode != 2;
        }

        @Override
        public boolean thirdLevelVisible() {
            return addressMode != 1;
        }

        @Override
        public List<?> provideFirstData() {
            return provinces;
        }

        @Override
        public List<?> linkageSecondData(int firstIndex) {
            return firstIndex >= 0 && firstIndex < provinces.size() ? provinces.get(firstIndex).getCityList() : Collections.emptyList();
        }

        @Override
        public List<?> linkageThirdData(int firstIndex, int secondIndex) {
            List<?> cities = linkageSecondData(firstIndex);
            return secondIndex >= 0 && secondIndex < cities.size() ? ((CityEntity) cities.get(secondIndex)).getCountyList() : new ArrayList<>();
        }

        @Override
        public int findFirstIndex(Object firstValue) {
            return indexOf(provinces, firstValue);
        }

        @Override
        public int findSecondIndex(int firstIndex, Object secondValue) {
            return indexOf(linkageSecondData(firstIndex), secondValue);
        }

        @Override
        public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
            return indexOf(linkageThirdData(firstIndex, secondIndex), thirdValue);
        }

        private int indexOf(List<?> list, Object value) {
            for (int i = 0; i < list.size(); i++) {
                if (((AddressEntity) list.get(i)).matches(value)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
