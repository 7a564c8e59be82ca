/*
 * Carries one address record: an id, a contact name and phone, province, city, street and a
 * default flag. Instances are Serializable, so they can go through Java serialization, for example
 * when passed between components. Only the province and city getters turn null into an empty
 * string, while the name, phone and street getters return null as stored.
 */
package com.veldazo.sunshine.data.user.model;

import com.veldazo.sunshine.data.ApiResponse;

import java.io.Serializable;

public class AddressInfo extends ApiResponse implements Serializable {

    //user information
    private long addressId;
    private String contactsName;
    private String contactsPhone;
    //location information
    private String provinceName;
    private String cityName;
    private String street;
    private boolean isDefault;

    public AddressInfo() {
    }

    /**
     * Only these four fields are set, so addressId stays 0, street stays null and isDefault stays
     * false.
     */
    public AddressInfo(String contactsName, String contactsPhone, String provinceName, String cityName) {
        this.contactsName = contactsName;
        this.contactsPhone = contactsPhone;
        this.provinceName = provinceName;
        this.cityName = cityName;
    }

    public long getAddressId() {
        return addressId;
    }

    public String getCityName() {
        // Null comes back as an empty string so callers can concatenate or display it without a
        // check, but the field itself stays null.
        return cityName == null ? "" : cityName;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public String getProvinceName() {
        return provinceName == null ? "" : provinceName;
    }

    public String getStreet() {
        // Unlike province and city, street can come back null.
        return street;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
