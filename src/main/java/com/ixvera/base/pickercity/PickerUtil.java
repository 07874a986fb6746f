/*
 * Builds an AlertDialog with linked NumberPickers for province, city and optionally district,
 * filled from the province.json asset. Changing the province refills the city and district
 * pickers, and changing the city refills the district picker. On confirm, the dialog reads all
 * three current values back into an AddressInfo for the listener.
 */
package com.ixvera.base.pickercity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class PickerUtil {
    /**
     * Created once when the class loads. The instance holds no state; each dialog has its own
     * province list and pickers.
     */
    private static final PickerUtil instance = new PickerUtil();

    public static PickerUtil getInstance() {
        return instance;
    }

    public interface OnCityClickListener {
        void onCityClick(AddressInfo addressInfo);
    }

    /**
     * Gson fills these fields by name, so the JSON keys must be name, city and area.
     */
    static class Province {
        String name;
        List<City> city;
    }

    static class City {
        String name;
        List<String> area;
    }

    /**
     * 省市区三级选择
     */
    public AlertDialog initCityPicker(Activity activity, OnCityClickListener listener) {
        return createPicker(activity, true, listener);
    }

    /**
     * 省市两级选择
     */
    public AlertDialog initCityPickerTwo(Activity activity, OnCityClickListener listener) {
        return createPicker(activity, false, listener);
    }

    /**
     * The district picker is always built and kept in sync, but it is only added to the layout,
     * and only read, when withDistrict is true.
     */
    private AlertDialog createPicker(Activity activity, boolean withDistrict, OnCityClickListener listener) {
        List<Province> provinces = loadProvinces(activity);
        NumberPicker provincePicker = new NumberPicker(activity);
        NumberPicker cityPicker = new NumberPicker(activity);
        NumberPicker districtPicker = new NumberPicker(activity);
        String[] provinceNames = new String[provinces.size()];
        for (int i = 0; i < provinces.size(); i++) {
            provinceNames[i] = provinces.get(i).name;
        }
        setValues(provincePicker, provinceNames);
        // Starts with the first province's cities and that city's districts. This requires every
        // list in the data to be non-empty.
        setCities(provinces.get(0), cityPicker, districtPicker);
        provincePicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                setCities(provinces.get(newVal), cityPicker, districtPicker));
        // Uses the province picker's current value to find the list, so picking city 3 under
        // province 5 shows the areas of provinces[5].city[3].
        cityPicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                setDistricts(provinces.get(provincePicker.getValue()).city.get(newVal), districtPicker));

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        // Zero width with weight 1 splits the row evenly across two or three pickers.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        layout.addView(provincePicker, params);
        layout.addView(cityPicker, params);
        if (withDistrict) {
            layout.addView(districtPicker, params);
        }

        return new AlertDialog.Builder(activity)
                .setTitle("选择地区")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Reads all pickers at click time, so the result matches what is on screen
                    // even after several scroll changes.
                    Province province = provinces.get(provincePicker.getValue());
                    City city = province.city.get(cityPicker.getValue());
                    AddressInfo addressInfo = new AddressInfo();
                    addressInfo.proviceName = province.name;
                    addressInfo.cityName = city.name;
                    addressInfo.districtName = withDistrict ? city.area.get(districtPicker.getValue()) : "";
                    listener.onCityClick(addressInfo);
                })
                .create();
    }

    private void setCities(Province province, NumberPicker cityPicker, NumberPicker districtPicker) {
        String[] names = new String[province.city.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = province.city.get(i).name;
        }
        setValues(cityPicker, names);
        setDistricts(province.city.get(0), districtPicker);
    }

    private void setDistricts(City city, NumberPicker districtPicker) {
        setValues(districtPicker, city.area.toArray(new String[0]));
    }

    private void setValues(NumberPicker picker, String[] values) {
        // Clearing the displayed values first stops the picker from using the old array while the
        // min/max range changes to the new length. Going from 10 cities to 3, max becomes 2 before
        // the new names are set.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(0);
        // Wrapping is turned off after the values are set, so scrolling stops at the first and
        // last name.
        picker.setWrapSelectorWheel(false);
    }

    private List<Province> loadProvinces(Context context) {
        // The asset is read as UTF-8, and any read or parse failure becomes an unchecked exception
        // that stops the dialog from being created.
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("province.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<List<Province>>() {
            }.getType());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
