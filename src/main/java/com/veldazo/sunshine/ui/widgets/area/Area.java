package com.veldazo.sunshine.ui.widgets.area;

import java.io.Serializable;

/**
 * One entry of the area picker (a province or a city), and the selection the picker pages pass
 * on: the chosen province, city and district names. Serializable, so it travels in a Bundle.
 */
public class Area implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * The position in the list it was read from; a province's index picks its group of cities.
     */
    private int index;
    /**
     * The picker step: 0 before any pick, 1 for provinces, 2 for cities.
     */
    private int level;
    private String province;
    private String city;
    private String district;

    public Area() {
    }

    public Area(String province, String city) {
        this.province = province;
        this.city = city;
    }

    Area(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Same as setProvince. The server identifies areas by name, so the name is also the code.
     */
    public void setProvinceName(String provinceName) {
        this.province = provinceName;
    }

    /**
     * Same as setCity.
     */
    public void setCityName(String cityName) {
        this.city = cityName;
    }

    /**
     * The province name, which the address endpoints take as the province.
     */
    public String getProvinceCode() {
        return province;
    }

    /**
     * The city name, which the address endpoints take as the city.
     */
    public String getCityCode() {
        return city;
    }
}
